/*
 * Data holder for the address list: list wraps address_list, and each entry carries id, name,
 * phone and address strings.
 */
package com.entity;

import java.util.List;

/**
 * 收货地址 (apps/address/index)
 */
public class AddressEntity {
    public ListBean list;

    public static class ListBean {
        public List<AddressListBean> address_list;

        public static class AddressListBean {
            public String address_id, name, phone, address;
        }
    }
}

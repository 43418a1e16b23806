/*
 * list is a plain array of title/info pairs; only info has a getter, so title is read as a public
 * field.
 */
package com.entity;

import java.util.List;

/**
 * 我的资产（apps/member/assets）：依次为优惠券、蜜拉币、钱包、红包。
 */
public class MyAssetsEntity {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String title;
        public String info;

        public String getInfo() {
            return info;
        }
    }
}

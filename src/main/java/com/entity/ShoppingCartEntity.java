/*
 * Parsed cart: list.cart_list holds each line's id, product id, title, image, price, count and
 * spec, with total_price beside it as text.
 */
package com.entity;

import java.util.List;

/**
 * 购物车 (apps/cart/index)
 */
public class ShoppingCartEntity {
    public ListBean list;

    public static class ListBean {
        public List<CartListBean> cart_list;
        public String total_price;

        public static class CartListBean {
            public String id, product_id, title, img, price, nums, spec;
        }
    }
}

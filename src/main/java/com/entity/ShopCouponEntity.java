/*
 * Parsed shop coupons: each entry has id, title, amount, condition and the got flag as strings,
 * and no level has getters.
 */
package com.entity;

import java.util.List;

/**
 * 店铺优惠券 (apps/coupon/shop); got is "1" once claimed.
 */
public class ShopCouponEntity {
    public ListBean list;

    public static class ListBean {
        public List<CouponListBean> coupon_list;

        public static class CouponListBean {
            public String id, title, money, condition, got;
        }
    }
}

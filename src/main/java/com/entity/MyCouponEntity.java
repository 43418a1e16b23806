/*
 * Parsed coupon list shared by the current and history requests: list.coupon_list holds each
 * coupon's title, money and full amounts, validity times, shop and status, with will_expire beside
 * it.
 */
package com.entity;

import java.util.List;

/**
 * 优惠券列表（apps/member/couponList、couponHistory）。
 */
public class MyCouponEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<CouponListBean> coupon_list;
        public String will_expire;

        public List<CouponListBean> getCoupon_list() {
            return coupon_list;
        }

        public String getWill_expire() {
            return will_expire;
        }

        public static class CouponListBean {
            public String title;
            /**
             * money, full and status are strings; parse them before comparing or adding.
             */
            public String money;
            public String full;
            public String start_time;
            public String end_time;
            public String company_name;
            public String company_logo;
            public String status;
        }
    }
}

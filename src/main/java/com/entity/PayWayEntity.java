/*
 * Parsed payment methods: list.payment_list holds each method's id, title and icon address; the
 * outer classes have no getters, so list and payment_list are read as fields.
 */
package com.entity;

import java.util.List;

/**
 * 支付方式列表
 */
public class PayWayEntity {
    public ListBean list;

    public static class ListBean {
        public List<PaymentListBean> payment_list;

        public static class PaymentListBean {
            public String payment_id, payment_title, payment_icon;

            public String getPayment_id() {
                return payment_id;
            }

            public String getPayment_title() {
                return payment_title;
            }

            public String getPayment_icon() {
                return payment_icon;
            }
        }
    }
}

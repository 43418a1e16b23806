/*
 * Parsed order detail: list carries payment id and order status, the shop block with its products
 * and extra rows, a logistics summary, the delivery address and a list of title/value info rows.
 * OrderDetailBean.ProductListBean is also the product type of OrderEntity's order list, so a
 * change to it affects both replies.
 */
package com.entity;

import java.util.List;

/**
 * 订单详情（apps/order/detail）
 */
public class OrderDetailsEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public String payment_id;
        public String order_status;
        /**
         * The shop block; its own other_info uses the same title/value row type as order_info
         * below.
         */
        public OrderDetailBean order_detail;
        public LogisticsInfoBean logistics_info;
        public AddressInfoBean address_info;
        /**
         * Title/value pairs, one bean per row, kept in the reply's order; values stay as the
         * server formats them.
         */
        public List<OrderInfoBean> order_info;

        public String getPayment_id() {
            return payment_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public OrderDetailBean getOrder_detail() {
            return order_detail;
        }

        public LogisticsInfoBean getLogistics_info() {
            return logistics_info;
        }

        public AddressInfoBean getAddress_info() {
            return address_info;
        }

        public List<OrderInfoBean> getOrder_info() {
            return order_info;
        }

        public static class OrderDetailBean {
            public String company_id;
            public String company_name;
            public String company_logo;
            public List<ProductListBean> product_list;
            public List<OrderInfoBean> other_info;

            public String getCompany_id() {
                return company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getCompany_logo() {
                return company_logo;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public List<OrderInfoBean> getOther_info() {
                return other_info;
            }

            /**
             * Product rows carry price and nums as strings and the chosen spec as one text field;
             * there are no getters, so fields are read directly.
             */
            public static class ProductListBean {
                public String product_id;
                public String title;
                public String img;
                public String price;
                public String nums;
                public String spec;
            }
        }

        /**
         * A single tracking line with message, time and an icon address, rather than the full
         * trace list that LogisticsEntity holds.
         */
        public static class LogisticsInfoBean {
            public String logistics_message;
            public String logistics_time;
            public String logistics_icon;

            public String getLogistics_message() {
                return logistics_message;
            }

            public String getLogistics_time() {
                return logistics_time;
            }

            public String getLogistics_icon() {
                return logistics_icon;
            }
        }

        /**
         * The address comes as two strings, a heading and the detail text; nothing here splits it
         * further.
         */
        public static class AddressInfoBean {
            public String address_title;
            public String address_detail;

            public String getAddress_title() {
                return address_title;
            }

            public String getAddress_detail() {
                return address_detail;
            }
        }

        /** 标题与内容一行（价格行、订单信息行） */
        public static class OrderInfoBean {
            public String title;
            public String value;
        }
    }
}

/*
 * Parsed order list: each entry has id, status code and text, shop name, total and item count, and
 * reuses OrderDetailsEntity's product row type for its products. Neither level has getters.
 */
package com.entity;

import java.util.List;

/**
 * 订单列表（apps/order/index）
 */
public class OrderEntity {
    public ListBean list;

    public static class ListBean {
        public List<OrderListBean> order_list;

        public static class OrderListBean {
            public String order_id;
            public String order_status;
            public String status_text;
            public String company_name;
            public String total;
            public String nums;
            public List<OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean> product_list;
        }
    }
}

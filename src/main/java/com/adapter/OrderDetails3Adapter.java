/*
 * Same two-column binding as OrderDetails2Adapter under another class name.
 */
package com.adapter;

import com.entity.OrderDetailsEntity;

import java.util.List;

/**
 * 订单信息行（订单编号、下单时间、状态），与价格行同样的左右两列
 */
public class OrderDetails3Adapter extends OrderDetails2Adapter {

    public OrderDetails3Adapter(List<OrderDetailsEntity.ListBean.OrderInfoBean> data) {
        super(data);
    }
}

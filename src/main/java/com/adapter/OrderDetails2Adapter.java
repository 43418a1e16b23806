/*
 * Binds label and value pairs into a two-column row, label on the left and value on the right,
 * with no formatting.
 */
package com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.OrderDetailsEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 订单详情价格行（商品总额、运费、实付款）：左标题右金额
 */
public class OrderDetails2Adapter extends BaseQuickAdapter<OrderDetailsEntity.ListBean.OrderInfoBean> {

    public OrderDetails2Adapter(List<OrderDetailsEntity.ListBean.OrderInfoBean> data) {
        super(R.layout.recycleview_orderdetails2_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsEntity.ListBean.OrderInfoBean item) {
        holder.setText(R.id.tv_other_left, item.title);
        holder.setText(R.id.tv_other_right, item.value);
    }
}

/*
 * Binds one product of an order detail: image, title, spec, price with a yuan sign, and quantity
 * prefixed with x.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.MyApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.OrderDetailsEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 订单详情商品行：图片、名称、规格、单价、数量
 */
public class OrderDetails1Adapter extends BaseQuickAdapter<OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean> {

    public OrderDetails1Adapter(Context context, List<OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean> data) {
        super(R.layout.recycleview_orderdetails1_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean item) {
        MyApplication.okHttpManage.LoadImage((ImageView) holder.getView(R.id.ivImg), item.img);
        holder.setText(R.id.tvTitle, item.title);
        holder.setText(R.id.tvSpec, item.spec);
        // Price and quantity are shown as given, so price "9.90" and nums "2" appear as ￥9.90 and
        // x2.
        holder.setText(R.id.tvPrice, "￥" + item.price);
        holder.setText(R.id.tvNum, "x" + item.nums);
    }
}

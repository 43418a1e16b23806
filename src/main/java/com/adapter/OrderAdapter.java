/*
 * Binds an order summary row with shop, status, one line per product, item count, total and the
 * first product's image; tapping it opens the order detail screen with the order id as "id".
 */
package com.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.activity.ActivityOrderDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.OrderDetailsEntity;
import com.entity.OrderEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 订单列表：商家、状态、商品和合计，点击进入订单详情
 */
public class OrderAdapter extends BaseQuickAdapter<OrderEntity.ListBean.OrderListBean> {

    public OrderAdapter(List<OrderEntity.ListBean.OrderListBean> data) {
        super(R.layout.recycleview_order_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final OrderEntity.ListBean.OrderListBean item) {
        holder.setText(R.id.tvCompany, item.company_name);
        holder.setText(R.id.tvStatus, item.status_text);
        // Lines are joined with newlines and no trailing one: products titled A with nums 1 and B
        // with nums 2 give A x1, a newline, then B x2.
        String titles = "";
        for (OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean p : item.product_list) {
            titles += (titles.isEmpty() ? "" : "\n") + p.title + " x" + p.nums;
        }
        holder.setText(R.id.tvTitle, titles);
        holder.setText(R.id.tvTotal, "共" + item.nums + "件商品 合计：￥" + item.total);
        // With no products there is no first image to load.
        if (!item.product_list.isEmpty()) {
            MyApplication.okHttpManage.LoadImage((ImageView) holder.getView(R.id.ivImg), item.product_list.get(0).img);
        }
        // Set again on every bind, so the tap opens the order this row currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.order_id);
                MyApplication.okHttpManage.StartActivity(mContext, ActivityOrderDetails.class, bundle);
            }
        });
    }
}

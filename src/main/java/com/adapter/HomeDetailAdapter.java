/*
 * Binds home-page products as image, title and price, and opens the product detail screen with the
 * product's "id" in a Bundle when a row is tapped.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.activity.ActivityProductDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.WmscHome1Entity;
import com.view.TextViewPrice;

import org.obvaren.wmsc.R;

import java.util.List;

/**
 * 首页商品列表，点击进入商品详情。
 */
public class HomeDetailAdapter extends BaseQuickAdapter<WmscHome1Entity.ListBean.ProductListBean> {

    public HomeDetailAdapter(Context context, List<WmscHome1Entity.ListBean.ProductListBean> data) {
        super(R.layout.item_home_product, data);
        // mContext is the library adapter's field; the click handler below starts the activity
        // with it.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WmscHome1Entity.ListBean.ProductListBean item) {
        MyApplication.okHttpManage.LoadImage((ImageView) helper.getView(R.id.ivImage), item.img);
        helper.setText(R.id.tvTitle, item.title);
        ((TextViewPrice) helper.getView(R.id.tvPrice)).setmPrice(item.price);
        // Set again on every bind, so the listener captures the item that this recycled row now
        // shows.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.id);
                MyApplication.okHttpManage.StartActivity(mContext, ActivityProductDetail.class, bundle);
            }
        });
    }
}

/*
 * Binds each collected product to a grid cell with its image, title and price, hides the
 * description view, and makes the cell open that product's detail screen. The price string is
 * split on a comma: the first part fills the main price views, and a second part, when present,
 * fills a second price block that is otherwise hidden.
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
import com.entity.CollectProductEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 收藏的商品（两列）：图片、名称、价格（"12.50" 或区间 "12.50,30"），点击打开商品详情
 */
public class CollectproductAdapter extends BaseQuickAdapter<CollectProductEntity.ListBean.ListDetailBean> {

    public CollectproductAdapter(Context context, List<CollectProductEntity.ListBean.ListDetailBean> data) {
        super(R.layout.recyclerview_product_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CollectProductEntity.ListBean.ListDetailBean item) {
        MyApplication.okHttpManage.LoadImage((ImageView) holder.getView(R.id.ivImage), item.img);
        holder.setText(R.id.tvTitle, item.title);
        holder.getView(R.id.tvContent).setVisibility(View.GONE);
        // "12.50,30" splits into "12.50" and "30", while a single price gives one element and the
        // second block stays hidden.
        String[] price = item.price.split(",");
        setPrice(holder, R.id.tvPrice1, R.id.tvPrice2, price[0]);
        holder.getView(R.id.llPrice).setVisibility(price.length > 1 ? View.VISIBLE : View.GONE);
        if (price.length > 1) {
            setPrice(holder, R.id.tvPrice3, R.id.tvPrice4, price[1]);
        }
        // Set on each bind, so a recycled cell opens the product it now shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.product_id);
                MyApplication.okHttpManage.StartActivity(mContext, ActivityProductDetail.class, bundle);
            }
        });
    }

    // 整数部分和小数部分分开显示
    private void setPrice(BaseViewHolder holder, int integer, int decimal, String price) {
        // Splits at the first dot: "12.50" shows "12" and ".50", and a price with no dot such as
        // "30" shows "30" with an empty decimal part.
        int dot = price.indexOf('.');
        holder.setText(integer, dot < 0 ? price : price.substring(0, dot));
        holder.setText(decimal, dot < 0 ? "" : price.substring(dot));
    }
}

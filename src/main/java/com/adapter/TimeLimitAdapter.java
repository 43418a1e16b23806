/*
 * Binds flash-sale products into the product grid layout, using its content line for the original
 * price, and opens product detail with the product id as "id" on tap.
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
import com.entity.TimeLimitEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 秒杀商品格子：秒杀价和原价，点击打开商品详情。
 */
public class TimeLimitAdapter extends BaseQuickAdapter<TimeLimitEntity.ListBean.ProductListBean> {

    private Context context;

    public TimeLimitAdapter(Context context, List<TimeLimitEntity.ListBean.ProductListBean> data) {
        super(R.layout.item_product_grid, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TimeLimitEntity.ListBean.ProductListBean item) {
        // Unlike ProductAdapter, the price is shown unchanged; old_price "99" gives 原价 ￥99.
        helper.setText(R.id.tvTitle, item.title).setText(R.id.tvPrice1, item.price).setText(R.id.tvContent, "原价 ￥" + item.old_price);
        MyApplication.okHttpManage.LoadImage((ImageView) helper.getView(R.id.ivImage), item.img);
        // Set again on every bind, so a recycled cell opens the product it now shows.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.product_id);
                MyApplication.okHttpManage.StartActivity(context, ActivityProductDetail.class, bundle);
            }
        });
    }
}

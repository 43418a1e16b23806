/*
 * Binds brand rows of logo and title; tapping one opens the product collection screen with the
 * brand's "id" and "name" in a Bundle.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.activity.ActivityProductCollect;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.InternationalEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 品牌行：图标和名称，点击打开该品牌的商品（"id"、"name"）。
 */
public class InternationalAdapter extends BaseQuickAdapter<InternationalEntity.ListBean.BrandBean> {

    /**
     * The adapter's own reference to the context, used only by the click handler to start the
     * activity.
     */
    private Context context;

    public InternationalAdapter(Context context, List<InternationalEntity.ListBean.BrandBean> data) {
        super(R.layout.item_international, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InternationalEntity.ListBean.BrandBean item) {
        helper.setText(R.id.tvTitle, item.title);
        MyApplication.okHttpManage.LoadImage((ImageView) helper.getView(R.id.ivLogo), item.logo);
        // Set again on every bind, so a recycled row opens the brand it now shows.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.id);
                bundle.putString("name", item.title);
                MyApplication.okHttpManage.StartActivity(context, ActivityProductCollect.class, bundle);
            }
        });
    }
}

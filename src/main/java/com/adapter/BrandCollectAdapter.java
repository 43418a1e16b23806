/*
 * Binds each collected brand to a row showing its logo and title and makes the row open the
 * product list for that brand. The id and title are passed as "id" and "name" to
 * ActivityProductCollect.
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
import com.entity.CollectBrandEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 收藏的品牌：标志和名称，点击打开该品牌的商品
 */
public class BrandCollectAdapter extends BaseQuickAdapter<CollectBrandEntity.ListBean.ListDetailBean> {

    public BrandCollectAdapter(Context context, List<CollectBrandEntity.ListBean.ListDetailBean> data) {
        super(R.layout.recyclerview_brand_collect_item, data);
        // Stored in the base class's mContext, which the click handler below uses to start the
        // product screen.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CollectBrandEntity.ListBean.ListDetailBean item) {
        MyApplication.okHttpManage.LoadImage((ImageView) holder.getView(R.id.ivLogo), item.img);
        holder.setText(R.id.tvTitle, item.title);
        // A listener is set on every bind and replaces the one from the row's previous item, so a
        // recycled row always opens the brand it now shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.brand_id);
                bundle.putString("name", item.title);
                MyApplication.okHttpManage.StartActivity(mContext, ActivityProductCollect.class, bundle);
            }
        });
    }
}

/*
 * ProductAdapter with the one-per-line layout and a built-in click listener that opens product
 * detail with the tapped product's id as "id".
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.MyApplication;
import com.activity.ActivityProductDetail;
import com.entity.ProductEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 商品列表（一行一个），点击打开商品详情。
 */
public class SecondaryClassifyListAdapter extends ProductAdapter {

    public SecondaryClassifyListAdapter(final Context context, final List<ProductEntity.ListBean.ProductListBean> list) {
        super(context, list, R.layout.item_product_line);
        setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The captured list is indexed by the tap-time position, so it must be the same
                // list the adapter shows.
                bundle.putString("id", list.get(position).getProduct_id());
                MyApplication.okHttpManage.StartActivity(context, ActivityProductDetail.class, bundle);
            }
        });
    }
}

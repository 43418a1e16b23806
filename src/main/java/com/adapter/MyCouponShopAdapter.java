/*
 * Shop coupon row: the base coupon binding plus the shop logo.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.MyCouponEntity.ListBean.CouponListBean;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 店铺优惠券：同指定优惠券，另显示店铺 logo。
 */
public class MyCouponShopAdapter extends MyCouponAdapter {

    public MyCouponShopAdapter(Context context, List<CouponListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponListBean bean) {
        // The text fields come from MyCouponAdapter, in the same item_coupon layout.
        super.convert(holder, bean);
        ImageView logo = holder.getView(R.id.iv_logo);
        // Made visible on every bind, then the shop's logo is loaded into it.
        logo.setVisibility(View.VISIBLE);
        MyApplication.okHttpManage.LoadImage(logo, bean.company_logo);
    }
}

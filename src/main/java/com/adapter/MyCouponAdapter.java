/*
 * Binds a coupon row from text fields only: amount with a yuan sign, usage threshold, name, shop,
 * validity range and status.
 */
package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.MyCouponEntity.ListBean.CouponListBean;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 指定优惠券（也用于历史优惠券）：面额、使用门槛、名称、店铺、有效期和状态。
 */
public class MyCouponAdapter extends BaseQuickAdapter<CouponListBean> {

    public MyCouponAdapter(Context context, List<CouponListBean> list) {
        super(R.layout.item_coupon, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponListBean bean) {
        holder.setText(R.id.tv_money, "¥" + bean.money);
        // A threshold of "0" shows the no-threshold text, and any other value v shows as 满v可用, so
        // "100" gives 满100可用. Comparing from the constant's side means a null full does not throw.
        holder.setText(R.id.tv_full, "0".equals(bean.full) ? "无门槛" : "满" + bean.full + "可用");
        holder.setText(R.id.tv_title, bean.title);
        holder.setText(R.id.tv_shop, bean.company_name);
        holder.setText(R.id.tv_time, bean.start_time + " 至 " + bean.end_time);
        holder.setText(R.id.tv_status, bean.status);
    }
}

/*
 * Lists the coupons of the shop given by the "companyid" extra and lets the user claim one. Type 1
 * is the list load, parsed into ShopCouponEntity. Type 2 is a claim post whose hint is toasted,
 * after which the list reloads so each got flag and its label refresh.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.UserUntil;
import com.entity.ShopCouponEntity;
import com.squareup.okhttp.FormEncodingBuilder;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityGetCouponBinding;

/**
 * 领取店铺优惠券: the coupons of the shop "companyid" (apps/coupon/shop); 领取 claims one (apps/coupon/get).
 */
public class ActivityGetCoupon extends BaseActivity implements IHttpRequest {
    private ActivityGetCouponBinding binding;
    private String companyid = "";
    private BaseQuickAdapter<ShopCouponEntity.ListBean.CouponListBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_coupon);
        initToolBar(binding.toolbar);
        // Stays null if the extra is absent, and the request then carries "companyid=null".
        companyid = getIntent().getStringExtra("companyid");
        adapter = new BaseQuickAdapter<ShopCouponEntity.ListBean.CouponListBean>(R.layout.recyclerview_coupon_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, final ShopCouponEntity.ListBean.CouponListBean item) {
                helper.setText(R.id.tv_money, "￥" + item.money);
                helper.setText(R.id.tv_title, item.title);
                helper.setText(R.id.tv_condition, "满" + item.condition + "元可用");
                // Only a got value of "1" shows 已领取; any other value, including null, shows 领取.
                helper.setText(R.id.tv_get, "1".equals(item.got) ? "已领取" : "领取");
                // The claim listener is set whatever got holds, so tapping an already claimed
                // coupon still posts apps/coupon/get.
                helper.getView(R.id.tv_get).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FormEncodingBuilder builder = new FormEncodingBuilder();
                        builder.add("token", UserUntil.getToken(context));
                        builder.add("id", item.id);
                        httpPostRequset(ActivityGetCoupon.this, "apps/coupon/get", builder, null, null, 2);
                    }
                });
            }
        };
        binding.rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCoupon.setAdapter(adapter);
        initData();
    }

    private void initData() {
        // Reloading replaces the whole adapter data, not just the claimed row.
        httpGetRequset(this, "apps/coupon/shop?companyid=" + companyid + "&token=" + UserUntil.getToken(context), ShopCouponEntity.class, null, 1);
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        // A type 1 reply that failed to parse (null mClass) is ignored without a toast.
        if (type == 1 && mClass != null) {
            adapter.setNewData(((ShopCouponEntity) mClass).list.coupon_list);
        } else if (type == 2) {
            Toast(JSON.parseObject(json).getString("hint"));
            // The list reloads after every claim reply, whether it succeeded or not.
            initData();
        }
    }
}

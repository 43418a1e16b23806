/*
 * Shows a paged, pull-to-refresh list of the user's past coupons for the coupon kind given in the
 * "type" extra. onRefresh resets page to 1 and onLoadMoreRequested advances it, and both then call
 * initData, which requests that page with the user's token. responseSucceed reads the same page
 * field to decide whether to replace the list (page 1), close loading (an empty later page) or
 * append rows. The page field must therefore be set before each request is sent.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.MyApplication;
import com.adapter.MyCouponAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.entity.MyCouponEntity;
import com.entity.MyCouponEntity.ListBean.CouponListBean;

import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityHistoryCouponBinding;

/**
 * 历史优惠券：已使用或已过期的优惠券，"type" 为 "1"（指定优惠）或 "2"（店铺优惠券）。
 */
public class ActivityHistoryCoupon extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityHistoryCouponBinding mBinding = null;
    private MyCouponAdapter adapter;
    private String type;
    /**
     * Page number sent to the server; the value 1 makes the next response replace the whole list.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_coupon);
        initToolBar(mBinding.toolbar, "历史优惠券");
        type = getIntent().getStringExtra("type");
        adapter = new MyCouponAdapter(context, null);
        adapter.setOnLoadMoreListener(this);
        mBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvCoupon.setAdapter(adapter);
        mBinding.swipe.setOnRefreshListener(this);
        // Shows the spinner for the first load, which is started by calling onRefresh directly
        // instead of by a swipe.
        MyApplication.okHttpManage.setRefreshing(mBinding.swipe, true);
        onRefresh();
    }

    private void initData() {
        httpGetRequset(this, "apps/member/couponHistory?token=" + UserUntil.getToken(context) + "&page=" + page + "&type=" + type, MyCouponEntity.class, mBinding.swipe, 0);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        initData();
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        if (!(mClass instanceof MyCouponEntity)) {
            return;
        }
        List<CouponListBean> rows = ((MyCouponEntity) mClass).getList().getCoupon_list();
        if (page == 1) {
            adapter.setNewData(rows);
        } else if (rows.isEmpty()) {
            adapter.loadComplete();
        } else {
            adapter.addData(rows);
        }
        // Checked after every response, so the empty label appears only when the adapter holds no
        // coupons at all, not when just a later page is empty.
        mBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}

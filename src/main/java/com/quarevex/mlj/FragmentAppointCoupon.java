/*
 * Shows a paged list of coupons of type 1 with pull-to-refresh and load-more. Setup runs first,
 * then a refresh asks for page 1, then the click handlers are wired. Every reply comes back
 * through responseSucceed, which parses it into mEntity. The shared flag then decides whether the
 * page replaces the list or is appended to it. onRefresh and onLoadMoreRequested set page and flag
 * before each request, so the reply is read in the mode of the last request sent.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MyApplication;
import com.activity.ActivityHistoryCoupon;
import com.adapter.MyCouponAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.custom.ExplainCouponDialog;
import com.entity.MyCouponEntity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentFragmentAppointCouponBinding;

/**
 * 指定优惠券
 */

public class FragmentAppointCoupon extends BaseFragment implements IHttpRequest,SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{

    private FragmentFragmentAppointCouponBinding mBinding = null;

    /**
     * Relative path that initData completes with token, page and type; for page 2 the query ends
     * "&page=2&type=1".
     */
    private static final String MURL = "apps/member/couponList?token=";

    private MyCouponEntity mEntity = new MyCouponEntity();

    private int page = 1;

    /**
     * False while a refresh is in flight, so the reply replaces the list; true for load-more, so
     * the reply is appended.
     */
    private boolean flag = false;

    private MyCouponAdapter mAdapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_fragment_appoint_coupon,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();

        // Must follow initView, because the request passes mBinding.swipe and the reply uses
        // mAdapter.
        onRefresh();

        initClick();
    }

    private void initClick(){
        mBinding.tvCouponHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                bundle.putString("type","1");
                StartActivity(ActivityHistoryCoupon.class,bundle);
            }
        });

        mBinding.tvTishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExplainCouponDialog explainCouponDialog = new ExplainCouponDialog();
                explainCouponDialog.initShow(context);
            }
        });
    }

    private void initView(){
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data and is attached to the RecyclerView only in getUrlData, after the
        // first reply.
        mAdapter = new MyCouponAdapter(context, null);
        mBinding.swipe.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        MyApplication.okHttpManage.setRefreshing(mBinding.swipe, true);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context,R.color.app_text_price));
        mBinding.tvCouponHistory.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG );
    }

    private void initData(int page){
        // Request type 0 is passed, but responseSucceed ignores the type argument.
        httpGetRequset(this,MURL+UserUntil.getToken(context)+"&page="+page+"&type=1",null,mBinding.swipe,0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // Replaced on every reply; getUrlData and getUrlAddData read only this latest page.
        mEntity = JSON.parseObject(s,MyCouponEntity.class);
        if(!flag){
            getUrlData();
        }
        else{
            getUrlAddData();
        }
    }

    private void getUrlData(){
        mAdapter.setNewData(mEntity.getList().getCoupon_list());
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.tvWillExpire.setText(mEntity.getList().getWill_expire());
        // Drops the end-of-list footer that an earlier empty load-more page may have added.
        mAdapter.removeAllFooterView();
    }

    private void getUrlAddData(){
        mAdapter.addData(mEntity.getList().getCoupon_list());
        // An empty page marks loading complete and adds a footer; page keeps its incremented
        // value.
        if(mEntity.getList().getCoupon_list().size() == 0){
            mAdapter.loadComplete();

            View foot= View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(foot);
        }
    }

    @Override
    public void onRefresh() {
        // Back to the first page in replace mode.
        page = 1;
        flag = false;
        initData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so after a refresh the first load-more asks for page 2.
        page++;
        flag = true;
        initData(page);
    }
}

/*
 * Shows products from the flash activity endpoint in a two-column grid. A header shows the
 * activity title, image and countdown, and tapping it opens the time-limit activity. Setup happens
 * only for a logged-in user: otherwise initView and the first refresh never run, and mAdapter
 * stays null. onRefresh and onLoadMoreRequested set page and flag, and initData sends the request.
 * responseSucceed then replaces or appends products and updates the header.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MyApplication;
import com.activity.ActivityTimelimit;
import com.adapter.TimeLimitAdapter;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.TimeLimitEntity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentTimelimitBinding;
import org.obvaren.wmsc.databinding.RecyclerviewTiemLimitHeadBinding;

public class FragmentTimeLimit extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentTimelimitBinding mBinding = null;
    private RecyclerviewTiemLimitHeadBinding mHeadBinding = null;

    private TimeLimitAdapter mAdapter = null;
    /**
     * This holds the last parsed response. getUrlData and getUrlAddData both read it, so
     * responseSucceed must set it first.
     */
    private TimeLimitEntity mEntity = null;

    private int page = 1;
    private boolean flag = false;


    public FragmentTimeLimit() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_timelimit, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log("11111111111111");
        // onRefresh sets page 1 and flag false before the first request, the same path a
        // pull-to-refresh takes.
        if (UserUntil.isLogin(context)) {
            initView();
            onRefresh();
        }


    }

    private void initView() {
        mAdapter = new TimeLimitAdapter(context, null);
        // The header is added once here. getHadeView also stores its binding in mHeadBinding for
        // responseSucceed to fill.
        mAdapter.addHeaderView(getHadeView());
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 2));
        mBinding.swipe.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_text_price));
        MyApplication.okHttpManage.setRefreshing(mBinding.swipe, true);
    }

    private View getHadeView() {
        View view = View.inflate(context, R.layout.recyclerview_tiem_limit_head, null);
        // bind attaches data binding to a view inflated without DataBindingUtil, so
        // responseSucceed can reach the header's fields through mHeadBinding.
        mHeadBinding = DataBindingUtil.bind(view);

        // 点表头进入限时秒杀页
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityTimelimit.class);
            }
        });
        return view;
    }

    @Override
    public void onRefresh() {

        flag = false;
        page =1 ;
        initData(page);
    }
    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getProduct_list());
        // An empty page ends loading and adds the item_head layout as a footer, the same way the
        // coupon list does.
        if (mEntity.getList().getProduct_list().size() == 0) {
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }


    private void getUrlData() {

        mAdapter.setNewData(mEntity.getList().getProduct_list());
        mBinding.rvView.setAdapter(mAdapter);
        // This clears any end footer added when an earlier load-more came back empty.
        mAdapter.removeAllFooterView();

    }

    private void initData(int page) {
        String url = "apps/activity/flash?token=" +
                UserUntil.getToken(context) + "&page=" + page+"&title=";
        httpGetRequset(this, url, TimeLimitEntity.class, mBinding.swipe, 0);

    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        mEntity = JSONObject.parseObject(s,TimeLimitEntity.class);
        // flag is false after refresh, so products are replaced. It is true after load-more, so
        // they are appended.
        if (!flag){
            getUrlData();
        }else {
            getUrlAddData();
        }

        // The header is updated only when activity_info is present. Otherwise it keeps whatever it
        // last showed.
        if (mEntity.getList().getActivity_info() != null){
            mHeadBinding.tvTimeLimit.setText(mEntity.getList().getActivity_info().getTitle());
            // The image is square, with each side half the screen width minus dip2px(6). If dip2px
            // gives 18 on a 1080-wide screen, both sides are 522.
            LoadImage(mHeadBinding.image,mEntity.getList().getActivity_info().getImg(),CommonUntil.getScreenWidth(context)/2-CommonUntil.dip2px(context,6),CommonUntil.getScreenWidth(context)/2-CommonUntil.dip2px(context,6));
            // The 1l factor makes the multiplication long, so residue_time times 1000 cannot
            // overflow int. For example, 3600 becomes 3600000.
            mHeadBinding.cvCountdownView.start(1l*mEntity.getList().getActivity_info().getResidue_time()*1000);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        flag = true;
        page++;
        initData(page);
    }
}

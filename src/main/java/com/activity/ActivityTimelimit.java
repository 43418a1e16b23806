/*
 * Lists flash-sale products in a two-column grid below a header that shows the activity title,
 * image and countdown, with pull-to-refresh and paging. onRefresh and onLoadMoreRequested both
 * call initData, first setting flag and page; responseSucceed reads flag to either replace the
 * list with page 1 or append the next page. Each response also refreshes the header and restarts
 * its countdown, which onDestroy stops.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.MyApplication;
import com.adapter.TimeLimitAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.TimeLimitEntity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityTimelimitBinding;
import org.obvaren.wmsc.databinding.RecyclerviewTiemLimitHeadBinding;

/**
 * 限时秒杀
 */
public class ActivityTimelimit extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityTimelimitBinding mBinding = null;
    private RecyclerviewTiemLimitHeadBinding mHeadBinding = null;
    private TimeLimitAdapter mAdapter = null;
    /**
     * Latest parsed response; replaced on every successful request.
     */
    private TimeLimitEntity mEntity = null;
    private int page = 1;
    /**
     * False after a refresh and true after a load-more request, so responseSucceed knows whether
     * to replace or append.
     */
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_timelimit);
        initToolBar(mBinding.toolbar, "限时秒杀");
        initView();
        // The first load goes through the same path as pull-to-refresh: page 1, replace mode.
        onRefresh();
    }

    private void initView() {
        mAdapter = new TimeLimitAdapter(context, null);
        // The header must be inflated here because responseSucceed writes into mHeadBinding on
        // every response.
        mAdapter.addHeaderView(getHadeView());
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 2));
        mBinding.swipe.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mAdapter.isFirstOnly(false);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_text_price));
        MyApplication.okHttpManage.setRefreshing(mBinding.swipe, true);
    }

    private View getHadeView() {
        View view = View.inflate(context, R.layout.recyclerview_tiem_limit_head, null);
        mHeadBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onRefresh() {
        flag = false;
        page = 1;
        initData(page);
    }

    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getProduct_list());
        // An empty page ends paging: loadComplete is called and the custom end-of-list footer is
        // added.
        if (mEntity.getList().getProduct_list().size() == 0) {
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            /**
             * 添加自定义底部View
             */
            mAdapter.addFooterView(view);
        }
    }

    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getProduct_list());
        mBinding.rvView.setAdapter(mAdapter);
        // Removes the end-of-list footer an earlier load-more may have added, so a refresh starts
        // with no footer.
        mAdapter.removeAllFooterView();
    }

    private void initData(int page) {
        String url = "apps/activity/flash?token=" + UserUntil.getToken(context) + "&page=" + page + "&title=";
        // The trailing 0 is the request type; responseSucceed does not branch on it.
        httpGetRequset(this, url, TimeLimitEntity.class, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        mEntity = (TimeLimitEntity) mClass;
        if (!flag) {
            getUrlData();
        } else {
            getUrlAddData();
        }
        mHeadBinding.tvTimeLimit.setText(mEntity.getList().getActivity_info().getTitle());
        // The header image is square, each side half the screen width less
        // CommonUntil.dip2px(context, 6); on a 1080 px screen where dip2px returns 18 that gives
        // 522 by 522.
        LoadImage(mHeadBinding.image, mEntity.getList().getActivity_info().getImg(), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6), CommonUntil.getScreenWidth(context) / 2 - CommonUntil.dip2px(context, 6));
        /*
         *注册倒计时
         */
        mHeadBinding.cvCountdownView.start(1L * mEntity.getList().getActivity_info().getResidue_time() * 1000L);


    }


    @Override
    public void onLoadMoreRequested() {
        flag = true;
        // The page counter advances before the request, so the first load-more asks for page 2.
        page++;
        initData(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the header countdown so it does not keep running after the screen is gone.
        mHeadBinding.cvCountdownView.stop();
    }
}

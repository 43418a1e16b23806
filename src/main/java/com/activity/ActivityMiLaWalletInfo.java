/*
 * Lists wallet detail records page by page, with pull-to-refresh and load-more. onRefresh and
 * onLoadMoreRequested set page and flag, then initData sends the GET with the token and page.
 * responseSucceed parses the reply into entity and, by flag, either replaces the adapter's data
 * and attaches it to the RecyclerView or appends the page. The flag and page fields are the shared
 * state that ties each response to the request that caused it.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.MyApplication;
import com.adapter.MiLaWalletInfoAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.entity.MiLaWalletInfoEntity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityMiLaWalletInfoBinding;

/**
 * 钱包明细
 */
public class ActivityMiLaWalletInfo extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityMiLaWalletInfoBinding binding = null;
    private MiLaWalletInfoAdapter adapter = null;
    private MiLaWalletInfoEntity entity = new MiLaWalletInfoEntity();
    /**
     * When false the next response replaces the list; when true it is appended.
     */
    private boolean flag = false;
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mi_la_wallet_info);
        initToolBar(binding.toolbar, "钱包明细", binding.img);
        initView();
        // Calling onRefresh here loads page 1 on open, with flag false, so the first response
        // replaces the list.
        onRefresh();
    }

    private void initView() {

        //刷新布局监听
        binding.swipe.setOnRefreshListener(this);
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_text_price));

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data and is attached to the RecyclerView only once the first
        // replacing response arrives.
        adapter = new MiLaWalletInfoAdapter(context, null);
        adapter.isFirstOnly(false);
        adapter.setOnLoadMoreListener(this);

        MyApplication.okHttpManage.setRefreshing(binding.swipe, true);
    }

    private void initData(int page) {
        String url = "apps/member/walletDetail?token=" + UserUntil.getToken(context) + "&page=" + page;
        // Type 0 is the only request type this screen sends, so responseSucceed does not check it.
        httpGetRequset(this, url, null, binding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        entity = JSON.parseObject(s, MiLaWalletInfoEntity.class);

        if (!flag) {
            getUrlData();
        } else {
            getUrlAddData();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        flag = true;
        // The page advances before the request, so after pages 1 and 2 the next call asks for page
        // 3.
        page++;
        initData(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        flag = false;
        initData(page);
    }

    private void getUrlData() {

        adapter.setNewData(entity.getList().getWallet_detail());
        binding.recyclerview.setAdapter(adapter);
        adapter.removeAllFooterView();
    }

    private void getUrlAddData() {

        adapter.addData(entity.getList().getWallet_detail());
        // 空页表示没有更多了
        if (entity.getList().getWallet_detail().isEmpty()) {
            adapter.loadComplete();
        }
    }


}

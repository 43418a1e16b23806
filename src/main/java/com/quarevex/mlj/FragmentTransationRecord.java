/*
 * Pages through exchange records filtered by a status string from the fragment arguments, shown in
 * a vertical list with pull-to-refresh and load-more. Loads start in two places, each resetting to
 * page 1: onActivityCreated when the fragment is already visible, and setUserVisibleHint whenever
 * it becomes visible after being added. responseSucceed stops the loader and parses the response.
 * It then either builds a new adapter over the new list (flag false) or appends to the existing
 * list and notifies (flag true), and finally stops both refresh spinners.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.TransationRecordAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.OrderEntity;
import com.entity.TransationRecordEntity;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentTransationRecordBinding;

/**
 * 兑换记录
 */
public class FragmentTransationRecord extends BaseFragment implements IHttpRequest {

    private FragmentTransationRecordBinding binding = null;
    private TransationRecordAdapter adapter = null;
    private TransationRecordEntity entity = new TransationRecordEntity();

    private List<TransationRecordEntity.ListBean.ExchangeListBean> list = new ArrayList<>();
    /**
     * It stays null when no arguments were given, and string concatenation then puts the text null
     * into the URL.
     */
    private String status;
    private int page = 1;
    private boolean flag = false;

    public FragmentTransationRecord() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("status");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transation_record, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first page is made visible before it is attached, so it loads here.
        initClick();
        if (getUserVisibleHint()) {
            startLoad(1);
            initData();
        }
    }

    private void initData() {
        String url = "apps/member/exchangeLogs?token=" + UserUntil.getToken(context) + "&page=" + page + "&status=" + status;
        // OrderEntity is passed as the class, but responseSucceed parses the string as
        // TransationRecordEntity on its own.
        httpGetRequset(this, url, OrderEntity.class, null, 0);
    }

    private void initClick() {
        // Load-more is switched on at start and again on each refresh, because an empty load-more
        // page switches it off.
        binding.refresh.setLoadMore(true);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                binding.refresh.setLoadMore(true);

                // The old list is emptied before the request. The page-1 response then replaces
                // list with the response's own list object.
                if (list.size() > 0) {
                    list.clear();
                }
                flag = false;
                page = 1;
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                page = page + 1;
                initData();
            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        entity = JSON.parseObject(s, TransationRecordEntity.class);
        if (!flag) {
            // A new adapter is built over the new list, so later load-more appends go into the
            // list this adapter holds.
            list = entity.getList().getExchange_list();
            adapter = new TransationRecordAdapter(context, list);
            binding.rvorder.setLayoutManager(new LinearLayoutManager(context));
            binding.rvorder.setAdapter(adapter);
        } else {
            // An empty load-more page disables load-more and leaves page at its increased value.
            if (entity.getList().getExchange_list().size() == 0) {
                binding.refresh.setLoadMore(false);
            } else {
                list.addAll(entity.getList().getExchange_list());
                adapter.notifyDataSetChanged();
            }
        }
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isAdded keeps this from loading before the fragment is attached. That earlier case is
        // handled in onActivityCreated instead.
        if (isVisibleToUser && isAdded()) {
            flag = false;
            page = 1;
            startLoad(1);
            initData();

        }
    }
}

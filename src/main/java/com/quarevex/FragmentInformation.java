/*
 * Lists news items fetched page by page from apps/news/index. The list is filtered by the cid
 * taken from the "id" argument, or covers all items when the fragment has no arguments.
 * Pull-to-refresh resets page to 1, and the adapter's load-more adds one to it. Both go through
 * initData, and responseSucceed reads the shared page field to decide whether to replace, append
 * or finish. Tapping a row opens ActivityInformationDetails with that row's id.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityInformationDetails;
import com.activity.ActivityInformations;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentFragmentInformationBinding;

/**
 * 资讯列表：带参数时只列 "id" 这一类（资讯页的分类页），不带参数时（首页）列全部，表头进入资讯页。
 */
public class FragmentInformation extends BaseFragment implements IHttpRequest,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentFragmentInformationBinding binding;
    private BaseQuickAdapter<JSONObject> adapter;
    private String cid = "";
    /**
     * Page of the last request sent; responseSucceed reads it when the answer arrives to tell the
     * first page from later ones.
     */
    private int page = 1;

    public FragmentInformation() {
    }

    /**
     * Attaches args unchanged. Null gives the home mode with the "more" header; any non-null
     * bundle gives category mode, even without an "id" key, and cid then stays empty.
     */
    public static FragmentInformation FragmentInformation(Bundle args) {
        FragmentInformation fragment = new FragmentInformation();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_information, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // A missing "id" keeps cid empty, and the query then sends cid= with no value.
            cid = getArguments().getString("id", "");
        } else {
            binding.tvMore.setVisibility(View.VISIBLE);
            binding.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivity(ActivityInformations.class);
                }
            });
        }
        // Rows show title and created time. The click listener is set again each time convert
        // runs, so a recycled view always opens the id of the item it now shows.
        adapter = new BaseQuickAdapter<JSONObject>(R.layout.item_news, null) {
            @Override
            protected void convert(BaseViewHolder helper, final JSONObject item) {
                helper.setText(R.id.tvTitle, item.getString("title")).setText(R.id.tvTime, item.getString("created"));
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getString("id"));
                        StartActivity(ActivityInformationDetails.class, bundle);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        binding.rvNews.setLayoutManager(new LinearLayoutManager(context));
        binding.rvNews.setAdapter(adapter);
        binding.swipe.setOnRefreshListener(this);
        // First load, with page 1; without it the list stays empty until the user pulls down.
        onRefresh();
    }

    private void initData() {
        // Example: cid "3" on the second page requests apps/news/index?cid=3&page=2.
        httpGetRequset(this, "apps/news/index?cid=" + cid + "&page=" + page, null, binding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        JSONObject object = JSON.parseObject(s);
        // Any code other than 40000 toasts the server's hint and leaves both the list and page as
        // they are.
        if (object.getIntValue("code") != 40000) {
            Toast(object.getString("hint"));
            return;
        }
        List<JSONObject> news = object.getJSONObject("list").getJSONArray("news").toJavaList(JSONObject.class);
        // 第一页替换列表；空的下一页表示没有更多
        if (page == 1) {
            adapter.setNewData(news);
        } else if (news.isEmpty()) {
            adapter.loadComplete();
        } else {
            adapter.addData(news);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number advances before the request, so the answer is handled as a later page
        // and appended.
        page++;
        initData();
    }
}

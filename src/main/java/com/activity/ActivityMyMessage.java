/*
 * Shows the user's site messages in a paged, pull-to-refresh list, with a red dot on each unread
 * item. The page field is reset to 1 on refresh or raised on load-more before initData requests
 * it, and responseSucceed uses it to replace or append rows. Tapping an item marks it read both
 * locally and on the server when needed, then opens the detail screen. The list request and the
 * mark-as-read request share one callback and are told apart by their request type.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.MyApplication;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.UserUntil;
import com.entity.SiteMessageEntity;
import com.entity.SiteMessageEntity.ListBean.SiteMessageBean;
import com.squareup.okhttp.FormEncodingBuilder;

import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityMyMessageBinding;

/**
 * 我的消息：站内消息列表，未读的带红点，点开看详情。
 */
public class ActivityMyMessage extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Request type of the mark-as-read call, which lets responseSucceed skip its reply.
     */
    private static final int TYPE_READ = 1;
    private ActivityMyMessageBinding mBinding = null;
    private BaseQuickAdapter<SiteMessageBean> adapter;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_message);
        initToolBar(mBinding.toolbar, "我的消息");
        adapter = new BaseQuickAdapter<SiteMessageBean>(R.layout.item_my_message, null) {
            @Override
            protected void convert(BaseViewHolder holder, final SiteMessageBean bean) {
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_time, bean.getAddtime());
                // An is_read value of "0" means unread; INVISIBLE instead of GONE keeps the row
                // layout the same either way.
                holder.getView(R.id.v_dot).setVisibility("0".equals(bean.is_read) ? View.VISIBLE : View.INVISIBLE);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(bean);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        mBinding.rvMessage.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvMessage.setAdapter(adapter);
        mBinding.swipe.setOnRefreshListener(this);
        MyApplication.okHttpManage.setRefreshing(mBinding.swipe, true);
        onRefresh();
    }

    private void initData() {
        httpGetRequset(this, "apps/member/message?token=" + UserUntil.getToken(context) + "&page=" + page, SiteMessageEntity.class, mBinding.swipe, 0);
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
        // Replies of type TYPE_READ are ignored, as is any reply that was not parsed into a
        // SiteMessageEntity.
        if (type == TYPE_READ || !(mClass instanceof SiteMessageEntity)) {
            return;
        }
        List<SiteMessageBean> rows = ((SiteMessageEntity) mClass).list.site_message;
        if (page == 1) {
            adapter.setNewData(rows);
        } else if (rows.isEmpty()) {
            adapter.loadComplete();
        } else {
            adapter.addData(rows);
        }
        // The empty label is shown only when the adapter holds no messages at all.
        mBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    // 未读的先标为已读，再打开详情
    private void open(SiteMessageBean bean) {
        // Only unread messages send the read request, so reopening a message does not call the
        // server again.
        if ("0".equals(bean.is_read)) {
            bean.is_read = "1";
            // The bean is changed in place, so refreshing the adapter hides its dot at once
            // without waiting for the server's reply.
            adapter.notifyDataSetChanged();
            FormEncodingBuilder builder = new FormEncodingBuilder();
            builder.add("token", UserUntil.getToken(context));
            builder.add("id", bean.id);
            httpPostRequset(this, "apps/member/messageRead", builder, null, null, TYPE_READ);
        }
        Bundle bundle = new Bundle();
        // The whole bean is passed as a Serializable, so the detail screen needs no request of its
        // own.
        bundle.putSerializable("site_detail", bean);
        StartActivity(ActivitySiteMessageDetail.class, bundle);
    }
}

/*
 * Shows the comments for one product, with pull-to-refresh and load more. initData fetches a page
 * for the product id from the intent. Depending on the flag set by the refresh listener, the
 * handler either builds a fresh vertical list or appends the page.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.adapter.ProductCommentAdapter;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.ProductComment;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityProductCommentBinding;

public class ActivityProductComment extends BaseActivity {

    private ActivityProductCommentBinding binding = null;
    private ProductCommentAdapter adapter;
    private List<ProductComment.ListBean.CommentListBean> listbeen;
    private ProductComment mEntity;
    private int page = 1;
    /**
     * True for load-more requests, so message 2 appends instead of replacing the list.
     */
    private boolean flag = false;
    private String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_comment);
        getBundleData();
        initView();
        initData(page);
    }

    private void getBundleData() {
        // Product id, sent as the id query parameter of each comment request.
        id = getIntent().getExtras().getString("id");
    }

    private void initData(int page) {
        startLoad(1);
        String url = "apps/product/comment?id=" + id + "&token=" + UserUntil.getToken(context) + "&page=" + page;
        Call call = getHttpCall(url);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure only stops the loader and both refresh animations; no message
                // is sent and the list is unchanged.
                stopLoad();
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String data = response.body().string();
                Log("data===" + data);
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.getString("code").equals("40000")) {
                        mEntity = com.alibaba.fastjson.JSONObject.parseObject(data, ProductComment.class);
                        // An empty page disables load more and finishes the animations here, since
                        // no message follows. On a refresh, any earlier list stays on screen.
                        if (mEntity.getList().getComment_list().size() == 0) {
                            binding.refresh.setLoadMore(false);
                            binding.refresh.finishRefresh();
                            binding.refresh.finishRefreshLoadMore();
                        } else {
                            binding.refresh.setLoadMore(true);
                            if (flag) {
                                handler.sendEmptyMessage(2);
                            } else {
                                // listbeen takes the parsed list itself, and message 2 later adds
                                // to this same list, so the adapter built from it sees the
                                // additions.
                                listbeen = mEntity.getList().getComment_list();
                                handler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        // A code other than 40000 shows the server hint and ends the animations
                        // without changing the list.
                        Toast(object.optString("hint"));
                        binding.refresh.finishRefresh();
                        binding.refresh.finishRefreshLoadMore();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void initView() {
        initToolBar(binding.tool);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                flag = false;
                initData(page);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Example: from page 3, a load more requests page 4 with flag true. A pull refresh
                // sets page back to 1 and flag to false.
                page++;
                flag = true;
                initData(page);
            }
        });
    }

    /**
     * Message 1 creates an adapter over the new list. Message 2 appends the page to listbeen, which
     * the adapter already holds, and notifies.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter = new ProductCommentAdapter(listbeen);
                binding.rvCommon.setLayoutManager(new LinearLayoutManager(context));
                binding.rvCommon.setAdapter(adapter);
            } else if (msg.what == 2) {
                listbeen.addAll(mEntity.getList().getComment_list());
                adapter.notifyDataSetChanged();
            }
            binding.refresh.finishRefreshLoadMore();
            binding.refresh.finishRefresh();
        }
    };

}

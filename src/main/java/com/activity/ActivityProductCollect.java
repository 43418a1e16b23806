/*
 * Lists one brand's products in a two-column grid with pull-to-refresh and paging, and lets a
 * logged-in user collect or uncollect the brand. The brand id and title come from the intent.
 * initData fetches a page, and the handler either rebuilds the list or appends to it, depending on
 * flag. collect_code in the last parsed reply decides both the button's request and the star icon.
 * Collect, called back by the Collects helper, flips that code after a successful change.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.adapter.ProductCollectAdapter;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.Collects;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.entity.ProductCollectEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.view.interfaces.ICollects;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityProductCollectBinding;

public class ActivityProductCollect extends BaseActivity implements ICollects {

    private ActivityProductCollectBinding binding;
    /**
     * Backing list shared with the adapter. It is replaced by a first or refreshed page and
     * extended by later pages.
     */
    private List<ProductCollectEntity.ListBean.ProductListBean> listbeen;
    private ProductCollectAdapter adapter;
    private ProductCollectEntity mEntity;
    /**
     * Number of the last requested page. It starts at 1 and a refresh resets it.
     */
    private int page = 1;
    /**
     * True while the pending request is a load more, so its products are appended instead of
     * replacing the list.
     */
    private boolean flag = false;
    private String id = "";
    private String title = "";
    private Collects mCollects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_collect);
        // Registers this activity as the ICollects listener that receives Collect(type) after an
        // add or a delete.
        mCollects = new Collects(this);
        getBundleData();
        initView();
        initData(page);
    }

    private void getBundleData() {
        // id is used as the brand_id query value and as the target of collect requests. name
        // becomes the toolbar title and the name sent with collectAdd.
        id = getIntent().getExtras().getString("id");
        title = getIntent().getExtras().getString("name");
    }


    private void initView() {
        initToolBar(binding.toolbar);
        binding.title.setText(title);
        binding.btnCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only for logged-in users, once the brand has loaded, and only on the two
                // codes handled here. "40005" calls collectAdd (callback type 1) and "40006" calls
                // collectDel (type 2).
                if (UserUntil.isLogin(context) && mEntity != null) {
                    if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
                        mCollects.collect(context, "apps/general/collectAdd", title, "6",
                                id, 1);
                    } else if (mEntity.getList().getDetail().getCollect_code().equals("40006")) {
                        mCollects.collect(context, "apps/general/collectDel", null, "6",
                                id, 2);
                    }
                }
            }
        });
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
                // Example: after the first page, page goes from 1 to 2 and flag becomes true, so a
                // reply with products is appended by message 2.
                page++;
                flag = true;
                initData(page);
            }
        });
    }

    private void initData(int page) {
        startLoad(1);
        // Requests the given page of products for this brand id, with the session token in the
        // query.
        String url = "apps/product/index?page=" + page + "&token=" + UserUntil.getToken(context) + "&brand_id=" + id;
        Call call = getHttpCall(url);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                handler.sendEmptyMessage(4);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String data = response.body().string();
                Log("data===" + data);
                try {
                    JSONObject object = new JSONObject(data);
                    // A reply without a code field throws here and is only logged.
                    if (object.getString("code").equals("40000")) {
                        // mEntity is replaced on each successful reply, so the collect button and
                        // icon read the collect_code of the latest page.
                        mEntity = com.alibaba.fastjson.JSONObject.parseObject(data, ProductCollectEntity.class);
                        // An empty page turns off load more and sends no message, so the shown
                        // list and the icon stay as they were.
                        if (mEntity.getList().getProduct_list().size() == 0) {
                            binding.refresh.setLoadMore(false);
                        } else {
                            binding.refresh.setLoadMore(true);
                            if (flag) {
                                handler.sendEmptyMessage(2);
                            } else {
                                listbeen = mEntity.getList().getProduct_list();
                                handler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        Toast(object.optString("hint"));
                    }
                    // Finishing here also covers the cases that send no message: an empty page and
                    // a code other than 40000.
                    binding.refresh.finishRefresh();
                    binding.refresh.finishRefreshLoadMore();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs UI updates on the main thread. Message 1 builds the adapter in a two-column grid for a
     * first or refreshed page, 2 appends the page and notifies, and 3 only redraws the collect
     * icon. Each of these sets the icon from collect_code; 4, a failed request, sets none.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
                    binding.collect.setImageDrawable(getResources().getDrawable(R.mipmap.collection_nomal));
                } else {
                    binding.collect.setImageDrawable(getResources().getDrawable(R.mipmap.collection_select));
                }
                adapter = new ProductCollectAdapter(context, listbeen);
                // Two columns per row.
                FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
                binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
                binding.rvProduct.setAdapter(adapter);
            } else if (msg.what == 2) {
                if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
                    binding.collect.setImageDrawable(getResources().getDrawable(R.mipmap.collection_nomal));
                } else {
                    binding.collect.setImageDrawable(getResources().getDrawable(R.mipmap.collection_select));
                }
                listbeen.addAll(mEntity.getList().getProduct_list());
                adapter.notifyDataSetChanged();
            } else if (msg.what == 3) {
                if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
                    binding.collect.setImageDrawable(getResources().getDrawable(R.mipmap.collection_nomal));
                } else {
                    binding.collect.setImageDrawable(getResources().getDrawable(R.mipmap.collection_select));
                }
            } else if (msg.what == 4 && flag) {
                // A failed load more asks for the same page again next time.
                page--;
            }
            binding.refresh.finishRefreshLoadMore();
            binding.refresh.finishRefresh();
        }
    };

    @Override
    public void Collect(int type) {
        // Type 1 follows collectAdd, and any other value follows collectDel, matching the types
        // the button passes. After the flip, the next click sends the opposite request. Message 3
        // redraws the star without touching the list.
        if (type == 1) {
            Toast("收藏成功");
            mEntity.getList().getDetail().setCollect_code("40006");
            handler.sendEmptyMessage(3);
        } else {
            Toast("取消收藏成功");
            mEntity.getList().getDetail().setCollect_code("40005");
            handler.sendEmptyMessage(3);
        }
    }
}

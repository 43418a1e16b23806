/*
 * Lists favourited products in a two-column grid, paged from the favoritesDetail endpoint with
 * flags=2. A pull-to-refresh resets page to 1 and flag to false, while load-more increments page
 * and sets flag to true. flag tells the response code whether to replace or append. The OkHttp
 * callback parses the JSON, stores the result in mEntity and beanList, and posts message 1 (build
 * the adapter) or message 2 (append and notify) to the handler. Failures and parse errors all go
 * through onFailure, which stops the loader and both spinners.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.CollectproductAdapter;
import com.base.BaseFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.entity.CollectProductEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentProductCollectBinding;

public class FragmentProductCollect extends BaseFragment {
    private FragmentProductCollectBinding binding;

    /**
     * This is the page last requested. onFailure steps it back when a load-more fails.
     */
    private int page = 1;
    private CollectproductAdapter adapter ;

    private List<CollectProductEntity.ListBean.ListDetailBean> beanList ;
/**
 * It is true while the last request was a load-more, and false after a refresh or the first load.
 */
private boolean flag = false;
private CollectProductEntity mEntity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_collect, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData(page);

    }

    private void initView() {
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
                page = page+1;
                flag =true;
                initData(page);
            }
        });
    }
    /**
     * The parameter shadows the field, so the callback's page - 1 uses the value captured when the
     * request was made. For page 3, a failure sets the field back to 2.
     */
    private void initData(int page) {
    	startLoad(1);
        String url = "apps/general/favoritesDetail" +
                "?token=" + UserUntil.getToken(context) +
                "&flags="+2+
                "&page="+page;
        Call call = getHttpCall(url);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            	stopLoad();
                // A failed load-more steps the page back, so the next one asks for the same page.
                if (flag) {
                    FragmentProductCollect.this.page = page - 1;
                }
                // Both finish calls run, so whichever spinner is showing stops, whether this was a
                // refresh or a load-more.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(Response response) throws IOException {

            	stopLoad();
                final String data = response.body().string();
                Log("product==========="+data);
                try {
                    JSONObject js = new JSONObject(data);
                    try {
                        if (js.optString("code").equals("40000")){
                            mEntity = com.alibaba.fastjson.JSONObject.parseObject(data,CollectProductEntity.class);

                            // An empty page turns load-more off and posts no message, so the items
                            // already on screen stay. A refresh that returns nothing leaves the
                            // old items in place.
                            if (mEntity.getList().getList_detail().size()==0){
                                binding.refresh.setLoadMore(false);
                            }else {
                                binding.refresh.setLoadMore(true);
                                // Message 2 appends on the main thread into the same list object
                                // the adapter was built with, so a notify is enough. This relies
                                // on message 1 having created the adapter earlier.
                                if (flag){
                                    handler.sendEmptyMessage(2);
                                }else {
                                    // Only a refresh response replaces beanList, and it does so
                                    // with the new page's list.
                                    beanList = mEntity.getList().getList_detail();
                                    handler.sendEmptyMessage(1);
                                }
                            }

                        }else {
                        	
                        	// Any code other than 40000 shows the response's hint field as a toast
                        	// and leaves the list as it was.
                        	Toast(js.optString("hint"));
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishRefreshLoadMore();
                    }catch (NullPointerException e){
                        // A null part of the parsed entity is routed through onFailure. That also
                        // undoes a load-more page step and stops both spinners.
                        onFailure(response.request(), new IOException(e));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Text that is not valid JSON is treated the same way, as a failure.
                    onFailure(response.request(), new IOException(e));
                }

            }
        });
    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what ==1){
                // Every refresh builds a new adapter and a new two-column grid manager over the
                // list just fetched.
                adapter = new CollectproductAdapter(context,beanList);
                FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(context,2);
                binding.rvProduct.setAdapter(adapter);
                binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
            }else if (msg.what ==2){
                // mEntity is read here on the handler's thread, after the callback stored it.
                beanList.addAll(mEntity.getList().getList_detail());
                adapter.notifyDataSetChanged();
            }
        }
    };
}

/*
 * Shows the user's favourited brands (flags=1) as a paged list with pull-to-refresh and pull-up
 * load-more. A refresh resets page to 1 and flag to false, and a load-more increments page and
 * sets flag, before initData sends the request. The OkHttp callback parses the reply and turns
 * load-more on or off from the page size. It then posts message 1, which builds a new adapter, or
 * message 2, which appends to the shown list, to the handler. Network failures, null fields and
 * malformed JSON all end in onFailure, which stops the loading indicators and steps page back
 * after a failed load-more.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BrandCollectAdapter;
import com.base.BaseFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.CollectBrandEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentBrandCollectBinding;

public class FragmentBrandCollect extends BaseFragment{
    private FragmentBrandCollectBinding binding;
    private CollectBrandEntity mEntity;
    private BrandCollectAdapter adapter;
    /**
     * Page of the latest request; raised before each load-more and lowered again if that load
     * fails.
     */
    private int page = 1;
    /**
     * True while the request in flight is a load-more, which selects message 2 and the page
     * rollback.
     */
    private boolean flag = false;
    /**
     * List given to the adapter by message 1; message 2 appends later pages to it.
     */
    private List<CollectBrandEntity.ListBean.ListDetailBean> beanList;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_brand_collect,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // The first load acts like a refresh: page 1, flag false.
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
                page++;
                flag = true;
                initData(page);
            }
        });
    }
    private void initData(int page) {
        startLoad(1);
        // For page 3 the query ends "&flags=1&page=3".
        String url="apps/general/favoritesDetail?token="+ UserUntil.getToken(context)+"&flags=1&page="+page;
        Call call = getHttpCall(url);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                // A failed load-more steps the page back, so the next one asks for the same page.
                if (flag) {
                    // page here is the parameter, the value this request used; a failed load-more
                    // of page 3 sets the field to 2, so the next pull asks for 3 again.
                    FragmentBrandCollect.this.page = page - 1;
                }
                // Both are ended because either a refresh or a load-more may be running.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                // The body is read whatever the HTTP status; only the JSON code is checked.
                String data = response.body().string();
                Log("brand========" + data);
                try {
                    JSONObject js = new JSONObject(data);
                    try {
                        if(js.optString("code").equals("40000")){
                            mEntity=com.alibaba.fastjson.JSONObject.parseObject(data,CollectBrandEntity.class);
                            // An empty page turns load-more off and posts no message, so the list
                            // already shown is left as it is.
                            if(mEntity.getList().getList_detail().size()==0){
                                binding.refresh.setLoadMore(false);
                            }else{
                                binding.refresh.setLoadMore(true);
                                if(flag){
                                    // Message 2 appends the page on the main thread and notifies
                                    // the existing adapter; message 1 builds a new adapter around
                                    // the replaced list.
                                    handler.sendEmptyMessage(2);
                                }else {
                                    beanList=mEntity.getList().getList_detail();
                                    handler.sendEmptyMessage(1);
                                }

                            }

                        }else{
                            Toast(js.optString("hint"));
                        }
                        // Runs for code "40000" and for other codes alike, stopping whichever
                        // indicator is active.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishRefreshLoadMore();
                    }catch (NullPointerException e){
                        // A missing field in the parsed entity throws here, and it is handled as a
                        // network failure so the indicators stop and the page rolls back.
                        onFailure(response.request(), new IOException(e));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON takes the same failure path, so stopLoad runs a second time.
                    onFailure(response.request(), new IOException(e));
                }
            }
        });
    }

    /**
     * Uses the looper of the thread that creates the fragment, so adapter work leaves the OkHttp
     * thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                adapter=new BrandCollectAdapter(context,beanList);
                // The layout manager is set again on every refresh along with the new adapter.
                binding.rvProduct.setLayoutManager(new LinearLayoutManager(context));
                binding.rvProduct.setAdapter(adapter);
            }else if(msg.what==2){
                // Adds the latest page to beanList and asks the adapter to redraw.
                beanList.addAll(mEntity.getList().getList_detail());
                adapter.notifyDataSetChanged();
            }

        }
    };
}

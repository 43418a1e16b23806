/*
 * Shows a two-tab pager whose tab titles carry counts fetched from the favoritesDetail endpoint
 * with flags=1 and page 1. Each time the fragment is created or shown again, initData clears the
 * shared title and fragment lists, requests the counts on OkHttp's callback thread, fills title,
 * and posts message 1 to the handler. The handler then runs initView on the thread it was created
 * on, which adds the two child fragments and binds a new adapter, tab layout and pager. The title
 * list is filled brand first, then product, the same order in which initView adds the fragments.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.FragmentCollectAdapter;
import com.base.BaseFragment;
import com.common.UserUntil;
import com.entity.CollectBrandEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentFragmentMyCollectBinding;

public class FragmentMyCollect extends BaseFragment {

    private FragmentFragmentMyCollectBinding mBinding = null;

    /**
     * Both child fragments are created once with this fragment and reused each time initView
     * rebuilds the pager.
     */
    private FragmentProductCollect fragmentProductCollect = new FragmentProductCollect();
    private FragmentBrandCollect fragmentBrandCollect= new FragmentBrandCollect();
    /**
     * The network callback clears this list and title, and initView refills it. Entry i of title
     * labels entry i here.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> title = new ArrayList<>();
 
 
    private CollectBrandEntity mEntity ;
    public FragmentMyCollect() {
        }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_my_collect, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Only page 1 is requested. The response is used only for the counts in the tab titles.
     */
    private void initData() {
    	startLoad(1);
        String url = "apps/general/favoritesDetail" +
                "?token=" + UserUntil.getToken(context) +
                "&flags="+1+
                "&page="+1;
        // the token is left out of the log
        Log("apps/general/favoritesDetail?flags=1&page=1");
        Call call = getHttpCall(url);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            	stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Clearing before parsing keeps a repeated load from onHiddenChanged from doubling
                // the titles and pages.
                title.clear();
                fragmentList.clear();
            	stopLoad();
                final String data = response.body().string();
                try {
                    JSONObject object =  new JSONObject(data);
                    try {
                        if (object.optString("code").equals("40000")){
                            mEntity = com.alibaba.fastjson.JSONObject.parseObject(data,CollectBrandEntity.class);

                               // Entry 1 of info_count labels the first tab and entry 0 labels the
                               // second. For example, counts [5, 3] give the brand tab 3 and the
                               // product tab 5.
                               title.add("品牌（"+mEntity.getList().getInfo_count().get(1).getNum()+"）");
                               title.add("商品（"+mEntity.getList().getInfo_count().get(0).getNum()+"）");

                        }else {
                            // Any other code still yields two titles with zero counts, so the
                            // pager is built either way.
                            title.add("品牌（0)");
                            title.add("商品（0)");
                        }
                        // This is sent from the OkHttp callback thread. The handler, created with
                        // the fragment, runs initView on its own looper's thread.
                        handler.sendEmptyMessage(1);

                    }catch (NullPointerException e){

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    private void initView() {
        fragmentList.add(fragmentBrandCollect);
        fragmentList.add(fragmentProductCollect);

       FragmentCollectAdapter adapter = new FragmentCollectAdapter(getFragmentManager(),title,fragmentList);

        mBinding.vpPager.setAdapter(adapter);
        // One page is kept alive on either side, so with two tabs both child fragments stay
        // attached.
        mBinding.vpPager.setOffscreenPageLimit(1);
        mBinding.tablayout.setupWithViewPager(mBinding.vpPager);

    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what ==1){
                initView();

            }
        }
    };
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs only when the fragment becomes visible again. The counts are refetched and the
        // pager is rebuilt.
        if (!hidden) {
            initData();
        }

    }
}

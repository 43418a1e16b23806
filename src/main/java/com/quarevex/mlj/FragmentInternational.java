/*
 * Shows a paged brand list under a carousel of recommended items, loaded through the base
 * fragment's httpGetRequset with flags=2 and a page number. Results come back through
 * responseSucceed, where flag chooses between replacing the list and carousel or appending brands.
 * Pull-to-refresh resets to page 1, while the adapter's load-more raises the page first. Tapping a
 * carousel image opens ActivityProductCollect with that item's id and name.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.MyApplication;
import com.activity.ActivityProductCollect;
import com.adapter.InternationalAdapter;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.custom.ImageCycleViewHome1;
import com.entity.InternationalEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentInternationalBinding;
import org.obvaren.wmsc.databinding.InternationalHeadBinding;

public class FragmentInternational extends BaseFragment implements IHttpRequest,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentInternationalBinding binding = null;
    private InternationalHeadBinding headBinding = null;
    private InternationalAdapter adapter;
    /**
     * Null until the first response, then replaced by each response, first page or later.
     */
    private InternationalEntity mEntity;
    private int page = 1;
    /**
     * False makes the next response replace the list and carousel; true makes it append brands.
     */
    private boolean flag = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_international, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData(page);
    }

    private void initData(int page) {
        startLoad(1);
        // For page 3 the path is "apps/product/brand?flags=2&page=3".
        httpGetRequset(this, "apps/product/brand?flags=2&page=" + page, InternationalEntity.class, binding.swipe, 0);
    }


    private void initView() {
        // Starts with no items and is attached to the RecyclerView only in setData.
        adapter = new InternationalAdapter(context, null);
        adapter.setOnLoadMoreListener(this);
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(context));
        View headView = LayoutInflater.from(context).inflate(R.layout.international_head, null);
        headBinding = DataBindingUtil.bind(headView);
        adapter.addHeaderView(headView);

        binding.swipe.setOnRefreshListener(this);
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
    }


    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // The cast relies on initData passing InternationalEntity.class.
        mEntity = (InternationalEntity) mClass;
        binding.swipe.setRefreshing(false);
        if (!flag) {
            initCycle();
            setData();
        } else {
            addFootData();
        }
    }

    private void addFootData() {
        adapter.addData(mEntity.getList().getBrand());
        // An empty brand page is the end-of-data signal: it ends load-more and adds an end footer,
        // which setData removes on the next reload.
        if (mEntity.getList().getBrand().size() == 0) {
            adapter.loadComplete();
            View footView = View.inflate(context, R.layout.item_head, null);
            adapter.addFooterView(footView);
        }
    }

    private void setData() {
        adapter.setNewData(mEntity.getList().getBrand());
        binding.rvProduct.setAdapter(adapter);
        adapter.removeAllFooterView();
    }

    private void initCycle() {
        ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < mEntity.getList().getRecommend().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            // Here "id" is the recommended item's id, and the click handler reads it back from
            // info together with "name".
            map.put("id", mEntity.getList().getRecommend().get(i).getId());//轮播地址
            map.put("image", mEntity.getList().getRecommend().get(i).getImg());//轮播图片
            map.put("name", mEntity.getList().getRecommend().get(i).getTitle());//轮播标题
            list.add(map);
        }
        headBinding.imageCycleview.setImageResources(list, mAdCycleViewListener);//获取图片
        headBinding.imageCycleview.startImageCycle();//开始轮播
    }

    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {
        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            LoadImage(imageView, imageURL);
        }

        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            Bundle mBundle = new Bundle();
            // Values come from the map built in initCycle, so they belong to the tapped image.
            mBundle.putString("id", info.get("id"));
            mBundle.putString("name", info.get("name"));
            MyApplication.okHttpManage.StartActivity(context, ActivityProductCollect.class, mBundle);
        }
    };

    @Override
    public void onRefresh() {
        flag = false;
        // Reset before the request, so later load-more counts up from 1.
        page = 1;
        initData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        flag = true;
        // Raised before requesting, so from page 1 this asks for page 2.
        ++page;
        initData(page);
    }

    @Override
    public void onPause() {
        super.onPause();
        // headBinding is null until initView has run.
        headBinding.imageCycleview.pushImageCycle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        headBinding.imageCycleview.destroyDrawingCache();
    }
}

/*
 * Lists shops for the category in the "id" argument, narrowed by the text in the host activity's
 * search box. Each time the tab is set up or becomes visible, it rebuilds the query from that
 * text. It then replaces the whole list with the server's company array; there is no paging. Rows
 * show title, address and logo, and a tap opens ActivityCompany with the shop id.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.activity.ActivityCompany;
import com.activity.ActivityShopClassify;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentShopclassifyBinding;

/**
 * 店铺分类的一页：卖 "id" 这一类商品的店铺，按搜索框的文字筛选；每次显示时重新加载，点击进入店铺。
 */
public class FragmentShopClassify extends BaseFragment implements IHttpRequest {

    private FragmentShopclassifyBinding binding;
    private BaseQuickAdapter<JSONObject> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopclassify, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in onCreateView, so setUserVisibleHint treats a non-null
        // adapter as the sign that loading can start.
        adapter = new BaseQuickAdapter<JSONObject>(R.layout.fragment_item_shopclassify, null) {
            @Override
            protected void convert(BaseViewHolder helper, final JSONObject item) {
                helper.setText(R.id.tvTitle, item.getString("title")).setText(R.id.tvAddress, item.getString("address"));
                LoadImage((ImageView) helper.getView(R.id.ivLogo), item.getString("logo"));
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getString("id"));
                        StartActivity(ActivityCompany.class, bundle);
                    }
                });
            }
        };
        binding.rvShop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvShop.setAdapter(adapter);
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes before onActivityCreated are ignored; onActivityCreated then does the
        // first load itself.
        if (isVisibleToUser && adapter != null) {
            initData();
        }
    }

    private void initData() {
        // Reads the search text through the static activityShopClassify field, so that activity
        // must have assigned it and bound edittext before any load.
        String title = ActivityShopClassify.activityShopClassify.binding.edittext.getText().toString();
        // Needs arguments holding "id". With an empty search box the query ends in title= with no
        // value.
        httpGetRequset(this, "apps/company/shops?category_id=" + getArguments().getString("id") + "&title=" + title, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        JSONObject object = JSON.parseObject(s);
        // Any other code toasts the hint and keeps the current list.
        if (object.getIntValue("code") != 40000) {
            Toast(object.getString("hint"));
            return;
        }
        // Replaces rather than appends, so each load shows only the latest result.
        adapter.setNewData(object.getJSONObject("list").getJSONArray("company").toJavaList(JSONObject.class));
    }
}

/*
 * Shows a two-pane category browser, with top-level categories listed on the left and a
 * three-column grid of the selected category's children on the right. onActivityCreated wires the
 * views and sends a GET to apps/product/category. responseSucceed parses the reply into tops,
 * fills the left list with their titles, checks the first row and shows its children. Tapping a
 * left row swaps the grid data for that row's children, and tapping a grid cell opens
 * ActivitySearch. tops is shared by the response handler and the row-click listener, and the left
 * list gets its rows only in responseSucceed.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.activity.ActivitySearch;
import com.activity.ActivityShopClassify;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentClassificationBinding;

/**
 * 商品分类：左边一级分类，右边它的二级分类，点二级分类在搜索页列出该类商品；表头进入店铺分类。
 */
public class FragmentClassification extends BaseFragment implements IHttpRequest {

    /**
     * Set in onCreateView and used from onActivityCreated on, which the fragment lifecycle always
     * calls later.
     */
    private FragmentClassificationBinding binding;
    /**
     * Grid adapter for the children of the selected top category; its whole list is replaced
     * through setNewData.
     */
    private BaseQuickAdapter<JSONObject> adapter;
    /**
     * Top-level category objects in the same order as the left list rows, so a row position
     * indexes straight into this list.
     */
    private List<JSONObject> tops = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityShopClassify.class);
            }
        });
        // Starts with null data; the first children arrive from responseSucceed.
        adapter = new BaseQuickAdapter<JSONObject>(R.layout.item_classify, null) {
            @Override
            protected void convert(BaseViewHolder helper, final JSONObject item) {
                helper.setText(R.id.tvTitle, item.getString("title"));
                LoadImage((ImageView) helper.getView(R.id.ivImage), item.getString("img"));
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The "id" key carries the child's title and "category_id" carries its id;
                        // ActivitySearch reads these two keys.
                        bundle.putString("id", item.getString("title"));
                        bundle.putString("category_id", item.getString("id"));
                        StartActivity(ActivitySearch.class, bundle);
                    }
                });
            }
        };
        // Three cells per grid row.
        binding.rvChild.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rvChild.setAdapter(adapter);
        binding.lvParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position matches a tops index because the row titles were built by walking tops
                // in order.
                adapter.setNewData(tops.get(position).getJSONArray("children").toJavaList(JSONObject.class));
            }
        });
        // The loading state is ended by stopLoad() at the top of responseSucceed.
        startLoad(1);
        // The request type 0 is not read back in responseSucceed.
        httpGetRequset(this, "apps/product/category", null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // Stops loading before the code check, so the indicator also ends on an error reply.
        stopLoad();
        JSONObject object = JSON.parseObject(s);
        // Only code 40000 is handled as success; any other code shows the server's hint and leaves
        // the current lists as they were.
        if (object.getIntValue("code") != 40000) {
            Toast(object.getString("hint"));
            return;
        }
        tops = object.getJSONObject("list").getJSONArray("category").toJavaList(JSONObject.class);
        List<String> names = new ArrayList<>();
        for (JSONObject top : tops) {
            names.add(top.getString("title"));
        }
        // The activated row layout lets the checked row be shown as selected.
        binding.lvParent.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, names));
        // With no categories, nothing is checked and the grid keeps whatever it showed before.
        if (!tops.isEmpty()) {
            binding.lvParent.setItemChecked(0, true);
            adapter.setNewData(tops.get(0).getJSONArray("children").toJavaList(JSONObject.class));
        }
    }
}

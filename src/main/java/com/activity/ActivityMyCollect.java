/*
 * Shows one category of the member's saved items, with pull-to-refresh, load-more and a batch
 * delete. initView reads the id and favorite_category from the intent extras and registers the
 * refresh listener. initData requests one page on an OkHttp worker thread and posts a message code
 * to handler, which updates the views and the adapter on the main thread. The page and flag fields
 * decide which page is asked for and whether its items replace or extend mList. Deleting builds a
 * comma-separated id string from the checkboxes and posts it, and on success message 4 reloads
 * from page 1.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.adapter.CommonCollectAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.ItemDivider;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.CollectEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityMyCollectBinding;

/**
 *我的收藏
 */
public class ActivityMyCollect extends BaseActivity {

    public ActivityMyCollectBinding mBinding = null;

    /**
     * Holds the id extra, which is shown in the title view; it stays empty when the activity
     * starts without extras.
     */
    private String id = "";
    /**
     * The last parsed page; message 2 reads its items, so it must be set before that message is
     * sent.
     */
    private CollectEntity mEntity = new CollectEntity();
    /**
     * Backs the adapter; message 1 rebuilds the adapter around whatever list this field points at.
     */
    private List<CollectEntity.ListBean.CollectBean> mList = new ArrayList<>();
    private CommonCollectAdapter mAdapter = null;
    /**
     * The 1-based page number sent with each request; load-more raises it before the request.
     */
    private int page = 1;
    public static ActivityMyCollect activityMyCollect;
    /**
     * When false the next page replaces mList; when true it is appended.
     */
    private boolean flag = false;
    /**
     * Created once, so rebuilding the adapter does not stack extra dividers.
     */
    ItemDivider divider;
    /**
     * The comma-separated collect ids for the next delete, rebuilt by getCheckBoxId.
     */
    private String mDataId = "";
    /**
     * Selects both the list that is requested and the detail screen an item opens, with values 1
     * to 5 each mapped to one activity; it stays 0 when no extras are present.
     */
    private int favorite_category;
    private List<String> del_data = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_collect);
        initToolBar(mBinding.toolbar);
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        //编辑 完成
        mBinding.btnManageOrComplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Edit mode toggles only when items are shown.
                if (mList.size() != 0){
                    if (b){//编辑
                        mBinding.llLayout.setVisibility(View.VISIBLE);
                        mAdapter.Opearable(true);
                    }else {//完成
                        mBinding.llLayout.setVisibility(View.GONE);
                        mAdapter.Opearable(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        //删除全选
        mBinding.cbxCollectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's shared id collection is cleared first, so selecting all or none
                // starts from an empty set.
                CommonCollectAdapter.mDataId.clear();
                CheckBox checkBox = (CheckBox) view;
                if (checkBox.isChecked()){
                    mAdapter.setSelect(1);
                    mAdapter.selectOfAddAll();
                }else {
                    mAdapter.setSelect(0);
                    mAdapter.selectOfRemoveAll();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog dialog = new CustomDialog.Builder(ActivityMyCollect.this).setMessage("确定删除选择的消息？").setNegativeButton("确定删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Ids are collected only after the user confirms, so they match the
                        // checkboxes at that moment.
                        getCheckBoxId();
                        Log("删除的id:"+mDataId);
                        deleteCollect(mDataId);
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton("我在想想", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create();
                dialog.show();
            }
        });
    }

    /**
     * With select-all checked it joins every item's collect_id with commas, so ids 3, 7 and 9 give
     * "3,7,9". Otherwise it drops the first and last characters of the text of the adapter's id
     * collection; for a Java list such as [3, 7] that leaves "3, 7".
     */
    private void getCheckBoxId(){
        mDataId = "";
        if (mBinding.cbxCollectAll.isChecked()){
            for (int i = 0;i<mList.size();i++){
                // The last id gets no trailing comma.
                if (i==mList.size() - 1){
                    mDataId = mDataId + mList.get(i).getCollect_id();
                }else {
                    mDataId = mDataId + mList.get(i).getCollect_id()+",";
                }
            }
        }else {
            mDataId = CommonCollectAdapter.mDataId.toString()
                    .substring(1, CommonCollectAdapter.mDataId.toString().length() - 1);
            Log(CommonCollectAdapter.mDataId.toString());
            Log(mDataId+"---11");
        }
    }

    /**
     * Posts the token and mDataId to the delete endpoint, and the reply is handled on OkHttp's
     * thread. Code 40000 means success and sends message 4 to reload; any other code only shows
     * the hint, and unreadable JSON is only printed.
     */
    private void deleteCollect(String delete_id) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id",mDataId);
        Call call = getHttpCall("apps/member/collectDel", builder);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络连接失败");
            }
            @Override
            public void onResponse(Response response) throws IOException {
                String result = response.body().string();
                Log(result);
                try{
                    JSONObject object = new JSONObject(result);
                    if (object.optString("code").equals("40000")){
                        handler.sendEmptyMessage(4);
                        Toast(object.optString("hint"));
                    }else {
                        Toast(object.optString("hint"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Every load resets edit mode: the manage toggle is unchecked and the delete bar hidden before
     * the request for favorite_category and page is sent.
     */
    private void initData() {
        mBinding.btnManageOrComplete.setChecked(false);
        mBinding.llLayout.setVisibility(View.GONE);
        Log("cc initData "+ page);
        String url = "apps/member/collect"+
                "?favorite_category="+favorite_category+
                "&token="+
                UserUntil.getToken(context)+
                "&page="+page
                ;
        Log("xxurl favorite_category="+favorite_category+"&page="+page);
        Call call = getHttpCall(url);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                handler.sendEmptyMessage(5);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String str = response.body().string();
                Log("xxresponse "+str);
                try {
                    JSONObject obj = new JSONObject(str);
                    // Only code 40000 is parsed into the entity; other codes show the hint and are
                    // handled as a failed load.
                    if (obj.optString("code").equals("40000")){
                        mEntity = JSON.parseObject(str,CollectEntity.class);
                        // An empty page turns load-more off and sends message 3, which on page 1
                        // shows the no-data view.
                        if (mEntity.getList().getCollect().size() == 0){
                            mBinding.refresh.setLoadMore(false);
                            handler.sendEmptyMessage(3);
                        }else {
                            mBinding.refresh.setLoadMore(true);
                            // Appending keeps mList, and message 2 adds the page to it and
                            // notifies. Replacing points mList at the new list, and message 1
                            // rebuilds the adapter around it.
                            if (flag){
                                handler.sendEmptyMessage(2);
                            }else {
                                mList = mEntity.getList().getCollect();
                                handler.sendEmptyMessage(1);
                            }
                        }
                    }else {
                        Toast(obj.getString("hint"));
                        handler.sendEmptyMessage(5);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(5);
                }
            }
        });
    }

    /**
     * Runs on message 1 each time a first page arrives, creating a new adapter over the current
     * mList and the category.
     */
    private void initRecyclerView() {
        mAdapter = new CommonCollectAdapter(mList,context,favorite_category);
        mBinding.rvCollect.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCollect.setAdapter(mAdapter);
        if (divider == null){
            divider = new ItemDivider(this,R.drawable.item_divider);
            mBinding.rvCollect.addItemDecoration(divider);
        }
        // A click opens the detail screen for the category and passes the item's data_id as "id";
        // a category outside 1 to 5 opens nothing.
        mAdapter.setOnItemClickLitener(new CommonCollectAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("id",mList.get(i).getData_id());
                switch (favorite_category){
                    case 1:
                        StartActivity(ActivityInformationDetails.class,bundle);
                        break;
                    case 2:
                        StartActivity(ActivityProductDetail.class,bundle);
                        break;
                    case 3:
                        StartActivity(ActivityCompany.class,bundle);
                        break;
                    case 4:
                        StartActivity(ActivityAsToBuyDetail.class,bundle);
                        break;
                    case 5:
                        StartActivity(ActivityFriendCicleDetail.class,bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int i) {

            }
        });
    }

    private void initView() {
        // Starts the loader that the response callbacks close with stopLoad.
        startLoad(4);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle!=null){
            id = bundle.getString("id");
            favorite_category = bundle.getInt("favorite_category");
            Log(id+" "+favorite_category+" id收藏类型");
            mBinding.tvCollectTitleId.setText(id);
        }
        // Load-more stays off until a non-empty page turns it on in initData.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Clears the list and notifies the adapter before page 1 is requested, so stale
                // rows are not shown while the request is out.
                mList.clear();
                if (mAdapter != null){
                    mAdapter.notifyDataSetChanged();
                }
                page = 1;
                flag = false;
                mBinding.llLayout.setVisibility(View.GONE);
                mBinding.btnManageOrComplete.setChecked(false);
                initData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more asks for the next page and sets flag, so message 2 appends it.
                flag = true;
                page ++;
                initData();
            }
        });

    }

    /**
     * Applies network results on the main thread: 1 is a replaced list, 2 an appended page, 3 an
     * empty page, 4 a finished delete, 5 a failed load.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                // Rebuilds the adapter because mList now points at a new list object.
                initRecyclerView();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }else if (msg.what == 2){
                // Appends the page from mEntity to mList, which the current adapter already shows.
                mList.addAll(mEntity.getList().getCollect());
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                mAdapter.notifyDataSetChanged();
            }else if (msg.what == 3){
                // The manage toggle hides only when no items are shown at all; an empty later page
                // leaves it visible.
                if (mList.size() <= 0){
                    mBinding.btnManageOrComplete.setVisibility(View.GONE);
                }
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // An empty first page means the category holds nothing, so the list gives way to
                // the no-data view.
                if (page == 1){
                    mBinding.refresh.setVisibility(View.GONE);
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                }
            }else if (msg.what == 4){
                // Re-reads the extras and re-registers the refresh listener, then reloads the
                // list from page 1.
                page = 1;
                flag = false;
                initView();
                initData();
            }else if (msg.what == 5){
                // A failed load more asks for the same page again next time.
                if (flag){
                    page--;
                }
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the loader in case a request is still out when the screen is destroyed.
        stopLoad();
    }
}

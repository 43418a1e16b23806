/*
 * Shows the checkout page for one or more shop orders, loads it from apps/order/confirm and hands
 * payment to PayUtils. The intent extras id, subid, specid, nums and operate are read once in
 * initView and sent with address_id on every reload. The reply arrives in responseSucceed, which
 * fills a list that has an address header. It also stores the product subids and the address id in
 * LSharePreference. Submitting writes the first freight id of each order and the buyer messages to
 * the same preferences, then calls PayUtils.ind with the payment list. The entity and the total
 * view are held in public static fields, so they can be reached outside this activity while it
 * exists.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.MyApplication;
import com.adapter.ConfirmOrderAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.LSharePreference;
import com.common.PayUtils;
import com.common.UserUntil;
import com.entity.ConfirmOrderEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityConfirmOrderBinding;
import org.obvaren.wmsc.databinding.HeadConfirmOrderAdressItemBinding;

/**
 * 确认订单页
 */
public class ActivityConfirmOrder extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Holds the last created instance. It is set in onCreate and cleared in onDestroy.
     */
    public static ActivityConfirmOrder activityConfirmOrder;
    private ActivityConfirmOrderBinding mBinding = null;
    /**
     * Binding of the address header view, created in getHeadView; initView calls getHeadView
     * before it sets the header's click listener.
     */
    private HeadConfirmOrderAdressItemBinding HeadBinding = null;
    private String id = "";
    private PayUtils mPayUtils = null;
    /**
     * Public and static, so code outside this activity can read it; it stays null until the first
     * reply that is not code 70000.
     */
    public static ConfirmOrderEntity mEntity = null;
    public ConfirmOrderAdapter mAdapter = null;
    private String subid = "";
    private String specid = "";
    private String nums = "";
    private String operate = "";
    private String address_id = "";
    /**
     * Static handle to the same tv_heji_price view that the binding fills; it is set in initView
     * and cleared in onDestroy by the instance that owns it.
     */
    public static TextView mTvPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        activityConfirmOrder = ActivityConfirmOrder.this;
        initToolBar(mBinding.toolbar, getResources().getString(R.string.title_confirm_order), mBinding.ivImg);
        initView();
        // Used only by the submit button, which passes it the payment list from the reply.
        mPayUtils = new PayUtils(context);
        onRefresh();
    }

    private void initData() {
        // Replies never write address_id back, so reloads keep sending an empty id until an
        // address is picked in ActivityAddress.
        String url = "apps/order/confirm?" + "subid=" + subid + "&address_id=" + address_id + "&nums=" + nums + "&id=" + id + "&specid=" + specid + "&operate=" + operate + "&token=" + UserUntil.getToken(context);
        httpGetRequset(this, url, ConfirmOrderEntity.class, mBinding.swipe, 0);

    }

    private void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            subid = bundle.getString("subid");
            specid = bundle.getString("specid");
            nums = bundle.getString("nums");
            operate = bundle.getString("operate");
        }
        mTvPay = (TextView) findViewById(R.id.tv_heji_price);
        mBinding.btnSubmitOrder.setOnClickListener(ActivityConfirmOrder.this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data, only the header; it is attached to the RecyclerView in
        // responseSucceed, so the list and header appear after the first accepted reply.
        mAdapter = new ConfirmOrderAdapter(context, null);
        mAdapter.addHeaderView(getHeadView());
        HeadBinding.llAddress.setOnClickListener(ActivityConfirmOrder.this);
        mBinding.swipe.setOnRefreshListener(ActivityConfirmOrder.this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        MyApplication.okHttpManage.setRefreshing(mBinding.swipe, true);

    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            if (code.equals("70000")) {
                Toast(object.optString("hint"));
                mBinding.btnSubmitOrder.setEnabled(false);
                // Returns before mEntity, the adapter and the address header are updated, so the
                // screen keeps whatever the previous reply showed.
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mEntity = (ConfirmOrderEntity) mClass;
        mAdapter.setNewData(mEntity.getList().getOrder_list());
        mBinding.rvView.setAdapter(mAdapter);
        if (mEntity.getList().getAddress().getAddress_id().equals("")) {
            HeadBinding.tvNamePhone.setText("请选择收货地址");
        } else {
            HeadBinding.tvAddress.setText("收货地址： " + mEntity.getList().getAddress().getAddress());
            HeadBinding.tvNamePhone.setText("收货人： " + mEntity.getList().getAddress().getName() + "   " + mEntity.getList().getAddress().getPhone());
        }
        mBinding.tvHejiPrice.setText(mEntity.getList().getOrder_total_price());
        // Copies each order's server total into company_total_price_item, so company_total_price
        // keeps the value as received.
        for (int i = 0; i < mEntity.getList().getOrder_list().size(); i++) {
            mEntity.getList().getOrder_list().get(i).setCompany_total_price_item(mEntity.getList().getOrder_list().get(i).getCompany_total_price());
        }
        // Joins the subid of every product across all orders. For example, orders holding products
        // 5 and 6, then 7, give "5,6,7" after the trailing comma is cut. With no products the
        // string is empty, and substring(0, -1) throws.
        String subids = "";
        for (int i = 0; i < mEntity.getList().getOrder_list().size(); i++) {
            for (int j = 0; j < mEntity.getList().getOrder_list().get(i).getProduct_list().size(); j++) {
                subids = subids + mEntity.getList().getOrder_list().get(i).getProduct_list().get(j).getSubid() + ",";
            }
        }
        LSharePreference.getInstance(context).setString("subid", subids.substring(0, subids.length() - 1));

        Log(LSharePreference.getInstance(context).getString("subid") + "--000");

        for (int i = 0; i < mEntity.getList().getOrder_list().size(); i++) {
            mEntity.getList().getOrder_list().get(i).getFreight_list().get(0).setFreight_id(mEntity.getList().getOrder_list().get(i).getFreight_list().get(0).getFreight_id());
            Log(mEntity.getList().getOrder_list().get(i).getFreight_list().get(0).getFreight_id() + "----000909");

        }
        // Saves the address id from the reply under "addressid", so the preference matches what
        // the header shows.
        LSharePreference.getInstance(context).setString("addressid",mEntity.getList().getAddress().getAddress_id());
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }

    /**
     * Inflates the header once and binds it to HeadBinding; only initView calls it.
     */
    private View getHeadView() {
        View view = View.inflate(context, R.layout.head_confirm_order_adress_item, null);
        HeadBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                Bundle bundle = new Bundle();
                bundle.putString("flag", "flag");
                StartActivityForResult(ActivityAddress.class, bundle, 0);
                break;
            case R.id.btn_submit_order:
                if (mEntity.getList().getAddress().getAddress_id().equals("")) {
                    Toast("请选择地址");
                } else {
                    // When the user is not logged in, the click does nothing.
                    if (UserUntil.isLogin(context)) {
                        String kd_id = "";
                        // Takes the first freight entry of each order, so every order needs at
                        // least one; freight ids 3 and 9 are stored as "3,9".
                        for (int i = 0; i < mEntity.getList().getOrder_list().size(); i++) {
                            kd_id = kd_id + mEntity.getList().getOrder_list().get(i).getFreight_list().get(0).getFreight_id() + ",";
                        }
                        LSharePreference.getInstance(context).setString("kdid", kd_id.substring(0, kd_id.length() - 1));
                        Log(LSharePreference.getInstance(context).getString("kdid") + "kdid");

                        List<String> map = new ArrayList<>();
                        for (int i = 0; i < mEntity.getList().getOrder_list().size(); i++) {
                            Log(mEntity.getList().getOrder_list().get(i).getBuyer_message() + "--0110");
                            map.add(mEntity.getList().getOrder_list().get(i).getBuyer_message());

                        }
                        // ArrayList.toString stores the messages as "[first, second]", with a null
                        // message written as null.
                        LSharePreference.getInstance(context).setString("buyermessade", map.toString());
                        mPayUtils.ind(mEntity.getList().getPayment_list());
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the instance that set the statics clears them, so destroying an older instance does
        // not wipe a newer one's references.
        if (activityConfirmOrder == this) {
            activityConfirmOrder = null;
            mTvPay = null;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_CANCELED) {
            address_id = data.getStringExtra("address_id");
            // Saves the picked id at once; the reload reply then writes its own address id to the
            // same key.
            LSharePreference.getInstance(context).setString("addressid", address_id);
            initData();
        }
    }
}

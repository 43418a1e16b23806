/*
 * Shows one order's details and the action buttons allowed for its status. initView reads the
 * order id from the intent extras and creates four empty adapters, then initData shows a loader
 * and sends a GET for the order. responseSucceed parses the reply, stops the loader and fills the
 * logistics, address, company, product, extra-info and order-info views. The parsed entity, order
 * id, payment id and company id and name are public static fields, so they are shared by every
 * instance and outlive this screen. The click handlers read the entity at click time, so they act
 * on the latest parsed reply.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.OrderDetails1Adapter;
import com.adapter.OrderDetails2Adapter;
import com.adapter.OrderDetails3Adapter;
import com.adapter.OrderDetails4Adapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.OrderDetailsEntity;

import io.rong.imkit.RongIM;

import java.util.Arrays;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityOrderDetailsBinding;

/**
 * 订单详情
 */

public class ActivityOrderDetails extends BaseActivity implements IHttpRequest {

    private ActivityOrderDetailsBinding mBinding = null;


    public static String mId = "";
    public static String payment_id = "";//支付id
    private String mToolbarName = "订单详情";

    public static OrderDetailsEntity mEntity = new OrderDetailsEntity();

    public static String mCompanyId = "";
    public static String mCompanyName = "";


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        initView();
        initToolBar(mBinding.toolbar, mToolbarName, mBinding.ivImg);
        initData();
        initClick();
    }

    private void initClick() {

        mBinding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 商家
                Bundle bundle = new Bundle();
                bundle.putString("id", mEntity.getList().getOrder_detail().getCompany_id());
                StartActivity(ActivityCompany.class, bundle);
            }
        });


        mBinding.btnRelation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 商家联系
                // Does nothing when the user is not logged in. If the logged-in Rong id equals
                // "c_" plus this order's company id, the conversation list opens instead of a
                // private chat with that id titled with the company name.
                if (UserUntil.isLogin(context)) {
                    if (UserUntil.getRid(context).equals("c_" + mEntity.getList().getOrder_detail().getCompany_id())) {
                        RongIM.getInstance().startConversationList(context);
                    } else {
                        RongIM.getInstance().startPrivateChat(context, "c_" + mEntity.getList().getOrder_detail().getCompany_id(), mEntity.getList().getOrder_detail().getCompany_name());
                    }
                }
            }
        });

    }

    // 从退款申请等界面返回时显示订单的新状态；共用的静态字段重新指向本页的订单
    @Override
    protected void onRestart() {
        super.onRestart();
        mId = getIntent().getExtras().getString("id");
        initData();
    }

    /**
     * Request type 0; the reply arrives in responseSucceed, which calls stopLoad to end the loader
     * started here. onRestart calls this again, so each return to the screen refetches the order.
     */
    public void initData() {
        startLoad(1);
        httpGetRequset(this, "apps/order/detail?token=" + UserUntil.getToken(context) + "&id=" + mId, null, null, 0);
    }

    private OrderDetails1Adapter mAdapter1 = null;
    private OrderDetails2Adapter mAdapter2 = null;
    private OrderDetails3Adapter mAdapter3 = null;
    private OrderDetails4Adapter mAdapter4 = null;

    private void initView() {
        mId = getIntent().getExtras().getString("id");
        // The adapters start with no data and get their lists through setNewData in
        // responseSucceed.
        mAdapter1 = new OrderDetails1Adapter(context, null);
        mAdapter2 = new OrderDetails2Adapter(null);
        mAdapter3 = new OrderDetails3Adapter(null);
        mAdapter4 = new OrderDetails4Adapter(context, null);
        mBinding.rvView1.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView2.setLayoutManager(new LinearLayoutManager(context));
        // rvView4 gets no layout manager here: responseSucceed sets a GridLayoutManager whose
        // column count depends on the order status.
        mBinding.rvView3.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Button label sets for the bottom action row, chosen by order status in responseSucceed; each
     * set is laid out in one row with a column per label, so three labels give three columns.
     */
    private String[] list = {"联系商家", "删除订单", "立即付款"};//待付款
    private String[] list1 = {"联系商家", "申请退款", "提醒发货"};//待发货
    private String[] list2 = {"申请退款", "查看物流", "确认收货"};//待收货
    private String[] list3 = {"删除订单", "查看物流", "立即评价"};//待评价
    private String[] list4 = {"联系商家", "取消退款"}; //退款中
    private String[] list5 = {"联系商家", "删除订单"};
    private String[] list6 = {"删除订单", "查看物流"};
    private String[] list7 = {"联系商家", "确认收款"};


    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // Replaces the shared entity, then copies the payment id and the company id and name into
        // the static fields.
        mEntity = JSON.parseObject(s, OrderDetailsEntity.class);
        payment_id = mEntity.getList().getPayment_id();

        mCompanyId = mEntity.getList().getOrder_detail().getCompany_id();
        mCompanyName = mEntity.getList().getOrder_detail().getCompany_name();

        // The address block is hidden when the logistics message is empty, and the logistics icon
        // view is only made visible and loaded when an icon is given.
        if (mEntity.getList().getLogistics_info().getLogistics_message().equals("")) {
            mBinding.llAddress.setVisibility(View.GONE);
        }
        mBinding.logisticsMessage.setText(mEntity.getList().getLogistics_info().getLogistics_message());
        mBinding.logisticsTime.setText(mEntity.getList().getLogistics_info().getLogistics_time());
        if (!mEntity.getList().getLogistics_info().getLogistics_icon().equals("")) {
            mBinding.iviamge.setVisibility(View.VISIBLE);
            LoadImage(mBinding.iviamge, mEntity.getList().getLogistics_info().getLogistics_icon());
        }
        mBinding.addressTitle.setText(mEntity.getList().getAddress_info().getAddress_title());
        mBinding.addressDetail.setText(mEntity.getList().getAddress_info().getAddress_detail());
        LoadImage(mBinding.groupImg, mEntity.getList().getOrder_detail().getCompany_logo());
        mBinding.groupName.setText(mEntity.getList().getOrder_detail().getCompany_name());
        // setNewData runs before setAdapter on every reply, so a reload swaps the lists on the
        // same adapter objects.
        mAdapter1.setNewData(mEntity.getList().getOrder_detail().getProduct_list());
        mBinding.rvView1.setAdapter(mAdapter1);

        mAdapter2.setNewData(mEntity.getList().getOrder_detail().getOther_info());
        mBinding.rvView2.setAdapter(mAdapter2);

        mAdapter3.setNewData(mEntity.getList().getOrder_info());
        mBinding.rvView3.setAdapter(mAdapter3);

        // Status codes map to label sets: "0" to list, "1" to list1, "2" to list2, "3" to list3,
        // "4" or "6" to list4, "5" or "7" to list5, "8" to list6, "9" to list7. Any other status
        // leaves rvView4 without adapter or layout manager on the first load, or with the previous
        // set after a reload. For example status "6" gives the two labels 联系商家 and 取消退款 in a
        // two-column grid.
        if (mEntity.getList().getOrder_status().equals("0")) {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list.length));
            mAdapter4.setNewData(Arrays.asList(list));
            mBinding.rvView4.setAdapter(mAdapter4);
        } else if (mEntity.getList().getOrder_status().equals("1")) {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list1.length));
            mAdapter4.setNewData(Arrays.asList(list1));
            mBinding.rvView4.setAdapter(mAdapter4);
        } else if (mEntity.getList().getOrder_status().equals("2")) {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list2.length));
            mAdapter4.setNewData(Arrays.asList(list2));
            mBinding.rvView4.setAdapter(mAdapter4);
        } else if (mEntity.getList().getOrder_status().equals("3")) {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list3.length));
            mAdapter4.setNewData(Arrays.asList(list3));
            mBinding.rvView4.setAdapter(mAdapter4);
        } else if (mEntity.getList().getOrder_status().equals("5") || mEntity.getList().getOrder_status().equals("7")) {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list5.length));
            mAdapter4.setNewData(Arrays.asList(list5));
            mBinding.rvView4.setAdapter(mAdapter4);
        } else if (mEntity.getList().getOrder_status().equals("4") || mEntity.getList().getOrder_status().equals("6")) {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list4.length));
            mAdapter4.setNewData(Arrays.asList(list4));
            mBinding.rvView4.setAdapter(mAdapter4);
        } else if (mEntity.getList().getOrder_status().equals("8")) {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list6.length));
            mAdapter4.setNewData(Arrays.asList(list6));
            mBinding.rvView4.setAdapter(mAdapter4);
        } else if (mEntity.getList().getOrder_status().equals("9")) {
            mBinding.rvView4.setLayoutManager(new GridLayoutManager(context, list7.length));
            mAdapter4.setNewData(Arrays.asList(list7));
            mBinding.rvView4.setAdapter(mAdapter4);
        }

    }
}

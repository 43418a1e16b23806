/*
 * Shows the confirmation page for a single exchange product and submits the exchange order.
 * onCreate reads the product id and quantity from the intent extras. initData then sends a GET to
 * apps/member/exchangeConfirm with this activity as the IHttpRequest listener, and responseSucceed
 * fills the address, shop and product views. The address_id field starts empty and is then taken
 * from each reply. The address picker result in onActivityResult can replace it, which triggers a
 * reload. The submit button posts the same id, nums and address_id plus the remark to
 * apps/member/exchangeSubmit.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputFilter;
import android.view.View;

import com.MyApplication;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CashierInputFilter;
import com.common.UserUntil;
import com.entity.ConfirmMljOrderEntity;
import com.entity.ConfirmOrderEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityConfirmMljHOrderBinding;

/**
 * 美立減H產品的確認訂單頁
 */
public class ActivityConfirmMljHOrder extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private ActivityConfirmMljHOrderBinding mBinding = null;
    private String id = "";//商品id
    private String nums = "";//购买数量
    /**
     * Empty until the first reply; after that it holds the address from the latest reply or the
     * one picked in ActivityAddress, and both the reload URL and the submit form send it.
     */
    private String address_id = "";

    /**
     * Starts as an empty entity and is replaced by every reply; the submit check reads the address
     * id from this object, not from the address_id field.
     */
    private ConfirmMljOrderEntity mEntity = new ConfirmMljOrderEntity();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_mlj_h_order);
        initToolBar(mBinding.toolbar, getResources().getString(R.string.title_confirm_order), mBinding.ivImg);
        initView();
        onRefresh();

    }


    private void initData() {
        // On the first call address_id is still empty, so that request carries no address id and
        // the one to use comes back in the reply.
        String url = "apps/member/exchangeConfirm?token=" + UserUntil.getToken(context) + "&nums=" + nums + "&id=" + id + "&address_id=" + address_id;
        // The class argument is ConfirmOrderEntity, but responseSucceed ignores mClass and parses
        // the raw json as ConfirmMljOrderEntity itself.
        httpGetRequset(this, url, ConfirmOrderEntity.class, mBinding.swipe, 0);
    }

    private void initView() {
        InputFilter[] inputFilters={new CashierInputFilter()};
        mBinding.editLiu.setFilters(inputFilters);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras id and nums stay empty; with extras but a missing key, Bundle.getString
        // returns null and the field becomes null.
        if (bundle != null) {
            id = bundle.getString("id");
            nums = bundle.getString("nums");
        }
        mBinding.btnSubmitOrder.setOnClickListener(this);
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.llAddress.setOnClickListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        // Shows the refresh spinner before the first request; the same swipe layout is handed to
        // httpGetRequset in initData.
        MyApplication.okHttpManage.setRefreshing(mBinding.swipe, true);
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        mEntity = JSON.parseObject(json, ConfirmMljOrderEntity.class);
        mBinding.tvNamePhone.setText(mEntity.getList().getAddress().getName() + "   " + mEntity.getList().getAddress().getPhone());
        // An empty address_id marks that no address is set; the submit handler uses the same test
        // to block the order.
        if (mEntity.getList().getAddress().getAddress_id().equals("")) {
            mBinding.tvAddress.setText("请选择地址!");
        } else {
            mBinding.tvAddress.setText(mEntity.getList().getAddress().getAddress());
        }


        mBinding.groupName.setText(mEntity.getList().getCompany_info().getName());
        LoadImage(mBinding.groupImg, mEntity.getList().getCompany_info().getLogo());

        LoadImage(mBinding.imgChild, mEntity.getList().getProduct_info().getFace_img());
        mBinding.childName.setText(mEntity.getList().getProduct_info().getTitle());
        mBinding.childType.setText(mEntity.getList().getProduct_info().getSpec_title());
        mBinding.childPrice.setText("¥" + mEntity.getList().getProduct_info().getPrice());
        mBinding.childCount.setText("x" + mEntity.getList().getProduct_info().getNums());
        mBinding.tvHejiPrice1.setText("¥" + mEntity.getList().getExchange_total_price());
        mBinding.tvHejiPrice.setText("¥" + mEntity.getList().getExchange_total_price());
        // Keeping the returned id means the next reload and the submit use the address shown on
        // screen.
        address_id = mEntity.getList().getAddress().getAddress_id();
        try {
            JSONObject object = new JSONObject(json);
            String code = object.optString("code");
            // Code 70000 shows the server hint and disables submit, but the views above have
            // already been filled from the same reply.
            if (code.equals("70000")) {
                Toast(object.optString("hint"));
                mBinding.btnSubmitOrder.setEnabled(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                Bundle bundle = new Bundle();
                bundle.putString("flag", "flag");
                // Request code 0; onActivityResult does not check it, only the result code and
                // whether data is present.
                StartActivityForResult(ActivityAddress.class, bundle, 0);
                break;
            case R.id.btn_submit_order:
                // This tests the address in mEntity, so a just-picked address counts only after
                // the reload started by onActivityResult has returned.
                if (mEntity.getList().getAddress().getAddress_id().equals("")) {
                    Toast("请选择地址");
                } else {
                    FormEncodingBuilder builder = new FormEncodingBuilder();
                    builder.add("token", UserUntil.getToken(context));
                    builder.add("nums", nums);
                    builder.add("id", id);
                    builder.add("address_id", address_id);
                    builder.add("remark",mBinding.editLiu.getText().toString());
                    Log(nums+"--"+address_id+"--"+mBinding.editLiu.getText().toString());
                    Call call = getHttpCall("apps/member/exchangeSubmit", builder);
                    // OkHttp runs this callback on its own worker thread when the reply or the
                    // failure arrives, not on the main thread.
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            Toast("网络连接失败");
                        }

                        @Override
                        public void onResponse(Response response) throws IOException {
                            String json = response.body().string();
                            try {
                                JSONObject object = new JSONObject(json);
                                String code = object.optString("code");
                                // Code 40000 is handled as success: show the hint, open
                                // ActivityOrder and close this page; any other code only shows the
                                // hint and leaves the page open.
                                if (code.equals("40000")) {
                                    Toast(object.optString("hint"));
                                    StartActivity(ActivityOrder.class);
                                    finish();
                                } else {
                                    Toast(object.optString("hint"));

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                break;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CANCELED with data sets the address. onActivityResult is delivered before
        // onResume, so the onResume reload also uses the new id.
        if (data != null && resultCode == RESULT_CANCELED) {
            // The picked id overrides the one from the last reply, and initData reloads with it.
            address_id = data.getStringExtra("address_id");
            initData();
        }
    }


}

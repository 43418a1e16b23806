/*
 * Shows a company's contact details in read-only fields and lets the user dial a listed number or
 * open the website. onCreate reads the company id and head image URL from the intent, fetches
 * apps/company/contact for that id, and then blocks typing in every field with TYPE_NULL. The
 * network callback stores the returned "list" object in jsonObject and signals mHandler with what
 * 1. The handler then fills the fields and header from that object on the thread that created the
 * activity. When the server returns edit_code 40012, an edit button appears that opens
 * ActivityApplyCompany in editable mode for this company.
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityCompanyContactMyBinding;

/**
 * 我的企业联系人
 */
public class ActivityCompanyContactMy extends BaseActivity {

    private ActivityCompanyContactMyBinding mBinding = null;
    private String mCompanyId = "";
    /**
     * Written by the network callback and read by mHandler; it is assigned before the message is
     * sent, so the handler sees the new value.
     */
    private JSONObject jsonObject;
    /**
     * A Handler built with no looper argument binds to the creating thread's looper, here the main
     * thread, which is what allows the enqueue callback to hand view updates over to it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1 is the only message code sent, by initData after a 40000 response.
            if (msg.what == 1) {
                if (jsonObject.optString("edit_code").equals("40012")) {
                    mBinding.toButton.setVisibility(View.VISIBLE);
                }
                // optString returns "" for a missing key as well, so an absent or empty bgimg both
                // fall back to the bundled company background.
                if (jsonObject.optString("bgimg").equals("")) {
                    mBinding.ivImage.setBackgroundResource(R.mipmap.ic_bg_company);
                } else {
                    LoadImage(mBinding.ivImage, jsonObject.optString("bgimg"));
                }
                mBinding.etCompanyName.setText(jsonObject.optString("name"));
                mBinding.tvName.setText(jsonObject.optString("name"));
                mBinding.etAddress.setText(jsonObject.optString("address"));
                mBinding.etContactMy.setText(jsonObject.optString("contact_user"));
                mBinding.etPhone1.setText(jsonObject.optString("subphone"));
                mBinding.etPhone2.setText(jsonObject.optString("telephone"));
                mBinding.etWinxin.setText(jsonObject.optString("wechat"));
                mBinding.etWebsite.setText(jsonObject.optString("site"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_company_contact_my);
        initToolBar(mBinding.toolbar);
        initBundle();
        initData();
        // Fields are locked right after the request is queued; the later setText calls from the
        // handler still work, because TYPE_NULL only stops keyboard input.
        initEtTYPE_NULL();
        initClick();
    }

    private void initData() {

        Call call = getHttpCall("apps/company/contact?" + "id=" + mCompanyId + "&token=" + UserUntil.getToken(context));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络连接失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {

                String string = response.body().string();
                Log(string);
                try {
                    JSONObject object = new JSONObject(string);
                    // Any other code, or a body that is not JSON, leaves the fields as they were,
                    // with no message to the user.
                    if (object.optString("code").equals("40000")) {
                        jsonObject = object.optJSONObject("list");
                        mHandler.sendEmptyMessage(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initClick() {

        mBinding.llWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only text containing "http" opens the web page; a bare domain without a scheme
                // is ignored.
                if (mBinding.etWebsite.getText().toString().trim().contains("http")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mBinding.etWebsite.getText().toString().trim());
                    StartActivity(ActivityWeb.class, bundle);
                }
            }
        });

        mBinding.llPhone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPhone(mBinding.etPhone1.getText().toString().trim());
            }
        });

        mBinding.llPhone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPhone(mBinding.etPhone2.getText().toString().trim());
            }
        });

        mBinding.relayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUntil.isKeyboard(context, mBinding.etCompanyName);
            }
        });
        // Hidden by default and shown only by the handler when edit_code is 40012.
        mBinding.toButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // ActivityApplyCompany receives editable=true, this company's id as "cid", and an
                // empty company_apply value.
                b.putBoolean("editable", true);
                b.putString("cid", mCompanyId);
                b.putString("company_apply", "");
                StartActivity(ActivityApplyCompany.class, b);
            }
        });
    }

    private void setPhone(final String string) {

        // An empty number shows no dialog, so tapping a blank phone row does nothing.
        if (!string.equals("")) {
            CustomDialog customDialog = new CustomDialog.Builder(context).setMessage("确定拨打电话吗？")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + string)));
                            dialog.dismiss();
                        }
                    }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            customDialog.show();
        }
    }

    /**
     * Posts the current text of every field to apps/company/contactEdit together with the company
     * id and token. The server's hint is shown whether or not the code is 40000.
     */
    private void editData() {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("id", mCompanyId);
        builder.add("token", UserUntil.getToken(context));
        builder.add("name", mBinding.etCompanyName.getText().toString());
        builder.add("address", mBinding.etAddress.getText().toString());
        builder.add("subphone", mBinding.etPhone1.getText().toString());
        builder.add("telephone", mBinding.etPhone2.getText().toString());
        builder.add("site", mBinding.etWebsite.getText().toString());
        builder.add("wechat", mBinding.etWinxin.getText().toString());
        builder.add("contact_user", mBinding.etContactMy.getText().toString());
        Call call = getHttpCall("apps/company/contactEdit", builder);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络连接失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String s = response.body().string();
                Log(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optString("code").equals("40000")) {
                        Toast(jsonObject.optString("hint"));
                    } else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 设置文本输入框无效
     */
    private void initEtTYPE_NULL() {
        mBinding.etCompanyName.setInputType(InputType.TYPE_NULL);
        mBinding.etAddress.setInputType(InputType.TYPE_NULL);
        mBinding.etContactMy.setInputType(InputType.TYPE_NULL);
        mBinding.etPhone1.setInputType(InputType.TYPE_NULL);
        mBinding.etPhone2.setInputType(InputType.TYPE_NULL);
        mBinding.etWinxin.setInputType(InputType.TYPE_NULL);
        mBinding.etWebsite.setInputType(InputType.TYPE_NULL);
    }

    /**
     * 设置文本输入框有效
     */
    private void initEtT() {

        mBinding.etCompanyName.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etAddress.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etContactMy.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etPhone1.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etPhone2.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etWinxin.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.etWebsite.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    private void initBundle() {
        Intent i = getIntent();
        Bundle b = i.getExtras();
        // Without extras, mCompanyId stays empty and no head image is loaded, and initData still
        // sends its request with that empty id.
        if (b != null) {
            mCompanyId = b.getString("id");
            LoadImage(mBinding.ivHead, b.getString("url"));
        }

    }
}

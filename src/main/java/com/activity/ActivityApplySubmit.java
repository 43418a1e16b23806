/*
 * Collects a refund reason for the order named by the "id" extra and posts it to
 * apps/order/refundApply with the user's token. The reply's hint is toasted, and the screen closes
 * only when the code is "40000".
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.squareup.okhttp.FormEncodingBuilder;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityApplySubmitBinding;

/**
 * 申请退款: 订单 "id" 填写退款原因后提交 (apps/order/refundApply), 成功后返回
 */
public class ActivityApplySubmit extends BaseActivity implements IHttpRequest {

    private ActivityApplySubmitBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_submit);
        initToolBar(mBinding.toolbar, "申请退款");
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = mBinding.etReason.getText().toString().trim();
                // The trimmed reason must be non-empty; otherwise nothing is sent and no loader is
                // started.
                if (reason.equals("")) {
                    Toast("请输入退款原因");
                    return;
                }
                startLoad(1);
                FormEncodingBuilder builder = new FormEncodingBuilder();
                builder.add("token", UserUntil.getToken(context));
                // String.valueOf turns a missing extra into the text "null" instead of passing
                // null to the form builder.
                builder.add("id", String.valueOf(getIntent().getStringExtra("id")));
                builder.add("reason", reason);
                httpPostRequset(ActivityApplySubmit.this, "apps/order/refundApply", builder, null, null, 0);
            }
        });
    }

    @Override
    public void responseSucceed(int type, String body, Object mClass) {
        // The loader is stopped before parsing, so it also closes when the body is not valid JSON.
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(body);
            Toast(jsonObject.optString("hint"));
            if (jsonObject.optString("code").equals("40000")) {
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

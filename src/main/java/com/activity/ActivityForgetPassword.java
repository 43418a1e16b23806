package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityForgetpasswordBinding;

import java.io.IOException;

/**
 * 忘记密码：为已注册的手机号设置新密码。
 */
public class ActivityForgetPassword extends BaseActivity {

    private ActivityForgetpasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgetpassword);
        initToolBar(binding.toolbar, "忘记密码");
        binding.forgetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.forgetPhone.getText().toString().trim();
                String pwd = binding.forgetPwd.getText().toString().trim();
                if (!CommonUntil.isPhone(phone)) {
                    Toast("请输入正确的手机格式");
                } else if (CommonUntil.isEmpty(pwd)) {
                    Toast("密码不能为空");
                } else if (!pwd.equals(binding.forgetRepeatPwd.getText().toString().trim())) {
                    Toast("两次输入的密码不一致");
                } else {
                    reset(phone, pwd);
                }
            }
        });
    }

    // 重置密码请求
    private void reset(String phone, String pwd) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("mphone", phone);
        builder.add("password", pwd);
        startLoad(1);
        getHttpCall("apps/login/resetPassword", builder).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast("网络连接失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    Toast(json.optString("hint"));
                    if (json.optInt("code") == 40000) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

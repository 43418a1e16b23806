/*
 * Hands the phone, new password and repeated password to ActivityRegister.submit, together with
 * the reset endpoint apps/login/resetPassword and a fresh, empty FormEncodingBuilder. This screen
 * adds no form fields or checks of its own.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.squareup.okhttp.FormEncodingBuilder;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityForgetpasswordBinding;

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
                // The inputs are read at tap time and passed on untrimmed.
                ActivityRegister.submit(ActivityForgetPassword.this, "apps/login/resetPassword", binding.forgetPhone.getText().toString(),
                        binding.forgetPwd.getText().toString(), binding.forgetRepeatPwd.getText().toString(), new FormEncodingBuilder());
            }
        });
    }
}

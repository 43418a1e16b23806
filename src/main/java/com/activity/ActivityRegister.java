/*
 * A registration screen that collects a phone number, a password, the repeated password and an
 * invite code, then hands them to submit. submit is static and package-visible, so another screen
 * can reuse it with its own URL and extra form fields. It validates the input, posts the form, and
 * closes the calling activity when the server reports success.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.squareup.okhttp.FormEncodingBuilder;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityRegisterBinding;

/**
 * 用户注册：手机号和密码，注册成功后回到登录界面。
 */
public class ActivityRegister extends BaseActivity {

    private ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        initToolBar(binding.toolbar, "注册");
        binding.registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FormEncodingBuilder builder = new FormEncodingBuilder();
                // The invite code goes into the builder first, and submit then adds the phone
                // number and password to the same builder.
                builder.add("invite_code", binding.registerInvite.getText().toString().trim());
                submit(ActivityRegister.this, "apps/login/register", binding.registerPhone.getText().toString(),
                        binding.registerPwd.getText().toString(), binding.registerRepeatPwd.getText().toString(), builder);
            }
        });
    }

    /**
     * 注册和忘记密码共用：检查手机号和两次输入的密码（与登录相同的检查），通过后发出请求，成功后关闭界面。
     */
    static void submit(final BaseActivity activity, String url, String phone, String pwd, String repeat, FormEncodingBuilder builder) {
        // Trimming happens before validation, so leading or trailing spaces never reach the checks
        // or the server.
        phone = phone.trim();
        pwd = pwd.trim();
        if (!CommonUntil.isPhone(phone)) {
            activity.Toast("请输入正确的手机格式");
        } else if (CommonUntil.isEmpty(pwd)) {
            activity.Toast("密码不能为空");
        } else if (!pwd.equals(repeat.trim())) {
            activity.Toast("两次输入的密码不一致");
        } else {
            builder.add("mphone", phone);
            builder.add("password", pwd);
            activity.startLoad(1);
            activity.httpPostRequset(new IHttpRequest() {
                @Override
                public void responseSucceed(int type, String s, Object mClass) {
                    activity.stopLoad();
                    try {
                        JSONObject json = new JSONObject(s);
                        // The server's hint is shown on success and on failure alike.
                        activity.Toast(json.optString("hint"));
                        // Only code 40000 counts as success and closes the screen; with any other
                        // code the user stays on the form and can try again.
                        if (json.optInt("code") == 40000) {
                            activity.finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, url, builder, null, null, 0);
        }
    }
}

/*
 * Login screen that checks the phone format and a non-empty password, then posts mphone and
 * password as a form to "apps/login/login". On code 40000 it marks the user as logged in, stores
 * token, rtoken and ruid through UserUntil, signals mHandler and closes. mHandler then connects
 * RongYun on the main thread with the stored rtoken and registers its receiver. Any other code
 * becomes a toast. The forgot-password and register links open their screens with the same extra.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.rongyun.RongYun;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityLoginBinding;

/**
 * 登录页面
 */
public class ActivityLogin extends BaseActivity {

    private ActivityLoginBinding binding; // activity登录布局

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initToolBar(); // 设置导航栏
        initClick(); // 所有按钮点击事件
    }

    // 设置导航栏
    private void initToolBar() {
        StatusBarCompat2.setStatusBarColor(context); // 沉浸式状态栏
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back); //设置导航栏图标
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // 所有按钮点击事件
    private void initClick() {
        //---------登录按钮
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String loginpwd = binding.loginPwd.getText().toString();
                Log("判断是否是电话号码：---" + CommonUntil.isPhone(binding.loginPhone.getText().toString()));
                // The phone is checked first, so with a bad phone the empty-password message never
                // appears.
                if (!CommonUntil.isPhone(binding.loginPhone.getText().toString())) {
                    Toast("请输入正确的手机格式");
                } else if (CommonUntil.isEmpty(loginpwd)) {
                    Toast("密码不能为空");
                } else {
                    loginRequest();
                }
            }
        });

        //-------忘记密码
        binding.loginForgetpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both links pass the extra "type" with the value "2"; what it selects is decided
                // by the screen that is opened.
                bundle.putString("type", "2");
                StartActivity(ActivityForgetPassword.class, bundle);
            }
        });

        //-------用户注册
        binding.registerActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                StartActivity(ActivityRegister.class, bundle);
            }
        });
    }

    // 登录请求
    private void loginRequest() {
        String url = "apps/login/login";
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // Both fields are trimmed before sending.
        builder.add("mphone", binding.loginPhone.getText().toString().trim());
        builder.add("password", binding.loginPwd.getText().toString().trim());
        Call call = getHttpCall(url, builder);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络连接失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt yields 0 when code is missing or not numeric, so such replies fall
                    // through to the last branch, which shows hint.
                    if (jsonObject.optInt("code") == 40000) {
                        Toast(jsonObject.optString("hint"));
                        // list, rtoken and ruid are read with get methods and are required, while
                        // token uses optString. A missing rtoken throws after Login and setToken
                        // have already run, so the handler message and finish are skipped.
                        JSONObject list = jsonObject.getJSONObject("list");
                        UserUntil.Login(context);
                        UserUntil.setToken(context, list.optString("token"));
                        UserUntil.setRToken(context, list.getString("rtoken"));
                        UserUntil.setRid(context, list.getString("ruid"));
                        // The message is sent before finish; it still reaches mHandler on the main
                        // looper, where the rtoken just saved is read back.
                        mHandler.sendEmptyMessage(1);
                        finish();
                    } else if (jsonObject.optInt("code") == 40001) {
                        Toast("账号不存在");
                    } else if (jsonObject.optInt("code") == 40002) {
                        Toast("密码不正确");
                    } else if (jsonObject.optInt("code") == 40003) {
                        Toast("账号异常");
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
     * Only what == 1 opens the RongYun connection and sets up message receiving.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                RongYun yun = new RongYun(context);
                yun.connect(UserUntil.getRToken(context));
                yun.setReceive();
            }
        }
    };
}

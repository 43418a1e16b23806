/*
 * Changes the password: the save click reads the three fields, checks that none is empty and that
 * the new password matches its confirmation, then submit posts the token, old password and new
 * password. The fields hold the values read at the last click, which is why submit runs only from
 * that click. The server's hint is always shown, and the screen closes only on code "40000".
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.squareup.okhttp.FormEncodingBuilder;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityUpdatePasswordBinding;

/**
 * 修改密码
 */
public class ActivityUpdatePassword extends BaseActivity {
    private ActivityUpdatePasswordBinding binding;
    private String oldpassword="";
    private String newpassword="";
    private String newpasswordconfirm="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_update_password);
        initToolBar(binding.toolbar,"修改密码");
        initClick();
    }

    private void initClick(){
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldpassword=binding.etOldpassword.getText().toString();
                newpassword=binding.etNewpassword.getText().toString();
                newpasswordconfirm=binding.etNewpasswordconfirm.getText().toString();
                // Checks run in order, so only the first problem is reported, e.g. empty old and
                // new passwords show just the old-password message.
                if(oldpassword.equals("")){
                    Toast("原密码不能为空");
                }else if(newpassword.equals("")){
                    Toast("新密码不能为空");
                }else if(newpasswordconfirm.equals("")){
                    Toast("确认新密码不能为空");
                }else if(!newpassword.equals(newpasswordconfirm)){
                    Toast("新密码与确认新密码不相同,请重新输入");
                    // On a mismatch both new-password fields are cleared; the old password is
                    // kept.
                    binding.etNewpassword.setText("");
                    binding.etNewpasswordconfirm.setText("");
                }else{
                    submit();
                }

            }
        });
    }
    // 原密码不对时显示服务器的提示
    private void submit(){
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("oldpassword", oldpassword);
        // The confirmation is checked only on the device and is not sent.
        builder.add("password", newpassword);
        startLoad(1);
        httpPostRequset(new IHttpRequest() {
            @Override
            public void responseSucceed(int type, String s, Object mClass) {
                stopLoad();
                // The response body is parsed with fastjson, and its hint is shown whatever the
                // code.
                JSONObject object = JSON.parseObject(s);
                Toast(object.getString("hint"));
                if ("40000".equals(object.getString("code"))) {
                    finish();
                }
            }
        }, "apps/member/editPassword", builder, null, null, 0);
    }
}

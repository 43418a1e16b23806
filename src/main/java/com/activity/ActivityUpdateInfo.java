/*
 * Edits one profile value chosen by the caller through the intent extras "title", "info", "type"
 * and "head_pic". type "2" edits the member name and type "5" submits an invite code; the save
 * button validates the text and submit sends it to the matching endpoint. On success the activity
 * returns the new text under "info" with result code 2 or 5, the same as the type, and finishes.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.base.BaseActivity;
import com.common.UserUntil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityUpdatencBinding;

/**
 * 修改个人信息
 */
public class ActivityUpdateInfo extends BaseActivity {
    private ActivityUpdatencBinding binding = null;
    private String title = "";
    private String info = "";
    /**
     * Chooses both the input setup in initView and the endpoint in submit.
     */
    private String type = "";
    /**
     * Resent unchanged with the name edit, so that request carries the current head picture.
     */
    private String head_pic = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_updatenc);
        initView();
        initClick();
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        info = getIntent().getStringExtra("info");
        type = getIntent().getStringExtra("type");
        head_pic = getIntent().getStringExtra("head_pic");
        initToolBar(binding.toolbar, title);
        // The invite code field starts empty with a hint and accepts only digits; other types
        // start with the current value.
        if (type.equals("5")) {
            binding.etUpdate.setHint("请填写邀请码");
            binding.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            binding.etUpdate.setText(info);
        }
    }

    private void initClick() {
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected first, then input equal to the original info, so only
                // changed, non-empty text reaches submit.
                if (binding.etUpdate.getText().toString().equals("")) {
                    Toast("请输入修改内容");
                } else {
                    if (binding.etUpdate.getText().toString().equals(info)) {
                        Toast("修改内容不能与修改之前相同");
                    } else {
                        submit();
                    }
                }
            }
        });
    }

    private void submit() {
        // Types other than "2" and "5" send nothing.
        if (type.equals("2")) {
            upLoadData();
        } else if (type.equals("5")) {
            submitInviteCode();
        }

    }

    private void upLoadData() {
        startLoad(1);
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("name", binding.etUpdate.getText().toString());
        builder.add("head_pic", head_pic);
        builder.add("token", UserUntil.getToken(context));
        Call call = getHttpCall("apps/member/memberInfoEdit", builder);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure only hides the loading indicator; no message is shown.
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns the code as text whether the server sends it as a number
                    // or a string, so both match "40000".
                    if (jsonObject.optString("code").equals("40000")) {
                        Toast(jsonObject.optString("hint"));
                        Intent intent = new Intent();
                        intent.putExtra("info", binding.etUpdate.getText().toString());
                        // Result code 2 matches type "2"; the caller reads the new name from the
                        // "info" extra.
                        setResult(2, intent);
                        finish();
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
     * 提交邀请码
     */
    private void submitInviteCode() {
        startLoad(1);
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("invite_code", binding.etUpdate.getText().toString());
        builder.add("token", UserUntil.getToken(context));
        Call call = getHttpCall("apps/member/saveCode", builder);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("40000")) {
                        Toast(jsonObject.optString("hint"));
                        Intent intent = new Intent();
                        intent.putExtra("info", binding.etUpdate.getText().toString());
                        // Result code 5 matches type "5"; the "info" extra carries the submitted
                        // code.
                        setResult(5, intent);
                        finish();
                    } else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}

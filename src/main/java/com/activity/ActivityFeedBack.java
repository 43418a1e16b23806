/*
 * Collects written feedback and posts it with the user token to apps/member/opinion. A text
 * watcher keeps a character counter current, and the send button checks the text in getData. The
 * asynchronous reply shows the server hint; on code 40000 it also closes the page through
 * mHandler.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityFeedbackBinding;

/**
 * 意见反馈页
 */
public class ActivityFeedBack extends BaseActivity {

    private ActivityFeedbackBinding mBinding = null;
    private String feedback = "";

    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper; message 1 lets the network callback run finish on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        initToolBar(mBinding.toolbar);
        initClick();
    }

    private void initClick() {
        mBinding.editFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 250, e.g. "12/250"; nothing here stops input
                // past 250 characters.
                mBinding.number.setText(s.length() + "/250");
            }
        });

        mBinding.btnSendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getData reads the field again and reassigns feedback when the text passes, so
                // here the value mainly feeds the log line below.
                feedback = mBinding.editFeedback.getText().toString();
                getData();
                Log("feedback:" + feedback);
            }
        });
    }


    private void getData() {
        Log("xx 字数  " + mBinding.editFeedback.getText().toString().length() + "");
        // Text made only of whitespace counts as empty. The length check below counts the
        // untrimmed text, so leading or trailing spaces count toward 10; "abc" followed by seven
        // spaces passes.
        if (CommonUntil.isEmpty(mBinding.editFeedback.getText().toString().trim())) {
            Toast("请输入您的建议！");
        } else if (mBinding.editFeedback.getText().toString().length() < 10) {
            Toast("反馈建议应该不少于10字！");
        } else {
            feedback = mBinding.editFeedback.getText().toString();
            Log("feedback:" + feedback);
            FormEncodingBuilder builder = new FormEncodingBuilder();
            builder.add("token", UserUntil.getToken(context));
            builder.add("content", feedback);
            Call call = getHttpCall("apps/member/opinion", builder);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    Toast("网络连接失败");
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    String json = response.body().string();
                    Log("feedback:" + json);
                    try {
                        JSONObject object = new JSONObject(json);
                        // getString throws if code or hint is missing; the catch below then only
                        // logs it, and no message is shown.
                        String code = object.getString("code");
                        if (code.equals("40000")) {
                            // Success queues the finish through the handler and still shows the
                            // hint.
                            mHandler.sendEmptyMessage(1);
                            Toast(object.getString("hint"));
                        } else {
                            Toast(object.getString("hint"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}

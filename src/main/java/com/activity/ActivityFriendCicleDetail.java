/*
 * Loads one friend-circle post from apps/friend/detail, using the "id" extra and the user's token.
 * On code "40000" it shows the post's author name, content, creation time and head picture from
 * the list object.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityFriendCicleDetailBinding;

/**
 * 朋友圈动态详情：发布人、内容、时间（"id" 为动态id）
 */
public class ActivityFriendCicleDetail extends BaseActivity implements IHttpRequest {

    private ActivityFriendCicleDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_cicle_detail);
        initToolBar(binding.toolbar, "动态详情");
        startLoad(1);
        httpGetRequset(this, "apps/friend/detail?id=" + getIntent().getStringExtra("id") + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(s);
            // getString throws when code is missing, which lands in the catch and leaves the
            // screen empty. A code that is present but different toasts the hint.
            if (!object.getString("code").equals("40000")) {
                Toast(object.optString("hint"));
                return;
            }
            JSONObject post = object.getJSONObject("list");
            // optString fills absent fields with empty text instead of failing.
            binding.tvName.setText(post.optString("name"));
            binding.tvContent.setText(post.optString("content"));
            binding.tvTime.setText(post.optString("created"));
            LoadImage(binding.ivHead, post.optString("head_pic"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

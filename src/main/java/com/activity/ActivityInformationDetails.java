/*
 * Loads the news article named by the "id" extra and shows its title, its category with the
 * creation time, and its content. The reply is read as raw JSON instead of an entity class, and a
 * loading indicator runs from the request until the reply arrives.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityInformationDetailsBinding;

/**
 * 资讯详情：显示 "id" 所指的文章。
 */
public class ActivityInformationDetails extends BaseActivity implements IHttpRequest {

    private ActivityInformationDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information_details);
        initToolBar(binding.toolbar, "资讯详情");
        startLoad(1);
        // The null entity class means the reply is handled only through the raw string s in
        // responseSucceed.
        httpGetRequset(this, "apps/news/detail?id=" + getIntent().getStringExtra("id"), null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        JSONObject object = JSON.parseObject(s);
        // Any code other than 40000 counts as a failure, and the reply's "hint" text is shown
        // instead of the article.
        if (object.getIntValue("code") != 40000) {
            Toast(object.getString("hint"));
            return;
        }
        // The article fields sit under the reply's "list" object.
        JSONObject news = object.getJSONObject("list");
        binding.tvTitle.setText(news.getString("title"));
        // Category and creation time share one line, separated by two spaces.
        binding.tvTime.setText(news.getString("category") + "  " + news.getString("created"));
        binding.tvContent.setText(news.getString("content"));
    }
}

/*
 * Opens the "url" extra in a WebView with JavaScript enabled and titles the toolbar with the
 * "title" extra, or with nothing when that extra is missing.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.MyApplication;
import com.base.BaseActivity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityWebBinding;

/**
 * 网页：在 WebView 中打开 "url"（相对地址加上服务器地址），标题为 "title"。
 */
public class ActivityWeb extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        String title = getIntent().getStringExtra("title");
        initToolBar(binding.toolbar, title == null ? "" : title);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(MyApplication.okHttpManage.url(getIntent().getStringExtra("url")));
    }
}

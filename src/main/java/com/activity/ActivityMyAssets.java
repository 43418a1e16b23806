/*
 * Shows four asset totals and links each row to its own screen. initData shows a loader and
 * requests the assets for the current token. responseSucceed parses the reply and writes the info
 * of list items 0 to 3 into count1 to count4, so the reply must hold at least four items. The rel2
 * handler reuses the parsed entity to pass item 1's value on.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.MyAssetsEntity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityMyAssetsBinding;

/**
 * 我的资产
 */
public class ActivityMyAssets extends BaseActivity implements IHttpRequest {

    private ActivityMyAssetsBinding binding = null;
    /**
     * Null until the first response is parsed; the rel2 click reads it.
     */
    private MyAssetsEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_assets);
        initToolBar(binding.toolbar, "我的资产");
        initData();
        initClick();
    }

    private void initData() {
        startLoad(1);
        String url = "apps/member/assets?token=" + UserUntil.getToken(context);
        httpGetRequset(this, url, MyAssetsEntity.class, null, 0);
    }

    private void initClick() {

        binding.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityMyCoupon.class);
            }
        });
        binding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 蜜拉币页读取 "money"，即第 2 项
                Bundle bundle = new Bundle();
                // Before any response arrives entity is null, so the bundle carries "0" instead.
                bundle.putString("money", entity == null ? "0" : entity.getList().get(1).getInfo());
                StartActivity(ActivityMiLaMoney.class, bundle);
            }
        });
        binding.rel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityMywallet.class);
            }
        });
        binding.rel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityPayRedPaper.class);
            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // Parsing here replaces the entity used by the rel2 click, so later clicks send the latest
        // value.
        entity = JSONObject.parseObject(s, MyAssetsEntity.class);
        // Index order maps each row to its count: item 0 to count1, item 1 to count2, and so on.
        binding.count1.setText(entity.getList().get(0).getInfo());
        binding.count2.setText(entity.getList().get(1).getInfo());
        binding.count3.setText(entity.getList().get(2).getInfo());
        binding.count4.setText(entity.getList().get(3).getInfo());
    }
}

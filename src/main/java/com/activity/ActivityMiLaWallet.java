/*
 * Shows the wallet screen: on create it binds the layout, sets the toolbar title, sends one GET
 * request through the base activity's helper with type 0, and wires the click listeners. The
 * response callback leaves the views as the layout drew them, and tapping the wallet info row
 * opens the detail list.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityMiLaWalletBinding;

/**
 * 密拉钱包
 */
public class ActivityMiLaWallet extends BaseActivity implements IHttpRequest{

    private ActivityMiLaWalletBinding binding = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initToolBar and initClick, since both read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mi_la_wallet);
        initToolBar(binding.toolbar, "密拉钱包");
        initData();
        initClick();
    }

    private void initData() {
        String path = "apps/index/index?page=";

        httpGetRequset(this,path,null,null,0);

    }

    //监听
    private void initClick() {

        binding.walletInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //钱包明细
                StartActivity(ActivityMiLaWalletInfo.class);
            }
        });

        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    @Override
    public void responseSucceed(int type, String s, Object mClass) {


    }
}

/*
 * Shows the user's balance passed in the "money" extra: the exact value "0" shows the empty panel,
 * and any other value shows the balance panel with that text. The button moves the main screen to
 * the home tab through ActivityMainHome's static reference and closes this screen.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityMiLaMoneyBinding;

/**
 * 用户蜜拉币余额
 */
public class ActivityMiLaMoney extends BaseActivity implements IHttpRequest {
    private ActivityMiLaMoneyBinding binding = null;
    private String money="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mi_la_money);

        initToolBar(binding.toolbar, "我的蜜拉币"); //设置标题
        initData();
        initClick();
    }

    private void initData() {
   money=getIntent().getStringExtra("money");
        // The comparison is exact text, so a value such as "0.00" takes the balance branch.
        if(money.equals("0")){
            binding.relWumilabi.setVisibility(View.VISIBLE);
            binding.relYoumilabi.setVisibility(View.GONE);
        }else{
            binding.relWumilabi.setVisibility(View.GONE);
            binding.relYoumilabi.setVisibility(View.VISIBLE);
            binding.milabiCount.setText(money);
        }
    }

    private void initClick() {
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This depends on ActivityMainHome having been created, since its onCreate sets
                // mMainHomeActivity.
                ActivityMainHome.mMainHomeActivity.switchFragment(0);
                finish();
            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // This callback makes both panels visible at once, whatever the reply holds.
        binding.relWumilabi.setVisibility(View.VISIBLE);
        binding.relYoumilabi.setVisibility(View.VISIBLE);

    }


}

/*
 * Shows the wallet balance taken from the user's asset list and opens the wallet details screen
 * when the detail view is tapped. One request loads the assets, and a loading indicator runs until
 * the reply arrives.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.MyAssetsEntity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityMywalletBinding;

/**
 * 我的钱包：余额（我的资产的第 3 项）和钱包明细入口；领到红包后从这里查看。
 */
public class ActivityMywallet extends BaseActivity implements IHttpRequest {

    private ActivityMywalletBinding mBinding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mywallet);
        initToolBar(mBinding.toolbar, "我的钱包");
        mBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityMiLaWalletInfo.class);
            }
        });
        startLoad(1);
        httpGetRequset(this, "apps/member/assets?token=" + UserUntil.getToken(context), MyAssetsEntity.class, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // stopLoad runs before the type check, so the indicator is cleared even when the reply is
        // not a MyAssetsEntity.
        stopLoad();
        // The balance is the third entry (index 2) of the asset list; a list of two or fewer
        // entries leaves the text unchanged.
        if (mClass instanceof MyAssetsEntity && ((MyAssetsEntity) mClass).getList().size() > 2) {
            mBinding.tvMoney.setText(((MyAssetsEntity) mClass).getList().get(2).getInfo());
        }
    }
}

package com.activity;

import android.os.Bundle;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;

import org.obvaren.wmsc.databinding.ActivityMyBillBinding;

/**
 * 我的账单
 */
public class ActivityMyBill extends BaseActivity implements IHttpRequest {

    /**
     * Binding for the generated bill screen layout class.
     */
    private ActivityMyBillBinding mBinding = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    private void initData() {
    }

    private void initView() {
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {

    }
}

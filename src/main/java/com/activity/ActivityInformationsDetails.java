/*
 * Shows the news detail screen by inflating its layout, with no behaviour beyond BaseActivity.
 */
package com.activity;

import android.os.Bundle;

import com.base.BaseActivity;

import org.obvaren.wmsc.R;

/**
 * 资讯详情
 */
public class ActivityInformationsDetails extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informations_details);
    }


}

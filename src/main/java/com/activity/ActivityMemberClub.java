/*
 * Shows the member club screen by inflating its layout, adding no behaviour beyond BaseActivity.
 */
package com.activity;

import android.os.Bundle;

import com.base.BaseActivity;

import org.obvaren.wmsc.R;

/**
 * 会员俱乐部
 */

public class ActivityMemberClub extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_club);
    }
}

/*
 * Shows a read-only detail screen: onCreate sets the data-bound layout, sets up the toolbar with a
 * fixed title and white title text, then copies the "string" intent extra into tvName.
 */
package com.zxing;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.base.BaseActivity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityStringBinding;

public class ActivityString extends BaseActivity{
    private ActivityStringBinding mBinding = null;
    private String mString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_string);
        initToolBar(mBinding.toolbar);
        mBinding.toolbar.setTitle("详情");
        mBinding.toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_white));
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, tvName keeps its layout text; a bundle lacking the key makes getString
        // return null.
        if(bundle != null){
            Log("-----------ActivityString");
            mString = bundle.getString("string");
            mBinding.tvName.setText(mString);
        }
    }


}

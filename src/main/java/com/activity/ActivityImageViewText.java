/*
 * Lets the user edit the rich-text HTML passed in the "imgtv" extra. Pressing save returns the
 * edited HTML under "name" with RESULT_OK and closes the screen.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.base.BaseActivity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityImageViewTextBinding;

/**
 * 编辑图文详情: 富文本编辑器里打开 "imgtv", 保存后以 "name" 带回编辑后的 HTML
 */
public class ActivityImageViewText extends BaseActivity {

    private ActivityImageViewTextBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_view_text);
        initToolBar(mBinding.toolbar, "图文详情");
        mBinding.mEditor.setEditorFontSize(16);
        mBinding.mEditor.setEditorFontColor(ContextCompat.getColor(context, R.color.app_text_dark));
        String html = getIntent().getStringExtra("imgtv");
        // A missing extra is treated as an empty document, so the editor always receives a
        // non-null string.
        mBinding.mEditor.setHtml(html == null ? "" : html);
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor's HTML is read only at save time, so the returned result includes
                // every edit made before the tap.
                setResult(RESULT_OK, new Intent().putExtra("name", mBinding.mEditor.getHtml()));
                finish();
            }
        });
    }
}

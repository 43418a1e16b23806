/*
 * Shows one site message passed in through the intent extras under "site_detail": its title, its
 * time after a "时间：" prefix, and its body indented by eight spaces. With no extras the views stay
 * unfilled and the field keeps its empty default bean.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.base.BaseActivity;
import com.entity.SiteMessageEntity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivitySiteMessageDetailBinding;

public class ActivitySiteMessageDetail extends BaseActivity {
    private ActivitySiteMessageDetailBinding mBinding = null;
    private SiteMessageEntity.ListBean.SiteMessageBean siteMessageBean = new SiteMessageEntity.ListBean.SiteMessageBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_site_message_detail);
        initToolBar(mBinding.toolbar);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Replaces the default bean with the serialized one sent by the caller.
            siteMessageBean = (SiteMessageEntity.ListBean.SiteMessageBean) bundle.getSerializable("site_detail");
            mBinding.tvTitle.setText(siteMessageBean.getTitle());
            mBinding.tvTime.setText("时间："+siteMessageBean.getAddtime());
            StringBuilder sb = new StringBuilder();
            // The eight leading spaces indent the first line of the message body.
            sb.append("        ").append(siteMessageBean.getMessage());
            mBinding.tvContent.setText(sb);
        }
    }
}

/*
 * Shows a read-only preview of a buy request whose fields all arrive as intent extras, and on the
 * release button posts the same extras to apps/company/needAdd. The reply's hint is shown either
 * way. A successful reply (code "40000") closes every open ActivityAddAskToBuy, opens
 * ActivityAsToBuyDetail with the returned need_id, and finishes this screen.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.MyApplication;
import com.adapter.ListViewImageViewsAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.squareup.okhttp.FormEncodingBuilder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityAddAskToBuyAreleaseBinding;

/**
 * 确认发布求购: 预览填好的求购信息, 确认后发布 (或修改 "nedd_id"), 成功后关闭编辑页并打开求购详情
 */
public class ActivityAddAskToBuyARelease extends BaseActivity implements IHttpRequest {

    private ActivityAddAskToBuyAreleaseBinding mBinding;
    private Bundle mBundle;
    private ArrayList<String> mCarousel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_ask_to_buy_arelease);
        initToolBar(mBinding.toolbar, "确认发布");
        mBundle = getIntent().getExtras();
        // getExtras is used without a null check, so the screen must be started with extras. A
        // missing carousel list becomes empty, so the grid and the joined pic_url still get a
        // valid list.
        mCarousel = mBundle.getStringArrayList("carousel");
        if (mCarousel == null) {
            mCarousel = new ArrayList<>();
        }
        mBinding.tvTitle.setText(mBundle.getString("title"));
        mBinding.tvFTitle.setText(mBundle.getString("ftitle"));
        // A price range travels as "low,high"; replacing the comma turns "10,20" into "求购价：￥10 -
        // ￥20", while a single price is shown as it is, and a missing price defaults to empty.
        mBinding.tvPrice.setText("求购价：￥" + mBundle.getString("price", "").replace(",", " - ￥"));
        mBinding.tvDays.setText("有效天数：" + mBundle.getString("date") + "天");
        mBinding.tvNum.setText("求购数量：" + mBundle.getString("num"));
        mBinding.gvImage.setAdapter(new ListViewImageViewsAdapter(context, mCarousel));
        LoadImage(mBinding.ivLogo, mBundle.getString("Company_logo"));
        mBinding.tvCompany.setText(mBundle.getString("Company_name") + "\n主营：" + mBundle.getString("Business"));
        mBinding.btnRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                release();
            }
        });
    }

    private void release() {
        startLoad(1);
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", text("nedd_id"));
        builder.add("title", text("title"));
        builder.add("short_title", text("ftitle"));
        builder.add("price", text("price"));
        // All image URLs go out as one comma-separated string, which is empty when there are none.
        builder.add("pic_url", TextUtils.join(",", mCarousel));
        builder.add("summary", text("mimgtv"));
        builder.add("days", text("date"));
        builder.add("num", text("num"));
        builder.add("class_id", text("classid"));
        httpPostRequset(this, "apps/company/needAdd", builder, null, null, 0);
    }

    /**
     * Returns the extra under key, or "" when it is absent, so FormEncodingBuilder gets a value
     * for every form field.
     */
    private String text(String key) {
        String s = mBundle.getString(key);
        return s == null ? "" : s;
    }

    @Override
    public void responseSucceed(int type, String body, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(body);
            Toast(jsonObject.optString("hint"));
            // optString turns both a numeric and a quoted 40000 into "40000", so either form
            // counts as success. A success reply must also carry list.need_id, because
            // optJSONObject("list") is dereferenced directly.
            if (jsonObject.optString("code").equals("40000")) {
                MyApplication.getInstance().finishActivity(ActivityAddAskToBuy.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", jsonObject.optJSONObject("list").optString("need_id"));
                StartActivity(ActivityAsToBuyDetail.class, bundle);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Loads a company's contact fields from apps/company/contact and, in editable mode, saves them to
 * apps/company/contactEdit. KEYS and mFields are parallel arrays: index i gives both the JSON key
 * and the form field for the i-th EditText, so they must keep the same order and length. Reply
 * type 0 is the load and type 1 the save.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.squareup.okhttp.FormEncodingBuilder;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityApplyCompanyBinding;

/**
 * 企业信息: 载入企业 "cid" 的联系信息; "editable" 时可修改并保存 (apps/company/contactEdit), 否则只读
 */
public class ActivityApplyCompany extends BaseActivity implements IHttpRequest {

    private static final String[] KEYS = {"name", "contact_user", "subphone", "telephone", "address", "wechat", "site"};
    private ActivityApplyCompanyBinding mBinding;
    private EditText[] mFields;
    /**
     * Stays empty when no "cid" extra is given, and that empty id is then sent in both requests.
     */
    private String mCompanyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_apply_company);
        mFields = new EditText[]{mBinding.etName, mBinding.etContactUser, mBinding.etSubphone, mBinding.etTelephone,
                mBinding.etAddress, mBinding.etWechat, mBinding.etSite};
        boolean editable = getIntent().getBooleanExtra("editable", false);
        if (getIntent().getStringExtra("cid") != null) {
            mCompanyId = getIntent().getStringExtra("cid");
        }
        initToolBar(mBinding.toolbar, editable ? "修改企业信息" : "企业信息");
        // Read-only mode hides the submit button and disables every field, but the contact data is
        // still loaded below.
        if (!editable) {
            mBinding.btnSubmit.setVisibility(View.GONE);
            for (EditText et : mFields) {
                et.setEnabled(false);
            }
        }
        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        startLoad(1);
        httpGetRequset(this, "apps/company/contact?id=" + mCompanyId + "&token=" + UserUntil.getToken(context), null, null, 0);
    }

    private void submit() {
        // Only the company name and the contact person are required; the other fields may be
        // empty.
        if (mBinding.etName.getText().toString().trim().equals("")) {
            Toast("请输入公司名称");
            return;
        }
        if (mBinding.etContactUser.getText().toString().trim().equals("")) {
            Toast("请输入联系人");
            return;
        }
        startLoad(1);
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("id", mCompanyId);
        builder.add("token", UserUntil.getToken(context));
        // Sends the trimmed text of each field under its KEYS name, for example mFields[0]
        // (etName) as "name".
        for (int i = 0; i < KEYS.length; i++) {
            builder.add(KEYS[i], mFields[i].getText().toString().trim());
        }
        httpPostRequset(this, "apps/company/contactEdit", builder, null, null, 1);
    }

    @Override
    public void responseSucceed(int type, String body, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean ok = jsonObject.optString("code").equals("40000");
            // A successful load fills the fields. Any other reply, whether a failed load or any
            // save, toasts the hint, and a successful save also closes the screen.
            if (type == 0 && ok) {
                JSONObject list = jsonObject.optJSONObject("list");
                for (int i = 0; i < KEYS.length; i++) {
                    // optString yields "" for a missing key, so an absent value clears its field.
                    mFields[i].setText(list.optString(KEYS[i]));
                }
            } else {
                Toast(jsonObject.optString("hint"));
                if (ok) {
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

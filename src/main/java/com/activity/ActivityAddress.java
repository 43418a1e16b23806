/*
 * Lists the user's addresses in a RecyclerView and adds new ones through a dialog. Requests are
 * told apart by type: 1 is the list load, parsed into AddressEntity, and 2 is the add post, whose
 * JSON reply is read directly. After a successful add the dialog closes and the list reloads, so
 * the new entry appears without reopening the screen.
 */
package com.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.UserUntil;
import com.entity.AddressEntity;
import com.squareup.okhttp.FormEncodingBuilder;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityAddressBinding;
import org.obvaren.wmsc.databinding.ActivityAddressEditBinding;

/**
 * 收货地址: the user's addresses (apps/address/index) and adding one (apps/address/add). Started with "flag" it
 * picks: a tap returns result code 0 with "address_id", as the confirm screens read it.
 */
public class ActivityAddress extends BaseActivity implements IHttpRequest {
    private ActivityAddressBinding binding;
    private BaseQuickAdapter<AddressEntity.ListBean.AddressListBean> adapter;
    private AlertDialog editDialog;
    private boolean pick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address);
        initToolBar(binding.toolbar);
        // Pick mode depends only on whether the "flag" extra is present, not on its value. Outside
        // pick mode, row taps do nothing.
        pick = getIntent().getStringExtra("flag") != null;
        // The adapter starts with no data; setNewData fills it once the type 1 reply arrives.
        adapter = new BaseQuickAdapter<AddressEntity.ListBean.AddressListBean>(R.layout.recyclerview_address_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, final AddressEntity.ListBean.AddressListBean item) {
                helper.setText(R.id.tv_name_phone, item.name + "   " + item.phone);
                helper.setText(R.id.tv_address, item.address);
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pick) {
                            // Result code 0 is RESULT_CANCELED, so callers must read address_id
                            // from the data rather than test for RESULT_OK.
                            setResult(0, new Intent().putExtra("address_id", item.address_id));
                            finish();
                        }
                    }
                });
            }
        };
        binding.rvAddress.setLayoutManager(new LinearLayoutManager(context));
        binding.rvAddress.setAdapter(adapter);
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEdit();
            }
        });
        initData();
    }

    private void initData() {
        httpGetRequset(this, "apps/address/index?token=" + UserUntil.getToken(context), AddressEntity.class, null, 1);
    }

    private void showEdit() {
        final ActivityAddressEditBinding edit = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.activity_address_edit, null));
        // The dialog is shown first so that getButton returns a real button. The positive button
        // then gets its own listener in place of the default one, which leaves the dialog open on
        // tap, so a failed save keeps the typed input.
        editDialog = new AlertDialog.Builder(context).setTitle("新增收货地址").setView(edit.getRoot())
                .setNegativeButton("取消", null).setPositiveButton("保存", null).show();
        editDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are sent exactly as typed, untrimmed, and the reply's hint is toasted
                // whatever the result.
                FormEncodingBuilder builder = new FormEncodingBuilder();
                builder.add("token", UserUntil.getToken(context));
                builder.add("name", edit.etName.getText().toString());
                builder.add("phone", edit.etPhone.getText().toString());
                builder.add("address", edit.etAddress.getText().toString());
                httpPostRequset(ActivityAddress.this, "apps/address/add", builder, null, null, 2);
            }
        });
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        // A type 1 reply that failed to parse (null mClass) falls through to the JSON path below
        // and toasts its hint.
        if (type == 1 && mClass != null) {
            adapter.setNewData(((AddressEntity) mClass).list.address_list);
            return;
        }
        JSONObject object = JSON.parseObject(json);
        Toast(object.getString("hint"));
        // getIntValue reads code as a number, so a code sent as the string "40000" also matches.
        // On any other code the dialog stays open.
        if (type == 2 && object.getIntValue("code") == 40000) {
            editDialog.dismiss();
            initData();
        }
    }
}

/*
 * Shows the shipping details of one order. onCreate reads the "id" extra and requests
 * "apps/order/logistics" with the user token and that id through BaseActivity's httpGetRequset,
 * registering this activity as the IHttpRequest callback. responseSucceed then handles the reply:
 * code "40000" fills the courier name, number and status and, when tracking entries exist, lists
 * them in the recycler view. Any other code shows the hint.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.adapter.LogisticsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.LogisticsEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityLogisticsBinding;

/**
 * 物流
 */

public class ActivityLogistics extends BaseActivity implements IHttpRequest {

    private ActivityLogisticsBinding binding = null;
    private List<String> data = new ArrayList<String>();
    private LogisticsAdapter adapter = null;
    private String id = "";
    private LogisticsEntity entity = new LogisticsEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logistics);

        initToolBar(binding.toolbar, "物流详情", binding.img);

        id = getIntent().getStringExtra("id");
        // Token and id are concatenated into the query as they are; a missing extra becomes the
        // text "null".
        String url = "apps/order/logistics?token=" + UserUntil.getToken(context) + "&id=" + id;
        httpGetRequset(this, url, LogisticsEntity.class, null, 0);

    }


    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // The code is compared as text; org.json's getString also turns a numeric 40000 into
            // "40000".
            if (jsonObject.getString("code").equals("40000")) {
                entity = JSON.parseObject(s, LogisticsEntity.class);
                binding.name.setText(entity.getList().getExpress_info().getExpress_name());
                binding.number.setText(entity.getList().getExpress_info().getExpress_no());
                binding.status.setText(entity.getList().getExpress_info().getExpress_status());
                // The recycler view gets its layout manager and adapter only when the express list
                // is present; otherwise it stays empty.
                if (entity.getList().getExpress_list() != null) {
                    adapter = new LogisticsAdapter(context,entity.getList().getExpress_list());
                    binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
                    binding.recyclerview.setAdapter(adapter);
                }
            } else {
                Toast(jsonObject.getString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

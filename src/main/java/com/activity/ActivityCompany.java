/*
 * Loads a shop's home data from apps/company/home for the "id" extra. On code 40000 it fills the
 * header from list.company, and fills the product list from list.product_list, converted to
 * ProductEntity product beans for SecondaryClassifyListAdapter. Any other code only toasts the
 * hint.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.adapter.SecondaryClassifyListAdapter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.entity.ProductEntity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityCompanyBinding;

/**
 * 店铺主页："id" 所指店铺的信息和它的商品。
 */
public class ActivityCompany extends BaseActivity implements IHttpRequest {

    private ActivityCompanyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company);
        initToolBar(binding.toolbar, "店铺");
        // The layout manager is set up front; the adapter is attached only when the reply arrives.
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(context));
        startLoad(1);
        httpGetRequset(this, "apps/company/home?id=" + getIntent().getStringExtra("id"), null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        JSONObject object = JSON.parseObject(s);
        // getIntValue accepts the code whether the reply sends it as a number or as a string.
        if (object.getIntValue("code") != 40000) {
            Toast(object.getString("hint"));
            return;
        }
        JSONObject company = object.getJSONObject("list").getJSONObject("company");
        binding.tvTitle.setText(company.getString("title"));
        binding.tvAddress.setText(company.getString("address"));
        binding.tvPhone.setText(company.getString("phone"));
        LoadImage(binding.ivLogo, company.getString("logo"));
        binding.rvProduct.setAdapter(new SecondaryClassifyListAdapter(context, object.getJSONObject("list")
                .getJSONArray("product_list").toJavaList(ProductEntity.ListBean.ProductListBean.class)));
    }
}

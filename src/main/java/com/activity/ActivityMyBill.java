/*
 * Shows the member's bill as one row per month. initView builds an adapter over raw JSON objects
 * and attaches it before the request goes out, and initData shows a loader and sends the GET.
 * responseSucceed takes list.bill from the reply, hands it to the adapter and shows the empty text
 * when no month came back.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.UserUntil;

import java.math.BigDecimal;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityMyBillBinding;

/**
 * 我的账单
 */
public class ActivityMyBill extends BaseActivity implements IHttpRequest {

    private ActivityMyBillBinding mBinding = null;
    private BaseQuickAdapter<JSONObject> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_bill);
        initToolBar(mBinding.toolbar, "我的账单");
        initView();
        initData();
    }

    private void initData() {
        startLoad(1);
        httpGetRequset(this, "apps/member/bill?token=" + UserUntil.getToken(context), null, null, 0);
    }

    // 每月一行：收入、支出和结余
    private void initView() {
        adapter = new BaseQuickAdapter<JSONObject>(R.layout.item_wallet_detail, null) {
            @Override
            protected void convert(BaseViewHolder holder, JSONObject month) {
                // BigDecimal keeps the amounts exact, so the balance has no floating-point
                // rounding error.
                BigDecimal income = month.getBigDecimal("income");
                BigDecimal expense = month.getBigDecimal("expense");
                holder.setText(R.id.tv_title, month.getString("month"));
                holder.setText(R.id.tv_time, "收入 " + income + "    支出 " + expense);
                // The balance is income minus expense, so 120.50 and 80.25 give 40.25;
                // toPlainString avoids exponent form.
                holder.setText(R.id.tv_money, income.subtract(expense).toPlainString());
            }
        };
        mBinding.rvBill.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvBill.setAdapter(adapter);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        JSONObject list = JSON.parseObject(s).getJSONObject("list");
        adapter.setNewData(list.getJSONArray("bill").toJavaList(JSONObject.class));
        // Visibility is set on every response, so an empty reply after a full one shows the text
        // again.
        mBinding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}

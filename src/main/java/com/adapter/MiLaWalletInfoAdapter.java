/*
 * Binds wallet entries, one row each, with title, creation time and amount.
 */
package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.MiLaWalletInfoEntity.ListBean.WalletDetailBean;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 钱包明细：每行一笔收支。
 */
public class MiLaWalletInfoAdapter extends BaseQuickAdapter<WalletDetailBean> {

    public MiLaWalletInfoAdapter(Context context, List<WalletDetailBean> list) {
        super(R.layout.item_wallet_detail, list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletDetailBean bean) {
        holder.setText(R.id.tv_title, bean.title);
        holder.setText(R.id.tv_time, bean.created);
        // The amount is shown exactly as the string in the bean, with no sign or currency symbol
        // added.
        holder.setText(R.id.tv_money, bean.money);
    }
}

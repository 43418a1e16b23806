/*
 * Binds exchange records: image, title, one info line of quantity and coins, and creation time.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.MyApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.TransationRecordEntity.ListBean.ExchangeListBean;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 兑换记录：兑换的商品、数量、花费的蜜拉币和时间。显示的就是传进来的那个列表。
 */
public class TransationRecordAdapter extends BaseQuickAdapter<ExchangeListBean> {

    public TransationRecordAdapter(Context context, List<ExchangeListBean> list) {
        super(R.layout.item_exchange_record, list);
        // Stored in the library adapter's mContext field.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExchangeListBean bean) {
        MyApplication.okHttpManage.LoadImage((ImageView) holder.getView(R.id.iv_image), bean.img);
        holder.setText(R.id.tv_title, bean.title);
        // nums "2" and coins "100" give 数量：2    蜜拉币：100, with four spaces between the two parts.
        holder.setText(R.id.tv_info, "数量：" + bean.nums + "    蜜拉币：" + bean.coins);
        holder.setText(R.id.tv_time, bean.created);
    }
}

/*
 * Binds the description and time of each logistics step in list order; this adapter does no
 * sorting.
 */
package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.LogisticsEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 物流轨迹：每步的描述和时间，按服务器给的顺序（最新在上）
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsEntity.ListBean.ExpressListBean> {

    public LogisticsAdapter(Context context, List<LogisticsEntity.ListBean.ExpressListBean> data) {
        super(R.layout.recycleview_logistics_item, data);
        // Stored in the library adapter's mContext field.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LogisticsEntity.ListBean.ExpressListBean item) {
        holder.setText(R.id.tvContext, item.context);
        holder.setText(R.id.tvTime, item.time);
    }
}

package com.custom.baserecycleviewadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Small RecyclerView adapter base: inflates one row layout and hands each row to
 * {@link #convert(BaseViewHolder, Object, int)} with its item and position.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final LayoutInflater mLayoutInflater;
    private final int mLayoutResId;
    private final List<T> mData;

    /**
     * @param data the rows; null means no rows
     */
    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        mLayoutInflater = LayoutInflater.from(context);
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Fills one row.
     */
    protected abstract void convert(BaseViewHolder helper, T item, int position);
}

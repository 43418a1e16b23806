/*
 * List adapter that turns a list of image URLs into square, centre-cropped ImageViews, one per
 * URL.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.MyApplication;
import com.common.CommonUntil;

import java.util.List;

/**
 * 轮播图列表: 每个图片地址一张方图
 */
public class ListViewImageViewsAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> mList;

    public ListViewImageViewsAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never called for it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; only a new view is sized and given its scale type,
        // since both stay set on reuse.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // One value used as both the width and the height of the square.
            int size = CommonUntil.dip2px(mContext, 64);
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        MyApplication.okHttpManage.LoadImage(imageView, mList.get(position));
        return imageView;
    }
}

/*
 * Backs a ListView of brands grouped by first letter, where each row shows the brand title and the
 * first row of each letter also shows that letter as a header. getPositionForSection maps a letter
 * to its first row, so an index bar can jump to it. Both rely on the list already being ordered so
 * that each letter's brands are adjacent.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.entity.BrandEntity;

import java.util.List;

import org.obvaren.wmsc.R;

/**
 * 品牌 A-Z 列表：每个首字母的第一行显示字母标题。
 */
public class BrandAdapter extends BaseAdapter {

    private Context context;
    private List<BrandEntity.ListBean.BrandBean> list;

    public BrandAdapter(Context context, List<BrandEntity.ListBean.BrandBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false);
        }
        TextView tvLetter = (TextView) view.findViewById(R.id.tvLetter);
        String letter = list.get(position).letter;
        tvLetter.setText(letter);
        // A header appears when the row is the first one or its letter differs from the row above;
        // for letters A, A, B the headers show on rows 0 and 2.
        tvLetter.setVisibility(position == 0 || !letter.equals(list.get(position - 1).letter) ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(list.get(position).title);
        return view;
    }

    // 该字母的第一行，没有该字母的品牌时为 -1
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            // Compares the character code of the first letter with section, so passing 'B' (66)
            // finds the first row whose letter starts with B.
            if (list.get(i).letter.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}

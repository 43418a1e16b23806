/*
 * Pager adapter with one fragment and one title per page, both taken from private copies of the
 * lists it is given.
 */
package com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏页的品牌、商品两页，标题带数量
 */
public class FragmentCollectAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments;

    public FragmentCollectAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        // 复制一份：收藏页重新加载时会在后台线程清空它的两个列表
        this.titles = new ArrayList<>(titles);
        this.fragments = new ArrayList<>(fragments);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments, so titles needs an entry for each of them.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

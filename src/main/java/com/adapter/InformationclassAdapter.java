/*
 * Pages the information categories, one fragment per page, each titled by the entry at the same
 * index in titles.
 */
package com.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 资讯分类页：每个分类一页，标题为分类名。
 */
public class InformationclassAdapter extends FragmentStatePagerAdapter {

    /**
     * Both lists are kept as given, not copied; titles needs an entry for each fragment.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    public InformationclassAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // As a state pager adapter, it may destroy the fragments of pages away from the current
        // one and save their state, and it then asks getItem again for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

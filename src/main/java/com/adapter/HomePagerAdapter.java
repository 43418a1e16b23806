/*
 * Serves the home screen fragments as pages and titles them from a fixed array of four names.
 */
package com.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页的四个页面：精选、国际馆、限时抢购、资讯。
 */
public class HomePagerAdapter extends FragmentPagerAdapter {

    /**
     * Titles match pages by index, so fragments must come in this order and number at most four,
     * or getPageTitle throws.
     */
    private static final String[] TITLES = {"精选", "国际馆", "限时抢购", "资讯"};
    private final List<Fragment> fragments;

    public HomePagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}

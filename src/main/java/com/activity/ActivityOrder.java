/*
 * Shows the user's orders as six swipeable tabs, each a FragmentOrder given its tab title and a
 * status id string in its arguments. onCreate binds the layout, sets the toolbar and reads the
 * starting tab from the "index" extra. onStart rebuilds every fragment and a new TabAdapter on
 * each start, reading the pager's current position first so the rebuild keeps it. The tab strip is
 * attached last so it takes its titles from the adapter.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.base.BaseActivity;
import com.quarevex.FragmentOrder;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityOrderBinding;

/**
 * 订单列表
 */

public class ActivityOrder extends BaseActivity {

    private ActivityOrderBinding mBinding = null;
    /**
     * Tab position to select, defaulting to 0; for example index 2 selects the third tab, titled
     * 待发货, whose fragment gets id "1".
     */
    private int index = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        initToolBar(mBinding.toolbar, "我的订单", mBinding.img);
        index = getIntent().getIntExtra("index", 0);//订单位置下标
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coming back keeps the tab the user was on.
        if (mBinding.viewpager.getAdapter() != null) index = mBinding.viewpager.getCurrentItem();

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> fragmentTitle = new ArrayList<>();
        // Parallel to fragmentTitle: entry i is the id handed to the fragment of tab i, so the two
        // lists must always be added to in pairs.
        List<String> id = new ArrayList<>();

        fragmentTitle.add("全部");
        id.add("-2");
        fragmentTitle.add("待付款");
        id.add("0");
        fragmentTitle.add("待发货");
        id.add("1");
        fragmentTitle.add("待收货");
        id.add("2");
        fragmentTitle.add("待评价");
        id.add("3");
        fragmentTitle.add("退款中");
        id.add("4");

        for (int i = 0; i < fragmentTitle.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("title", fragmentTitle.get(i));
            bundle.putString("id", id.get(i));
            FragmentOrder fragmentOrder = new FragmentOrder();
            fragmentOrder.setArguments(bundle);
            fragmentList.add(fragmentOrder);
        }
        // The six tabs scroll rather than being squeezed to fit.
        mBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, fragmentTitle);
        mBinding.viewpager.setAdapter(tabAdapter);
        // The item is selected before setupWithViewPager, so the tab strip picks up that position
        // when it syncs to the pager.
        mBinding.viewpager.setCurrentItem(index);
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    class TabAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragmentList;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> mList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.mList = mList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles; it matches fragmentList because onStart builds
            // exactly one fragment per title.
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }

    }

}

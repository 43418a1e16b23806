/*
 * Shows exchange records in two tabs, 待发货 and 已发货, each a FragmentTransationRecord given a
 * "status" argument. The fragments and adapter are rebuilt in onStart, so every return to the
 * foreground creates fresh pages. The tab strip reads its labels from the adapter's getPageTitle.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.base.BaseActivity;
import com.quarevex.mlj.FragmentTransationRecord;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityTransactionsRecordBinding;

/**
 * 兑换记录
 */
public class ActivityTransactionsRecord extends BaseActivity {
    private ActivityTransactionsRecordBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transactions_record);
        initToolBar(binding.toolbar, "兑换记录");
    }

    @Override
    protected void onStart() {
        super.onStart();
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> fragmentTitle = new ArrayList<>();
        fragmentTitle.add("待发货");
        fragmentTitle.add("已发货");
        // The loop runs from 1 so the status is the 1-based tab index: "1" for 待发货 and "2" for
        // 已发货.
        for (int i = 1; i < fragmentTitle.size()+1; i++) {
            FragmentTransationRecord fragment = new FragmentTransationRecord();
            Bundle bundle = new Bundle();
            bundle.putString("status", ""+i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList, fragmentTitle);
        binding.viewpager.setAdapter(tabAdapter);
        // Tab labels come from getPageTitle, which returns the matching fragmentTitle entry.
        binding.tabstrip.setupWithViewPager(binding.viewpager);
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
            // Page count follows the title list, which has one fragment per title.
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }
    }
}

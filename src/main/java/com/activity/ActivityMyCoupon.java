/*
 * Shows two coupon lists as swipeable tabs. initView fills the pager with MyAdapter and binds the
 * tab layout to it, and the tab layout takes each tab's label from getPageTitle.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.base.BaseActivity;
import com.quarevex.mlj.FragmentAppointCoupon;
import com.quarevex.mlj.FragmentShopCoupon;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityMyCouponBinding;

/**
 * 我的优惠券
 */
public class ActivityMyCoupon extends BaseActivity {


    private ActivityMyCouponBinding mBinding = null;
    private String[] title = {"指定优惠","店铺优惠券"};
    private FragmentAppointCoupon mFragmentAppointCoupon = new FragmentAppointCoupon();
    private FragmentShopCoupon mFragmentShopCoupon = new FragmentShopCoupon();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_coupon);
        initToolBar(mBinding.toolbar,"我的优惠券");
        initView();
    }

    private void initView() {
        fragmentList.add(mFragmentAppointCoupon);
        fragmentList.add(mFragmentShopCoupon);
       mBinding.vpPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
       // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created.
       mBinding.vpPager.setOffscreenPageLimit(1);
        mBinding.tablayout.setupWithViewPager(mBinding.vpPager);
    }


    /**
     * Pairs position 0 with a FragmentAppointCoupon and position 1 with a FragmentShopCoupon, each
     * built here. Titles use the same index, so the title array and the fragment list must keep
     * the same order and length.
     */
    class MyAdapter extends FragmentPagerAdapter {

        List<Fragment> fragmentList = new ArrayList<>();
        String[] titles = new String[]{"指定优惠","店铺优惠券"};

        public MyAdapter(FragmentManager fm) {
            super(fm);

            fragmentList.add(new FragmentAppointCoupon());
            fragmentList.add(new FragmentShopCoupon());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position comes from the pager and is always 0 or 1 here, since getCount returns
            // the list size of 2.
            return titles[position];
        }


        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}

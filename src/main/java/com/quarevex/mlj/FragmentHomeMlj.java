/*
 * Hosts the home screen's tab pager: four child fragments in a fixed order, the product list, the
 * brand list, the time-limit page and the information page, with a tab strip bound to the pager.
 * Two buttons open the classification screen and the search screen. Each child fragment is created
 * once with this fragment and reaches the pager through the child fragment manager.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activity.ActivityClassifyProduct;
import com.activity.ActivitySearch;
import com.adapter.HomePagerAdapter;
import com.base.BaseFragment;
import com.quarevex.FragmentInformation;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentFragmentHomeMljBinding;

public class FragmentHomeMlj extends BaseFragment {
    private FragmentFragmentHomeMljBinding mBinding = null;
    private int page = 1;
    private boolean flag = false;
    private HomePagerAdapter pagerAdapter;
    private FragmentHomeDetail fragmentHomeDetail = new FragmentHomeDetail();
    private FragmentInternational fragmentInternational = new FragmentInternational();
    private FragmentTimeLimit fragmentTimeLimit = new FragmentTimeLimit();
    private FragmentInformation fragmentInformation = new FragmentInformation();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_home_mlj, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initOnClick();
    }

    private void initView() {
        // Cleared first so running this again does not add the same four fragments twice; list
        // order is the pager and tab order.
        fragmentList.clear();
        fragmentList.add(fragmentHomeDetail);
        fragmentList.add(fragmentInternational);
        fragmentList.add(fragmentTimeLimit);
        fragmentList.add(fragmentInformation);
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), context, fragmentList);
        mBinding.viewpager.setAdapter(pagerAdapter);

        // Called after setAdapter, so the strip is set up against a pager that already has its
        // pages.
        mBinding.tabstrip.setupWithViewPager(mBinding.viewpager);
    }

    private void initOnClick() {
        mBinding.btnFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityClassifyProduct.class);
            }
        });
        mBinding.IvSeeks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                // ActivitySearch receives the search kind under "id", here the product search
                // label.
                mBundle.putString("id", "产品搜索");
                StartActivity(ActivitySearch.class, mBundle);
            }
        });
    }


}

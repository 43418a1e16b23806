/*
 * Shows the shop categories as pages of a pager with a tab indicator that moves between two header
 * containers as the user scrolls. onCreate wires the views, shows the loading indicator and
 * requests the category list. The response callback fills three parallel lists (ids, titles,
 * logos) and posts message 1 to the handler, which builds one FragmentShopClassify per category on
 * the handler's thread. Fragments, pager adapter and scroll listener exist only after that
 * message, so the search click and onScrollChanged depend on that order.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import com.base.BaseActivity;
import com.common.CommonUntil;
import com.custom.MyScrollView;
import com.custom.ViewPagerIndicator;
import com.quarevex.FragmentShopClassify;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityShopClassifyBinding;

/**
 * 类名：商铺分类
 */
public class ActivityShopClassify extends BaseActivity implements MyScrollView.ScrollViewListener {
    /**
     * Holds the most recently created instance; assigned in onCreate.
     */
    public static ActivityShopClassify activityShopClassify = null;
    public ActivityShopClassifyBinding binding = null;
    /**
     * Category titles; index i matches ids and imgs at the same index, all filled together in
     * requestClassifyData.
     */
    private List<String> mDatas = new ArrayList<>();
    private List<String> imgs = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    /**
     * One fragment per category, in the same order as mDatas; empty until the category response
     * has been handled.
     */
    private List<Fragment> fragmentlist = new ArrayList<>();
    private LinearLayout mGroupTop1, mGroupTop2;
    private float TabHeight;

    private ViewPagerIndicator mTabStrip;
    private View bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_classify);
        activityShopClassify = this;
        initBar();
        initView();
        // The loading indicator started here is stopped in both the failure and the response
        // callback of requestClassifyData.
        startLoad(4);
        requestClassifyData();
        // The search listener checks fragmentlist for emptiness because clicks can come before the
        // categories arrive.
        initClick();
    }

    private void initBar() {
        initToolBar(binding.toolbar);
    }

    private void initView() {
        mTabStrip = binding.indicator;
        bottom = binding.bottom;
        mGroupTop1 = binding.groupTop1;
        mGroupTop2 = binding.groupTop2;
        TabHeight = binding.indicator.getHeight();
    }

    private void initFragment() {
        // Builds one page per title; each fragment gets its category id under the "id" argument
        // key, taken from the same index in ids.
        for (int i = 0; i < mDatas.size(); i++) {
            FragmentShopClassify fragmentShopClassify = new FragmentShopClassify();
            Bundle bundle = new Bundle();
            bundle.putString("id", ids.get(i));
            fragmentShopClassify.setArguments(bundle);
            fragmentlist.add(fragmentShopClassify);
        }

        // Titles and logos for the tabs come from mDatas and imgs, not from the adapter's
        // getPageTitle.
        binding.indicator.setTabItemTitles(mDatas,imgs);
        binding.pager.setAdapter(new myPagerAdapter(getSupportFragmentManager(), fragmentlist));
        binding.indicator.setViewPager(binding.pager, 0);
        //设置滑动监听
        binding.mScrollView.setScrollViewListener(this);
    }

    private void initClick() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving focus to lineTop takes it from the edit text, so its focus listener runs
                // with hasFocus false.
                clearFouse();
                if (!fragmentlist.isEmpty()) {
                    ((FragmentShopClassify) fragmentlist.get(binding.pager.getCurrentItem())).setUserVisibleHint(true);
                }
            }
        });
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Passes the focus state straight to the custom edit text: true on gaining
                    // focus, false on losing it.
                    binding.edittext.translationLeft(true);
                } else {
                    binding.edittext.translationLeft(false);
                }
            }
        });
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Threshold is half of groupTop2's height; for a 200 px tall groupTop2, y = 101 moves the
        // indicator to groupTop1 and y = 100 keeps or returns it to groupTop2.
        if (y > binding.groupTop2.getHeight() / 2) {
            // The parent check makes the move happen once per crossing of the threshold, not on
            // every scroll event.
            if (mTabStrip.getParent() != mGroupTop1) {
                // Clearing the old container first detaches mTabStrip and bottom; Android refuses
                // addView for a child that still has a parent.
                mGroupTop2.removeAllViews();
                // setImgGone gets false while the indicator sits in groupTop1 and true while it
                // sits in groupTop2.
                binding.indicator.setImgGone(false, mDatas,imgs);
                mGroupTop1.addView(mTabStrip);
                mGroupTop1.addView(bottom);
            }
        } else {
            if (mTabStrip.getParent() != mGroupTop2) {
                mGroupTop1.removeAllViews();
                binding.indicator.setImgGone(true, mDatas, imgs);
                mGroupTop2.addView(mTabStrip);
                mGroupTop2.addView(bottom);
            }
        }
    }

    private void requestClassifyData() {
        String url = "apps/company/category?";
        Call call = getHttpCall(url);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast("网络错误");
            }

            @Override
            public void onResponse(Response response) throws IOException {

                stopLoad();
                String result = response.body().string();
                Log(result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 40000 counts as success; any other code shows the server's hint
                    // and builds no pages.
                    if (object.optInt("code") == 40000) {
                        JSONArray jsonArray = object.getJSONObject("list").getJSONArray("category");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // getString throws when a key is missing; entries added before that
                            // stay in the lists, the catch only prints the trace and message 1 is
                            // not sent.
                            ids.add(jsonObject.getString("category_id"));
                            mDatas.add(jsonObject.getString("name"));
                            imgs.add(jsonObject.getString("logo"));
                        }
                        // The callback runs off the main thread, so page building is handed to the
                        // handler instead of touching views here.
                        handler.sendEmptyMessage(1);
                    } else {
                        Toast(object.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Created with the activity, so it handles messages on the thread that constructed it; message
     * 1 is the only one acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initFragment();
            }
        }
    };

    private void clearFouse() {
        CommonUntil.isKeyboard(context, binding.edittext);
        // Making lineTop focusable in touch mode lets requestFocus succeed and pull focus off the
        // edit text.
        binding.lineTop.setFocusable(true);
        binding.lineTop.setFocusableInTouchMode(true);
        binding.lineTop.requestFocus();
    }

    /**
     * PagerAdapter
     */
    class myPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragmentList;

        public myPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Page count comes from mDatas, which matches fragmentList's size because initFragment
            // adds one fragment per title.
            return mDatas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the position as text, e.g. "2" for the third page; visible titles are set on
            // the indicator instead.
            return "" + position;
        }
    }

}

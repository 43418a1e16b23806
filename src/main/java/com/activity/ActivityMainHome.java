/*
 * Main screen with four bottom tabs (home, collection, cart, mine) hosted in the tabcontent
 * container. switchFragment shows the chosen fragment by a tag of "0" to "3", adding it on first
 * use and hiding the previous one. setColor repaints the tab icons and labels. Tabs 1 to 3 switch
 * only when UserUntil.isLogin is true. Other screens can move the tabs either through
 * shared-preference flags read in onResume or through the static mMainHomeActivity. If a RongYun
 * token is stored, onCreate connects. Two back presses within 2000 ms close all activities.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.MyApplication;
import com.base.BaseActivity;
import com.base.swipeback.SwipeBackLayout;
import com.common.LSharePreference;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.quarevex.FragmentMy;
import com.quarevex.FragmentShoppingCart;
import com.quarevex.mlj.FragmentHomeMlj;
import com.quarevex.mlj.FragmentMyCollect;
import com.rongyun.RongYun;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityMainHomeBinding;

public class ActivityMainHome extends BaseActivity {

    public ActivityMainHomeBinding mBinding; // 主页的布局binding
    private SwipeBackLayout mSwip;

    private FragmentManager mFragmentManager; //fragment管理器
    private FragmentTransaction mFragmentTransaction;//fragment操作器
    /**
     * The four arrays are parallel: a position from 0 to 3 indexes each of them and, as text, is
     * also the fragment tag.
     */
    private Fragment[] mFragments; // 碎片集合
    private int[] mImageIds, mImageIdsSelected; // 图片切换的两种
    private ImageView[] mImageViews; // 下标的四个图片
    private TextView[] mTextViews; // 标题


    private FragmentHomeMlj mFragmentHomeMlj = new FragmentHomeMlj(); // 首页
    private FragmentMyCollect myCollect = new FragmentMyCollect(); // 收藏
    private FragmentShoppingCart mFragmentShoppingCart = new FragmentShoppingCart();//购物车
    private FragmentMy mFragmentMy = new FragmentMy();//我的
    /**
     * Tag of the tab shown now, "0" to "3". It is null only until initData's first switchFragment,
     * which runs in onCreate before any click or onResume can call equals on it.
     */
    private String hiedTag;


    /**
     * Static, so it is shared by all instances; it is armed by the first back press and cleared
     * 2000 ms later.
     */
    private static Boolean isExit = false;
    /**
     * Set in onCreate so other screens can call switchFragment; it holds the most recently created
     * instance.
     */
    public static ActivityMainHome mMainHomeActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_home);
        mSwip = getSwipeBackLayout();
        mSwip.setEnableGesture(false);
        StatusBarCompat2.setStatusBarColor(context);
        mMainHomeActivity = this;

        // The connection is made only when an rtoken was stored earlier, for example by a previous
        // login.
        if (!UserUntil.getRToken(context).equals("")) { // 是否有融云token
            // 融云聊天
            RongYun yun = new RongYun(context);
            yun.connect(UserUntil.getRToken(context));
            //消息监听
            yun.setReceive();
        }

        initData(); // 初始化数据数据
        initClick();
    }

    // 点击事件
    private void initClick() {
        //---------首页
        mBinding.mRelOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hiedTag.equals("0")) {
                    switchFragment(0);
                }
            }
        });
        //---------收藏
        mBinding.mRelTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isLogin is false the tab stays unchanged here.
                if (UserUntil.isLogin(context))
                    if (!hiedTag.equals("1")) {
                        switchFragment(1);
                    }
            }
        });
        //---------购物车
        mBinding.mRelFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UserUntil.isLogin(context)) {
                    if (!hiedTag.equals("2")) {
                        switchFragment(2);
                    }
                }
            }
        });
        //-----------我的
        mBinding.mRelMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(context))
                    if (!hiedTag.equals("3")) {
                        switchFragment(3);
                    }
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initData() {
        //四个碎片
        mFragments = new Fragment[]{mFragmentHomeMlj, myCollect, mFragmentShoppingCart, mFragmentMy};
        //四个图片没有选中的状态
        mImageIds = new int[]{R.mipmap.onen, R.mipmap.twon, R.mipmap.fourn, R.mipmap.myn};
        // 选中的状态
        mImageIdsSelected = new int[]{R.mipmap.ones, R.mipmap.twos, R.mipmap.fours, R.mipmap.mys};
        // 图片
        mImageViews = new ImageView[]{mBinding.mOne, mBinding.mTwo, mBinding.mFour, mBinding.mMy};
        // 文字
        mTextViews = new TextView[]{mBinding.tvOne, mBinding.tvTwo, mBinding.tvFour, mBinding.tvMy};

        // The first switch also sets hiedTag to "0", which every later comparison depends on.
        switchFragment(0);

    }


    /**
     * 切换当前fragment
     *
     * @param position
     */
    public void switchFragment(int position) {
        setColor(position);
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // For example, position 2 looks up tag "2"; the first visit adds mFragments[2] under that
        // tag, and later visits only show it.
        Fragment fragment = mFragmentManager.findFragmentByTag(position + "");
        if (fragment == null) {
            mFragmentTransaction.add(R.id.tabcontent, mFragments[position], position + "");
        } else {
            mFragmentTransaction.show(fragment);
        }
        // The previous tab is hidden after the new one is shown, unless it is the same tab. On the
        // first call hiedTag is null and nothing is hidden.
        fragment = mFragmentManager.findFragmentByTag(hiedTag);
        if (fragment != null && !hiedTag.equals(position + "")) mFragmentTransaction.hide(fragment);
        hiedTag = position + "";
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // for example when another screen calls it through the static reference.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 切换显示状态方法
     *
     * @param postion
     */
    private void setColor(int postion) {
        // All four tabs are reset to their unselected icon and dark text before one is
        // highlighted; postion must lie in 0 to 3.
        for (int i = 0; i < mImageIds.length; i++) {
            mImageViews[i].setBackgroundResource(mImageIds[i]);
            mTextViews[i].setTextColor(ContextCompat.getColor(this, R.color.app_text_dark));
        }
        mTextViews[postion].setTextColor(ContextCompat.getColor(this, R.color.app_btn));
        mImageViews[postion].setBackgroundResource(mImageIdsSelected[postion]);
    }


    // 监听回到键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press arms isExit and shows a toast; a second one before the delayed
        // reset calls finishAllActivity. Every key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                Toast("再按一次退出程序");
                //利用handler延迟恢复退出状态
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
            } else {
                MyApplication.getInstance().finishAllActivity();
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flags isOne, isTwo, isFour and isMy map to tabs 0, 1, 2 and 3, and each is cleared
        // when read. If the tab is already shown, the return skips the later flags, which stay set
        // until the next resume. If several flags are set and none returns, the last one checked
        // wins; for example, isOne and isMy while tab 1 is shown end on tab 3.
        if (LSharePreference.getInstance(this).getBoolean("isOne")) {
            LSharePreference.getInstance(this).setBoolean("isOne", false);
            if (hiedTag.equals("0")) {
                return;
            }
            switchFragment(0);
        }
        if (LSharePreference.getInstance(this).getBoolean("isTwo")) {
            LSharePreference.getInstance(this).setBoolean("isTwo", false);
            if (hiedTag.equals("1")) {
                return;
            }
            switchFragment(1);
        }
        if (LSharePreference.getInstance(this).getBoolean("isFour")) {
            LSharePreference.getInstance(this).setBoolean("isFour", false);
            if (hiedTag.equals("2")) {
                return;
            }
            switchFragment(2);
        }
        if (LSharePreference.getInstance(this).getBoolean("isMy")) {
            LSharePreference.getInstance(this).setBoolean("isMy", false);
            if (!hiedTag.equals("3")) {
                switchFragment(3);
            }
        }
    }
}

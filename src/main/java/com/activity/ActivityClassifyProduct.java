/*
 * Hosts two fragments, a classification list and a brand list, in one frame and switches between
 * them with a two-button radio group. initView fills fragmentList and shows index 0. Each radio
 * change calls switchFragment with the matching index and swaps the two buttons' text colors.
 * switchFragment adds a fragment the first time under its index as tag, and after that only shows
 * it. It also hides the fragment whose tag is kept in hiedTag, so both fragments stay alive
 * instead of being replaced.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.RadioGroup;

import com.base.BaseActivity;
import com.common.StatusBarCompat2;
import com.quarevex.mlj.FragmentBrand;
import com.quarevex.mlj.FragmentClassification;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityClassifyProductBinding;

public class ActivityClassifyProduct extends BaseActivity {


    private ActivityClassifyProductBinding binding;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private FragmentBrand fragmentBrand = new FragmentBrand();
    private FragmentClassification fragmentClassification = new FragmentClassification();
    /**
     * The list index doubles as the fragment tag: index 0 is the classification fragment and index
     * 1 the brand fragment, so the order of the adds in initView must match the radio button
     * cases.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private int postion = 0;
    /**
     * Holds the tag of the fragment currently shown; it starts empty, so the first switchFragment
     * call finds no fragment under it to hide.
     */
    private String hiedTag = "";//上一个页面的信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_classify_product);


        initBar();//状态栏
        initView();//添加并显示页面
        initOnclick();//触发的方法点击事件等

    }

    private void initBar() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        initToolBar(binding.toolbar);
        StatusBarCompat2.setStatusBarColor(context);
    }

    private void initOnclick() {

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButton1:
                        switchFragment(0);

                        //对文字进行颜色的改变
                        binding.radioButton1.setTextColor(getResources().getColor(R.color.app_text_white));
                        binding.radioButton2.setTextColor(getResources().getColor(R.color.app_btn));
                        break;
                    case R.id.radioButton2:
                        switchFragment(1);
                        //对文字进行颜色的改变
                        binding.radioButton2.setTextColor(getResources().getColor(R.color.app_text_white));
                        binding.radioButton1.setTextColor(getResources().getColor(R.color.app_btn));
                        break;

                }
            }
        });
    }

    private void initView() {

        fragmentList.add(fragmentClassification);
        fragmentList.add(fragmentBrand);


        switchFragment(0);

    }


    private void switchFragment(int postion) {


        fragmentManager = getSupportFragmentManager();

        fragmentTransaction = fragmentManager.beginTransaction();


        // Worked case: switchFragment(0) then switchFragment(1): the first call adds the
        // classification fragment as "0" and hides nothing, then sets hiedTag to "0"; the second
        // adds the brand fragment as "1", hides "0" and sets hiedTag to "1".
        Fragment fragmentTag = fragmentManager.findFragmentByTag("" + postion);


        //判断fragment是否已经添加
        if (fragmentTag == null) {


            fragmentTransaction.add(R.id.frameContent, fragmentList.get(postion), "" + postion);
        } else {


            fragmentTransaction.show(fragmentTag);

        }

        fragmentTag = fragmentManager.findFragmentByTag(hiedTag);


        if (fragmentTag != null) {

            fragmentTransaction.hide(fragmentTag);

        }


        // Must be updated after the hide lookup above, otherwise the fragment just shown would be
        // looked up and hidden in the same transaction.
        hiedTag = "" + postion;


        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, at the cost that such a change may not be restored.
        fragmentTransaction.commitAllowingStateLoss();
    }


}

/*
 * Hosts the product-list Fragment3 in the flContent container and passes this activity's extras on
 * unchanged as the fragment's arguments.
 */
package com.activity;

import android.os.Bundle;

import com.base.BaseActivity;
import com.quarevex.Fragment3;

import org.obvaren.wmsc.R;

/**
 * 商品搜索：放入商品列表 Fragment3，启动参数原样交给它（"id" 是标签，如"产品搜索"或分类名；"category_id" 限定分类）。
 */
public class ActivitySearch extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment3 fragment = new Fragment3();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.flContent, fragment).commit();
        }
    }
}

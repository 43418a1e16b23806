/*
 * Loads the news categories from the server and turns each one into a tab of a ViewPager. onCreate
 * binds the views and the toolbar, then initData shows the loading indicator and enqueues a
 * request to "apps/news/category". When the reply carries code 40000, the body is parsed into
 * mEntity and message 1 is posted to mHandler. mHandler then runs setData, which builds one
 * FragmentInformation per category and wires the adapter and tab strip. mEntity is the state
 * shared between the network callback, which writes it, and setData, which reads it.
 */
package com.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.adapter.InformationclassAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.custom.PagerSlidingTabStrip;
import com.entity.InformationclassEntity;
import com.quarevex.FragmentInformation;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;

/**
 * 资讯类
 */
public class ActivityInformations extends BaseActivity {

    private ImageView mImageView = null;

    private InformationclassEntity mEntity = new InformationclassEntity();
    private Toolbar mToolbar = null;
    private ViewPager mViewPager = null;
    private PagerSlidingTabStrip mPagerSlidingTabStrip = null;
    /**
     * Created with no looper argument, so it binds to the thread that builds the activity, the
     * main thread; that is where setData can touch views. Only what == 1 triggers it.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setData();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informations);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mPagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabstrip);
        mImageView=(ImageView)findViewById(R.id.iv_img);
        initToolBar(mToolbar, getResources().getString(R.string.title_information),mImageView);
        initData();
    }

    private void initData() {
        startLoad(4);
        Call call = getHttpCall("apps/news/category");
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // On failure the indicator is cleared and nothing else happens, so the pager stays
                // without tabs.
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                Log(result+"Fragment2");
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 40000 fills the tabs; any other code, or a body that is not a JSON
                    // object, leaves the screen empty.
                    if (jsonObject.getInt("code") == 40000) {
                        // The whole entity is replaced before the handler is signalled, so setData
                        // always sees a complete parse.
                        mEntity = JSON.parseObject(result, InformationclassEntity.class);
                        mHandler.sendEmptyMessage(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setData() {
        List<String> dataName = new ArrayList<>();//资讯类型名
        List<String> dataCName = new ArrayList<>();//资讯类型名
        List<String> dataId = new ArrayList<>();//类型id
        List<String> dataType = new ArrayList<>();//类型查询参数
        List<String> dataFlags = new ArrayList<>();//类型查询参数
        List<Map<String, Object>> mapList = new ArrayList<>();//资讯集合存放(目前没啥卵用)
        List<Fragment> fragments = new ArrayList<>();//fragment存放
        // The parallel lists are filled at the same index for each category, so index j in the
        // next loop refers to the same category in every list. dataName and dataCName both receive
        // cname.
        for (int i = 0; i < mEntity.getList().size(); i++) {
            dataId.add(mEntity.getList().get(i).getCid());//类型id
            dataFlags.add(mEntity.getList().get(i).getFlags());//类型查询参数
            dataType.add(mEntity.getList().get(i).getType());//类型查询参数
            dataCName.add(mEntity.getList().get(i).getCname());//资讯类型名

            Map<String, Object> map = new HashMap<>();
            dataName.add(mEntity.getList().get(i).getCname());
            map.put("name", mEntity.getList().get(i).getCname());
            map.put("id", mEntity.getList().get(i).getCid());
            map.put("flags", mEntity.getList().get(i).getFlags());
            map.put("type", mEntity.getList().get(i).getType());
            mapList.add(map);
        }
        // One fragment per category gets a bundle with keys id, type, flags and name. Because the
        // fragments keep the order of dataName, tab title i matches page i; for example, 3
        // categories give 3 titled pages.
        for (int j = 0; j < dataId.size(); j++) {
            Bundle bundle = new Bundle();
            bundle.putString("id",dataId.get(j));
            bundle.putString("type",dataType.get(j));
            bundle.putString("flags", dataFlags.get(j));
            bundle.putString("name", dataCName.get(j));
            fragments.add(FragmentInformation.FragmentInformation(bundle));
        }
        mViewPager.setAdapter(new InformationclassAdapter(getSupportFragmentManager(), dataName, fragments));
        // The strip is bound only after the pager has its adapter, and it is styled afterwards.
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        mPagerSlidingTabStrip.setSelectedTextColor(ContextCompat.getColor(context, R.color.app_indicator));
        mPagerSlidingTabStrip.setDividerColor(ContextCompat.getColor(context, R.color.app_bar));
        mPagerSlidingTabStrip.setIndicatorColor(ContextCompat.getColor(context, R.color.app_indicator));
        mPagerSlidingTabStrip.setIndicatorHeight(2);
        mPagerSlidingTabStrip.setFadeEnabled(false);
        mPagerSlidingTabStrip.setTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
    }
}

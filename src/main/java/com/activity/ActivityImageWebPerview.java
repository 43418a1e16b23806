/*
 * A full-screen image viewer in which a ViewPager pages through the image URLs in the "list"
 * extra, starting at the "position" extra. A page-change listener keeps a "current/total" label in
 * step with the pager. Each page is a plain ImageView that is created when the pager asks for it
 * and removed when the pager discards it, and tapping any image closes the screen.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.base.BaseActivity;

import java.util.ArrayList;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityImageWebpreviewBinding;

/**
 * 查看大图: pages through the "list" image urls from "position"; a tap closes it.
 */
public class ActivityImageWebPerview extends BaseActivity {
    private ActivityImageWebpreviewBinding binding;
    /**
     * Starts empty, so getCount returns 0 when no list extra is given.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_webpreview);
        Bundle bundle = getIntent().getExtras();
        // Replaced only when the extra exists, so a missing list leaves the empty default instead
        // of null.
        if (bundle != null && bundle.getStringArrayList("list") != null) {
            list = bundle.getStringArrayList("list");
        }
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is keyed by its own ImageView, which instantiateItem returns as the
                // key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                LoadImage(image, list.get(position));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The pager only tracks the returned key, so the view must be added to the
                // container here and removed again in destroyItem.
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so the second of five images reads "2/5".
                binding.tvIndex.setText((position + 1) + "/" + list.size());
            }
        });
        // When there are no extras the viewer opens on the first image.
        int position = bundle == null ? 0 : bundle.getInt("position");
        binding.pager.setCurrentItem(position);
        // The listener fires only on later page changes, so the label is set once here by hand;
        // with an empty list it stays blank instead of showing "1/0".
        binding.tvIndex.setText(list.isEmpty() ? "" : (position + 1) + "/" + list.size());
    }
}

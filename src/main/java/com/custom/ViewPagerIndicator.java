/*
 * Builds a horizontal row of tabs from the title list, each tab a vertical LinearLayout holding an
 * ImageView and a title TextView. setViewPager registers a page listener. Scroll offsets from it
 * drive scrollToTab so the strip slides with the pager, and page selection stores mSelected and
 * recolours the titles. Tab clicks go through the pager's setCurrentItem, and the selection
 * returns by that listener. onMeasure gives each tab the view width divided by at most four, and
 * onLayout scrolls to the current page after each layout.
 */
package com.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类标签条: one tab per page with an image above the title. At most four tabs fit in the width;
 * the strip scrolls to keep the selected tab in view. Images are empty ImageViews; loading them
 * is left to the caller.
 */
public class ViewPagerIndicator extends LinearLayout {

    /**
     * Number of tabs that fit in the width; with more tabs than this, the strip scrolls instead of
     * shrinking them.
     */
    private static final int VISIBLE_COUNT = 4;
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int SELECTED_TEXT_COLOR = 0xFFFF5000;

    private List<String> mTitles = new ArrayList<>();
    private List<String> mImgUrls = new ArrayList<>();
    /**
     * renderTabs reads this for each image's visibility, so a change needs a re-render, as
     * setImgGone does.
     */
    private boolean mImgGone = false;
    private ViewPager mViewPager;
    /**
     * Page index whose title gets the selected colour; it is 0 before any pager is bound.
     */
    private int mSelected = 0;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position plus offset is a fractional page, e.g. 2.5 halfway from page 2 to 3, so the
            // strip scrolls smoothly during a swipe.
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            mSelected = position;
            updateTabColors();
        }
    };

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Sets the tabs; imgUrls runs parallel to titles.
     */
    public void setTabItemTitles(List<String> titles, List<String> imgUrls) {
        mTitles = titles;
        mImgUrls = imgUrls;
        renderTabs();
    }

    /**
     * Binds to the pager, selects pos and follows page changes.
     */
    public void setViewPager(ViewPager viewPager, int pos) {
        // Detaching from an earlier pager keeps two pagers from driving the same strip.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageListener);
        mSelected = pos;
        mViewPager.setCurrentItem(pos);
        // Colours are refreshed directly, so they are right even if no page-selected callback
        // follows setCurrentItem.
        updateTabColors();
    }

    /**
     * Re-renders the tabs; gone = true hides the images, false shows them.
     */
    public void setImgGone(boolean gone, List<String> titles, List<String> imgUrls) {
        mImgGone = gone;
        mTitles = titles;
        mImgUrls = imgUrls;
        renderTabs();
    }

    private void renderTabs() {
        removeAllViews();
        for (int i = 0; i < mTitles.size(); i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, dp(6), 0, dp(6));

            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // GONE rather than INVISIBLE lets the tab shrink to just its title.
            image.setVisibility(mImgGone ? GONE : VISIBLE);
            LayoutParams imageParams = new LayoutParams(dp(40), dp(40));
            imageParams.bottomMargin = dp(4);
            tab.addView(image, imageParams);

            TextView title = new TextView(getContext());
            title.setText(mTitles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setSingleLine();
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    }
                }
            });
            // Width 0 is replaced by onMeasure with the per-tab width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT));
        }
        // Titles of a fresh render are recoloured from mSelected.
        updateTabColors();
    }

    private void updateTabColors() {
        for (int i = 0; i < getChildCount(); i++) {
            // Relies on renderTabs adding the image first and the title second in every tab.
            TextView title = (TextView) ((LinearLayout) getChildAt(i)).getChildAt(1);
            title.setTextColor(i == mSelected ? SELECTED_TEXT_COLOR : TEXT_COLOR);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 每个标签宽度 = 总宽 / 可见个数, 超出部分靠滚动显示
        int count = getChildCount();
        if (count > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // E.g. 1080px wide with 6 tabs gives 1080/4 = 270px each; with 3 tabs, 1080/3 = 360px
            // fills the width.
            int tabWidth = MeasureSpec.getSize(widthMeasureSpec) / Math.min(count, VISIBLE_COUNT);
            for (int i = 0; i < count; i++) {
                getChildAt(i).getLayoutParams().width = tabWidth;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mViewPager != null) {
            // Re-scrolling after layout keeps the current tab in view when the width or tab count
            // changes.
            scrollToTab(mViewPager.getCurrentItem(), 0f);
        }
    }

    private void scrollToTab(int position, float offset) {
        int count = getChildCount();
        // When every tab fits, any earlier scroll is cleared.
        if (count <= VISIBLE_COUNT) {
            scrollTo(0, 0);
            return;
        }
        // Same per-tab width that onMeasure sets when there are more than four tabs.
        int tabWidth = getWidth() / VISIBLE_COUNT;
        // Largest scroll, which puts the last tab flush with the right edge.
        int maxScroll = tabWidth * count - getWidth();
        // 选中的标签尽量居中
        int x = (int) ((position + offset) * tabWidth - (getWidth() - tabWidth) / 2f);
        // E.g. 1080px wide, 270px tabs, 8 tabs: position 1 gives 270 - 405 = -135, clamped to 0;
        // position 6 gives 1620 - 405 = 1215, clamped to maxScroll 2160 - 1080 = 1080.
        scrollTo(Math.max(0, Math.min(maxScroll, x)), 0);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

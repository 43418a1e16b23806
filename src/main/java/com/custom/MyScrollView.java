package com.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scroll view of RecycerScrollView with a listener type of its own. The shop category screen
 * uses it to pin its tab strip.
 */
public class MyScrollView extends RecycerScrollView {

    /**
     * Receives every scroll change of the view.
     */
    public interface ScrollViewListener {
        void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(final ScrollViewListener scrollViewListener) {
        setScrollViewListener(new RecycerScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(RecycerScrollView scrollView, int x, int y, int oldx, int oldy) {
                scrollViewListener.onScrollChanged(MyScrollView.this, x, y, oldx, oldy);
            }
        });
    }
}

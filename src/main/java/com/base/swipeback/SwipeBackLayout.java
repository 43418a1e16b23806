/*
 * Implements swipe-to-go-back by inserting itself between an activity's decor view and its
 * content. attachToActivity has to run after the content view exists, so that child 0 of the decor
 * is that content. A touch down inside the edge strip is intercepted. Moves then shift the content
 * right, and release either finishes the activity with no transition or animates the content back.
 * setEnableGesture turns the interception off.
 */
package com.base.swipeback;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an activity's decor content; a drag from the left edge slides the screen to the right and,
 * past a third of the width, closes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    private final Activity activity;
    private final int edge;
    private boolean enable = true;
    private boolean dragging;
    private float downX;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        // 20dp converted to pixels; for example, density 3 gives a 60px strip.
        edge = (int) (20 * activity.getResources().getDisplayMetrics().density);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    // 把界面的内容放进滑动层
    public void attachToActivity() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (enable && ev.getAction() == MotionEvent.ACTION_DOWN && ev.getX() < edge) {
            downX = ev.getX();
            dragging = true;
            // Returning true sends the rest of the gesture to this view's onTouchEvent instead of
            // to its children.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        View content = getChildAt(0);
        // Clamped at zero, so dragging left of the start point never moves the content left.
        float dx = Math.max(0, ev.getX() - downX);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Integer division: a width of 1080 gives 360, so the release must land more than
                // 360px to the right.
                if (dx > getWidth() / 3) {
                    activity.finish();
                    // No exit animation is played, because the content was already slid across by
                    // hand.
                    activity.overridePendingTransition(0, 0);
                } else {
                    content.animate().translationX(0).start();
                }
                break;
        }
        return true;
    }
}

// Stand-in for MaterialRefreshLayout's MaterialRefreshLayout (not served by any registry):
// only the members this app calls.
package com.cjj;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

/**
 * Pull-to-refresh container. Its first child is the content. Pulling the content down from its
 * top and letting go past a short distance calls {@link MaterialRefreshListener#onRefresh};
 * with load more on, pulling up at the end of the content calls
 * {@link MaterialRefreshListener#onRefreshLoadMore} once. A small spinner shows while either
 * runs, until {@link #finishRefresh()} or {@link #finishRefreshLoadMore()}.
 */
public class MaterialRefreshLayout extends FrameLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final float PULL_RESISTANCE = 0.5f;
    private static final int TRIGGER_DP = 56;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int triggerDistance;

    private MaterialRefreshListener listener;
    private volatile boolean loadMore;
    private boolean refreshing;
    private boolean loadingMore;

    private float downX;
    private float downY;
    private boolean pullingDown;

    private ProgressBar topSpinner;
    private ProgressBar bottomSpinner;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
        if (attrs != null) {
            // Only the isLoadMore attribute is read in this stub. The library also reads its
            // header styling attributes from the layout, such as the wave and progress colours;
            // here those attributes are ignored.
            loadMore = attrs.getAttributeBooleanValue(RES_AUTO, "isLoadMore", false);
        }
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Turns pulling up for the next page on or off. Only sets a flag, so any thread may call it.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * Ends a refresh: the content moves back and the spinner hides. Any thread may call it.
     */
    public void finishRefresh() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View content = getContent();
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (topSpinner != null) {
                    topSpinner.setVisibility(GONE);
                }
                boolean wasRefreshing = refreshing;
                refreshing = false;
                if (wasRefreshing && listener != null) {
                    listener.onfinish();
                }
            }
        });
    }

    /**
     * Ends a load-more request so the next pull up can ask again. Any thread may call it.
     */
    public void finishRefreshLoadMore() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bottomSpinner != null) {
                    bottomSpinner.setVisibility(GONE);
                }
                loadingMore = false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || listener == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pullingDown = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
                    break;
                }
                if (dy > 0 && !canContentScrollUp()) {
                    pullingDown = true;
                    return true;
                }
                if (dy < 0 && loadMore && isContentAtEnd()) {
                    startLoadMore();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child takes the touch; keep the gesture to watch it.
                downX = ev.getX();
                downY = ev.getY();
                pullingDown = false;
                return isEnabled() && listener != null;
            case MotionEvent.ACTION_MOVE:
                if (refreshing || loadingMore || listener == null) {
                    return true;
                }
                float dy = ev.getY() - downY;
                if (!pullingDown && dy > touchSlop && !canContentScrollUp()) {
                    pullingDown = true;
                } else if (!pullingDown && dy < -touchSlop && loadMore && isContentAtEnd()) {
                    startLoadMore();
                    return true;
                }
                if (pullingDown && content != null) {
                    float offset = Math.max(0, dy * PULL_RESISTANCE);
                    content.setTranslationY(Math.min(offset, triggerDistance * 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullingDown) {
                    pullingDown = false;
                    float offset = content != null ? content.getTranslationY() : 0;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && offset >= triggerDistance && !refreshing) {
                        startRefresh();
                    } else if (content != null && !refreshing) {
                        content.setTranslationY(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        refreshing = true;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(triggerDistance);
        }
        ensureSpinners();
        topSpinner.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        ensureSpinners();
        bottomSpinner.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onRefreshLoadMore(this);
        }
    }

    /**
     * The first child that is not one of this layout's spinners.
     */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != topSpinner && child != bottomSpinner) {
                return child;
            }
        }
        return null;
    }

    private boolean canContentScrollUp() {
        View content = getContent();
        return content != null && content.canScrollVertically(-1);
    }

    private boolean isContentAtEnd() {
        View content = getContent();
        if (content == null) {
            return false;
        }
        if (content instanceof RecyclerView) {
            return !content.canScrollVertically(1);
        }
        if (content instanceof ScrollView || content instanceof NestedScrollView) {
            ViewGroup scroll = (ViewGroup) content;
            if (scroll.getChildCount() == 0) {
                return true;
            }
            View child = scroll.getChildAt(0);
            return child.getBottom() <= scroll.getScrollY() + scroll.getHeight()
                    - scroll.getPaddingBottom();
        }
        return !content.canScrollVertically(1);
    }

    /**
     * This stub shows a plain ProgressBar at the top and at the bottom. The library instead draws
     * its own material header, with a wave and a circular progress indicator.
     */
    private void ensureSpinners() {
        if (topSpinner == null) {
            int size = (int) (36 * getResources().getDisplayMetrics().density);
            topSpinner = new ProgressBar(getContext());
            topSpinner.setVisibility(GONE);
            LayoutParams topParams = new LayoutParams(size, size,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // Centred in the gap the content leaves while refreshing.
            topParams.topMargin = Math.max(0, (triggerDistance - size) / 2);
            addView(topSpinner, topParams);
            bottomSpinner = new ProgressBar(getContext());
            bottomSpinner.setVisibility(GONE);
            addView(bottomSpinner, new LayoutParams(size, size,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
    }

    private void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}

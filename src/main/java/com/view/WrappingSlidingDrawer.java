/*
 * Measures a SlidingDrawer to wrap its handle and content along the sliding axis instead of
 * filling the parent. The constructor reads orientation and topOffset itself because onMeasure
 * needs them. onMeasure measures the handle first, gives the content what remains after the handle
 * and offset, and then sums handle, offset and content along the axis. On the cross axis it takes
 * the larger child unless that axis is EXACTLY.
 */
package com.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

/**
 * SlidingDrawer that can wrap its content: its size is the handle plus the content (plus
 * android:topOffset) instead of the whole space given by the parent.
 */
public class WrappingSlidingDrawer extends SlidingDrawer {

    // android:orientation 与 android:topOffset, 数组须按 id 升序
    private static final int[] DRAWER_ATTRS = {android.R.attr.orientation, android.R.attr.topOffset};

    /**
     * True for vertical sliding, which is also the default when the attribute is absent.
     */
    private boolean mVertical;
    /**
     * Offset in pixels, 0 when not set, and added to the size along the sliding axis.
     */
    private int mTopOffset;

    public WrappingSlidingDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrappingSlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Values come back indexed by position in DRAWER_ATTRS: index 0 is orientation and index 1
        // is topOffset.
        TypedArray a = context.obtainStyledAttributes(attrs, DRAWER_ATTRS, defStyle, 0);
        mVertical = a.getInt(0, ORIENTATION_VERTICAL) == ORIENTATION_VERTICAL;
        mTopOffset = a.getDimensionPixelSize(1, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        View handle = getHandle();
        View content = getContent();
        measureChild(handle, widthMeasureSpec, heightMeasureSpec);

        if (mVertical) {
            // Example: height 1000, handle 80 and offset 20 leave the content up to 900 under the
            // parent's mode; the result is clamped to 0 when handle plus offset exceed the height.
            int available = Math.max(0, heightSize - handle.getMeasuredHeight() - mTopOffset);
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(available, heightMode));
            // With a 300 px content the drawer height becomes 80 + 20 + 300 = 400, not the
            // parent's 1000.
            heightSize = handle.getMeasuredHeight() + mTopOffset + content.getMeasuredHeight();
            widthSize = Math.max(handle.getMeasuredWidth(), content.getMeasuredWidth());
            // An exact parent width overrides the wrapped cross-axis size.
            if (widthMode == MeasureSpec.EXACTLY) {
                widthSize = MeasureSpec.getSize(widthMeasureSpec);
            }
        } else {
            // In horizontal mode the offset is taken from the width, mirroring the vertical
            // branch.
            int available = Math.max(0, widthSize - handle.getMeasuredWidth() - mTopOffset);
            content.measure(MeasureSpec.makeMeasureSpec(available, widthMode), heightMeasureSpec);
            widthSize = handle.getMeasuredWidth() + mTopOffset + content.getMeasuredWidth();
            heightSize = Math.max(handle.getMeasuredHeight(), content.getMeasuredHeight());
            if (heightMode == MeasureSpec.EXACTLY) {
                heightSize = MeasureSpec.getSize(heightMeasureSpec);
            }
        }
        // The base measurement is not called; this size replaces it.
        setMeasuredDimension(widthSize, heightSize);
    }
}

/*
 * Draws a rounded track coloured by the checked state and a round thumb at the right end when
 * checked, the left end when not. CompoundButton's click handling toggles the state, and the
 * overridden setChecked invalidates so each change redraws. The thumb jumps between the ends
 * without animation.
 */
package com.custom.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮: a toggle drawn as a rounded track with a round thumb; a click flips the checked state.
 */
public class SwitchButton extends CompoundButton {

    private static final int TRACK_ON = 0xFF4CD964;
    private static final int TRACK_OFF = 0xFFDDDDDD;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // E.g. at density 3 the wanted size is 150x84px; resolveSize keeps it unless the spec is
        // EXACTLY or a smaller AT_MOST.
        int width = resolveSize((int) (50 * density + 0.5f), widthMeasureSpec);
        int height = resolveSize((int) (28 * density + 0.5f), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // Nothing is drawn when the padding leaves no room.
        if (right <= left || height <= 0) {
            return;
        }
        // Half the height gives the track semicircular ends.
        float radius = height / 2f;

        // 轨道
        mPaint.setColor(isChecked() ? TRACK_ON : TRACK_OFF);
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // 滑块: 开在右, 关在左
        float inset = height * 0.08f;
        float thumbRadius = radius - inset;
        // The centre sits one track radius from the end so the thumb lines up with the rounded
        // cap, e.g. 84px height gives radius 42, inset 6.72 and thumb radius 35.28.
        float cx = isChecked() ? right - radius : left + radius;
        // Disabling tints only the thumb; the track colour still follows the checked state.
        mPaint.setColor(isEnabled() ? 0xFFFFFFFF : 0xFFF2F2F2);
        canvas.drawCircle(cx, top + radius, thumbRadius, mPaint);
    }
}

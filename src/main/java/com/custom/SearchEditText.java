package com.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 搜索框: while not focused its left icon and hint (or text) are drawn centred; translationLeft
 * slides them to the left edge when it gets focus and back to the centre when it loses it.
 */
public class SearchEditText extends AppCompatEditText {

    private static final long DURATION = 200;

    /**
     * 1 = centred, 0 = at the left edge.
     */
    private float mCenterFraction = 1f;
    private ValueAnimator mAnimator;

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 文字左对齐, 居中效果由 onDraw 的平移得到
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        setSingleLine();
    }

    /**
     * @param focused true slides the icon and hint to the left, false back to the centre
     */
    public void translationLeft(boolean focused) {
        float target = focused ? 0f : 1f;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mCenterFraction, target);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCenterFraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float offset = mCenterFraction * centreOffset();
        if (offset > 0f) {
            canvas.save();
            canvas.translate(offset, 0);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }

    /**
     * Distance that moves the icon plus hint (or text) from the left padding to the centre.
     */
    private float centreOffset() {
        CharSequence shown = getText() != null && getText().length() > 0 ? getText() : getHint();
        float contentWidth = shown == null ? 0f : getPaint().measureText(shown.toString());
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            contentWidth += left.getBounds().width() + getCompoundDrawablePadding();
        }
        float space = getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0f, (space - contentWidth) / 2f);
    }
}

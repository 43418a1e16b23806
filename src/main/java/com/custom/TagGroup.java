/*
 * Builds one TextView per tag string and places the tags left to right, wrapping to a new row when
 * the next tag would pass the right padding edge. Selection is single-choice. A click on an
 * unchecked tag calls setChecked, which marks only that child selected so its StateListDrawable
 * and ColorStateList repaint it, and then notifies the listener. onMeasure and onLayout run the
 * same wrapping walk, so they must stay in step or the measured height and the placed rows will
 * differ.
 */
package com.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 规格标签: lays out tag TextViews in wrapping rows; one tag at a time can be checked. Checked
 * and disabled tags have their own background and text colour.
 */
public class TagGroup extends ViewGroup {

    /**
     * Called when a tag becomes checked.
     */
    public interface OnTagClickListener {
        void onTagClick(int index);
    }

    /**
     * Checked is expressed through the selected view state, which setChecked toggles.
     */
    private static final int[] STATE_CHECKED = {android.R.attr.state_selected};
    /**
     * The minus sign makes this set match views whose enabled state is off.
     */
    private static final int[] STATE_DISABLED = {-android.R.attr.state_enabled};

    private final int mSpacing;
    /**
     * -1 means no tag is checked; getCheckTags turns it into an empty array.
     */
    private int mCheckedIndex = -1;
    private OnTagClickListener mOnTagClickListener;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = dp(8);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /**
     * Replaces the tags; nothing is checked afterwards.
     */
    public void setTags(List<String> tags) {
        // Old children and the old check are dropped together, because the click listeners built
        // below capture indices into the new list.
        removeAllViews();
        mCheckedIndex = -1;
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            // Each listener keeps its own copy of the position, since i changes as the loop runs.
            final int index = i;
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setPadding(dp(12), dp(5), dp(12), dp(5));
            tag.setBackgroundDrawable(createBackground());
            // A ColorStateList uses the first state set that matches, so the disabled entry goes
            // first and the empty set last acts as the default.
            tag.setTextColor(new ColorStateList(
                    new int[][]{STATE_DISABLED, STATE_CHECKED, new int[0]},
                    new int[]{0xFFBBBBBB, 0xFFFFFFFF, 0xFF333333}));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the already-checked tag does nothing, so the listener fires only on
                    // a change and a tag cannot be unchecked by clicking it.
                    if (index != mCheckedIndex) {
                        setChecked(index);
                        if (mOnTagClickListener != null) {
                            mOnTagClickListener.onTagClick(index);
                        }
                    }
                }
            });
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * @return the checked index in a one-element array, or an empty array if none is checked
     */
    public int[] getCheckTags() {
        return mCheckedIndex < 0 ? new int[0] : new int[]{mCheckedIndex};
    }

    /**
     * Enables or disables one tag; a disabled tag cannot stay checked.
     */
    void setTagEnabled(int index, boolean enabled) {
        // getChildAt returns null for an index with no child, so index must be below the tag
        // count.
        getChildAt(index).setEnabled(enabled);
        if (!enabled && index == mCheckedIndex) {
            // Passing -1 deselects every child, because no child index equals -1.
            setChecked(-1);
        }
    }

    private void setChecked(int index) {
        mCheckedIndex = index;
        // Every child is visited so the previously checked tag loses its selected state.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    private StateListDrawable createBackground() {
        StateListDrawable drawable = new StateListDrawable();
        // The first matching state wins here as well, so disabled is checked before selected.
        drawable.addState(STATE_DISABLED, createShape(0xFFF7F7F7, 0xFFE5E5E5));
        drawable.addState(STATE_CHECKED, createShape(0xFFFF5000, 0xFFFF5000));
        drawable.addState(new int[0], createShape(0xFFF2F2F2, 0xFFF2F2F2));
        return drawable;
    }

    private GradientDrawable createShape(int fillColor, int strokeColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fillColor);
        shape.setStroke(dp(1), strokeColor);
        shape.setCornerRadius(dp(4));
        return shape;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, all tags stay on one row.
        int maxRight = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // 放不下就换行
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            // Taken before spacing is added, so usedWidth is the right edge of the widest row
            // without trailing spacing.
            usedWidth = Math.max(usedWidth, x + w);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
        int width = resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec);
        // Height is the last row's top plus its tallest tag, e.g. two rows of 30px tags with 8dp =
        // 16px spacing at density 2 give 30 + 16 + 30 = 76 plus padding.
        int height = resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually assigned, which can differ from the measure-time limit.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            // Rows are top-aligned, so a shorter tag sits at the top of a taller row.
            child.layout(x, y, x + w, y + h);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. 5dp at density 1.5 gives 7.5 + 0.5 = 8px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Adds no behaviour: each of the three constructors passes its arguments straight to
 * RoundImageView, so drawing and attributes all come from that class.
 */
package com.friendcicle.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.custom.RoundImageView;

/**
 * Round avatar in lists: the same view as RoundImageView.
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

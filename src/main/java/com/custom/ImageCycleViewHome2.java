package com.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Second home carousel; it behaves like ImageCycleViewHome1.
 */
public class ImageCycleViewHome2 extends ImageCycleViewHome1 {

    public ImageCycleViewHome2(Context context) {
        super(context);
    }

    public ImageCycleViewHome2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageCycleViewHome2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

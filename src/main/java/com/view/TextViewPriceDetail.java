/*
 * Price view for detail pages that formats through TextViewPrice.format with bold integer parts
 * and "￥" and decimals at 0.6 of the text size; "12.50,30" shows as ￥12.50-30.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 详情页价格: like {@link TextViewPrice}, with bold integer parts and smaller "￥" and decimals.
 */
public class TextViewPriceDetail extends TextView {

    public TextViewPriceDetail(Context context) {
        super(context);
    }

    public TextViewPriceDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewPriceDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmPrice(String price) {
        setText(TextViewPrice.format(price, 0.6f, true));
    }
}

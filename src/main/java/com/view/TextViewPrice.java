package com.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 价格: shows a price as "￥12.50" with the integer part at full text size and the "￥" and the
 * decimals smaller. A range "12.50,30" shows as "￥12.50-30".
 */
public class TextViewPrice extends TextView {

    public TextViewPrice(Context context) {
        super(context);
    }

    public TextViewPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewPrice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmPrice(String price) {
        setText(format(price, 0.7f, false));
    }

    /**
     * Builds the styled price.
     *
     * @param price      "12.50" or a range "12.50,30"
     * @param smallScale size of "￥" and the decimals relative to the text size
     * @param boldInteger whether the integer parts are bold
     */
    static CharSequence format(String price, float smallScale, boolean boldInteger) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (price == null || price.trim().length() == 0) {
            return builder;
        }
        appendSmall(builder, "￥", smallScale);
        String[] parts = price.split(",");
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append("-");
            }
            String part = parts[i].trim();
            int dot = part.indexOf('.');
            String integer = dot < 0 ? part : part.substring(0, dot);
            int start = builder.length();
            builder.append(integer);
            if (boldInteger) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (dot >= 0) {
                appendSmall(builder, part.substring(dot), smallScale);
            }
        }
        return builder;
    }

    private static void appendSmall(SpannableStringBuilder builder, String text, float scale) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new RelativeSizeSpan(scale), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

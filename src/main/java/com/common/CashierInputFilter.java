package com.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤: 只由数字和小数点组成的内容须是金额 (一个小数点, 最多两位小数), 否则这次输入不接受;
 * 含有其它字符的内容 (如备注里的文字) 不过滤
 */
public class CashierInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would be after the edit; with "12.3", typing "4" gives "12.34",
        // which is accepted, and typing "5" next gives "12.345", which is rejected.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!result.matches("[0-9.]*") || result.matches("\\d*(\\.\\d{0,2})?")) {
            return null;
        }
        // Returning the replaced slice of dest cancels the edit and keeps the old text; null
        // accepts it.
        return dest.subSequence(dstart, dend);
    }
}

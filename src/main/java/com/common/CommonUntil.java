/*
 * Static helpers with no shared state: a toast posted to the main thread from any caller thread,
 * dp-to-pixel conversion, screen width, blank-string and phone-number checks, and hiding the soft
 * keyboard.
 */
package com.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small helpers: toasts from any thread, sizes, input checks, the soft keyboard.
 */
public class CommonUntil {

    public static void Toast(final Context context, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                android.widget.Toast.makeText(context.getApplicationContext(), msg, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isEmpty(String s) {
        // Whitespace-only strings count as empty.
        return s == null || s.trim().length() == 0;
    }

    // 隐藏软键盘
    public static void isKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token selects the window whose keyboard is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // 11位、1开头的手机号
    public static boolean isPhone(String phone) {
        // matches requires the whole string to fit, so a 1 followed by ten digits passes, while
        // spaces or a country-code prefix fail.
        return phone != null && phone.matches("1\\d{10}");
    }
}

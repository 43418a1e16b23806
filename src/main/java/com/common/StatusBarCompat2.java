package com.common;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import org.obvaren.wmsc.R;

/**
 * Colours the status bar like the toolbar (Android 5.0 and later).
 */
public class StatusBarCompat2 {

    public static void setStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.app_bar));
        }
    }
}

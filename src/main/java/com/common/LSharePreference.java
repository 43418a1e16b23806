/*
 * Wraps a private SharedPreferences file named wmsc, opened through the application context.
 * Missing keys read as false or as the empty string. Writes use apply, so they are saved
 * asynchronously while later reads in the same process see them at once.
 */
package com.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file.
 */
public class LSharePreference {

    private final SharedPreferences preferences;

    private LSharePreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("wmsc", Context.MODE_PRIVATE);
    }

    public static LSharePreference getInstance(Context context) {
        // Returns a new wrapper on each call; Android caches the underlying SharedPreferences by
        // name, so all wrappers share the same data.
        return new LSharePreference(context);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}

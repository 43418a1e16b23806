/*
 * Keeps a process-wide handle to itself, set in onCreate, plus one OkHttpManage built there and
 * stored in a static field; getInstance returns null until onCreate has run. Activities registered
 * with addActivity are tracked in a list, so the finish methods can close all of them, only those
 * of one exact class, or all but one.
 */
package com;

import android.app.Activity;
import android.app.Application;

import com.base.http.OkHttpManage;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the HTTP/image helper and the list of live activities.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    public static OkHttpManage okHttpManage;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        okHttpManage = new OkHttpManage(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    // 关闭所有界面
    public void finishAllActivity() {
        // Loops over a copy, so the tracked list can change during the loop, for example through
        // removeActivity, without breaking the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    // 关闭某一类界面
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    // 关闭除了keep之外的所有界面
    public void fiinishOutsideMain(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }
}

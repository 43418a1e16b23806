package com.common;

import android.content.Context;

import com.MyApplication;
import com.activity.ActivityLogin;

/**
 * Login state and the tokens the server and the chat service gave at login.
 */
public class UserUntil {

    public static void Login(Context context) {
        LSharePreference.getInstance(context).setBoolean("isLogin", true);
    }

    public static void OutLogin(Context context) {
        LSharePreference preference = LSharePreference.getInstance(context);
        preference.setBoolean("isLogin", false);
        preference.setString("token", "");
        preference.setString("rtoken", "");
        preference.setString("rid", "");
    }

    // 没有登录时打开登录界面
    public static boolean isLogin(Context context) {
        boolean login = LSharePreference.getInstance(context).getBoolean("isLogin");
        if (!login) {
            MyApplication.okHttpManage.StartActivity(context, ActivityLogin.class);
        }
        return login;
    }

    public static String getToken(Context context) {
        return LSharePreference.getInstance(context).getString("token");
    }

    public static void setToken(Context context, String token) {
        LSharePreference.getInstance(context).setString("token", token);
    }

    public static String getRToken(Context context) {
        return LSharePreference.getInstance(context).getString("rtoken");
    }

    public static void setRToken(Context context, String rtoken) {
        LSharePreference.getInstance(context).setString("rtoken", rtoken);
    }

    public static String getRid(Context context) {
        return LSharePreference.getInstance(context).getString("rid");
    }

    public static void setRid(Context context, String rid) {
        LSharePreference.getInstance(context).setString("rid", rid);
    }
}

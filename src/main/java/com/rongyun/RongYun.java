/*
 * Wraps the RongIM chat client. The constructor initialises it, and connect() opens a connection
 * with a token and only logs the outcome. setReceive() installs a listener that logs each incoming
 * message. Construct an instance first, so init runs before connect or setReceive.
 */
package com.rongyun;

import android.content.Context;
import android.util.Log;

import io.rong.imkit.RongIM;

/**
 * 融云聊天：用登录时得到的token连接，并监听收到的消息。
 */
public class RongYun {

    public RongYun(Context context) {
        // The application context is used, so a passed Activity is not retained.
        RongIM.init(context.getApplicationContext());
    }

    public void connect(String rtoken) {
        RongIM.connect(rtoken, new RongIM.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                Log.d("RongYun", "connected " + userId);
            }

            @Override
            public void onError(String code) {
                Log.d("RongYun", "error " + code);
            }

            @Override
            public void onTokenIncorrect() {
                Log.d("RongYun", "token incorrect");
            }
        });
    }

    // 消息监听
    public void setReceive() {
        RongIM.setOnReceiveMessageListener(new RongIM.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(String message, int left) {
                Log.d("RongYun", "message " + message);
                return false;
            }
        });
    }
}

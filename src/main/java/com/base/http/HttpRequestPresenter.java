/*
 * Sends a GET or form POST through OkHttpManage's shared client and delivers the result on the
 * main thread. Both entry points build a Call and pass it to send, which enqueues it. Because
 * OkHttp's callbacks run off the UI thread, each outcome is posted through a main-looper Handler.
 * On failure the spinner is stopped and failed runs. On a response the body is read, parsed with
 * fastjson into cls if one was given, and the listener gets type, raw body and parsed object.
 * Subclasses override failed to react to network errors.
 */
package com.base.http;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;

import com.MyApplication;
import com.alibaba.fastjson.JSON;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Sends a request and hands the reply to its IHttpRequest on the main thread, stopping the given
 * pull-to-refresh spinner first.
 */
public class HttpRequestPresenter {

    private final IHttpRequest listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HttpRequestPresenter(IHttpRequest listener) {
        this.listener = listener;
    }

    public void httpGetRequset(String url, Class<?> cls, SwipeRefreshLayout swipe, int type) {
        send(MyApplication.okHttpManage.getHttpCall(url), cls, swipe, type);
    }

    public void httpPostRequset(String url, FormEncodingBuilder builder, Class<?> cls, SwipeRefreshLayout swipe, int type) {
        send(MyApplication.okHttpManage.getHttpCall(url, builder), cls, swipe, type);
    }

    // 网络失败时调用，在主线程
    protected void failed() {
    }

    /**
     * type is passed through unchanged, so one listener can tell which request a reply belongs to.
     */
    private void send(Call call, final Class<?> cls, final SwipeRefreshLayout swipe, final int type) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (swipe != null) MyApplication.okHttpManage.setRefreshing(swipe, false);
                        failed();
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Read on the background thread because string() consumes the network body, which
                // can be read only once.
                final String body = response.body().string();
                Object parsed = null;
                // A null cls skips parsing, and a body that does not parse into cls yields null
                // instead of an exception, so the listener still gets the raw body.
                if (cls != null) {
                    try {
                        parsed = JSON.parseObject(body, cls);
                    } catch (Exception e) {
                        parsed = null;
                    }
                }
                // Copied into a final local because the Runnable below can only capture
                // effectively final variables.
                final Object mClass = parsed;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (swipe != null) MyApplication.okHttpManage.setRefreshing(swipe, false);
                        listener.responseSucceed(type, body, mClass);
                    }
                });
            }
        });
    }
}

/*
 * Posts a favourite change with the user's token through the shared client and reports back on the
 * main thread through done. A reply with the success code calls the listener with the caller's
 * type. Any other reply, or a network failure, stops the loader of a BaseActivity context and
 * toasts a hint. Because failure is passed as type 0, a caller using type 0 cannot be told apart
 * from a failure.
 */
package com.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.MyApplication;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.view.interfaces.ICollects;

import java.io.IOException;

/**
 * 收藏/取消收藏: POSTs token, id, category (2 商品, 6 品牌) and title (add only) to the given url and
 * calls the listener with type on the main thread when the server answers 40000; otherwise shows its hint.
 */
public class Collects {
    private final ICollects listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Collects(ICollects listener) {
        this.listener = listener;
    }

    public void collect(final Context c, String url, String title, String category, String id, final int type) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(c));
        builder.add("id", id);
        builder.add("category", category);
        // A null title leaves the field out of the form.
        if (title != null) {
            builder.add("title", title);
        }
        MyApplication.okHttpManage.getHttpCall(url, builder).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                done(c, "网络连接失败", 0);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                JSONObject object = JSON.parseObject(response.body().string());
                // Failure is signalled by passing 0 as the type, which makes done show the hint.
                done(c, object.getString("hint"), object.getIntValue("code") == 40000 ? type : 0);
            }
        });
    }

    private void done(final Context c, final String hint, final int type) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // On success the hint is not toasted and the loader is left for the listener.
                if (type != 0) {
                    listener.Collect(type);
                    return;
                }
                if (c instanceof BaseActivity) {
                    ((BaseActivity) c).stopLoad();
                }
                // The application context is used so the toast does not hold on to the activity.
                Toast.makeText(c.getApplicationContext(), hint, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

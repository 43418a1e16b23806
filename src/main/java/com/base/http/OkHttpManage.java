/*
 * Holds the app's single OkHttpClient and resolves relative paths against a base URL read once at
 * construction. getHttpCall builds the GET or form-POST calls that the HTTP helpers enqueue.
 * LoadImage first checks an in-memory LruCache keyed by the resolved URL. On a miss it downloads
 * and decodes in the background, caches the bitmap and posts display to the main thread. A tag on
 * the view keeps recycled views from showing stale images. It also starts activities and toggles
 * swipe-refresh spinners.
 */
package com.base.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.LruCache;
import android.widget.ImageView;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.obvaren.wmsc.R;

import java.io.IOException;

/**
 * One OkHttp client for the app, the shop's base URL (string resource shop_url, overridden by the
 * system property shop.url), image loading and small screen helpers.
 */
public class OkHttpManage {

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * LruCache's default sizeOf counts entries, so this holds up to 64 bitmaps whatever their byte
     * size.
     */
    private final LruCache<String, Bitmap> images = new LruCache<>(64);
    private final String baseUrl;

    public OkHttpManage(Context context) {
        // A system property named shop.url, when set, takes precedence over the resource value.
        baseUrl = System.getProperty("shop.url", context.getString(R.string.shop_url));
    }

    // 相对地址前加上服务器地址
    public String url(String url) {
        // Any string starting with "http" (https included) is used as is; otherwise the path is
        // appended with no separator added, e.g. "apps/order/pay" becomes baseUrl +
        // "apps/order/pay".
        return url.startsWith("http") ? url : baseUrl + url;
    }

    public Call getHttpCall(String url) {
        return client.newCall(new Request.Builder().url(url(url)).build());
    }

    public Call getHttpCall(String url, FormEncodingBuilder builder) {
        return client.newCall(new Request.Builder().url(url(url)).post(builder.build()).build());
    }

    public void LoadImage(ImageView view, String url) {
        // Zero width and height mean show does no scaling.
        LoadImage(view, url, 0, 0);
    }

    // 加载网络图片，宽高大于0时缩放到该大小
    public void LoadImage(final ImageView view, String url, final int width, final int height) {
        // A null or empty URL leaves the view's current image and tag untouched.
        if (url == null || url.equals("")) {
            return;
        }
        final String key = url(url);
        // The tag is set before the cache check and the download, so a later call for the same
        // view overwrites it and show drops the earlier download's result.
        view.setTag(R.id.image_url, key);
        Bitmap cached = images.get(key);
        if (cached != null) {
            show(view, key, cached, width, height);
            return;
        }
        // Failures are ignored, leaving the view as it was.
        getHttpCall(key).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                byte[] bytes = response.body().bytes();
                // decodeByteArray returns null for bytes that are not an image, which skips
                // caching and display.
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    return;
                }
                // Cached unscaled, so the same URL can later be shown at any size.
                images.put(key, bitmap);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        show(view, key, bitmap, width, height);
                    }
                });
            }
        });
    }

    private void show(ImageView view, String key, Bitmap bitmap, int width, int height) {
        // 列表复用时只显示最后一次请求的图片
        if (!key.equals(view.getTag(R.id.image_url))) {
            return;
        }
        if (width > 0 && height > 0) {
            // Scaling makes a new bitmap for this view; the cached original keeps its size.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        view.setImageBitmap(bitmap);
    }

    public void StartActivity(Context context, Class<?> cls) {
        StartActivity(context, cls, null);
    }

    public void StartActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // 界面还没布局时也能显示下拉刷新
    public void setRefreshing(final SwipeRefreshLayout swipe, final boolean refreshing) {
        // View.post queues onto the UI thread, so this can be called from any thread.
        swipe.post(new Runnable() {
            @Override
            public void run() {
                swipe.setRefreshing(refreshing);
            }
        });
    }
}

/*
 * Gives page fragments shared helpers that push UI work onto the main thread through one Handler:
 * toasts, a progress dialog for each fragment, activity launches, GET requests and image loads
 * handed to the app's OkHttpManage. The context field is set in onAttach, so the launch helpers
 * need the fragment to be attached first. httpGetRequset wraps HttpRequestPresenter so that on a
 * network failure the loader is dismissed and a message is toasted, and the listener is not
 * called. onDestroyView queues stopLoad so a dialog shown for this view does not outlive it.
 */
package com.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;

import com.MyApplication;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.squareup.okhttp.Call;

/**
 * Base of every page fragment: its own loader, toasts and logs from any thread, requests and image
 * loading, like BaseActivity.
 */
public class BaseFragment extends Fragment {

    protected Context context;
    private ProgressDialog loader;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread calls
     * Toast, startLoad or stopLoad.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        stopLoad();
        super.onDestroyView();
    }

    public void Toast(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Uses the application instance instead of the fragment's context, so the toast
                // does not depend on the fragment still being attached when the runnable runs.
                android.widget.Toast.makeText(MyApplication.getInstance(), msg, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void Log(Object msg) {
        // The tag is the runtime subclass name, so each concrete fragment logs under its own tag.
        android.util.Log.d(getClass().getSimpleName(), String.valueOf(msg));
    }

    public void StartActivity(Class<?> cls) {
        MyApplication.okHttpManage.StartActivity(context, cls);
    }

    public void StartActivity(Class<?> cls, Bundle bundle) {
        MyApplication.okHttpManage.StartActivity(context, cls, bundle);
    }

    public Call getHttpCall(String url) {
        return MyApplication.okHttpManage.getHttpCall(url);
    }

    public void httpGetRequset(IHttpRequest listener, String url, Class<?> cls, SwipeRefreshLayout swipe, int type) {
        // The anonymous subclass overrides failed, which HttpRequestPresenter runs on the main
        // thread after it stops the swipe spinner.
        new HttpRequestPresenter(listener) {
            @Override
            protected void failed() {
                stopLoad();
                Toast("网络连接失败");
            }
        }.httpGetRequset(url, cls, swipe, type);
    }

    // 加载框：每个页面一个
    public void startLoad(int kind) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Skipped when detached or when the activity is finishing, since a ProgressDialog
                // needs a live window.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A second call while one dialog is showing is ignored, so repeated startLoad
                // calls keep a single dialog and one stopLoad dismisses it.
                if (loader == null || !loader.isShowing()) {
                    loader = new ProgressDialog(getActivity());
                    loader.setCancelable(false);
                    loader.setMessage("加载中...");
                    loader.show();
                }
            }
        });
    }

    public void stopLoad() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Both methods post to the same handler, so a stopLoad called after startLoad runs
                // after the show, in call order.
                if (loader != null && loader.isShowing()) {
                    loader.dismiss();
                }
            }
        });
    }

    public void LoadImage(ImageView view, String url) {
        MyApplication.okHttpManage.LoadImage(view, url);
    }

    public void LoadImage(ImageView view, String url, int width, int height) {
        MyApplication.okHttpManage.LoadImage(view, url, width, height);
    }
}

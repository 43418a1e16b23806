/*
 * Every screen inherits this class. onCreate registers the activity with MyApplication and builds
 * a swipe-back layout that onPostCreate attaches, and onDestroy hides any loader and unregisters
 * the activity. Helpers set up the toolbar and a drop-down menu, start activities, and pass HTTP
 * requests to a new HttpRequestPresenter whose failure path hides the loader and shows a toast.
 * Toast, startLoad and stopLoad post their work to the UI thread, so request callbacks may call
 * them from any thread.
 */
package com.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.MyApplication;
import com.activity.ActivityMyMessage;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.base.swipeback.SwipeBackLayout;
import com.common.StatusBarCompat2;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;

import org.obvaren.wmsc.R;

/**
 * Base of every screen: toolbar set-up, swipe-back, a modal loader, toasts and logs that may be
 * called from any thread, requests against the shop server and image loading.
 */
public class BaseActivity extends AppCompatActivity {

    protected Activity context;
    protected Dialog dialog;
    private ProgressDialog loader;
    private SwipeBackLayout swipeBackLayout;
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is null until this line, so the toolbar and loader helpers only work after the
        // subclass has called super.onCreate.
        context = this;
        swipeBackLayout = new SwipeBackLayout(this);
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached in onPostCreate, which runs after the subclass's onCreate has set the content
        // view.
        swipeBackLayout.attachToActivity();
    }

    @Override
    protected void onDestroy() {
        // Closes a loader that is still open so it does not outlive the window; this runs on the
        // UI thread, so runOnUiThread dismisses it at once.
        stopLoad();
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    // 导航栏：返回键关闭界面
    public void initToolBar(Toolbar toolbar) {
        StatusBarCompat2.setStatusBarColor(context);
        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_white));
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initToolBar(Toolbar toolbar, String title) {
        // Each overload calls the shorter one first, so the title is set after the colours and the
        // back icon.
        initToolBar(toolbar);
        toolbar.setTitle(title);
    }

    // 右上角图标弹出菜单
    public void initToolBar(Toolbar toolbar, String title, ImageView imageView) {
        initToolBar(toolbar, title);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v);
            }
        });
    }

    private void showMenu(View anchor) {
        // The popup is built on first use and then reused, so its click handlers are attached only
        // once.
        if (popupWindow == null) {
            View view = View.inflate(context, R.layout.popupwindow_home, null);
            popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            view.findViewById(R.id.ll_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    StartActivity(ActivityMyMessage.class);
                }
            });
            view.findViewById(R.id.ll_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Starts this package's launch intent, the same entry point the launcher uses.
                    startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
                }
            });
            view.findViewById(R.id.ll_kefu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only closes the menu.
                    popupWindow.dismiss();
                }
            });
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void Toast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the application context, so the toast holds no reference to this activity.
                android.widget.Toast.makeText(getApplicationContext(), msg, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void Log(Object msg) {
        // The tag is the runtime subclass's name; String.valueOf turns a null message into "null".
        android.util.Log.d(getClass().getSimpleName(), String.valueOf(msg));
    }

    public void StartActivity(Class<?> cls) {
        MyApplication.okHttpManage.StartActivity(this, cls);
    }

    public void StartActivity(Class<?> cls, Bundle bundle) {
        MyApplication.okHttpManage.StartActivity(this, cls, bundle);
    }

    public void StartActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        android.content.Intent intent = new android.content.Intent(this, cls);
        // A null bundle just adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public Call getHttpCall(String url) {
        return MyApplication.okHttpManage.getHttpCall(url);
    }

    public Call getHttpCall(String url, FormEncodingBuilder builder) {
        return MyApplication.okHttpManage.getHttpCall(url, builder);
    }

    public void httpGetRequset(IHttpRequest listener, String url, Class<?> cls, SwipeRefreshLayout swipe, int type) {
        presenter(listener).httpGetRequset(url, cls, swipe, type);
    }

    public void httpPostRequset(IHttpRequest listener, String url, FormEncodingBuilder builder, Class<?> cls, SwipeRefreshLayout swipe, int type) {
        presenter(listener).httpPostRequset(url, builder, cls, swipe, type);
    }

    /**
     * A new presenter per request, so requests share no state; only the failure path is overridden
     * here.
     */
    private HttpRequestPresenter presenter(IHttpRequest listener) {
        return new HttpRequestPresenter(listener) {
            @Override
            protected void failed() {
                stopLoad();
                Toast("网络连接失败");
            }
        };
    }

    // 加载框：1 加载数据，2 上传图片，4 加载列表
    public void startLoad(final int kind) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog can't be shown on the window of a finishing activity, so the request is
                // dropped.
                if (isFinishing()) {
                    return;
                }
                // A dialog that is already showing is reused, so repeated calls never stack
                // dialogs and one stopLoad hides it; only the message is updated.
                if (loader == null || !loader.isShowing()) {
                    loader = new ProgressDialog(context);
                    // Not cancelable, so the back key can't close it while work is running.
                    loader.setCancelable(false);
                    loader.show();
                }
                // kind only picks the text: 2 gives the upload message, and 1, 4 or any other
                // value gives the loading message.
                loader.setMessage(kind == 2 ? "图片上传中..." : "加载中...");
            }
        });
    }

    public void stopLoad() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing when no loader is showing.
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

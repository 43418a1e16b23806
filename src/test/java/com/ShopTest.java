package com;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.base.http.OkHttpManage;
import com.cjj.MaterialRefreshLayout;
import com.common.UserUntil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.obvaren.wmsc.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import shop.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: the stub shop server runs in this JVM on a free port, the app is
 * pointed at it through shop.url, and each test starts from the seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    protected static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("shop.url", server.url());
        }
    }

    @Before
    public void resetServer() throws Exception {
        server.reset();
    }

    /** Runs the main looper until the condition holds, as replies arrive from OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Scrolls a list to its last row, as a user does before the next page loads. */
    protected static void scrollToEnd(android.support.v7.widget.RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.layout(0, 0, 480, 800);
    }

    /** Logs the seed user with this phone in, as the login screen would. */
    protected static void login(String phone) {
        for (Object o : server.data.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            if (user.getString("mphone").equals(phone)) {
                UserUntil.Login(RuntimeEnvironment.getApplication());
                UserUntil.setToken(RuntimeEnvironment.getApplication(), server.login(user));
            }
        }
    }

    /** The screen laid out 480 wide and this high, then a finger drawn over its list from fromY to toY. */
    protected static MaterialRefreshLayout pull(Activity a, int height, int fromY, int toY) {
        return pull((MaterialRefreshLayout) a.findViewById(R.id.refresh), height, fromY, toY);
    }

    /** The same over this refresh view; pulling up first scrolls its list to the end. */
    protected static MaterialRefreshLayout pull(MaterialRefreshLayout view, int height, int fromY, int toY) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, height);
        if (toY < fromY) {
            view.getChildAt(0).scrollBy(0, 100000);
        }
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, toY, 0));
        return view;
    }

    /** True while the refresh or load-more spinner shows. */
    protected static boolean spinning(MaterialRefreshLayout view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof ProgressBar && view.getChildAt(i).getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    /** A port where nothing answers: requests sent there fail as without a network. */
    protected static final String NO_NETWORK = "http://127.0.0.1:1/";

    /** From now on the app sends its requests to the server at url. */
    protected static void serveFrom(String url) {
        System.setProperty("shop.url", url);
        MyApplication.okHttpManage = new OkHttpManage(RuntimeEnvironment.getApplication());
        System.setProperty("shop.url", server.url());
    }
}

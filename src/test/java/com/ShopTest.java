package com;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.common.UserUntil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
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
}

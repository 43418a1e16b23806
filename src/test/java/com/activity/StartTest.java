/*
 * Drives the start screens under Robolectric: the home activity's product list and its paging, the
 * "my" tab while logged out, the login form's checks, registration, password reset, and the home
 * tab rebuilding its view. homeList and titles find the home product list in the view tree and
 * read its titles. login fills and submits the login form, then waits until the screen finishes or
 * shows a toast other than the success one. The assertions that follow each call read the toast or
 * login state that call left behind, so the steps within a test run in order.
 */
package com.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ShopTest;
import com.adapter.HomeDetailAdapter;
import com.common.UserUntil;
import com.entity.WmscHome1Entity;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the home page, the login screen, register and reset the password. */
public class StartTest extends ShopTest {

    /**
     * Depth-first search of the view tree for the first RecyclerView whose adapter is a
     * HomeDetailAdapter. It returns null while no such list exists, so callers can poll it until
     * the home data has built the list.
     */
    static RecyclerView homeList(View view) {
        // A RecyclerView with some other adapter is not returned here, but as a ViewGroup its
        // children are still searched below.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeDetailAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = homeList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> titles(HomeDetailAdapter adapter) {
        List<String> titles = new ArrayList<>();
        // Titles keep adapter order and duplicates, so callers can index them and also count the
        // distinct ones.
        for (WmscHome1Entity.ListBean.ProductListBean p : adapter.getData()) titles.add(p.title);
        return titles;
    }

    @Test
    public void homeListsFirstPageThenLoadMoreAddsTheSecond() {
        final ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class).setup().get();
        // The list exists only after the home data arrives, so this polls before the lookup that
        // follows.
        waitFor(() -> homeList(home.getWindow().getDecorView()) != null);
        RecyclerView list = homeList(home.getWindow().getDecorView());
        final HomeDetailAdapter adapter = (HomeDetailAdapter) list.getAdapter();
        assertEquals("有机苹果礼盒", titles(adapter).get(0));
        // The first page holds 6 products; scrolling to the end loads a second page of 6, for 12
        // in all.
        assertEquals(6, adapter.getData().size());
        scrollToEnd(list);
        waitFor(() -> adapter.getData().size() == 12);
        // A set of 12 distinct titles shows that the second page did not repeat the first.
        assertEquals(12, new HashSet<>(titles(adapter)).size());
        assertEquals("羊毛围巾", titles(adapter).get(8));
    }

    @Test
    public void myTabWhileLoggedOutOpensLogin() {
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class).setup().get();
        home.findViewById(R.id.mRelMy).performClick();
        // Tapping the tab starts the login activity instead of switching tabs; Robolectric records
        // that start, and getNextStartedActivity returns it.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
    }

    private static void login(String phone, String password) {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        // Clearing old toasts makes the wait below react only to the toast this click raises.
        ShadowToast.reset();
        login.findViewById(R.id.login_btn).performClick();
        // 登录成功的提示在存下登录状态之前就出现，页面关闭时才都存好了
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null && !"登录成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginStoresTheTokenAndChecksItsFields() {
        // A 10-digit number fails the phone format check before any password check.
        login("1380000000", "123456");
        assertEquals("请输入正确的手机格式", ShadowToast.getTextOfLatestToast());
        // The right account with a wrong password is refused and leaves the user logged out.
        login("13800000001", "000000");
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(UserUntil.isLogin(RuntimeEnvironment.getApplication()));
        login("13900000009", "123456");
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        // Only the correct pair logs in and stores a token, here one beginning "tk1".
        login("13800000001", "123456");
        assertTrue(UserUntil.isLogin(RuntimeEnvironment.getApplication()));
        assertTrue(UserUntil.getToken(RuntimeEnvironment.getApplication()).startsWith("tk1"));
    }

    @Test
    public void aNewPhoneRegistersAndCanLogIn() {
        ActivityRegister register = Robolectric.buildActivity(ActivityRegister.class).setup().get();
        ((EditText) register.findViewById(R.id.register_phone)).setText("13911112222");
        ((EditText) register.findViewById(R.id.register_pwd)).setText("abc123");
        ((EditText) register.findViewById(R.id.register_repeat_pwd)).setText("abc12");
        // "abc12" against "abc123" is refused locally with the mismatch toast, and the screen
        // stays open.
        register.findViewById(R.id.register_btn).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.register_repeat_pwd)).setText("abc123");
        register.findViewById(R.id.register_btn).performClick();
        // Login is tried only after the register screen has finished, so the new account exists by
        // then.
        waitFor(register::isFinishing);
        login("13911112222", "abc123");
        assertTrue(UserUntil.isLogin(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() {
        ActivityForgetPassword forget = Robolectric.buildActivity(ActivityForgetPassword.class).setup().get();
        ((EditText) forget.findViewById(R.id.forget_phone)).setText("13800000001");
        ((EditText) forget.findViewById(R.id.forget_pwd)).setText("newpass");
        ((EditText) forget.findViewById(R.id.forget_repeat_pwd)).setText("newpass");
        forget.findViewById(R.id.forget_btn).performClick();
        waitFor(forget::isFinishing);
        // Once the reset has gone through, the old password "123456" is refused and only "newpass"
        // works.
        login("13800000001", "123456");
        assertEquals("密码不正确", ShadowToast.getTextOfLatestToast());
        login("13800000001", "newpass");
        assertTrue(UserUntil.isLogin(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void theHomeTabMadeAgainShowsItsFourPagesAndTheList() {
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class).setup().get();
        waitFor(() -> homeList(home.getWindow().getDecorView()) != null);
        // Its view is dropped and made again, as on a return from the back stack.
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("0");
        // commitNow applies each transaction immediately, so the fragment's view is really
        // destroyed before attach builds it again.
        home.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        // The rebuilt view still has a pager adapter with 4 pages, and the wait after it shows the
        // product list comes back too.
        assertEquals(4, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
        waitFor(() -> homeList(home.getWindow().getDecorView()) != null);
    }
}

/*
 * Drives the home activity's view pager to its brand, flash-sale and news pages, and opens the
 * stand-alone flash-sale screen, checking each against data from the test shop server. Each test
 * builds a real activity with Robolectric, waits until asynchronous loads reach a RecyclerView's
 * adapter data, and then asserts on that data, on bound views, or on the last Intent the activity
 * started. Two tests point requests elsewhere: one at a separate server that returns an empty
 * flash sale, and one at NO_NETWORK, so the failing paths are covered.
 */
package com.browse;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.activity.ActivityInformations;
import com.activity.ActivityMainHome;
import com.activity.ActivityProductCollect;
import com.activity.ActivityTimelimit;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.entity.InternationalEntity;
import com.entity.TimeLimitEntity;
import com.quarevex.FragmentInformation;
import com.quarevex.mlj.FragmentInternational;
import com.quarevex.mlj.FragmentTimeLimit;

import cn.iwgang.countdownview.CountdownView;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import shop.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home pager's list, brand, flash-sale and news pages, and the flash-sale screen. */
public class HomePagesTest extends BrowseTest {

    /**
     * Builds the main activity through create, start and resume, then selects a pager page. The
     * page's fragment is not read here, so callers wait for it before using it.
     */
    private ActivityMainHome home(int page) {
        // Logged in: the flash-sale page next to the pages shown would otherwise open the login screen.
        login("13800000001");
        ActivityMainHome home = Robolectric.buildActivity(ActivityMainHome.class).setup().get();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(page);
        return home;
    }

    @Test
    public void brandPageListsInternationalBrandsAndEndsOnTheEmptyPage() {
        ActivityMainHome home = home(1);
        // The fragment is looked up only after this wait, so the next line does not get null.
        waitFor(() -> page(home, FragmentInternational.class, null) != null);
        FragmentInternational page = page(home, FragmentInternational.class, null);
        RecyclerView rv = page.getView().findViewById(R.id.rvProduct);
        // The size check waits out the load. Reading data(rv) before the load arrives gives null,
        // which the first condition guards.
        waitFor(() -> data(rv) != null && data(rv).size() == 3);
        assertEquals("Alpha", ((InternationalEntity.ListBean.BrandBean) data(rv).get(0)).title);
        assertEquals("Zen", ((InternationalEntity.ListBean.BrandBean) data(rv).get(2)).title);
        // Scrolling to the end asks for another page. With no more brands, the list only gains its
        // footer.
        scrollToEnd(rv);
        // header + 3 brands + the "no more" footer
        waitFor(() -> count(rv) == 5);
        // Position 2 in the adapter is data index 1, because the header takes position 0. That is
        // the brand whose id is "4" and whose name is "Cotton".
        tap(rv, 2);
        Intent next = last(home);
        assertEquals(ActivityProductCollect.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("id"));
        assertEquals("Cotton", next.getStringExtra("name"));
    }

    @Test
    public void flashSalePageCountsDownPagesAndOpensTheFlashSaleScreen() {
        login("13800000001");
        ActivityMainHome home = home(2);
        waitFor(() -> page(home, FragmentTimeLimit.class, null) != null);
        RecyclerView rv = page(home, FragmentTimeLimit.class, null).getView().findViewById(R.id.rvView);
        // The header view must be bound as well as the six rows, because the title and countdown
        // checks read views rather than adapter data.
        waitFor(() -> data(rv) != null && data(rv).size() == 6 && rv.findViewById(R.id.tvTimeLimit) != null);
        assertEquals("9.90", ((TimeLimitEntity.ListBean.ProductListBean) data(rv).get(1)).price);
        assertEquals("今日秒杀", ((TextView) rv.findViewById(R.id.tvTimeLimit)).getText().toString());
        // Runs the countdown forward on the main looper and expects its remaining time to drop.
        assertRunning((CountdownView) rv.findViewById(R.id.cvCountdownView));
        scrollToEnd(rv);
        // The next page adds two products, taking the list from 6 to 8.
        waitFor(() -> data(rv).size() == 8);
        // Scrolling back only requests a layout. Calling layout with a 480 by 800 box runs it, so
        // the first rows are bound again before the image's parent is found and clicked.
        rv.scrollToPosition(0);
        rv.layout(0, 0, 480, 800);
        ((View) rv.findViewById(R.id.image).getParent()).performClick();
        assertEquals(ActivityTimelimit.class.getName(), last(home).getComponent().getClassName());
    }

    @Test
    public void flashSaleScreenShowsRowsCountdownAndNextPage() {
        login("13800000001");
        ActivityTimelimit screen = Robolectric.buildActivity(ActivityTimelimit.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rvView);
        // Uses the same server data as the flash-sale page in the pager, but on its own screen:
        // six rows first, then two more after scrolling.
        waitFor(() -> data(rv) != null && data(rv).size() == 6 && rv.findViewById(R.id.cvCountdownView) != null);
        assertEquals("有机苹果礼盒", ((TimeLimitEntity.ListBean.ProductListBean) data(rv).get(0)).title);
        assertRunning((CountdownView) rv.findViewById(R.id.cvCountdownView));
        scrollToEnd(rv);
        waitFor(() -> data(rv).size() == 8);
    }

    @Test
    public void newsPageListsAllNewsAndOpensTheNewsScreen() {
        ActivityMainHome home = home(3);
        waitFor(() -> page(home, FragmentInformation.class, null) != null);
        View root = page(home, FragmentInformation.class, null).getView();
        RecyclerView rv = root.findViewById(R.id.rvNews);
        waitFor(() -> data(rv) != null && data(rv).size() == 3);
        // News rows hold raw fastjson JSONObjects, so fields are read by key rather than from an
        // entity bean.
        assertEquals("新品牌入驻", ((JSONObject) data(rv).get(0)).getString("title"));
        root.findViewById(R.id.tvMore).performClick();
        assertEquals(ActivityInformations.class.getName(), last(home).getComponent().getClassName());
    }

    /**
     * idleFor moves the main looper's clock forward three seconds and runs what falls due. A
     * running countdown must then report less remaining time. One already at zero fails the first
     * check, and one that does not tick fails the second.
     */
    private static void assertRunning(CountdownView countdown) {
        long before = countdown.getRemainTime();
        assertTrue(before > 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(countdown.getRemainTime() < before);
    }

    @Test
    public void aFlashSaleWithoutActivityInfoListsWhatItHas() throws Exception {
        // A separate server used only by this test; the finally block stops it even when an
        // assertion fails.
        ShopServer noSale = ShopServer.start(0);
        try {
            // The flash route replies with activity_info as an empty string instead of an object,
            // and with an empty product_list. The page must still bind its header and show no
            // rows.
            noSale.route("apps/activity/flash", req -> ShopServer.reply(40000, "",
                    new JSONObject().fluentPut("activity_info", "").fluentPut("product_list", new JSONArray())));
            serveFrom(noSale.url());
            ActivityMainHome home = home(2);
            waitFor(() -> page(home, FragmentTimeLimit.class, null) != null);
            RecyclerView rv = page(home, FragmentTimeLimit.class, null).getView().findViewById(R.id.rvView);
            waitFor(() -> data(rv) != null);
            assertEquals(0, data(rv).size());
            // With no activity info, the header shows "限时抢购" instead of the "今日秒杀" that the
            // populated flash sale shows.
            assertEquals("限时抢购", ((TextView) rv.findViewById(R.id.tvTimeLimit)).getText().toString());
        } finally {
            noSale.stop();
        }
    }

    @Test
    public void aFailedHomeListClosesItsLoader() {
        // Points requests at NO_NETWORK before the activity is built, so the first home load
        // fails.
        serveFrom(NO_NETWORK);
        Robolectric.buildActivity(ActivityMainHome.class).setup();
        // Needs at least one dialog to have been shown and none still showing: the loader appeared
        // and was then dismissed after the failure.
        waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty()
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}

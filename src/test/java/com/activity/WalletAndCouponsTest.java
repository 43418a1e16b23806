/*
 * Checks the asset, coin, wallet, exchange-record, coupon, red-envelope and bill screens as a user
 * who is logged in before every test. Each test opens a screen with open, follows a tap to the
 * next screen through the intent Robolectric recorded, and then waits for the data to fill views
 * before checking texts and list counts. rows and page search the activity's fragments for a pager
 * page that already has a view, and laying out the screen first lets those pages be created. The
 * envelope tests also read and change the test server's data directly.
 */
package com.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ShopTest;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quarevex.mlj.FragmentAppointCoupon;
import com.quarevex.mlj.FragmentShopCoupon;
import com.quarevex.mlj.FragmentTransationRecord;

import org.junit.Before;
import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ScreenViews.tap;
import static com.ScreenViews.tapDialog;
import static com.ScreenViews.items;
import static com.ScreenViews.layout;
import static com.ScreenViews.row;
import static com.ScreenViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Assets, wallet, coins, exchange records, bills, coupons and red envelopes. */
public class WalletAndCouponsTest extends ShopTest {

    /**
     * Runs before each test, so every screen opens for the account 13800000001.
     */
    @Before
    public void logIn() {
        login("13800000001");
    }

    /**
     * A null intent builds the screen with its default intent; a recorded intent passes along the
     * extras the previous screen set.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return (intent == null ? Robolectric.buildActivity(screen) : Robolectric.buildActivity(screen, intent)).setup().get();
    }

    /**
     * Clicks the view and returns the intent of the activity that the click started. Robolectric
     * hands each recorded start out only once, and returns null when there is none.
     */
    private static Intent next(android.app.Activity from, View tap) {
        tap.performClick();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void assetsShowTheFourCounts() {
        ActivityMyAssets assets = open(ActivityMyAssets.class, null);
        // Polling stops once count_4 shows its value; the other three counts are then read without
        // waiting.
        waitFor(() -> text(assets, R.id.count_4).equals("15.00"));
        assertEquals("3", text(assets, R.id.count_1));
        assertEquals("500", text(assets, R.id.count_2));
        assertEquals("88.00", text(assets, R.id.count_3));
        // labels and screens pair by index: tapping labels[i] must start screens[i]. For example,
        // "红包" opens ActivityPayRedPaper.
        String[] labels = {"优惠券", "蜜拉币", "蜜拉钱包", "红包"};
        Class<?>[] screens = {ActivityMyCoupon.class, ActivityMiLaMoney.class, ActivityMywallet.class, ActivityPayRedPaper.class};
        for (int i = 0; i < 4; i++) {
            tap(assets, labels[i]);
            assertEquals(screens[i].getName(), shadowOf(assets).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theCoinScreenShowsTheUsersCoins() {
        ActivityMyAssets assets = open(ActivityMyAssets.class, null);
        waitFor(() -> text(assets, R.id.count_2).equals("500"));
        // rel_2 is the coin row; the intent its click starts opens the coin screen, which must
        // show the same 500.
        ActivityMiLaMoney coins = open(ActivityMiLaMoney.class, next(assets, assets.findViewById(R.id.rel_2)));
        assertEquals("500", text(coins, R.id.milabi_count));
        assertEquals(View.VISIBLE, coins.findViewById(R.id.rel_youmilabi).getVisibility());
    }

    @Test
    public void walletDetailsPageThroughAllEntries() {
        ActivityMyAssets assets = open(ActivityMyAssets.class, null);
        tap(assets, "蜜拉钱包");
        ActivityMywallet wallet = open(ActivityMywallet.class, shadowOf(assets).getNextStartedActivity());
        waitFor(() -> text(wallet, R.id.tv_money).equals("88.00"));
        tap(wallet, "钱包明细 ›");
        ActivityMiLaWalletInfo info = open(ActivityMiLaWalletInfo.class, shadowOf(wallet).getNextStartedActivity());
        RecyclerView list = info.findViewById(R.id.recyclerview);
        // 每显示到最后一行就加载下一页
        waitFor(() -> {
            // The adapter is null until the first reply arrives. After that, items(list) - 1 is
            // always the current last row.
            if (list.getAdapter() != null) row(list, items(list) - 1);
            return items(list) == 8;
        });
        // Row 0 and row 7 are the first and last of the 8 entries collected over all pages.
        assertEquals("-10.00", text(row(list, 0), R.id.tv_money));
        assertEquals("+100.00", text(row(list, 7), R.id.tv_money));
    }

    @Test
    public void exchangeRecordsListByStatus() {
        ActivityTransactionsRecord records = open(ActivityTransactionsRecord.class, null);
        // layout is called on each poll so the pager creates and lays out its pages; rows returns
        // -1 until the status page has a view and an adapter.
        waitFor(() -> {
            layout(records);
            return rows(records, "1") == 2;
        });
        ((ViewPager) records.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor(() -> {
            layout(records);
            return rows(records, "2") == 1;
        });
    }

    // 兑换记录某一状态页的行数
    private static int rows(ActivityTransactionsRecord records, String status) {
        // Takes the first FragmentTransationRecord whose "status" argument matches and whose view
        // exists. The result is -1 when there is no such page or no adapter yet, which keeps "not
        // ready" apart from an empty list of 0.
        for (Fragment f : records.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentTransationRecord && status.equals(f.getArguments().getString("status")) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rvorder);
                return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    @Test
    public void couponsListByTypeWithTheExplanationAndHistory() {
        ActivityMyCoupon coupons = open(ActivityMyCoupon.class, null);
        waitFor(() -> {
            layout(coupons);
            // Both coupon pages must have views before their lists can be looked up.
            return page(coupons, FragmentAppointCoupon.class) != null && page(coupons, FragmentShopCoupon.class) != null;
        });
        View appoint = page(coupons, FragmentAppointCoupon.class), shop = page(coupons, FragmentShopCoupon.class);
        final RecyclerView appointList = appoint.findViewById(R.id.rvView), shopList = shop.findViewById(R.id.rvView);
        // The appointed-coupon list shows 2 coupons and the shop list shows 1.
        waitFor(() -> items(appointList) == 2 && items(shopList) == 1);
        assertEquals("蜂蜜礼罐专享券", text(row(appointList, 0), R.id.tv_title));
        assertEquals("店铺满减券", text(row(shopList, 0), R.id.tv_title));

        // The hint opens an alert dialog whose message must mention coupons.
        appoint.findViewById(R.id.tvTishi).performClick();
        AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(explain.isShowing());
        assertTrue(shadowOf(explain).getMessage().toString().contains("优惠券"));

        Intent toHistory = next(coupons, appoint.findViewById(R.id.tvCouponHistory));
        // The history screen gets type "1" from the appointed-coupon page, and its one old coupon
        // is shown as expired.
        assertEquals("1", toHistory.getStringExtra("type"));
        ActivityHistoryCoupon history = open(ActivityHistoryCoupon.class, toHistory);
        RecyclerView old = history.findViewById(R.id.rv_coupon);
        waitFor(() -> items(old) == 1);
        assertEquals("已过期", text(row(old, 0), R.id.tv_status));
    }

    // 优惠券某一类的页面
    private static View page(ActivityMyCoupon coupons, Class<?> type) {
        // Returns the view of the first fragment of the given class that has one, or null when
        // none has been created yet.
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void claimingAnEnvelopeFillsTheWalletOnce() {
        ActivityPayRedPaper envelopes = open(ActivityPayRedPaper.class, null);
        RecyclerView list = envelopes.findViewById(R.id.recyclerview);
        waitFor(() -> items(list) == 2);
        assertEquals("15.00", text(envelopes, R.id.count));
        View claim = row(list, 0).findViewById(R.id.tv_lingqu);
        claim.performClick();
        // Claiming the first envelope adds 5.00 to user 1's wallet on the server, so 88.00 becomes
        // 93.00. The wait checks the server's data before the toast.
        waitFor(() -> "93.00".equals(server.find("users", "1").getString("wallet")));
        waitFor(() -> "领取成功，5.00元已存入钱包".equals(ShadowToast.getTextOfLatestToast()));

        // A second click on the same envelope only brings the "already claimed" toast, and the
        // wallet stays at 93.00.
        claim.performClick();
        waitFor(() -> "您已领取过该红包".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("93.00", server.find("users", "1").getString("wallet"));

        // The dialog button starts the wallet screen, which must show the new balance.
        tapDialog("去钱包查看");
        ActivityMywallet wallet = open(ActivityMywallet.class, shadowOf(envelopes).getNextStartedActivity());
        waitFor(() -> text(wallet, R.id.tv_money).equals("93.00"));
    }

    @Test
    public void theBillSumsTheWalletByMonth() {
        ActivityMyBill bill = open(ActivityMyBill.class, null);
        RecyclerView list = bill.findViewById(R.id.rv_bill);
        // The bill list shows one row per month, 3 rows here, and the first row's sum is -5.00.
        waitFor(() -> items(list) == 3);
        assertEquals("2026-12", text(row(list, 0), R.id.tv_title));
        assertEquals("-5.00", text(row(list, 0), R.id.tv_money));
    }

    @Test
    public void envelopesPageThroughAllEntries() {
        // Six copies of entry 0 get ids "4" to "9" before the screen opens. Together with the 2
        // existing envelopes that makes 8, more than one page holds. Each copy gets its own id,
        // and entry 0 keeps its own.
        JSONArray all = server.data.getJSONArray("red_envelopes");
        for (int i = 4; i < 10; i++) {
            all.add(((JSONObject) all.getJSONObject(0).clone()).fluentPut("id", String.valueOf(i)));
        }
        ActivityPayRedPaper envelopes = open(ActivityPayRedPaper.class, null);
        RecyclerView list = envelopes.findViewById(R.id.recyclerview);
        // Reaching the last row loads the next page each time, until all 8 envelopes are in the
        // list.
        waitFor(() -> {
            if (list.getAdapter() != null) row(list, items(list) - 1);
            return items(list) == 8;
        });
    }
}

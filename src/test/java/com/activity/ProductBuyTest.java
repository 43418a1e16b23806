/*
 * Walks the shop from product detail to a stored order, building each screen from the intent the
 * previous one started and checking both what it shows and the stub server's data. The spec dialog
 * opened from the detail sets a spec, adds a cart line or leads to the confirm screen. The cart
 * tab of the home screen, the payment dialog, favourites, the coin exchange and the address picker
 * follow. Tests seed or read server.data directly through store, while get reads server endpoints
 * without going through the app.
 */
package com.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ShopTest;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.common.UserUntil;
import com.custom.TagGroup;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.ScreenViews.text;
import static com.ScreenViews.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Product detail, specs, cart, confirm order, payment stand-in, favourites and coin exchange, through the screens.
 */
public class ProductBuyTest extends ShopTest {

    /**
     * The raw Class cast lets one helper build any activity type; the unchecked result is cast
     * back to T.
     */
    private static <T> T open(Class<T> cls, Intent intent) {
        return (T) Robolectric.buildActivity((Class) cls, intent).setup().get();
    }

    /**
     * A non-empty title shows that the detail's data has arrived, and tests read its other fields
     * only after that.
     */
    private static ActivityProductDetail detail(String id) {
        ActivityProductDetail a = open(ActivityProductDetail.class, new Intent().putExtra("id", id));
        waitFor(() -> !text(a, R.id.title).isEmpty());
        return a;
    }



    /**
     * Unlike ScreenViews.layout, this only measures and lays out the one view at phone size,
     * without idling the main looper. It makes a RecyclerView create its rows, so that getChildAt
     * and row clicks find them.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Reads the adapter's data list rather than the rows on screen, so counts hold before any
     * layout. The adapter must already be set, which is why callers wait for it first.
     */
    private static List<?> rows(View root, int id) {
        return ((BaseQuickAdapter<?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    /**
     * Searches depth-first, and the first RecyclerView in child order wins. It is used to reach
     * the list inside the payment dialog by type rather than by id.
     */
    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * One dialog call serves tv_chooseguige, tv_goshop and tv_buy; the tests show that what btn_ok
     * then does depends on which button opened it.
     */
    private static Dialog specDialog(ActivityProductDetail a, int button) {
        a.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The cart tab's fragment is tagged 2 and is null until shown, so callers check for null
     * inside their waits.
     */
    private static View cart(ActivityMainHome main) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("2");
        return f == null ? null : f.getView();
    }

    /**
     * Reads a server endpoint over plain HTTP, outside the app, to see what the server itself
     * reports.
     */
    private static JSONObject get(String path) throws Exception {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * A missing key gets an empty array put into server.data, so size and isEmpty work before
     * anything has been written there.
     */
    private static JSONArray store(String key) {
        if (!server.data.containsKey(key)) server.data.put(key, new JSONArray());
        return server.data.getJSONArray(key);
    }

    /**
     * User 1 buys product 1 straight from the spec dialog without choosing a spec. operate 2 marks
     * this buy-now path, and the confirm screen then shows 59.90 for one item.
     */
    private static ActivityConfirmOrder buyNow() {
        login("13800000001");
        ActivityProductDetail a = detail("1");
        specDialog(a, R.id.tv_buy).findViewById(R.id.btn_ok).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityConfirmOrder.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("operate"));
        ActivityConfirmOrder c = open(ActivityConfirmOrder.class, next);
        waitFor(() -> text(c, R.id.tv_heji_price).equals("￥59.90"));
        return c;
    }

    @Test
    public void detailShowsNamePriceImagesAndComments() {
        ActivityProductDetail a = detail("1");
        assertEquals("有机苹果礼盒", text(a, R.id.title));
        assertTrue(text(a, R.id.tvmPrice).contains("59"));
        assertEquals("点击查看大图", text(a, R.id.tvImage));
        // Product 1 has two comments, and the comment screen lists the same two once its adapter
        // is set.
        assertEquals("共2条评价", text(a, R.id.tv_pingjia));
        assertEquals("果园鲜", text(a, R.id.companyName));
        a.findViewById(R.id.lpingjia).performClick();
        ActivityProductComment c = open(ActivityProductComment.class, shadowOf(a).getNextStartedActivity());
        View root = c.getWindow().getDecorView();
        waitFor(() -> ((RecyclerView) root.findViewById(R.id.rvCommon)).getAdapter() != null);
        assertEquals(2, rows(root, R.id.rvCommon).size());
    }

    @Test
    public void choosingASpecChangesPriceAndStock() {
        ActivityProductDetail a = detail("3");
        Dialog d = specDialog(a, R.id.tv_chooseguige);
        TagGroup tags = d.findViewById(R.id.tag_group);
        assertEquals(2, tags.getChildCount());
        // Product 3 has two specs: tag 1 gives 98.00 with 5 in stock, and tag 0 gives 68.00 with
        // 20, so switching back resets both fields.
        tags.getChildAt(1).performClick();
        assertEquals("￥98.00", text(d.getWindow().getDecorView(), R.id.tv_size));
        assertEquals("库存：5", text(d.getWindow().getDecorView(), R.id.tv_num));
        tags.getChildAt(0).performClick();
        assertEquals("￥68.00", text(d.getWindow().getDecorView(), R.id.tv_size));
        assertEquals("库存：20", text(d.getWindow().getDecorView(), R.id.tv_num));
    }

    @Test
    public void secondSpecsMissingForTheFirstCannotBeChosen() {
        Dialog d = specDialog(detail("10"), R.id.tv_chooseguige);
        ((TagGroup) d.findViewById(R.id.tag_group)).getChildAt(1).performClick();
        TagGroup top = d.findViewById(R.id.tag_Top);
        assertTrue(top.getChildAt(0).isEnabled());
        assertFalse(top.getChildAt(1).isEnabled());
        assertEquals("已选：'袋装'", text(d.getWindow().getDecorView(), R.id.tv_type));
        top.getChildAt(0).performClick();
        assertEquals("已选：'袋装'  '250g'", text(d.getWindow().getDecorView(), R.id.tv_type));
    }

    @Test
    public void addToCartWithoutASpecAsksForOne() {
        login("13800000001");
        ActivityProductDetail a = detail("3");
        specDialog(a, R.id.tv_goshop).findViewById(R.id.btn_ok).performClick();
        // Without a chosen spec the dialog refuses, and the server's cart stays empty.
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertTrue(store("cart").isEmpty());
    }

    @Test
    public void addToCartWithASpecPutsTheLineInTheCartTab() {
        login("13800000001");
        // The home screen is opened first, so that after ivShops leaves the detail the cart tab
        // can be read from it; the detail finishes on the way.
        ActivityMainHome main = open(ActivityMainHome.class, new Intent());
        ActivityProductDetail a = detail("3");
        Dialog d = specDialog(a, R.id.tv_goshop);
        ((TagGroup) d.findViewById(R.id.tag_group)).getChildAt(1).performClick();
        d.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> ShadowToast.showedToast("加入购物车成功"));
        a.findViewById(R.id.ivShops).performClick();
        waitFor(() -> cart(main) != null && rows(cart(main), R.id.rv_cart).size() == 1);
        assertEquals("￥98.00", text(cart(main), R.id.tv_total));
        assertTrue(a.isFinishing());
    }

    @Test
    public void checkoutOpensTheConfirmScreenWithTheCartLines() {
        login("13800000001");
        // Two lines for user 1: product 3 with spec 32 twice, and product 1 with no spec once. The
        // confirm total of 255.90 equals 2 × 98.00 + 59.90.
        store("cart").add(JSON.parseObject("{\"id\":\"1\",\"user_id\":\"1\",\"product_id\":\"3\",\"spec_id\":\"32\",\"nums\":2,\"direct\":false}"));
        store("cart").add(JSON.parseObject("{\"id\":\"2\",\"user_id\":\"1\",\"product_id\":\"1\",\"spec_id\":\"\",\"nums\":1,\"direct\":false}"));
        ActivityMainHome main = open(ActivityMainHome.class, new Intent());
        main.switchFragment(2);
        waitFor(() -> cart(main) != null && rows(cart(main), R.id.rv_cart).size() == 2);
        cart(main).findViewById(R.id.btn_checkout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Checkout passes the ids of the cart lines joined by a comma.
        assertEquals("1,2", next.getStringExtra("subid"));
        ActivityConfirmOrder c = open(ActivityConfirmOrder.class, next);
        waitFor(() -> text(c, R.id.tv_heji_price).equals("￥255.90"));
        RecyclerView rv = c.findViewById(R.id.rvView);
        layout(rv);
        assertEquals(2, rows(c.getWindow().getDecorView(), R.id.rvView).size());
        assertTrue(text(c, R.id.tv_name_phone).contains("张三"));
    }

    @Test
    public void buyNowReachesTheConfirmScreenWithTheSeedAddress() {
        ActivityConfirmOrder c = buyNow();
        layout(c.findViewById(R.id.rvView));
        assertEquals("收货人： 张三   13800000001", text(c, R.id.tv_name_phone));
        assertEquals("收货地址： 上海市浦东新区世纪大道100号", text(c, R.id.tv_address));
    }

    @Test
    public void submittingCreatesAnUnpaidOrder() {
        ActivityConfirmOrder c = buyNow();
        int before = store("orders").size();
        // The first confirm in the payment dialog, with no method ticked, is refused and stores no
        // order.
        c.findViewById(R.id.btn_submit_order).performClick();
        AlertDialog pay = ShadowAlertDialog.getLatestAlertDialog();
        pay.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.showedToast("请选择支付方式"));
        assertEquals(before, store("orders").size());

        c.findViewById(R.id.btn_submit_order).performClick();
        pay = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView methods = recycler(pay.getWindow().getDecorView());
        // The dialog's list is laid out so that row 0 exists; its checkbox then picks the first
        // payment method.
        layout(methods);
        methods.getChildAt(0).findViewById(R.id.cbx_item).performClick();
        pay.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The toast says payment did not complete, so the order stays at status 1 and the app
        // opens the order list at index 1.
        waitFor(() -> ShadowToast.showedToast("支付未完成，订单待付款"));
        // The new order is the one appended after the count taken before submitting.
        JSONObject order = store("orders").getJSONObject(before);
        assertEquals("1", order.getString("status"));
        assertEquals("1", order.getString("user_id"));
        assertEquals("59.90", order.getString("total"));
        assertEquals("有机苹果礼盒", order.getJSONArray("products").getJSONObject(0).getString("title"));
        assertEquals("张三", order.getJSONObject("address").getString("name"));
        Intent orders = shadowOf(c).getNextStartedActivity();
        assertEquals(ActivityOrder.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("index", 0));
    }

    @Test
    public void collectAndUncollectFlipTheIconAndTheCount() throws Exception {
        login("13800000001");
        ActivityProductDetail a = detail("2");
        ImageView icon = a.findViewById(R.id.ivshoucang);
        // The favourites count is read from the server with the stored token before and after each
        // tap, and the icon is checked by the resource it was created from.
        String count = "apps/general/favoritesDetail?flags=1&page=1&token=" + UserUntil.getToken(RuntimeEnvironment.getApplication());
        int before = get(count).getJSONObject("list").getJSONArray("info_count").getJSONObject(0).getIntValue("num");
        a.findViewById(R.id.lshoucang).performClick();
        waitFor(() -> shadowOf(icon.getBackground()).getCreatedFromResId() == R.mipmap.collection_select);
        assertEquals(String.valueOf(before + 1), get(count).getJSONObject("list").getJSONArray("info_count").getJSONObject(0).getString("num"));
        a.findViewById(R.id.lshoucang).performClick();
        waitFor(() -> shadowOf(icon.getBackground()).getCreatedFromResId() == R.mipmap.collection_nomal);
        assertEquals(String.valueOf(before), get(count).getJSONObject("list").getJSONArray("info_count").getJSONObject(0).getString("num"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void exchangeWithEnoughCoinsLowersTheCoins() {
        login("13800000001");
        ActivityProductDetail a = detail("6");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_exchange).getVisibility());
        a.findViewById(R.id.tv_exchange).performClick();
        ActivityProductExchange x = open(ActivityProductExchange.class, shadowOf(a).getNextStartedActivity());
        waitFor(() -> text(x, R.id.money).equals("所需密拉币：300"));
        x.findViewById(R.id.btn_exchange).performClick();
        // The exchange button opens a quantity dialog, and its btn_ok starts the coin confirm
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ActivityConfirmMljHOrder c = open(ActivityConfirmMljHOrder.class, shadowOf(x).getNextStartedActivity());
        waitFor(() -> text(c, R.id.tv_heji_price).equals("¥300"));
        // A real touch through the window is used here instead of performClick.
        touch(c, c.findViewById(R.id.btn_submit_order));
        waitFor(() -> ShadowToast.showedToast("兑换成功"));
        // User 1 is left with 200 coins after spending 300, and the last exchange log records the
        // product, the coins and status 1.
        assertEquals(200, server.find("users", "1").getIntValue("coins"));
        JSONObject log = store("exchange_logs").getJSONObject(store("exchange_logs").size() - 1);
        assertEquals("坚果大礼包", log.getString("title"));
        assertEquals("300", log.getString("coins"));
        assertEquals("1", log.getString("status"));
    }

    @Test
    public void exchangeWithTooFewCoinsShowsTheServersHint() {
        login("13800000002");
        ActivityConfirmMljHOrder c = open(ActivityConfirmMljHOrder.class, new Intent().putExtra("id", "1").putExtra("nums", "1"));
        // User 2 holds 20 coins. The refusal toast arrives with no click at all, submit is
        // disabled, and the coins stay at 20.
        waitFor(() -> ShadowToast.showedToast("密拉币不足，需要300，当前20"));
        assertFalse(c.findViewById(R.id.btn_submit_order).isEnabled());
        assertEquals(20, server.find("users", "2").getIntValue("coins"));
    }

    @Test
    public void addressPickerAddsAndReturnsAnAddress() {
        login("13800000001");
        // The flag extra opens the address list for picking. User 1 starts with one address, and
        // the added one becomes the second row with id 2. Clicking that row sets result code 0
        // with address_id 2.
        ActivityAddress a = open(ActivityAddress.class, new Intent().putExtra("flag", "flag"));
        View root = a.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv_address).size() == 1);
        a.findViewById(R.id.btn_add).performClick();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) edit.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) edit.findViewById(R.id.et_address)).setText("北京市朝阳区1号");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(root, R.id.rv_address).size() == 2);
        RecyclerView rv = a.findViewById(R.id.rv_address);
        layout(rv);
        rv.getChildAt(1).performClick();
        assertEquals(0, shadowOf(a).getResultCode());
        assertEquals("2", shadowOf(a).getResultIntent().getStringExtra("address_id"));
    }

    /** Presses and releases a key on the screen. */
    private static void key(ActivityProductDetail a, int code) {
        // Sends DOWN and then UP, as a key press does; the tests judge the detail's reaction by
        // isFinishing.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    @Test
    public void onlyBackLeavesTheDetailAfterGoingBackInItsPage() {
        ActivityProductDetail a = detail("1");
        // A volume key does not close the detail.
        key(a, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(a.isFinishing());
        // 在商品介绍的网页里点开了一个链接
        ShadowWebView page = shadowOf((WebView) a.findViewById(R.id.webView));
        // Two history entries let the web view go back once. The first back press goes back in the
        // page and keeps the screen; the second finishes it.
        page.pushEntryToHistory("detail");
        page.pushEntryToHistory("link");
        key(a, KeyEvent.KEYCODE_BACK);
        assertFalse(a.isFinishing());
        assertEquals(1, page.getGoBackInvocations());
        key(a, KeyEvent.KEYCODE_BACK);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aCancelledTouchOnPlusStopsCounting() {
        ActivityProductExchange x = open(ActivityProductExchange.class, new Intent().putExtra("id", "1"));
        x.findViewById(R.id.btn_exchange).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        View plus = d.findViewById(R.id.btn_r);
        long t = SystemClock.uptimeMillis();
        // DOWN and then CANCEL on the plus button of the quantity dialog, with no login.
        plus.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        plus.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        long end = System.currentTimeMillis() + 1000;
        // waitFor serves as a one-second wait that keeps idling the main looper, so any repeating
        // step would have run. The count is expected to stay at 2.
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("2", text(d.getWindow().getDecorView(), R.id.et_num));
    }

    @Test
    public void exchangeConfirmsAfterTheDetailFailedToLoad() {
        ActivityProductExchange x = open(ActivityProductExchange.class, new Intent().putExtra("id", "9"));
        // Exchange product 9 is missing from the seed, yet the quantity dialog still leads to the
        // confirm screen with id 9.
        waitFor(() -> ShadowToast.showedToast("兑换商品不存在"));
        x.findViewById(R.id.btn_exchange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent next = shadowOf(x).getNextStartedActivity();
        assertEquals(ActivityConfirmMljHOrder.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("id"));
    }

    @Test
    public void aFailedCommentsRefreshEndsItsSpinner() {
        ActivityProductComment c = open(ActivityProductComment.class, new Intent().putExtra("id", "1"));
        waitFor(() -> ((RecyclerView) c.findViewById(R.id.rvCommon)).getAdapter() != null);
        // From here on, requests go to the dead port, so the pull-down refresh (20 to 320 on an
        // 800-high screen) fails. Its spinner must show and then stop.
        serveFrom(NO_NETWORK);
        MaterialRefreshLayout refresh = pull(c, 800, 20, 320);
        assertTrue(spinning(refresh));
        waitFor(() -> !spinning(refresh));
        // The working server is restored, and a second pull loads again while the two comments
        // remain.
        serveFrom(server.url());
        pull(c, 800, 20, 320);
        assertTrue(spinning(refresh));
        waitFor(() -> !spinning(refresh));
        assertEquals(2, rows(c.getWindow().getDecorView(), R.id.rvCommon).size());
    }
}

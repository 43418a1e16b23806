/*
 * Robolectric tests of the signed-in user's orders: the list tabs, the detail screen and its
 * state-dependent buttons, refunds, logistics and reviews. Most tests open the list on a tab, tap
 * an order's row to reach its detail, press a button, then wait for the screen to update and check
 * the order's status on the test server. The last test posts straight to the server's order
 * endpoints to check the error codes it returns. Statuses seen here go from "2" and "3" through
 * "4" (to review) to "6" after a review, "7" after a confirmed refund.
 */
package com;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.activity.ActivityApplySubmit;
import com.activity.ActivityComment;
import com.activity.ActivityLogistics;
import com.activity.ActivityOrder;
import com.activity.ActivityOrderDetails;
import com.adapter.OrderAdapter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.entity.OrderEntity;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import androidx.test.platform.app.InstrumentationRegistry;

import io.rong.imkit.RongIM;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.ScreenViews.dialogSays;
import static com.ScreenViews.find;
import static com.ScreenViews.layout;
import static com.ScreenViews.next;
import static com.ScreenViews.tap;
import static com.ScreenViews.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Orders of the seed user 13800000001: the list by status, the detail and its buttons, logistics, review. */
public class OrderTest extends ShopTest {

    /** The list's current page. */
    private static View page(ActivityOrder a) {
        layout(a);
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewpager);
        // Asks the pager's adapter for the fragment of the current item and returns its view,
        // which is null until the fragment has created it.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** The orders the current page shows, once its reply has come. */
    private static List<OrderEntity.ListBean.OrderListBean> rows(final ActivityOrder a) {
        // Treats a page as loaded once it shows either its empty view or at least one order, so
        // tabs with no orders do not hang the wait.
        waitFor(() -> page(a) != null && (page(a).findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE
                || ((RecyclerView) page(a).findViewById(R.id.rvorder)).getAdapter().getItemCount() > 0));
        return ((OrderAdapter) ((RecyclerView) page(a).findViewById(R.id.rvorder)).getAdapter()).getData();
    }

    private static List<String> ids(ActivityOrder a) {
        List<String> ids = new ArrayList<>();
        for (OrderEntity.ListBean.OrderListBean row : rows(a)) ids.add(row.order_id);
        return ids;
    }

    private static ActivityController<ActivityOrder> list(int index) {
        // The "index" extra picks the tab the list opens on, 0 to 5.
        return Robolectric.buildActivity(ActivityOrder.class, new android.content.Intent().putExtra("index", index)).setup();
    }

    /** Opens the list on the tab and taps the order's row: its detail, once shown. */
    private static ActivityOrderDetails detail(int index, String id) {
        login("13800000001");
        ActivityOrder a = list(index).get();
        // Precondition: the order must be on this tab and its row on screen. indexOf gives -1
        // otherwise, and getChildAt then yields null and the click fails.
        int row = ids(a).indexOf(id);
        // Lays out the list so its rows exist as children before the click.
        layout(a);
        ((RecyclerView) page(a).findViewById(R.id.rvorder)).getChildAt(row).performClick();
        final ActivityOrderDetails d = next(ActivityOrderDetails.class);
        assertNotNull(d);
        // A non-null adapter on rv_view4 marks the detail's reply as shown.
        waitFor(() -> ((RecyclerView) d.findViewById(R.id.rv_view4)).getAdapter() != null);
        return d;
    }

    private static String status(String id) {
        return server.find("orders", id).getString("status");
    }

    private static boolean shows(ActivityOrderDetails d, String... texts) {
        // True only when every text is found; with no texts it is true.
        for (String t : texts) {
            if (find(d, t) == null) return false;
        }
        return true;
    }

    @Test
    public void eachTabListsJustItsOrders() {
        login("13800000001");
        // Tab 0 lists 1001 to 1006; tabs 1 to 4 each hold one order; tab 5 holds 1005 and 1007.
        String[][] want = {{"1001", "1002", "1003", "1004", "1005", "1006"}, {"1001"}, {"1002"}, {"1003"}, {"1004"}, {"1005", "1007"}};
        for (int i = 0; i < want.length; i++) {
            assertEquals("tab " + i, Arrays.asList(want[i]), ids(list(i).get()));
        }
    }

    @Test
    public void detailShowsProductsPricesAddressAndTheButtonsOfItsState() {
        ActivityOrderDetails d = detail(4, "1004");
        // Order 1004 has been delivered, so its buttons are delete, logistics and review, and it
        // has no pay button.
        assertTrue(shows(d, "运动水杯", "保温饭盒", "￥35.00", "x1", "￥80.00", "张三  13800000001", "上海市浦东新区世纪大道100号", "鲜果优选店", "已签收"));
        assertTrue(shows(d, "删除订单", "查看物流", "立即评价"));
        assertNull(find(d, "立即付款"));
    }

    @Test
    public void deletingRemovesTheOrderFromTheList() {
        login("13800000001");
        ActivityController<ActivityOrder> list = list(1);
        assertEquals(Arrays.asList("1001"), ids(list.get()));
        layout(list.get());
        ((RecyclerView) page(list.get()).findViewById(R.id.rvorder)).getChildAt(0).performClick();
        // The list is paused and stopped while the detail is open. Its restart and resume later
        // make it reload, so the deleted order has to disappear from tab 1.
        list.pause().stop();
        final ActivityOrderDetails d = next(ActivityOrderDetails.class);
        waitFor(() -> ((RecyclerView) d.findViewById(R.id.rv_view4)).getAdapter() != null);
        tap(d, "删除订单");
        assertTrue(dialogSays("确定删除订单吗？"));
        tapDialog("确定");
        waitFor(d::isFinishing);
        assertNull(server.find("orders", "1001"));
        list.restart().resume();
        assertTrue(ids(list.get()).isEmpty());
    }

    @Test
    public void confirmingReceiptMovesItToReview() {
        final ActivityOrderDetails d = detail(3, "1003");
        tap(d, "确认收货");
        // Confirming receipt of 1003 moves it from status "3" to "4", and the detail then offers
        // the review button.
        waitFor(() -> shows(d, "立即评价"));
        assertEquals("4", status("1003"));
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReviewMovesTheOrderOutOfToReview() {
        ActivityOrderDetails d = detail(4, "1004");
        tap(d, "立即评价");
        ActivityComment c = next(ActivityComment.class);
        assertEquals("1004", c.getIntent().getStringExtra("id"));
        assertEquals("1", c.getIntent().getStringExtra("companyid"));
        // The review screen gets the order, its company and the ids of both products in the order.
        assertEquals(Arrays.asList("5", "8"), c.getIntent().getStringArrayListExtra("productid"));
        ((EditText) c.findViewById(R.id.et)).setText("很好用");
        c.findViewById(R.id.relSubmit).performClick();
        waitFor(() -> status("1004").equals("6"));
        waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray comments = server.data.getJSONArray("comments");
        assertEquals("很好用", comments.getJSONObject(comments.size() - 1).getString("content"));
        assertNotNull(next(ActivityOrder.class));
        login("13800000001");
        // Once reviewed, 1004 (now status "6") must no longer be on tab 4.
        assertTrue(ids(list(4).get()).isEmpty());
    }

    @Test
    public void aReviewWithNoTextShowsTheCodesMessage() {
        ActivityComment c = open(new String[]{"5", "8"});
        c.findViewById(R.id.relSubmit).performClick();
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
        // An empty review is refused on the device, and the order stays at status "4".
        assertEquals("4", status("1004"));
    }

    @Test
    public void aSecondSubmitSendsOneEntryPerProduct() {
        final ActivityComment c = open(new String[]{"5", "8"});
        // A status of "3" makes the server refuse the first submit. Setting "4" back lets the
        // second one through. The last test shows a request with four contents for two products
        // gets 40003, so reaching "6" means the retry did not repeat the first submit's entries.
        server.find("orders", "1004").put("status", "3");
        ((EditText) c.findViewById(R.id.et)).setText("不错");
        c.findViewById(R.id.relSubmit).performClick();
        waitFor(() -> "该订单不能评价".equals(ShadowToast.getTextOfLatestToast()));
        server.find("orders", "1004").put("status", "4");
        c.findViewById(R.id.relSubmit).performClick();
        waitFor(() -> status("1004").equals("6"));
    }

    private static ActivityComment open(String[] products) {
        login("13800000001");
        // Opens the review screen for order 1004 directly, without going through the list and
        // detail.
        android.content.Intent i = new android.content.Intent().putExtra("id", "1004").putExtra("companyid", "1")
                .putStringArrayListExtra("productid", new ArrayList<>(Arrays.asList(products)));
        return Robolectric.buildActivity(ActivityComment.class, i).setup().get();
    }

    @Test
    public void logisticsListsTheStepsNewestFirst() {
        ActivityOrderDetails d = detail(3, "1003");
        tap(d, "查看物流");
        final ActivityLogistics l = next(ActivityLogistics.class);
        waitFor(() -> ((RecyclerView) l.findViewById(R.id.recyclerview)).getAdapter() != null);
        // Lays out the screen so the step rows exist as children before they are read.
        layout(l);
        assertEquals("顺丰速运", ((TextView) l.findViewById(R.id.name)).getText().toString());
        assertEquals("运输中", ((TextView) l.findViewById(R.id.status)).getText().toString());
        RecyclerView steps = (RecyclerView) l.findViewById(R.id.recyclerview);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < steps.getChildCount(); i++) {
            shown.add(((TextView) steps.getChildAt(i).findViewById(R.id.tvContext)).getText().toString());
        }
        // The three steps must appear with the newest first.
        assertEquals(Arrays.asList("快件正在派送中", "快件到达上海转运中心", "商家已发货"), shown);
    }

    @Test
    public void remindingTheSellerIsNotedOnTheOrder() {
        ActivityOrderDetails d = detail(2, "1002");
        tap(d, "提醒发货");
        waitFor(() -> "已提醒商家尽快发货".equals(ShadowToast.getTextOfLatestToast()));
        // The server marks the order with a reminded value.
        assertNotNull(server.find("orders", "1002").getString("reminded"));
    }

    @Test
    public void aRefundAppliedForShowsInTheDetailOnReturn() {
        final ActivityOrderDetails d = detail(2, "1002");
        tap(d, "申请退款");
        ActivityApplySubmit apply = next(ActivityApplySubmit.class);
        ((EditText) apply.findViewById(R.id.etReason)).setText("不想要了");
        apply.findViewById(R.id.btnSubmit).performClick();
        waitFor(apply::isFinishing);
        // Calls onRestart on the detail as if the user had returned to it; this is what makes the
        // refund state show.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(d);
        // While the refund is pending, the detail offers contact and cancel-refund buttons and no
        // remind button.
        waitFor(() -> shows(d, "联系商家", "取消退款"));
        assertNull(find(d, "提醒发货"));
    }

    @Test
    public void cancellingARefundGoesBackToTheStatusBefore() {
        // 1005 is on tab 5. Cancelling its refund returns it to status "2", where the remind
        // button shows again.
        final ActivityOrderDetails d = detail(5, "1005");
        tap(d, "取消退款");
        waitFor(() -> shows(d, "提醒发货"));
        assertEquals("2", status("1005"));
    }

    @Test
    public void confirmingTheRefundAsksAboutTheRefundAndClosesTheOrder() {
        // 1007 is listed on tab 5. Confirming the refund after the dialog sets status "7", leaving
        // contact and delete buttons.
        final ActivityOrderDetails d = detail(5, "1007");
        tap(d, "确认收款");
        assertTrue(dialogSays("确定已收到退款吗？"));
        tapDialog("确定");
        waitFor(() -> shows(d, "联系商家", "删除订单"));
        assertEquals("7", status("1007"));
    }

    @Test
    public void contactingTheSellerOpensTheChat() {
        ActivityOrderDetails d = detail(1, "1001");
        tap(d, "联系商家");
        // The chat is started privately with "c_1", the id used for the seller's chat.
        assertEquals("privateChat:c_1", RongIM.lastStarted);
    }

    @Test
    public void theServerRefusesWhatTheStatusOrOwnerDoesNotAllow() throws Exception {
        // Gets a token straight from the server for user 1, without the app's login.
        String token = server.login(server.find("users", "1"));
        // 40002 is what the server returns when the order's status does not allow the action, such
        // as deleting 1002 or receiving 1001. 40001 comes back for 2001, which is not among this
        // user's orders.
        assertEquals(40002, post("apps/order/del", "token", token, "id", "1002").getIntValue("code"));
        assertEquals(40001, post("apps/order/del", "token", token, "id", "2001").getIntValue("code"));
        assertEquals(40002, post("apps/order/receive", "token", token, "id", "1001").getIntValue("code"));
        // Four contents for two products is refused with 40003.
        assertEquals(40003, post("apps/order/comment", "token", token, "id", "1004", "product_id", "[\"5\",\"8\"]",
                "content", "[\"好\",\"好\",\"好\",\"好\"]", "product_praise", "[\"3\",\"3\"]").getIntValue("code"));
        // None of the refused calls may change the server's data.
        assertEquals("4", status("1004"));
        assertNotNull(server.find("orders", "1002"));
    }

    private static JSONObject post(String path, String... form) throws Exception {
        FormEncodingBuilder b = new FormEncodingBuilder();
        // form holds key, value pairs in turn; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < form.length; i += 2) b.add(form[i], form[i + 1]);
        // The call runs synchronously on the test thread and reads the whole reply body as a
        // string.
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(b.build()).build()).execute().body().string();
        return JSONObject.parseObject(body);
    }
}

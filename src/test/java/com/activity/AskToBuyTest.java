/*
 * Drives the buying-request form, its category picker, rich-text editor, picture picker and
 * confirm screen as separate Robolectric activities, and checks both the stub server's needs
 * records and the detail screen built from them. Each screen started for a result is built from
 * its intent, and its result is handed back to the form by hand with receiveResult. Each test
 * starts from the reset seed, which holds two needs: a new request becomes the third, with id 3,
 * while an edit keeps the count at two. Helpers build the form only once its urlString field is
 * filled, and send it through the confirm screen without waiting for the reply.
 */
package com.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.ShopTest;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.common.CashierInputFilter;
import com.view.imageviewtext.RichEditor;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static com.activity.CompanyContactTest.set;
import static com.ScreenViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting, editing and viewing a buying request (求购) as the company user. */
public class AskToBuyTest extends ShopTest {

    /**
     * Logs user 13800000002 in first, so the form's requests carry that user's token. It then
     * waits until the form's private urlString field, read by reflection, is non-empty, and every
     * caller fills or submits the form only after that wait.
     */
    private ActivityAddAskToBuy openForm(Intent intent) {
        login("13800000002");
        final ActivityAddAskToBuy a = Robolectric.buildActivity(ActivityAddAskToBuy.class, intent).setup().get();
        waitFor(() -> ((String) ReflectionHelpers.getField(a, "urlString")).length() > 0);
        return a;
    }

    /**
     * Builds a fresh row view from the adapter instead of using a laid-out child, so the click
     * works without a layout pass. The row id passed is the position itself.
     */
    private static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Delivers the result the started screen gives back to the screen that started it for a result. */
    private static <T extends Activity> T forResult(Activity from, Class<T> cls) {
        // Takes the next activity started for a result, checks its class and builds it with the
        // same intent. Handing its result back to the starter is left to the caller, through
        // receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started.intent).setup().get();
    }

    /**
     * count is the grid's expected total after this pick, not the number added, so the second call
     * in a test passes 2. The image path is resolved against the directory the tests run in, so
     * the stub image must be found from there.
     */
    private void pickPicture(final ActivityAddAskToBuy a, String name, final int count) {
        a.findViewById(R.id.imgAddDetail).performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(new File("stubs/shop-server/data/img/" + name).getAbsolutePath()));
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        waitFor(() -> ((GridView) a.findViewById(R.id.horizontialListview)).getAdapter() != null
                && ((GridView) a.findViewById(R.id.horizontialListview)).getAdapter().getCount() == count);
    }

    /** Sends the filled form through the confirm screen; returns that screen. */
    private ActivityAddAskToBuyARelease release(ActivityAddAskToBuy a) {
        // btnEdit starts the confirm screen with a plain start, not for a result. btnRelease then
        // sends the request, and the reply comes later on OkHttp's threads, so callers wait on the
        // server rather than on this method.
        a.findViewById(R.id.btnEdit).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityAddAskToBuyARelease.class.getName(), started.getComponent().getClassName());
        ActivityAddAskToBuyARelease r = Robolectric.buildActivity(ActivityAddAskToBuyARelease.class, started).setup().get();
        r.findViewById(R.id.btnRelease).performClick();
        return r;
    }

    @Test
    public void postsARequestWithTwoCategoriesARangeAndTwoPicturesAndShowsItsDetail() {
        // An empty intent opens the form for a new request. set comes from CompanyContactTest and
        // works on any TextView.
        ActivityAddAskToBuy a = openForm(new Intent());
        set(a, R.id.etTitle, "求购脐橙");
        set(a, R.id.etFTitle, "要求新鲜");
        set(a, R.id.etStart, "10");
        // tvadd is clicked between filling the start and end prices, and the server later stores
        // both as the range 10,20.50.
        a.findViewById(R.id.tvadd).performClick();
        set(a, R.id.etEnd, "20.50");
        set(a, R.id.tvDate, "30");
        set(a, R.id.etNum, "200");

        // Children 0 and 1 under the first parent are picked. Their ids reach the server as 3,12,
        // and their names fill etClass joined by a comma.
        a.findViewById(R.id.llClass).performClick();
        ActivityAsktobuySelectionSort sort = forResult(a, ActivityAsktobuySelectionSort.class);
        click((ListView) sort.findViewById(R.id.lvChild), 0);
        click((ListView) sort.findViewById(R.id.lvChild), 1);
        sort.findViewById(R.id.btnSure).performClick();
        // Robolectric does not deliver the result itself, so the picker's own intent is used as
        // the request, with its result code and result intent.
        shadowOf(a).receiveResult(sort.getIntent(), shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        assertEquals("苹果,柑橘", text(a, R.id.etClass));

        a.findViewById(R.id.llImageTv).performClick();
        ActivityImageViewText rich = forResult(a, ActivityImageViewText.class);
        ((RichEditor) rich.findViewById(R.id.mEditor)).setHtml("<p>产地江西</p>");
        rich.findViewById(R.id.btnSave).performClick();
        // Same hand-off for the rich editor: the form shows a fixed note instead of the HTML,
        // while the server stores the HTML itself in summary.
        shadowOf(a).receiveResult(rich.getIntent(), shadowOf(rich).getResultCode(), shadowOf(rich).getResultIntent());
        assertEquals("图文详情已编辑", text(a, R.id.tvImgName));

        pickPicture(a, "orange.png", 1);
        pickPicture(a, "red.png", 2);

        final ActivityAddAskToBuyARelease r = release(a);
        // Two seed needs plus this one make three, and the new record is found under id 3.
        waitFor(() -> server.data.getJSONArray("needs").size() == 3);
        JSONObject need = server.find("needs", "3");
        assertEquals("求购脐橙", need.getString("title"));
        assertEquals("3,12", need.getString("class_id"));
        assertEquals("10,20.50", need.getString("price"));
        assertEquals("30", need.getString("days"));
        assertEquals("<p>产地江西</p>", need.getString("summary"));
        assertEquals(2, need.getJSONArray("pic_url").size());

        // The confirm screen starts the detail for the new id; waiting until it is finishing makes
        // that started intent available to read.
        waitFor(r::isFinishing);
        Intent detail = shadowOf(r).getNextStartedActivity();
        assertEquals("3", detail.getStringExtra("id"));
        final ActivityAsToBuyDetail d = Robolectric.buildActivity(ActivityAsToBuyDetail.class, detail).setup().get();
        waitFor(() -> text(d, R.id.title).equals("求购脐橙"));
        // The detail splits the range across views: 10 shows as ￥10, while 20.50 becomes ' - ￥20'
        // and '.50'.
        assertEquals("￥10", text(d, R.id.tvPrice1));
        assertEquals(" - ￥20", text(d, R.id.tvPrice3));
        assertEquals(".50", text(d, R.id.tvPrice4));
        assertEquals("鲜果优选店", text(d, R.id.companyName));
    }

    @Test
    public void editingARequestOfTheOwnCompanyFromItsDetailChangesIt() {
        // This test logs in through the real login screen with phone and password instead of the
        // login helper; openForm later logs the same user in again.
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("654321");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(login::isFinishing);
        final ActivityAsToBuyDetail d = Robolectric.buildActivity(ActivityAsToBuyDetail.class, new Intent().putExtra("id", "1")).setup().get();
        // tvEdit turns visible only after the detail's data has arrived, so the click waits for
        // it.
        waitFor(() -> d.findViewById(R.id.tvEdit).getVisibility() == View.VISIBLE);
        d.findViewById(R.id.tvEdit).performClick();
        // The intent started by the detail opens the form in edit mode: its fields are filled from
        // need 1, and the toolbar title changes.
        final ActivityAddAskToBuy a = openForm(shadowOf(d).getNextStartedActivity());
        waitFor(() -> text(a, R.id.etTitle).equals("求购红富士苹果"));
        assertEquals("修改求购信息", text(a, R.id.tvToolBar));
        assertEquals("8.00", text(a, R.id.etEnd));
        set(a, R.id.etTitle, "求购烟台苹果");
        set(a, R.id.tvDate, "10");
        release(a);
        // Only title and days are changed here. The checks below show that class_id and the single
        // picture go back as they were, and that no new need is added.
        waitFor(() -> server.find("needs", "1").getString("title").equals("求购烟台苹果"));
        JSONObject need = server.find("needs", "1");
        assertEquals("10", need.getString("days"));
        assertEquals("3", need.getString("class_id"));
        assertEquals(1, need.getJSONArray("pic_url").size());
        assertEquals(2, server.data.getJSONArray("needs").size());
    }

    /**
     * Each click stops at the first check that fails, so filling one field per step walks through
     * the messages in order: title, subtitle, price, start above end (20 > 10), then days above 99
     * (120).
     */
    @Test
    public void theFormsOwnChecksShowTheirMessages() {
        ActivityAddAskToBuy a = openForm(new Intent());
        View submit = a.findViewById(R.id.btnEdit);
        submit.performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        set(a, R.id.etTitle, "求购");
        submit.performClick();
        assertEquals("请输入副标题", ShadowToast.getTextOfLatestToast());
        set(a, R.id.etFTitle, "副标题");
        submit.performClick();
        assertEquals("请输入价钱", ShadowToast.getTextOfLatestToast());
        set(a, R.id.etStart, "20");
        set(a, R.id.etEnd, "10");
        submit.performClick();
        assertEquals("开始价钱不可大于结束价钱", ShadowToast.getTextOfLatestToast());
        set(a, R.id.etEnd, "30");
        set(a, R.id.tvDate, "120");
        submit.performClick();
        assertEquals("有效天数不得大于99天", ShadowToast.getTextOfLatestToast());
        // None of the refused clicks started the confirm screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * The test expects etStart to refuse '67' appended to 12.5, which would give three decimals,
     * and to refuse a second point. A single '0' is taken, giving 12.50.
     */
    @Test
    public void priceFieldsTakeMoneyOnlyWhileFreeTextPasses() {
        ActivityAddAskToBuy a = openForm(new Intent());
        EditText start = (EditText) a.findViewById(R.id.etStart);
        start.setText("12.5");
        start.append("67");
        start.append(".");
        assertEquals("12.5", start.getText().toString());
        start.append("0");
        assertEquals("12.50", start.getText().toString());

        // A bare EditText carrying only CashierInputFilter is expected to keep, exactly as set,
        // text that is not a plain amount, even when it ends in a number with three decimals.
        EditText remark = new EditText(RuntimeEnvironment.getApplication());
        remark.setFilters(new InputFilter[]{new CashierInputFilter()});
        remark.setText("请尽快发货，谢谢 2.555");
        assertEquals("请尽快发货，谢谢 2.555", remark.getText().toString());
    }

    /**
     * The picker is opened directly with an earlier choice, id 12, which shows as checked child
     * row 1. Clicking that row clears it, so confirming with nothing chosen is refused.
     */
    @Test
    public void categoryPickerKeepsEarlierChoicesAndNeedsOne() {
        ActivityAddAskToBuy a = openForm(new Intent());
        Intent intent = new Intent().putExtra("urlString", (String) ReflectionHelpers.getField(a, "urlString"))
                .putStringArrayListExtra("mClassId", new ArrayList<>(Arrays.asList("12")))
                .putStringArrayListExtra("mClassName", new ArrayList<>(Arrays.asList("柑橘")));
        ActivityAsktobuySelectionSort sort = Robolectric.buildActivity(ActivityAsktobuySelectionSort.class, intent).setup().get();
        ListView child = (ListView) sort.findViewById(R.id.lvChild);
        assertTrue(child.isItemChecked(1));
        click(child, 1);
        sort.findViewById(R.id.btnSure).performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        // After switching to parent row 1 and picking its child row 1, the result holds only id 5
        // and its name, so the cleared earlier choice does not come back.
        click((ListView) sort.findViewById(R.id.lvParent), 1);
        click((ListView) sort.findViewById(R.id.lvChild), 1);
        sort.findViewById(R.id.btnSure).performClick();
        assertEquals(Arrays.asList("5"), shadowOf(sort).getResultIntent().getStringArrayListExtra("id"));
        assertEquals(Arrays.asList("茶叶"), shadowOf(sort).getResultIntent().getStringArrayListExtra("name"));
    }

    @Test
    public void detailShowsASinglePriceAndAnUnknownRequestShowsTheHint() {
        final ActivityAsToBuyDetail d = Robolectric.buildActivity(ActivityAsToBuyDetail.class,
                new Intent().putExtra("id", "2")).setup().get();
        // Need 2 has a single price: it shows as ￥120 and .00, the second price row is hidden, and
        // the rich-text hint appears because there is no detail.
        waitFor(() -> text(d, R.id.title).equals("求购散装绿茶"));
        assertEquals("￥120", text(d, R.id.tvPrice1));
        assertEquals(".00", text(d, R.id.tvPrice2));
        assertEquals(View.GONE, d.findViewById(R.id.llPrice).getVisibility());
        assertEquals("暂无图文详情", text(d, R.id.tvImage));
        assertEquals("好物生活馆", text(d, R.id.companyName));

        // An id missing from the seed makes the detail show a toast; nothing else on that screen
        // is checked.
        Robolectric.buildActivity(ActivityAsToBuyDetail.class, new Intent().putExtra("id", "99")).setup();
        waitFor(() -> "求购信息不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRequestWithoutPicturesOpensForEditing() {
        // The seed need is changed in place before the form opens with the productid extra, so it
        // loads with an empty picture list. Reaching the title shows that the load still
        // completed.
        server.find("needs", "1").put("pic_url", new JSONArray());
        ActivityAddAskToBuy a = openForm(new Intent().putExtra("productid", "1"));
        waitFor(() -> text(a, R.id.etTitle).equals("求购红富士苹果"));
    }

    @Test
    public void emptyValidDaysAreAskedFor() {
        ActivityAddAskToBuy a = openForm(new Intent());
        set(a, R.id.etTitle, "求购");
        set(a, R.id.etFTitle, "副标题");
        set(a, R.id.etStart, "20");
        // Title, subtitle and start price pass their checks, so the empty days field is the first
        // one to fail.
        a.findViewById(R.id.btnEdit).performClick();
        assertEquals("请输入有效天数", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aFailedPictureUploadStopsTheLoaderAndSaysSo() {
        ActivityAddAskToBuy a = openForm(new Intent());
        // serveFrom builds a new OkHttpManage while shop.url points at a port where nothing
        // answers, then sets the property back; only the app's manager keeps the dead address.
        serveFrom(NO_NETWORK);
        a.findViewById(R.id.imgAddDetail).performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(new File("stubs/shop-server/data/img/orange.png").getAbsolutePath()));
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // The failed upload shows the network toast, and the latest dialog, the loader, is no
        // longer showing.
        waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}

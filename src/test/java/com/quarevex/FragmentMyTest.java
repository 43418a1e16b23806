/*
 * Tests the "my" tab and the account screens it opens, against the test server's seeded users. The
 * field home holds the main activity's controller. openMyTab sets it, next() reads the Intents it
 * started, and tests pause and resume it to make the tab load its data again. Robolectric runs
 * each activity alone, so tests that cross screens build the next activity from the Intent the
 * previous one started and hand any result back with receiveResult.
 */
package com.quarevex;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ShopTest;
import com.activity.*;
import com.common.UserUntil;
import com.entity.MemberEntity;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import static com.ScreenViews.tap;
import static com.ScreenViews.tapDialog;
import static com.ScreenViews.items;
import static com.ScreenViews.row;
import static com.ScreenViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "my" tab and the account screens it opens. */
public class FragmentMyTest extends ShopTest {

    /**
     * Set only by openMyTab. next(), opens() and the pause-and-resume steps use it, so they need
     * openMyTab to have run first.
     */
    private ActivityController<ActivityMainHome> home;

    /** Logs the seed user in, opens the "my" tab from the bottom bar and waits for its data. */
    private View openMyTab(String phone, final String name) {
        login(phone);
        home = Robolectric.buildActivity(ActivityMainHome.class).setup();
        home.get().findViewById(R.id.mRelMy).performClick();
        // The "my" tab's fragment is found under the tag "3" once the bottom bar click has added
        // it.
        waitFor(() -> home.get().getSupportFragmentManager().findFragmentByTag("3") != null);
        final View my = home.get().getSupportFragmentManager().findFragmentByTag("3").getView();
        // The wallet label shows "--" until member data is bound, so waiting for it to change, as
        // well as for the name, means the counts are loaded too.
        waitFor(() -> text(my, R.id.tv_username).equals(name) && !text(my, R.id.tv_milawallet).equals("--"));
        return my;
    }

    /**
     * Takes the next activity home started, or null when it started none. Each call consumes that
     * Intent, so successive calls see successive starts.
     */
    private Intent next() {
        return shadowOf(home.get()).getNextStartedActivity();
    }

    /**
     * Clicks and checks the class of the started activity. A click that starts nothing ends in a
     * NullPointerException here rather than an assertion message.
     */
    private Intent opens(View view, Class<?> screen) {
        view.performClick();
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void myTabShowsTheNameAndTheThreeCounts() {
        View my = openMyTab("13800000001", "张三");
        // The seed user's coupon count, tv_milabi value, wallet balance and message count as the
        // server stores them.
        assertEquals("3", text(my, R.id.tv_coupon));
        assertEquals("500", text(my, R.id.tv_milabi));
        assertEquals("88.00", text(my, R.id.tv_milawallet));
        assertEquals("2", text(my, R.id.TvNum));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        View my = openMyTab("13800000002", "李四");
        // The profile screen receives the whole MemberEntity under "myInfo"; its phone shows it
        // belongs to the second seed user.
        MemberEntity info = (MemberEntity) opens(my.findViewById(R.id.frameLayout), ActivityPersonData.class).getSerializableExtra("myInfo");
        assertEquals("13800000002", info.getList().getMember_info().getMphone());
        opens(my.findViewById(R.id.setting), ActivityAccountSetting.class);
        opens(my.findViewById(R.id.message), ActivityMyMessage.class);
        opens(my.findViewById(R.id.lin_member), ActivityMemberClub.class);
        // "All orders" passes index 0. The rows below it pass i + 1, so row 0 gives 1 and row 4
        // gives 5.
        assertEquals(0, opens(my.findViewById(R.id.rl_all_order), ActivityOrder.class).getIntExtra("index", -1));
        for (int i = 0; i < 5; i++) {
            assertEquals(i + 1, opens(row((RecyclerView) my.findViewById(R.id.rv_allorder), i), ActivityOrder.class).getIntExtra("index", -1));
        }
        opens(my.findViewById(R.id.rl_myassets), ActivityMyAssets.class);
        opens(my.findViewById(R.id.rel_coupon), ActivityMyCoupon.class);
        // The rel_milabi entry passes its amount as the string "20" under "money".
        assertEquals("20", opens(my.findViewById(R.id.rel_milabi), ActivityMiLaMoney.class).getStringExtra("money"));
        opens(my.findViewById(R.id.rel_milawallet), ActivityMywallet.class);
        // Rows of rv_common in display order, mapped to the screens they open. Row 3,
        // ActivityCompanyContactMy, also carries the company's id and image url for this user.
        Class<?>[] common = {ActivityFeedBack.class, ActivityTransactionsRecord.class, ActivityAddress.class, ActivityCompanyContactMy.class,
                ActivityInviteCode.class, ActivityMyBill.class, ActivityUpdatePassword.class};
        for (int i = 0; i < common.length; i++) {
            Intent intent = opens(row((RecyclerView) my.findViewById(R.id.rv_common), i), common[i]);
            if (common[i] == ActivityCompanyContactMy.class) {
                assertEquals("1", intent.getStringExtra("id"));
                assertEquals("img/red.png", intent.getStringExtra("url"));
            }
        }
        // Each row of rv_more opens the same screen with favorite_category set to i + 1.
        for (int i = 0; i < 5; i++) {
            Intent intent = opens(row((RecyclerView) my.findViewById(R.id.rv_more), i), ActivityMyCollect.class);
            assertEquals(i + 1, intent.getIntExtra("favorite_category", 0));
        }
        opens(row((RecyclerView) my.findViewById(R.id.rv_more_1), 0), ActivityAddAskToBuy.class);
    }

    @Test
    public void aMemberWithoutACompanyIsToldSo() {
        View my = openMyTab("13800000001", "张三");
        // The first seed user has no company, so row 3 starts nothing and shows a toast instead.
        row((RecyclerView) my.findViewById(R.id.rv_common), 3).performClick();
        assertNull(next());
        waitFor(() -> "您还没有入驻企业".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theProfileChangesTheNameShownOnTheTab() {
        View my = openMyTab("13800000001", "张三");
        Intent toProfile = opens(my.findViewById(R.id.frameLayout), ActivityPersonData.class);
        ActivityPersonData profile = Robolectric.buildActivity(ActivityPersonData.class, toProfile).setup().get();
        tap(profile, "昵称");
        // The nickname row starts its editor for a result.
        Intent toEdit = shadowOf(profile).getNextStartedActivityForResult().intent;
        ActivityUpdateInfo edit = Robolectric.buildActivity(ActivityUpdateInfo.class, toEdit).setup().get();
        ((EditText) edit.findViewById(R.id.etUpdate)).setText("张小三");
        edit.findViewById(R.id.tvSave).performClick();
        waitFor(edit::isFinishing);
        // Passes the editor's result code and Intent back by hand; Robolectric does not deliver
        // results between activities built separately.
        shadowOf(profile).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("张小三", text(profile, R.id.tv_username));
        // Pausing and resuming home makes the tab load member data again, so it shows the new
        // name.
        home.pause().resume();
        waitFor(() -> text(my, R.id.tv_username).equals("张小三"));
    }

    /** The device's pictures as MediaStore lists them: one file. */
    public static class Pictures extends ContentProvider {
        /**
         * Set by the test before the provider is registered, and read by each query.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void anAvatarPickedOnTheDeviceIsUploadedAndShown() throws Exception {
        // Copies a bundled png into a temporary file, so the picker lists a real file that can be
        // read and uploaded.
        File picture = File.createTempFile("photo", ".png");
        try (InputStream in = ShopTest.class.getResourceAsStream("/shop/img/orange.png")) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Pictures.path = picture.getPath();
        Robolectric.setupContentProvider(Pictures.class, "media");
        // Grants read access so the picker may query the device's images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        // Clears the stored avatar so the profile opens with no picture, as the assertion below
        // checks.
        server.find("users", "1").put("head_pic", "");
        View my = openMyTab("13800000001", "张三");
        ActivityPersonData profile = Robolectric.buildActivity(ActivityPersonData.class, opens(my.findViewById(R.id.frameLayout), ActivityPersonData.class)).setup().get();
        assertNull(((ImageView) profile.findViewById(R.id.iv_head_pic)).getDrawable());
        tap(profile, "头像");
        Intent toPicker = shadowOf(profile).getNextStartedActivityForResult().intent;
        MultiImageSelectorActivity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, toPicker).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rv_images);
        // With one picture the grid counts two items, and the picture is the one at position 1.
        assertEquals(2, grid.getAdapter().getItemCount());
        row(grid, 1).performClick();
        picker.findViewById(R.id.tv_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Returns the picker's result to the profile by hand, which starts the upload.
        shadowOf(profile).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // The upload saves the file on the server under a key beginning "img/up" and stores that
        // key as head_pic.
        waitFor(() -> server.find("users", "1").getString("head_pic").startsWith("img/up"));
        assertTrue(server.files.containsKey(server.find("users", "1").getString("head_pic")));
        waitFor(() -> ((ImageView) profile.findViewById(R.id.iv_head_pic)).getDrawable() != null);
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldPassword() {
        login("13800000001");
        ActivityUpdatePassword screen = Robolectric.buildActivity(ActivityUpdatePassword.class).setup().get();
        // A wrong old password first, then the right one. Only the wrong try is checked inside the
        // loop; the right one is checked when the screen finishes.
        String[][] tries = {{"000000", "abcdef"}, {"123456", "abcdef"}};
        for (String[] t : tries) {
            ((EditText) screen.findViewById(R.id.et_oldpassword)).setText(t[0]);
            ((EditText) screen.findViewById(R.id.et_newpassword)).setText(t[1]);
            ((EditText) screen.findViewById(R.id.et_newpasswordconfirm)).setText(t[1]);
            screen.findViewById(R.id.tvSave).performClick();
            if (t[0].equals("000000")) {
                waitFor(() -> "原密码不正确".equals(ShadowToast.getTextOfLatestToast()));
                // After a wrong old password the screen stays open so the user can retry.
                assertFalse(screen.isFinishing());
            }
        }
        waitFor(screen::isFinishing);

        // Logs out on the device, then logs in through the login screen with the new password.
        // Success shows the server stored it.
        UserUntil.OutLogin(RuntimeEnvironment.getApplication());
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("abcdef");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> UserUntil.isLogin(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void feedbackUnderTenCharactersIsRefusedAndALongerOneStored() {
        login("13800000001");
        ActivityFeedBack screen = Robolectric.buildActivity(ActivityFeedBack.class).setup().get();
        EditText edit = screen.findViewById(R.id.edit_feedback);
        edit.setText("太贵了");
        screen.findViewById(R.id.btn_send_feedback).performClick();
        waitFor(() -> "反馈建议应该不少于10字！".equals(ShadowToast.getTextOfLatestToast()));
        // The short text is refused on the device, so nothing reaches the server's opinions.
        assertEquals(0, server.data.getJSONArray("opinions").size());

        // This text is more than ten characters, so it is sent and stored.
        edit.setText("希望能增加更多的水果品种，谢谢");
        screen.findViewById(R.id.btn_send_feedback).performClick();
        waitFor(screen::isFinishing);
        assertEquals("希望能增加更多的水果品种，谢谢", server.data.getJSONArray("opinions").getJSONObject(0).getString("content"));
    }

    @Test
    public void messagesListAndOpenTheDetail() {
        View my = openMyTab("13800000001", "张三");
        ActivityMyMessage messages = Robolectric.buildActivity(ActivityMyMessage.class, opens(my.findViewById(R.id.message), ActivityMyMessage.class)).setup().get();
        RecyclerView list = messages.findViewById(R.id.rv_message);
        waitFor(() -> items(list) == 3);
        row(list, 0).performClick();
        Intent toDetail = shadowOf(messages).getNextStartedActivity();
        ActivitySiteMessageDetail detail = Robolectric.buildActivity(ActivitySiteMessageDetail.class, toDetail).setup().get();
        assertEquals("红包到账提醒", text(detail, R.id.tvTitle));
        // Opening row 0, message "3", marks it read on the server.
        waitFor(() -> "1".equals(server.find("messages", "3").getString("is_read")));
        home.pause().resume();
        // After home resumes, the unread count falls from 2 to 1.
        waitFor(() -> text(my, R.id.TvNum).equals("1"));
    }

    @Test
    public void logoutReturnsToTheHomeTabLoggedOut() {
        View my = openMyTab("13800000001", "张三");
        ActivityAccountSetting setting = Robolectric.buildActivity(ActivityAccountSetting.class, opens(my.findViewById(R.id.setting), ActivityAccountSetting.class)).setup().get();
        tap(setting, "退出登录");
        tapDialog("确定");
        assertFalse(UserUntil.isLogin(RuntimeEnvironment.getApplication()));
        // Logging out finishes the old home activity and starts a fresh one from the Intent
        // checked next.
        assertTrue(home.get().isFinishing());
        Intent toHome = shadowOf(setting).getNextStartedActivity();
        ActivityMainHome fresh = Robolectric.buildActivity(ActivityMainHome.class, toHome).setup().get();
        waitFor(() -> fresh.getSupportFragmentManager().findFragmentByTag("0") != null);
        // The fresh home shows tab "0" and has not created tab "3".
        assertFalse(fresh.getSupportFragmentManager().findFragmentByTag("0").isHidden());
        assertNull(fresh.getSupportFragmentManager().findFragmentByTag("3"));
    }

    @Test
    public void rateWithNoAppStoreSaysSo() {
        ActivityAccountSetting setting = Robolectric.buildActivity(ActivityAccountSetting.class).setup().get();
        // With checkActivities on, Robolectric throws when no activity matches a start. The
        // app-market Intent therefore fails, and the screen must show the toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(setting, "给个好评");
        assertEquals("没有可用的应用市场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberWithoutANameDoesNotSaveTheNameLabel() {
        // With an empty name, the tab shows the phone number in the name label, so openMyTab waits
        // for the phone.
        server.find("users", "1").put("name", "");
        View my = openMyTab("13800000001", "13800000001");
        ActivityPersonData profile = Robolectric.buildActivity(ActivityPersonData.class, opens(my.findViewById(R.id.frameLayout), ActivityPersonData.class)).setup().get();
        tap(profile, "保存");
        waitFor(() -> "资料修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving leaves the stored name empty, so the phone number shown in its place is not
        // written back as the name.
        assertEquals("", server.find("users", "1").getString("name"));
    }
}

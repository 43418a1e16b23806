/*
 * Opens company 1's contact card, edits it through the company form the card starts, and reopens
 * the card, checking both the screens and the stub server's company_contacts record. A refund-form
 * test rounds it off. The card is used only once its name has loaded, and the edit form only once
 * it shows the company name, because both load over the network.
 */
package com.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ShopTest;

import org.junit.Test;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.ScreenViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company contact card: shown, edited by its company user, seen again after reopening. */
public class CompanyContactTest extends ShopTest {


    /**
     * Package-level and static so that AskToBuyTest can import it; the cast to TextView also
     * covers EditText fields.
     */
    static void set(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private ActivityCompanyContactMy openCard() {
        Intent intent = new Intent().putExtra("id", "1").putExtra("url", "img/green.png");
        final ActivityCompanyContactMy a = Robolectric.buildActivity(ActivityCompanyContactMy.class, intent).setup().get();
        waitFor(() -> text(a, R.id.tvName).length() > 0);
        return a;
    }

    /**
     * The card starts the edit form with a plain start that carries editable true and cid 1, and
     * both extras are checked before the form is built.
     */
    private ActivityApplyCompany openEdit(ActivityCompanyContactMy card) {
        card.findViewById(R.id.toButton).performClick();
        Intent started = shadowOf(card).getNextStartedActivity();
        assertEquals(ActivityApplyCompany.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("editable", false));
        assertEquals("1", started.getStringExtra("cid"));
        final ActivityApplyCompany edit = Robolectric.buildActivity(ActivityApplyCompany.class, started).setup().get();
        waitFor(() -> text(edit, R.id.etName).equals("鲜果优选店"));
        return edit;
    }

    @Test
    public void companyUserEditsContactNameAndPhoneAndSeesThemAfterReopening() {
        login("13800000002");
        ActivityCompanyContactMy card = openCard();
        assertEquals("李四", text(card, R.id.etContactMy));
        assertEquals(View.VISIBLE, card.findViewById(R.id.toButton).getVisibility());

        final ActivityApplyCompany edit = openEdit(card);
        set(edit, R.id.etContactUser, "王经理");
        set(edit, R.id.etSubphone, "13900000009");
        edit.findViewById(R.id.btnSubmit).performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // A new card fetches its data again, so it shows what the server saved.
        final ActivityCompanyContactMy again = openCard();
        waitFor(() -> text(again, R.id.etContactMy).equals("王经理"));
        assertEquals("13900000009", text(again, R.id.etPhone1));
    }

    @Test
    public void aBadMobileNumberIsRefusedWithTheServerHint() {
        login("13800000002");
        final ActivityApplyCompany edit = openEdit(openCard());
        set(edit, R.id.etSubphone, "12345");
        // The toast is waited for. Afterwards the form is still open and the stored subphone keeps
        // its seed value, so nothing was saved.
        edit.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("13800000002", server.find("company_contacts", "1").getString("subphone"));
    }

    @Test
    public void anotherUserSeesTheCardWithoutTheEditButton() {
        // For user 1 the card shows the contact phone but hides the edit button.
        login("13800000001");
        ActivityCompanyContactMy card = openCard();
        assertEquals("13800000002", text(card, R.id.etPhone1));
        assertEquals(View.GONE, card.findViewById(R.id.toButton).getVisibility());
    }

    @Test
    public void refundApplicationNeedsAReasonAndMovesTheOrderToRefunding() {
        login("13800000001");
        Intent intent = new Intent().putExtra("id", "1003");
        ActivityApplySubmit a = Robolectric.buildActivity(ActivityApplySubmit.class, intent).setup().get();
        // An empty reason is refused at once with a toast; once a reason is given, the screen
        // finishes and order 1003 is stored with status 5.
        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast());
        set(a, R.id.etReason, "不想要了");
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor(a::isFinishing);
        assertEquals("5", server.find("orders", "1003").getString("status"));
    }
}

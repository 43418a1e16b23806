/*
 * Gives typed access to sixteen views inside the root tagged layout/activity_company_contact_my_0:
 * a toolbar, a button, four layout containers, an ImageView, a RoundImageView, a text view and
 * seven text fields. A static table gives each view id a slot from 1 to 16, the constructor
 * resolves every slot in one mapBindings pass, and each view is cast into a public final field.
 * The binding holds no variables and observes nothing, so callers work on the fields directly and
 * the lifecycle overrides stay empty.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.custom.RoundImageView;

import org.obvaren.wmsc.R;

public class ActivityCompanyContactMyBinding extends ViewDataBinding {
    /**
     * Slots run from 1 to 16 in the order listed; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toButton, 2);
        sViewsWithIds.put(R.id.relayout, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.etCompanyName, 7);
        sViewsWithIds.put(R.id.etContactMy, 8);
        sViewsWithIds.put(R.id.llPhone1, 9);
        sViewsWithIds.put(R.id.etPhone1, 10);
        sViewsWithIds.put(R.id.llPhone2, 11);
        sViewsWithIds.put(R.id.etPhone2, 12);
        sViewsWithIds.put(R.id.etAddress, 13);
        sViewsWithIds.put(R.id.etWinxin, 14);
        sViewsWithIds.put(R.id.llWebsite, 15);
        sViewsWithIds.put(R.id.etWebsite, 16);
    }

    public final EditText etAddress;
    public final EditText etCompanyName;
    public final EditText etContactMy;
    public final EditText etPhone1;
    public final EditText etPhone2;
    public final EditText etWebsite;
    public final EditText etWinxin;
    public final RoundImageView ivHead;
    public final ImageView ivImage;
    public final LinearLayout llPhone1;
    public final LinearLayout llPhone2;
    public final LinearLayout llWebsite;
    public final RelativeLayout relayout;
    public final Button toButton;
    public final Toolbar toolbar;
    public final TextView tvName;

    public ActivityCompanyContactMyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 17 is the highest slot (16, for etWebsite) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, null, sViewsWithIds);
        // Fields are assigned in name order, so each cast index, for example 13 for etAddress,
        // must match the slot given to its id above.
        this.etAddress = (EditText) bindings[13];
        this.etCompanyName = (EditText) bindings[7];
        this.etContactMy = (EditText) bindings[8];
        this.etPhone1 = (EditText) bindings[10];
        this.etPhone2 = (EditText) bindings[12];
        this.etWebsite = (EditText) bindings[16];
        this.etWinxin = (EditText) bindings[14];
        // The view with id ivHead must be a RoundImageView, while ivImage only needs to be an
        // ImageView.
        this.ivHead = (RoundImageView) bindings[5];
        this.ivImage = (ImageView) bindings[4];
        // The three LinearLayout fields at slots 9, 11 and 15 each come one slot before the text
        // fields at 10, 12 and 16.
        this.llPhone1 = (LinearLayout) bindings[9];
        this.llPhone2 = (LinearLayout) bindings[11];
        this.llWebsite = (LinearLayout) bindings[15];
        this.relayout = (RelativeLayout) bindings[3];
        this.toButton = (Button) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvName = (TextView) bindings[6];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static ActivityCompanyContactMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws before any of the sixteen lookups happens.
        if (!"layout/activity_company_contact_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyContactMyBinding(bindingComponent, view);
    }
}

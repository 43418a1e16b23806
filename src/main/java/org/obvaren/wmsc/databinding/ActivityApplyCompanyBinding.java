/*
 * Gives direct typed access to nine views inside the root tagged layout/activity_apply_company_0.
 * A static table maps each view id to a slot number. The constructor fills an array of those slots
 * in one pass with mapBindings and casts each slot into a public final field, and callers then
 * read or set the views through those fields. No variables or observed fields exist, so the
 * lifecycle overrides do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.obvaren.wmsc.R;

public class ActivityApplyCompanyBinding extends ViewDataBinding {
    /**
     * Maps resource id to slot index; slot 0 belongs to the root, so child views start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etContactUser, 3);
        sViewsWithIds.put(R.id.etSubphone, 4);
        sViewsWithIds.put(R.id.etTelephone, 5);
        sViewsWithIds.put(R.id.etAddress, 6);
        sViewsWithIds.put(R.id.etWechat, 7);
        sViewsWithIds.put(R.id.etSite, 8);
        sViewsWithIds.put(R.id.btnSubmit, 9);
    }

    public final Button btnSubmit;
    public final EditText etAddress;
    public final EditText etContactUser;
    public final EditText etName;
    public final EditText etSite;
    public final EditText etSubphone;
    public final EditText etTelephone;
    public final EditText etWechat;
    public final Toolbar toolbar;

    public ActivityApplyCompanyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 10 is the highest slot (9, for btnSubmit) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        // Each cast must match the real class of the view with that id, otherwise construction
        // fails with a ClassCastException.
        this.btnSubmit = (Button) bindings[9];
        this.etAddress = (EditText) bindings[6];
        this.etContactUser = (EditText) bindings[3];
        this.etName = (EditText) bindings[2];
        this.etSite = (EditText) bindings[8];
        this.etSubphone = (EditText) bindings[4];
        this.etTelephone = (EditText) bindings[5];
        this.etWechat = (EditText) bindings[7];
        this.toolbar = (Toolbar) bindings[1];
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
        // Returning false tells the caller that this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static ActivityApplyCompanyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_apply_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyCompanyBinding(bindingComponent, view);
    }
}

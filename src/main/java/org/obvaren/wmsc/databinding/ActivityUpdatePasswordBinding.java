/*
 * Binds the activity_update_password layout and exposes the toolbar, the tvSave TextView and three
 * EditTexts as final fields. The constructor fills them from a single mapBindings pass keyed by
 * the static id table. The layout has no variables or observable fields, so the binding never
 * schedules or executes any updates.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityUpdatePasswordBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Five ids occupy slots 1 to 5, so the array passed to mapBindings has length 6, and slot
        // 0 is never read.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.et_oldpassword, 3);
        sViewsWithIds.put(R.id.et_newpassword, 4);
        sViewsWithIds.put(R.id.et_newpasswordconfirm, 5);
    }

    public final EditText etNewpassword;
    public final EditText etNewpasswordconfirm;
    public final EditText etOldpassword;
    public final Toolbar toolbar;
    public final TextView tvSave;

    public ActivityUpdatePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        // The three EditTexts come from slots 3, 4 and 5 in the table's order, not in the order
        // the fields are declared.
        this.etNewpassword = (EditText) bindings[4];
        this.etNewpasswordconfirm = (EditText) bindings[5];
        this.etOldpassword = (EditText) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvSave = (TextView) bindings[2];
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

    public static ActivityUpdatePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws before construction.
        if (!"layout/activity_update_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePasswordBinding(bindingComponent, view);
    }
}

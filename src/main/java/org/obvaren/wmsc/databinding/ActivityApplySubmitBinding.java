/*
 * Gives typed access to a toolbar, one text field and a button in the root tagged
 * layout/activity_apply_submit_0, found once in the constructor through a three-entry id-to-slot
 * table. Without variables or observed fields, the overrides are empty.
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

public class ActivityApplySubmitBinding extends ViewDataBinding {
    /**
     * Uses slots 1 to 3; slot 0 is reserved for the root itself.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etReason, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
    }

    public final Button btnSubmit;
    public final EditText etReason;
    public final Toolbar toolbar;

    public ActivityApplySubmitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 4 covers slot 0 plus slots 1 through 3, for example btnSubmit at index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.btnSubmit = (Button) bindings[3];
        this.etReason = (EditText) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Attaches this binding to the root view once all fields are assigned.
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

    public static ActivityApplySubmitBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact tag passes; any other value, null included, throws before a binding is
        // built.
        if (!"layout/activity_apply_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplySubmitBinding(bindingComponent, view);
    }
}

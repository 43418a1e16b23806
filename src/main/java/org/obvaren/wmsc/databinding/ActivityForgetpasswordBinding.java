/*
 * Gives typed access to a toolbar, three text fields and a button in the root tagged
 * layout/activity_forgetpassword_0. The static table assigns the ids slots 1 to 5, and the
 * constructor resolves them in one mapBindings pass and casts each into a public final field. With
 * no variables or observed fields, the overrides stay empty.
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

public class ActivityForgetpasswordBinding extends ViewDataBinding {
    /**
     * forget_phone, forget_pwd and forget_repeat_pwd take slots 2, 3 and 4 and become forgetPhone,
     * forgetPwd and forgetRepeatPwd.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.forget_phone, 2);
        sViewsWithIds.put(R.id.forget_pwd, 3);
        sViewsWithIds.put(R.id.forget_repeat_pwd, 4);
        sViewsWithIds.put(R.id.forget_btn, 5);
    }

    public final Button forgetBtn;
    public final EditText forgetPhone;
    public final EditText forgetPwd;
    public final EditText forgetRepeatPwd;
    public final Toolbar toolbar;

    public ActivityForgetpasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 6 is slot 5 (forgetBtn) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.forgetBtn = (Button) bindings[5];
        this.forgetPhone = (EditText) bindings[2];
        this.forgetPwd = (EditText) bindings[3];
        this.forgetRepeatPwd = (EditText) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        // Called after all casts so the root is tagged only once the fields are set.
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

    public static ActivityForgetpasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag throws a RuntimeException instead of binding.
        if (!"layout/activity_forgetpassword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetpasswordBinding(bindingComponent, view);
    }
}

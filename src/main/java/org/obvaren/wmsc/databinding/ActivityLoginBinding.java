/*
 * Gives the screen's code typed handles on its toolbar, phone and password inputs, login button
 * and two text views, looked up once in the constructor. The static table maps six view ids to
 * slots 1 to 6, mapBindings fills a seven-slot array from the root's tree, and each slot is cast
 * into its final field. The binding holds no variables, so the update methods only return false or
 * do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityLoginBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.login_phone, 2);
        sViewsWithIds.put(R.id.login_pwd, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.login_forgetpwd, 5);
        sViewsWithIds.put(R.id.register_activity, 6);
    }

    public final Button loginBtn;
    public final TextView loginForgetpwd;
    public final EditText loginPhone;
    public final EditText loginPwd;
    public final TextView registerActivity;
    public final Toolbar toolbar;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots because the highest table index is 6. The two EditText casts read slots 2
        // and 3, and a view of another type under those ids would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.loginBtn = (Button) bindings[4];
        this.loginForgetpwd = (TextView) bindings[5];
        this.loginPhone = (EditText) bindings[2];
        this.loginPwd = (EditText) bindings[3];
        this.registerActivity = (TextView) bindings[6];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}

/*
 * Holds typed references to the toolbar and two text views of the activity_mywallet layout. The
 * constructor fills a four-slot array from the view tree via the static id table and casts slots 1
 * to 3 into final fields. The class binds no variables, so its update methods do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityMywalletBinding extends ViewDataBinding {
    /**
     * R.id.tv_money maps to slot 2 and R.id.tv_detail to slot 3, and the constructor reads them in
     * that pairing, so swapping the entries would swap the fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_detail, 3);
    }

    public final Toolbar toolbar;
    public final TextView tvDetail;
    public final TextView tvMoney;

    public ActivityMywalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.tvDetail = (TextView) bindings[3];
        this.tvMoney = (TextView) bindings[2];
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
        // Returning false tells the caller that no variable with this id exists on the binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static ActivityMywalletBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_mywallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMywalletBinding(bindingComponent, view);
    }
}

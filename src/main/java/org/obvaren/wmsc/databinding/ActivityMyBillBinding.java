/*
 * Exposes the toolbar, an empty-state TextView and a RecyclerView of one layout as final fields.
 * The constructor fills a four-slot array through mapBindings and the three-entry id table, then
 * casts slots 1 to 3 into the fields. Nothing else is bound, so setVariable and onFieldChange
 * return false and the other hooks do nothing. bind checks the root tag first and throws
 * RuntimeException on a mismatch.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityMyBillBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.rv_bill, 3);
    }

    public final RecyclerView rvBill;
    public final Toolbar toolbar;
    public final TextView tvEmpty;

    public ActivityMyBillBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots because the highest table index is 3; tvEmpty reads slot 2 and rvBill reads
        // slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.rvBill = (RecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvEmpty = (TextView) bindings[2];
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

    public static ActivityMyBillBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBillBinding(bindingComponent, view);
    }
}

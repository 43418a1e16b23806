/*
 * Exposes a toolbar and a RecyclerView from one layout as final fields, located once in the
 * constructor through an id-to-slot table and never updated afterwards. The binding carries no
 * variables or observed fields, so setVariable rejects every id and the refresh hooks do nothing.
 * bind must be given a root whose tag matches the layout string.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import org.obvaren.wmsc.R;

public class ActivityGetCouponBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_coupon, 2);
    }

    public final RecyclerView rvCoupon;
    public final Toolbar toolbar;

    public ActivityGetCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 covers slots 0 to 2, and the table uses 1 and 2. Each cast below throws
        // ClassCastException if the view found under that id has another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.rvCoupon = (RecyclerView) bindings[2];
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

    public static ActivityGetCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_get_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetCouponBinding(bindingComponent, view);
    }
}

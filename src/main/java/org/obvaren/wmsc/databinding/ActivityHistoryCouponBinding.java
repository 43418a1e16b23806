/*
 * Gives typed access to the toolbar, an empty-state text view, a SwipeRefreshLayout and a
 * RecyclerView in one layout. The constructor asks mapBindings to fill a five-slot array using the
 * static id table, then casts each slot into its final field, so the fields stay fixed for the
 * binding's lifetime. With no variables and zero observed fields, the update methods report
 * nothing pending and do nothing. bind validates the root tag first.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityHistoryCouponBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.rv_coupon, 4);
    }

    public final RecyclerView rvCoupon;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    public final TextView tvEmpty;

    public ActivityHistoryCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots because the highest index in the table is 4. Slot 0 feeds no field, and each
        // assignment below reads its own slot, so their order does not matter.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.rvCoupon = (RecyclerView) bindings[4];
        this.swipe = (SwipeRefreshLayout) bindings[3];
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

    public static ActivityHistoryCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_history_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryCouponBinding(bindingComponent, view);
    }
}

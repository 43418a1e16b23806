/*
 * Binds the fragment_fragment_appoint_coupon layout and exposes three TextViews, a
 * SwipeRefreshLayout and a RecyclerView as final fields. One mapBindings pass over the root's view
 * tree fills a six-slot array keyed by the static id table, and the constructor casts each slot
 * into its field. The layout has no variables or observable fields, so no update is ever scheduled
 * or run.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class FragmentFragmentAppointCouponBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots are numbered 1 to 5 in table order, so tvWillExpire takes slot 1 and rvView takes
        // slot 5; slot 0 stays unused.
        sViewsWithIds.put(R.id.tvWillExpire, 1);
        sViewsWithIds.put(R.id.tvTishi, 2);
        sViewsWithIds.put(R.id.tvCouponHistory, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.rvView, 5);
    }

    public final RecyclerView rvView;
    public final SwipeRefreshLayout swipe;
    public final TextView tvCouponHistory;
    public final TextView tvTishi;
    public final TextView tvWillExpire;

    public FragmentFragmentAppointCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        // Fields are read in declaration order, not slot order, so each cast must name the slot
        // the table gives that id.
        this.rvView = (RecyclerView) bindings[5];
        this.swipe = (SwipeRefreshLayout) bindings[4];
        this.tvCouponHistory = (TextView) bindings[3];
        this.tvTishi = (TextView) bindings[2];
        this.tvWillExpire = (TextView) bindings[1];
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

    public static FragmentFragmentAppointCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag also fails and throws.
        if (!"layout/fragment_fragment_appoint_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentAppointCouponBinding(bindingComponent, view);
    }
}

/*
 * Holds typed references to the toolbar, tab layout and view pager of the activity_my_coupon
 * layout. The constructor fills a four-slot array from the view tree through the static id table
 * and casts slots 1 to 3 into final fields. No variables are bound and no fields are observed, so
 * the update methods do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import org.obvaren.wmsc.R;

public class ActivityMyCouponBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array the constructor reads, so R.id.tablayout lands in
     * slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.vp_pager, 3);
    }

    public final TabLayout tablayout;
    public final Toolbar toolbar;
    public final ViewPager vpPager;

    public ActivityMyCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.tablayout = (TabLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.vpPager = (ViewPager) bindings[3];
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

    public static ActivityMyCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than this exact string, including a null tag, raises the exception instead
        // of building a binding.
        if (!"layout/activity_my_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCouponBinding(bindingComponent, view);
    }
}

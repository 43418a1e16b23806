/*
 * Holds typed references to the toolbar, image view, tab layout and view pager of the
 * activity_order layout. The constructor has mapBindings fill a five-slot array from the view tree
 * according to the static id table, then casts slots 1 to 4 into final fields. No variables or
 * observed fields exist, so the update methods do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import org.obvaren.wmsc.R;

public class ActivityOrderBinding extends ViewDataBinding {
    /**
     * Each entry pairs a view id with the array slot the constructor reads; for example, R.id.img
     * maps to slot 2, which becomes img.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public final ImageView img;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewpager;

    public ActivityOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.img = (ImageView) bindings[2];
        this.tabs = (TabLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.viewpager = (ViewPager) bindings[4];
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

    public static ActivityOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_0".equals(view.getTag())) {
            // A null tag also fails this equals check.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBinding(bindingComponent, view);
    }
}

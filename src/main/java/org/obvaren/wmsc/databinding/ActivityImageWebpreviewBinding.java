/*
 * Exposes a ViewPager and an index TextView from one layout whose id table has no toolbar entry.
 * The constructor fills a three-slot array through mapBindings and the two-entry table, then casts
 * slots 1 and 2 into final fields. No variables are bound, so the remaining overrides only report
 * that. bind rejects any root whose tag differs from the layout string.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityImageWebpreviewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.tv_index, 2);
    }

    public final ViewPager pager;
    public final TextView tvIndex;

    public ActivityImageWebpreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.pager = (ViewPager) bindings[1];
        this.tvIndex = (TextView) bindings[2];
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

    public static ActivityImageWebpreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_image_webpreview_0".equals(view.getTag())) {
            // A null tag also lands here, because equals is called on the literal. The message
            // then ends in null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImageWebpreviewBinding(bindingComponent, view);
    }
}

/*
 * Holds typed references to a toolbar, a MaterialRefreshLayout and a recycler view of the
 * activity_product_comment layout. The constructor fills a four-slot array from the view tree
 * through the static id table and casts slots 1 to 3 into final fields. No variables are bound, so
 * the update methods do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import com.cjj.MaterialRefreshLayout;

import org.obvaren.wmsc.R;

public class ActivityProductCommentBinding extends ViewDataBinding {
    /**
     * The toolbar here uses the id R.id.tool, so it maps to slot 1 and is exposed as the field
     * tool.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tool, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rvCommon, 3);
    }

    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvCommon;
    public final Toolbar tool;

    public ActivityProductCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A view of another type under a mapped id fails its cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.refresh = (MaterialRefreshLayout) bindings[2];
        this.rvCommon = (RecyclerView) bindings[3];
        this.tool = (Toolbar) bindings[1];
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
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static ActivityProductCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_product_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductCommentBinding(bindingComponent, view);
    }
}

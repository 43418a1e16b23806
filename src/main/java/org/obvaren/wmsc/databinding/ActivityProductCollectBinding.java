/*
 * Holds typed references to six views of the activity_product_collect layout: the toolbar, a title
 * TextView, a LinearLayout btnCollect, an ImageView collect, a MaterialRefreshLayout and a product
 * recycler view. The constructor fills a seven-slot array from the view tree through the static id
 * table and casts slots 1 to 6 into final fields. No variables are bound and no fields are
 * observed, so the update methods are empty or return false.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cjj.MaterialRefreshLayout;

import org.obvaren.wmsc.R;

public class ActivityProductCollectBinding extends ViewDataBinding {
    /**
     * Slot numbers run from 1 to 6; R.id.btnCollect maps to slot 3, which the constructor casts to
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btnCollect, 3);
        sViewsWithIds.put(R.id.collect, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rvProduct, 6);
    }

    public final LinearLayout btnCollect;
    public final ImageView collect;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvProduct;
    public final TextView title;
    public final Toolbar toolbar;

    public ActivityProductCollectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots are needed because the highest slot used is 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.btnCollect = (LinearLayout) bindings[3];
        this.collect = (ImageView) bindings[4];
        this.refresh = (MaterialRefreshLayout) bindings[5];
        this.rvProduct = (RecyclerView) bindings[6];
        this.title = (TextView) bindings[2];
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

    public static ActivityProductCollectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this string is accepted.
        if (!"layout/activity_product_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductCollectBinding(bindingComponent, view);
    }
}

/*
 * Gives typed access to the views of the product management screen, including its toolbar, refresh
 * container, product list and the bar holding the check box and delete text. The static bind
 * methods check the root tag, and the constructor maps the tree once into an 8-slot array indexed
 * by sViewsWithIds. The root RelativeLayout sits in slot 0 and stays private, reachable through
 * getRoot. There are no variables, so the dirty flags only record whether the scheduled rebind has
 * run.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.wmsc.R;

public class ActivityProductManageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings: ids take slots 1 through 7 in the order below, with 0 reserved
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox cbCheckBox;
    public final LinearLayout llLayout;
    /**
     * Private, so callers reach the root view through getRoot; the constructor clears its tag.
     */
    private final RelativeLayout mboundView0;
    /**
     * Pending-rebind bits, read and written only inside synchronized blocks.
     */
    private long mDirtyFlags;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvProduct;
    public final Toolbar toolbar;
    public final LinearLayout tvAddProdut;
    public final TextView tvDelete;

    public static ActivityProductManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProductManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_manage, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parent is null, so no layout params are created for the root from any container.
        return bind(inflater.inflate(R.layout.activity_product_manage, null, false), bindingComponent);
    }

    public static ActivityProductManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_product_manage carries this tag at its root; a view
        // from a different layout reaches the exception below.
        if ("layout/activity_product_manage_0".equals(view.getTag())) {
            return new ActivityProductManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.tvAddProdut, 3);
        sViewsWithIds.put(R.id.rvProduct, 4);
        sViewsWithIds.put(R.id.llLayout, 5);
        sViewsWithIds.put(R.id.cbCheckBox, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
    }

    public ActivityProductManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: the root at 0 plus tvDelete at the top index 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbCheckBox = (CheckBox) bindings[6];
        this.llLayout = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag once the root has been captured.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[2];
        this.rvProduct = (RecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddProdut = (LinearLayout) bindings[3];
        this.tvDelete = (TextView) bindings[7];
        // Attaches this binding to the root view, then the next call queues the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers everything because there are no per-variable flags.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Swaps the flags to zero under the lock; with nothing bound, this only ends the
            // pending state.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}

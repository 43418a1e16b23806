/*
 * Holds typed references to the views of the activity_mi_la_money layout, including its Toolbar, a
 * Button and the text views milabi_count and milabi_tv. Construction fills all eleven slots in one
 * pass and assigns them to final fields. After that only the dirty-flag cycle runs, and it has no
 * values to push into any view.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityMiLaMoneyBinding extends ViewDataBinding {
    /**
     * No other binding layouts are included, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten IDs take slots 1 to 10 and slot 0 holds the root, which is why the constructor asks
        // mapBindings for an array of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rel_youmilabi, 3);
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.milabi_count, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.milabi_tv, 7);
        sViewsWithIds.put(R.id.btn, 8);
        sViewsWithIds.put(R.id.rel_wumilabi, 9);
        sViewsWithIds.put(R.id.img_wumilabi, 10);
    }

    public final Button btn;
    public final ImageView imgWumilabi;
    public final LinearLayout lin;
    /**
     * The root RelativeLayout; it is kept private because callers reach it through getRoot.
     */
    private final RelativeLayout mboundView0;
    public final TextView milabiCount;
    public final TextView milabiTv;
    public final RelativeLayout relTop;
    public final RelativeLayout relWumilabi;
    public final RelativeLayout relYoumilabi;
    public final Toolbar toolbar;
    public final View view;
    private long mDirtyFlags = -1;

    public ActivityMiLaMoneyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[8];
        this.imgWumilabi = (ImageView) bindings[10];
        this.lin = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.milabiCount = (TextView) bindings[5];
        this.milabiTv = (TextView) bindings[7];
        this.relTop = (RelativeLayout) bindings[1];
        this.relWumilabi = (RelativeLayout) bindings[9];
        this.relYoumilabi = (RelativeLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.view = (View) bindings[6];
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a pass through the base class, and that pass runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass sets the flags to zero, and true again after each
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // The layout has no bound variables, so only the dirty flags are cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen together under the lock that invalidateAll and
            // hasPendingBindings also take.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMiLaMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMiLaMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMiLaMoneyBinding>inflate(inflater, R.layout.activity_mi_la_money, root, attachToRoot, bindingComponent);
    }
    public static ActivityMiLaMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMiLaMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the new root through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_mi_la_money, null, false), bindingComponent);
    }
    public static ActivityMiLaMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMiLaMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string passes. Binding a view from another
        // layout throws a RuntimeException that names the tag it found.
        if (!"layout/activity_mi_la_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMiLaMoneyBinding(bindingComponent, view);
    }
}

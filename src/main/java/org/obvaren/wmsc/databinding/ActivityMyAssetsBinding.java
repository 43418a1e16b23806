/*
 * Binds the views of the activity_my_assets layout into final fields: a Toolbar header followed by
 * four rows, each holding a RelativeLayout, an ImageView and a count TextView. The constructor
 * maps the tree into a 15-slot array once and casts each slot. The layout has no variables, so
 * later rebind passes only clear the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityMyAssetsBinding extends ViewDataBinding {
    /**
     * No included layouts, so there are no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each row takes three consecutive slots, starting at slot 3: RelativeLayout, then
        // ImageView, then count TextView. Row 4 therefore uses slots 12, 13 and 14, matching rel4,
        // xiayibu4 and count4 in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rel_1, 3);
        sViewsWithIds.put(R.id.xiayibu_1, 4);
        sViewsWithIds.put(R.id.count_1, 5);
        sViewsWithIds.put(R.id.rel_2, 6);
        sViewsWithIds.put(R.id.xiayibu_2, 7);
        sViewsWithIds.put(R.id.count_2, 8);
        sViewsWithIds.put(R.id.rel_3, 9);
        sViewsWithIds.put(R.id.xiayibu_3, 10);
        sViewsWithIds.put(R.id.count_3, 11);
        sViewsWithIds.put(R.id.rel_4, 12);
        sViewsWithIds.put(R.id.xiayibu_4, 13);
        sViewsWithIds.put(R.id.count_4, 14);
    }

    public final TextView count1;
    public final TextView count2;
    public final TextView count3;
    public final TextView count4;
    private final LinearLayout mboundView0;
    public final RelativeLayout rel1;
    public final RelativeLayout rel2;
    public final RelativeLayout rel3;
    public final RelativeLayout rel4;
    public final RelativeLayout relTop;
    public final Toolbar toolbar;
    public final ImageView xiayibu1;
    public final ImageView xiayibu2;
    public final ImageView xiayibu3;
    public final ImageView xiayibu4;
    /**
     * -1 sets every bit, so hasPendingBindings is true even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityMyAssetsBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument is zero because nothing in the layout is observed.
        super(bindingComponent, root, 0);
        // 15 is the 14 mapped IDs plus the root in slot 0; raise it whenever a slot is added above
        // 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.count1 = (TextView) bindings[5];
        this.count2 = (TextView) bindings[8];
        this.count3 = (TextView) bindings[11];
        this.count4 = (TextView) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is only needed for the check in bind, and it is cleared here.
        this.mboundView0.setTag(null);
        this.rel1 = (RelativeLayout) bindings[3];
        this.rel2 = (RelativeLayout) bindings[6];
        this.rel3 = (RelativeLayout) bindings[9];
        this.rel4 = (RelativeLayout) bindings[12];
        this.relTop = (RelativeLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.xiayibu1 = (ImageView) bindings[4];
        this.xiayibu2 = (ImageView) bindings[7];
        this.xiayibu3 = (ImageView) bindings[10];
        this.xiayibu4 = (ImageView) bindings[13];
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
            // The value is read and cleared under the same lock that invalidateAll uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMyAssetsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAssetsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to the given parent. The default
        // DataBindingComponent is used unless one is passed.
        return DataBindingUtil.<ActivityMyAssetsBinding>inflate(inflater, R.layout.activity_my_assets, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyAssetsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAssetsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_assets, null, false), bindingComponent);
    }
    public static ActivityMyAssetsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyAssetsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different marker and makes this throw
        // before any constructor work runs.
        if (!"layout/activity_my_assets_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyAssetsBinding(bindingComponent, view);
    }
}

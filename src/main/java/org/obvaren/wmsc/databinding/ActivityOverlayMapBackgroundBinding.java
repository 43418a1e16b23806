/*
 * Wraps the overlay map background layout, whose root is a LinearLayout and which has no views
 * with ids, so the binding holds only that root. The constructor maps the tree, clears the root's
 * layout tag and schedules a first pass. The static inflate and bind methods build instances, and
 * bind rejects any view not tagged as this layout's root.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.obvaren.wmsc.R;

public class ActivityOverlayMapBackgroundBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null, so mapBindings fills no slot but the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityOverlayMapBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 1 covers only slot 0, the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until the scheduled pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist for this layout, so every call returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag to 0; nothing else needs writing to the view.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityOverlayMapBackgroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBackgroundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOverlayMapBackgroundBinding) DataBindingUtil.inflate(inflater, R.layout.activity_overlay_map_background, root, attachToRoot, bindingComponent);
    }

    public static ActivityOverlayMapBackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBackgroundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false for attachment returns the layout root itself,
        // which bind then checks by its tag.
        return bind(inflater.inflate(R.layout.activity_overlay_map_background, null, false), bindingComponent);
    }

    public static ActivityOverlayMapBackgroundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBackgroundBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout's root passes; another tag or a null tag throws.
        if ("layout/activity_overlay_map_background_0".equals(view.getTag())) {
            return new ActivityOverlayMapBackgroundBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

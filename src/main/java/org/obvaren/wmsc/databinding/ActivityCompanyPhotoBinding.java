/*
 * Gives typed access to the company-photo layout: a toolbar with a toggle button, two add-image
 * containers, a refresh layout around a photo RecyclerView, and a bottom bar with a checkbox and a
 * delete label. Creation goes through inflate or bind, which check the root's layout tag before
 * building the binding. The constructor maps the whole view tree in one pass and stores each view
 * in a final field. No variables or observed fields exist, so the dirty flags only record whether
 * a rebind is pending.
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
import android.widget.ToggleButton;

import com.cjj.MaterialRefreshLayout;

import org.obvaren.wmsc.R;

public class ActivityCompanyPhotoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 9 of the mapped array; slot 0 is the root. For example,
     * R.id.rvPhoto maps to 6, so bindings[6] becomes rvPhoto.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final CheckBox cbCheckBox;
    public final LinearLayout ivAddImg;
    public final LinearLayout llLayout;
    private final RelativeLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvPhoto;
    public final ToggleButton toButton;
    public final Toolbar toolbar;
    public final LinearLayout tvAddProdut;
    public final TextView tvDelete;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toButton, 2);
        sViewsWithIds.put(R.id.ivAddImg, 3);
        sViewsWithIds.put(R.id.tvAddProdut, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rvPhoto, 6);
        sViewsWithIds.put(R.id.llLayout, 7);
        sViewsWithIds.put(R.id.cbCheckBox, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
    }

    /**
     * Starts with all bits set, so a new binding counts as pending until executeBindings clears it
     * to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityCompanyPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the root plus nine ids. Each cast below must match the class the layout
        // uses for that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cbCheckBox = (CheckBox) bindings[8];
        this.ivAddImg = (LinearLayout) bindings[3];
        this.llLayout = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag attaches this binding to
        // it.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[5];
        this.rvPhoto = (RecyclerView) bindings[6];
        this.toButton = (ToggleButton) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddProdut = (LinearLayout) bindings[4];
        this.tvDelete = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as the writers, so the long is never seen
            // half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are bound here, so every call returns false whatever the id.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole rebind, since no view depends on bound data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityCompanyPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding from the layout id and attaches to root only
        // when attachToRoot is true.
        return (ActivityCompanyPhotoBinding)DataBindingUtil.<ActivityCompanyPhotoBinding>inflate(inflater, R.layout.activity_company_photo, root, attachToRoot, bindingComponent);
    }
    public static ActivityCompanyPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params are not applied. bind still checks the tag.
        return bind(inflater.inflate(R.layout.activity_company_photo, null, false), bindingComponent);
    }
    public static ActivityCompanyPhotoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyPhotoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other tag throws.
        if (!"layout/activity_company_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyPhotoBinding(bindingComponent, view);
    }
}

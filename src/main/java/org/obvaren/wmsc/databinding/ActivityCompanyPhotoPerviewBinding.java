/*
 * Gives typed access to the company photo preview layout: a header with a toolbar and title, a
 * ViewPager for the images, and a container holding a position label. inflate and bind check the
 * root's layout tag, and the constructor maps the tree once into final fields. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag long under the instance lock. With
 * no variables declared, a rebind changes no view.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityCompanyPhotoPerviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 6. For example, R.id.image_preview maps to 4, which the
     * constructor casts to ViewPager.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final ViewPager imagePreview;
    private final RelativeLayout mboundView0;
    public final RelativeLayout reLayout;
    public final RelativeLayout reLayouts;
    public final TextView titleHead;
    public final Toolbar toolbar;
    public final TextView tvImgPostion;

    static {
        sViewsWithIds.put(R.id.re_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title_head, 3);
        sViewsWithIds.put(R.id.image_preview, 4);
        sViewsWithIds.put(R.id.re_layouts, 5);
        sViewsWithIds.put(R.id.tv_imgPostion, 6);
    }

    /**
     * Holds -1 until invalidateAll sets it to 0x1. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityCompanyPhotoPerviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 7 is one root slot plus six ids. A type mismatch at any slot throws
        // ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imagePreview = (ViewPager) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout marker tag has served bind's check and is cleared. setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.reLayout = (RelativeLayout) bindings[1];
        this.reLayouts = (RelativeLayout) bindings[5];
        this.titleHead = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tvImgPostion = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the lock, so a rebind is not requested while the monitor is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout has no variables, so no id is accepted.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        // A rebind only resets the flags to 0, which makes hasPendingBindings return false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityCompanyPhotoPerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyPhotoPerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCompanyPhotoPerviewBinding)DataBindingUtil.<ActivityCompanyPhotoPerviewBinding>inflate(inflater, R.layout.activity_company_photo_perview, root, attachToRoot, bindingComponent);
    }
    public static ActivityCompanyPhotoPerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyPhotoPerviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind. attachToRoot does not
        // apply on this path.
        return bind(inflater.inflate(R.layout.activity_company_photo_perview, null, false), bindingComponent);
    }
    public static ActivityCompanyPhotoPerviewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyPhotoPerviewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's marker, including a null tag.
        if (!"layout/activity_company_photo_perview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyPhotoPerviewBinding(bindingComponent, view);
    }
}

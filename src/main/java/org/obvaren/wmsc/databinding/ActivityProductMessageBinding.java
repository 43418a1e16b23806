/*
 * Binds the views of the product message screen, such as the company header, comment count, image
 * and comment list, into public final fields. Callers go through inflate or bind; bind rejects any
 * root not tagged for activity_product_message, and the constructor fills a 13-slot array through
 * mapBindings using the id table in the static block. The root LinearLayout lands in slot 0 and
 * stays private. The layout has no variables, so setVariable and onFieldChange refuse everything
 * and the dirty flags only mark a pending rebind.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.RecycerScrollView;
import com.custom.RoundImageView;

import org.obvaren.wmsc.R;

public class ActivityProductMessageBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included binding layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Twelve view ids mapped to slots 1 to 12; shared across instances and filled once when the
     * class loads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout frameLayout;
    public final RoundImageView ivHead;
    public final ImageView ivImage;
    private final LinearLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; accessed only under the instance lock.
     */
    private long mDirtyFlags;
    public final RecyclerView recyclerview;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout relayout;
    public final Button toButton;
    public final Toolbar toolbar;
    public final TextView tvCommentNum;
    public final TextView tvCompanyName;
    public final LinearLayout tvp;
    public final RecycerScrollView zsvView;

    public static ActivityProductMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing root lets the inflater size the root from its parent even when attachToRoot is
        // false.
        return (ActivityProductMessageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_message, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by the tag check in bind before construction.
        return bind(inflater.inflate(R.layout.activity_product_message, null, false), bindingComponent);
    }

    public static ActivityProductMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The comparison starts from the string literal, so a view with no tag falls through to
        // the exception instead of throwing a NullPointerException.
        if ("layout/activity_product_message_0".equals(view.getTag())) {
            return new ActivityProductMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toButton, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.zsvView, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.relayout, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.ivHead, 8);
        sViewsWithIds.put(R.id.tvCompanyName, 9);
        sViewsWithIds.put(R.id.tvp, 10);
        sViewsWithIds.put(R.id.tvCommentNum, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
    }

    public ActivityProductMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 13 slots, one more than the index 12 used by recyclerview. Each mapped view is then cast
        // to its field type, so a view of another type in the layout would fail here with a
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[7];
        this.ivHead = (RoundImageView) bindings[8];
        this.ivImage = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapBindings has used it.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[12];
        this.refresh = (MaterialRefreshLayout) bindings[3];
        this.relayout = (RelativeLayout) bindings[6];
        this.toButton = (Button) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvCommentNum = (TextView) bindings[11];
        this.tvCompanyName = (TextView) bindings[9];
        this.tvp = (LinearLayout) bindings[10];
        this.zsvView = (RecycerScrollView) bindings[4];
        // Lets DataBindingUtil.getBinding find this instance from the root; the next call then
        // schedules the initial pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks work as pending; requestRebind below turns this into a scheduled
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Mirrors the dirty flags: any nonzero value counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, as the layout has nothing to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no observables are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags inside the lock; hasPendingBindings then reports false until the
            // next invalidateAll.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}

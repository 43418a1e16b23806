/*
 * Gives typed access to the ten views with ids in the about-app layout, which declares no data
 * variables. Callers come in through inflate or bind; bind checks the root's tag, and the
 * constructor fills the fields from mapped slots. mDirtyFlags, read and written under this
 * object's lock, is the only mutable state.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.wmsc.R;

public class ActivityActivityAboutAppBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives slot numbers 1 to 10 to the ids; mapBindings stores each view it finds at its slot,
     * leaving 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
        sViewsWithIds.put(R.id.customer_tel, 4);
        sViewsWithIds.put(R.id.customer_telephone, 5);
        sViewsWithIds.put(R.id.about_us, 6);
        sViewsWithIds.put(R.id.feedback, 7);
        sViewsWithIds.put(R.id.rvguide, 8);
        sViewsWithIds.put(R.id.btn_out_login, 9);
        sViewsWithIds.put(R.id.tv_copyright, 10);
    }
    /**
     * -1 sets all bits, so the binding is pending from construction until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout aboutUs;
    public final android.widget.Button btnOutLogin;
    public final android.widget.RelativeLayout customerTel;
    public final android.widget.TextView customerTelephone;
    public final android.widget.RelativeLayout feedback;
    public final android.widget.ImageView ivLogo;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout rvguide;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvCopyright;
    public final android.widget.TextView tvVersion;

    public ActivityActivityAboutAppBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots are the root plus ten ids. tv_copyright, at slot 10, is the highest and is read
        // into tvCopyright from bindings[10].
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.aboutUs = (android.widget.RelativeLayout) bindings[6];
        this.btnOutLogin = (android.widget.Button) bindings[9];
        this.customerTel = (android.widget.RelativeLayout) bindings[4];
        this.customerTelephone = (android.widget.TextView) bindings[5];
        this.feedback = (android.widget.RelativeLayout) bindings[7];
        this.ivLogo = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so calling bind again on this view
        // throws.
        this.rootLayout.setTag(null);
        this.rvguide = (android.widget.RelativeLayout) bindings[8];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvCopyright = (android.widget.TextView) bindings[10];
        this.tvVersion = (android.widget.TextView) bindings[3];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough to make hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so every id yields false and the object is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags inside the lock, which is all a rebind does here; the views keep
        // whatever values other code sets.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityActivityAboutAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityAboutAppBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind runs the tag check on the new root.
        return bind(inflater.inflate(R.layout.activity_activity_about_app, null, false), bindingComponent);
    }

    public static ActivityActivityAboutAppBinding inflate(LayoutInflater inflater, ViewGroup root,boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityAboutAppBinding inflate(LayoutInflater inflater, ViewGroup root,boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent supplied, the inflater can size the root from it even when attachToRoot is
        // false.
        return ((ActivityActivityAboutAppBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_activity_about_app, root, attachToRoot, bindingComponent));
    }

    public static ActivityActivityAboutAppBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityAboutAppBinding bind(View view, android.databinding.DataBindingComponent  bindingComponent) {
        // Any view not carrying this layout's marker tag, including one whose tag a previous bind
        // already cleared, raises RuntimeException.
        if (!"layout/activity_activity_about_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivityAboutAppBinding(bindingComponent, view);
    }

}

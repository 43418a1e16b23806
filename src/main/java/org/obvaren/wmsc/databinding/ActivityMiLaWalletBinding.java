/*
 * Exposes the views of the activity_mi_la_wallet layout as final fields set once in the
 * constructor, such as its Toolbar, the userful_money and wallet_info text views and a Button. The
 * static inflate and bind methods lead to that constructor, which maps the tree into a slot array.
 * The dirty-flag methods then run a cycle with nothing to bind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityMiLaWalletBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine IDs use slots 1 to 9, with the root in slot 0, giving the array size of 10 used by
        // the constructor. The slot numbers must stay in step with the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.wallet_info, 3);
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.userful_money, 5);
        sViewsWithIds.put(R.id.rel_center, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }

    public final Button btn;
    public final LinearLayout lin;
    private final LinearLayout mboundView0;
    public final RelativeLayout relCenter;
    public final RelativeLayout relTop;
    public final Toolbar toolbar;
    public final TextView userfulMoney;
    public final View view1;
    public final View view2;
    public final TextView walletInfo;
    private long mDirtyFlags = -1;

    public ActivityMiLaWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view is found by its resource ID and placed at the slot recorded in sViewsWithIds.
        // For example, R.id.btn maps to 9, so bindings[9] is read as the Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[9];
        this.lin = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker from the root tag once bind has checked it.
        this.mboundView0.setTag(null);
        this.relCenter = (RelativeLayout) bindings[6];
        this.relTop = (RelativeLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.userfulMoney = (TextView) bindings[5];
        this.view1 = (View) bindings[7];
        this.view2 = (View) bindings[8];
        this.walletInfo = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets just bit 0x1, the only flag this binding uses.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Taking the lock makes the reset one step with respect to invalidateAll and
        // hasPendingBindings.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMiLaWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMiLaWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMiLaWalletBinding>inflate(inflater, R.layout.activity_mi_la_wallet, root, attachToRoot, bindingComponent);
    }
    public static ActivityMiLaWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMiLaWalletBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes the root to bind.
        return bind(inflater.inflate(R.layout.activity_mi_la_wallet, null, false), bindingComponent);
    }
    public static ActivityMiLaWalletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMiLaWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the tag differs from this layout's marker, including when the view has no
        // tag at all.
        if (!"layout/activity_mi_la_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMiLaWalletBinding(bindingComponent, view);
    }
}

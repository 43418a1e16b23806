/*
 * Binds the account-settings layout to typed view fields without any data variables. The static
 * inflate and bind methods lead to bind(View, component), which checks the root's layout tag and
 * builds the binding. The constructor then resolves each view with an id into a slot array and
 * assigns the public fields. A single dirty-flag word, guarded by this object's lock, links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.wmsc.R;

public class ActivityAccountSettingBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root, so the ids use 1 to 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rel_1, 3);
        sViewsWithIds.put(R.id.xiayibu_1, 4);
        sViewsWithIds.put(R.id.count_1, 5);
        sViewsWithIds.put(R.id.rel_2, 6);
        sViewsWithIds.put(R.id.checkbox_2, 7);
        sViewsWithIds.put(R.id.switchbutton1, 8);
        sViewsWithIds.put(R.id.rel_3, 9);
        sViewsWithIds.put(R.id.checkbox_3, 10);
        sViewsWithIds.put(R.id.switchbutton2, 11);
        sViewsWithIds.put(R.id.rel_4, 12);
        sViewsWithIds.put(R.id.xiayibu_4, 13);
        sViewsWithIds.put(R.id.count_4, 14);
        sViewsWithIds.put(R.id.btn, 15);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button btn;
    public final android.widget.CheckBox checkbox2;
    public final android.widget.CheckBox checkbox3;
    public final android.widget.TextView count1;
    public final android.widget.TextView count4;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout rel1;
    public final android.widget.RelativeLayout rel2;
    public final android.widget.RelativeLayout rel3;
    public final android.widget.RelativeLayout rel4;
    public final android.widget.RelativeLayout relTop;
    public final com.custom.switchbutton.SwitchButton switchbutton1;
    public final com.custom.switchbutton.SwitchButton switchbutton2;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ImageView xiayibu1;
    public final android.widget.ImageView xiayibu4;

    public ActivityAccountSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 16 slots is the root plus 15 ids, so an id given slot 16 or above would not fit. For
        // example, R.id.btn is registered at 15 and read back from bindings[15].
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[15];
        this.checkbox2 = (android.widget.CheckBox) bindings[7];
        this.checkbox3 = (android.widget.CheckBox) bindings[10];
        this.count1 = (android.widget.TextView) bindings[5];
        this.count4 = (android.widget.TextView) bindings[14];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root view; clearing its tag means a second bind on the same view fails the
        // tag check.
        this.rootLayout.setTag(null);
        this.rel1 = (android.widget.RelativeLayout) bindings[3];
        this.rel2 = (android.widget.RelativeLayout) bindings[6];
        this.rel3 = (android.widget.RelativeLayout) bindings[9];
        this.rel4 = (android.widget.RelativeLayout) bindings[12];
        this.relTop = (android.widget.RelativeLayout) bindings[1];
        this.switchbutton1 = (com.custom.switchbutton.SwitchButton) bindings[8];
        this.switchbutton2 = (com.custom.switchbutton.SwitchButton) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.xiayibu1 = (android.widget.ImageView) bindings[4];
        this.xiayibu4 = (android.widget.ImageView) bindings[13];
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
     * The layout declares no variables, so every id is refused with false.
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
        // Only clears the flags under the lock and writes no view, so afterwards
        // hasPendingBindings reports false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAccountSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountSettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_account_setting, null, false), bindingComponent);
    }

    public static ActivityAccountSettingBinding inflate(LayoutInflater inflater, ViewGroup root,boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountSettingBinding inflate(LayoutInflater inflater, ViewGroup root,boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passing root lets the inflater build layout params from it even when attachToRoot is
        // false; DataBindingUtil returns the binding that the cast narrows to this class.
        return ((ActivityAccountSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_account_setting, root, attachToRoot, bindingComponent));
    }

    public static ActivityAccountSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountSettingBinding bind(View view, android.databinding.DataBindingComponent  bindingComponent) {
        // Accepts only a view whose tag equals this layout's marker string; any other view, or an
        // untagged one, throws RuntimeException naming the tag found.
        if (!"layout/activity_account_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSettingBinding(bindingComponent, view);
    }

}

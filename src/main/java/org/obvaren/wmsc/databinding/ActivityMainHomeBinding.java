/*
 * Gives typed access to the views of the activity_main_home layout, found by one walk over the
 * inflated tree. The static inflate and bind methods produce or check the root view and then call
 * the constructor. The constructor lets mapBindings fill a slot array and casts each slot into a
 * final field. The layout declares no variables, so the rebind cycle only sets and clears one
 * dirty bit, and the view fields never change after construction.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityMainHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource ID to its slot in the array mapBindings returns. The root is not
     * listed; the constructor reads it from slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 19 are used here, and the root takes slot 0, so the array needs 20 entries,
        // which is the size passed to mapBindings. Adding a view ID means adding a slot and
        // raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabcontent, 1);
        sViewsWithIds.put(R.id.lin_main, 2);
        sViewsWithIds.put(R.id.reltab, 3);
        sViewsWithIds.put(R.id.mRelOne, 4);
        sViewsWithIds.put(R.id.mOne, 5);
        sViewsWithIds.put(R.id.tv_one, 6);
        sViewsWithIds.put(R.id.mRelTwo, 7);
        sViewsWithIds.put(R.id.mTwo, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
        sViewsWithIds.put(R.id.mRelThree, 10);
        sViewsWithIds.put(R.id.mThree, 11);
        sViewsWithIds.put(R.id.tv_three, 12);
        sViewsWithIds.put(R.id.mRelFour, 13);
        sViewsWithIds.put(R.id.mFour, 14);
        sViewsWithIds.put(R.id.tv_four, 15);
        sViewsWithIds.put(R.id.mRelMy, 16);
        sViewsWithIds.put(R.id.mMy, 17);
        sViewsWithIds.put(R.id.tv_my, 18);
        sViewsWithIds.put(R.id.TvNum, 19);
    }

    public final TextView TvNum;
    public final LinearLayout linMain;
    public final ImageView mFour;
    public final ImageView mMy;
    public final ImageView mOne;
    public final RelativeLayout mRelFour;
    public final RelativeLayout mRelMy;
    public final RelativeLayout mRelOne;
    public final RelativeLayout mRelThree;
    public final RelativeLayout mRelTwo;
    public final ImageView mThree;
    public final ImageView mTwo;
    private final LinearLayout mboundView0;
    public final RelativeLayout reltab;
    public final FrameLayout tabcontent;
    public final TextView tvFour;
    public final TextView tvMy;
    public final TextView tvOne;
    public final TextView tvThree;
    public final TextView tvTwo;
    /**
     * Starts at -1, with every bit set, so the binding already reports pending work before
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityMainHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every cast below depends on the slot numbers above. R.id.TvNum was put at 19, so
        // bindings[19] must be a TextView; if the view with that ID has another type, the cast
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.TvNum = (TextView) bindings[19];
        this.linMain = (LinearLayout) bindings[2];
        this.mFour = (ImageView) bindings[14];
        this.mMy = (ImageView) bindings[17];
        this.mOne = (ImageView) bindings[5];
        this.mRelFour = (RelativeLayout) bindings[13];
        this.mRelMy = (RelativeLayout) bindings[16];
        this.mRelOne = (RelativeLayout) bindings[4];
        this.mRelThree = (RelativeLayout) bindings[10];
        this.mRelTwo = (RelativeLayout) bindings[7];
        this.mThree = (ImageView) bindings[11];
        this.mTwo = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the root no longer carries it once
        // bound.
        this.mboundView0.setTag(null);
        this.reltab = (RelativeLayout) bindings[3];
        this.tabcontent = (FrameLayout) bindings[1];
        this.tvFour = (TextView) bindings[15];
        this.tvMy = (TextView) bindings[18];
        this.tvOne = (TextView) bindings[6];
        this.tvThree = (TextView) bindings[12];
        this.tvTwo = (TextView) bindings[9];
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, which for this layout does nothing beyond
        // clearing that bit.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rejects every variable ID, since the layout declares none.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMainHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainHomeBinding>inflate(inflater, R.layout.activity_main_home, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and without attaching, so no parent layout parameters apply. The
     * result then goes through bind for the tag check.
     */
    public static ActivityMainHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main_home, null, false), bindingComponent);
    }
    public static ActivityMainHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The string literal is the receiver of equals, so a null tag also fails. For example, a
        // view with no tag throws with the message "view tag isn't correct on view:null".
        if (!"layout/activity_main_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainHomeBinding(bindingComponent, view);
    }
}

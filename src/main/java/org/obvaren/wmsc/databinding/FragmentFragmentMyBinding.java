/*
 * Exposes the views of the fragment_fragment_my layout as typed public fields, so calling code can
 * reach them without looking each one up by id. The static id table gives each view id a slot in
 * an array. The constructor has mapBindings fill a 30-slot array from the inflated tree, casts
 * each slot into its field, tags the root and schedules a first rebind. The layout declares no
 * binding variables, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings writes nothing to the views. Instances come from the inflate overloads, or from
 * bind, which accepts only a root view carrying the expected layout tag.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.RoundImageView;

import org.obvaren.wmsc.R;

public class FragmentFragmentMyBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the ids here take slots 1 to 29 and the bindings array
     * needs 30 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView TvNum;
    public final TextView coupon;
    public final LinearLayout frameLayout;
    public final ImageView iconRight0;
    public final ImageView iconRight1;
    public final RoundImageView ivHead;
    public final LinearLayout linMember;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true even before invalidateAll
     * runs. invalidateAll sets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    /**
     * Holds the root LinearLayout from slot 0; outside code reaches the root through getRoot()
     * instead.
     */
    private final LinearLayout rootLayout;
    public final ImageView message;
    public final TextView milabi;
    public final TextView milawallet;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout relCoupon;
    public final RelativeLayout relMilabi;
    public final RelativeLayout relMilawallet;
    public final RelativeLayout rlAllCommon;
    public final RelativeLayout rlAllOrder;
    public final RelativeLayout rlMyassets;
    public final RecyclerView rvAllorder;
    public final RecyclerView rvCommon;
    public final RecyclerView rvMore;
    public final RecyclerView rvMore1;
    public final TextView sessionCommon;
    public final TextView sessionTitle;
    public final TextView sessionTitle11;
    public final ImageView setting;
    public final TextView tvCoupon;
    public final TextView tvMilabi;
    public final TextView tvMilawallet;
    public final TextView tvUsername;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.setting, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.TvNum, 7);
        sViewsWithIds.put(R.id.lin_member, 8);
        sViewsWithIds.put(R.id.rl_all_order, 9);
        sViewsWithIds.put(R.id.session_title, 10);
        sViewsWithIds.put(R.id.session_title11, 11);
        sViewsWithIds.put(R.id.icon_right0, 12);
        sViewsWithIds.put(R.id.rv_allorder, 13);
        sViewsWithIds.put(R.id.rl_myassets, 14);
        sViewsWithIds.put(R.id.icon_right1, 15);
        sViewsWithIds.put(R.id.rel_coupon, 16);
        sViewsWithIds.put(R.id.coupon, 17);
        sViewsWithIds.put(R.id.tv_coupon, 18);
        sViewsWithIds.put(R.id.rel_milabi, 19);
        sViewsWithIds.put(R.id.milabi, 20);
        sViewsWithIds.put(R.id.tv_milabi, 21);
        sViewsWithIds.put(R.id.rel_milawallet, 22);
        sViewsWithIds.put(R.id.milawallet, 23);
        sViewsWithIds.put(R.id.tv_milawallet, 24);
        sViewsWithIds.put(R.id.rl_all_common, 25);
        sViewsWithIds.put(R.id.session_common, 26);
        sViewsWithIds.put(R.id.rv_common, 27);
        sViewsWithIds.put(R.id.rv_more, 28);
        sViewsWithIds.put(R.id.rv_more_1, 29);
    }

    public FragmentFragmentMyBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class this binding observes no local fields, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and puts each view whose id appears in sViewsWithIds into
        // its slot. The size 30 must exceed the largest slot, 29, or the array would be too small.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        // Each cast must match the view type declared in the layout, or construction fails with
        // ClassCastException. An id absent from the inflated tree leaves its slot null, and then
        // the field is null.
        this.TvNum = (TextView) bindings[7];
        this.coupon = (TextView) bindings[17];
        this.frameLayout = (LinearLayout) bindings[2];
        this.iconRight0 = (ImageView) bindings[12];
        this.iconRight1 = (ImageView) bindings[15];
        this.ivHead = (RoundImageView) bindings[3];
        this.linMember = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind again on the same root fails
        // the tag check and throws.
        this.rootLayout.setTag(null);
        this.message = (ImageView) bindings[6];
        this.milabi = (TextView) bindings[20];
        this.milawallet = (TextView) bindings[23];
        this.refresh = (MaterialRefreshLayout) bindings[1];
        this.relCoupon = (RelativeLayout) bindings[16];
        this.relMilabi = (RelativeLayout) bindings[19];
        this.relMilawallet = (RelativeLayout) bindings[22];
        this.rlAllCommon = (RelativeLayout) bindings[25];
        this.rlAllOrder = (RelativeLayout) bindings[9];
        this.rlMyassets = (RelativeLayout) bindings[14];
        this.rvAllorder = (RecyclerView) bindings[13];
        this.rvCommon = (RecyclerView) bindings[27];
        this.rvMore = (RecyclerView) bindings[28];
        this.rvMore1 = (RecyclerView) bindings[29];
        this.sessionCommon = (TextView) bindings[26];
        this.sessionTitle = (TextView) bindings[10];
        this.sessionTitle11 = (TextView) bindings[11];
        this.setting = (ImageView) bindings[5];
        this.tvCoupon = (TextView) bindings[18];
        this.tvMilabi = (TextView) bindings[21];
        this.tvMilawallet = (TextView) bindings[24];
        this.tvUsername = (TextView) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings clears the
        // flags.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, so a concurrent executeBindings cannot interleave
     * with the write, then asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings runs after the latest invalidateAll,
     * because only executeBindings sets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock. With no variables there is nothing to push into
     * the views, so a rebind only resets the pending state.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentFragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_fragment_my, attaching it to root only when attachToRoot
     * is true, and returns the binding created for the layout's root view.
     */
    public static FragmentFragmentMyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFragmentMyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_my, root, attachToRoot, bindingComponent);
    }

    public static FragmentFragmentMyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the XML root's layout parameters are not resolved against any
     * container, then builds the binding through bind.
     */
    public static FragmentFragmentMyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_fragment_my, null, false), bindingComponent);
    }

    public static FragmentFragmentMyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentMyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root tag of this layout is accepted. A view tagged
        // layout/fragment_fragment_my_0 yields a new binding, while any other tag, including null,
        // reaches the throw.
        if ("layout/fragment_fragment_my_0".equals(view.getTag())) {
            return new FragmentFragmentMyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

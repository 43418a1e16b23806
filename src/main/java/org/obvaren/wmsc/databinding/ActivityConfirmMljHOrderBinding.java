/*
 * Gives typed access to the order-confirmation layout. It exposes a toolbar, a swipe-refresh area,
 * an address row with name, phone and address labels, a group header with a relation button, one
 * item row with name, type, price and count, a total price, a message input, and a bottom bar with
 * a submit button and a second total. inflate and bind check the root's layout tag before the
 * constructor runs. The constructor maps all 20 ids in one tree walk and casts each into a final
 * field. No variables are declared, so the dirty flags only track whether a rebind is pending.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityConfirmMljHOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 20, with slot 0 kept for the root. For example,
     * R.id.child_price maps to 14, so bindings[14] becomes childPrice.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final Button btnRelation;
    public final Button btnSubmitOrder;
    public final TextView childCount;
    public final TextView childName;
    public final TextView childPrice;
    public final TextView childType;
    public final EditText editLiu;
    public final ImageView groupImg;
    public final TextView groupName;
    public final ImageView imgChild;
    public final ImageView ivImg;
    public final LinearLayout llAddress;
    public final LinearLayout llBottom;
    /**
     * The root container is kept private; callers reach only the named child views.
     */
    private final RelativeLayout mboundView0;
    public final RelativeLayout relChildNomal;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    public final TextView tvAddress;
    public final TextView tvHejiPrice;
    public final TextView tvHejiPrice1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.ll_address, 4);
        sViewsWithIds.put(R.id.tv_name_phone, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.group_img, 7);
        sViewsWithIds.put(R.id.group_name, 8);
        sViewsWithIds.put(R.id.btn_relation, 9);
        sViewsWithIds.put(R.id.img_child, 10);
        sViewsWithIds.put(R.id.rel_child_nomal, 11);
        sViewsWithIds.put(R.id.child_name, 12);
        sViewsWithIds.put(R.id.child_type, 13);
        sViewsWithIds.put(R.id.child_price, 14);
        sViewsWithIds.put(R.id.child_count, 15);
        sViewsWithIds.put(R.id.tv_heji_price1, 16);
        sViewsWithIds.put(R.id.edit_liu, 17);
        sViewsWithIds.put(R.id.ll_Bottom, 18);
        sViewsWithIds.put(R.id.btn_submit_order, 19);
        sViewsWithIds.put(R.id.tv_heji_price, 20);
    }

    /**
     * This field sits after the static block but is still assigned in the constructor, from slot 5
     * through R.id.tv_name_phone.
     */
    public final TextView tvNamePhone;
    /**
     * Set to -1 so a new binding reports pending work. invalidateAll sets it to 0x1 and
     * executeBindings to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityConfirmMljHOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 21 is the root plus 20 ids. The array must be at least as long as the largest
        // slot, 20, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnRelation = (Button) bindings[9];
        this.btnSubmitOrder = (Button) bindings[19];
        this.childCount = (TextView) bindings[15];
        this.childName = (TextView) bindings[12];
        this.childPrice = (TextView) bindings[14];
        this.childType = (TextView) bindings[13];
        this.editLiu = (EditText) bindings[17];
        this.groupImg = (ImageView) bindings[7];
        this.groupName = (TextView) bindings[8];
        this.imgChild = (ImageView) bindings[10];
        this.ivImg = (ImageView) bindings[2];
        this.llAddress = (LinearLayout) bindings[4];
        this.llBottom = (LinearLayout) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root. setRootTag then lets
        // DataBindingUtil.getBinding return this instance for that root.
        this.mboundView0.setTag(null);
        this.relChildNomal = (RelativeLayout) bindings[11];
        this.swipe = (SwipeRefreshLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddress = (TextView) bindings[6];
        this.tvHejiPrice = (TextView) bindings[20];
        this.tvHejiPrice1 = (TextView) bindings[16];
        this.tvNamePhone = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock so that hasPendingBindings and executeBindings see a
            // consistent 64-bit value.
            mDirtyFlags = 0x1L;
        }
        // Requests a later executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any nonzero flags, such as the initial -1 or 0x1 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist for this layout, so every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are read and cleared atomically under the lock. No view is updated afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityConfirmMljHOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmMljHOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding from the layout id, and attachToRoot decides
        // whether the root is added to the container.
        return (ActivityConfirmMljHOrderBinding)DataBindingUtil.<ActivityConfirmMljHOrderBinding>inflate(inflater, R.layout.activity_confirm_mlj_h_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityConfirmMljHOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmMljHOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent means the root gets no container layout params. bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_confirm_mlj_h_order, null, false), bindingComponent);
    }
    public static ActivityConfirmMljHOrderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmMljHOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws for a view from a different layout or one with no tag. With a null tag, the
        // message ends in "null".
        if (!"layout/activity_confirm_mlj_h_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmMljHOrderBinding(bindingComponent, view);
    }
}

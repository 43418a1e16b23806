/*
 * Holds the views of the personal data layout as typed fields that a screen can fill and attach
 * listeners to: a toolbar, a round head image, and groups of text and image views inside
 * RelativeLayouts. Ids are mapped to slots in a static table, and the constructor collects the
 * views into an array through mapBindings and casts each slot. The static inflate and bind methods
 * build instances. There are no binding variables, so the dirty flag merely marks a pending pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.RoundImageView;

import org.obvaren.wmsc.R;

public class ActivityPersonDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each of the 24 ids gets its own slot, from 1 to 24, with slot 0 being the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnOk;
    public final ImageView imgInvite;
    public final ImageView imgPhone;
    public final ImageView imgUpdatePassword;
    public final ImageView imgUsername;
    /**
     * The head image uses the custom round class, so the view in the layout must be that type for
     * the cast below to succeed.
     */
    public final RoundImageView ivHeadPic;
    /**
     * All bits are set at first, so the binding is dirty before invalidateAll narrows the flag to
     * 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlAddress;
    public final RelativeLayout rlCompany;
    public final RelativeLayout rlHead;
    public final RelativeLayout rlInviteCode;
    public final RelativeLayout rlName;
    public final RelativeLayout rlPhone;
    public final RelativeLayout rlUpdatepassword;
    public final Toolbar toolbar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tvAddress;
    public final TextView tvCompanyName;
    public final TextView tvInviteCode;
    public final TextView tvInviteCodeTop;
    public final TextView tvPhone;
    public final TextView tvUpdatepassword;
    public final TextView tvUsername;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
        sViewsWithIds.put(R.id.rl_head, 3);
        sViewsWithIds.put(R.id.iv_head_pic, 4);
        sViewsWithIds.put(R.id.rl_name, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(R.id.img_username, 8);
        sViewsWithIds.put(R.id.rl_company, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.tv_company_name, 11);
        sViewsWithIds.put(R.id.rl_phone, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.img_phone, 15);
        sViewsWithIds.put(R.id.rl_updatepassword, 16);
        sViewsWithIds.put(R.id.tv_updatepassword, 17);
        sViewsWithIds.put(R.id.img_update_password, 18);
        sViewsWithIds.put(R.id.rl_invite_code, 19);
        sViewsWithIds.put(R.id.tv_invite_code_top, 20);
        sViewsWithIds.put(R.id.tv_invite_code, 21);
        sViewsWithIds.put(R.id.img_invite, 22);
        sViewsWithIds.put(R.id.rl_address, 23);
        sViewsWithIds.put(R.id.tv_address, 24);
    }

    public ActivityPersonDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 25 slots: the root in 0 plus the 24 ids; a view whose id is missing from the layout
        // leaves its field null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btnOk = (TextView) bindings[2];
        this.imgInvite = (ImageView) bindings[22];
        this.imgPhone = (ImageView) bindings[15];
        this.imgUpdatePassword = (ImageView) bindings[18];
        this.imgUsername = (ImageView) bindings[8];
        this.ivHeadPic = (RoundImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is dropped once mapped, and setRootTag then stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.rlAddress = (RelativeLayout) bindings[23];
        this.rlCompany = (RelativeLayout) bindings[9];
        this.rlHead = (RelativeLayout) bindings[3];
        this.rlInviteCode = (RelativeLayout) bindings[19];
        this.rlName = (RelativeLayout) bindings[5];
        this.rlPhone = (RelativeLayout) bindings[12];
        this.rlUpdatepassword = (RelativeLayout) bindings[16];
        this.toolbar = (Toolbar) bindings[1];
        this.tv1 = (TextView) bindings[6];
        this.tv2 = (TextView) bindings[10];
        this.tv3 = (TextView) bindings[13];
        this.tvAddress = (TextView) bindings[24];
        this.tvCompanyName = (TextView) bindings[11];
        this.tvInviteCode = (TextView) bindings[21];
        this.tvInviteCodeTop = (TextView) bindings[20];
        this.tvPhone = (TextView) bindings[14];
        this.tvUpdatepassword = (TextView) bindings[17];
        this.tvUsername = (TextView) bindings[7];
        setRootTag(root);
        // Schedules the first pass through requestRebind, after which hasPendingBindings turns
        // back to false.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings has reset the flag to 0.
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
     * No variables exist for this layout, so false is returned for every id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flag inside the lock, so an invalidateAll from another thread falls
     * wholly before or after the reset.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityPersonDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, then to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonDataBinding) DataBindingUtil.inflate(inflater, R.layout.activity_person_data, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The inflated root has no parent and is not attached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_person_data, null, false), bindingComponent);
    }

    public static ActivityPersonDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws a RuntimeException that shows the tag found.
        if ("layout/activity_person_data_0".equals(view.getTag())) {
            return new ActivityPersonDataBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

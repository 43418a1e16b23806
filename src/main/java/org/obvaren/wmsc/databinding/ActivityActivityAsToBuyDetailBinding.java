/*
 * Turns an inflated buy-detail layout into typed fields, among them a WebView, a RecyclerView, a
 * RichEditor and custom scroll and image-cycle views. The static factories funnel into bind, which
 * rejects a root without this layout's tag and otherwise runs the constructor. There, mapBindings
 * collects views by id into slots, which are then cast into fields. Dirty state is one long
 * guarded by this object's monitor: invalidateAll raises it and asks for a rebind, and
 * executeBindings lowers it.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.wmsc.R;

/**
 * Holds the buy-detail screen's 32 id views plus its RelativeLayout root. There are no variables,
 * so executeBindings changes nothing.
 */
public class ActivityActivityAsToBuyDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has only the id table to work from.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 32, with slot 0 taken by the root. Every number must be unique and
     * below 33, the size given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.zsvView, 1);
        sViewsWithIds.put(R.id.imagecycleview, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.shorttitle, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvPrice1, 6);
        sViewsWithIds.put(R.id.tvPrice2, 7);
        sViewsWithIds.put(R.id.llPrice, 8);
        sViewsWithIds.put(R.id.tvPrice3, 9);
        sViewsWithIds.put(R.id.tvPrice4, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.tvNum, 12);
        sViewsWithIds.put(R.id.llCompany, 13);
        sViewsWithIds.put(R.id.companyLogo, 14);
        sViewsWithIds.put(R.id.companyName, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.tvImage, 17);
        sViewsWithIds.put(R.id.webView, 18);
        sViewsWithIds.put(R.id.mEditor, 19);
        sViewsWithIds.put(R.id.rvProduct, 20);
        sViewsWithIds.put(R.id.toolbars, 21);
        sViewsWithIds.put(R.id.ivBack, 22);
        sViewsWithIds.put(R.id.ivShare, 23);
        sViewsWithIds.put(R.id.llLayout, 24);
        sViewsWithIds.put(R.id.llPhone, 25);
        sViewsWithIds.put(R.id.dianhua, 26);
        sViewsWithIds.put(R.id.llPrivate, 27);
        sViewsWithIds.put(R.id.sixin, 28);
        sViewsWithIds.put(R.id.llCollect, 29);
        sViewsWithIds.put(R.id.ivCollec, 30);
        sViewsWithIds.put(R.id.shoucang, 31);
        sViewsWithIds.put(R.id.tvEdit, 32);
    }
    /**
     * Initialised to -1 with every bit set, then overwritten to 1 by the constructor's
     * invalidateAll; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView address;
    public final android.widget.ImageView companyLogo;
    public final android.widget.TextView companyName;
    public final android.widget.TextView dianhua;
    /**
     * Custom view classes are cast straight from the mapped slot, so the layout must declare
     * exactly these types or construction throws ClassCastException.
     */
    public final com.custom.ImageCycleViewHome1 imagecycleview;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivCollec;
    public final android.widget.ImageView ivShare;
    public final android.widget.LinearLayout llCollect;
    public final android.widget.LinearLayout llCompany;
    public final android.widget.LinearLayout llLayout;
    public final android.widget.LinearLayout llPhone;
    public final android.widget.LinearLayout llPrice;
    public final android.widget.LinearLayout llPrivate;
    public final com.view.imageviewtext.RichEditor mEditor;
    /**
     * Private; it is used only in the constructor, to clear the root tag.
     */
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.RecyclerView rvProduct;
    public final android.widget.TextView shorttitle;
    public final android.widget.TextView shoucang;
    public final android.widget.TextView sixin;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbars;
    public final android.widget.TextView tvEdit;
    public final android.widget.TextView tvImage;
    public final android.widget.TextView tvNum;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvPrice1;
    public final android.widget.TextView tvPrice2;
    public final android.widget.TextView tvPrice3;
    public final android.widget.TextView tvPrice4;
    public final android.widget.TextView tvTime;
    public final android.webkit.WebView webView;
    public final com.custom.RecycerScrollView zsvView;

    /**
     * Called by bind once the tag check passes; each field is then filled from the slot its id was
     * given in the static table.
     */
    public ActivityActivityAsToBuyDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Declares zero local observable fields, matching onFieldChange, which returns false.
        super(bindingComponent, root, 0);
        // 33 = one root slot plus 32 ids. Adding a view id means adding a slot and raising this
        // count together.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[16];
        this.companyLogo = (android.widget.ImageView) bindings[14];
        this.companyName = (android.widget.TextView) bindings[15];
        this.dianhua = (android.widget.TextView) bindings[26];
        // For example, R.id.imagecycleview is put at 2, so bindings[2] holds that view and is cast
        // to ImageCycleViewHome1.
        this.imagecycleview = (com.custom.ImageCycleViewHome1) bindings[2];
        this.ivBack = (android.widget.ImageView) bindings[22];
        this.ivCollec = (android.widget.ImageView) bindings[30];
        this.ivShare = (android.widget.ImageView) bindings[23];
        this.llCollect = (android.widget.LinearLayout) bindings[29];
        this.llCompany = (android.widget.LinearLayout) bindings[13];
        this.llLayout = (android.widget.LinearLayout) bindings[24];
        this.llPhone = (android.widget.LinearLayout) bindings[25];
        this.llPrice = (android.widget.LinearLayout) bindings[8];
        this.llPrivate = (android.widget.LinearLayout) bindings[27];
        this.mEditor = (com.view.imageviewtext.RichEditor) bindings[19];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root tag after mapping means a later bind on this same root fails its
        // check.
        this.rootLayout.setTag(null);
        this.rvProduct = (android.support.v7.widget.RecyclerView) bindings[20];
        this.shorttitle = (android.widget.TextView) bindings[4];
        this.shoucang = (android.widget.TextView) bindings[31];
        this.sixin = (android.widget.TextView) bindings[28];
        this.title = (android.widget.TextView) bindings[3];
        this.toolbars = (android.support.v7.widget.Toolbar) bindings[21];
        this.tvEdit = (android.widget.TextView) bindings[32];
        this.tvImage = (android.widget.TextView) bindings[17];
        this.tvNum = (android.widget.TextView) bindings[12];
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice1 = (android.widget.TextView) bindings[6];
        this.tvPrice2 = (android.widget.TextView) bindings[7];
        this.tvPrice3 = (android.widget.TextView) bindings[9];
        this.tvPrice4 = (android.widget.TextView) bindings[10];
        this.tvTime = (android.widget.TextView) bindings[11];
        this.webView = (android.webkit.WebView) bindings[18];
        this.zsvView = (com.custom.RecycerScrollView) bindings[1];
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Leaves scheduling to the base class; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so the 64-bit
            // value is never seen half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is refused, since the layout declares none.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one step under the lock; with no expressions to evaluate,
        // nothing else follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityActivityAsToBuyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityAsToBuyDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container's layout params are applied; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_activity_as_to_buy_detail, null, false), bindingComponent);
    }

    public static ActivityActivityAsToBuyDetailBinding inflate(LayoutInflater inflater, ViewGroup root,boolean attachToRoot) {
        // Falls back to the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityAsToBuyDetailBinding inflate(LayoutInflater inflater, ViewGroup root,boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only if attachToRoot is true, and returns
        // the binding that is cast here.
        return ((ActivityActivityAsToBuyDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_activity_as_to_buy_detail, root, attachToRoot, bindingComponent));
    }

    public static ActivityActivityAsToBuyDetailBinding bind(View view) {
        // Uses the default component, then the same tag check as the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityActivityAsToBuyDetailBinding bind(View view, android.databinding.DataBindingComponent  bindingComponent) {
        // The tag must match this layout's marker exactly; a wrong or missing tag throws
        // RuntimeException with the found tag in the message.
        if (!"layout/activity_activity_as_to_buy_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivityAsToBuyDetailBinding(bindingComponent, view);
    }

}

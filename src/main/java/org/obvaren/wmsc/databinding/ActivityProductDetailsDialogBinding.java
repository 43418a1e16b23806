/*
 * Gives typed references to the views of the product details dialog layout. A static table assigns
 * 22 view ids to slots 1 to 22. The constructor has mapBindings fill a 23-slot array from the view
 * tree and casts each slot into a field, keeping the root only in a private field. Static inflate
 * and bind methods create instances, and bind refuses a view without this layout's marker tag. No
 * variables are declared, so the dirty flag only records whether a rebind is pending.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.custom.TagGroup;
import com.custom.TagGroups;

import org.obvaren.wmsc.R;

public class ActivityProductDetailsDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is left for the root view; slot numbers here must match the indexes the
        // constructor reads and stay below the array size of 23.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id head fills slot 1 and is read back as bindings[1] into
        // head.
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.tv_titleName, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_buymin, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.alp, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.guigeline, 10);
        sViewsWithIds.put(R.id.tag_scroll, 11);
        sViewsWithIds.put(R.id.rel_tag, 12);
        sViewsWithIds.put(R.id.yanse, 13);
        sViewsWithIds.put(R.id.tag_group, 14);
        sViewsWithIds.put(R.id.sducr, 15);
        sViewsWithIds.put(R.id.tag_Top, 16);
        sViewsWithIds.put(R.id.btn_l, 17);
        sViewsWithIds.put(R.id.et_num, 18);
        sViewsWithIds.put(R.id.btn_r, 19);
        sViewsWithIds.put(R.id.colse, 20);
        sViewsWithIds.put(R.id.Lin_ok, 21);
        sViewsWithIds.put(R.id.btn_ok, 22);
    }
    // views
    public final LinearLayout LinOk;
    public final RelativeLayout alp;
    public final RelativeLayout btnClose;
    public final Button btnL;
    public final Button btnOk;
    public final Button btnR;
    public final LinearLayout colse;
    public final Button etNum;
    public final LinearLayout guigeline;
    public final RelativeLayout head;
    public final ImageView image;
    /**
     * Root of the dialog layout from slot 0, kept private so callers reach the root through the
     * base class rather than a field.
     */
    private final LinearLayout mboundView0;
    public final LinearLayout relTag;
    public final TextView sducr;
    public final TagGroup tagGroup;
    public final ScrollView tagScroll;
    public final TagGroups tagTop;
    public final TextView tvBuymin;
    public final TextView tvNum;
    public final TextView tvSize;
    public final TextView tvTitleName;
    public final TextView tvType;
    public final TextView yanse;

    public ActivityProductDetailsDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root into 23 slots; a view missing from the inflated layout leaves
        // its slot, and so its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.LinOk = (LinearLayout) bindings[21];
        this.alp = (RelativeLayout) bindings[8];
        this.btnClose = (RelativeLayout) bindings[7];
        this.btnL = (Button) bindings[17];
        this.btnOk = (Button) bindings[22];
        this.btnR = (Button) bindings[19];
        this.colse = (LinearLayout) bindings[20];
        // Cast to Button, the class this slot's view has in the layout; any other class throws
        // ClassCastException.
        this.etNum = (Button) bindings[18];
        this.guigeline = (LinearLayout) bindings[10];
        this.head = (RelativeLayout) bindings[1];
        this.image = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.relTag = (LinearLayout) bindings[12];
        this.sducr = (TextView) bindings[15];
        this.tagGroup = (TagGroup) bindings[14];
        this.tagScroll = (ScrollView) bindings[11];
        this.tagTop = (TagGroups) bindings[16];
        this.tvBuymin = (TextView) bindings[6];
        this.tvNum = (TextView) bindings[4];
        this.tvSize = (TextView) bindings[3];
        this.tvTitleName = (TextView) bindings[2];
        this.tvType = (TextView) bindings[5];
        this.yanse = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the one flag bit used, then
                // schedules executeBindings.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so any variableId is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock is the whole effect, since no variables are bound;
            // hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }

    public static ActivityProductDetailsDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductDetailsDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProductDetailsDialogBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_product_details_dialog, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductDetailsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductDetailsDialogBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not applied, and passes
        // the result to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_product_details_dialog, null, false), bindingComponent);
    }

    public static ActivityProductDetailsDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductDetailsDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's slot-0 marker passes; any other tag, null
        // included, throws a RuntimeException naming the tag found.
        if (!"layout/activity_product_details_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductDetailsDialogBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the views of the order details layout to typed fields, so callers can reach them without
 * looking each one up. The static table gives each view id a slot. The constructor has the data
 * binding library walk the inflated tree into an array by those slots and casts each slot into its
 * field. The static inflate and bind methods build instances. The layout has no binding variables,
 * so the dirty flag only tracks whether a rebind pass is still pending.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.custom.RecycerScrollView;

import org.obvaren.wmsc.R;

public class ActivityOrderDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the root, so the 17 ids in this table take slots 1 to 17.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView addressDetail;
    public final TextView addressTitle;
    public final Button btnRelation;
    public final ImageView groupImg;
    public final TextView groupName;
    public final ImageView ivImg;
    public final ImageView iviamge;
    public final LinearLayout llAddress;
    public final LinearLayout llCompany;
    public final TextView logisticsMessage;
    public final TextView logisticsTime;
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as dirty even before invalidateAll runs in
     * the constructor.
     */
    private long mDirtyFlags = -1;
    public final RecyclerView rvView1;
    public final RecyclerView rvView2;
    public final RecyclerView rvView3;
    public final RecyclerView rvView4;
    public final RecycerScrollView scrollView;
    public final Toolbar toolbar;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.ll_address, 4);
        sViewsWithIds.put(R.id.iviamge, 5);
        sViewsWithIds.put(R.id.logistics_message, 6);
        sViewsWithIds.put(R.id.logistics_time, 7);
        sViewsWithIds.put(R.id.address_title, 8);
        sViewsWithIds.put(R.id.address_detail, 9);
        sViewsWithIds.put(R.id.ll_company, 10);
        sViewsWithIds.put(R.id.group_img, 11);
        sViewsWithIds.put(R.id.group_name, 12);
        sViewsWithIds.put(R.id.btn_relation, 13);
        sViewsWithIds.put(R.id.rv_view1, 14);
        sViewsWithIds.put(R.id.rv_view2, 15);
        sViewsWithIds.put(R.id.rv_view3, 16);
        sViewsWithIds.put(R.id.rv_view4, 17);
    }

    public ActivityOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 18 is the root slot plus the 17 id slots; a view whose id is absent from the
        // inflated layout leaves its slot, and so its field, null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addressDetail = (TextView) bindings[9];
        this.addressTitle = (TextView) bindings[8];
        this.btnRelation = (Button) bindings[13];
        this.groupImg = (ImageView) bindings[11];
        this.groupName = (TextView) bindings[12];
        this.ivImg = (ImageView) bindings[3];
        this.iviamge = (ImageView) bindings[5];
        this.llAddress = (LinearLayout) bindings[4];
        this.llCompany = (LinearLayout) bindings[10];
        this.logisticsMessage = (TextView) bindings[6];
        this.logisticsTime = (TextView) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root once it has been mapped; setRootTag below then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.rvView1 = (RecyclerView) bindings[14];
        this.rvView2 = (RecyclerView) bindings[15];
        this.rvView3 = (RecyclerView) bindings[16];
        this.rvView4 = (RecyclerView) bindings[17];
        this.scrollView = (RecycerScrollView) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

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
     * Only resets the flag to 0, since there are no expressions to write into the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component; the four-argument form leaves inflation to
        // DataBindingUtil, which builds this class for the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_order_details, null, false), bindingComponent);
    }

    public static ActivityOrderDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, ends in the RuntimeException below, which prints the tag found,
        // for example "view tag isn't correct on view:null".
        if ("layout/activity_order_details_0".equals(view.getTag())) {
            return new ActivityOrderDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

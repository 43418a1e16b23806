/*
 * Exposes the views of the overlay map screen as typed fields, among them a map view, a sliding
 * drawer with its handle and content, a RecyclerView and the toolbar. A static table gives each id
 * a slot, and the constructor has mapBindings collect the tree into an array by those slots. It
 * then casts each slot to its field, tags the root with this binding and schedules a first pass.
 * Because the layout has no variables, the dirty flag only records whether that pass has run.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.view.WrappingSlidingDrawer;

import org.obvaren.wmsc.R;

public class ActivityOverlayMapBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root, so the 19 ids here take slots 1 to 19; adding a view means giving it an
     * unused slot and raising the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout bar;
    public final LinearLayout bom;
    public final LinearLayout content;
    public final MapView gMapView;
    public final RelativeLayout handle;
    public final ImageView ivCenter;
    public final ImageView ivLoc;
    public final ImageView ivLook;
    public final ImageView ivLook2;
    public final LinearLayout lookdetail;
    private final RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so the binding is dirty from the moment it exists.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout rlLoc;
    public final LinearLayout rltitle1;
    public final RelativeLayout rltitle2;
    public final RecyclerView rvNav;
    public final TextView toolCity;
    public final Toolbar toolbar;
    public final TextView tvLook;
    public final TextView tvLook2;
    public final WrappingSlidingDrawer wp;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolCity, 3);
        sViewsWithIds.put(R.id.gMapView, 4);
        sViewsWithIds.put(R.id.rl_loc, 5);
        sViewsWithIds.put(R.id.ivLoc, 6);
        sViewsWithIds.put(R.id.iv_center, 7);
        sViewsWithIds.put(R.id.wp, 8);
        sViewsWithIds.put(R.id.handle, 9);
        sViewsWithIds.put(R.id.rltitle1, 10);
        sViewsWithIds.put(R.id.iv_look, 11);
        sViewsWithIds.put(R.id.tv_look, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.bom, 14);
        sViewsWithIds.put(R.id.rltitle2, 15);
        sViewsWithIds.put(R.id.lookdetail, 16);
        sViewsWithIds.put(R.id.iv_look2, 17);
        sViewsWithIds.put(R.id.tv_look2, 18);
        sViewsWithIds.put(R.id.rvNav, 19);
    }

    public ActivityOverlayMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 20 slots in all: the root in 0 and the 19 ids in 1 to 19.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.bar = (RelativeLayout) bindings[1];
        this.bom = (LinearLayout) bindings[14];
        this.content = (LinearLayout) bindings[13];
        // The map view is only handed out here; this binding calls none of its lifecycle methods.
        this.gMapView = (MapView) bindings[4];
        this.handle = (RelativeLayout) bindings[9];
        this.ivCenter = (ImageView) bindings[7];
        this.ivLoc = (ImageView) bindings[6];
        this.ivLook = (ImageView) bindings[11];
        this.ivLook2 = (ImageView) bindings[17];
        this.lookdetail = (LinearLayout) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping leaves it free for setRootTag to attach this
        // binding.
        this.mboundView0.setTag(null);
        this.rlLoc = (RelativeLayout) bindings[5];
        this.rltitle1 = (LinearLayout) bindings[10];
        this.rltitle2 = (RelativeLayout) bindings[15];
        this.rvNav = (RecyclerView) bindings[19];
        this.toolCity = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.tvLook = (TextView) bindings[12];
        this.tvLook2 = (TextView) bindings[18];
        // The drawer is cast to its own class, so the layout must declare that exact type under
        // this id or construction fails with a ClassCastException.
        this.wp = (WrappingSlidingDrawer) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and asks the library for a rebind pass; with no expressions, that pass
     * only clears the flag.
     */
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
     * Refuses every variable id with false, as the layout declares none.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so a change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding it made for that
        // layout id, cast here to this type.
        return (ActivityOverlayMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_overlay_map, root, attachToRoot, bindingComponent);
    }

    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_overlay_map, null, false), bindingComponent);
    }

    public static ActivityOverlayMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOverlayMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything but this root tag, including null, throws a RuntimeException naming the tag
        // found.
        if ("layout/activity_overlay_map_0".equals(view.getTag())) {
            return new ActivityOverlayMapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Exposes the views of the fragment_home2 layout as typed public fields: eighteen id-mapped views
 * plus the root LinearLayout, several of them custom view classes. The constructor has mapBindings
 * fill a 19-slot array, casts each slot into its field, clears the root's layout tag, stores the
 * binding on the root and schedules a rebind. The layout has no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty flag. Instances
 * come from the inflate overloads or from bind, which accepts only a root tagged for this layout.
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
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.ImageCycleViewHome2;
import com.custom.MarqueeView2;
import com.custom.RecycerScrollView;

import org.obvaren.wmsc.R;

public class FragmentHome2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The eighteen ids take slots 1 to 18, and slot 0 holds the root, so the constructor asks for
     * 19 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView IvLoc;
    public final ImageView IvSeeks;
    public final ImageCycleViewHome2 ivCarousel;
    public final LinearLayout llCompany;
    public final LinearLayout llNedd;
    public final LinearLayout llProduct;
    public final LinearLayout llTop;
    public final LinearLayout llnews;
    /**
     * The initial -1 is nonzero, so a rebind counts as pending from the start. invalidateAll sets
     * it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvBrand;
    public final RecyclerView rvCategory;
    public final RecyclerView rvInformation;
    public final RecyclerView rvNedd;
    public final RecyclerView rvProduct;
    public final RecycerScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tvToolBar;
    public final MarqueeView2 viewfli;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.IvLoc, 2);
        sViewsWithIds.put(R.id.tvToolBar, 3);
        sViewsWithIds.put(R.id.IvSeeks, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.ivCarousel, 7);
        sViewsWithIds.put(R.id.rvCategory, 8);
        sViewsWithIds.put(R.id.llTop, 9);
        sViewsWithIds.put(R.id.viewfli, 10);
        sViewsWithIds.put(R.id.llnews, 11);
        sViewsWithIds.put(R.id.rvInformation, 12);
        sViewsWithIds.put(R.id.llCompany, 13);
        sViewsWithIds.put(R.id.rvBrand, 14);
        sViewsWithIds.put(R.id.llNedd, 15);
        sViewsWithIds.put(R.id.rvNedd, 16);
        sViewsWithIds.put(R.id.llProduct, 17);
        sViewsWithIds.put(R.id.rvProduct, 18);
    }

    public FragmentHome2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If the size were lowered to 18 or less, slot 18 would no longer fit.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.IvLoc = (ImageView) bindings[2];
        this.IvSeeks = (ImageView) bindings[4];
        // The casts to custom views require the layout to declare exactly these classes for these
        // ids; any other class fails with ClassCastException while the binding is built.
        this.ivCarousel = (ImageCycleViewHome2) bindings[7];
        this.llCompany = (LinearLayout) bindings[13];
        this.llNedd = (LinearLayout) bindings[15];
        this.llProduct = (LinearLayout) bindings[17];
        this.llTop = (LinearLayout) bindings[9];
        this.llnews = (LinearLayout) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so binding the same root again throws.
        this.rootLayout.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[5];
        this.rvBrand = (RecyclerView) bindings[14];
        this.rvCategory = (RecyclerView) bindings[8];
        this.rvInformation = (RecyclerView) bindings[12];
        this.rvNedd = (RecyclerView) bindings[16];
        this.rvProduct = (RecyclerView) bindings[18];
        this.scrollView = (RecycerScrollView) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        this.tvToolBar = (TextView) bindings[3];
        this.viewfli = (MarqueeView2) bindings[10];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings clears the
        // flag.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock shared with executeBindings, then has the base class
     * schedule the rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings runs after the latest invalidateAll.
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
     * Reads and clears the flags under the lock; with nothing bound, a rebind only resets the
     * pending state.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentHome2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_home2 into root, attaching it only when attachToRoot is
     * true, and returns the binding for its root view.
     */
    public static FragmentHome2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHome2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_home2, root, attachToRoot, bindingComponent);
    }

    public static FragmentHome2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and hands the result to bind, which checks the tag.
     */
    public static FragmentHome2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home2, null, false), bindingComponent);
    }

    public static FragmentHome2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHome2Binding bind(View view, DataBindingComponent bindingComponent) {
        // For example, a view tagged layout/fragment_home2_0 yields a new binding, while a null or
        // different tag throws RuntimeException, with the tag in the message.
        if ("layout/fragment_home2_0".equals(view.getTag())) {
            return new FragmentHome2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

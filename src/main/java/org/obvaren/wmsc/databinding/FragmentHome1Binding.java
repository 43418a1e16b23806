/*
 * Exposes the views of the fragment_home1 layout as typed public fields: nine id-mapped views plus
 * the root LinearLayout. The constructor has mapBindings fill a 10-slot array from the inflated
 * tree, casts each slot into its field, clears the root's layout tag, stores the binding on the
 * root and schedules a rebind. The layout has no variables, so the dirty flag only records whether
 * executeBindings is still due. Instances come from the inflate overloads or from bind, which
 * checks the root's tag first.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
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

import org.obvaren.wmsc.R;

public class FragmentHome1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The nine ids take slots 1 to 9, and slot 0 holds the root, which gives the 10-slot array
     * used in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView IvLoc;
    public final RelativeLayout Ivmessage;
    /**
     * The initial -1 already counts as pending. invalidateAll sets it to 1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1;
    public final ImageView ivZxing;
    public final LinearLayout llLoc;
    private final LinearLayout rootLayout;
    public final RecyclerView rvHomeView;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    public final TextView tvLoc;
    public final TextView tvSou;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_loc, 2);
        sViewsWithIds.put(R.id.IvLoc, 3);
        sViewsWithIds.put(R.id.tv_loc, 4);
        sViewsWithIds.put(R.id.tv_sou, 5);
        sViewsWithIds.put(R.id.iv_zxing, 6);
        sViewsWithIds.put(R.id.Ivmessage, 7);
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.rv_home_view, 9);
    }

    public FragmentHome1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Views whose ids appear in sViewsWithIds land in their slots. Any id missing from the
        // inflated layout leaves a null slot, and so a null field.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.IvLoc = (ImageView) bindings[3];
        this.Ivmessage = (RelativeLayout) bindings[7];
        this.ivZxing = (ImageView) bindings[6];
        this.llLoc = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Once this tag is cleared, a second bind on the same root fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.rvHomeView = (RecyclerView) bindings[9];
        this.swipe = (SwipeRefreshLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[1];
        this.tvLoc = (TextView) bindings[4];
        this.tvSou = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings clears the
        // flag.
        invalidateAll();
    }

    /**
     * The write happens under the same lock that executeBindings uses to clear the flags, so
     * neither update is lost between them.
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
     * The layout declares no variables, so every variable id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock; there are no expressions to apply, so a rebind
     * only resets the pending state.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentHome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_home1, attaching it to root only when attachToRoot is
     * true, and returns the binding for its root view.
     */
    public static FragmentHome1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHome1Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_home1, root, attachToRoot, bindingComponent);
    }

    public static FragmentHome1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then checks the tag and builds the binding through bind.
     */
    public static FragmentHome1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home1, null, false), bindingComponent);
    }

    public static FragmentHome1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHome1Binding bind(View view, DataBindingComponent bindingComponent) {
        // For example, a view tagged layout/fragment_home1_0 yields a new binding, while a null or
        // different tag reaches the RuntimeException, whose message includes the tag.
        if ("layout/fragment_home1_0".equals(view.getTag())) {
            return new FragmentHome1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

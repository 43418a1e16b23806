/*
 * Gives typed access to a TextView, a MaterialRefreshLayout and a RecyclerView in the
 * fragment_fragment_order layout. The static table assigns each id a slot, mapBindings fills those
 * slots from the inflated tree, and the constructor casts them into final fields. No data flows
 * through the binding afterwards.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.cjj.MaterialRefreshLayout;

import org.obvaren.wmsc.R;

public class FragmentFragmentOrderBinding extends ViewDataBinding {
    /**
     * The slot numbers here must match the indexes the constructor reads; for example, refresh is
     * put at 2 and read from bindings[2].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvEmpty, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rvorder, 3);
    }

    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvorder;
    public final TextView tvEmpty;

    public FragmentFragmentOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.refresh = (MaterialRefreshLayout) bindings[2];
        this.rvorder = (RecyclerView) bindings[3];
        this.tvEmpty = (TextView) bindings[1];
        // Runs after every field is assigned, so the binding registered on the root already holds
        // all its views.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Reports false in every case, since nothing in this class records a pending change.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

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
    }

    public static FragmentFragmentOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentOrderBinding(bindingComponent, view);
    }
}

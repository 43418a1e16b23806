/*
 * Binds a MaterialRefreshLayout and a RecyclerView from the fragment_product_collect layout to
 * final fields. The constructor fills them once through mapBindings. The overrides report no
 * variables, no pending bindings and no observed fields, so the binding is a fixed set of view
 * references.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import com.cjj.MaterialRefreshLayout;

import org.obvaren.wmsc.R;

public class FragmentProductCollectBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rvProduct, 2);
    }

    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvProduct;

    public FragmentProductCollectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array of 3: slot 1 holds refresh and slot 2 holds rvProduct, matching the static table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.refresh = (MaterialRefreshLayout) bindings[1];
        this.rvProduct = (RecyclerView) bindings[2];
        // Stores this binding on the root view so the library can find it later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No field is observed, so every change notification is answered with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static FragmentProductCollectBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_product_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductCollectBinding(bindingComponent, view);
    }
}

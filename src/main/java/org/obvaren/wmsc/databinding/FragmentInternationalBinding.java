/*
 * Exposes the SwipeRefreshLayout and RecyclerView of the fragment_international layout as final
 * fields and binds no data to them. The swipe view sits in slot 1 and rvProduct in slot 2 of the
 * array that mapBindings fills in the constructor. bind accepts only a root tagged for this
 * layout.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import org.obvaren.wmsc.R;

public class FragmentInternationalBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.rvProduct, 2);
    }

    public final RecyclerView rvProduct;
    public final SwipeRefreshLayout swipe;

    public FragmentInternationalBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, consistent with onFieldChange below returning false for any
        // change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.rvProduct = (RecyclerView) bindings[2];
        this.swipe = (SwipeRefreshLayout) bindings[1];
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static FragmentInternationalBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from fragment_fragment_home_detail fails here, because its tag differs,
        // even though that binding reads the same two ids.
        if (!"layout/fragment_international_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInternationalBinding(bindingComponent, view);
    }
}

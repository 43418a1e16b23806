/*
 * Exposes the single RecyclerView rvShop of the fragment_shopclassify layout through a binding
 * that carries no data. Its constructor locates the view once with mapBindings, and bind checks
 * the root view's tag before constructing it.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import org.obvaren.wmsc.R;

public class FragmentShopclassifyBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvShop, 1);
    }

    public final RecyclerView rvShop;

    public FragmentShopclassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers slot 0 plus slot 1, the only mapped slot, which holds rvShop.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.rvShop = (RecyclerView) bindings[1];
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

    /**
     * Empty because there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
    }

    public static FragmentShopclassifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this string, including a root with no tag, makes bind
        // throw a RuntimeException.
        if (!"layout/fragment_shopclassify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopclassifyBinding(bindingComponent, view);
    }
}

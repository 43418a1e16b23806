/*
 * Binds six views of the fragment_shopping_cart layout: a Toolbar, two TextViews, a
 * SwipeRefreshLayout, a RecyclerView and a Button. The id table assigns slots 1 to 6, and
 * mapBindings fills a seven-slot array from the root. The constructor casts each slot into its
 * final field, assigning the fields alphabetically rather than by slot. The binding holds no
 * variables, so its update methods are empty or return false.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class FragmentShoppingCartBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.rv_cart, 4);
        sViewsWithIds.put(R.id.tv_total, 5);
        sViewsWithIds.put(R.id.btn_checkout, 6);
    }

    public final Button btnCheckout;
    public final RecyclerView rvCart;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    public final TextView tvEmpty;
    public final TextView tvTotal;

    public FragmentShoppingCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 7 follows from the highest slot, 6, which holds btnCheckout. The casts below read
        // slots out of order, so check each index against the static table, not against its
        // position in the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.btnCheckout = (Button) bindings[6];
        this.rvCart = (RecyclerView) bindings[4];
        this.swipe = (SwipeRefreshLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvEmpty = (TextView) bindings[2];
        this.tvTotal = (TextView) bindings[5];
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

    public static FragmentShoppingCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root carrying another layout's tag throws here rather than returning a binding with
        // miscast views.
        if (!"layout/fragment_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShoppingCartBinding(bindingComponent, view);
    }
}

/*
 * Binds the fragment_classification layout and exposes the tvShop TextView, a ListView and a
 * RecyclerView as final fields, filled once in the constructor. mapBindings walks the root's tree
 * and puts each view whose id is in the static table into its slot; the fields are then cast from
 * those slots. No variables or observable fields exist, so nothing is ever pending.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class FragmentClassificationBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvShop, 1);
        sViewsWithIds.put(R.id.lvParent, 2);
        sViewsWithIds.put(R.id.rvChild, 3);
    }

    public final ListView lvParent;
    public final RecyclerView rvChild;
    public final TextView tvShop;

    public FragmentClassificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 4 covers slots 1 to 3. The ListView is read from slot 2 and the RecyclerView from
        // slot 3, as the table sets.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.lvParent = (ListView) bindings[2];
        this.rvChild = (RecyclerView) bindings[3];
        this.tvShop = (TextView) bindings[1];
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

    public static FragmentClassificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag throws here.
        if (!"layout/fragment_classification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassificationBinding(bindingComponent, view);
    }
}

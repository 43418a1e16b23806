/*
 * Holds an ImageView and two TextViews from the fragment_item_shopclassify layout as final fields.
 * mapBindings reads the views named in sViewsWithIds into a four-slot array once, and the
 * constructor casts each slot. The binding sets no content on these views itself.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class FragmentItemShopclassifyBinding extends ViewDataBinding {
    /**
     * One slot per id: ivLogo 1, tvTitle 2, tvAddress 3. The constructor reads the same indexes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvAddress, 3);
    }

    public final ImageView ivLogo;
    public final TextView tvAddress;
    public final TextView tvTitle;

    public FragmentItemShopclassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.ivLogo = (ImageView) bindings[1];
        this.tvAddress = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Any variable id is refused with false, since the binding declares no variables.
     */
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

    /**
     * Static factory. It checks the tag first, so a mismatched root throws instead of producing
     * fields cast from the wrong views.
     */
    public static FragmentItemShopclassifyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_item_shopclassify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentItemShopclassifyBinding(bindingComponent, view);
    }
}

/*
 * Gives typed access to a toolbar, a logo ImageView, three text views and a RecyclerView inside
 * the root tagged layout/activity_company_0. The static table assigns each id a slot, and the
 * constructor resolves them all in one mapBindings pass and casts each into its public final
 * field. The binding has no variables, so callers fill the views themselves.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityCompanyBinding extends ViewDataBinding {
    /**
     * Holds six child ids in slots 1 to 6; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.tvPhone, 5);
        sViewsWithIds.put(R.id.rvProduct, 6);
    }

    public final ImageView ivLogo;
    public final RecyclerView rvProduct;
    public final Toolbar toolbar;
    public final TextView tvAddress;
    public final TextView tvPhone;
    public final TextView tvTitle;

    public ActivityCompanyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 7 is slot 6 (rvProduct) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.ivLogo = (ImageView) bindings[2];
        this.rvProduct = (RecyclerView) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddress = (TextView) bindings[4];
        this.tvPhone = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        // Runs last so the root is tagged only after every field is set.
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

    public static ActivityCompanyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws a RuntimeException that names the tag found.
        if (!"layout/activity_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyBinding(bindingComponent, view);
    }
}

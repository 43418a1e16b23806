/*
 * Binding for layout activity_address that exposes its toolbar, address list and add button. The
 * static table assigns these ids to slots 1 to 3, and the constructor collects them in one
 * mapBindings pass over the root. There are no variables, so each update method is a no-op. bind()
 * checks the root's layout tag first.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import org.obvaren.wmsc.R;

public class ActivityAddressBinding extends ViewDataBinding {
    /**
     * View id to slot number; slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_address, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
    }

    public final Button btnAdd;
    public final RecyclerView rvAddress;
    public final Toolbar toolbar;

    public ActivityAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots are the root plus three ids; absent views leave null fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        // Slot indexes follow the table above, not field order.
        this.btnAdd = (Button) bindings[3];
        this.rvAddress = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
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

    public static ActivityAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for activity_address.
        if (!"layout/activity_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressBinding(bindingComponent, view);
    }
}

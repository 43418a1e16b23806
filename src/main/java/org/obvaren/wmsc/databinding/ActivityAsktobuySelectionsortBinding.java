/*
 * Exposes a toolbar, a button and two list views from the root tagged
 * layout/activity_asktobuy_selectionsort_0. The constructor reads the id-to-slot table once
 * through mapBindings and casts each slot into its public final field. The binding holds no
 * variables, so all other overrides are inert.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.obvaren.wmsc.R;

public class ActivityAsktobuySelectionsortBinding extends ViewDataBinding {
    /**
     * Holds four child ids in slots 1 to 4; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnSure, 2);
        sViewsWithIds.put(R.id.lvParent, 3);
        sViewsWithIds.put(R.id.lvChild, 4);
    }

    public final Button btnSure;
    public final ListView lvChild;
    public final ListView lvParent;
    public final Toolbar toolbar;

    public ActivityAsktobuySelectionsortBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 5 is slot 4 (lvChild) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.btnSure = (Button) bindings[2];
        // Fields are assigned in name order, not slot order, so the index in each cast is what
        // ties a field to its view id.
        this.lvChild = (ListView) bindings[4];
        this.lvParent = (ListView) bindings[3];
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

    public static ActivityAsktobuySelectionsortBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_asktobuy_selectionsort_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAsktobuySelectionsortBinding(bindingComponent, view);
    }
}

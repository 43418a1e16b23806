/*
 * Binds the fragment_brand layout and exposes a ListView, the groupDialog TextView and a SideBar
 * as final fields. The constructor fills them once from a mapBindings pass keyed by the static id
 * table. No variables or observable fields are declared, so all data-binding hooks do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.custom.SideBar;

import org.obvaren.wmsc.R;

public class FragmentBrandBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.listview, 1);
        sViewsWithIds.put(R.id.group_dialog, 2);
        sViewsWithIds.put(R.id.sidrbar, 3);
    }

    public final TextView groupDialog;
    public final ListView listview;
    public final SideBar sidrbar;

    public FragmentBrandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 4 covers slots 1 to 3. A failing SideBar cast means the sidrbar id is on a view
        // of another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.groupDialog = (TextView) bindings[2];
        this.listview = (ListView) bindings[1];
        this.sidrbar = (SideBar) bindings[3];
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

    public static FragmentBrandBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a foreign or missing tag, with the actual tag in the message.
        if (!"layout/fragment_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBrandBinding(bindingComponent, view);
    }
}

/*
 * Collects the toolbar, an image, three text views and a RecyclerView from one layout into final
 * fields, found once when the binding is built. The id table assigns slots 1 to 6, mapBindings
 * fills a seven-slot array from the root view tree, and the constructor casts each slot to its
 * field type. With no variables and no observed fields, setVariable and onFieldChange return false
 * and executeBindings does nothing.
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

public class ActivityLogisticsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.number, 4);
        sViewsWithIds.put(R.id.status, 5);
        // Slot 6 is the highest index, which is why the constructor asks for seven slots. A new id
        // added here needs that count raised to stay in range.
        sViewsWithIds.put(R.id.recyclerview, 6);
    }

    public final ImageView img;
    public final TextView name;
    public final TextView number;
    public final RecyclerView recyclerview;
    public final TextView status;
    public final Toolbar toolbar;

    public ActivityLogisticsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // recyclerview reads slot 6 and status reads slot 5, following the table rather than the
        // field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.img = (ImageView) bindings[2];
        this.name = (TextView) bindings[3];
        this.number = (TextView) bindings[4];
        this.recyclerview = (RecyclerView) bindings[6];
        this.status = (TextView) bindings[5];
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

    public static ActivityLogisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogisticsBinding(bindingComponent, view);
    }
}

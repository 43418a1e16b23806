/*
 * Keeps typed references to the toolbar and the title, time and content text views of one layout.
 * A static table gives each id a slot from 1 to 4, and the constructor has mapBindings fill a
 * five-slot array from the root's tree, then casts each slot into a final field. No variables are
 * declared, so the update overrides report nothing pending and do nothing. bind checks the root
 * tag before construction.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityInformationDetailsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }

    public final Toolbar toolbar;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvTitle;

    public ActivityInformationDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot numbers follow the table, not the field order: tvTitle reads slot 2, tvTime 3 and
        // tvContent 4. Editing the table means editing these indices too.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[1];
        this.tvContent = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[3];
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

    public static ActivityInformationDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_information_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInformationDetailsBinding(bindingComponent, view);
    }
}

/*
 * Gathers nine views of one layout into final fields: the toolbar, two CheckBoxes, a
 * MaterialRefreshLayout, a RecyclerView, two LinearLayouts and two TextViews. The static table
 * maps each id to a slot from 1 to 9, mapBindings fills a ten-slot array from the root view tree,
 * and the constructor casts each slot to its field's type. No variables or observed fields exist,
 * so the update overrides return false or do nothing. bind checks the root tag before building.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cjj.MaterialRefreshLayout;

import org.obvaren.wmsc.R;

public class ActivityMyCollectBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnManageOrComplete, 2);
        sViewsWithIds.put(R.id.tvCollectTitleId, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rvCollect, 5);
        sViewsWithIds.put(R.id.rlNodata, 6);
        sViewsWithIds.put(R.id.llLayout, 7);
        sViewsWithIds.put(R.id.cbxCollectAll, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
    }

    /**
     * Typed as CheckBox, so the view under this id in the layout must be a CheckBox or a subclass
     * for the constructor's cast to succeed.
     */
    public final CheckBox btnManageOrComplete;
    public final CheckBox cbxCollectAll;
    public final LinearLayout llLayout;
    public final MaterialRefreshLayout refresh;
    public final LinearLayout rlNodata;
    public final RecyclerView rvCollect;
    public final Toolbar toolbar;
    public final TextView tvCollectTitleId;
    public final TextView tvDelete;

    public ActivityMyCollectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots because the highest table index is 9. Each index from 1 to 9 is read exactly
        // once below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        this.btnManageOrComplete = (CheckBox) bindings[2];
        this.cbxCollectAll = (CheckBox) bindings[8];
        this.llLayout = (LinearLayout) bindings[7];
        this.refresh = (MaterialRefreshLayout) bindings[4];
        this.rlNodata = (LinearLayout) bindings[6];
        this.rvCollect = (RecyclerView) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        this.tvCollectTitleId = (TextView) bindings[3];
        this.tvDelete = (TextView) bindings[9];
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

    public static ActivityMyCollectBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCollectBinding(bindingComponent, view);
    }
}

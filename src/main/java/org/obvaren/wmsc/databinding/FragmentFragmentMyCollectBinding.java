/*
 * Binds a TabLayout and a ViewPager from the fragment_fragment_my_collect layout into final
 * fields, with nothing to compute or observe. Construction runs mapBindings over the root once,
 * and bind rejects any root whose tag does not name this layout.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import org.obvaren.wmsc.R;

public class FragmentFragmentMyCollectBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.vp_pager, 2);
    }

    public final TabLayout tablayout;
    public final ViewPager vpPager;

    public FragmentFragmentMyCollectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: tablayout goes in slot 1 and vpPager in slot 2, as set in the static table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.tablayout = (TabLayout) bindings[1];
        this.vpPager = (ViewPager) bindings[2];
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
     * Returning false tells the caller that no variable id is accepted, because the binding
     * declares none.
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

    public static FragmentFragmentMyCollectBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_fragment_my_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentMyCollectBinding(bindingComponent, view);
    }
}

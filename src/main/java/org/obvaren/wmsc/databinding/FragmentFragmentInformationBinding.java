/*
 * Wraps the fragment_fragment_information layout and exposes a TextView, a SwipeRefreshLayout and
 * a RecyclerView as public final fields. The views are found once, at construction, through
 * mapBindings and the sViewsWithIds table. bind rejects a root view inflated from another layout
 * by comparing its tag.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class FragmentFragmentInformationBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvMore, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.rvNews, 3);
    }

    public final RecyclerView rvNews;
    public final SwipeRefreshLayout swipe;
    public final TextView tvMore;

    public FragmentFragmentInformationBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument, 0, is the number of observable fields this binding watches, which is
        // why onFieldChange below ignores every change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.rvNews = (RecyclerView) bindings[3];
        this.swipe = (SwipeRefreshLayout) bindings[2];
        this.tvMore = (TextView) bindings[1];
        // Registers this binding on the root view so the data binding library can return it when
        // later asked for that view's binding.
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

    public static FragmentFragmentInformationBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_fragment_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentInformationBinding(bindingComponent, view);
    }
}

/*
 * Holds typed references to four child views of the fragment_fragment_home_mlj layout: two
 * TextViews, a TabLayout and a ViewPager. mapBindings collects the views listed in sViewsWithIds
 * into an array, and the constructor casts each slot into a final field. The binding has no
 * variables or expressions to evaluate, so its update methods do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class FragmentFragmentHomeMljBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_fenlei, 1);
        sViewsWithIds.put(R.id.tabstrip, 2);
        sViewsWithIds.put(R.id.IvSeeks, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }

    public final TextView btnFenlei;
    public final TextView IvSeeks;
    public final TabLayout tabstrip;
    public final ViewPager viewpager;

    public FragmentFragmentHomeMljBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers slots 1 to 4. Each cast below expects the view with that id to have the
        // matching widget type; otherwise the cast throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.btnFenlei = (TextView) bindings[1];
        this.IvSeeks = (TextView) bindings[3];
        this.tabstrip = (TabLayout) bindings[2];
        this.viewpager = (ViewPager) bindings[4];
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

    public static FragmentFragmentHomeMljBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag fails this check, because equals on a non-null string returns false for null,
        // and so does a different tag.
        if (!"layout/fragment_fragment_home_mlj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentHomeMljBinding(bindingComponent, view);
    }
}

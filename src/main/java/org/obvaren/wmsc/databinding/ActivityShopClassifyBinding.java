/*
 * Holds typed references to eleven views of the activity_shop_classify layout, including the
 * toolbar, a SearchEditText, a MyScrollView, a ViewPagerIndicator and a ViewPager. The constructor
 * has mapBindings fill a twelve-slot array from the view tree using the static id table, then
 * casts slots 1 to 11 into final fields. No variables are bound and no fields are observed, so the
 * update methods are empty or return false, and bind checks the root's tag before constructing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.custom.MyScrollView;
import com.custom.SearchEditText;
import com.custom.ViewPagerIndicator;

import org.obvaren.wmsc.R;

public class ActivityShopClassifyBinding extends ViewDataBinding {
    /**
     * Slots 1 to 11 follow the order of the entries here; for example, R.id.mScrollView maps to
     * slot 7, which becomes mScrollView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.lineTop, 5);
        sViewsWithIds.put(R.id.groupTop1, 6);
        sViewsWithIds.put(R.id.mScrollView, 7);
        sViewsWithIds.put(R.id.groupTop2, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.pager, 11);
    }

    public final TextView back;
    /**
     * bottom and lineTop are typed as plain View, so any view class under those ids passes the
     * cast.
     */
    public final View bottom;
    public final SearchEditText edittext;
    public final LinearLayout groupTop1;
    public final LinearLayout groupTop2;
    public final ViewPagerIndicator indicator;
    public final View lineTop;
    public final MyScrollView mScrollView;
    public final ViewPager pager;
    public final TextView search;
    public final Toolbar toolbar;

    public ActivityShopClassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots are needed because the highest slot used is 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
        this.back = (TextView) bindings[2];
        this.bottom = (View) bindings[10];
        this.edittext = (SearchEditText) bindings[3];
        this.groupTop1 = (LinearLayout) bindings[6];
        this.groupTop2 = (LinearLayout) bindings[8];
        this.indicator = (ViewPagerIndicator) bindings[9];
        this.lineTop = (View) bindings[5];
        this.mScrollView = (MyScrollView) bindings[7];
        // Each cast throws ClassCastException if the view under that id is not of the declared
        // type.
        this.pager = (ViewPager) bindings[11];
        this.search = (TextView) bindings[4];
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

    public static ActivityShopClassifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag fails this check too.
        if (!"layout/activity_shop_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopClassifyBinding(bindingComponent, view);
    }
}

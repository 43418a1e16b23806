/*
 * Binds the fragment3 layout and exposes sixteen views as final fields: a toolbar, three
 * TextViews, a SearchEditText, an ImageCycleViewHome1, four LinearLayouts, four ImageViews, a
 * MaterialRefreshLayout and a RecyclerView. The constructor makes one mapBindings pass over the
 * root's view tree and places each view whose id is in the static table into the matching slot. It
 * then casts each slot into its field. There are no layout variables or observable fields, so the
 * binding never has pending work.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cjj.MaterialRefreshLayout;
import com.custom.ImageCycleViewHome1;
import com.custom.SearchEditText;

import org.obvaren.wmsc.R;

public class Fragment3Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 16 in table order. Each LinearLayout's slot is directly followed by
        // an ImageView's slot, for example llClick at 8 and then ivclick at 9.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnFenlei, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.btnsearch, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.ivCarousel, 6);
        sViewsWithIds.put(R.id.tvcommon, 7);
        sViewsWithIds.put(R.id.llClick, 8);
        sViewsWithIds.put(R.id.ivclick, 9);
        sViewsWithIds.put(R.id.llNews, 10);
        sViewsWithIds.put(R.id.ivnews, 11);
        sViewsWithIds.put(R.id.llPrice, 12);
        sViewsWithIds.put(R.id.ivprice, 13);
        sViewsWithIds.put(R.id.llgrid, 14);
        sViewsWithIds.put(R.id.ivgrid, 15);
        sViewsWithIds.put(R.id.rvProduct, 16);
    }

    public final TextView btnFenlei;
    public final TextView btnsearch;
    public final SearchEditText edittext;
    public final ImageCycleViewHome1 ivCarousel;
    public final ImageView ivclick;
    public final ImageView ivgrid;
    public final ImageView ivnews;
    public final ImageView ivprice;
    public final LinearLayout llClick;
    public final LinearLayout llgrid;
    public final LinearLayout llNews;
    public final LinearLayout llPrice;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvProduct;
    public final Toolbar toolbar;
    public final TextView tvcommon;

    public Fragment3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 17 is the top slot, 16, plus one; adding a view at slot 17 means this length must
        // rise to 18 with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, null, sViewsWithIds);
        this.btnFenlei = (TextView) bindings[2];
        this.btnsearch = (TextView) bindings[4];
        // Custom view types are cast straight from their slots, so the views at slots 3, 5 and 6
        // must be a SearchEditText, a MaterialRefreshLayout and an ImageCycleViewHome1, or a
        // ClassCastException follows.
        this.edittext = (SearchEditText) bindings[3];
        this.ivCarousel = (ImageCycleViewHome1) bindings[6];
        this.ivclick = (ImageView) bindings[9];
        this.ivgrid = (ImageView) bindings[15];
        this.ivnews = (ImageView) bindings[11];
        this.ivprice = (ImageView) bindings[13];
        this.llClick = (LinearLayout) bindings[8];
        this.llgrid = (LinearLayout) bindings[14];
        this.llNews = (LinearLayout) bindings[10];
        this.llPrice = (LinearLayout) bindings[12];
        this.refresh = (MaterialRefreshLayout) bindings[5];
        this.rvProduct = (RecyclerView) bindings[16];
        this.toolbar = (Toolbar) bindings[1];
        this.tvcommon = (TextView) bindings[7];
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

    public static Fragment3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's string, including an untagged view,
        // before the constructor's casts run.
        if (!"layout/fragment3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Fragment3Binding(bindingComponent, view);
    }
}

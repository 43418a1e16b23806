/*
 * Gives typed access to six views in the root tagged layout/activity_confirm_order_0: a toolbar,
 * an ImageView, a SwipeRefreshLayout, a RecyclerView, a text view and a button. The constructor
 * resolves the static id-to-slot table in one mapBindings pass and casts each slot into a public
 * final field. With no variables, the other overrides do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityConfirmOrderBinding extends ViewDataBinding {
    /**
     * Ids with underscores, such as tv_heji_price, become camel-case fields such as tvHejiPrice
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.rvView, 4);
        sViewsWithIds.put(R.id.tv_heji_price, 5);
        sViewsWithIds.put(R.id.btn_submit_order, 6);
    }

    public final Button btnSubmitOrder;
    public final ImageView ivImg;
    public final RecyclerView rvView;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    public final TextView tvHejiPrice;

    public ActivityConfirmOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 7 is slot 6 (btnSubmitOrder) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.btnSubmitOrder = (Button) bindings[6];
        this.ivImg = (ImageView) bindings[2];
        this.rvView = (RecyclerView) bindings[4];
        // The views in slot 3 (swipe) and slot 4 (rvView) must be a SwipeRefreshLayout and a
        // RecyclerView, or the cast throws.
        this.swipe = (SwipeRefreshLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvHejiPrice = (TextView) bindings[5];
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

    public static ActivityConfirmOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            // Only the exact tag is accepted; anything else throws with the actual tag in the
            // message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmOrderBinding(bindingComponent, view);
    }
}

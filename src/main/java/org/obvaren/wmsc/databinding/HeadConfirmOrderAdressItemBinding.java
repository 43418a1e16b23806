/*
 * Binds a LinearLayout and two TextViews from the head_confirm_order_adress_item layout to final
 * fields. The static table assigns ll_address, tv_name_phone and tv_address slots 1 to 3, and the
 * constructor reads them from a four-slot array built by mapBindings. The binding carries no
 * variables, so it only supplies view references.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class HeadConfirmOrderAdressItemBinding extends ViewDataBinding {
    /**
     * Keys are resource ids from R; values are slots in the array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_address, 1);
        sViewsWithIds.put(R.id.tv_name_phone, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
    }

    public final LinearLayout llAddress;
    public final TextView tvAddress;
    public final TextView tvNamePhone;

    public HeadConfirmOrderAdressItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: tv_name_phone sits at 2 and tv_address at 3, so the tvAddress field reads
        // bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.llAddress = (LinearLayout) bindings[1];
        this.tvAddress = (TextView) bindings[3];
        this.tvNamePhone = (TextView) bindings[2];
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

    /**
     * With no observed fields, every change is answered with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static HeadConfirmOrderAdressItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/head_confirm_order_adress_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadConfirmOrderAdressItemBinding(bindingComponent, view);
    }
}

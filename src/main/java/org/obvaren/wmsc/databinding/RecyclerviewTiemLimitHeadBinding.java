/*
 * A data-binding class for the head of a time-limit list: it exposes an image, a text view and a
 * countdown view, and has no variables. Use bind to attach it to a view inflated from
 * recyclerview_tiem_limit_head.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import cn.iwgang.countdownview.CountdownView;

import org.obvaren.wmsc.R;

public class RecyclerviewTiemLimitHeadBinding extends ViewDataBinding {
    /**
     * Gives each id a fixed slot: image 1, tvTimeLimit 2, cvCountdownView 3. Slot 0 is left for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tvTimeLimit, 2);
        sViewsWithIds.put(R.id.cvCountdownView, 3);
    }

    public final CountdownView cvCountdownView;
    public final ImageView image;
    public final TextView tvTimeLimit;

    public RecyclerviewTiemLimitHeadBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Size 4 is the root plus the three mapped views. The fields below read slots 1 to 3 by
        // the numbers put in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.cvCountdownView = (CountdownView) bindings[3];
        this.image = (ImageView) bindings[1];
        this.tvTimeLimit = (TextView) bindings[2];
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

    public static RecyclerviewTiemLimitHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other tag throws before the
        // three casts could fail.
        if (!"layout/recyclerview_tiem_limit_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerviewTiemLimitHeadBinding(bindingComponent, view);
    }
}

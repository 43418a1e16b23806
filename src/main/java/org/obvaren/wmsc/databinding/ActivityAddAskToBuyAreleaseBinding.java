/*
 * Binding for layout activity_add_ask_to_buy_arelease that exposes ten id'd views as final fields.
 * The constructor walks the root once through mapBindings, using sViewsWithIds to place each view
 * in a slot, and then casts each slot into its field. There are no variables, so each update hook
 * is a no-op. bind() checks the root's tag before building.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityAddAskToBuyAreleaseBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is left for the root, so ids start
     * at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvFTitle, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvDays, 5);
        sViewsWithIds.put(R.id.tvNum, 6);
        sViewsWithIds.put(R.id.gvImage, 7);
        sViewsWithIds.put(R.id.ivLogo, 8);
        sViewsWithIds.put(R.id.tvCompany, 9);
        sViewsWithIds.put(R.id.btnRelease, 10);
    }

    public final Button btnRelease;
    public final GridView gvImage;
    public final ImageView ivLogo;
    public final Toolbar toolbar;
    public final TextView tvCompany;
    public final TextView tvDays;
    public final TextView tvFTitle;
    public final TextView tvNum;
    public final TextView tvPrice;
    public final TextView tvTitle;

    public ActivityAddAskToBuyAreleaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots are 10 ids plus the root slot 0; a view missing from the layout leaves its
        // slot, and so its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, null, sViewsWithIds);
        // Each index must equal the slot given to that id above, and the cast must match the
        // layout's element type, or construction throws ClassCastException.
        this.btnRelease = (Button) bindings[10];
        this.gvImage = (GridView) bindings[7];
        this.ivLogo = (ImageView) bindings[8];
        this.toolbar = (Toolbar) bindings[1];
        this.tvCompany = (TextView) bindings[9];
        this.tvDays = (TextView) bindings[5];
        this.tvFTitle = (TextView) bindings[3];
        this.tvNum = (TextView) bindings[6];
        this.tvPrice = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
    }

    /**
     * No variables or expressions exist, so there is nothing to refresh.
     */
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

    public static ActivityAddAskToBuyAreleaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The marker tag identifies this layout's root; any other view throws.
        if (!"layout/activity_add_ask_to_buy_arelease_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAskToBuyAreleaseBinding(bindingComponent, view);
    }
}

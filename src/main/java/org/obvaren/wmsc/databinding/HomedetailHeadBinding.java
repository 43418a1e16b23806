/*
 * Binds eight views of the homedetail_head layout to final fields: an ImageCycleViewHome1, an
 * EditText, three LinearLayouts, two ImageViews and a TextView. The static table puts each id in a
 * slot from 1 to 8. In the constructor, mapBindings fills a nine-slot array from the root, and
 * each field takes the cast of its slot. No variables or observed fields exist, so the update
 * overrides are empty or return false.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.custom.ImageCycleViewHome1;

import org.obvaren.wmsc.R;

public class HomedetailHeadBinding extends ViewDataBinding {
    /**
     * Slot numbers must stay in step with the constructor; for example, llClick is put at 4 and
     * read from bindings[4], and ivclick is at 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageCycleview, 1);
        sViewsWithIds.put(R.id.edittext, 2);
        sViewsWithIds.put(R.id.llZonghe, 3);
        sViewsWithIds.put(R.id.llClick, 4);
        sViewsWithIds.put(R.id.ivclick, 5);
        sViewsWithIds.put(R.id.llPrice, 6);
        sViewsWithIds.put(R.id.ivprice, 7);
        sViewsWithIds.put(R.id.tvcommon, 8);
    }

    public final EditText edittext;
    public final ImageCycleViewHome1 imageCycleview;
    public final ImageView ivclick;
    public final ImageView ivprice;
    public final LinearLayout llClick;
    public final LinearLayout llPrice;
    public final LinearLayout llZonghe;
    public final TextView tvcommon;

    public HomedetailHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 9 equals the highest slot (8, for tvcommon) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        this.edittext = (EditText) bindings[2];
        this.imageCycleview = (ImageCycleViewHome1) bindings[1];
        this.ivclick = (ImageView) bindings[5];
        this.ivprice = (ImageView) bindings[7];
        this.llClick = (LinearLayout) bindings[4];
        this.llPrice = (LinearLayout) bindings[6];
        this.llZonghe = (LinearLayout) bindings[3];
        this.tvcommon = (TextView) bindings[8];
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

    public static HomedetailHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match exactly; otherwise bind throws before any cast is attempted.
        if (!"layout/homedetail_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomedetailHeadBinding(bindingComponent, view);
    }
}

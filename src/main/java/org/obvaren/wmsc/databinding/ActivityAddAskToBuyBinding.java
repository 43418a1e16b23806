/*
 * Binding for layout activity_add_ask_to_buy that holds eighteen id'd views as final fields. The
 * static table gives each id a slot from 1 to 18, and the constructor reads those slots out of one
 * mapBindings pass. Each update hook is empty because the layout declares no variables. bind()
 * accepts only a root carrying this layout's tag.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityAddAskToBuyBinding extends ViewDataBinding {
    /**
     * View id to slot index, with slot 0 reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvToolBar, 2);
        sViewsWithIds.put(R.id.etTitle, 3);
        sViewsWithIds.put(R.id.etFTitle, 4);
        sViewsWithIds.put(R.id.llClass, 5);
        sViewsWithIds.put(R.id.etClass, 6);
        sViewsWithIds.put(R.id.etStart, 7);
        sViewsWithIds.put(R.id.llPriceq, 8);
        sViewsWithIds.put(R.id.etEnd, 9);
        sViewsWithIds.put(R.id.ivCanecel, 10);
        sViewsWithIds.put(R.id.tvadd, 11);
        sViewsWithIds.put(R.id.tvDate, 12);
        sViewsWithIds.put(R.id.etNum, 13);
        sViewsWithIds.put(R.id.llImageTv, 14);
        sViewsWithIds.put(R.id.tvImgName, 15);
        sViewsWithIds.put(R.id.imgAddDetail, 16);
        sViewsWithIds.put(R.id.horizontialListview, 17);
        // The highest slot is 18, which is why the array is sized 19 below.
        sViewsWithIds.put(R.id.btnEdit, 18);
    }

    public final Button btnEdit;
    /**
     * Despite the et prefix this field is a TextView, while tvDate is an EditText; each field type
     * must match its layout element.
     */
    public final TextView etClass;
    public final EditText etEnd;
    public final EditText etFTitle;
    public final EditText etNum;
    public final EditText etStart;
    public final EditText etTitle;
    public final GridView horizontialListview;
    public final ImageView imgAddDetail;
    public final ImageView ivCanecel;
    public final LinearLayout llClass;
    public final LinearLayout llImageTv;
    public final LinearLayout llPriceq;
    public final Toolbar toolbar;
    public final TextView tvadd;
    public final EditText tvDate;
    public final TextView tvImgName;
    public final TextView tvToolBar;

    public ActivityAddAskToBuyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 19 slots are the root plus the 18 ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, null, sViewsWithIds);
        // Index 18 is btnEdit's slot from the table; a changed slot number must be updated in both
        // places.
        this.btnEdit = (Button) bindings[18];
        this.etClass = (TextView) bindings[6];
        this.etEnd = (EditText) bindings[9];
        this.etFTitle = (EditText) bindings[4];
        this.etNum = (EditText) bindings[13];
        this.etStart = (EditText) bindings[7];
        this.etTitle = (EditText) bindings[3];
        this.horizontialListview = (GridView) bindings[17];
        this.imgAddDetail = (ImageView) bindings[16];
        this.ivCanecel = (ImageView) bindings[10];
        this.llClass = (LinearLayout) bindings[5];
        this.llImageTv = (LinearLayout) bindings[14];
        this.llPriceq = (LinearLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[1];
        this.tvadd = (TextView) bindings[11];
        // The cast follows the layout element, an EditText, and a mismatch throws at construction.
        this.tvDate = (EditText) bindings[12];
        this.tvImgName = (TextView) bindings[15];
        this.tvToolBar = (TextView) bindings[2];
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

    public static ActivityAddAskToBuyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_add_ask_to_buy_0".equals(view.getTag())) {
            // A different tag means the view was not inflated from this layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAskToBuyBinding(bindingComponent, view);
    }
}

/*
 * Gives typed access to a toolbar, a radio group with two radio buttons, and a frame container in
 * the root tagged layout/activity_classify_product_0. The constructor resolves all five views
 * through mapBindings using the static id-to-slot table and stores them in public final fields.
 * Since there are no variables, the remaining overrides do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.obvaren.wmsc.R;

public class ActivityClassifyProductBinding extends ViewDataBinding {
    /**
     * Maps ids to slots 1 to 5, with slot 0 taken by the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radioButton1, 3);
        sViewsWithIds.put(R.id.radioButton2, 4);
        sViewsWithIds.put(R.id.frameContent, 5);
    }

    public final FrameLayout frameContent;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioGroup radioGroup;
    public final Toolbar toolbar;

    public ActivityClassifyProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 6 is the highest slot (5, for frameContent) plus one; adding a higher slot
        // without raising this length would index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.frameContent = (FrameLayout) bindings[5];
        // radioButton1 and radioButton2 sit in slots 3 and 4, right after radioGroup in slot 2.
        this.radioButton1 = (RadioButton) bindings[3];
        this.radioButton2 = (RadioButton) bindings[4];
        this.radioGroup = (RadioGroup) bindings[2];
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

    public static ActivityClassifyProductBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_classify_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClassifyProductBinding(bindingComponent, view);
    }
}

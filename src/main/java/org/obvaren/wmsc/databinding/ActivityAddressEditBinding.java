/*
 * Binding for layout activity_address_edit that exposes the name, phone and address input fields.
 * The ids map to slots 1 to 3, the constructor fills the fields from one mapBindings pass, and the
 * update hooks are empty because there are no variables. bind() verifies the root's tag first.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import org.obvaren.wmsc.R;

public class ActivityAddressEditBinding extends ViewDataBinding {
    /**
     * id to slot table, with slot 0 reserved for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_address, 3);
    }

    public final EditText etAddress;
    public final EditText etName;
    public final EditText etPhone;

    public ActivityAddressEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots cover the root and three EditTexts; an id missing from the layout leaves its
        // field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        // Field order is alphabetical, so indexes are taken from the slot table: et_address is 3.
        this.etAddress = (EditText) bindings[3];
        this.etName = (EditText) bindings[1];
        this.etPhone = (EditText) bindings[2];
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

    public static ActivityAddressEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_address_edit is bound; any other view throws.
        if (!"layout/activity_address_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressEditBinding(bindingComponent, view);
    }
}

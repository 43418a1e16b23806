/*
 * Binds a layout whose child views are not looked up by id and which declares no variables, so the
 * constructor passes zero observed fields to the base class and only attaches the binding to the
 * root. bind is the checked entry point: it throws RuntimeException with the offending tag
 * whenever the root's tag is not the expected layout string, null included.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityFriendCiclePublishBinding extends ViewDataBinding {
    public ActivityFriendCiclePublishBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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

    public static ActivityFriendCiclePublishBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_friend_cicle_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendCiclePublishBinding(bindingComponent, view);
    }
}

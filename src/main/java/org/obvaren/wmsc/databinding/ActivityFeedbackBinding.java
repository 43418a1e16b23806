/*
 * Gives typed access to a toolbar, a text field, a text view and a button in the root tagged
 * layout/activity_feedback_0. The constructor finds the four views once with mapBindings from the
 * static id-to-slot table and casts them into public final fields. There are no variables, so the
 * binding never updates views itself.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Snake-case ids such as edit_feedback map to camel-case fields such as editFeedback; slot 0
     * is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edit_feedback, 2);
        sViewsWithIds.put(R.id.number, 3);
        sViewsWithIds.put(R.id.btn_send_feedback, 4);
    }

    public final Button btnSendFeedback;
    public final EditText editFeedback;
    public final TextView number;
    public final Toolbar toolbar;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 5 is slot 4 (btnSendFeedback) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.btnSendFeedback = (Button) bindings[4];
        this.editFeedback = (EditText) bindings[2];
        // number is a TextView, not an EditText, so the view with that id must be a TextView or a
        // subclass of it.
        this.number = (TextView) bindings[3];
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

    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
}

/*
 * Exposes five views of the root tagged layout/activity_comment_0: a RelativeLayout, a toolbar, an
 * ImageView, an EditText and a Button held in the field relSubmit. The constructor looks them up
 * once through mapBindings and the static slot table. No variables are bound, so the other
 * overrides are empty.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.obvaren.wmsc.R;

public class ActivityCommentBinding extends ViewDataBinding {
    /**
     * rel takes slot 1, ahead of toolbar at slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.et, 4);
        sViewsWithIds.put(R.id.relSubmit, 5);
    }

    public final EditText et;
    public final ImageView img;
    public final RelativeLayout rel;
    public final Button relSubmit;
    public final Toolbar toolbar;

    public ActivityCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Length 6 covers slot 0 plus slots 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.et = (EditText) bindings[4];
        this.img = (ImageView) bindings[3];
        this.rel = (RelativeLayout) bindings[1];
        // relSubmit is typed Button, so the view with id relSubmit must be a Button or the cast
        // throws.
        this.relSubmit = (Button) bindings[5];
        this.toolbar = (Toolbar) bindings[2];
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

    public static ActivityCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws before any lookup runs.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }
}

/*
 * Holds the toolbar, a save Button and a RichEditor from one layout, fetched once when the binding
 * is built. The static table assigns each id a slot from 1 to 3, mapBindings fills a four-slot
 * array from the root's view tree, and the constructor casts the slots into final fields. Nothing
 * is bound by expression, so the update hooks return false or do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import com.view.imageviewtext.RichEditor;

import org.obvaren.wmsc.R;

public class ActivityImageViewTextBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnSave, 2);
        sViewsWithIds.put(R.id.mEditor, 3);
    }

    public final Button btnSave;
    public final RichEditor mEditor;
    public final Toolbar toolbar;

    public ActivityImageViewTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.btnSave = (Button) bindings[2];
        // RichEditor is a library widget, so the layout must place that exact class, or a
        // subclass, at R.id.mEditor; otherwise this cast throws ClassCastException.
        this.mEditor = (RichEditor) bindings[3];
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

    public static ActivityImageViewTextBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_image_view_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImageViewTextBinding(bindingComponent, view);
    }
}

/*
 * Holds direct references to the toolbar, the avatar image and three text views of one layout,
 * found once when the binding is built. The static id table tells mapBindings which array slot
 * each view id fills, and the constructor then casts those slots into the public fields. bind
 * checks the root's tag before any of that runs. No variables or observed fields are bound, so the
 * update hooks do nothing.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityFriendCicleDetailBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slots run 1 to 5, so the
     * array is sized 6 and slot 0 is not read into any field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
    }

    public final ImageView ivHead;
    public final Toolbar toolbar;
    public final TextView tvContent;
    public final TextView tvName;
    public final TextView tvTime;

    public ActivityFriendCicleDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.ivHead = (ImageView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvContent = (TextView) bindings[4];
        this.tvName = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[5];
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

    public static ActivityFriendCicleDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_friend_cicle_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendCicleDetailBinding(bindingComponent, view);
    }
}

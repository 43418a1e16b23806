/*
 * Gives typed access to the company-introduce edit layout: a toolbar, an edit button, two logo
 * images and two text inputs. Callers reach these views without looking them up by id. The static
 * inflate and bind methods check the root's layout tag, then build the binding. The constructor
 * walks the view tree once with mapBindings, casts each slot to its field and marks the binding
 * dirty. The layout declares no variables, so a rebind only clears the dirty flags.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.custom.RoundImageView;

import org.obvaren.wmsc.R;

public class ActivityCompanyIntroduceEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to the
     * root, so these ids use slots 1 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final Button btnEdit;
    public final EditText etContent;
    public final EditText etName;
    public final ImageView ivAddLogo;
    public final RoundImageView ivLogo;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnEdit, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.ivAddLogo, 4);
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.etContent, 6);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
     * rebind. invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityCompanyIntroduceEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 7 is one root slot plus the six ids above. A view whose class does not match
        // its cast below fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnEdit = (Button) bindings[2];
        this.etContent = (EditText) bindings[6];
        this.etName = (EditText) bindings[5];
        this.ivAddLogo = (ImageView) bindings[4];
        this.ivLogo = (RoundImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked. setRootTag then links this binding to
        // the root, so DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps the 64-bit write from racing with the reads in hasPendingBindings and
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Takes and clears the flags under the lock; nothing here writes to a view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityCompanyIntroduceEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyIntroduceEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCompanyIntroduceEditBinding)DataBindingUtil.<ActivityCompanyIntroduceEditBinding>inflate(inflater, R.layout.activity_company_introduce_edit, root, attachToRoot, bindingComponent);
    }
    public static ActivityCompanyIntroduceEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container. Routing through
     * bind makes the tag check run.
     */
    public static ActivityCompanyIntroduceEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_company_introduce_edit, null, false), bindingComponent);
    }
    public static ActivityCompanyIntroduceEditBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCompanyIntroduceEditBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here. So does one with no tag, and the message
        // then ends in "null".
        if (!"layout/activity_company_introduce_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCompanyIntroduceEditBinding(bindingComponent, view);
    }
}

/*
 * Exposes the views of the registration form as typed fields: the phone, code, password, repeat
 * password and invite inputs, the image views see1 and see2, the send-code and agreement texts,
 * the submit button and the toolbar. Construction goes through inflate or bind, and bind accepts
 * only a root tagged for activity_register. The constructor then maps the tree once into an
 * 18-slot array and casts each slot. The fields registerCodeline and registerRepeatLine are typed
 * as plain View. No variables exist, so the dirty-flag methods only track whether the scheduled
 * rebind has run.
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
import android.widget.TextView;

import org.obvaren.wmsc.R;

public class ActivityRegisterBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings with 17 entries in slots 1 through 17; slot 0 is left for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Root LinearLayout, private so that callers use getRoot; its tag is cleared in the
     * constructor.
     */
    private final LinearLayout mboundView0;
    /**
     * Rebind bits, guarded by synchronized(this) in every method that touches them.
     */
    private long mDirtyFlags;
    public final TextView registerAgreement;
    public final Button registerBtn;
    public final EditText registerCode;
    public final View registerCodeline;
    public final LinearLayout registerCodeview;
    public final EditText registerInvite;
    public final EditText registerPhone;
    public final EditText registerPwd;
    public final LinearLayout registerRepeatInvite;
    public final View registerRepeatLine;
    public final EditText registerRepeatPwd;
    public final LinearLayout registerRepeatView;
    public final TextView registerSendcode;
    public final LinearLayout registerView;
    public final ImageView see1;
    public final ImageView see2;
    public final Toolbar toolbar;

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil; with attachToRoot true the form is added to root,
        // otherwise root only supplies layout params.
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent means no inherited layout params; the new view then passes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag marks the root of activity_register; a null tag or any other tag leads
        // to the exception.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which shows which layout was passed in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slots follow the order of the entries here, from toolbar at 1 to register_agreement at
        // 17.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.register_view, 2);
        sViewsWithIds.put(R.id.register_phone, 3);
        sViewsWithIds.put(R.id.register_sendcode, 4);
        sViewsWithIds.put(R.id.register_codeview, 5);
        sViewsWithIds.put(R.id.register_code, 6);
        sViewsWithIds.put(R.id.register_codeline, 7);
        sViewsWithIds.put(R.id.register_pwd, 8);
        sViewsWithIds.put(R.id.see1, 9);
        sViewsWithIds.put(R.id.register_repeat_view, 10);
        sViewsWithIds.put(R.id.register_repeat_pwd, 11);
        sViewsWithIds.put(R.id.see2, 12);
        sViewsWithIds.put(R.id.register_repeat_line, 13);
        sViewsWithIds.put(R.id.register_repeat_invite, 14);
        sViewsWithIds.put(R.id.register_invite, 15);
        sViewsWithIds.put(R.id.register_btn, 16);
        sViewsWithIds.put(R.id.register_agreement, 17);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end lowers the value to 1.
        this.mDirtyFlags = -1;
        // 18 slots, so index 17 for registerAgreement fits; slot 0 receives the root.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerAgreement = (TextView) bindings[17];
        this.registerBtn = (Button) bindings[16];
        this.registerCode = (EditText) bindings[6];
        // Cast to plain View, so any view type in the layout is accepted for this slot.
        this.registerCodeline = (View) bindings[7];
        this.registerCodeview = (LinearLayout) bindings[5];
        this.registerInvite = (EditText) bindings[15];
        this.registerPhone = (EditText) bindings[3];
        this.registerPwd = (EditText) bindings[8];
        this.registerRepeatInvite = (LinearLayout) bindings[14];
        this.registerRepeatLine = (View) bindings[13];
        this.registerRepeatPwd = (EditText) bindings[11];
        this.registerRepeatView = (LinearLayout) bindings[10];
        this.registerSendcode = (TextView) bindings[4];
        this.registerView = (LinearLayout) bindings[2];
        this.see1 = (ImageView) bindings[9];
        this.see2 = (ImageView) bindings[12];
        this.toolbar = (Toolbar) bindings[1];
        // Registers this binding on the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        // Requests the first pass, leaving hasPendingBindings true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false because the form layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed; the super call was given 0 observers.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Takes and clears the flags under the lock; nothing else runs because no expressions
            // are bound.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}

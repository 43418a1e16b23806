/*
 * Holds direct references to the views of the product exchange screen layout, so callers can use
 * them without findViewById lookups. Every inflate overload ends either in DataBindingUtil.inflate
 * or in the two-argument bind, and bind accepts only a root whose tag matches this layout before
 * it runs the constructor. The constructor lets mapBindings walk the view tree once, filling a
 * 28-slot array whose indices come from the static sViewsWithIds table, then copies each slot into
 * a typed final field. The layout declares no variables, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only tracks whether a requested rebind has run.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;
import com.view.TextViewPriceDetail;
import com.view.imageviewtext.RichEditor;

import org.obvaren.wmsc.R;

public class ActivityProductExchangeBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; it is filled once in
     * the static block below and shared by every instance.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView btnExchange;
    public final ImageCycleViewHome1 imagecycleview;
    public final ImageView ivBack;
    public final ImageView ivFunction;
    public final ImageView ivShops;
    public final LinearLayout llLayout;
    public final RelativeLayout llactivity;
    public final LinearLayout llcouopn;
    public final RelativeLayout llfenlei;
    public final LinearLayout lpingjia1;
    public final RichEditor mEditor;
    public final TextView money;
    /**
     * Bit set of pending rebind work, guarded by synchronizing on this binding; a nonzero value
     * means executeBindings has yet to run.
     */
    private long mDirtyFlags;
    public final RelativeLayout rlDetail;
    public final TextView title;
    public final Toolbar toolbars;
    public final TextView tvBuyNum;
    public final TextView tvChooseguige;
    public final TextView tvChooseguige1;
    public final TextView tvEnd;
    public final TextView tvGuige;
    public final TextView tvImage;
    public final TextView tvKucun;
    public final TextView tvOldPrice;
    public final TextView tvPingjia1;
    public final TextViewPriceDetail tvPrice1;
    public final CountdownView tvTime;
    public final WebView webView;
    public final RecycerScrollView zsvView;

    /**
     * Uses the app-wide default component, exactly as if DataBindingUtil.getDefaultComponent()
     * were passed to the four-argument overload.
     */
    public static ActivityProductExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductExchangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the layout is bound in one step; when attachToRoot
        // is true the result is added to root, and root also supplies layout params.
        return (ActivityProductExchangeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_exchange, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductExchangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container; the result then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_product_exchange, null, false), bindingComponent);
    }

    public static ActivityProductExchangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductExchangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this exact tag; any other view, including one
        // with a null tag, fails the check.
        if ("layout/activity_product_exchange_0".equals(view.getTag())) {
            return new ActivityProductExchangeBinding(bindingComponent, view);
        }
        // Fails fast rather than casting views from the wrong layout into the typed fields.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Index 0 is absent from this table because mapBindings places the tagged root there,
        // which becomes rlDetail. The highest index, 27 for btn_exchange, sets the array size of
        // 28 used in the constructor.
        sViewsWithIds.put(R.id.zsvView, 1);
        sViewsWithIds.put(R.id.imagecycleview, 2);
        sViewsWithIds.put(R.id.llactivity, 3);
        sViewsWithIds.put(R.id.tv_price1, 4);
        sViewsWithIds.put(R.id.tv_oldPrice, 5);
        sViewsWithIds.put(R.id.tv_buyNum, 6);
        sViewsWithIds.put(R.id.tv_kucun, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_end, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.llcouopn, 11);
        sViewsWithIds.put(R.id.tv_chooseguige1, 12);
        sViewsWithIds.put(R.id.lpingjia1, 13);
        sViewsWithIds.put(R.id.tv_pingjia1, 14);
        sViewsWithIds.put(R.id.llfenlei, 15);
        sViewsWithIds.put(R.id.tv_chooseguige, 16);
        sViewsWithIds.put(R.id.tv_guige, 17);
        sViewsWithIds.put(R.id.tvImage, 18);
        sViewsWithIds.put(R.id.webView, 19);
        sViewsWithIds.put(R.id.mEditor, 20);
        sViewsWithIds.put(R.id.toolbars, 21);
        sViewsWithIds.put(R.id.ivBack, 22);
        sViewsWithIds.put(R.id.ivFunction, 23);
        sViewsWithIds.put(R.id.ivShops, 24);
        sViewsWithIds.put(R.id.llLayout, 25);
        sViewsWithIds.put(R.id.money, 26);
        sViewsWithIds.put(R.id.btn_exchange, 27);
    }

    public ActivityProductExchangeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field observers, matching onFieldChange, which observes nothing.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll narrows the value to 1, so hasPendingBindings
        // already reports true during construction.
        this.mDirtyFlags = -1;
        // 28 is one past the largest index in sViewsWithIds, so slot 27 exists for btnExchange;
        // each slot is cast below to the field's view type.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.btnExchange = (TextView) bindings[27];
        this.imagecycleview = (ImageCycleViewHome1) bindings[2];
        this.ivBack = (ImageView) bindings[22];
        this.ivFunction = (ImageView) bindings[23];
        this.ivShops = (ImageView) bindings[24];
        this.llLayout = (LinearLayout) bindings[25];
        this.llactivity = (RelativeLayout) bindings[3];
        this.llcouopn = (LinearLayout) bindings[11];
        this.llfenlei = (RelativeLayout) bindings[15];
        this.lpingjia1 = (LinearLayout) bindings[13];
        this.mEditor = (RichEditor) bindings[20];
        this.money = (TextView) bindings[26];
        // Slot 0 holds the root view itself, found through its layout tag.
        this.rlDetail = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been captured.
        this.rlDetail.setTag(null);
        this.title = (TextView) bindings[10];
        this.toolbars = (Toolbar) bindings[21];
        this.tvBuyNum = (TextView) bindings[6];
        this.tvChooseguige = (TextView) bindings[16];
        this.tvChooseguige1 = (TextView) bindings[12];
        this.tvEnd = (TextView) bindings[9];
        this.tvGuige = (TextView) bindings[17];
        this.tvImage = (TextView) bindings[18];
        this.tvKucun = (TextView) bindings[7];
        this.tvOldPrice = (TextView) bindings[5];
        this.tvPingjia1 = (TextView) bindings[14];
        this.tvPrice1 = (TextViewPriceDetail) bindings[4];
        this.tvTime = (CountdownView) bindings[8];
        this.webView = (WebView) bindings[19];
        this.zsvView = (RecycerScrollView) bindings[1];
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        // Schedules the first executeBindings pass, which clears the flags set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit; there are no variable bits to mark.
            this.mDirtyFlags = 1;
        }
        // Asks the base class to run executeBindings later rather than immediately.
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
        // Rejects every variable id because the layout declares none; returning false tells the
        // caller that the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the flags under the lock, so an invalidateAll from another thread
            // lands either before or after the reset. Afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}

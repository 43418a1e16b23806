/*
 * Gives typed references to the views of the product detail screen layout, so callers can reach
 * them without looking each one up by id. A static table assigns 49 view ids to array slots 1 to
 * 49. The constructor has the data binding library's mapBindings fill a 50-slot array by walking
 * the view tree, then casts each slot into its field. The static inflate and bind methods create
 * instances, and bind refuses any view whose tag is not this layout's marker. No variables are
 * declared, so the dirty flag only records whether a rebind is pending, and executeBindings just
 * clears it without pushing data to any view.
 */
package org.obvaren.wmsc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;
import com.view.TextViewPrice;
import com.view.TextViewPriceDetail;
import com.view.imageviewtext.RichEditor;

import org.obvaren.wmsc.R;

public class ActivityProductDetailBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are declared, so mapBindings gets null here and fills the array from
     * tags and the id table alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs a layout view id with the slot mapBindings puts that view in; slot 0 is
        // kept for the root, so the array size passed to mapBindings must be larger than the
        // highest slot, 49.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id zsvView lands in slot 1 and the constructor reads
        // bindings[1] into zsvView; changing a slot number here means changing the matching cast
        // too.
        sViewsWithIds.put(R.id.zsvView, 1);
        sViewsWithIds.put(R.id.imagecycleview, 2);
        sViewsWithIds.put(R.id.llactivity, 3);
        sViewsWithIds.put(R.id.tv_price1, 4);
        sViewsWithIds.put(R.id.tv_oldPrice, 5);
        sViewsWithIds.put(R.id.tv_buyNum, 6);
        sViewsWithIds.put(R.id.tv_kucun, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_end, 9);
        sViewsWithIds.put(R.id.ivShare, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.tvmPrice, 13);
        sViewsWithIds.put(R.id.tvoldmoney, 14);
        sViewsWithIds.put(R.id.tvoldbuy, 15);
        sViewsWithIds.put(R.id.tv_shengyu, 16);
        sViewsWithIds.put(R.id.Vip, 17);
        sViewsWithIds.put(R.id.btn_Vip, 18);
        sViewsWithIds.put(R.id.tv1, 19);
        sViewsWithIds.put(R.id.tv2, 20);
        sViewsWithIds.put(R.id.tv3, 21);
        sViewsWithIds.put(R.id.llcouopn, 22);
        sViewsWithIds.put(R.id.tv_chooseguige1, 23);
        sViewsWithIds.put(R.id.lpingjia1, 24);
        sViewsWithIds.put(R.id.tv_pingjia1, 25);
        sViewsWithIds.put(R.id.llfenlei, 26);
        sViewsWithIds.put(R.id.tv_chooseguige, 27);
        sViewsWithIds.put(R.id.lpingjia, 28);
        sViewsWithIds.put(R.id.tv_pingjia, 29);
        sViewsWithIds.put(R.id.llCompany, 30);
        sViewsWithIds.put(R.id.companyLogo, 31);
        sViewsWithIds.put(R.id.companyName, 32);
        sViewsWithIds.put(R.id.address, 33);
        sViewsWithIds.put(R.id.tvImage, 34);
        sViewsWithIds.put(R.id.webView, 35);
        sViewsWithIds.put(R.id.mEditor, 36);
        sViewsWithIds.put(R.id.rvProduct, 37);
        sViewsWithIds.put(R.id.toolbars, 38);
        sViewsWithIds.put(R.id.ivBack, 39);
        sViewsWithIds.put(R.id.ivFunction, 40);
        sViewsWithIds.put(R.id.ivShops, 41);
        sViewsWithIds.put(R.id.llLayout, 42);
        sViewsWithIds.put(R.id.kefu, 43);
        sViewsWithIds.put(R.id.shangpu, 44);
        sViewsWithIds.put(R.id.lshoucang, 45);
        sViewsWithIds.put(R.id.ivshoucang, 46);
        sViewsWithIds.put(R.id.shoucang, 47);
        sViewsWithIds.put(R.id.tv_goshop, 48);
        sViewsWithIds.put(R.id.tv_buy, 49);
    }
    // views
    public final TextView Vip;
    public final TextView address;
    public final Button btnVip;
    public final ImageView companyLogo;
    public final TextView companyName;
    public final ImageCycleViewHome1 imagecycleview;
    public final ImageView ivBack;
    public final ImageView ivFunction;
    public final TextView ivShare;
    public final ImageView ivShops;
    public final ImageView ivshoucang;
    public final TextView kefu;
    public final View line;
    public final LinearLayout llCompany;
    public final LinearLayout llLayout;
    public final RelativeLayout llactivity;
    public final LinearLayout llcouopn;
    public final LinearLayout llfenlei;
    public final LinearLayout lpingjia;
    public final LinearLayout lpingjia1;
    public final LinearLayout lshoucang;
    public final RichEditor mEditor;
    public final RelativeLayout rlDetail;
    public final RecyclerView rvProduct;
    public final TextView shangpu;
    public final TextView shoucang;
    public final TextView title;
    public final Toolbar toolbars;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tvBuy;
    public final TextView tvBuyNum;
    public final TextView tvChooseguige;
    public final TextView tvChooseguige1;
    public final TextView tvEnd;
    public final TextView tvGoshop;
    public final TextView tvImage;
    public final TextView tvKucun;
    public final TextView tvOldPrice;
    public final TextView tvPingjia;
    public final TextView tvPingjia1;
    public final TextViewPriceDetail tvPrice1;
    public final TextView tvShengyu;
    public final CountdownView tvTime;
    public final TextViewPrice tvmPrice;
    public final TextView tvoldbuy;
    public final TextView tvoldmoney;
    public final WebView webView;
    public final RecycerScrollView zsvView;

    public ActivityProductDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 50 slots, 0 for the root and 1 to 49 from sViewsWithIds; a slot whose view is
        // not found in the inflated tree stays null, and so does its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds);
        // Each cast assumes the view class used in the layout XML; a different class throws
        // ClassCastException here, during construction.
        this.Vip = (TextView) bindings[17];
        this.address = (TextView) bindings[33];
        this.btnVip = (Button) bindings[18];
        this.companyLogo = (ImageView) bindings[31];
        this.companyName = (TextView) bindings[32];
        this.imagecycleview = (ImageCycleViewHome1) bindings[2];
        this.ivBack = (ImageView) bindings[39];
        this.ivFunction = (ImageView) bindings[40];
        this.ivShare = (TextView) bindings[10];
        this.ivShops = (ImageView) bindings[41];
        this.ivshoucang = (ImageView) bindings[46];
        this.kefu = (TextView) bindings[43];
        this.line = (View) bindings[11];
        this.llCompany = (LinearLayout) bindings[30];
        this.llLayout = (LinearLayout) bindings[42];
        this.llactivity = (RelativeLayout) bindings[3];
        this.llcouopn = (LinearLayout) bindings[22];
        this.llfenlei = (LinearLayout) bindings[26];
        this.lpingjia = (LinearLayout) bindings[28];
        this.lpingjia1 = (LinearLayout) bindings[24];
        this.lshoucang = (LinearLayout) bindings[45];
        this.mEditor = (RichEditor) bindings[36];
        this.rlDetail = (RelativeLayout) bindings[0];
        // Clears the root's layout marker tag, and setRootTag below then records this binding on
        // root so DataBindingUtil can find it from the view later.
        this.rlDetail.setTag(null);
        this.rvProduct = (RecyclerView) bindings[37];
        this.shangpu = (TextView) bindings[44];
        this.shoucang = (TextView) bindings[47];
        this.title = (TextView) bindings[12];
        this.toolbars = (Toolbar) bindings[38];
        this.tv1 = (TextView) bindings[19];
        this.tv2 = (TextView) bindings[20];
        this.tv3 = (TextView) bindings[21];
        this.tvBuy = (TextView) bindings[49];
        this.tvBuyNum = (TextView) bindings[6];
        this.tvChooseguige = (TextView) bindings[27];
        this.tvChooseguige1 = (TextView) bindings[23];
        this.tvEnd = (TextView) bindings[9];
        this.tvGoshop = (TextView) bindings[48];
        this.tvImage = (TextView) bindings[34];
        this.tvKucun = (TextView) bindings[7];
        this.tvOldPrice = (TextView) bindings[5];
        this.tvPingjia = (TextView) bindings[29];
        this.tvPingjia1 = (TextView) bindings[25];
        this.tvPrice1 = (TextViewPriceDetail) bindings[4];
        this.tvShengyu = (TextView) bindings[16];
        this.tvTime = (CountdownView) bindings[8];
        this.tvmPrice = (TextViewPrice) bindings[13];
        this.tvoldbuy = (TextView) bindings[15];
        this.tvoldmoney = (TextView) bindings[14];
        this.webView = (WebView) bindings[35];
        this.zsvView = (RecycerScrollView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1, the only flag used here, then
     * asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to write
     * it, so it reports true from an invalidate until the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no binding variables, so every variableId is refused and false tells the
     * caller nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Takes and zeroes the flags under the lock; with no variables there is nothing to apply to
     * the views, so the only effect is that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates the layout into root and returns the binding for its root
     * view, which for this layout resource is this class.
     */
    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityProductDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_detail, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // applied against any parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_product_detail, null, false), bindingComponent);
    }

    public static ActivityProductDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals the slot-0 marker of this layout; any other tag,
     * including null, throws a RuntimeException naming the tag found.
     */
    public static ActivityProductDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_product_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Drives the product detail screen through the ProductDetailView interface: load requests the
 * detail with the user's token and hands the raw body to the view on success. The other methods
 * take a ProductDetailEntity from the caller; dataProcessing, specIndex and setTagOneData turn its
 * spec lists into tag rows and spec indices passed to ActivityProductDetail.activity. The rest
 * open screens, start chats, share, collect, post to the cart and dial, with network results
 * reported through view.error or view.ToastMsg. State is limited to the fixed view, context and
 * product id plus one lazily built popup.
 */
package com.membermvp.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.MyApplication;
import com.activity.ActivityImageWebPerview;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyMessage;
import com.activity.ActivityProductCollect;
import com.activity.ActivityProductDetail;
import com.activity.ActivityProductExchange;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.common.Collects;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.TagGroup;
import com.entity.ProductDetailEntity;
import com.membermvp.view.ProductDetailView;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.RongIM;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityProductDetailsDialogBinding;

/**
 * 商品详情: loads the product (apps/product/detail), fills the spec dialog, collects, adds to the cart
 * (apps/cart/add) and leads to the screens the detail page opens.
 */
public class ProductDetailPresenter {
    /**
     * Receives results, errors and navigation requests from this presenter.
     */
    private final ProductDetailView view;
    /**
     * Used for requests, preferences, dialogs and chats; it is cast to BaseActivity or Activity
     * only after instanceof checks.
     */
    private final Context context;
    private final String productId;
    /**
     * Built on the first showfunction call and reused afterwards, so its click listeners are set
     * once.
     */
    private PopupWindow popupWindow;

    /**
     * productId stays fixed for this presenter and goes into every detail request.
     */
    public ProductDetailPresenter(ProductDetailPresenter self, ProductDetailView view, Context context, String productId) {
        this.view = view;
        this.context = context;
        this.productId = productId;
    }

    public void load() {
        // enqueue returns at once; OkHttp runs these callbacks later on its own thread, not the
        // caller's.
        MyApplication.okHttpManage.getHttpCall("apps/product/detail?id=" + productId + "&token=" + UserUntil.getToken(context)).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // The loading indicator is stopped before the error is shown; a network failure
                // reports a fixed message rather than the exception.
                stopLoad();
                view.error("网络连接失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String body = response.body().string();
                JSONObject object = JSON.parseObject(body);
                // Only code 40000 counts as success; any other code shows the server's hint.
                if (object.getIntValue("code") == 40000) {
                    // On success the raw body string is passed on, not a parsed entity, and the
                    // loading indicator is not stopped here.
                    view.getRefreshView(body);
                } else {
                    stopLoad();
                    view.error(object.getString("hint"));
                }
            }
        });
    }

    private void stopLoad() {
        // A context that is not a BaseActivity has no indicator to stop, so the call is skipped.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).stopLoad();
        }
    }

    // 从外部链接打开时返回首页
    public void goback(String guideurl) {
        // A non-empty guideurl opens ActivityMainHome before this screen finishes; null or "" just
        // finishes.
        if (guideurl != null && !guideurl.equals("")) {
            view.goActivity(ActivityMainHome.class);
        }
        view.gotofinish();
    }

    // 去购物车
    public void finishAllActivity() {
        // With no home activity alive, the preference isFour is set to true, home is started and
        // this screen finishes.
        if (ActivityMainHome.mMainHomeActivity == null) {
            LSharePreference.getInstance(context).setBoolean("isFour", true);
            view.goActivity(ActivityMainHome.class);
            view.gotofinish();
            return;
        }
        // Otherwise the live home activity is passed to fiinishOutsideMain before the view's
        // gotoshops runs.
        MyApplication.getInstance().fiinishOutsideMain(ActivityMainHome.mMainHomeActivity);
        view.gotoshops();
    }

    public void showfunction(View anchor) {
        // The null check keeps the popup and its listeners from being inflated again on later
        // taps.
        if (popupWindow == null) {
            View v = View.inflate(context, R.layout.popupwindow_home, null);
            popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // ColorDrawable(0) is fully transparent; the popup is created focusable through the
            // last constructor argument.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            v.findViewById(R.id.ll_message).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each item dismisses the popup before navigating so it does not stay over the
                    // next screen.
                    popupWindow.dismiss();
                    view.goActivity(ActivityMyMessage.class);
                }
            });
            v.findViewById(R.id.ll_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    view.goActivity(ActivityMainHome.class);
                }
            });
            v.findViewById(R.id.ll_kefu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    view.call();
                }
            });
        }
        // Shown below the anchor each time, reusing the same window.
        popupWindow.showAsDropDown(anchor);
    }

    // 联系商家
    public void gochat(String companyId, String companyName) {
        // Nothing happens for a logged-out user.
        if (UserUntil.isLogin(context)) {
            // Shop chat ids are "c_" plus the company id, so companyId 12 gives "c_12"; when that
            // equals the user's own id the user is that shop, and the conversation list opens
            // instead of a chat with itself.
            if (UserUntil.getRid(context).equals("c_" + companyId)) {
                RongIM.getInstance().startConversationList(context);
            } else {
                RongIM.getInstance().startPrivateChat(context, "c_" + companyId, companyName);
            }
        }
    }

    // 系统分享
    public void initShare(Activity activity, ProductDetailEntity entity) {
        // Without list there is no title or link to send, so no share sheet opens.
        if (entity.getList() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is the title, a space and the full link built from weburl by okHttpManage.url.
        intent.putExtra(Intent.EXTRA_TEXT, entity.getList().getDetail().getTitle() + " " + MyApplication.okHttpManage.url(entity.getList().getDetail().getWeburl()));
        // The chooser lets the user pick any app that accepts plain text.
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    public void goCompany(String brandId, String brandTitle) {
        // The brand id and title travel under the keys id and name.
        Bundle bundle = new Bundle();
        bundle.putString("id", brandId);
        bundle.putString("name", brandTitle);
        view.goActivity(ActivityProductCollect.class, bundle);
    }

    // 收藏类别 2 = 商品
    public void Onclickcollect(Collects collects, String collectCode, String title, String id) {
        // A logged-out tap only stops the loading indicator and sends nothing.
        if (!UserUntil.isLogin(context)) {
            stopLoad();
            return;
        }
        // "40005" means not yet collected, so the tap adds; any other value, including null (the
        // literal is checked first), deletes, for example "40006" sends collectDel with a null
        // title. The last argument, 1 or 2, goes through to Collects.collect unchanged.
        if ("40005".equals(collectCode)) {
            collects.collect(context, "apps/general/collectAdd", title, "2", id, 1);
        } else {
            collects.collect(context, "apps/general/collectDel", null, "2", id, 2);
        }
    }

    public void lookPicture(ArrayList<String> urls, int position, String id) {
        // Opens the image viewer with the URL list, the start position, the product id and the
        // flag "flagtwo".
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", urls);
        bundle.putString("flag", "flagtwo");
        bundle.putInt("position", position);
        bundle.putString("id", id);
        view.goActivity(ActivityImageWebPerview.class, bundle);
    }

    /**
     * Fills the spec dialog: spec1 tags pick through setTagInfo, spec2 tags through setTagInfos with the index in
     * list.spec of the chosen pair. Also shows the coin exchange link when the server marks the product for it.
     */
    public void dataProcessing(final ProductDetailEntity e, final ActivityProductDetailsDialogBinding b) {
        // The exchange link is handled first so it appears even when the product has no specs.
        exchangeLink(e.getList().getExchange_id());
        b.tvTitleName.setText(e.getList().getDetail().getTitle());
        final List<String> spec1 = e.getList().getSpec1();
        // Without spec1 the dialog keeps only the title; no tag rows or listeners are set.
        if (spec1 == null || spec1.isEmpty()) {
            return;
        }
        b.guigeline.setVisibility(View.VISIBLE);
        b.tvType.setVisibility(View.VISIBLE);
        b.tvType.setText("请选择规格");
        b.tagGroup.setTags(spec1);
        // The second tag row and sducr stay hidden until a first-level tag is picked.
        b.tagTop.setVisibility(View.GONE);
        b.sducr.setVisibility(View.GONE);
        // two decides whether a second level exists; with spec2 empty the first tag alone picks
        // the entry.
        final boolean two = !e.getList().getSpec2().isEmpty();
        b.tagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(int index) {
                ActivityProductDetail.activity.setTagInfo(index);
                b.sducr.setVisibility(two ? View.VISIBLE : View.GONE);
                // An empty spec2 makes specIndex match on spec1 alone and return the first entry
                // with that value: with spec [(red,S),(red,M),(blue,S)], tapping red passes 0.
                // Unlike the second-row handler, a -1 from no match is passed on as is.
                ActivityProductDetail.activity.setTagInfos(specIndex(e, spec1.get(index), ""));
                if (two) {
                    // With a single level no choice summary is written, so the type text stays
                    // "请选择规格".
                    b.tvType.setText("已选：'" + spec1.get(index) + "'");
                }
            }
        });
        b.tagTop.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(int index) {
                // Only the first checked first-level tag counts; with none checked k is -1 and
                // nothing changes.
                int[] checked = b.tagGroup.getCheckTags();
                // index is read as a position in spec2: with red checked and M tapped, the spec
                // list above gives 1.
                int k = checked.length == 0 ? -1 : specIndex(e, spec1.get(checked[0]), e.getList().getSpec2().get(index));
                // A pair with no matching spec entry leaves the current selection untouched.
                if (k >= 0) {
                    ActivityProductDetail.activity.setTagInfos(k);
                }
            }
        });
    }

    private int specIndex(ProductDetailEntity e, String spec1, String spec2) {
        // Linear search returning the first list.spec position whose spec1 equals the given value
        // and whose spec2 does too, unless spec2 is "", which matches any; duplicates resolve to
        // the earliest entry, and -1 comes back when nothing matches or the list is empty.
        List<ProductDetailEntity.ListBean.SpecBean> spec = e.getList().getSpec();
        for (int i = 0; i < spec.size(); i++) {
            if (spec.get(i).getSpec1().equals(spec1) && (spec2.equals("") || spec.get(i).getSpec2().equals(spec2))) {
                return i;
            }
        }
        return -1;
    }

    // 可用密拉币兑换的商品：标题下显示兑换入口
    private void exchangeLink(final String exchangeId) {
        // A null or empty id, or a context that is not an Activity, leaves the row as it is.
        if (exchangeId == null || exchangeId.equals("") || !(context instanceof Activity)) {
            return;
        }
        // The row is looked up in the activity's layout on each call; it is only shown here and
        // never hidden again.
        View row = ((Activity) context).findViewById(R.id.tv_exchange);
        row.setVisibility(View.VISIBLE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", exchangeId);
                // The exchange id, not the product id, goes to ActivityProductExchange under the
                // key id.
                view.goActivity(ActivityProductExchange.class, bundle);
            }
        });
    }

    /**
     * The spec entries whose spec1 is spec1[index]: spec2, img, price, stock, spec_id and "index" in list.spec.
     */
    public List<Map<String, String>> setTagOneData(ProductDetailEntity e, int index) {
        List<Map<String, String>> list = new ArrayList<>();
        // Each entry's spec1 is compared with spec1[index]; with spec [(red,S),(red,M),(blue,S)]
        // and index pointing at red, two maps come back with index "0" and "1". No match gives an
        // empty list.
        List<ProductDetailEntity.ListBean.SpecBean> spec = e.getList().getSpec();
        for (int i = 0; i < spec.size(); i++) {
            ProductDetailEntity.ListBean.SpecBean s = spec.get(i);
            if (s.getSpec1().equals(e.getList().getSpec1().get(index))) {
                Map<String, String> map = new HashMap<>();
                map.put("spec2", s.getSpec2());
                map.put("img", s.getImg());
                map.put("price", s.getPrice());
                map.put("stock", s.getStock());
                map.put("spec_id", s.getSpec_id());
                // Stored as text because the map holds only strings; Integer.parseInt turns it
                // back into a list.spec position.
                map.put("index", i + "");
                list.add(map);
            }
        }
        return list;
    }

    // 加入购物车
    public void addProdcutShop(HashMap<String, String> params) {
        // Every param becomes a form field; null values are sent as empty strings.
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        // The request is queued; its outcome reaches the user only as a toast.
        MyApplication.okHttpManage.getHttpCall("apps/cart/add", builder).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                view.ToastMsg("网络连接失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The server's hint is shown whatever the code, so success and refusal both end
                // here.
                view.ToastMsg(JSON.parseObject(response.body().string()).getString("hint"));
            }
        });
    }

    public void callPhone(final String phone) {
        // Asks before dialing; the cancel button has no listener and just closes the dialog.
        new AlertDialog.Builder(context).setMessage("拨打客服电话 " + phone + " ？")
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                }).show();
    }
}

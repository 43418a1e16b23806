/*
 * Renders each action label of an order as a clickable text button and maps every label to one
 * action on the order that ActivityOrderDetails is showing. All order data is read from static
 * fields of ActivityOrderDetails (mId, mCompanyId, mCompanyName, payment_id, mEntity), so those
 * must be filled before any button is tapped. Some labels open another screen through
 * okHttpManage.StartActivity, and others post a form through mHttpRequest with request type 0.
 * Each click records its label in mAction, and responseSucceed reads it when the reply arrives to
 * choose between closing the detail screen and reloading it.
 */
package com.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.MyApplication;
import com.activity.ActivityApplySubmit;
import com.activity.ActivityComment;
import com.activity.ActivityLogistics;
import com.activity.ActivityOrderDetails;
import com.base.http.HttpRequestPresenter;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.PayUtils;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.entity.OrderDetailsEntity;
import com.squareup.okhttp.FormEncodingBuilder;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;

/**
 *  订单详情操作按钮（提醒发货、确认收货等）
 */
public class OrderDetails4Adapter extends BaseQuickAdapter<String> implements IHttpRequest {
    /**
     * Sends every form post of this adapter and reports replies to responseSucceed, because this
     * adapter is passed to it as the IHttpRequest listener.
     */
    private HttpRequestPresenter mHttpRequest = null;
    private Context mContext;
    private PayUtils mPayUtils;
    private String mAction = "";//最近一次点的按钮

    public OrderDetails4Adapter(Context context, List<String> data) {
        super(R.layout.recycleview_orderdetails4_item, data);
        mContext = context;
        mHttpRequest = new HttpRequestPresenter(this);
        // Built once per adapter; only the 立即付款 branch uses it, handing it the order's payment_id
        // and id.
        mPayUtils=new PayUtils(mContext);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String item) {
        TextView tv = (TextView) baseViewHolder.getView(R.id.tv_other_left);
        tv.setText(item);
        // Only these five labels get the app_btn color; every other label keeps whatever color the
        // layout or view already has.
        if (item.equals("提醒发货") || item.equals("确认收款") ||
                item.equals("立即评价") || item.equals("立即付款")||item.equals("确认收货")) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.app_btn));
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the refund, logistics and review branches put anything in this bundle.
                Bundle bundle = new Bundle();
                // Stored for every label, including those that send no request, so a reply is
                // matched against whichever button was tapped last.
                mAction = item;
                if (item.equals("联系商家")) {
                    // Chat needs a logged-in user; when logged out, the tap does nothing.
                    if (UserUntil.isLogin(mContext)) {
                        // The shop's chat id is the company id prefixed with "c_"; if the
                        // logged-in rid equals it, the user would be chatting with their own
                        // account, so the conversation list opens instead.
                        if (UserUntil.getRid(mContext).equals("c_"+ActivityOrderDetails.mCompanyId)) {
                            RongIM.getInstance().startConversationList(mContext);
                        } else {
                            RongIM.getInstance().startPrivateChat(mContext, "c_"+ ActivityOrderDetails.mCompanyId, ActivityOrderDetails.mCompanyName);
                        }
                    }
                } else if (item.equals("删除订单")) {
                    // Deletion is posted only after the user confirms; in this dialog the negative
                    // button carries 确定 and the positive one carries 取消.
                    CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                    builder.setMessage("确定删除订单吗？")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    FormEncodingBuilder builder = new FormEncodingBuilder();
                                    builder.add("token", UserUntil.getToken(mContext));
                                    builder.add("id", ActivityOrderDetails.mId);
                                    mHttpRequest.httpPostRequset("apps/order/del", builder, null, null, 0);
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("取消",
                                    new android.content.DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create();
                    builder.create().show();
                } else if (item.equals("立即付款")) {
                    mPayUtils.initD(4,ActivityOrderDetails.payment_id,ActivityOrderDetails.mId);
                    CommonUntil.Toast(mContext,"立即付款");
                } else if (item.equals("申请退款")) {
                    bundle.putString("id", ActivityOrderDetails.mId);
                    MyApplication.okHttpManage.StartActivity(mContext, ActivityApplySubmit.class, bundle);
                } else if (item.equals("提醒发货")) {
                    // Unlike the other posts, which send only token and order id, the reminder
                    // also sends company_id.
                    FormEncodingBuilder builder = new FormEncodingBuilder();
                    builder.add("token", UserUntil.getToken(mContext));
                    builder.add("id", ActivityOrderDetails.mId);
                    builder.add("company_id",ActivityOrderDetails.mCompanyId);
                    mHttpRequest.httpPostRequset("apps/order/remind", builder, null, null, 0);
                } else if (item.equals("查看物流")) {
                    bundle.putString("id", ActivityOrderDetails.mId);
                    MyApplication.okHttpManage.StartActivity(mContext, ActivityLogistics.class, bundle);
                } else if (item.equals("确认收货")) {
                    FormEncodingBuilder builder = new FormEncodingBuilder();
                    builder.add("token", UserUntil.getToken(mContext));
                    builder.add("id", ActivityOrderDetails.mId);
                    mHttpRequest.httpPostRequset("apps/order/receive", builder, null, null, 0);
                } else if (item.equals("立即评价")) {
                    ArrayList<String> productId = new ArrayList<>();
                    // Gathers every product id of the order so the review screen gets them all;
                    // mEntity and each nested level must already be loaded, or a null in the chain
                    // throws a NullPointerException here.
                    for (OrderDetailsEntity.ListBean.OrderDetailBean.ProductListBean product : ActivityOrderDetails.mEntity.getList().getOrder_detail().getProduct_list()) {
                        productId.add(product.product_id);
                    }
                    bundle.putString("id", ActivityOrderDetails.mId);
                    bundle.putString("companyid", ActivityOrderDetails.mCompanyId);
                    bundle.putStringArrayList("productid", productId);
                    MyApplication.okHttpManage.StartActivity(mContext, ActivityComment.class, bundle);
                } else if (item.equals("取消退款")) {
                    FormEncodingBuilder builder = new FormEncodingBuilder();
                    builder.add("token", UserUntil.getToken(mContext));
                    builder.add("id", ActivityOrderDetails.mId);
                    mHttpRequest.httpPostRequset("apps/order/refundCancle", builder, null, null, 0);
                } else if (item.equals("确认收款")) {
                    // Same confirm-then-post pattern as deletion, posting to refundConfirm only
                    // after 确定 is tapped.
                    CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                    builder.setMessage("确定已收到退款吗？")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    FormEncodingBuilder builder = new FormEncodingBuilder();
                                    builder.add("token", UserUntil.getToken(mContext));
                                    builder.add("id", ActivityOrderDetails.mId);
                                    mHttpRequest.httpPostRequset("apps/order/refundConfirm", builder, null, null, 0);
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("取消",
                                    new android.content.DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create();
                    builder.create().show();
                }
            }
        });
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        try {
            // Every post in this adapter uses type 0, so this branch handles all of their replies.
            if(type==0) {
                JSONObject jsonObject = new JSONObject(response);
                // The server's hint is shown for every reply, whether it reports success or not.
                CommonUntil.Toast(mContext, jsonObject.optString("hint"));
                // 成功后详情显示新的状态；删除后关闭详情，回到的订单列表会重新加载
                if (jsonObject.optString("code").equals("40000") && mContext instanceof ActivityOrderDetails) {
                    // mAction holds the last label tapped, so if another button is tapped before
                    // this reply arrives, that later label decides the follow-up.
                    if (mAction.equals("删除订单")) {
                        ((ActivityOrderDetails) mContext).finish();
                    } else {
                        ((ActivityOrderDetails) mContext).initData();
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and no toast or refresh follows.
            e.printStackTrace();
        }
    }
}

/*
 * Drives checkout. ind shows a dialog listing payment methods, and its confirm button submits the
 * pending order using the selected method and preference values saved earlier, then calls pay.
 * initD pays an existing order directly. All requests go through post, which enqueues a form POST
 * and hands the parsed JSON to a Reply on the main thread unless the Activity context is
 * finishing. The selected method travels through the static PayUtilsAdapter.mPayId, which every
 * dialog shares.
 */
package com.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.MyApplication;
import com.activity.ActivityConfirmOrder;
import com.activity.ActivityOrder;
import com.adapter.PayUtilsAdapter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.entity.ConfirmOrderEntity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;

/**
 * 提交订单与支付. Payment is a stand-in: no payment service exists here, so apps/order/pay does no real payment
 * and answers unpaid; the orders stay 待付款 and the toast says so. Submitting (apps/order/submit) is real.
 */
public class PayUtils {
    /**
     * The dialog needs an Activity context; any other context also bypasses the finishing check in
     * post.
     */
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PayUtils(Context context) {
        this.context = context;
    }

    // 选择支付方式后提交订单并支付
    public void ind(List<ConfirmOrderEntity.ListBean.PaymentListBean> methods) {
        // Cleared before the dialog shows so a method chosen in an earlier dialog is not
        // submitted; submit treats the empty string as nothing chosen.
        PayUtilsAdapter.mPayId = "";
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new PayUtilsAdapter(context, methods));
        new AlertDialog.Builder(context).setTitle("选择支付方式").setView(list)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submit();
                    }
                }).show();
    }

    private void submit() {
        final String payId = PayUtilsAdapter.mPayId;
        if (payId.equals("")) {
            toast("请选择支付方式");
            return;
        }
        LSharePreference p = LSharePreference.getInstance(context);
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(context));
        // These values come from LSharePreference; a key that was never written is sent as the
        // empty string.
        builder.add("subid", p.getString("subid"));
        builder.add("addressid", p.getString("addressid"));
        builder.add("kdid", p.getString("kdid"));
        builder.add("buyermessade", p.getString("buyermessade"));
        builder.add("payment_id", payId);
        post("apps/order/submit", builder, new Reply() {
            @Override
            public void on(JSONObject object) {
                if (object.getIntValue("code") == 40000) {
                    // Passing submitted as true makes pay open the order list and close the
                    // confirm page afterwards.
                    pay(object.getJSONObject("list").getString("order_id"), payId, true);
                } else {
                    toast(object.getString("hint"));
                }
            }
        });
    }

    // 支付已有订单
    public void initD(int type, String paymentId, String orderId) {
        // Passes submitted as false, so only the hint is toasted and no navigation follows.
        pay(orderId, paymentId, false);
    }

    private void pay(String orderId, String paymentId, final boolean submitted) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", orderId);
        // A null method id is sent as an empty field.
        builder.add("payment_id", paymentId == null ? "" : paymentId);
        post("apps/order/pay", builder, new Reply() {
            @Override
            public void on(JSONObject object) {
                toast(object.getString("hint"));
                if (submitted) {
                    JSONObject list = object.getJSONObject("list");
                    // A missing list or paid flag counts as unpaid, which opens tab index 1; a
                    // paid order opens index 2.
                    boolean paid = list != null && list.getBooleanValue("paid");
                    context.startActivity(new Intent(context, ActivityOrder.class).putExtra("index", paid ? 2 : 1));
                    // The confirm page is reached through a static reference and closed so that
                    // going back does not return to an order that has already been submitted.
                    if (ActivityConfirmOrder.activityConfirmOrder != null) {
                        ActivityConfirmOrder.activityConfirmOrder.finish();
                    }
                }
            }
        });
    }

    private interface Reply {
        void on(JSONObject object);
    }

    // 回调在主线程
    private void post(String url, FormEncodingBuilder builder, final Reply reply) {
        MyApplication.okHttpManage.getHttpCall(url, builder).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A network failure only toasts; the reply is not called, so no navigation
                // happens.
                toast("网络连接失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Parsed on the background thread, so the Runnable receives the finished object.
                final JSONObject object = JSON.parseObject(response.body().string());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Non-Activity contexts always get the reply, while a finishing activity
                        // drops it, along with any navigation in pay.
                        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                            reply.on(object);
                        }
                    }
                });
            }
        });
    }

    private void toast(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The application context is used so the toast does not depend on the activity's
                // window.
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

package com.custom;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 优惠券说明: shows a fixed dialog that explains how coupons work.
 */
public class ExplainCouponDialog {

    private static final String EXPLAIN = "1. 优惠券须在有效期内使用，过期自动作废；\n"
            + "2. 每笔订单限用一张优惠券，不可叠加使用；\n"
            + "3. 订单金额达到优惠券的使用门槛时才可使用；\n"
            + "4. 店铺优惠券只能在发放该券的店铺内使用；\n"
            + "5. 优惠券不能兑换现金。";

    public void initShow(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("优惠券使用说明")
                .setMessage(EXPLAIN)
                .setPositiveButton("我知道了", null)
                .show();
    }
}

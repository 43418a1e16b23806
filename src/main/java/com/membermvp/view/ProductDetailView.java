/*
 * Callbacks a product detail screen implements, so other code can pass it responses, errors,
 * navigation requests, calls and toasts.
 */
package com.membermvp.view;

import android.os.Bundle;

/**
 * 商品详情页的视图回调
 */
public interface ProductDetailView {
    void getRefreshView(String response);

    void error(String text);

    void gotofinish();

    void gotoshops();

    void call();

    void goActivity(Class<?> cls);

    void goActivity(Class<?> cls, Bundle bundle);

    void ToastMsg(String msg);
}

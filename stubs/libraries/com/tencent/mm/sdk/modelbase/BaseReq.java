// Stand-in for the WeChat SDK's BaseReq, old com.tencent.mm.sdk package (not served by any
// registry): only the members this app calls. Part of a payment, share and sign-in stand-in that
// does no real work.
package com.tencent.mm.sdk.modelbase;

/**
 * Base of requests passed to IWXAPIEventHandler.onReq.
 */
public abstract class BaseReq {

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{}";
    }
}

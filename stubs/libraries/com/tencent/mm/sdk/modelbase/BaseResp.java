// Stand-in for the WeChat SDK's BaseResp, old com.tencent.mm.sdk package (not served by any
// registry): only the members this app calls. Part of a payment, share and sign-in stand-in that
// does no real work.
package com.tencent.mm.sdk.modelbase;

/**
 * Base of responses passed to IWXAPIEventHandler.onResp.
 */
public abstract class BaseResp {

    /** Result code of the request. */
    public int errCode;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{errCode=" + errCode + "}";
    }
}

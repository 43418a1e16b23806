// Stand-in for the WeChat SDK's IWXAPIEventHandler, old com.tencent.mm.sdk package (not served
// by any registry): only the members this app calls. Part of a payment, share and sign-in
// stand-in that does no real work: nothing ever calls it.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Receives requests and responses from the chat app.
 */
public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}

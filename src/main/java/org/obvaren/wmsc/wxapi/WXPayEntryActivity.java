/*
 * Handles WeChat SDK events through IWXAPIEventHandler by writing each incoming request and
 * response to the error log under tag "xx", with no further processing.
 */
package org.obvaren.wmsc.wxapi;

import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity implements IWXAPIEventHandler{
	
	@Override
	public void onReq(BaseReq req) {
		// The request's toString result is logged as-is, so a null req would throw here.
		Log.e("xx", req.toString());
	}

	@Override
	public void onResp(BaseResp resp) {
		// Result fields are not inspected, so success and failure responses are treated the same.
		Log.e("xx",resp.toString());
	}
}

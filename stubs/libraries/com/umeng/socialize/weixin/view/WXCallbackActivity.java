// Stand-in for Umeng social's WXCallbackActivity (not served by any registry). This is a share
// and sign-in stand-in that does no real work: it handles no callback.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Empty activity; the share and sign-in callback it stands for is not handled.
 */
public class WXCallbackActivity extends Activity {
}

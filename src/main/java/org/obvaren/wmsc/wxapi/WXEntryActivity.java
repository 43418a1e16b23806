/*
 * Inherits every callback behaviour from WXCallbackActivity unchanged and declares no members of
 * its own.
 */
package org.obvaren.wmsc.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}

// Stand-in for Umeng social's WBShareCallBackActivity (not served by any registry). This is a
// share stand-in that does no real work: it handles no share callback.
package com.umeng.socialize.media;

import android.app.Activity;

/**
 * Empty activity; the share callback it stands for is not handled.
 */
public class WBShareCallBackActivity extends Activity {
}

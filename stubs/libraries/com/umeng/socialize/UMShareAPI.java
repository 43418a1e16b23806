// Stand-in for Umeng social's UMShareAPI (not served by any registry): only the members this app
// calls. This is a share stand-in that does no real work: nothing is shared and no result is
// handled.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Share service entry point; a plain stand-in.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

/*
 * Subclasses WBShareCallBackActivity with no added members, inheriting all its behaviour.
 */
package org.obvaren.wmsc;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}

/*
 * Checks that ActivityString shows its "string" extra in tv_name under the toolbar title "详情", and
 * that with no extras it keeps the text from its layout.
 */
package com.zxing;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wmsc.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.support.v7.widget.Toolbar;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ActivityStringTest {

    /**
     * Builds through setup, so onCreate has read the Intent before anything is checked.
     */
    private ActivityString open(Intent intent) {
        return Robolectric.buildActivity(ActivityString.class, intent).setup().get();
    }

    @Test
    public void showsTheStringItIsStartedWith() {
        Intent intent = new Intent().putExtra("string", "上新了");
        ActivityString activity = open(intent);
        assertEquals("上新了", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("详情", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void withoutExtrasKeepsTheLayoutText() {
        ActivityString activity = open(new Intent());
        assertEquals("暂无内容", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
    }
}

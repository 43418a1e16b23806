/*
 * Shows the invite-code screen through data binding and keeps the generated binding in a field; no
 * further logic runs once the layout is set.
 */
package com.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityInviteCodeBinding;

public class ActivityInviteCode extends Activity {

    private ActivityInviteCodeBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_code);
    }

}

/*
 * Account settings screen: it shows the size of the external cache, clears it after the user
 * confirms, opens this app's store page and logs out. onCreate binds the layout, calls caches() to
 * measure the cache and set cacheDir, and then wires the click handlers. Clearing reuses that
 * cacheDir, so caches() has to run first. After a successful clear, cleanFlag makes later taps on
 * rel1 show a toast instead of the dialog.
 */
package com.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;
import com.common.CacheUtill;
import com.common.LSharePreference;
import com.common.UserUntil;
import com.custom.CustomDialog;

import io.rong.imkit.RongIM;

import java.io.File;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityAccountSettingBinding;

public class ActivityAccountSetting extends BaseActivity{

    /**
     * Assigned in onCreate before caches() and initClick() touch any view.
     */
    private ActivityAccountSettingBinding binding = null;
    /**
     * Set by caches() and read by cachestv() as the folder to delete.
     */
    private File cacheDir;
    /**
     * Only cachestv() sets this, and only after a successful delete. Nothing here resets it, so it
     * stays true for the life of this activity.
     */
    private boolean cleanFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_account_setting);
        initToolBar(binding.toolbar,"账户设置");
        // Must come before initClick() so cacheDir is set before a clear can be confirmed.
        caches();
        initClick();
    }

    private void initClick() {

        binding.rel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a clear has succeeded, the confirm dialog is skipped and a toast says it is
                // already clean.
                if(cleanFlag){
                    Toast("已经很干净啦！");
                }else{
                    CustomDialog alertDialog = new CustomDialog.Builder(context)
                            .setMessage("清除缓存吗？")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletes the cache and updates the label and flag before the
                                    // dialog closes.
                                    cachestv();
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("取消",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    alertDialog.show();
                }
            }
        });

        binding.rel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                givelike(context);
            }
        });

        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setMessage("确定要退出登录吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Logout order: disconnect RongIM, clear the stored login, set the
                                // "isOne" preference to true, then open the main home screen.
                                RongIM.getInstance().logout();
                                UserUntil.OutLogin(context);
                                LSharePreference.getInstance(context).setBoolean("isOne",true);
                                StartActivity(ActivityMainHome.class);
                                // The home activity held in ActivityMainHome's static field is
                                // finished after the new one has been started, and then this
                                // screen closes.
                                ActivityMainHome.mMainHomeActivity.finish();
                                finish();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).create();
                builder.create().show();
            }
        });
    }

    /**
     * Measures the external cache dir and shows its formatted size, creating the folder first if
     * it is missing. Any exception is printed and leaves count1 as it was. cacheDir then stays unset,
     * and cachestv's own catch shows the resulting failure.
     */
    public void caches(){
        try {
            cacheDir = new File(context.getExternalCacheDir().toString());
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            long folderSize = CacheUtill.getFolderSize(cacheDir);
            String cacheSize = CacheUtill.getFormatSize(folderSize);
            binding.count1.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cachestv() {
        try {
            // Only a true result updates the label to "no cache" and sets cleanFlag. A false
            // result or any exception, including an unset cacheDir, shows the failure toast.
            boolean deleted = CacheUtill.deleteFolderFile(cacheDir.getPath(), true);
            if (deleted) {
                Toast("清除成功");
                binding.count1.setText("无缓存");
                cleanFlag = true;
            }else{
                Toast("清除失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast("清除失败");
        }
    }

    private void givelike(Context context) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast("没有可用的应用市场");
        }
    }


}

/*
 * Shows and edits the signed-in member's profile. The name, phone, avatar and invite code come
 * from a serialized MemberEntity passed in the launching intent. A new avatar goes through three
 * steps in order. The picked image is encoded on a worker thread, then posted to the upload
 * endpoint, and the first returned URL is saved with the current name through the profile-edit
 * endpoint. The handler brings each step back to the main thread, and head_pic carries the avatar
 * URL between the steps.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.CommonUntil;
import com.common.GetImgUrlBase64;
import com.common.UserUntil;
import com.entity.GetImageUrlEntity;
import com.entity.MemberEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityPersonDataBinding;

public class ActivityPersonData extends BaseActivity {

    /**
     * Request code for the image picker. It has the same value as the code 1 used for the
     * ActivityUpdateInfo screens, so onActivityResult tells them apart only by result code.
     */
    private static final int REQUEST_IMAGE = 1;
    private ActivityPersonDataBinding mBinding = null;
    private MemberEntity myInfo = null;
    /**
     * Avatar URL sent with every profile save. It starts as the current picture from the intent
     * and is replaced by the uploaded URL, so saving without picking an image resends the existing
     * avatar.
     */
    private String head_pic = "";
    private String p_head_pic_url;//从上一个页面拿到的头像地址
    private String p_username;//从上一个页面用户名
    private String p_mobile;//从上一个页面手机号
    private String p_invite_code;//邀请码
    /**
     * Filled from the upload response on the OkHttp thread and read by message 1 on the main
     * thread.
     */
    private GetImageUrlEntity mEntity = new GetImageUrlEntity();
    private List<Bitmap> list;
    private Intent mSelectPathdata;
    private ArrayList<String> mSelectPath;
    /**
     * Created together with the activity on the main thread, so its messages run there. Message 4
     * means the image is encoded and starts the upload; message 1 means the upload succeeded and
     * shows and saves the avatar; any other value does nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Only the first URL is used, matching the picker's limit of one image.
                head_pic = mEntity.getList().getImgUrl().get(0);
                LoadImage(mBinding.ivHeadPic, head_pic);
                // Saves right away, so a new avatar is stored without the OK button being pressed.
                upLoadData();
            }
            if (msg.what == 4) {
                getImageUrl();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_person_data);
        initToolBar(mBinding.toolbar);
        initView();
        initClick();
    }

    private void initClick() {
        mBinding.rlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log("xx初始化点击 编辑图片");
                    selectImage();
            }
        });

        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadData();
                // Result 1 is set without waiting for the save request, so the caller gets it
                // whether or not the save succeeds.
                setResult(1);
                Log("xx上传资料");
            }
        });

        mBinding.rlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("title", "修改昵称");
                bundle.putString("head_pic", head_pic);
                bundle.putString("info", mBinding.tvUsername.getText().toString().trim());
                bundle.putString("type", "2");
                StartActivityForResult(ActivityUpdateInfo.class, bundle, 1);
            }
        });
        mBinding.rlInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "填写邀请码");
                // Opens the edit screen with an empty head_pic and info. Once a code exists,
                // initView disables this row.
                bundle.putString("head_pic", "");
                bundle.putString("info", "");
                bundle.putString("type", "5");
                StartActivityForResult(ActivityUpdateInfo.class, bundle, 1);
            }
        });
        mBinding.rlUpdatepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                StartActivity(ActivityForgetPassword.class, bundle);
            }
        });

        mBinding.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityAddress.class);
            }
        });
    }

    /**
     * 更新用户信息
     */
    private void upLoadData() {
        // Posts the on-screen name, head_pic and the session token as a form. Both callbacks hide
        // the loader. For code 40000 and for any other code the server's hint is toasted, and a
        // body that is not JSON is only logged.
        startLoad(1);
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("name", mBinding.tvUsername.getText().toString().trim());
        builder.add("head_pic", head_pic);
        builder.add("token", UserUntil.getToken(context));
        Call call = getHttpCall("apps/member/memberInfoEdit", builder);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                        stopLoad();
                        Log("xxonFailure");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                        stopLoad();
                        String result = response.body().string();
                        Log("xx" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optString("code").equals("40000")) {
                                Toast(jsonObject.optString("hint"));
                                Log("xx成功");
                            } else {
                                Toast(jsonObject.optString("hint"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
            }
        });
    }

    private void initView() {

        // Everything below is skipped when the intent has no extras, which leaves head_pic empty
        // and the views at their layout defaults.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            myInfo = (MemberEntity) bundle.getSerializable("myInfo");
            p_head_pic_url = myInfo.getList().getMember_info().getHead_pic();
            head_pic = myInfo.getList().getMember_info().getHead_pic();
            p_username = myInfo.getList().getMember_info().getUsername();
            p_mobile = myInfo.getList().getMember_info().getMphone();
            p_invite_code=myInfo.getList().getMember_info().getInvite_code();

            if (!CommonUntil.isEmpty(p_mobile)) {
                mBinding.tvPhone.setText(p_mobile);
            }

            if (!CommonUntil.isEmpty(p_username)) {
                mBinding.tvUsername.setText(p_username);
            } else {
                mBinding.tvUsername.setHint("姓名");
            }

            if (!CommonUntil.isEmpty(p_head_pic_url)) {
                // Draws the avatar at 50 dp square, converted to pixels for the screen density.
                // Without a URL, a default image is set as the background instead.
                LoadImage(mBinding.ivHeadPic, p_head_pic_url, CommonUntil.dip2px(context,50), CommonUntil.dip2px(context,50));
            }else {
                mBinding.ivHeadPic.setBackgroundResource(R.mipmap.ic_acquiescent);
            }

            // An existing invite code is shown read-only: the arrow is hidden and the row no
            // longer opens the edit screen.
            if (!CommonUntil.isEmpty(p_invite_code)){
                mBinding.tvInviteCode.setText(p_invite_code);
                mBinding.imgInvite.setVisibility(View.GONE);
                mBinding.rlInviteCode.setEnabled(false);
            }

        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 covers both the picker and the edit screens. RESULT_OK is -1 on Android,
        // so it never clashes with result codes 2 and 5.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                mSelectPathdata = data;
                // Reading and encoding the picked image runs off the main thread. A null list
                // sends no message, so nothing is uploaded.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        list = GetImgUrlBase64.getImageWay(mSelectPathdata);
                        if (list != null) {
                            handler.sendEmptyMessage(4);
                        }
                    }
                }).start();


            }
            if (resultCode == 2) {
                mBinding.tvUsername.setText(data.getStringExtra("info").toString());
            }
            if (resultCode == 5) {
                mBinding.tvInviteCode.setText(data.getStringExtra("info").toString());
            }
        }

    }

    //获取图片地址
    private void getImageUrl() {
        // Reads the Base64 body and file suffix from GetImgUrlBase64. This call only follows a
        // non-null result from getImageWay. On code 40000 the whole reply is parsed with fastjson
        // and message 1 continues on the main thread. Any other code only shows the hint, and a
        // network failure just hides the loader.
        startLoad(2);
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("img_stream", GetImgUrlBase64.getBase64());
        builder.add("suffix", GetImgUrlBase64.getSuffix());

        Call call = getHttpCall("apps/general/uploadImage", builder);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                Log(result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("code").equals("40000")) {
                        mEntity = JSON.parseObject(result, GetImageUrlEntity.class);
                        handler.sendEmptyMessage(1);
                    } else {
                        Toast(jsonObject.optString("hint"));
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens the image picker with the camera shown, one image at most and mode 1. When mSelectPath
     * holds paths, it passes them as the default selection. The result arrives in onActivityResult
     * under REQUEST_IMAGE.
     */
    void selectImage() {

        int selectedMode = 1;

        int maxNum = 1; //设置可选图片数
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
         /* 是否显示拍摄图片 */
        intent.putExtra("show_camera", true);
        /* 最大图片选择数量 */
        intent.putExtra("max_select_count", maxNum);
        /* 选择模式 */
        intent.putExtra("select_count_mode", selectedMode);
        /* 默认选择 */
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }
}

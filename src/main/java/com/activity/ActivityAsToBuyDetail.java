/*
 * Fetches one buy request from apps/company/needDetail, parsed into EditNeddEntity, and fills the
 * screen from its detail object once the reply's code is "40000". The cached mDetail drives the
 * phone and message buttons, which do nothing useful until the load succeeds. The edit link
 * appears only when the user's rid equals "c_" plus the request's company_id. It reopens
 * ActivityAddAskToBuy with the same id passed as "productid".
 */
package com.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.ImageCycleViewHome1;
import com.entity.EditNeddEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.RongIM;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityActivityAsToBuyDetailBinding;

/**
 * 求购详情 (extra "id"): 轮播图、标题、价格或价格区间、有效天数、数量、发布企业和图文详情；可电话联系或私信发布企业；自己企业的求购可修改
 */
public class ActivityAsToBuyDetail extends BaseActivity implements IHttpRequest {

    private ActivityActivityAsToBuyDetailBinding mBinding;
    /**
     * Null until a successful reply; the phone and message handlers check it before use.
     */
    private EditNeddEntity.DetailBean mDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_activity_as_to_buy_detail);
        mBinding.mEditor.setEditorFontSize(16);
        mBinding.mEditor.setEditorFontColor(ContextCompat.getColor(context, R.color.app_text_dark));
        initClick();
        startLoad(1);
        httpGetRequset(this, "apps/company/needDetail?id=" + getIntent().getStringExtra("id") + "&token="
                + UserUntil.getToken(context), EditNeddEntity.class, null, 0);
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("productid", getIntent().getStringExtra("id"));
                StartActivity(ActivityAddAskToBuy.class, bundle);
            }
        });
        mBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty phone only shows a toast; otherwise a confirm dialog appears.
                if (mDetail == null || mDetail.getPhone() == null || mDetail.getPhone().equals("")) {
                    Toast("暂无联系电话");
                    return;
                }
                new CustomDialog.Builder(context).setMessage("确定拨打电话吗？")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_CALL dials directly instead of opening the dialer, which
                                // on the platform needs the CALL_PHONE permission.
                                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mDetail.getPhone())));
                                dialog.dismiss();
                            }
                        }).setPositiveButton("取消", null).create().show();
            }
        });
        mBinding.llPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 私信发布企业, 自己的企业则打开会话列表
                if (mDetail != null && UserUntil.isLogin(context)) {
                    // Chat targets use "c_" + company_id as the user id and company_name as the
                    // title. When the user is not logged in, or the detail has not loaded, the tap
                    // does nothing.
                    if (UserUntil.getRid(context).equals("c_" + mDetail.getCompany_id())) {
                        RongIM.getInstance().startConversationList(context);
                    } else {
                        RongIM.getInstance().startPrivateChat(context, "c_" + mDetail.getCompany_id(), mDetail.getCompany_name());
                    }
                }
            }
        });
    }

    @Override
    public void responseSucceed(int type, String body, Object mClass) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(body);
            // Any code other than "40000" toasts the hint and stops. An unparsable body returns
            // silently and leaves the screen empty.
            if (!jsonObject.optString("code").equals("40000")) {
                Toast(jsonObject.optString("hint"));
                return;
            }
        } catch (JSONException e) {
            return;
        }
        // Once the code is 40000, mClass must be the parsed EditNeddEntity with list.detail
        // present.
        mDetail = ((EditNeddEntity) mClass).getList().getDetail();
        // 自己企业发布的求购可修改
        if (UserUntil.getRid(context).equals("c_" + mDetail.getCompany_id())) {
            mBinding.tvEdit.setVisibility(View.VISIBLE);
        }
        ArrayList<Map<String, String>> list = new ArrayList<>();
        // Each picture URL becomes a one-entry map under "image", the form ImageCycleViewHome1
        // takes, and the view loads each one through LoadImage.
        for (String url : mDetail.getPic_url()) {
            Map<String, String> map = new HashMap<>();
            map.put("image", url);
            list.add(map);
        }
        mBinding.imagecycleview.setImageResources(list, new ImageCycleViewHome1.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                LoadImage(imageView, imageURL);
            }

            @Override
            public void onImageClick(Map<String, String> info, int postion, View imageView) {
            }
        });
        mBinding.title.setText(mDetail.getTitle());
        mBinding.shorttitle.setText(mDetail.getShort_title());
        // 价格 "a" 或区间 "a,b"
        String[] price = mDetail.getPrice().split(",");
        // Example: for "12.5,30", price[0] "12.5" fills tvPrice1 and tvPrice2 as "￥12" and ".5".
        // The second part makes llPrice visible and puts " - ￥30" in tvPrice3, leaving tvPrice4
        // empty.
        setPrice(mBinding.tvPrice1, mBinding.tvPrice2, "￥" + price[0]);
        if (price.length > 1) {
            mBinding.llPrice.setVisibility(View.VISIBLE);
            setPrice(mBinding.tvPrice3, mBinding.tvPrice4, " - ￥" + price[1]);
        }
        mBinding.tvTime.setText("有效天数：" + mDetail.getDays() + "天");
        mBinding.tvNum.setText("求购数量：" + mDetail.getNum());
        LoadImage(mBinding.companyLogo, mDetail.getCompany_logo());
        mBinding.companyName.setText(mDetail.getCompany_name());
        mBinding.address.setText(mDetail.getAddress());
        // An empty summary shows the placeholder text in tvImage; otherwise the summary HTML goes
        // into the rich editor.
        if (mDetail.getSummary().equals("")) {
            mBinding.tvImage.setText("暂无图文详情");
        } else {
            mBinding.mEditor.setHtml(mDetail.getSummary());
        }
    }

    /** 整数部分大字, 小数部分小字 */
    private void setPrice(TextView integer, TextView decimal, String price) {
        // Splits at the first dot and keeps the dot with the decimal part, so "￥99.90" gives "￥99"
        // and ".90". Without a dot, the whole string goes to integer and decimal is cleared.
        int dot = price.indexOf('.');
        integer.setText(dot < 0 ? price : price.substring(0, dot));
        decimal.setText(dot < 0 ? "" : price.substring(dot));
    }
}

/*
 * Lets the user write one review for an order and posts it to apps/order/comment. onCreate takes
 * the order id, company id and product id list from the launching intent. The submit button calls
 * submit only when the text field is not empty. submit repeats the text and a fixed score once per
 * product, encodes each list as a JSON array string through createJSONArray, and sends the form
 * with this activity as the response handler. responseSucceed shows the server's hint and, on code
 * 40000, closes the order details screen and opens the order list.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.MyApplication;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.friendcicle.utils.InputMethodUtils;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityCommentBinding;

public class ActivityComment extends BaseActivity implements IHttpRequest {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private ActivityCommentBinding binding = null;
    private String id = "";//订单id
    private String companyid = "";//企业id
    /**
     * Replaced by the intent's "productid" list in onCreate; its size decides how many content and
     * praise entries submit builds.
     */
    private List<String> product = new ArrayList<>();
    private List<String> productcontent = new ArrayList<>();
    /**
     * img and company_img are never filled here, so they are sent as empty JSON arrays.
     */
    private List<String> img = new ArrayList<>();
    private List<String> product_praise = new ArrayList<>();
    private List<String> company_img = new ArrayList<>();
    private List<String> company_praise = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);

        initToolBar(binding.toolbar, "发布评价", binding.img);

        Intent intent = getIntent();

        id = intent.getStringExtra("id");
        companyid = intent.getStringExtra("companyid");
        product = intent.getStringArrayListExtra("productid");


        initClick();

    }

    /**
     * 初始化页面点击事件等
     */
    private void initClick() {


        binding.relSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //评论内容不为空时才可提交
                if(binding.et.getText().length()>0){
                    submit();
                }else{
                    Toast("请输入意见");
                }

            }
        });

        // Touching the background hides the soft keyboard; returning false leaves the touch to be
        // handled as usual.
        binding.rel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 获取窗口的 decor view
                View view = getWindow().peekDecorView();
                if (view != null) {
                    clearFouse();//清除
                }

                return false;
            }
        });


    }

    /**
     * 评论
     */
    private void submit() {
        // Cleared first so a second submit does not append to the entries of the first.
        productcontent.clear();
        product_praise.clear();
        // Keeps content and product_praise the same length as product, matched by index; e.g. two
        // products and text "good" give ["good","good"] and ["3","3"].
        for (int i = 0; i < product.size(); i++) {

            productcontent.add(binding.et.getText().toString());
            product_praise.add("3");

        }
        String url = "apps/order/comment";

        FormEncodingBuilder builder = new FormEncodingBuilder();

        builder.add("id", id);
        builder.add("token", UserUntil.getToken(context));
        builder.add("company_id", companyid);
        builder.add("product_id", createJSONArray(product).toString());
        builder.add("content", createJSONArray(productcontent).toString());
        builder.add("img", createJSONArray(img).toString());
        builder.add("company_img", createJSONArray(company_img).toString());
        builder.add("company_content", "很好很好");
        builder.add("product_praise", createJSONArray(product_praise).toString());
        builder.add("company_praise", "3");

        Log(createJSONArray(product).toString());

        httpPostRequset(this, url, builder, null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {

        JSONObject object = null;

        try {

            object = new JSONObject(s);

            Toast(object.getString("hint"));

            // getString throws JSONException when "hint" or "code" is absent, which the catch
            // below logs; any code other than 40000 only shows the hint.
            if (object.getString("code").equals("40000")) {

                MyApplication.getInstance().finishActivity(ActivityOrderDetails.class);
                StartActivity(ActivityOrder.class);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏软键盘并让输入框获取焦点
     */
    private void clearFouse() {

        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodUtils.hideInputMethod(binding.et);//关闭软键盘
        }

        // Makes the field focusable again and moves focus to it after the keyboard is hidden.
        binding.et.setFocusable(true);
        binding.et.setFocusableInTouchMode(true);
        binding.et.requestFocus();
    }


    /**
     * 打包的JSONArray 类型
     */
    private static JSONArray createJSONArray(List<String> product) {
        JSONArray upImg = null;
        try {

            upImg = new JSONArray();

            // An empty list skips the loop and yields "[]"; if a put throws JSONException the
            // method returns null instead of the array.
            if (product.size() > 0) {

                for (int i = 0; i < product.size(); i++) {

                    String name = product.get(i);

                    upImg.put(i, name);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            upImg = null;
        }
        return upImg;
    }


}

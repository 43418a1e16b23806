/*
 * Screen for creating or editing a purchase request. When the intent carries extras, initData
 * fetches the existing request and handler message 2 fills the form through setEditData. Images
 * picked in MultiImageSelectorActivity are converted on a worker thread. Message 3 then uploads
 * them through getImageUrl, and message 1 shows the returned URLs held in mData. Category and
 * rich-text results arrive in onActivityResult, and setToase checks the form and passes every
 * field in a Bundle to ActivityAddAskToBuyARelease. Network callbacks run off the main thread, so
 * they hand UI work to mHandler.
 */
package com.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.View;
import android.widget.DatePicker;

import com.adapter.ListViewImageViewsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.CashierInputFilter;
import com.common.CommonUntil;
import com.common.GetImgUrlBase64;
import com.common.UserUntil;
import com.entity.EditNeddEntity;
import com.entity.GetImageUrlEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityAddAskToBuyBinding;

/**
 * 发布求购
 */

public class ActivityAddAskToBuy extends BaseActivity{

    private ActivityAddAskToBuyBinding mBinding = null;
    private ListViewImageViewsAdapter adapter;//轮播图列表适配器

    /**
     * Replaced with the parsed upload response on each successful upload.
     */
    private GetImageUrlEntity mEntity = new GetImageUrlEntity();
    /**
     * Starts empty and is replaced when the edit fetch returns code "40000". setToase reads
     * need_id and the company fields from it.
     */
    private EditNeddEntity mEditNeddEntity = new EditNeddEntity();

    /**
     * Carousel image URLs. In edit mode setEditData replaces the list with the server's, and each
     * upload appends its returned URLs.
     */
    private List<String> mData = new ArrayList<>();

    private String mImgTv = "";//图文详情
    private String mProductId = "";//商品id
    /**
     * Raw JSON of the edit fetch, passed unchanged to the category selection screen.
     */
    private String urlString = "";
    /**
     * Comma-joined copy of the edited request's image URLs, built in setEditData.
     */
    private String mCarouselUrl = "";
    /**
     * mClassId and mClassName are the comma-joined forms of the two lists below. The lists are the
     * category screen's last result.
     */
    private String mClassId = "";//品类id
    private String mClassName = "";//品类名字
    private ArrayList<String> listClassId =new ArrayList<>();//品类ID 集合
    private ArrayList<String> listClassName =new ArrayList<>();//品类名字 集合

    /**
     * The three request codes tell onActivityResult which screen returned.
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * When non-empty, it is passed as default_list so the picker starts with these paths selected.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Kept in a field so the worker thread started in onActivityResult can read the picker result.
     */
    private Intent mSelectPathdata;
    private List<Bitmap> list;

    private static final int REQUEST_ONE = 1;
    private static final int REQUEST_ID = 3;

    /**
     * Created with the activity on the main thread, so messages run there. 1 rebuilds the image
     * list adapter, 2 fills the form for editing and 3 starts the upload.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            //添加图片到list
            if (msg.what == 1) {
                adapter = new ListViewImageViewsAdapter(context, mData);
                mBinding.horizontialListview.setAdapter(adapter);
            }
            if(msg.what == 2) {
                // Skipped when no product id was supplied.
                if(!mProductId.equals("")){
                    setEditData();
                }
            }
            if(msg.what == 3) {
                getImageUrl();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_add_ask_to_buy);
        initToolBar(mBinding.toolbar);
        initBundle();
        initClick();
        initView();
    }

    /**
     * Any extras bundle switches the title to edit mode. initData still runs without one, with an
     * empty id in the URL.
     */
    private void initBundle(){
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle != null){
            mProductId = bundle.getString("productid");
            mBinding.tvToolBar.setText("修改求购信息");
        }
        initData();
    }


    /**
     * 获取编辑的数据
     */

    private void initData() {
        // Success is recognised only by code "40000". Any other code shows the server "hint", and
        // a network failure shows a message.
        Call call = getHttpCall("apps/company/needAdd?id=" + mProductId + "&token=" + UserUntil.getToken(context));
        Log("apps/company/needAdd?id=" + mProductId);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络连接失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read once and kept in urlString, so the category screen can reuse it
                // later.
                urlString = response.body().string();
                Log(urlString + "====data");
                try {
                    JSONObject jsonObject = new JSONObject(urlString);
                    if (jsonObject.optString("code").equals("40000")) {
                        mEditNeddEntity = JSON.parseObject(urlString, EditNeddEntity.class);
                        // This callback is off the main thread, so filling the form is posted to
                        // mHandler as message 2.
                        mHandler.sendEmptyMessage(2);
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
        CommonUntil.isKeyboard(context, mBinding.etTitle);

        // The same filter goes on both ends of the price range.
        InputFilter[] filters = {new CashierInputFilter()};
        mBinding.etStart.setFilters(filters);
        mBinding.etEnd.setFilters(filters);
    }

    private void initClick(){
        // Cancelling only hides the end-price row and does not clear etEnd. An end price typed
        // earlier still reaches the price string in setToase.
        mBinding.ivCanecel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvadd.setVisibility(View.VISIBLE);
                mBinding.llPriceq.setVisibility(View.GONE);
            }
        });

        mBinding.tvadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvadd.setVisibility(View.GONE);
                mBinding.llPriceq.setVisibility(View.VISIBLE);
            }
        });

        mBinding.llClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("urlString", urlString);
                // The previous selection is sent only when both joined strings are non-empty, so
                // the selection screen can preselect it.
                if(!mClassName.equals("") && !mClassId.equals("")){
                    bundle.putStringArrayList("mClassName", listClassName);
                    bundle.putStringArrayList("mClassId",listClassId);
                }
                StartActivityForResult(ActivityAsktobuySelectionSort.class,bundle,REQUEST_ID);
            }
        });

        mBinding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setToase();
            }
        });

        mBinding.llImageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("imgtv",mImgTv);
                StartActivityForResult(ActivityImageViewText.class,bundle,REQUEST_ONE);
            }
        });

        mBinding.imgAddDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });

    }

    /**
     * Checks run in this order and stop at the first failure. A price range is compared only when
     * both ends are filled. Then title, subtitle and start price are required, days must be at
     * most 99, and there can be no more than five images. tvDate must hold a whole number.
     */
    void setToase(){
        if((!mBinding.etStart.getText().toString().equals("")) && (!mBinding.etEnd.getText().toString().equals(""))){
            if(Double.parseDouble(mBinding.etStart.getText().toString()) > Double.parseDouble(mBinding.etEnd.getText().toString())){
                Toast("开始价钱不可大于结束价钱");
                return;
            }
         }
        if(mBinding.etTitle.getText().toString().equals("")){
            Toast("请输入标题");
            return;
        }
        if(mBinding.etFTitle.getText().toString().equals("")){
            Toast("请输入副标题");
            return;
        }

        if(mBinding.etStart.getText().toString().equals("")){
            Toast("请输入价钱");
            return;
        }
        if(!mBinding.tvDate.getText().toString().matches("\\d+")){
            Toast("请输入有效天数");
            return;
        }
        if(Integer.parseInt(mBinding.tvDate.getText().toString())>99){
            Toast("有效天数不得大于99天");
            return;
        }
        if(mData.size()>5){
            Toast("轮播图不能超过五张！");
            return;
        }

        // A single start price is sent alone, and a range is joined with a comma: start 10 and end
        // 20 give "10,20". setEditData splits on that comma to refill the two fields.
        String mPrice;
        if(mBinding.etEnd.getText().toString().equals("")){
            mPrice = mBinding.etStart.getText().toString();
        }else{
            mPrice = mBinding.etStart.getText().toString() + "," + mBinding.etEnd.getText().toString();
        }
        Bundle bundle = new Bundle();
        bundle.putString("price",mPrice);
        bundle.putStringArrayList("carousel", (ArrayList<String>) mData);
        bundle.putString("title",mBinding.etTitle.getText().toString());
        bundle.putString("ftitle",mBinding.etFTitle.getText().toString());
        bundle.putString("mimgtv",mImgTv);
        // Need id and company details come from the edit fetch, not from the form.
        bundle.putString("nedd_id",mEditNeddEntity.getList().getDetail().getNeed_id());
        bundle.putString("date",mBinding.tvDate.getText().toString().trim());
        bundle.putString("num",mBinding.etNum.getText().toString().trim());
        bundle.putString("Business",mEditNeddEntity.getList().getDetail().getBusiness());
        bundle.putString("Company_logo",mEditNeddEntity.getList().getDetail().getCompany_logo());
        bundle.putString("Company_name",mEditNeddEntity.getList().getDetail().getCompany_name());
        bundle.putString("classid",mClassId);
        StartActivity(ActivityAddAskToBuyARelease.class,bundle);
    }

    //获得当前日期
    private void getDate() {
        Calendar calendar = Calendar.getInstance();
        final DatePickerDialog datePicker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                mBinding.tvDate.setText(year + "-" + monthOfYear + "-" + dayOfMonth);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    void selectImage() {
        int maxNum = 5;
        int mode = 1;

        // Opens the picker with the camera shown and at most 5 selections. The result returns
        // under REQUEST_IMAGE.
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);

        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);

        // 最大可选择图片数量
        intent.putExtra("max_select_count", maxNum);

        // 选择模式
        intent.putExtra("select_count_mode", mode);

        // 默认选择
        if(mSelectPath != null && mSelectPath.size()>0){
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Conversion runs on a new thread. Only a non-null result posts message 3, and the upload
        // then runs on the main thread.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            mSelectPathdata = data;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // getImageWay has to run first, because getImageUrl reads the suffix and
                    // Base64 data from GetImgUrlBase64's static getters.
                    list = GetImgUrlBase64.getImageWay(mSelectPathdata);
                    if(list != null){
                        mHandler.sendEmptyMessage(3);
                    }
                }
            }).start();
        }
        // Any non-null data counts, whatever the result code. The text is stored and the label
        // turns blue.
        if (requestCode == REQUEST_ONE && data != null) {
            mImgTv = data.getStringExtra("name");
                mBinding.tvImgName.setText("图文详情已编辑");
                mBinding.tvImgName.setTextColor(ContextCompat.getColor(context,R.color.app_btn_blue));
        }
        if(requestCode == REQUEST_ID && data != null){
            // The joined strings are cleared so the loop rebuilds them from the new lists rather
            // than appending to the old ones.
            mClassName = "";
            mClassId = "";
            listClassId = data.getStringArrayListExtra("id");
            listClassName = data.getStringArrayListExtra("name");
            // The loop runs over the id list, so the name list must be at least as long. Entries
            // are joined with ",", so ids "3" and "12" become "3,12".
            for (int i =0;i<listClassId.size();i++){
                mClassName  += (i > 0 ? "," : "") + listClassName.get(i);
                mClassId += (i > 0 ? "," : "") + listClassId.get(i);
            }
            mBinding.etClass.setText(mClassName);
        }
    }

    //获取轮播图的url
    private void getImageUrl() {
        // stopLoad is called in both callbacks, so the loading state ends on failure and on any
        // response.
        startLoad(2);
        String substring ;
        // A suffix longer than 4 characters loses its last character: "abcde" is sent as "abcd".
        // Shorter ones are sent as they are.
        if(GetImgUrlBase64.getSuffix().length()>4){
            substring =  GetImgUrlBase64.getSuffix().substring(0, GetImgUrlBase64.getSuffix().length() - 1);
        }else{
            substring =  GetImgUrlBase64.getSuffix();
        }
        FormEncodingBuilder encoding = new FormEncodingBuilder();
        encoding.add("img_stream", GetImgUrlBase64.getBase64());
        encoding.add("suffix", substring);
        Call call = getHttpCall("apps/general/uploadImage", encoding);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast("网络连接失败");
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
                        JSONObject object = jsonObject.optJSONObject("list");
                        JSONArray imgUrl = object.optJSONArray("imgUrl");
                        // URLs are appended, not replaced, so repeated uploads add up. setToase
                        // rejects more than five.
                        for(int i=0;i<imgUrl.length();i++){
                            mData.add(imgUrl.get(i).toString());
                        }
                        Log(mData);
                        // Rebuilding the adapter is posted to the main thread as message 1.
                        mHandler.sendEmptyMessage(1);
                    } else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void setEditData(){
        // mData now refers to the server's list, so later uploads append to it.
        mData = mEditNeddEntity.getList().getDetail().getPic_url();
        adapter = new ListViewImageViewsAdapter(context, mEditNeddEntity.getList().getDetail().getPic_url());
        mBinding.horizontialListview.setAdapter(adapter);
        // Joins with commas and no trailing separator: ["a","b"] gives "a,b". The string is
        // appended to, not reset, before the loop.
        for(int i=0;i<mEditNeddEntity.getList().getDetail().getPic_url().size();i++){
            if(i == mEditNeddEntity.getList().getDetail().getPic_url().size()-1){
                mCarouselUrl +=  mEditNeddEntity.getList().getDetail().getPic_url().get(i).toString() ;
            }else{
                mCarouselUrl +=  mEditNeddEntity.getList().getDetail().getPic_url().get(i).toString() + ",";
            }
        }
        mBinding.etTitle.setText(mEditNeddEntity.getList().getDetail().getTitle());
        mBinding.etFTitle.setText(mEditNeddEntity.getList().getDetail().getShort_title());
        // Reverses the comma format built in setToase: "10,20" fills start with 10 and end with
        // 20.
        if(mEditNeddEntity.getList().getDetail().getPrice().contains(",")){
            String[] split = mEditNeddEntity.getList().getDetail().getPrice().split(",");
            mBinding.etStart.setText(split[0]);
            mBinding.etEnd.setText(split[1]);
        }else{
            mBinding.etStart.setText(mEditNeddEntity.getList().getDetail().getPrice());
        }


        // A non-empty summary becomes mImgTv and marks the detail label as edited, as a
        // REQUEST_ONE result would.
        if(!mEditNeddEntity.getList().getDetail().getSummary().equals("")){
            mImgTv = mEditNeddEntity.getList().getDetail().getSummary();
            mBinding.tvImgName.setText("图文详情已编辑");
            mBinding.tvImgName.setTextColor(ContextCompat.getColor(context,R.color.app_btn_blue));
        }
        mBinding.tvDate.setText(mEditNeddEntity.getList().getDetail().getDays());
        mBinding.etNum.setText(mEditNeddEntity.getList().getDetail().getNum());
    }
}

/*
 * Shows one product's detail page. It reads the product id from the launching intent and asks
 * ProductDetailPresenter to load the product. It parses the JSON reply into a ProductDetailEntity,
 * then fills the price block, web description, carousel, recommendations and a bottom purchase
 * dialog. Presenter results arrive through the ProductDetailView and ICollects callbacks, and view
 * changes for loading, favorites and quantity steps all go through mHandler message codes. One
 * purchase dialog serves the spec, add-to-cart and buy buttons; OKSTATE records which opened it,
 * and id plus choose_num carry the chosen spec and quantity into cart and order requests.
 */
package com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.ProductDeatilAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.Collects;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.custom.ImageCycleViewHome1;
import com.custom.RecycerScrollView;
import com.entity.ProductDetailEntity;
import com.membermvp.presenter.ProductDetailPresenter;
import com.membermvp.view.ProductDetailView;
import com.umeng.socialize.UMShareAPI;
import com.view.interfaces.ICollects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityProductDetailBinding;
import org.obvaren.wmsc.databinding.ActivityProductDetailsDialogBinding;

public class ActivityProductDetail extends BaseActivity implements RecycerScrollView.ScrollViewListener, ProductDetailView, ICollects {

    /**
     * Bound in onCreate by setContentView. Every view access goes through it, so no view code may
     * run before that call.
     */
    private ActivityProductDetailBinding binding;
    private WebSettings settings;
    private ProductDeatilAdapter mProductDeatilAdapter;
    /**
     * Starts as an empty entity and is replaced whole by the parsed response in getRefreshView.
     * Click handlers read whichever instance is current at click time.
     */
    private ProductDetailEntity mEntity = new ProductDetailEntity();
    /**
     * Comes from the intent extra "id". getInitialize later overwrites it with the product_id from
     * the response.
     */
    private String mProductId = "";
    /**
     * Comes from the intent extra "guideurl" and is handed to the presenter's goback on both back
     * paths.
     */
    private String guideurl = "";
    private Collects mCollects = null;
    /**
     * Bound once in initview and reused every time the dialog opens. Tag choices therefore persist
     * between openings, and only the cart and buy buttons reset the quantity.
     */
    private ActivityProductDetailsDialogBinding dialogBinding = null;
    private ProductDetailPresenter productDetailPresenter;
    private ViewGroup dialogView = null;
    private Dialog dialog = null;
    /**
     * Quantity in the dialog. Message codes 4 and 5 keep it between 1 and 999 and mirror it into
     * etNum.
     */
    private int choose_num = 1;
    /**
     * Loop flag shared by the minus and plus long-press threads. ACTION_DOWN sets it true, and up
     * or cancel sets it false, which ends the repeat loop after its current sleep.
     */
    private boolean isAdd = true;
    /**
     * Delay in milliseconds between repeated quantity steps. Each press resets it to 300 before
     * use, so the initial 500 is never slept on.
     */
    private int index = 500;
    /**
     * Rows returned by the presenter for the chosen first spec. Each is a map read here through
     * its "spec2" and "img" keys.
     */
    private List<Map<String, String>> TagList = new ArrayList<>();
    List<String> specListName = new ArrayList<>();
    /**
     * Remembers the last spec index passed to setTagInfos.
     */
    private int TagListIndex = 0;
    /**
     * spec_id of the selected spec entry. It is sent as spec_id for the cart and as specid for a
     * direct purchase.
     */
    private String id = "";
    /**
     * Both static fields hold the most recently created instance, assigned in onCreate. Opening
     * another detail page from the recommendations overwrites them.
     */
    public static ActivityProductDetail activity;
    public static ActivityProductDetail contexts;

    /**
     * Created without a looper, so it binds to the thread that constructs the activity. Messages
     * sent from the long-press threads therefore run their view updates there. Codes: 1 fills the
     * page after loading, 2 and 3 set not-collected and collected, 4 and 5 step the quantity up
     * and down.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Any null field in the parsed response jumps to the catch below, so the steps
                // after it in this block stay unfilled.
                try {
                    // The large-image hint is set only when the description has content images.
                    if(mEntity.getList().getDetail().getContent_img().size()>0) {
                        binding.tvImage.setText("点击查看大图");
                    }
                    getInitialize();
                    // The coupon row appears only when show_coupon is exactly "1".
                    if (mEntity.getList().getDetail().getShow_coupon().equals("1")) {
                        binding.llcouopn.setVisibility(View.VISIBLE);
                    }
                    // When member_sign is 1, the VIP button switches to the other drawable and
                    // label.
                    if (mEntity.getList().getMember_array().getMember_sign() == 1) {
                        binding.btnVip.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_novip));
                        binding.btnVip.setText("已开通");
                    }
                    // Each setting_info entry goes into the three fixed text views in order,
                    // numbered from 1. For example, entry 1 with text "x" shows as "2.x".
                    TextView textView[] = {binding.tv1, binding.tv2, binding.tv3};
                    for (int i = 0; i < mEntity.getList().getMember_array().getSetting_info().size(); i++) {
                        textView[i].setText((i + 1) + "." + mEntity.getList().getMember_array().getSetting_info().get(i));
                    }

                } catch (NullPointerException e) {

                }

            } else if (msg.what == 2) {
                // Code "40005" is paired with the normal icon and "40006" with the selected icon.
                // The next tap on lshoucang passes this updated code to Onclickcollect.
                binding.ivshoucang.setBackgroundResource(R.mipmap.collection_nomal);
                mEntity.getList().getDetail().setCollect_code("40005");
            } else if (msg.what == 3) {
                binding.ivshoucang.setBackgroundResource(R.mipmap.collection_select);
                mEntity.getList().getDetail().setCollect_code("40006");
            } else if (msg.what == 4) {
                // Upper bound: at 999 further plus messages do nothing.
                if (choose_num < 999) {
                    choose_num++;
                    dialogBinding.etNum.setText(choose_num + "");
                }
            } else if (msg.what == 5) {
                // Lower bound: the quantity never drops below 1.
                if (choose_num > 1) {
                    choose_num--;
                    dialogBinding.etNum.setText(choose_num + "");
                }
            }
        }
    };
    /**
     * Holds "chose", "ADD" or "BUY", set by whichever button opened the purchase dialog; btnOk
     * branches on it.
     */
    private String OKSTATE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        activity=this;
        contexts=this;
        // Must run before the presenter is built, because the constructor receives mProductId.
        initBundle();
        productDetailPresenter = new ProductDetailPresenter(productDetailPresenter,this,context,mProductId);
        mCollects = new Collects(this);
        // Must run before initClick, since initClick attaches listeners to dialogBinding views
        // created here.
        initview();
        // startLoad here is matched by stopLoad in getRefreshView.
        initData();
        initClick();
    }

    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Without extras both values keep their initial empty strings.
            mProductId = bundle.getString("id");
            guideurl = bundle.getString("guideurl");
        }

    }

    private void initview() {
        binding.zsvView.setScrollViewListener(this);
        binding.mEditor.setEditorFontSize(18);
        binding.mEditor.setEditorFontColor(ContextCompat.getColor(context, R.color.app_text_dark));
        binding.mEditor.setPadding(10, 10, 10, 10);
        // Inflated once with no parent. The dialog then shows it full width and as tall as its
        // content.
        dialogView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_product_details_dialog, null);
        dialogBinding = DataBindingUtil.bind(dialogView);
        dialog = new Dialog(ActivityProductDetail.this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(dialogView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
    }

    private void initData() {
        startLoad(1);
        productDetailPresenter.load();
    }

    private void initClick() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The presenter decides where to go back to, using guideurl.
               productDetailPresenter.goback(guideurl);
            }
        });
        binding.ivShops.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDetailPresenter.finishAllActivity();
            }
        });
        binding.ivFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDetailPresenter.showfunction(v);
            }
        });
        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系商家
                productDetailPresenter.gochat( mEntity.getList().getDetail().getCompany_id(),mEntity.getList().getDetail().getCompany_name());
            }
        });
        binding.shangpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDetailPresenter.initShare(ActivityProductDetail.this,mEntity);
            }
        });
        binding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand list may be empty; only its first brand is ever used.
                if (mEntity.getList().getBrand().size() > 0) {
                   productDetailPresenter.goCompany(mEntity.getList().getBrand().get(0).getBrand_id(),mEntity.getList().getBrand().get(0).getBrand_title());
                }
            }
        });
        binding.lshoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loader stays up until the Collect callback calls stopLoad.
                startLoad(4);
                // The current collect_code lets the presenter tell which favorite state to change
                // from.
                productDetailPresenter.Onclickcollect(mCollects,mEntity.getList().getDetail().getCollect_code(),mEntity.getList().getDetail().getTitle(),mProductId);

            }
        });
        binding.tvChooseguige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened only to pick a spec, so the quantity is not reset here.
                OKSTATE = "chose";
                showBuyDialog();
            }
        });
        binding.llcouopn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without login the tap does nothing in this method.
                if (UserUntil.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyid", mEntity.getList().getDetail().getCompany_id());
                    StartActivity(ActivityGetCoupon.class, bundle);
                }
            }
        });
        binding.btnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user's token travels in the query of the page address handed to ActivityWeb.
                String url = "?g=app&m=apps&a=sign&token=" + UserUntil.getToken(context);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "会员俱乐部");
                StartActivity(ActivityWeb.class, bundle);
            }
        });
        binding.lpingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mProductId);
                StartActivity(ActivityProductComment.class, bundle);
            }
        });
        //加入购物车
        binding.tvGoshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(context)) {
                    // The quantity restarts at 1 every time the dialog opens for the cart or for
                    // buying.
                    choose_num = 1;
                    dialogBinding.etNum.setText(choose_num + "");
                    OKSTATE = "ADD";
                    showBuyDialog();
                }
            }
        });
        //直接购买
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(context)) {
                    choose_num = 1;
                    dialogBinding.etNum.setText(choose_num + "");
                    OKSTATE = "BUY";
                    showBuyDialog();
                }
            }
        });
        //向左
        dialogBinding.btnL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Holding minus repeats decrements on a worker thread until the finger lifts.
                switch (motionEvent.getAction()) {
                    //手指按下屏幕
                    case MotionEvent.ACTION_DOWN:
                        isAdd = true;
                        // Delays run 300, 290, and so on down to 30 and then 20. Each is cut by 10
                        // until it reaches 20, so after 28 steps it repeats every 20 ms.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                index = 300;
                                // A do-while, so every press gives at least one decrement even on
                                // a quick tap.
                                do {
                                    try {
                                        mHandler.sendEmptyMessage(5);
                                        Thread.sleep(index);
                                        if (index > 20) {
                                            index = index - 10;
                                        }

                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }

                                } while (isAdd);
                            }
                        }).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isAdd = false;
                        index = 300;
                        break;
                }
                // Returning false leaves the event unconsumed, so other touch and click handling
                // on the button still runs.
                return false;
            }
        });
        //点击加button
        dialogBinding.btnR.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Same repeat scheme as the minus button, sending code 4 to increase up to 999.
                switch (motionEvent.getAction()) {
                    //手指按下屏幕
                    case MotionEvent.ACTION_DOWN:
                        isAdd = true;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                index = 300;
                                do {
                                    try {
                                        mHandler.sendEmptyMessage(4);
                                        Thread.sleep(index);
                                        if (index > 20) {
                                            index = index - 10;
                                        }
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }

                                } while (isAdd);
                            }
                        }).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isAdd = false;
                        index = 300;
                        break;
                }
                return false;
            }
        });
        dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In spec mode the chosen label is copied to the main page's spec row, and the
                // dialog closes without ordering, since the branches below match only "ADD" or
                // "BUY".
                if (OKSTATE.equals("chose")) {
                    binding.tvChooseguige.setText(dialogBinding.tvType.getText());
                    dialog.dismiss();
                }
                // Login is checked again at confirm time, not only when the dialog was opened.
                if (UserUntil.isLogin(context)) {
                    if (OKSTATE.equals("ADD")) {
                        dialog.dismiss();
                        addForHttp();
                    } else if (OKSTATE.equals("BUY")) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        // A direct purchase sends the product id, the quantity text, operate "2"
                        // and the selected spec id to ActivityConfirmOrder.
                        bundle.putString("id", mEntity.getList().getDetail().getProduct_id());
                        bundle.putString("nums", dialogBinding.etNum.getText().toString());
                        bundle.putString("operate", "2");
                        bundle.putString("specid", id);
                        StartActivity(ActivityConfirmOrder.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * Required by RecycerScrollView.ScrollViewListener; scrolling changes nothing here.
     */
    @Override
    public void onScrollChanged(RecycerScrollView scrollView, int x, int y, int oldx, int oldy) {
    }


    @Override
    public void getRefreshView(String response) {
        stopLoad();
        // Parses on the calling thread, then posts code 1 so all page filling happens on the
        // handler's thread.
        mEntity = JSON.parseObject(response, ProductDetailEntity.class);
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void error(String text) {
        Toast(text);
    }

    @Override
    public void gotofinish() {
        finish();
    }

    @Override
    public void gotoshops() {
        // Switches the main home screen to tab index 2 through its static instance.
        ActivityMainHome.mMainHomeActivity.switchFragment(2);
    }

    @Override
    public void call() {
        // An empty service_phone shows a toast instead of dialing.
        if(!mEntity.getList().getDetail().getService_phone().equals("")){
            productDetailPresenter.callPhone(mEntity.getList().getDetail().getService_phone());
        }else{
            Toast("暂未开通客服电话");
        }
    }

    @Override
    public void goActivity(Class<?> cls) {
        StartActivity(cls);
    }

    @Override
    public void goActivity(Class<?> cls, Bundle bundle) {
        StartActivity(cls,bundle);
    }

    @Override
    public void ToastMsg(String msg) {
        Toast(msg);
    }


    @Override
    public void Collect(int type) {
        stopLoad();
        // Type 1 marks the product collected; any other value marks it not collected.
        if (type == 1) {
            Toast("收藏成功");
            mHandler.sendEmptyMessage(3);
        } else {
            Toast("取消收藏成功");
            mHandler.sendEmptyMessage(2);
        }
    }



    private void getInitialize() {
        // activity_status "0" fills the regular price block. Any other value shows the promotion
        // block and hides the regular fields.
        if (mEntity.getList().getDetail().getActivity_status().equals("0")) {
            binding.tvmPrice.setmPrice(mEntity.getList().getDetail().getPrice().toString());
            binding.tvoldmoney.setText(mEntity.getList().getDetail().getOprice());
            binding.tvoldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvShengyu.setText(mEntity.getList().getDetail().getNum());
            binding.tvoldbuy.setText(mEntity.getList().getDetail().getSale_num());
        } else {
            binding.llactivity.setVisibility(View.VISIBLE);
            binding.tvPrice1.setmPrice(mEntity.getList().getDetail().getPrice().toString());
            binding.tvOldPrice.setText("￥" + mEntity.getList().getDetail().getOprice());
            binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            binding.tvKucun.setText(mEntity.getList().getDetail().getNum());
            binding.tvBuyNum.setText(mEntity.getList().getDetail().getSale_num());
            if (mEntity.getList().getDetail().getResidue_time().equals("")) {
                binding.tvTime.setVisibility(View.GONE);
            } else {
                // residue_time is in seconds and the countdown takes milliseconds. For example,
                // "90" starts a 90000 ms countdown.
                Long time = Long.parseLong(mEntity.getList().getDetail().getResidue_time());
                binding.tvEnd.setVisibility(View.VISIBLE);
                binding.tvTime.start(time * 1000);
            }
            binding.tvmPrice.setVisibility(View.GONE);
            binding.tvoldmoney.setVisibility(View.GONE);
            binding.tvShengyu.setVisibility(View.GONE);
            binding.tvoldbuy.setVisibility(View.GONE);
        }
        initView();
        // Configures the description WebView and loads the product's weburl.
        initWeb();
        // The carousel is built only when there are images.
        if (mEntity.getList().getCarousel().size() != 0) {
            initCycle();
        }
        binding.title.setText(mEntity.getList().getDetail().getTitle());
        initProduct();
        // Replaces the intent id with the server's id, so later collect and comment calls use the
        // response value.
        mProductId = mEntity.getList().getDetail().getProduct_id();

        // Only "40005" shows the normal icon; every other code shows the selected icon.
        if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
            binding.ivshoucang.setBackgroundResource(R.mipmap.collection_nomal);
        } else {
            binding.ivshoucang.setBackgroundResource(R.mipmap.collection_select);
        }

        binding.tvPingjia.setText(mEntity.getList().getDetail().getProduct_comment());
        // Any IndexOutOfBoundsException in the brand block is dropped, leaving the company row as
        // it was.
        try {
            if (mEntity.getList().getBrand().size() > 0) {
                if (!mEntity.getList().getBrand().get(0).getBrand_img().equals("")) {
                    LoadImage(binding.companyLogo, mEntity.getList().getBrand().get(0).getBrand_img());
                } else {
                    binding.companyLogo.setBackgroundResource(R.mipmap.ic_launcher);
                }
                binding.companyName.setText(mEntity.getList().getBrand().get(0).getBrand_title());
            } else {
                binding.llCompany.setVisibility(View.GONE);
            }
        } catch (IndexOutOfBoundsException e) {

        }
        // Runs last because the dialog needs the price, stock and carousel already parsed.
        setShopData();
    }

    private void initProduct() {
        // Recommendations appear as a two-column grid built from getRecommend.
        mProductDeatilAdapter = new ProductDeatilAdapter(context, mEntity.getList().getRecommend());
        binding.rvProduct.setAdapter(mProductDeatilAdapter);
        binding.rvProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        initClickProduct();
    }


    private void initClickProduct() {
        mProductDeatilAdapter.setOnItemClickLitener(new ProductDeatilAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Opens a new instance of this same activity for the tapped recommendation's
                // product id.
                bundle.putString("id", mEntity.getList().getRecommend().get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);
            }
        });
    }

    /**
     * 轮播图图片数据
     */
    private void initCycle() {
        // Each carousel URL is wrapped in a map under key "image", the form setImageResources
        // takes.
        ArrayList<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("image", mEntity.getList().getCarousel().get(i));
            list.add(map);
        }
        binding.imagecycleview.setImageResources(list, mAdCycleViewListener);
    }

    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            if (mEntity.getList().getCarousel().size() != 0) {
                LoadImage(imageView, imageURL);
            }
        }

        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            // Passes the whole carousel list, the tapped position and the company id to the
            // presenter's picture viewer.
            productDetailPresenter.lookPicture((ArrayList<String>) mEntity.getList().getCarousel(),postion,mEntity.getList().getDetail().getCompany_id());
        }
    };


    /**
     * 弹出框的数据获取
     */
    private void setShopData() {
        // Shows the product's base price and stock until a spec entry replaces them in
        // setTagInfos. tvType and its line are hidden here, and setTagInfos only changes the
        // label's text.
        dialogBinding.tvSize.setText("￥：" + mEntity.getList().getDetail().getPrice());
        dialogBinding.tvNum.setText("库存：" + mEntity.getList().getDetail().getNum());
        if (mEntity.getList().getCarousel().size() != 0) {
            LoadImage(dialogBinding.image, mEntity.getList().getCarousel().get(0).toString());
        }
        dialogBinding.tvType.setVisibility(View.GONE);
        dialogBinding.guigeline.setVisibility(View.GONE);
        // The presenter fills the dialog's spec tags from the entity.
        productDetailPresenter.dataProcessing(mEntity, dialogBinding);
    }

    public void setTagInfo(int i) {//规格1

        TagList.clear();
        specListName.clear();
        // For first spec i, the presenter returns the matching rows. Their "spec2" values are
        // collected as the second-spec names still available.
        TagList =productDetailPresenter.setTagOneData(mEntity, i);
        for (int j = 0; j < TagList.size(); j++) {
            specListName.add(TagList.get(j).get("spec2"));
        }
        Log("sp===================" + specListName.toString());
        // The preview image comes from the first matching row.
        LoadImage(dialogBinding.image, TagList.get(0).get("img"));
        dialogBinding.tagTop.setTags(mEntity.getList().getSpec2());
        // Receives all second-spec names plus the available ones, so the top tag group can limit
        // what may be picked.
        dialogBinding.tagTop.CanNotChoose(mEntity.getList().getSpec2(), specListName);
        dialogBinding.tagTop.setVisibility(View.VISIBLE);
        // Each first-spec change selects spec entry 0 by default.
        setTagInfos(0);
    }

    public void setTagInfos(int i) {//规格2
        // i indexes getSpec entries, not the tag lists. Price, stock, image and the id used by
        // cart and buy all come from that entry.
        dialogBinding.tvSize.setText("￥" + mEntity.getList().getSpec().get(i).getPrice());
        dialogBinding.tvNum.setText("库存：" + mEntity.getList().getSpec().get(i).getStock());
        TagListIndex = i;
        id = mEntity.getList().getSpec().get(i).getSpec_id();
        LoadImage(dialogBinding.image, mEntity.getList().getSpec().get(i).getImg().toString());
        dialogBinding.image.setScaleType(ImageView.ScaleType.FIT_XY);
        dialogBinding.tvType.setText("已选：'" + mEntity.getList().getSpec().get(i).getSpec1() + "'  '" + mEntity.getList().getSpec().get(i).getSpec2() + "'");
        // An empty spec2 means the entry has one spec dimension. The top tag group is hidden, and
        // the label names spec1 only.
        if (mEntity.getList().getSpec().get(i).getSpec2().equals("")) {
            dialogBinding.tagTop.setVisibility(View.GONE);
            dialogBinding.tvType.setText("已选：'" + mEntity.getList().getSpec().get(i).getSpec1() + "'");
        }
    }


    //购物车
    public void addForHttp() {
        // The quantity is read from the text field, so typed values are sent as they are.
        String nums = dialogBinding.etNum.getText().toString();
        if (UserUntil.isLogin(context)) {
            int array[] = dialogBinding.tagGroup.getCheckTags();
            // Each spec group that has options must have a checked tag before the request is
            // built.
            if (array.length == 0&&mEntity.getList().getSpec1().size()!=0) {
                Toast("请选择规格");
            }else if(dialogBinding.tagTop.getCheckTags().length==0&&mEntity.getList().getSpec2().size()!=0) {
                Toast("请选择规格");
            }else{
                // Sends type "1", the user token as uuid, the product id, the quantity and the
                // selected spec id. id keeps its initial value if setTagInfos never ran.
                String spec_id=id;
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "1");
                map.put("uuid", UserUntil.getToken(context));
                map.put("id", mEntity.getList().getDetail().getProduct_id());
                map.put("nums", nums);
                map.put("spec_id",spec_id );
                productDetailPresenter.addProdcutShop(map);
            }
        }

    }


    private void showBuyDialog() {
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // y is set to the full display height and the width spans the screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // Tapping outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * init data for webview
     */
    private void initView() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webView.clearCache(true);
                binding.webView.clearHistory();
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }


    /**
     * Handles links inside the product description page.
     */
    private class WebViewClientDemo extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // A link carrying the click-image marker opens the picture viewer instead of
            // navigating.
            if (url.contains("http://img.example/?flag=clickimg&index=")) {
                // Takes the text after "index=" as the picture position. For example, "...index=3"
                // opens the content images at position 3.
                int replace = Integer.parseInt(url.split("index=")[1]);
                productDetailPresenter.lookPicture((ArrayList<String>) mEntity.getList().getDetail().getContent_img(),replace,"");
            } else {
                // Other links load in this same view; returning true stops the system from
                // handling them.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {

            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Ignores progress and title updates; JavaScript dialogs fall back to the default behavior.
     */
    private class WebViewChromeClientDemo extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    }





    /**
     * initData for WebView.
     */
    private void initWeb() {
        settings = binding.webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        // JavaScript and DOM storage are on for the description page, while file and file-URL
        // access stay off.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(true);//应用可以有缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.setWebViewClient(new WebViewClientDemo());
        binding.webView.setWebChromeClient(new WebViewChromeClientDemo());
        // The page is requested under LOAD_DEFAULT, and the cache mode is switched to
        // LOAD_CACHE_ELSE_NETWORK right after the request is issued.
        binding.webView.loadUrl(mEntity.getList().getDetail().getWeburl());
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share flows started from initShare get their activity
        // results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 网页能后退时交给 onBackPressed
        if (keyCode == KeyEvent.KEYCODE_BACK && !binding.webView.canGoBack()) {
            // When the page has no history, the presenter's goback runs and the activity finishes.
            // In every case super then handles the key as usual.
            productDetailPresenter.goback(guideurl);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // A back press first steps back through the description page's history and finishes only
        // when none is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the WebView cache and history and stops the countdown started in getInitialize.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.tvTime.stop();
        super.onDestroy();
    }
}

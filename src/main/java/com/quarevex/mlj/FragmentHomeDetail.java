/*
 * Shows a paged product list under a header holding an image carousel, sort buttons and a search
 * box, and fetches each page with OkHttp from a url whose query the header controls. Sort and
 * search handlers rewrite url and reload page 1, pull-to-refresh reloads page 1, and the adapter's
 * load-more asks for the next page. Responses arrive on an OkHttp callback thread and are passed
 * to mHandler, which updates the views. The flag field is set before each request and tells
 * mHandler whether to replace the list and carousel or to append products.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityCompany;
import com.activity.ActivityInformationDetails;
import com.activity.ActivityProductDetail;
import com.activity.ActivityWeb;
import com.adapter.HomeDetailAdapter;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.custom.ImageCycleViewHome1;
import com.entity.WmscHome1Entity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentFragmentHomeDetailBinding;
import org.obvaren.wmsc.databinding.HomedetailHeadBinding;

public class FragmentHomeDetail extends BaseFragment implements IHttpRequest,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentFragmentHomeDetailBinding binding = null;
    private HomedetailHeadBinding headBinding = null;
    /**
     * Created with no data in initView and attached to the RecyclerView only in setData, so the
     * list shows nothing until the first successful response.
     */
    private HomeDetailAdapter adapter;
    /**
     * Replaced by each parsed response, first page or later, so after a load-more it holds only
     * the latest page's data.
     */
    private WmscHome1Entity mEntity = new WmscHome1Entity();
    /**
     * Page last requested; onLoadMoreRequested raises it before its request, and every reload sets
     * it back to 1.
     */
    private int page = 1;
    /**
     * False makes the next response replace the list and carousel; true makes it append products.
     * Each entry point sets it before calling initData.
     */
    private boolean flag = false;
    private String title = "";
    /**
     * Starts as "apps/index/index?page=1&title=" with no nav_id. Every request sends what this
     * holds at call time, with the page that initData is given.
     */
    private String url = "apps/index/index?page=" + page + "&title=" + title;
    /**
     * Sort toggle states, each "0" or "1": for price, "0" means the next press sends nav_id 1 and
     * "1" means it sends nav_id 2; for clicks the pair is 3 and 4. tnews is only ever reset to
     * "0".
     */
    private String tprice = "0";
    private String tclick = "0";
    private String tnews = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_home_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initOnClick because the listeners are set on headBinding, which
        // initView creates; the first request uses the starting url with page 1.
        initView();
        initData(page);
        initOnClick();
    }

    private void initOnClick() {
        //综合
        headBinding.llZonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both toggles, so the next price or click press again sends nav_id 1 or 3.
                tprice = "0";
                tclick = "0";
                tnews = "0";
                // Uri.encode percent-escapes the search text, so a space becomes %20 and the text
                // can sit in the query string.
                title = Uri.encode(headBinding.edittext.getText().toString());
                headBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                headBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                // Whatever page number is written here, initData replaces it with the page it
                // receives.
                url = "apps/index/index?page=" + page + "&title=" + title + "&nav_id=0";
                flag = false;
                // Assigns 1 to the field and passes it, so later load-more requests count up from
                // 1.
                initData(page = 1);
            }
        });
        //价格
        headBinding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title = Uri.encode(headBinding.edittext.getText().toString());
                headBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                // Resetting the click toggle means that after any price press, the next click
                // press starts over at nav_id 3.
                tclick = "0";
                tnews = "0";
                // Trace: first press with tprice "0" sends nav_id 1, shows ic_tops and sets "1";
                // the second press sends nav_id 2, shows ic_downs and sets "0".
                switch (tprice) {
                    case "0":
                        url = "apps/index/index?page=" + page + "&title=" + title + "&nav_id=" + 1;
                        headBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                        tprice = "1";
                        break;
                    case "1":
                        url = "apps/index/index?page=" + page + "&title=" + title + "&nav_id=" + 2;
                        headBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                        tprice = "0";
                        break;
                }
                flag = false;
                initData(page = 1);
            }
        });
        //点击
        headBinding.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                title = Uri.encode(headBinding.edittext.getText().toString());
                headBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                tprice = "0";
                tnews = "0";
                // Same two-state toggle as price, with nav_id 3 and then 4.
                switch (tclick) {
                    case "0":
                        url = "apps/index/index?page=" + page + "&title=" + title + "&nav_id=" + 3;
                        headBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                        tclick = "1";
                        break;
                    case "1":
                        url = "apps/index/index?page=" + page + "&title=" + title + "&nav_id=" + 4;
                        headBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                        tclick = "0";
                        break;
                }
                flag = false;
                initData(page = 1);
            }
        });
        //通用
        headBinding.tvcommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the icons are reset; tprice and tclick keep their states and no request is
                // made.
                headBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                headBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                if (headBinding.edittext.getVisibility() == View.GONE) {
                    headBinding.edittext.setVisibility(View.VISIBLE);
                } else {
                    headBinding.edittext.setVisibility(View.GONE);
                }
            }
        });
        headBinding.edittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // There is no check on event.getAction(), so this branch runs for every Enter key
                // event passed to the listener.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    title = Uri.encode(headBinding.edittext.getText().toString());
                    // Ends with an empty nav_id and leaves the sort toggles and icons as they are.
                    url = "apps/index/index?page=" + page + "&title=" + title + "&nav_id=";
                    flag = false;
                    initData(page = 1);
                }
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // key itself.
                return false;
            }
        });
    }

    private void initView() {
        // Passing null gives an adapter with no items; the header is added below and footers
        // later.
        adapter = new HomeDetailAdapter(context, null);
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnLoadMoreListener(this);
        // Inflated without a parent and bound so its views are reached through headBinding; as the
        // adapter's header it scrolls with the list.
        View headView = LayoutInflater.from(context).inflate(R.layout.homedetail_head, null);
        headBinding = DataBindingUtil.bind(headView);
        adapter.addHeaderView(headView);
        binding.swipe.setOnRefreshListener(this);
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
    }

    /**
     * The request goes to url with its page set to the page given.
     */
    private void initData(int page) {
        startLoad(1);
        // replaceFirst rewrites only the first page=digits:
        // "apps/index/index?page=1&title=abc&nav_id=3" with page 4 becomes
        // "apps/index/index?page=4&title=abc&nav_id=3".
        Call call = getHttpCall(url.replaceFirst("page=\\d+", "page=" + page));
        // enqueue runs the call off the calling thread and calls back on an OkHttp thread, so
        // views are changed only through mHandler.
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
                Toast("网络连接失败");
                // Message 0 only stops the swipe spinner; the list keeps its items.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                // string() reads the whole body into memory and can be called only once per
                // response.
                String result = response.body().string();
                Log(response);
                try {
                    JSONObject json = new JSONObject(result);
                    // Only code "40000" replaces mEntity and triggers an update. Any other code,
                    // or a body that is not JSON, leaves the list as it is and only stops the
                    // spinner.
                    if (json.optString("code").equals("40000")) {
                        // The body is parsed twice, by org.json for the code check and by fastjson
                        // into the entity, which travels to mHandler as msg.obj.
                        mHandler.obtainMessage(1, com.alibaba.fastjson.JSONObject.parseObject(result, WmscHome1Entity.class)).sendToTarget();
                    } else {
                        mHandler.sendEmptyMessage(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(0);
                }
            }
        });
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
    }

    //加载轮播
    private void initCycle() {
        ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
        // The "id" key holds each carousel entry's URL rather than an id; the click handler reads
        // the URL from mEntity by position anyway.
        for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("id", mEntity.getList().getCarousel().get(i).getUrl());//轮播地址
            map.put("image", mEntity.getList().getCarousel().get(i).getThumbnail());
            list.add(map);
        }
        // Replaces the images the carousel showed before; this runs only for a replacing response.
        headBinding.imageCycleview.setImageResources(list, mAdCycleViewListener);//获取图片
        headBinding.imageCycleview.startImageCycle();//开始轮播
    }

    private void addFoot() {
        // An empty product page is the only end-of-data signal: it ends load-more and adds an end
        // footer.
        adapter.addData(mEntity.getList().getProduct_list());
        if (mEntity.getList().getProduct_list().size() == 0) {
            adapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            adapter.addFooterView(view);
        }
    }

    private void setData() {
        adapter.setNewData(mEntity.getList().getProduct_list());
        binding.rvProduct.setAdapter(adapter);
        // Drops the end footer a previous load-more may have added, so paging works again after a
        // reload.
        adapter.removeAllFooterView();
    }


    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {
        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            LoadImage(imageView, imageURL);
        }

        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            // Routes by the first matching substring of the entry's URL, in this order; the URL
            // comes from mEntity by position, not from info.
            Bundle mBundle = new Bundle();
            if (mEntity.getList().getCarousel().get(postion).getUrl().contains("news_detail")) {
                String s = mEntity.getList().getCarousel().get(postion).getUrl();
                // Keeps the text after the first "id=": ".../news_detail?id=42" splits into
                // [".../news_detail?", "42"], giving "42". A URL without "id=" yields no second
                // element.
                String[] newsID = s.split("id=");
                mBundle.putString("id", newsID[1]);
                StartActivity(ActivityInformationDetails.class, mBundle);
            } else if (mEntity.getList().getCarousel().get(postion).getUrl().contains("need_detail")) {
                String s = mEntity.getList().getCarousel().get(postion).getUrl();
                String[] newsID = s.split("id=");
                mBundle.putString("id", newsID[1]);
                StartActivity(ActivityAsToBuyDetail.class, mBundle);
            } else if (mEntity.getList().getCarousel().get(postion).getUrl().contains("company_home")) {
                String s = mEntity.getList().getCarousel().get(postion).getUrl();
                String[] newsID = s.split("id=");
                mBundle.putString("id", newsID[1]);
                StartActivity(ActivityCompany.class, mBundle);
            } else if (mEntity.getList().getCarousel().get(postion).getUrl().contains("product_detail")) {
                String s = mEntity.getList().getCarousel().get(postion).getUrl();
                String[] newsID = s.split("id=");
                mBundle.putString("id", newsID[1]);
                StartActivity(ActivityProductDetail.class, mBundle);
            } else if (!mEntity.getList().getCarousel().get(postion).getUrl().equals("")) {
                String s = mEntity.getList().getCarousel().get(postion).getUrl();
                mBundle.putString("url", s);
                StartActivity(ActivityWeb.class, mBundle);
            }
        }
    };

    @Override
    public void onRefresh() {
        // Keeps the current url, so the active sort and search stay applied on refresh.
        flag = false;
        initData(page = 1);
    }

    @Override
    public void onLoadMoreRequested() {
        // The field is raised before the request, so from page 1 this asks for page 2.
        flag = true;
        initData(++page);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Message 1 carries a fresh
     * page for mEntity; every message stops the swipe spinner.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message, success or not, ends the pull-to-refresh animation.
            binding.swipe.setRefreshing(false);
            if (msg.what == 1) {
                // Message 1 is sent only with a parsed WmscHome1Entity as obj.
                mEntity = (WmscHome1Entity) msg.obj;
                if (!flag) {
                    setData();
                    initCycle();
                } else {
                    addFoot();
                }
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // headBinding is null until initView has run.
        headBinding.imageCycleview.pushImageCycle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        headBinding.imageCycleview.destroyDrawingCache();
    }

}

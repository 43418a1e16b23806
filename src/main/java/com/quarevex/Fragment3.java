/*
 * Shows a searchable, sortable, paged product list under an image carousel, loaded from the
 * "apps/product/index" endpoint. Search, the Enter key, the sort headers, pull to refresh and load
 * more each change the shared fields url, page, flag, title and the sort toggles, then call
 * initData. initData sets the page number in the query, appends cid and sends the request. The
 * response thread parses the JSON and posts a numbered message to handler, which builds the
 * adapters and sets up the RecyclerView on the main thread. onResume starts again from page 1
 * whenever the fragment comes back into view.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityClassifyProduct;
import com.activity.ActivityCompany;
import com.activity.ActivityInformationDetails;
import com.activity.ActivityProductDetail;
import com.activity.ActivityWeb;
import com.adapter.ProductAdapter;
import com.adapter.SecondaryClassifyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.custom.FullyGridLayoutManager;
import com.custom.FullyLinearLayoutManager;
import com.custom.ImageCycleViewHome1;
import com.entity.ProductEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.Fragment3Binding;

public class Fragment3 extends BaseFragment {
    private Fragment3Binding mBinding = null;
    /**
     * Holds the most recently parsed response and is replaced by every successful one, including
     * appended pages, so the carousel click listener reads the carousel of the latest response.
     */
    private ProductEntity productEntity = new ProductEntity();
    /**
     * The one list object that message 1 hands to both adapters. Message 2 appends to it in place,
     * and a fresh first page replaces the reference just before message 1 builds new adapters on
     * it.
     */
    private List<ProductEntity.ListBean.ProductListBean> listBean = new ArrayList<>();
    private ProductAdapter productAdapter;
    private SecondaryClassifyListAdapter linerAdapter;
    private FullyLinearLayoutManager fullyLinearLayoutManager;
    private FullyGridLayoutManager fullyGridLayoutManager;
    /**
     * Page numbering starts at 1. Load more increments it before its request, message 4 decrements
     * it if that request fails, and every action that starts a new list resets it to 1.
     */
    private int page = 1;
    /**
     * True while the latest request is a further page to append, false when its result replaces
     * the list. It is read both on the response thread and in handler.
     */
    private Boolean flag = false;
    /**
     * True selects ProductAdapter with a two-column grid, false selects
     * SecondaryClassifyListAdapter with the linear manager.
     */
    private Boolean fullgrid = true;
    private String title = "";
    /**
     * Starts as "apps/product/index?page=1&title=". The click handlers rebuild it with a nav_id,
     * and initData overwrites whatever page number it holds.
     */
    private String url = "apps/product/index?page=" + page + "&title=" + title;
    /**
     * Each of tprice, tclick and tnews is "0" or "1" and decides which of its two nav_id values
     * the next click on that header sends. Clicking one header resets the other two, so at most
     * one of them is "1".
     */
    private String tprice = "0";
    private String tclick = "0";
    private String tnews = "0";
    private String identification = "";
    // 分类结果页：参数 "category_id" 随每个请求发出
    private String cid = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment3, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments cid stays empty. With arguments but no "category_id" key, the suffix
        // is "&category_id=" with an empty value. Example: category_id "12" gives
        // "&category_id=12".
        if (getArguments() != null) cid = "&category_id=" + getArguments().getString("category_id", "");
        // initView must run first so fullyLinearLayoutManager exists before any message uses it.
        // The first request is made by onResume, which runs after this method.
        initView();
        initToolBar();
        initFocusChangeView();
        initOnClick();
    }

    private void initView() {
        // Created once and reused by every layout switch, unlike the grid manager, which message 1
        // recreates.
        fullyLinearLayoutManager = new FullyLinearLayoutManager(context);
    }

    private void initFocusChangeView() {
        // translationLeft is a method of the custom edittext view. It receives true when the field
        // gains focus and false when it loses it.
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.edittext.translationLeft(true);
                } else {
                    mBinding.edittext.translationLeft(false);
                }
            }
        });
    }

    private void initToolBar() {
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The carousel gets half the screen width as its height, for example 540 px tall on a 1080
        // px wide screen, a 2:1 box.
        layoutParams.height = CommonUntil.getScreenWidth(context)/2;
        mBinding.ivCarousel.setLayoutParams(layoutParams);
    }

    private void initOnClick() {
        //分类点击事件
        mBinding.btnFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityClassifyProduct.class);
            }
        });

        //搜索按钮点击事件
        mBinding.btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Percent-encodes the query so spaces or "&" in the typed text cannot split the
                // parameters, e.g. "red cup" becomes "red%20cup".
                title = Uri.encode(mBinding.edittext.getText().toString());
                // This drops any nav_id, so a new search returns to the default order while the
                // sort icons keep their state.
                url = "apps/product/index?page=" + page + "&title=" + title;
                flag = false;
                page = 1;
                initData();
            }
        });

        //回车键点击事件
        mBinding.edittext.setOnKeyListener(new View.OnKeyListener() {//回车键
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    page = 1;
                    flag = false;
                    title = Uri.encode(mBinding.edittext.getText().toString());
                    url = "apps/product/index?page=1&title=" + title;
                    startLoad(4);
                    initData();
                }
                // Returning false lets the EditText go on handling the key as usual.
                return false;
            }
        });

        //对下拉刷新的属性监听
        mBinding.refresh.setLoadMore(true);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // flag is set before the request so the response appends instead of replacing.
                flag = true;
                page += 1;
                initData();
            }

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Keeps the current url, so the search text and sort order survive a refresh.
                flag = false;
                page = 1;
                initData();
            }
        });

        //综合点击事件
        mBinding.tvcommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tprice = "0";
                tclick = "0";
                tnews = "0";
                mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                // nav_id=0 removes any sort, matching the three neutral icons set above.
                url = "apps/product/index?page=" + page + "&title=" + title + "&nav_id=0";
                startLoad(4);
                flag = false;
                page = 1;
                initData();
            }
        });

        //价格点击事件
        mBinding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                tclick = "0";
                tnews = "0";
                // Trace: first click with tprice "0" sends nav_id=1, shows ic_tops and stores "1".
                // The next click sends nav_id=2, shows ic_downs and stores "0". After another
                // header was clicked, price starts again at nav_id=1.
                switch (tprice) {
                    case "0":
                        url = "apps/product/index?page=" + page + "&title=" + title + "&nav_id=1";
                        mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                        tprice = "1";
                        break;
                    case "1":
                        url = "apps/product/index?page=" + page + "&title=" + title + "&nav_id=2";
                        mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                        tprice = "0";
                        break;
                }
                startLoad(4);
                flag = false;
                page = 1;
                initData();
            }
        });

        //点击量点击事件
        mBinding.llClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                tprice = "0";
                tnews = "0";
                // Same two-state toggle as price, with nav_id 3 then 4.
                switch (tclick) {
                    case "0":
                        url = "apps/product/index?page=" + page + "&title=" + title + "&nav_id=3";
                        mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                        tclick = "1";
                        break;
                    case "1":
                        url = "apps/product/index?page=" + page + "&title=" + title + "&nav_id=4";
                        mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                        tclick = "0";
                        break;
                }
                startLoad(4);
                flag = false;
                page = 1;
                initData();
            }
        });

        //进货量点击事件
        mBinding.llNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.ivclick.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                mBinding.ivprice.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_topvsdowns));
                tprice = "0";
                tclick = "0";
                // Same two-state toggle as price, with nav_id 5 then 6.
                switch (tnews) {
                    case "0":
                        url = "apps/product/index?page=" + page + "&title=" + title + "&nav_id=5";
                        mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_tops));
                        tnews = "1";
                        break;
                    case "1":
                        url = "apps/product/index?page=" + page + "&title=" + title + "&nav_id=6";
                        mBinding.ivnews.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_downs));
                        tnews = "0";
                        break;
                }
                startLoad(4);
                flag = false;
                page = 1;
                initData();
            }
        });

        //改变grid的显示方式
        mBinding.llgrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches send message 3, which reuses the adapters and managers built by
                // the last message 1. Only fullgrid differs.
                if (fullgrid) {
                    fullgrid = false;
                    handler.sendEmptyMessage(3);
                } else {
                    fullgrid = true;
                    handler.sendEmptyMessage(3);
                }
            }
        });
    }

    private void initData() {
        // OkHttp delivers enqueue callbacks off the main thread. Because of this, every list
        // change is handed to the handler, which runs on the main thread. The page sent is the
        // current page, not the one written into url when it was built.
        Call call = getHttpCall(url.replaceFirst("page=\\d*", "page=" + page) + cid);
        // enqueue returns at once. The callbacks below run later on an OkHttp worker thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络连接失败");
                handler.sendEmptyMessage(4);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Reads the whole body into memory. The body can be read only once, so this string
                // serves both the logging and the parsing.
                String string = response.body().string();
                Log(string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // Only code "40000" is parsed as a product list. Any other code shows the
                    // server's "hint" text and ends in message 4.
                    if (jsonObject.optString("code").equals("40000")) {
                        // fastjson maps the same text onto ProductEntity, replacing the field that
                        // message 1 and the carousel listener read.
                        productEntity = JSON.parseObject(string, ProductEntity.class);
                        // An empty further page turns off load more. It also leaves listBean and
                        // the adapters as they were, and just reapplies the current layout. An
                        // empty first page replaces the list like any other.
                        if (productEntity.getList().getProduct_list().size() == 0 && flag) {
                            mBinding.refresh.setLoadMore(false);
                            handler.sendEmptyMessage(3);
                        } else {
                            mBinding.refresh.setLoadMore(true);
                            if (flag) {
                                // Message 2 appends the page to the same list object that was
                                // passed to both adapters in message 1, then notifies them.
                                handler.obtainMessage(2, productEntity.getList().getProduct_list()).sendToTarget();
                            } else {
                                listBean = productEntity.getList().getProduct_list();
                                handler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        // getString throws JSONException when "hint" is missing, which lands in
                        // the catch below and still sends message 4.
                        Toast(jsonObject.getString("hint"));
                        handler.sendEmptyMessage(4);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not JSON also ends in message 4, so the loading indicators
                    // still close.
                    handler.sendEmptyMessage(4);
                }
            }
        });
    }

    /**
     * Message 1 handles a fresh first page: it sets up the carousel, creates new adapters and
     * applies the layout that fullgrid selects. Message 2 handles an appended page. Message 3
     * handles a layout switch. Message 4, a failed or refused request, closes the indicators and
     * steps a failed load more back a page.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // A first page whose response has no carousel entries hides the carousel view
                // instead of filling it.
                if (productEntity.getList().getCarousel().size() != 0) {
                    initCycle();
                } else {
                    mBinding.ivCarousel.setVisibility(View.GONE);
                }
                productAdapter = new ProductAdapter(context, listBean);
                linerAdapter = new SecondaryClassifyListAdapter(context, listBean);
                // Two columns per row.
                fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
                if (fullgrid) {
                    mBinding.ivgrid.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_grids));
                    mBinding.rvProduct.setAdapter(productAdapter);
                    mBinding.rvProduct.setLayoutManager(fullyGridLayoutManager);
                    mBinding.rvProduct.setItemAnimator(new DefaultItemAnimator());

                } else {
                    mBinding.ivgrid.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_lines));
                    mBinding.rvProduct.setAdapter(linerAdapter);
                    mBinding.rvProduct.setLayoutManager(fullyLinearLayoutManager);
                    mBinding.rvProduct.setItemAnimator(new DefaultItemAnimator());
                }
            } else if (msg.what == 2) {
                // obj is the product list posted by onResponse, which is why this unchecked cast
                // holds.
                listBean.addAll((List<ProductEntity.ListBean.ProductListBean>) msg.obj);
                productAdapter.notifyDataSetChanged();
                linerAdapter.notifyDataSetChanged();
            } else if (msg.what == 3) {
                if (fullgrid) {
                    mBinding.ivgrid.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_grids));
                    mBinding.rvProduct.setAdapter(productAdapter);
                    mBinding.rvProduct.setLayoutManager(fullyGridLayoutManager);
                    mBinding.rvProduct.setItemAnimator(new DefaultItemAnimator());
                } else {
                    mBinding.ivgrid.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_lines));
                    mBinding.rvProduct.setAdapter(linerAdapter);
                    mBinding.rvProduct.setLayoutManager(fullyLinearLayoutManager);
                    mBinding.rvProduct.setItemAnimator(new DefaultItemAnimator());
                }
            } else if (msg.what == 4 && flag) {
                // A failed load more asks for the same page again next time.
                page--;
            }
            // Message 1 creates a new ProductAdapter without a listener, so the listener is set
            // again after every message. The null check skips this until the first page has
            // arrived. The linear adapter gets no listener here.
            if (productAdapter != null) ProductItemOnclick();
            // These three run after every message type, so the spinner started by startLoad and
            // both refresh animations close whichever action started them.
            stopLoad();
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishRefreshLoadMore();
        }
    };

    private void ProductItemOnclick() {
        productAdapter.setOnItemClickLitener(new ProductAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes listBean, the same list the adapters display, so it names the
                // clicked product.
                bundle.putString("id", listBean.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);
            }
        });
    }

    private void initCycle() {
        // Each carousel entry becomes a map whose "id" holds the full target url and whose "image"
        // holds the thumbnail. The cycle view hands these maps back to the listener.
        ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < productEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("id", productEntity.getList().getCarousel().get(i).getUrl());
            map.put("image", productEntity.getList().getCarousel().get(i).getThumbnail());
            list.add(map);
        }
        mBinding.ivCarousel.setImageResources(list, mAdCycleViewListener);
    }

    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {
        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Image loading is left to BaseFragment's LoadImage for each slide the view shows.
            LoadImage(imageView, imageURL);
        }

        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            /*
            index.php?act=product_detail&id={$id} 商品
            index.php?act=news_detail&id={$id} 资讯
            index.php?act=need_detail&id={$id} 求购
            index.php?act=company_home&id={$id}  公司
             */
            Bundle bundle = new Bundle();
            // The checks run in order and the first substring match wins. The id is the text after
            // the first "&id=". Example: "index.php?act=news_detail&id=15" sends "15" to
            // ActivityInformationDetails, and a url matching none of the four opens ActivityWeb
            // with the full url.
            if (productEntity.getList().getCarousel().get(postion).getUrl().contains("news_detail")) {
                bundle.putString("id", productEntity.getList().getCarousel().get(postion).getUrl().split("&id=")[1]);
                StartActivity(ActivityInformationDetails.class, bundle);
            } else if (productEntity.getList().getCarousel().get(postion).getUrl().contains("need_detail")) {
                bundle.putString("id", productEntity.getList().getCarousel().get(postion).getUrl().split("&id=")[1]);
                StartActivity(ActivityAsToBuyDetail.class, bundle);
            } else if (productEntity.getList().getCarousel().get(postion).getUrl().contains("company_home")) {
                bundle.putString("id", productEntity.getList().getCarousel().get(postion).getUrl().split("&id=")[1]);
                StartActivity(ActivityCompany.class, bundle);
            } else if (productEntity.getList().getCarousel().get(postion).getUrl().contains("product_detail")) {
                bundle.putString("id", productEntity.getList().getCarousel().get(postion).getUrl().split("&id=")[1]);
                StartActivity(ActivityProductDetail.class, bundle);
            } else {
                bundle.putString("url", productEntity.getList().getCarousel().get(postion).getUrl());
                StartActivity(ActivityWeb.class, bundle);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, such as coming back from a detail screen. It
        // reloads page 1 with the current url, so search and sort are kept while the list is
        // replaced.
        page = 1;
        flag = false;
        startLoad(4);
        initData();
    }

}

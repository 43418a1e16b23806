/*
 * Shows the user's cart from apps/cart/index and reloads it on every resume, unhide and pull-down.
 * Each row can be removed through a form POST to apps/cart/del, after which the cart is fetched
 * again on the UI thread. Checkout sends every row in the adapter, not a selection, so it relies
 * on the adapter holding the latest server list.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.MyApplication;
import com.activity.ActivityConfirmOrder;
import com.activity.ActivityProductDetail;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.UserUntil;
import com.entity.ShoppingCartEntity;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.List;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentShoppingCartBinding;

/**
 * 购物车: the lines added from the detail page (apps/cart/index), delete one (apps/cart/del), and checkout of all
 * lines through ActivityConfirmOrder with "subid" (the line ids) and "operate" "1".
 */
public class FragmentShoppingCart extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {
    private FragmentShoppingCartBinding binding;
    private BaseQuickAdapter<ShoppingCartEntity.ListBean.CartListBean> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false);
        adapter = new BaseQuickAdapter<ShoppingCartEntity.ListBean.CartListBean>(R.layout.recyclerview_cart_item, null) {
            @Override
            protected void convert(BaseViewHolder helper, final ShoppingCartEntity.ListBean.CartListBean item) {
                LoadImage((ImageView) helper.getView(R.id.iv_img), item.img);
                helper.setText(R.id.tv_title, item.title);
                helper.setText(R.id.tv_spec, item.spec);
                // The price is shown as sent, not multiplied by nums; e.g. price 12.50 with nums 2
                // shows ￥12.50  x2.
                helper.setText(R.id.tv_price, "￥" + item.price + "  x" + item.nums);
                helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes by the cart line id, while a row tap uses product_id to open the
                        // product.
                        delete(item.id);
                    }
                });
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.product_id);
                        StartActivity(ActivityProductDetail.class, bundle);
                    }
                });
            }
        };
        binding.rvCart.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCart.setAdapter(adapter);
        binding.swipe.setOnRefreshListener(this);
        binding.btnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkout();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so lines added on the detail page appear on return.
        onRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        httpGetRequset(this, "apps/cart/index?token=" + UserUntil.getToken(context), ShoppingCartEntity.class, binding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {
        ShoppingCartEntity entity = (ShoppingCartEntity) mClass;
        // A missing entity or list gives null lines, and the total then shows ￥0.00 instead of
        // reading total_price.
        List<ShoppingCartEntity.ListBean.CartListBean> lines = entity == null || entity.list == null ? null : entity.list.cart_list;
        adapter.setNewData(lines);
        binding.tvTotal.setText("￥" + (lines == null ? "0.00" : entity.list.total_price));
        // Decided from the adapter data after the replace, not from the response directly.
        binding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void delete(String id) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", id);
        MyApplication.okHttpManage.getHttpCall("apps/cart/del", builder).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast("网络连接失败");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read but not inspected, so the cart reloads whatever the server
                // answered.
                response.body().string();
                // OkHttp runs this callback off the main thread; posting through the root view
                // moves the reload onto the UI thread that owns the adapter.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh();
                    }
                });
            }
        });
    }

    // 结算全部商品
    private void checkout() {
        // Stops here when the adapter holds no lines, before any id string is built.
        if (adapter.getData().isEmpty()) {
            Toast("购物车还是空的");
            return;
        }
        String subid = "";
        for (ShoppingCartEntity.ListBean.CartListBean line : adapter.getData()) {
            // The first pass adds no comma; e.g. ids 7, 9 and 12 give "7,9,12".
            subid = subid + (subid.equals("") ? "" : ",") + line.id;
        }
        Bundle bundle = new Bundle();
        bundle.putString("subid", subid);
        bundle.putString("operate", "1");
        StartActivity(ActivityConfirmOrder.class, bundle);
    }
}

/*
 * Shows a coupon list of type 2, the will-expire text, an underlined history link and an
 * explanation dialog. Requests go through the base class's httpGetRequset with this fragment as
 * the IHttpRequest listener. responseSucceed parses the JSON into mEntity and, depending on flag,
 * either replaces the adapter's data or appends to it. onRefresh and onLoadMoreRequested set page
 * and flag before each request, so responseSucceed reads the flag of the most recent request.
 */
package com.quarevex.mlj;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MyApplication;
import com.activity.ActivityHistoryCoupon;
import com.adapter.MyCouponShopAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.custom.ExplainCouponDialog;
import com.entity.MyCouponEntity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentFragmentShopCouponBinding;

public class FragmentShopCoupon extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * This is the base path. initData appends the token, then the page and type=2.
     */
    private static final String MURL = "apps/member/couponList?token=";

    private FragmentFragmentShopCouponBinding mBinding = null;

    private MyCouponEntity mEntity = new MyCouponEntity();

    private int page = 1;
    /**
     * It is false after a refresh or the first load and true after a load-more. responseSucceed
     * reads it to choose between replacing and appending.
     */
    private boolean flag = false;

    private MyCouponShopAdapter mAdapter = null;


    public FragmentShopCoupon() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_shop_coupon, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData(page);
        initClick();

        Log("11111");
    }

    private void initClick() {
        mBinding.tvCouponHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The type is passed as the string "2", the same type this fragment sends in its
                // own requests.
                bundle.putString("type","2");
                StartActivity(ActivityHistoryCoupon.class,bundle);
            }
        });

        mBinding.tvTishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExplainCouponDialog explainCouponDialog = new ExplainCouponDialog();

                explainCouponDialog.initShow(context);
            }
        });
    }

    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data. The first response supplies it through setNewData.
        mAdapter = new MyCouponShopAdapter(context, null);
        mBinding.swipe.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        MyApplication.okHttpManage.setRefreshing(mBinding.swipe, true);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_text_price));

        mBinding.tvCouponHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * 门店券
     */
    private void initData(int page) {
        // The entity class argument is null here, because responseSucceed parses the raw string
        // itself.
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&page=" + page + "&type=2", null, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        mEntity = JSON.parseObject(s, MyCouponEntity.class);

        if (!flag){
            getUrlData();
        }else {
            getUrlAddData();
        }
    }

    private void getUrlData() {
        // setNewData swaps in the whole list, and the adapter is set on the RecyclerView again
        // each time a page-1 response arrives.
        mAdapter.setNewData(mEntity.getList().getCoupon_list());
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.tvWillExpire.setText(mEntity.getList().getWill_expire());
        // This removes the end footer that an earlier empty load-more may have added.
        mAdapter.removeAllFooterView();
    }

    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getCoupon_list());
        // An empty page ends loading and adds the item_head layout as a footer to mark the end.
        if (mEntity.getList().getCoupon_list().size() == 0) {
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        flag = false;
        initData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page grows by one per load-more, so after three load-mores it is 4.
        page++;
        flag = true;
        initData(page);
    }
}

/*
 * Shows one status tab of the user's orders, fetched from apps/order/index by status and page. The
 * pull-down refresh and the bottom load-more both go through load. load records the requested
 * page, so responseSucceed can replace the list for page 1 or append for later pages. A tab loads
 * page 1 when it is created while visible, and again each time it becomes visible.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.OrderAdapter;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.UserUntil;
import com.entity.OrderEntity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.FragmentFragmentOrderBinding;

/**
 * 订单列表的一页：参数"id"为状态（-2 全部，0 待付款 … 4 退款中），下拉刷新、上拉加载更多
 */
public class FragmentOrder extends BaseFragment implements IHttpRequest {

    private FragmentFragmentOrderBinding binding = null;
    /**
     * Created with the fragment rather than the view, so a recreated view is bound to the same
     * adapter and its rows.
     */
    private OrderAdapter adapter = new OrderAdapter(null);
    /**
     * Used only when the fragment has no arguments.
     */
    private String status = "-2";
    private int page = 1;

    public FragmentOrder() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_order, container, false);
        binding.rvorder.setLayoutManager(new LinearLayoutManager(context));
        binding.rvorder.setAdapter(adapter);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                load(1);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Asks for the page after the last one requested; load stores it before sending.
                load(page + 1);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 当前页在创建时就可见，其余页在切换到时加载
        if (getUserVisibleHint()) {
            load(1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // binding is null until onCreateView, so a visibility change before then does not load.
        // onActivityCreated covers that case through getUserVisibleHint.
        if (isVisibleToUser && binding != null) {
            load(1);
        }
    }

    private void load(int page) {
        // Must be set before the request, because responseSucceed reads it to choose between
        // replace and append.
        this.page = page;
        startLoad(1);
        httpGetRequset(this, "apps/order/index?token=" + UserUntil.getToken(context) + "&status=" + status + "&page=" + page, OrderEntity.class, null, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        stopLoad();
        // Both indicators stop whichever action started the request. This happens before the null
        // check, so a failed parse still clears them.
        binding.refresh.finishRefresh();
        binding.refresh.finishRefreshLoadMore();
        if (mClass == null || ((OrderEntity) mClass).list == null) {
            return;
        }
        OrderEntity entity = (OrderEntity) mClass;
        // An empty page turns load-more off, and a later answer with results turns it back on.
        binding.refresh.setLoadMore(entity.list.order_list.size() > 0);
        if (page == 1) {
            adapter.setNewData(entity.list.order_list);
        } else {
            adapter.addData(entity.list.order_list);
        }
        // Checked against the merged adapter data, so an empty later page keeps the earlier rows
        // and the empty text stays hidden.
        binding.tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}

/*
 * Lists the user's payment red envelopes with pull-to-refresh and paged loading, showing their
 * total above the list. onRefresh resets to page 1 and onLoadMoreRequested advances the page; both
 * send the same GET, and responseSucceed uses the flag they set to either replace the list or
 * append to it. The adapter calls redpager through the GetPayRedPaper callback to show a success
 * dialog built once in initView, whose link opens ActivityMywallet.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.MyApplication;
import com.adapter.PayRedPaperAdapter;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.PayRedPaperEntity;

import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityPayRedPaperBinding;

public class ActivityPayRedPaper extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, PayRedPaperAdapter.GetPayRedPaper {

	private ActivityPayRedPaperBinding binding = null;
	private PayRedPaperAdapter adapter = null;
	private PayRedPaperEntity entity;
	private View view;
	private int page = 1;
	/**
	 * False after a refresh request, so the reply replaces the list; true after a load-more
	 * request, so the reply is appended.
	 */
	private boolean flag = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_red_paper);
		initToolBar(binding.toolbar, "支付红包");
		initView();
		onRefresh();
	}

	private void initView() {
		view = getLayoutInflater().inflate(R.layout.dialog_success, null);
		TextView tv_tosee = (TextView) view.findViewById(R.id.tv_tosee);
		ImageView cancle = (ImageView) view.findViewById(R.id.cancle);
		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		tv_tosee.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				StartActivity(ActivityMywallet.class);
			}
		});
		dialog = new AlertDialog.Builder(context).setView(view).create();
		WindowManager.LayoutParams params;
		//窗口的属性
		params = dialog.getWindow().getAttributes();
		//宽度为屏幕宽度减去250像素
		int x = CommonUntil.getScreenWidth(context);
		// For example a 1080-pixel-wide screen gives an 830-pixel-wide dialog.
		params.width = x - 250;
		//对话框的高度依照布局文件的内容自适应屏幕。
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.y = 30;
		//设置窗口属性
		dialog.getWindow().setAttributes(params);
		dialog.setContentView(R.layout.dialog_success);//通过对象来设置布局文件
		dialog.setCanceledOnTouchOutside(false);//触摸屏幕其他部位，窗口不消失

		binding.swipe.setOnRefreshListener(this);
		binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
		adapter = new PayRedPaperAdapter(context, null);
		adapter.setGetPayRedPaper(this);
		adapter.isFirstOnly(false);
		adapter.setOnLoadMoreListener(this);
		binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_text_price));
		// Shows the refresh spinner before the first onRefresh call made from onCreate.
		MyApplication.okHttpManage.setRefreshing(binding.swipe, true);
	}
	private void initData(int page) {
		httpGetRequset(this, "apps/member/redEnvelopeList?token=" + UserUntil.getToken(context) + "&page=" + page, null, binding.swipe, 0);
	}
	@Override
	public void responseSucceed(int type, String s, Object mClass) {
		entity = JSONObject.parseObject(s, PayRedPaperEntity.class);
		if (entity.getList().getRed_envelope_total().equals("")) {
			binding.count.setText("0");
		} else {
			binding.count.setText(entity.getList().getRed_envelope_total());
		}
		if (!flag) {
			getUrlData();
		} else {
			getUrlAddData();
		}

	}

	@Override
	public void onLoadMoreRequested() {
		flag = true;
		// After a refresh page is 1, so the first load-more fetches page 2 and the next one page
		// 3.
		page++;
		initData(page);
	}

	@Override
	public void onRefresh() {
		// Resetting the flag makes the next reply replace the list rather than append, so a
		// refresh after several loaded pages starts again from page 1.
		page = 1;
		flag = false;
		initData(page);
	}

	private void getUrlData() {
		adapter.setNewData(entity.getList().getRed_envelope_list());
		// Setting the adapter again on every first-page reply and then removing footer views
		// leaves the list showing only the new page.
		binding.recyclerview.setAdapter(adapter);
		adapter.removeAllFooterView();
	}

	private void getUrlAddData() {
		adapter.addData(entity.getList().getRed_envelope_list());
		// 空页表示没有更多了
		if (entity.getList().getRed_envelope_list().isEmpty()) {
			adapter.loadComplete();
		}
	}

	@Override
	public void redpager() {
		dialog.show();
	}

}

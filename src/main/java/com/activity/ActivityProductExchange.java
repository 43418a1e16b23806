/*
 * Shows the detail screen for an exchangeable product whose id comes from the launching intent. It
 * fetches the product over HTTP, then hands the result to the main thread through handler message
 * 1, which fills the text fields, the image carousel and the WebView in that order. A bottom
 * dialog lets the user pick a quantity from 1 to 999; holding its buttons starts background
 * threads that post messages 4 and 5. Confirming passes the quantity and id on to the order
 * screen. onCreate must run getBundleData before initData, because the request URL needs id, and
 * initView before initOnClick, because the dialog listeners dereference dialogBinding.
 */
package com.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.MyApplication;
import com.base.BaseActivity;
import com.common.UserUntil;
import com.custom.ImageCycleViewHome1.ImageCycleViewListener;
import com.entity.ExchangeEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wmsc.R;
import org.obvaren.wmsc.databinding.ActivityProductDetailsDialogBinding;
import org.obvaren.wmsc.databinding.ActivityProductExchangeBinding;

public class ActivityProductExchange extends BaseActivity{
	private ActivityProductExchangeBinding binding;
	/**
	 * Stays null until initView binds the inflated dialog layout, so any code touching the
	 * dialog's buttons must run after initView.
	 */
	private ActivityProductDetailsDialogBinding dialogBinding = null;
	private PopupWindow mPopupWindow;
	private WebSettings settings;
	/**
	 * Product id read from the intent extras; it builds the request URL and is forwarded unchanged
	 * to the order confirmation screen.
	 */
	private String id = "";
	/**
	 * Assigned on the OkHttp callback thread and read only after message 1 reaches the handler, so
	 * the view code never sees it before the load succeeds.
	 */
	private ExchangeEntity mEntity = null;
	private ViewGroup dialogView = null;
	private Dialog dialog = null;
	/**
	 * Quantity shown in etNum; the handler keeps it between 1 and 999 inclusive.
	 */
	private int choose_num = 1;
	/**
	 * Loop flag shared by both hold-button threads: a press sets it true and a release sets it
	 * false, which stops whichever thread is running.
	 */
	private boolean isAdd = true;
	/**
	 * Delay in milliseconds between repeats, shared by both hold threads and reset to 300 on each
	 * start and release.
	 */
	private int index = 500;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_product_exchange);
		getBundleData();
		initView();
		initData();
		initOnClick();
	}
	
	private void initOnClick(){
		binding.btnExchange.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showBuyDialog();
			}
		});
		binding.ivBack.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		binding.ivShops.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only a logged-in user triggers the call, which asks the application instance to
				// finish activities relative to the main home activity.
				if (UserUntil.isLogin(context)) {
					MyApplication.getInstance().
							fiinishOutsideMain(ActivityMainHome.mMainHomeActivity);
				}
			}
		});
		binding.ivFunction.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showfunction(v);
			}
		});
		 dialogBinding.btnL.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// Pressing the minus button starts a thread that posts message 5 once,
						// then repeatedly while held. The delay starts at 300 ms and drops by 10 ms per repeat
						// until it reaches 20 ms, after 28 repeats, so the count speeds up the
						// longer it is held.
						isAdd = true;
						new Thread(new Runnable() {
							
							@Override
							public void run() {
						    	index = 300; 
								do {
									try {
										handler.sendEmptyMessage(5);
										Thread.sleep(index);
										if (index>20) {
											index = index-10;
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
						// Releasing, or a cancelled touch, clears isAdd, which ends the repeating
						// thread's loop after its current sleep.
						isAdd = false;
				    	index = 300; 
						break;
					}
					// Returning false leaves the event to the button's own touch handling instead
					// of consuming it here.
					return false;
				}
			});
			// Mirrors the minus button's hold-to-repeat loop, but posts message 4, so the quantity
			// goes up instead of down.
			dialogBinding.btnR.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						isAdd = true;
						new Thread(new Runnable() {
							
							@Override
							public void run() {
						    	index = 300; 
								do {
									try {
										handler.sendEmptyMessage(4);
										Thread.sleep(index);
										if (index>20) {
											index = index-10;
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
			dialogBinding.btnOk.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Reads the text field rather than choose_num, so the number is sent as a
					// string exactly as displayed.
					String nums = dialogBinding.etNum.getText().toString();
					Bundle bundle = new Bundle();
					bundle.putString("nums", nums);
					bundle.putString("id", id);
					StartActivity(ActivityConfirmMljHOrder.class, bundle);
				}
			});
			dialogBinding.colse.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
	}
	private void getBundleData() {
		// The launching intent must carry extras containing "id"; the value is used as is in the
		// request URL.
		id = getIntent().getExtras().getString("id");
	}
	/**
	 * Created during activity construction on the main thread, so handleMessage runs there; this
	 * lets the network thread and the hold threads update views safely by sending message codes.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message 1 follows a successful load; all three calls read mEntity, which is set
			// before the message is sent.
			if (msg.what == 1) {
				setData();
				initCycle();
				initWeb();
			} else if (msg.what == 4) {
				// Example: with the field at 999, further increment messages change nothing; at 1,
				// decrement messages change nothing.
				if (choose_num < 999) {
					choose_num++;
					dialogBinding.etNum.setText("" + choose_num);
				}
			} else if (msg.what == 5) {
				if (choose_num > 1) {
					choose_num--;
					dialogBinding.etNum.setText("" + choose_num);
				}
			}
		}
	};
	
	private void initView(){
		// Temporary client that clears the cache and history on each navigation, then uses the
		// default decision; initWeb replaces it once the data arrives.
		binding.webView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				binding.webView.clearCache(true);
				binding.webView.clearHistory();
				return super.shouldOverrideUrlLoading(view, url);
			}
		});
		// Inflated without a parent; the dialog then gets it as content with full width and
		// wrap-content height.
		dialogView = (ViewGroup) LayoutInflater.from(context).
				inflate(R.layout.activity_product_details_dialog, null);
		dialogBinding = DataBindingUtil.bind(dialogView);
		dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
		dialog.setContentView(dialogView, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		// Hides the spec row and header in this reuse of the product dialog and shows the close
		// button.
		dialogBinding.guigeline.setVisibility(View.GONE);
		dialogBinding.head.setVisibility(View.GONE);
		dialogBinding.colse.setVisibility(View.VISIBLE);
	}

	private void initData() {
		// Shows the loading indicator; both the failure and response callbacks hide it again.
		startLoad(1);
		String url = "apps/product/freeDetail?id=" + id;
		Call call = getHttpCall(url);
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				stopLoad();
			}

			@Override
			public void onResponse(Response response) throws IOException {
				stopLoad();
				String data = response.body().string();
				Log(data);
				JSONObject js;
				try {
					js = new JSONObject(data);
					try {
						// Only code "40000" counts as success; any other code shows the server's
						// "hint" text and leaves the screen without data.
						if (js.optString("code").equals("40000")) {
							// The same response body is parsed again with fastjson, this time into
							// the typed entity.
							mEntity = com.alibaba.fastjson.JSONObject.parseObject(data, ExchangeEntity.class);
							handler.sendEmptyMessage(1);
						} else {
							Toast(js.optString("hint"));
						}
					} catch (NullPointerException e) {
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}
	
	private void setData(){
		binding.title.setText(mEntity.getList().getTitle());
		binding.tvGuige.setText(mEntity.getList().getSpec_title());
		binding.money.setText("所需密拉币："+mEntity.getList().getPrice());
	}
	
	private void initCycle() {
		// Each picture URL is wrapped in a map under the key "image" for the carousel; with no
		// pictures the carousel is never given resources.
		ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();
		for (int i = 0; i < mEntity.getList().getPicture().size(); i++) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("image", mEntity.getList().getPicture().get(i));
			list.add(map);
		}
		if (list.size() > 0) {
			binding.imagecycleview.setImageResources(list, mAdCycleViewListener);
		}
	}

	private ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewListener() {
		@Override
		public void displayImage(String imageURL, ImageView imageView) {
			if (mEntity.getList().getPicture().size()!=0) {
				LoadImage(imageView, imageURL);
			}
		}

		@Override
		public void onImageClick(Map<String, String> info, int postion, View imageView) {
			Bundle bundle = new Bundle();
			// The cast requires getPicture to return an ArrayList at run time; the preview gets
			// the full list plus the tapped position.
			bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getPicture());
			bundle.putString("flag", "flagtwo");
			bundle.putInt("position", postion);
			bundle.putString("id", mEntity.getList().getId());
			StartActivity(ActivityImageWebPerview.class, bundle);
		}
	};
	@SuppressWarnings("deprecation")
	private void initWeb() {
		settings = binding.webView.getSettings();
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setSupportMultipleWindows(true); 
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setDatabaseEnabled(true);
		settings.setGeolocationEnabled(true);
		settings.setBuiltInZoomControls(true);
		settings.setDomStorageEnabled(true);
		settings.setAllowFileAccess(true); 
		settings.setSupportZoom(true);
		settings.setLayoutAlgorithm(LayoutAlgorithm.NARROW_COLUMNS);
		settings.setDefaultTextEncodingName("utf-8");
		settings.setDisplayZoomControls(false);
		settings.setAppCacheEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// Replaces the temporary client set in initView, so navigation rules from here on come
		// from WebViewClientDemo.
		binding.webView.setWebViewClient(new WebViewClientDemo());
		binding.webView.setWebChromeClient(new WebViewChromeClientDemo());
		binding.webView.loadUrl(mEntity.getList().getWeburl());
		// Cache mode changes after loadUrl is called: LOAD_DEFAULT is set before the call and
		// LOAD_CACHE_ELSE_NETWORK after it.
		binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
	}

	/**
	 * Every override here is empty or defers to the default WebChromeClient behavior.
	 */
	private class WebViewChromeClientDemo extends WebChromeClient {
		/**
		 * 获取title
		 */
		@Override
		public void onReceivedTitle(WebView view, String title) {
		}

		/**
		 * 获取加载进度
		 */
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
		}

		/**
		 * 弹出提示框
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		/**
		 * 弹出输入框
		 */
		@Override
		public boolean onJsPrompt(WebView view, String url, String message,
				String defaultValue, JsPromptResult result) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}

		/**
		 * 弹出确认框
		 */
		@Override
		public boolean onJsConfirm(WebView view, String url, String message,
				JsResult result) {
			return super.onJsConfirm(view, url, message, result);
		}
	}

	private class WebViewClientDemo extends WebViewClient {
		/**
		 * 在被请求的时候
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Marker URLs are swallowed and never loaded; the text after "index=" is parsed as an
			// int, so "...index=3" gives 3, and non-numeric text throws NumberFormatException.
			if (url.contains("http://mobile.example/?flag=clickimg&index=")) {
				int indexlocation = Integer.parseInt(url.split("index=")[1]);
			} else {
				view.loadUrl(url);
			}
			// Returning true in both branches means the WebView never loads the URL itself; every
			// other URL is reloaded explicitly into the same view.
			return true;
		}

		/**
		 * html请求,资源错误的时候
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode, String description,
				String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		/**
		 * 页面加载完成的时候
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		/**
		 * 渲染页面的时候
		 */
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

		}
	}
	
	public void showfunction(View v) {
		// The popup is built and wired once on the first tap, then reused on later taps.
		if (null == mPopupWindow) {
			View view = View.inflate(context, R.layout.popupwindow_home, null);
			mPopupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			mPopupWindow.setOutsideTouchable(true);
			// A background drawable is set because, on older platform versions, PopupWindow needs
			// one for outside touches to dismiss it.
			mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
			LinearLayout llmessage = (LinearLayout) view.findViewById(R.id.ll_message);
			LinearLayout llhome = (LinearLayout) view.findViewById(R.id.ll_home);
			LinearLayout llkefu = (LinearLayout) view.findViewById(R.id.ll_kefu);
			llmessage.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					MyApplication.okHttpManage.StartActivity(context, ActivityMyMessage.class);
					mPopupWindow.dismiss();
				}
			});
			llhome.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					StartActivity(ActivityMainHome.class);
					mPopupWindow.dismiss();
				}
			});
			llkefu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// This entry only closes the popup.
					mPopupWindow.dismiss();
				}
			});
		}
		mPopupWindow.showAsDropDown(v);
	}
	
  	private void showBuyDialog(){
	    Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.Dialog_animstyle);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		// Setting y to the display height pushes the dialog toward the bottom edge, and
		// onWindowAttributesChanged applies these values before show.
		wl.y = getWindowManager().getDefaultDisplay().getHeight();
		wl.width = WindowManager.LayoutParams.MATCH_PARENT;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.onWindowAttributesChanged(wl);
		dialog.setCanceledOnTouchOutside(true);	
		dialog.show();
  	}
}

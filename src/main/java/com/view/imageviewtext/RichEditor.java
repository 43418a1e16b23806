package com.view.imageviewtext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 富文本编辑/显示: a WebView showing a page whose body is contenteditable. HTML is set and read
 * through JavaScript; scripts sent before the page has loaded wait until it has.
 */
public class RichEditor extends WebView {

    private static final String BRIDGE = "RichEditorBridge";
    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
            + "<style>body{margin:0;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>"
            + "</head><body contenteditable=\"true\"><script>"
            + "function setHtml(h){document.body.innerHTML=h;}"
            + "document.body.addEventListener('input',function(){"
            + "if(window." + BRIDGE + "){" + BRIDGE + ".onHtml(document.body.innerHTML);}});"
            + "</script></body></html>";

    private final List<String> mPending = new ArrayList<>();
    private boolean mLoaded = false;
    private volatile String mHtml = "";

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        // 4.2 以下注入的对象可被网页 JS 反射利用, 只在 17 及以上注入; 此时 getHtml 只返回设置过的内容
        if (Build.VERSION.SDK_INT >= 17) {
            addJavascriptInterface(new Bridge(), BRIDGE);
        }
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mLoaded = true;
                for (String script : mPending) {
                    run(script);
                }
                mPending.clear();
            }
        });
        loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
    }

    /**
     * Font size of the body in CSS px.
     */
    public void setEditorFontSize(int size) {
        exec("document.body.style.fontSize='" + size + "px';");
    }

    public void setEditorFontColor(int color) {
        exec("document.body.style.color='" + String.format("#%06X", 0xFFFFFF & color) + "';");
    }

    /**
     * Pads the view and the HTML body (in CSS px) alike.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        exec("document.body.style.padding='" + top + "px " + right + "px " + bottom + "px " + left + "px';");
    }

    public void setHtml(String html) {
        mHtml = html == null ? "" : html;
        String literal = JSONObject.quote(mHtml).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        exec("setHtml(" + literal + ");");
    }

    /**
     * @return the HTML last set, or last typed by the user (typing is seen on API 17+ only)
     */
    public String getHtml() {
        return mHtml;
    }

    private void exec(String script) {
        if (mPending == null) {
            // 父类构造期间 (字段尚未初始化) 的调用
            return;
        }
        if (mLoaded) {
            run(script);
        } else {
            mPending.add(script);
        }
    }

    private void run(String script) {
        if (Build.VERSION.SDK_INT >= 19) {
            evaluateJavascript(script, null);
        } else {
            loadUrl("javascript:" + script);
        }
    }

    private class Bridge {
        @JavascriptInterface
        public void onHtml(String html) {
            mHtml = html;
        }
    }
}

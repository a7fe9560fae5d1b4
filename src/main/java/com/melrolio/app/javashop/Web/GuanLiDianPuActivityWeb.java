/*
 * Hosts a remote page in a WebView and turns calls from its JavaScript into native navigation.
 * initView takes the url and username extras, logs url, and then calls init, which creates the
 * loading dialog and sets up the WebView. The page loads from the base address plus url and a
 * uname query, and the JWebViewClient callbacks show or hide the loading indicator. The activity
 * is exposed to scripts as app, and scroll offsets and tab choices go out as sticky EventBus
 * events for other screens.
 */
package com.melrolio.app.javashop.Web;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;

import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.activity.GoodsListActivity;
import com.melrolio.app.javashop.activity.LoginActivity;
import com.melrolio.app.javashop.activity.MyOrderActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.IndexEvent;
import com.melrolio.app.javashop.event.TabEvent;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.other_utils.JWebViewClient;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;

public class GuanLiDianPuActivityWeb extends BaseActivity {
    @Override
    protected int getLay() {
        return R.layout.activity_guanlidianpu_web;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        usearname = intent.getStringExtra("username");
        // Logs the raw url extra at error level before the address is built.
        Log.e("urlurl", url);
        init();
    }

    public void init() {
        initDatas();
        initViewOper();
    }

    @Bind(R.id.guanlidianpu_web_webview)
    WebView webView;
    /**
     * Both strings come from the launching intent and are read only by initWebView, after initView
     * has set them.
     */
    String url;
    private Dialog dialog;
    String usearname;
    public void initDatas() {
        dialog = AndroidUtils.createLoadingDialog(this);
    }

    @Override
    protected void initData() {

    }



    public void initViewOper() {
        initWebView();
        initRefreshLayout();
    }

    @TargetApi(23)
    private void initWebView() {

        // setMixedContentMode exists from API 21 on, so this call is skipped below that level.
        if(Build.VERSION.SDK_INT>=21){
        	webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);    //是否支持js放大缩小
        webView.getSettings().setBuiltInZoomControls(false); //是支持zoom
        webView.setWebViewClient(new JWebViewClient(new JWebViewClient.WebViewListener() {
            @Override
            public void over() {
                javashopLoadDismiss();
            }

            @Override
            public void error() {
                javashopLoadDismiss();
            }

            @Override
            public void start() {
                javashopLoadShow();
            }
        }));
        // The page reaches changeTab, myorder, showBrand, showGoods and showList through the name
        // app. showGoodsList has no @JavascriptInterface annotation, so on API 17 and later
        // scripts cannot call it.
        webView.addJavascriptInterface(this, "app");
        webView.setVerticalScrollBarEnabled(false);
        // For url "x/y" and username "u", the WebView loads the base address followed by
        // x/y?uname=u.
        webView.loadUrl("https://mobile.shop.example/" + url+"?uname="+usearname);
        // The View scroll listener needs API 23. Each scroll change posts a sticky TabEvent
        // carrying false and the current vertical offset.
        if(Build.VERSION.SDK_INT>=23){
                    webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            EventBus.getDefault().postSticky(new TabEvent(false, scrollY));
                        }
                    });
                }
    }

    /**
     * 切换tab页面
     *
     * @param type
     */
    @JavascriptInterface
    public void changeTab(int type) {

        // Codes 2, 3 and 4 post IndexEvent 1, 2 and 3, and other codes are ignored. Only code 4
        // also finishes this activity, before it posts.
        switch (type) {
            case 2:
                EventBus.getDefault().postSticky(new IndexEvent(1));
                break;
            case 3:
                EventBus.getDefault().postSticky(new IndexEvent(2));
                break;
            case 4:
                finish();
                EventBus.getDefault().postSticky(new IndexEvent(3));
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void myorder() {
        // If no member is logged in, a toast appears and the login screen opens; otherwise the
        // order list opens.
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
        } else {
            startActivity(MyOrderActivity.class);
        }
    }

    @JavascriptInterface
    public void showBrand(final int id) {
        // Script calls run on a WebView worker thread, so the store and the activity launch are
        // moved to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Application.put("brand", id + "");
                startActivity(GoodsListActivity.class);
            }
        });
    }

    @JavascriptInterface
    public void showGoods(final int id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The goods id is stored as an int, whereas showBrand stores its id as a string.
                Application.put("goodsid", id);
                startActivity(GoodsActivity.class);
            }
        });

    }

    /**
     * Stores prop and title as a two-element array under goodlist_data, then opens the goods list.
     */
    public void showGoodsList(String prop, String title) {
        String[] arr = {prop, title};
        Application.put("goodlist_data",arr);
        startActivity(GoodsListActivity.class);
    }

    @JavascriptInterface
    public void showList(final int category) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The category becomes text in the first slot, with a fixed title in the second.
                // For example, category 7 stores {"7", title}.
                String[] arr = {category+"", "搜索到的商品"};
                Application.put("goodlist_data",arr);
                startActivity(GoodsListActivity.class);
            }
        });
    }

    private void initRefreshLayout() {

    }

    @Override
    protected void initOper() {
    }
}

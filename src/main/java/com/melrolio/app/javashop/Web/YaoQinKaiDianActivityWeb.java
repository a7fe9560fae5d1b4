/*
 * Loads a page built from the intent's url and username extras into a JavaScript-enabled WebView,
 * and exposes this activity's bridge methods to that page under the name app. initView reads the
 * extras before init, because initWebView builds the address from them. WebView client callbacks
 * drive the loading indicator, and each scroll is posted as a sticky TabEvent.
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

import com.melrolio.app.javashop.activity.FenXiangYaoQinMaActivity;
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

public class YaoQinKaiDianActivityWeb extends BaseActivity {
    @Bind(R.id.yaoqing_web_webview)
    WebView webView;
    private Dialog dialog;
    String url;
    String usearname;

    @Override
    protected int getLay() {
        return R.layout.activity_yaoqinkaidian;
    }

    @Override
    protected void initView() {

        // getStringExtra returns null for a missing extra, and string concatenation later turns
        // that into the text null inside the address.
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        usearname = intent.getStringExtra("username");
        init();
    }

    /**
     * 初始化操作
     */
    public void init() {
        initDatas();
        initViewOper();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }


    /**
     * 数据初始化操作
     */
    public void initDatas() {
        dialog = AndroidUtils.createLoadingDialog(this);
    }

    /**
     * 界面元素事件绑定操作
     */
    public void initViewOper() {
        initWebView();
        initRefreshLayout();

    }


    @TargetApi(23)
    private void initWebView() {
        // Mixed content mode exists only from API 21, so older devices skip this setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);//支持与JS的交互
        webView.getSettings().setSupportZoom(false);//不支持放大缩小
        webView.getSettings().setBuiltInZoomControls(false);//不显示放大缩小按钮
        // Start shows the loading indicator, and both finish and error hide it, so a failed load
        // does not leave it spinning.
        webView.setWebViewClient(new JWebViewClient(new JWebViewClient.WebViewListener() {
            @Override
            public void error() {
                javashopLoadDismiss();
            }

            @Override
            public void over() {
                javashopLoadDismiss();
            }

            @Override
            public void start() {
                javashopLoadShow();
            }
        }));
        //  增加与本地webHtml5交互
        webView.addJavascriptInterface(YaoQinKaiDianActivityWeb.this, "app");
        webView.setVerticalScrollBarEnabled(false);
        //加载需要显示的网页
        webView.loadUrl("https://wap.shop.example/" + url + "&uname=" + usearname);
        Log.e("loadUrl", "https://wap.shop.example/" + url + "?uname" + usearname);
        // setOnScrollChangeListener exists only from API 23. The events are sticky, so a
        // subscriber that registers later still gets the last vertical offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    EventBus.getDefault().postSticky(new TabEvent(false,scrollY));
                }
            });
        }
    }

    /**
     * Called from page script. The activity finishes first, then page number 2, 3 or 4 maps to a
     * home tab index one lower; for example, changeTab(3) posts IndexEvent(2). Any other value
     * only closes this screen.
     */
    @JavascriptInterface // js交互接口
    public void changeTab(int i) {
        finish();
        switch (i) {
            case 2:
                EventBus.getDefault().postSticky(new IndexEvent(1));

                break;
            case 3:
                EventBus.getDefault().postSticky(new IndexEvent(2));
                break;
            case 4:
                this.finish();

                EventBus.getDefault().postSticky(new IndexEvent(3));
                break;
        }
    }

    /**
     * Opens the order list only for a signed-in user. When Application.userMember is null, it
     * shows a login prompt, opens the login screen and returns.
     */
    @JavascriptInterface
        // js交互接口
    public void myorder() {

        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }

        startActivity(MyOrderActivity.class);
    }

    /**
     * Bridge calls arrive on a WebView background thread, so this work is posted to the UI thread.
     * The brand id is stored as a string under the brand key.
     */
    @JavascriptInterface // js交互接口
    public void showBrand(final int i) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Application.put("brand", "" + i);
                startActivity(GoodsListActivity.class);
            }
        });

    }

    /**
     * Stores the goods id as an int under goodsid before opening the goods detail screen, also on
     * the UI thread.
     */
    @JavascriptInterface // js交互接口
    public void showGoods(final int id) {

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Application.put("goodsid", id);
                startActivity(GoodsActivity.class);
            }
        });

    }

    /**
     * Passes the category id and display name as a two-element array under goodlist_data, the same
     * key showList uses.
     */
    public void showGoodsList(String cat_id, String name) {
        Application.put("goodlist_data", new String[]{cat_id, name});
        startActivity(GoodsListActivity.class);
    }

    /**
     * Reuses the goodlist_data key, with the given number as the category id and a fixed
     * search-result title as the name.
     */
    @JavascriptInterface // js交互接口
    public void showList(int i) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Application.put("goodlist_data", new String[]{"" + i, "搜索到的商品"});
                startActivity(GoodsListActivity.class);
            }
        });

    }

    @JavascriptInterface // js交互接口
    public void shareQRCode(String s) {
        Intent intent = new Intent(this, FenXiangYaoQinMaActivity.class);
        intent.putExtra("url", s);
        startActivity(intent);
        Log.e("tagyaoqingma", "===" + s);
    }


    private void initRefreshLayout() {

    }

}

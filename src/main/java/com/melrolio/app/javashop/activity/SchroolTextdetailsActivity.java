/*
 * Shows a news article. It reads "cid" and "aid" from the Application store and sends a cache-free
 * GET request carrying aid. The JSON response fills the title, read count and time, loads the
 * article URL into a WebView, and stores the share fields that the share icon later passes to
 * OnekeyShare. The WebView exposes this activity to page scripts as "app", so the page can call
 * showGoods to open GoodsActivity. On Android M and later, scroll offsets are posted as sticky
 * TabEvents.
 */
package com.melrolio.app.javashop.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.TabEvent;
import com.melrolio.app.javashop.other_utils.JWebViewClient;
import com.lidroid.xutils.HttpUtils_2;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SchroolTextdetailsActivity extends BaseActivity {
    @Bind(R.id.web_schrooltextdetails)
    WebView webView;
    @Bind(R.id.tv_schrooltextdetails_title)
    TextView tv_title;
    @Bind(R.id.tv_schrooltextdetails_time)
    TextView tv_time;
    @Bind(R.id.tv_schrooltextdetails_red)
    TextView tv_red;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.right_iv)
    ImageView right_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    /**
     * cid is only logged. aid is the value sent to the server.
     */
    private String cid;
    private String aid;
    /**
     * These start empty, so sharing before the response arrives sends empty title, text, image and
     * URLs.
     */
    private String sharetitle="";
    private String sharecontent="";
    private String shareimg="";
    private String shareurl="";

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("资讯详情");
        right_iv.setVisibility(View.VISIBLE);
        right_iv.setImageResource(R.mipmap.icon_share_andriod1);
        // Both ids must be placed in the Application store before this screen opens, since they
        // are read only here.
        cid= (String) Application.get("cid",false);
        aid= (String) Application.get("aid",false);
        details();
    }
    @OnClick(R.id.right_iv)
    void share(){
        showShare();
    }
    private void showShare() {
        // Reads the share fields when tapped, so it always uses the latest values the response has
        // set.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(sharetitle);
        oks.setText(sharecontent);
        oks.setImageUrl(shareimg);
        oks.setUrl(shareurl);
        // The same link is used for both the content URL and the title link.
        oks.setTitleUrl(shareurl);
        oks.show(this);
    }

    /**
     * Closes with no custom animation, unlike screens that call overridePendingTransition.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initData() {

    }

    //资讯详情页的数据
    private void details() {
        HttpUtils_2 httpUtils = new HttpUtils_2();
        // Expiry 0 on both the current and default settings, so each visit fetches fresh content
        // instead of a cached response.
        httpUtils.configCurrentHttpCacheExpiry(0);
        httpUtils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("aid", aid);
        Log.e("ciddd",aid+"   "+cid);
        httpUtils.send(HttpRequest.HttpMethod.GET, "http://news.example/index.php/App/index/getdatecontent/", params, new RequestCallBack<String>() {
            @TargetApi(Build.VERSION_CODES.GINGERBREAD)
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.e("lanmu", result);
                // An empty body is skipped, so the views keep their layout text.
                if (!result.isEmpty()) {
                    try {
                        // Keys are read in order, and any missing or mistyped key throws
                        // JSONException, which skips every later step. The share fields come last,
                        // after "videourl", so one missing key leaves sharing with empty values.
                        JSONObject jsonObject = new JSONObject(result);
                        tv_title.setText(jsonObject.getString("title"));
                        tv_red.setText("阅读数量："+jsonObject.getString("read"));
                        tv_time.setText(DateUtils.timesOne(jsonObject.getString("updatetime")));
                        initWebView(jsonObject.getString("url"));
                        JSONObject videourl = jsonObject.getJSONObject("videourl");
                        sharetitle=jsonObject.getString("sharetitle");
                        sharecontent=jsonObject.getString("sharecontent");
                        shareimg=jsonObject.getString("shareimg");
                        shareurl=jsonObject.getString("shareurl");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Failures are only logged. The screen shows no error and keeps its layout text.
                Log.e("tagdindandetails", e + "==" + s);
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    @TargetApi(Build.VERSION_CODES.M)
    private void initWebView(final String url) {
        //Android 5.0及以上允许混合内容加载
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets pages served over HTTPS load some HTTP resources on Android
            // 5.0 and later.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);

        webView.getSettings().setBuiltInZoomControls(false);
        // All three page states call javashopLoadDismiss, so the loading indicator closes whether
        // the page starts, finishes or fails.
        webView.setWebViewClient(new JWebViewClient(new JWebViewClient.WebViewListener() {
            @Override
            public void start() {
                javashopLoadDismiss();
            }

            @Override
            public void over() {
                javashopLoadDismiss();
            }

            @Override
            public void error() {
                javashopLoadDismiss();
            }
        }));
        // Exposes this activity to page scripts as "app". On API 17 and later, only methods marked
        // @JavascriptInterface, such as showGoods, can be called.
        webView.addJavascriptInterface(this, "app");
        webView.setVerticalScrollBarEnabled(false);

        webView.loadUrl(url);

        // The scroll listener API exists only on M and later, so older devices post no TabEvents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // postSticky keeps the newest event, so a subscriber that registers later
                    // still receives the last scroll offset.
                    EventBus.getDefault().postSticky(new TabEvent( false,scrollY));

                }
            });
        }

    }

    /**
     * 显示商品
     *
     * @param goodsid
     */
    @JavascriptInterface
    public void showGoods(final int goodsid) {
        // Script-interface calls arrive on a WebView background thread, so the store update and
        // activity start run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored before GoodsActivity starts, so the id is in place when that screen
                // opens.
                Application.put("goodsid", goodsid);
                startActivity(GoodsActivity.class);
            }
        });
    }

    @Override
    protected void initOper() {

    }

    @Override
    protected int getLay() {
        return R.layout.activity_schrooltextdetails;
    }
}

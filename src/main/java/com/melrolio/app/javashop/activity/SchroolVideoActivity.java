/*
 * Shows one video item: a header with back and share buttons, a JzvdStd player, title, time and
 * play-count text, and a WebView with the item's page. initView hides parts of the player's
 * controls, reads cid and aid from the Application store, then calls details. details fetches JSON
 * for those ids and, on success, fills the text views, stores the share fields, loads the page and
 * starts playback. The share button reads those fields, so sharing before the response arrives
 * sends empty strings. Page scripts can call showGoods through the "app" bridge to open
 * GoodsActivity, and onPause releases every player.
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

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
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

public class SchroolVideoActivity extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.right_iv)
    ImageView right_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.schroolvideo_video)
    JzvdStd jzvdStd;
    @Bind(R.id.tv_schroolvideodetails_title)
    TextView tv_title;
    @Bind(R.id.tv_schroolvideodetails_time)
    TextView tv_time;
    @Bind(R.id.tv_schroolvideodetails_red)
    TextView tv_read;
    @Bind(R.id.web_schroolvideodetails)
    WebView webView;
    @Bind(R.id.iv_schroolvideo_video)
    ImageView iv_video;

    /**
     * Empty until a successful details response overwrites them; showShare passes whatever they
     * hold at the moment of the tap.
     */
    private String sharetitle = "",sharecontent= "",shareimg= "",shareurl = "";
    /**
     * Filled in initView and sent as the aid and cid query parameters in details.
     */
    private String cid,aid;
    @Override
    protected int getLay() {
        return R.layout.activity_schroolvideo;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        jzvdStd.backButton.setVisibility(View.GONE);
        jzvdStd.mRetryBtn.setVisibility(View.GONE);
        jzvdStd.mRetryLayout.setVisibility(View.GONE);
        jzvdStd.batteryLevel.setVisibility(View.GONE);
        jzvdStd.tinyBackImageView.setVisibility(View.GONE);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("视频详情");
        right_iv.setVisibility(View.VISIBLE);
        right_iv.setImageResource(R.mipmap.icon_share_andriod1);
        // The casts require that the values stored under these keys are Strings; any other type
        // throws ClassCastException here.
        cid = (String) Application.get("cid", false);
        aid = (String) Application.get("aid", false);
        // Must run after cid and aid are assigned, because details reads them when it builds the
        // request parameters.
        details();
    }

    @OnClick(R.id.right_iv)
    void share(){
        showShare();
    }
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(sharetitle);
        oks.setText(sharecontent);
        oks.setImageUrl(shareimg);
        oks.setUrl(shareurl);

        // The title link and the content link both point at shareurl.
        oks.setTitleUrl(shareurl);
        // 启动分享GUI
        oks.show(this);

    }
    private void details(){
        HttpUtils_2 httputils = new HttpUtils_2();
        // Both the current and the default cache expiry are set to zero before the GET is sent.
        httputils.configCurrentHttpCacheExpiry(0);
        httputils.configDefaultHttpCacheExpiry(0);
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("aid",aid);
        params.addQueryStringParameter("cid",cid);
        Log.e("ciddd",aid+"   "+cid);
        httputils.send(HttpRequest.HttpMethod.GET, "http://api.example/index.php/App/index/getdatecontent/", params, new RequestCallBack<String>() {
            @TargetApi(Build.VERSION_CODES.GINGERBREAD)
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String r = responseInfo.result;
                Log.e("lanmu",r);
                // An empty body skips parsing, so the views and share fields keep their earlier
                // values.
                if(!r.isEmpty()){
                    // Steps run in order and a missing key throws JSONException, which is caught
                    // below. Values set before that key stay set and later steps are skipped. For
                    // example, without "read" the share fields and title are filled, but the time,
                    // page and video are not.
                    try {
                        JSONObject jsonObject = new JSONObject(r);

                        // Read first, so a response without a videourl object stops before any
                        // field or view changes.
                        JSONObject videourl = jsonObject.getJSONObject("videourl");

                        sharetitle = jsonObject.getString("sharetitle");
                        sharecontent = jsonObject.getString("sharecontent");
                        shareimg = jsonObject.getString("shareimg");
                        shareurl = jsonObject.getString("shareurl");
                        tv_title.setText(jsonObject.getString("title"));
                        tv_read.setText("播放："+jsonObject.getString("read"));
                        tv_time.setText(DateUtils.timesOne(jsonObject.getString("updatetime")));

                        initWebView(  jsonObject.getString("url"));


                        String videoUrl = videourl.getString("link");
                        // setUp, the start-button click and startVideo begin playback without a
                        // user tap; the cover iv_video is hidden only after they return.
                        jzvdStd.setUp(videoUrl, " ",  0);
                        jzvdStd.startButton.performClick();
                        jzvdStd.startVideo();

                        iv_video.setVisibility(View.GONE);



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(HttpException e, String s) {
                // A failed request is only logged, so the views keep their layout defaults and the
                // share fields stay empty.
                Log.e("tagdindandetails",e+"=="+s);
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every JiaoZi player whenever the activity leaves the foreground.
        Jzvd. releaseAllVideos();
    }
    @Override
    public void onBackPressed() {
        // When the player handles Back itself, for example by leaving fullscreen, the activity
        // stays open; otherwise the normal back behaviour finishes it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    public void onStop() {
        super.onStop();

    }
    @Override
    protected void initOper() {

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
    @SuppressLint("JavascriptInterface")
    @TargetApi(Build.VERSION_CODES.M)
    private void initWebView(String url) {
        // Mixed content mode exists only from Lollipop; compatibility mode lets a secure page load
        // some insecure resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // JavaScript must be on for page scripts to reach showGoods through the bridge added
        // below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        // Start, finish and error all dismiss the loading indicator.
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
                javashopLoadDismiss();
            }
        }));
        // Exposes this activity's @JavascriptInterface methods to page scripts under the name
        // "app".
        webView.addJavascriptInterface(this, "app");
        webView.setVerticalScrollBarEnabled(false);
        webView.loadUrl(url);
        // View.setOnScrollChangeListener exists only from API 23, so older devices post no scroll
        // events.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Posted as sticky on every scroll change, so a subscriber that registers
                    // later still receives the latest scrollY.
                    EventBus.getDefault().postSticky(new TabEvent(false, scrollY));
                }
            });
        }
    }
    @JavascriptInterface
    public void showGoods(final int goodsId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The goods id is passed through the Application store under "goodsid", not as an
                // Intent extra.
                Application.put("goodsid",goodsId);
                startActivity(GoodsActivity.class);
            }
        });
    }
    @OnClick(R.id.iv_schroolvideo_video)
    public void onViewClicked1() {
        Log.e("tagggg","点个鸡毛啊");
    }
}

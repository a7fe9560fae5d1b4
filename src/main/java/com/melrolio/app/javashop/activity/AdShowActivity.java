/*
 * initView fills the bound views, reads the stored advert and loads its URL into the web view.
 * JWebViewClient's start, finish and error callbacks show and hide the loading dialog. The back
 * key first walks back through the web history, then closes the screen.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.AdModel;
import com.melrolio.app.javashop.other_utils.JWebViewClient;
import com.synevia.sgzm.R;

/**
 * The page of the launch advert that the user chose in AdActivity: HomeActivity hands the advert
 * over as "AdData" and this screen opens its link over the home screen.
 */
public class AdShowActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.ad_web)
    WebView webView;

    @Override
    protected int getLay() {
        return R.layout.ad_show_act;
    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("广告");
        // Taken from Application's shared store under the key the advert was saved with.
        AdModel ad = (AdModel) Application.get("AdData", true);
        // Scripts on the advert page are allowed to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new JWebViewClient(new JWebViewClient.WebViewListener() {
            @Override
            public void start() {
                javashopLoadShow();
            }

            @Override
            public void over() {
                javashopLoadDismiss();
            }

            @Override
            public void error() {
                // An error also hides the dialog, so a failed page does not leave it showing.
                javashopLoadDismiss();
            }
        }));
        webView.loadUrl(ad.getData().getUrl());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    /**
     * The system back key steps back in the web view's history before closing the screen; the
     * title-bar button always closes it at once.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            popActivity();
        }
    }
}

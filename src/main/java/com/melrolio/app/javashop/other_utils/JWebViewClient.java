/*
 * Keeps every link a page follows inside the same WebView and forwards page start, finish and load
 * errors to an optional WebViewListener. The WebView calls the overridden methods, and each calls
 * the superclass first and then the listener, if there is one.
 */
package com.melrolio.app.javashop.other_utils;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebViewClient of the app's web pages: links open in the same WebView, and an optional
 * listener hears when a page starts, finishes or fails to load.
 */
public class JWebViewClient extends WebViewClient {

    public interface WebViewListener {
        void start();

        void over();

        void error();
    }

    /**
     * Null when the no-argument constructor is used; every callback checks for that.
     */
    private WebViewListener listener;

    public JWebViewClient() {
    }

    public JWebViewClient(WebViewListener listener) {
        this.listener = listener;
    }

    /**
     * Loading the URL here and returning true keeps navigation in this WebView for every URL,
     * whatever its scheme.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            listener.start();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.over();
        }
    }

    /**
     * Nothing here stops over() from following error(), so a listener that must tell a failed page
     * from a loaded one has to remember error() itself.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (listener != null) {
            listener.error();
        }
    }
}

/*
 * Binds the webView field of FenXiaoGuanliActivityWeb. bind finds the required view with the
 * fenxiao_web_webview id in the source and casts it into the field. unbind sets the field to null
 * so the activity no longer holds the view.
 */
package com.melrolio.app.javashop.Web;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class FenXiaoGuanliActivityWeb$$ViewBinder<T extends FenXiaoGuanliActivityWeb> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fenxiao_web_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.fenxiao_web_webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}

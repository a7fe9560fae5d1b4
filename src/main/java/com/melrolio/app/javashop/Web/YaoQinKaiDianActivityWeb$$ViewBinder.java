/*
 * Generated binder that looks up the required WebView by its id, casts it into the activity's
 * webView field on bind, and clears that field again on unbind.
 */
package com.melrolio.app.javashop.Web;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class YaoQinKaiDianActivityWeb$$ViewBinder<T extends YaoQinKaiDianActivityWeb> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yaoqing_web_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.yaoqing_web_webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}

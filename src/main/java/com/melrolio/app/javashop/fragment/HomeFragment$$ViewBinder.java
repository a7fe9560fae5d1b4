/*
 * Generated view binding for HomeFragment that looks up each required view in the inflated layout
 * by id, casts it to the field's type and assigns it to the fragment. Two of the views also get
 * click listeners that forward to the fragment's onViewClicked. unbind clears the same fields so
 * the fragment stops holding views after its layout is torn down.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.refreshLayout = (TwinklingRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_frag_refresh, "field 'refreshLayout'"), R.id.home_frag_refresh, "field 'refreshLayout'");
    target.webView = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.home_frag_webview, "field 'webView'"), R.id.home_frag_webview, "field 'webView'");
    target.iv_touxiang = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_home_fragment_jifenphoto, "field 'iv_touxiang'"), R.id.iv_home_fragment_jifenphoto, "field 'iv_touxiang'");
    View view;
    // The same lookup feeds both the field and the listener; the description string names both so
    // a missing view reports which binding needed it.
    view = (View) finder.findRequiredView(source, R.id.iv_home_fragment_dissmis, "field 'tv_dissmiss' and method 'onViewClicked'");
    target.tv_dissmiss = (ImageView) finder.castView(view, R.id.iv_home_fragment_dissmis, "field 'tv_dissmiss'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tv_jifen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_home_fragment_jifen, "field 'tv_jifen'"), R.id.tv_home_fragment_jifen, "field 'tv_jifen'");
    view = (View) finder.findRequiredView(source, R.id.tv_home_fragment_lingqu, "field 'tv_linqujifen' and method 'onViewClicked'");
    target.tv_linqujifen = (TextView) finder.castView(view, R.id.tv_home_fragment_lingqu, "field 'tv_linqujifen'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.rl_jifen = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_home_fragment_jifen, "field 'rl_jifen'"), R.id.rl_home_fragment_jifen, "field 'rl_jifen'");
  }

  /**
   * Only fields are nulled; the listeners stay on their views, which are discarded with the
   * layout.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.webView = null;
    target.iv_touxiang = null;
    target.tv_dissmiss = null;
    target.tv_jifen = null;
    target.tv_linqujifen = null;
    target.rl_jifen = null;
  }
}

/*
 * Binds three views of SchroolbannerFragment's layout to its banner, lv_list and refush fields and
 * clears them again on unbind. Each view is looked up with findRequiredView, which fails if the id
 * is not in the inflated layout. castView then converts the view to the field's type.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melrolio.app.javashop.view.MyListView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;
import com.youth.banner.Banner;

public class SchroolbannerFragment$$ViewBinder<T extends SchroolbannerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner_shcroolbannerfrag, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner_shcroolbannerfrag, "field 'banner'");
    view = finder.findRequiredView(source, R.id.lv_shcroolbannerfrag, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_shcroolbannerfrag, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.schrollbanner_refush, "field 'refush'");
    target.refush = finder.castView(view, R.id.schrollbanner_refush, "field 'refush'");
  }

  /**
   * Setting the fields to null lets the fragment's network callbacks see that its view is gone and
   * return early.
   */
  @Override public void unbind(T target) {
    target.banner = null;
    target.lv_list = null;
    target.refush = null;
  }
}

/*
 * Fills SchroolTextFragment's lv_list with the ListView lv_schrooltextfrag and refush with the
 * TwinklingRefreshLayout schrolltext_refush, each required in the inflated layout. unbind only
 * drops both references; it detaches no adapter or listener.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

public class SchroolTextFragment$$ViewBinder<T extends SchroolTextFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_schrooltextfrag, "field 'lv_list'");
    target.lv_list = finder.castView(view, R.id.lv_schrooltextfrag, "field 'lv_list'");
    view = finder.findRequiredView(source, R.id.schrolltext_refush, "field 'refush'");
    target.refush = finder.castView(view, R.id.schrolltext_refush, "field 'refush'");
  }

  @Override public void unbind(T target) {
    target.lv_list = null;
    target.refush = null;
  }
}

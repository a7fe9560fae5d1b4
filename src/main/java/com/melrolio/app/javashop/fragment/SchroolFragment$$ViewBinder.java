/*
 * Fills SchroolFragment's tb and vp fields from the required views tb_schrool_fram and
 * vp_schrool_fram, cast to TabLayout and ViewPager. unbind nulls both, and the fragment's null
 * check on tb and vp relies on that.
 */
package com.melrolio.app.javashop.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class SchroolFragment$$ViewBinder<T extends SchroolFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_schrool_fram, "field 'tb'");
    target.tb = finder.castView(view, R.id.tb_schrool_fram, "field 'tb'");
    view = finder.findRequiredView(source, R.id.vp_schrool_fram, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp_schrool_fram, "field 'vp'");
  }

  @Override public void unbind(T target) {
    target.tb = null;
    target.vp = null;
  }
}

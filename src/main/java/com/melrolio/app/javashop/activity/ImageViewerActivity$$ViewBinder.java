/*
 * Looks up the pager and index label of an ImageViewerActivity in source and stores them in
 * target; unbind clears both. No click is bound, since the pager's pages handle taps themselves.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class ImageViewerActivity$$ViewBinder<T extends ImageViewerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewer_vp, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewer_vp, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.viewer_index_tv, "field 'index_tv'");
    target.index_tv = finder.castView(view, R.id.viewer_index_tv, "field 'index_tv'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.index_tv = null;
  }
}

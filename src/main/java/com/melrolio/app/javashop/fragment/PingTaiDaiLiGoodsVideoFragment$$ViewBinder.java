/*
 * Binds the video fragment's player and image fields to their views by resource id, and clears
 * both in unbind. A layout missing either id fails during bind.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.synevia.sgzm.R;

public class PingTaiDaiLiGoodsVideoFragment$$ViewBinder<T extends PingTaiDaiLiGoodsVideoFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodsvideo_video, "field 'goodsvideoVideo'");
    target.goodsvideoVideo = finder.castView(view, R.id.goodsvideo_video, "field 'goodsvideoVideo'");
    view = finder.findRequiredView(source, R.id.goodsvideo_image, "field 'goodsvideoImage'");
    target.goodsvideoImage = finder.castView(view, R.id.goodsvideo_image, "field 'goodsvideoImage'");
  }

  /**
   * Nulling goodsvideoVideo here makes the fragment's later null checks on the player skip their
   * work once the view is gone.
   */
  @Override public void unbind(T target) {
    target.goodsvideoVideo = null;
    target.goodsvideoImage = null;
  }
}

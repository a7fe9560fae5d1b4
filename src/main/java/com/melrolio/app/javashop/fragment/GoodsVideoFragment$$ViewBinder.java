/*
 * Finds the required video player and image views of GoodsVideoFragment by id and stores them in
 * its two fields; a missing id raises an error naming the field. unbind sets both fields back to
 * null.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.synevia.sgzm.R;

public class GoodsVideoFragment$$ViewBinder<T extends com.melrolio.app.javashop.fragment.GoodsVideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodsvideo_video, "field 'goodsvideoVideo'");
    target.goodsvideoVideo = finder.castView(view, R.id.goodsvideo_video, "field 'goodsvideoVideo'");
    view = finder.findRequiredView(source, R.id.goodsvideo_image, "field 'goodsvideoImage'");
    target.goodsvideoImage = finder.castView(view, R.id.goodsvideo_image, "field 'goodsvideoImage'");
  }

  @Override
  public void unbind(T target) {
    target.goodsvideoVideo = null;
    target.goodsvideoImage = null;
  }
}

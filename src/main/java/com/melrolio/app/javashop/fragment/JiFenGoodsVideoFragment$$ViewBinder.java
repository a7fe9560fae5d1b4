/*
 * Binds the video player and cover image fields by resource id; both lookups are required, so a
 * missing id makes bind fail, and unbind nulls both fields.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.synevia.sgzm.R;

public class JiFenGoodsVideoFragment$$ViewBinder<T extends JiFenGoodsVideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodsvideo_video, "field 'goodsvideoVideo'");
    target.goodsvideoVideo = finder.castView(view, R.id.goodsvideo_video, "field 'goodsvideoVideo'");
    view = finder.findRequiredView(source, R.id.goodsvideo_image, "field 'goodsvideoImage'");
    target.goodsvideoImage = finder.castView(view, R.id.goodsvideo_image, "field 'goodsvideoImage'");
  }

  @Override public void unbind(T target) {
    target.goodsvideoVideo = null;
    target.goodsvideoImage = null;
  }
}

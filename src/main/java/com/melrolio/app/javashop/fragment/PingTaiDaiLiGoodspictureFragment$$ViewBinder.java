/*
 * Connects the fragment's goods_image field to the view with id goodspricre_image: bind finds that
 * view as required, failing if the source lacks it, and casts it to an ImageView; unbind sets the
 * field back to null.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class PingTaiDaiLiGoodspictureFragment$$ViewBinder<T extends PingTaiDaiLiGoodspictureFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodspricre_image, "field 'goods_image'");
    target.goods_image = finder.castView(view, R.id.goodspricre_image, "field 'goods_image'");
  }

  @Override public void unbind(T target) {
    target.goods_image = null;
  }
}

/*
 * Binds the single required ImageView of GoodspictureFragment by id into goods_image, and sets the
 * field back to null on unbind.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class GoodspictureFragment$$ViewBinder<T extends com.melrolio.app.javashop.fragment.GoodspictureFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodspricre_image, "field 'goods_image'");
    target.goods_image = finder.castView(view, R.id.goodspricre_image, "field 'goods_image'");
  }

  @Override
  public void unbind(T target) {
    target.goods_image = null;
  }
}

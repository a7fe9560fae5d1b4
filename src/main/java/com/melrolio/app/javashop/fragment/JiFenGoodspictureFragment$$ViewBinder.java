/*
 * Binds the single picture field by resource id as a required view and nulls it again on unbind.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class JiFenGoodspictureFragment$$ViewBinder<T extends JiFenGoodspictureFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goodspricre_image, "field 'goods_image'");
    target.goods_image = finder.castView(view, R.id.goodspricre_image, "field 'goods_image'");
  }

  @Override public void unbind(T target) {
    target.goods_image = null;
  }
}

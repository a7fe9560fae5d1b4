/*
 * Connects ShopActivity's annotated view fields and click handlers to the views found in a layout
 * source, and clears those fields again. bind looks up each view by its R.id through the
 * ButterKnife Finder, casts it to the field's declared type and stores it on the target. For the
 * back and store_sort views it also attaches a click listener that calls target.back() or
 * target.dialog(). unbind sets every field that bind filled back to null, so the activity's views
 * are usable only between the two calls.
 */
package com.melrolio.app.javashop.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by ShopActivity so bind can write the activity's package-private fields and call
 * its package-private methods directly.
 */
public class ShopActivity$$ViewBinder<T extends ShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout missing
    // any of these ids stops binding at that view; the description names both the field and the
    // method that share it.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    // The single View found above is both cast into the field and given the listener, so field and
    // click handler refer to the same view.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.back();
        }
      });
    // Views without a click method are found and cast in one expression; castView throws if the
    // found view is not of the field's declared type.
    target.find = finder.castView((View) finder.findRequiredView(source, R.id.store_find, "field 'find'"), R.id.store_find, "field 'find'");
    target.shop_share = finder.castView((View) finder.findRequiredView(source, R.id.shop_share, "field 'shop_share'"), R.id.shop_share, "field 'shop_share'");
    target.shopbar = finder.castView((View) finder.findRequiredView(source, R.id.bar, "field 'shopbar'"), R.id.bar, "field 'shopbar'");
    // The description names method 'dialog', which opens the store category dialog through
    // showSort.
    view = finder.findRequiredView(source, R.id.store_sort, "field 'sort' and method 'dialog'");
    target.sort = finder.castView(view, R.id.store_sort, "field 'sort'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.dialog();
        }
      });
    target.stroe_detal = finder.castView((View) finder.findRequiredView(source, R.id.store_detal, "field 'stroe_detal'"), R.id.store_detal, "field 'stroe_detal'");
    target.stroe_fen = finder.castView((View) finder.findRequiredView(source, R.id.store_fen, "field 'stroe_fen'"), R.id.store_fen, "field 'stroe_fen'");
    target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
    target.vp = finder.castView((View) finder.findRequiredView(source, R.id.store_vp, "field 'vp'"), R.id.store_vp, "field 'vp'");
    target.store_back = finder.castView((View) finder.findRequiredView(source, R.id.shop_back, "field 'store_back'"), R.id.shop_back, "field 'store_back'");
    target.logo = finder.castView((View) finder.findRequiredView(source, R.id.store_icon, "field 'logo'"), R.id.store_icon, "field 'logo'");
    target.store_name = finder.castView((View) finder.findRequiredView(source, R.id.store_name, "field 'store_name'"), R.id.store_name, "field 'store_name'");
    target.lovesum = finder.castView((View) finder.findRequiredView(source, R.id.lovesum, "field 'lovesum'"), R.id.lovesum, "field 'lovesum'");
    target.store_love = finder.castView((View) finder.findRequiredView(source, R.id.store_love, "field 'store_love'"), R.id.store_love, "field 'store_love'");
    target.store_unlove = finder.castView((View) finder.findRequiredView(source, R.id.store_unlove, "field 'store_unlove'"), R.id.store_unlove, "field 'store_unlove'");
  }

  /**
   * Nulls the same fields bind set, including back and sort; the click listeners stay attached to
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.find = null;
    target.shop_share = null;
    target.shopbar = null;
    target.sort = null;
    target.stroe_detal = null;
    target.stroe_fen = null;
    target.tabLayout = null;
    target.vp = null;
    target.store_back = null;
    target.logo = null;
    target.store_name = null;
    target.lovesum = null;
    target.store_love = null;
    target.store_unlove = null;
  }
}

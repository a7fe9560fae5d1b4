/*
 * Connects a HomeActivity to its layout. bind looks up each required view by resource id and casts
 * it into the matching activity field. It also wires the scan and search buttons to the activity's
 * setScan and toSreach methods through debounced click listeners. unbind sets the same fields back
 * to null so the activity stops holding view references, which means the two field lists must be
 * kept in step. The click listeners stay on the views, since unbind only touches fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrolio.app.javashop.view.MyViewPager;
import com.synevia.sgzm.R;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source. The description string names the
   * field or method for that error, so a layout missing any of these ids stops binding at the
   * first missing one and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cart_lay_image, "field 'cartImage'");
    target.cartImage = finder.castView(view, R.id.cart_lay_image, "field 'cartImage'");
    view = finder.findRequiredView(source, R.id.cart_lay, "field 'cartLinear'");
    target.cartLinear = finder.castView(view, R.id.cart_lay, "field 'cartLinear'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.home_lay_image, "field 'homeImage'");
    target.homeImage = finder.castView(view, R.id.home_lay_image, "field 'homeImage'");
    view = finder.findRequiredView(source, R.id.home_lay, "field 'homeLinear'");
    target.homeLinear = finder.castView(view, R.id.home_lay, "field 'homeLinear'");
    view = finder.findRequiredView(source, R.id.navigation_tab, "field 'navigationTab'");
    target.navigationTab = finder.castView(view, R.id.navigation_tab, "field 'navigationTab'");
    view = finder.findRequiredView(source, R.id.person_lay_image, "field 'personImage'");
    target.personImage = finder.castView(view, R.id.person_lay_image, "field 'personImage'");
    view = finder.findRequiredView(source, R.id.person_lay, "field 'personLinear'");
    target.personLinear = finder.castView(view, R.id.person_lay, "field 'personLinear'");
    view = finder.findRequiredView(source, R.id.radio_flag, "field 'radio_flag'");
    target.radio_flag = finder.castView(view, R.id.radio_flag, "field 'radio_flag'");
    view = finder.findRequiredView(source, R.id.sorts_lay_image, "field 'sortsImage'");
    target.sortsImage = finder.castView(view, R.id.sorts_lay_image, "field 'sortsImage'");
    view = finder.findRequiredView(source, R.id.sorts_lay, "field 'sortsLinear'");
    target.sortsLinear = finder.castView(view, R.id.sorts_lay, "field 'sortsLinear'");
    view = finder.findRequiredView(source, R.id.scroll_lay_image, "field 'scrollImage'");
    target.scrollImage = finder.castView(view, R.id.scroll_lay_image, "field 'scrollImage'");
    view = finder.findRequiredView(source, R.id.scroll_lay, "field 'scrollLinear'");
    target.scrollLinear = finder.castView(view, R.id.scroll_lay, "field 'scrollLinear'");
    view = finder.findRequiredView(source, R.id.main_titlebar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.main_titlebar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.main_viewpager, "field 'vp'");
    target.vp = finder.castView(view, R.id.main_viewpager, "field 'vp'");
    // The two click targets are looked up only to attach listeners. No field keeps these views,
    // which is why unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.home_act_scan, "method 'setScan'");
    // DebouncingOnClickListener ignores clicks that arrive while another debounced click is still
    // being handled. A rapid double tap therefore runs setScan or toSreach once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setScan();
      }
    });
    view = finder.findRequiredView(source, R.id.home_act_sorch, "method 'toSreach'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toSreach();
      }
    });
  }

  /**
   * Only the fields are reset, so target must be the same instance that was passed to bind for
   * those views to be released.
   */
  @Override public void unbind(T target) {
    target.cartImage = null;
    target.cartLinear = null;
    target.tv_num = null;
    target.homeImage = null;
    target.homeLinear = null;
    target.navigationTab = null;
    target.personImage = null;
    target.personLinear = null;
    target.radio_flag = null;
    target.sortsImage = null;
    target.sortsLinear = null;
    target.scrollImage = null;
    target.scrollLinear = null;
    target.titleBar = null;
    target.vp = null;
  }
}

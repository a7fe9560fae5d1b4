/*
 * Connects SpeallPaySucessActivity to its layout. bind looks up each required view by id in
 * source, casts it into the matching field of target, and gives four of those views click
 * listeners; unbind clears the same nine fields. The back arrow calls the no-argument
 * onViewClicked. The share, back-to-list and order-details views call onViewClicked(View) so the
 * activity can switch on the clicked id. The fields hold views only between bind and unbind.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class SpeallPaySucessActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.SpeallPaySucessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView puts in its error if the id is absent from
    // the layout, so binding fails at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener drops further clicks on any bound view until its posted re-enable
    // runs, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_speallpaysucess_time, "field 'tv_time'"), R.id.tv_speallpaysucess_time, "field 'tv_time'");
    target.tv_num = finder.castView(finder.findRequiredView(source, R.id.tv_speallpaysucess_num, "field 'tv_num'"), R.id.tv_speallpaysucess_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_speallpaysucess_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = finder.castView(view, R.id.tv_speallpaysucess_share, "field 'tv_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_speallpaysucess_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = finder.castView(view, R.id.tv_speallpaysucess_back, "field 'tv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_image = finder.castView(finder.findRequiredView(source, R.id.iv_speallpaysucess_image, "field 'iv_image'"), R.id.iv_speallpaysucess_image, "field 'iv_image'");
    target.tv_goodsname = finder.castView(finder.findRequiredView(source, R.id.tv_speallpaysucess_goodsnane, "field 'tv_goodsname'"), R.id.tv_speallpaysucess_goodsnane, "field 'tv_goodsname'");
    view = finder.findRequiredView(source, R.id.rl_speallpaysucess_orderdetails, "field 'rl_orderdetails' and method 'onViewClicked'");
    target.rl_orderdetails = finder.castView(view, R.id.rl_speallpaysucess_orderdetails, "field 'rl_orderdetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the fields releases the views once the activity is done; any later use of them throws
   * a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.tv_time = null;
    target.tv_num = null;
    target.tv_share = null;
    target.tv_back = null;
    target.iv_image = null;
    target.tv_goodsname = null;
    target.rl_orderdetails = null;
  }
}

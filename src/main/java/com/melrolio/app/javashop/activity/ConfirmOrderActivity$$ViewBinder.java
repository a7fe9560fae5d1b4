/*
 * Looks up each view of the confirm-order layout in source, casts it to its field's type, stores
 * it on the target activity, and attaches a debounced listener that calls the matching activity
 * method for clickable rows. Every lookup is required, so bind works only once that layout is in
 * place. unbind clears the fields but leaves the listeners on the views. The activity's onDestroy
 * reaches unbind through ButterKnife.unbind.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liangfeizc.flowlayout.FlowLayout;
import com.synevia.sgzm.R;

/**
 * Binds the confirm-order layout's views and click handlers onto ConfirmOrderActivity, in the form
 * of the generated binders (annotation processing is off).
 */
public class ConfirmOrderActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a missing id makes findRequiredView throw, and the quoted
   * description names the field or method in the message. The layout must therefore keep all of
   * these ids or binding fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for the views that also get a click listener, so the listener goes onto the
    // same object that was stored in the field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = (ImageView) finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    // Views without handlers are looked up and cast in one expression. castView throws if the
    // layout gives the id a widget class other than the field's type.
    target.title_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    view = (View) finder.findRequiredView(source, R.id.address_rl, "field 'address_rl' and method 'toAddressList'");
    target.address_rl = (RelativeLayout) finder.castView(view, R.id.address_rl, "field 'address_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toAddressList();
      }
    });
    // address_rl and emptyAddress_rl each get a field and a handler. The activity shows one and
    // hides the other depending on whether an address was loaded.
    view = (View) finder.findRequiredView(source, R.id.emptyAddress_rl, "field 'emptyAddress_rl' and method 'toAddAddress'");
    target.emptyAddress_rl = (RelativeLayout) finder.castView(view, R.id.emptyAddress_rl, "field 'emptyAddress_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toAddAddress();
      }
    });
    target.name_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'"), R.id.name_tv, "field 'name_tv'");
    target.mobile_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mobile_tv, "field 'mobile_tv'"), R.id.mobile_tv, "field 'mobile_tv'");
    target.address_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'"), R.id.address_tv, "field 'address_tv'");
    target.goodsList_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.goodsList_ll, "field 'goodsList_ll'"), R.id.goodsList_ll, "field 'goodsList_ll'");
    target.goodsCount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goodsCount_tv, "field 'goodsCount_tv'"), R.id.goodsCount_tv, "field 'goodsCount_tv'");
    target.paymentName_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.paymentName_tv, "field 'paymentName_tv'"), R.id.paymentName_tv, "field 'paymentName_tv'");
    target.shippingName_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shippingName_tv, "field 'shippingName_tv'"), R.id.shippingName_tv, "field 'shippingName_tv'");
    target.shippingTime_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shippingTime_tv, "field 'shippingTime_tv'"), R.id.shippingTime_tv, "field 'shippingTime_tv'");
    target.couponCount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.couponCount_tv, "field 'couponCount_tv'"), R.id.couponCount_tv, "field 'couponCount_tv'");
    target.coupon_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.coupon_tv, "field 'coupon_tv'"), R.id.coupon_tv, "field 'coupon_tv'");
    target.bouns_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.bouns_ll, "field 'bouns_ll'"), R.id.bouns_ll, "field 'bouns_ll'");
    // bouns_layout and flowLayout are FlowLayout views from the flowlayout library. The activity
    // adds coupon and promotion tag views to them at runtime.
    target.bouns_layout = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.bouns_layout, "field 'bouns_layout'"), R.id.bouns_layout, "field 'bouns_layout'");
    target.per_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.per_ll, "field 'per_ll'"), R.id.per_ll, "field 'per_ll'");
    target.sale_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sale_tv, "field 'sale_tv'"), R.id.sale_tv, "field 'sale_tv'");
    // From here on some field names differ from their ids (flow_layout, zend_ll,
    // PromotionAmount_tv). A rename must change the id here, in the activity's @Bind and in the
    // layout together.
    target.flowLayout = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'"), R.id.flow_layout, "field 'flowLayout'");
    target.zeng_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.zend_ll, "field 'zeng_ll'"), R.id.zend_ll, "field 'zeng_ll'");
    target.point_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.point_ll, "field 'point_ll'"), R.id.point_ll, "field 'point_ll'");
    target.point_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.point_tv, "field 'point_tv'"), R.id.point_tv, "field 'point_tv'");
    target.receiptType_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.receiptType_tv, "field 'receiptType_tv'"), R.id.receiptType_tv, "field 'receiptType_tv'");
    target.receiptTitle_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.receiptTitle_tv, "field 'receiptTitle_tv'"), R.id.receiptTitle_tv, "field 'receiptTitle_tv'");
    target.receiptContent_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.receiptContent_tv, "field 'receiptContent_tv'"), R.id.receiptContent_tv, "field 'receiptContent_tv'");
    target.remark_et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.remark_et, "field 'remark_et'"), R.id.remark_et, "field 'remark_et'");
    target.totalAmount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.totalAmount_tv, "field 'totalAmount_tv'"), R.id.totalAmount_tv, "field 'totalAmount_tv'");
    target.shippingAmount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shippingAmount_tv, "field 'shippingAmount_tv'"), R.id.shippingAmount_tv, "field 'shippingAmount_tv'");
    target.bonusAmount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bonusAmount_tv, "field 'bonusAmount_tv'"), R.id.bonusAmount_tv, "field 'bonusAmount_tv'");
    target.promotionAmount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.PromotionAmount_tv, "field 'promotionAmount_tv'"), R.id.PromotionAmount_tv, "field 'promotionAmount_tv'");
    target.amount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'"), R.id.amount_tv, "field 'amount_tv'");
    // The last five ids only carry click handlers and have no field, so unbind has nothing to
    // clear for them.
    view = (View) finder.findRequiredView(source, R.id.goodsListContainer_rl, "method 'selectGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectGoods();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.payment_rl, "method 'selectPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectPayment();
      }
    });
    // The clickable coupon row is bouns_llll, a separate view from the bouns_ll field bound above.
    view = (View) finder.findRequiredView(source, R.id.bouns_llll, "method 'toBouns'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toBouns();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.receipt_rl, "method 'toReceipt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toReceipt();
      }
    });
    // submitOrder is the only route from this layout to creating the order.
    view = (View) finder.findRequiredView(source, R.id.submitOrder_btn, "method 'submitOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitOrder();
      }
    });
  }

  /**
   * Sets every bound field back to null so the activity no longer holds its views after destroy.
   * The click listeners stay on the views, and any activity code that reads these fields after
   * this point finds null.
   */
  @Override
  public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.address_rl = null;
    target.emptyAddress_rl = null;
    target.name_tv = null;
    target.mobile_tv = null;
    target.address_tv = null;
    target.goodsList_ll = null;
    target.goodsCount_tv = null;
    target.paymentName_tv = null;
    target.shippingName_tv = null;
    target.shippingTime_tv = null;
    target.couponCount_tv = null;
    target.coupon_tv = null;
    target.bouns_ll = null;
    target.bouns_layout = null;
    target.per_ll = null;
    target.sale_tv = null;
    target.flowLayout = null;
    target.zeng_ll = null;
    target.point_ll = null;
    target.point_tv = null;
    target.receiptType_tv = null;
    target.receiptTitle_tv = null;
    target.receiptContent_tv = null;
    target.remark_et = null;
    target.totalAmount_tv = null;
    target.shippingAmount_tv = null;
    target.bonusAmount_tv = null;
    target.promotionAmount_tv = null;
    target.amount_tv = null;
  }
}

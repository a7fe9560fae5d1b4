/*
 * Connects a JiFenConfirmOrderActivity to its inflated layout. bind looks up each view by resource
 * id through the supplied Finder, stores it in the matching field of the target, and attaches
 * click listeners that forward to no-argument handler methods on the target. Any id missing from
 * the layout, or any view of an unexpected class, makes binding fail rather than leave a field
 * null. unbind resets the same view fields to null and only undoes field assignments made by bind.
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
 * Generic over T so a subclass of the activity can reuse this binder. The fields it writes are
 * assigned directly, so they must be visible from this package.
 */
public class JiFenConfirmOrderActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.JiFenConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so that view is looked up once
    // and the same instance gets cast, stored and given its listener.
    View view;
    // The description string only feeds the error ButterKnife raises when the id is absent; it
    // names both the field and the method so a failure points at each.
    view = (View) finder.findRequiredView(source, R.id.address_rl, "field 'address_rl' and method 'toAddressList'");
    // castView checks the found view against RelativeLayout; a mismatch between the layout XML and
    // the field type surfaces here as an exception naming the field.
    target.address_rl = (RelativeLayout) finder.castView(view, R.id.address_rl, "field 'address_rl'");
    // The listener captures target, not view, so a tap calls toAddressList on the activity bound
    // here. The debouncing base class drops further clicks, on this or any other debounced view,
    // until the re-enable it posts to the main thread has run, so a fast double tap fires the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toAddressList();
      }
    });
    // Views without a handler are fetched and cast in one expression. The first missing id throws,
    // so later lookups in this method are not reached.
    target.address_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'"), R.id.address_tv, "field 'address_tv'");
    target.amount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'"), R.id.amount_tv, "field 'amount_tv'");
    view = (View) finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = (ImageView) finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    target.bonusAmount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bonusAmount_tv, "field 'bonusAmount_tv'"), R.id.bonusAmount_tv, "field 'bonusAmount_tv'");
    // Both bouns_layout and flowLayout are cast to the third-party FlowLayout type, so the layout
    // must declare that class or a subclass at these ids.
    target.bouns_layout = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.bouns_layout, "field 'bouns_layout'"), R.id.bouns_layout, "field 'bouns_layout'");
    target.bouns_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.bouns_ll, "field 'bouns_ll'"), R.id.bouns_ll, "field 'bouns_ll'");
    target.couponCount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.couponCount_tv, "field 'couponCount_tv'"), R.id.couponCount_tv, "field 'couponCount_tv'");
    target.coupon_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.coupon_tv, "field 'coupon_tv'"), R.id.coupon_tv, "field 'coupon_tv'");
    // Both address containers are required lookups, so the layout must contain both; taps here go
    // to toAddAddress, while taps on address_rl go to toAddressList.
    view = (View) finder.findRequiredView(source, R.id.emptyAddress_rl, "field 'emptyAddress_rl' and method 'toAddAddress'");
    target.emptyAddress_rl = (RelativeLayout) finder.castView(view, R.id.emptyAddress_rl, "field 'emptyAddress_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toAddAddress();
      }
    });
    target.flowLayout = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flow_layout, "field 'flowLayout'"), R.id.flow_layout, "field 'flowLayout'");
    target.goodsCount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.goodsCount_tv, "field 'goodsCount_tv'"), R.id.goodsCount_tv, "field 'goodsCount_tv'");
    target.goodsList_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.goodsList_ll, "field 'goodsList_ll'"), R.id.goodsList_ll, "field 'goodsList_ll'");
    target.mobile_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.mobile_tv, "field 'mobile_tv'"), R.id.mobile_tv, "field 'mobile_tv'");
    target.name_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'"), R.id.name_tv, "field 'name_tv'");
    target.paymentName_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.paymentName_tv, "field 'paymentName_tv'"), R.id.paymentName_tv, "field 'paymentName_tv'");
    target.per_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.per_ll, "field 'per_ll'"), R.id.per_ll, "field 'per_ll'");
    target.point_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.point_ll, "field 'point_ll'"), R.id.point_ll, "field 'point_ll'");
    target.point_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.point_tv, "field 'point_tv'"), R.id.point_tv, "field 'point_tv'");
    // The id is matched exactly as written, with its capital P, and the field is named
    // independently of it; renaming one does not require renaming the other.
    target.promotionAmount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.PromotionAmount_tv, "field 'promotionAmount_tv'"), R.id.PromotionAmount_tv, "field 'promotionAmount_tv'");
    target.receiptContent_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.receiptContent_tv, "field 'receiptContent_tv'"), R.id.receiptContent_tv, "field 'receiptContent_tv'");
    target.receiptTitle_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.receiptTitle_tv, "field 'receiptTitle_tv'"), R.id.receiptTitle_tv, "field 'receiptTitle_tv'");
    target.receiptType_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.receiptType_tv, "field 'receiptType_tv'"), R.id.receiptType_tv, "field 'receiptType_tv'");
    target.remark_et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.remark_et, "field 'remark_et'"), R.id.remark_et, "field 'remark_et'");
    target.sale_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sale_tv, "field 'sale_tv'"), R.id.sale_tv, "field 'sale_tv'");
    target.shippingAmount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shippingAmount_tv, "field 'shippingAmount_tv'"), R.id.shippingAmount_tv, "field 'shippingAmount_tv'");
    target.shippingName_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shippingName_tv, "field 'shippingName_tv'"), R.id.shippingName_tv, "field 'shippingName_tv'");
    target.shippingTime_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.shippingTime_tv, "field 'shippingTime_tv'"), R.id.shippingTime_tv, "field 'shippingTime_tv'");
    target.title_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.totalAmount_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.totalAmount_tv, "field 'totalAmount_tv'"), R.id.totalAmount_tv, "field 'totalAmount_tv'");
    // zeng_ll is filled from the id zend_ll; the field name in the description strings is what
    // appears in error messages, not the id.
    target.zeng_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.zend_ll, "field 'zeng_ll'"), R.id.zend_ll, "field 'zeng_ll'");
    target.ll_confirmorder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_confirmorder, "field 'll_confirmorder'"), R.id.ll_confirmorder, "field 'll_confirmorder'");
    // et_shenfen is read from dt_confirmorder_activity_shenfenzheng, another case where the field
    // name does not follow the id.
    target.et_shenfen = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.dt_confirmorder_activity_shenfenzheng, "field 'et_shenfen'"), R.id.dt_confirmorder_activity_shenfenzheng, "field 'et_shenfen'");
    // One lookup serves both the iv_zheng field and the zen handler. iv_fan below follows the same
    // pattern with fan.
    view = (View) finder.findRequiredView(source, R.id.iv_confirmorder_activity_shenfenzheng_zheng, "field 'iv_zheng' and method 'zen'");
    target.iv_zheng = (ImageView) finder.castView(view, R.id.iv_confirmorder_activity_shenfenzheng_zheng, "field 'iv_zheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.zen();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_confirmorder_activity_shenfenzheng_fan, "field 'iv_fan' and method 'fan'");
    target.iv_fan = (ImageView) finder.castView(view, R.id.iv_confirmorder_activity_shenfenzheng_fan, "field 'iv_fan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fan();
      }
    });
    // paymentContainer_rl is only stored; taps on it do nothing here. Selection is wired to the
    // separate payment_rl view further down.
    target.paymentContainer_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.paymentContainer_rl, "field 'paymentContainer_rl'"), R.id.paymentContainer_rl, "field 'paymentContainer_rl'");
    // bouns_llll is the clickable view that calls toBouns, while bouns_ll and bouns_layout above
    // are only stored for the activity to fill or show.
    view = (View) finder.findRequiredView(source, R.id.bouns_llll, "field 'bouns_llll' and method 'toBouns'");
    target.bouns_llll = (LinearLayout) finder.castView(view, R.id.bouns_llll, "field 'bouns_llll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toBouns();
      }
    });
    target.receiptContainer_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.receiptContainer_rl, "field 'receiptContainer_rl'"), R.id.receiptContainer_rl, "field 'receiptContainer_rl'");
    target.remakeContainer_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.remakeContainer_rl, "field 'remakeContainer_rl'"), R.id.remakeContainer_rl, "field 'remakeContainer_rl'");
    target.amountContainer_ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.amountContainer_ll, "field 'amountContainer_ll'"), R.id.amountContainer_ll, "field 'amountContainer_ll'");
    target.amountRmb_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.amountRmb_tv, "field 'amountRmb_tv'"), R.id.amountRmb_tv, "field 'amountRmb_tv'");
    target.amountTitle_tv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.amountTitle_tv, "field 'amountTitle_tv'"), R.id.amountTitle_tv, "field 'amountTitle_tv'");
    target.goodsListArrow_iv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.goodsListArrow_iv, "field 'goodsListArrow_iv'"), R.id.goodsListArrow_iv, "field 'goodsListArrow_iv'");
    // Bound only for its click handler: no field receives this view, so unbind has nothing to
    // clear for it, and the activity cannot reach it through a field.
    view = (View) finder.findRequiredView(source, R.id.goodsListContainer_rl, "method 'selectGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectGoods();
      }
    });
    // payment_rl is a different id from paymentContainer_rl. Both must exist in the layout, and
    // only this one calls selectPayment.
    view = (View) finder.findRequiredView(source, R.id.payment_rl, "method 'selectPayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectPayment();
      }
    });
    // With the shared debounce, two taps that land before the re-enable runs call submitOrder only
    // once.
    view = (View) finder.findRequiredView(source, R.id.submitOrder_btn, "method 'submitOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitOrder();
      }
    });
    // receipt_rl, not receiptContainer_rl, carries the toReceipt handler; the container is only
    // stored as a field.
    view = (View) finder.findRequiredView(source, R.id.receipt_rl, "method 'toReceipt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toReceipt();
      }
    });
  }

  /**
   * Clears, in the same order, every field bind assigned. Listeners set in bind stay attached to
   * their views, and the four views bound only for clicks are not touched. Calling this before
   * bind just writes nulls.
   */
  @Override
  public void unbind(T target) {
    // After this runs, the activity's view fields are null, so any handler or callback that reads
    // them must run before unbind or check for null first.
    target.address_rl = null;
    target.address_tv = null;
    target.amount_tv = null;
    target.back_iv = null;
    target.bonusAmount_tv = null;
    target.bouns_layout = null;
    target.bouns_ll = null;
    target.couponCount_tv = null;
    target.coupon_tv = null;
    target.emptyAddress_rl = null;
    target.flowLayout = null;
    target.goodsCount_tv = null;
    target.goodsList_ll = null;
    target.mobile_tv = null;
    target.name_tv = null;
    target.paymentName_tv = null;
    target.per_ll = null;
    target.point_ll = null;
    target.point_tv = null;
    target.promotionAmount_tv = null;
    target.receiptContent_tv = null;
    target.receiptTitle_tv = null;
    target.receiptType_tv = null;
    target.remark_et = null;
    target.sale_tv = null;
    target.shippingAmount_tv = null;
    target.shippingName_tv = null;
    target.shippingTime_tv = null;
    target.title_tv = null;
    target.totalAmount_tv = null;
    target.zeng_ll = null;
    target.ll_confirmorder = null;
    target.et_shenfen = null;
    target.iv_zheng = null;
    target.iv_fan = null;
    target.paymentContainer_rl = null;
    target.bouns_llll = null;
    target.receiptContainer_rl = null;
    target.remakeContainer_rl = null;
    target.amountContainer_ll = null;
    target.amountRmb_tv = null;
    target.amountTitle_tv = null;
    target.goodsListArrow_iv = null;
  }
}

/*
 * Binds the order-detail screen's views to fields of an OrderDatailActivity and wires its click
 * handlers, following ButterKnife's ViewBinder contract. bind looks up each view by resource id in
 * source through the Finder, casts it to the type the field is declared with, and stores it on the
 * target. For the seven clickable views it also attaches a DebouncingOnClickListener that calls
 * the matching method on the target. unbind clears every field that bind set. bind has to run
 * after the layout is in place and before the activity reads any of these fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

/**
 * Generic over T so one binder serves OrderDatailActivity and any subclass of it. Because the
 * fields are assigned directly, each bound field and each click method in the activity must be
 * visible from this package.
 */
public class OrderDatailActivity$$ViewBinder<T extends OrderDatailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is not found in source, and its message names the
   * field (and method) quoted in the description. A layout that lacks any of these ids therefore
   * fails here, not later with a null field. The local view is reused for every lookup, and each
   * listener attaches to whatever view was found just before it, so a lookup and its listener must
   * stay next to each other.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_tv, "field 'address_tv'");
    // castView casts the found view to the field's declared type and reports a mismatch with the
    // same description. For example, the layout's address_tv must be a TextView.
    target.address_tv = finder.castView(view, R.id.address_tv, "field 'address_tv'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The debouncing listener filters rapid repeat taps, so a double tap on back_iv leads to a
    // single back() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.bouns_pro, "field 'bouns_pro'");
    target.bouns_pro = finder.castView(view, R.id.bouns_pro, "field 'bouns_pro'");
    // The cancel handler opens a dialog each time it runs; debouncing keeps a fast double tap from
    // opening two.
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn' and method 'cancel'");
    target.cancel_btn = finder.castView(view, R.id.cancel_btn, "field 'cancel_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.createTime_tv, "field 'createTime_tv'");
    target.createTime_tv = finder.castView(view, R.id.createTime_tv, "field 'createTime_tv'");
    view = finder.findRequiredView(source, R.id.discount_tv, "field 'discount_tv'");
    target.discount_tv = finder.castView(view, R.id.discount_tv, "field 'discount_tv'");
    // express_btn and shipping_rl (bound further down) both call shipping(), which itself returns
    // early unless the order's status is 3.
    view = finder.findRequiredView(source, R.id.express_btn, "field 'express_btn' and method 'shipping'");
    target.express_btn = finder.castView(view, R.id.express_btn, "field 'express_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.shipping();
      }
    });
    view = finder.findRequiredView(source, R.id.free_ship, "field 'free_ship'");
    target.free_ship = finder.castView(view, R.id.free_ship, "field 'free_ship'");
    view = finder.findRequiredView(source, R.id.full_money, "field 'full_money'");
    target.full_money = finder.castView(view, R.id.full_money, "field 'full_money'");
    view = finder.findRequiredView(source, R.id.goodsAmount_tv, "field 'goodsAmount_tv'");
    target.goodsAmount_tv = finder.castView(view, R.id.goodsAmount_tv, "field 'goodsAmount_tv'");
    view = finder.findRequiredView(source, R.id.items_ll, "field 'items_ll'");
    target.items_ll = finder.castView(view, R.id.items_ll, "field 'items_ll'");
    view = finder.findRequiredView(source, R.id.mobile_tv, "field 'mobile_tv'");
    target.mobile_tv = finder.castView(view, R.id.mobile_tv, "field 'mobile_tv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.needPayMoney_tv, "field 'needPayMoney_tv'");
    target.needPayMoney_tv = finder.castView(view, R.id.needPayMoney_tv, "field 'needPayMoney_tv'");
    view = finder.findRequiredView(source, R.id.noReceipt_tv, "field 'noReceipt_tv'");
    target.noReceipt_tv = finder.castView(view, R.id.noReceipt_tv, "field 'noReceipt_tv'");
    view = finder.findRequiredView(source, R.id.operation_ll, "field 'operation_ll'");
    target.operation_ll = finder.castView(view, R.id.operation_ll, "field 'operation_ll'");
    // The field name and the id differ. The description uses the field name, so an error about the
    // id order_scroll_refresh mentions order_prsv.
    view = finder.findRequiredView(source, R.id.order_scroll_refresh, "field 'order_prsv'");
    target.order_prsv = finder.castView(view, R.id.order_scroll_refresh, "field 'order_prsv'");
    // payment() reads the loaded order, so this button is only usable once the activity has loaded
    // one.
    view = finder.findRequiredView(source, R.id.payment_btn, "field 'payment_btn' and method 'payment'");
    target.payment_btn = finder.castView(view, R.id.payment_btn, "field 'payment_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.payment();
      }
    });
    view = finder.findRequiredView(source, R.id.payment_tv, "field 'payment_tv'");
    target.payment_tv = finder.castView(view, R.id.payment_tv, "field 'payment_tv'");
    // The field pre_ll is bound to the id Promotion. Error messages name pre_ll, not the id.
    view = finder.findRequiredView(source, R.id.Promotion, "field 'pre_ll'");
    target.pre_ll = finder.castView(view, R.id.Promotion, "field 'pre_ll'");
    view = finder.findRequiredView(source, R.id.preisent_tv, "field 'preisent_tv'");
    target.preisent_tv = finder.castView(view, R.id.preisent_tv, "field 'preisent_tv'");
    view = finder.findRequiredView(source, R.id.pro_point, "field 'pro_point'");
    target.pro_point = finder.castView(view, R.id.pro_point, "field 'pro_point'");
    view = finder.findRequiredView(source, R.id.proma_goods, "field 'proma_goods'");
    target.proma_goods = finder.castView(view, R.id.proma_goods, "field 'proma_goods'");
    view = finder.findRequiredView(source, R.id.receiptContent_tv, "field 'receiptContent_tv'");
    target.receiptContent_tv = finder.castView(view, R.id.receiptContent_tv, "field 'receiptContent_tv'");
    view = finder.findRequiredView(source, R.id.receiptTitle_tv, "field 'receiptTitle_tv'");
    target.receiptTitle_tv = finder.castView(view, R.id.receiptTitle_tv, "field 'receiptTitle_tv'");
    view = finder.findRequiredView(source, R.id.receipt_ll, "field 'receipt_ll'");
    target.receipt_ll = finder.castView(view, R.id.receipt_ll, "field 'receipt_ll'");
    // The activity shows returned_btn only for statuses 4 and 5. This binding attaches the
    // listener whether or not the button is visible.
    view = finder.findRequiredView(source, R.id.returned_btn, "field 'returned_btn' and method 'returned'");
    target.returned_btn = finder.castView(view, R.id.returned_btn, "field 'returned_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.returned();
      }
    });
    // rog_btn opens a confirmation dialog in the activity before any request is sent.
    view = finder.findRequiredView(source, R.id.rog_btn, "field 'rog_btn' and method 'rog'");
    target.rog_btn = finder.castView(view, R.id.rog_btn, "field 'rog_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.rog();
      }
    });
    view = finder.findRequiredView(source, R.id.shippingAmount_tv, "field 'shippingAmount_tv'");
    target.shippingAmount_tv = finder.castView(view, R.id.shippingAmount_tv, "field 'shippingAmount_tv'");
    view = finder.findRequiredView(source, R.id.shippingTime_tv, "field 'shippingTime_tv'");
    target.shippingTime_tv = finder.castView(view, R.id.shippingTime_tv, "field 'shippingTime_tv'");
    view = finder.findRequiredView(source, R.id.shipping_iv, "field 'shipping_iv'");
    target.shipping_iv = finder.castView(view, R.id.shipping_iv, "field 'shipping_iv'");
    view = finder.findRequiredView(source, R.id.shipping_tv, "field 'shipping_tv'");
    target.shipping_tv = finder.castView(view, R.id.shipping_tv, "field 'shipping_tv'");
    view = finder.findRequiredView(source, R.id.sn_tv, "field 'sn_tv'");
    target.sn_tv = finder.castView(view, R.id.sn_tv, "field 'sn_tv'");
    view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
    target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // viewReturned_btn is shown by the activity only for status 7.
    view = finder.findRequiredView(source, R.id.viewReturned_btn, "field 'viewReturned_btn' and method 'viewReturned'");
    target.viewReturned_btn = finder.castView(view, R.id.viewReturned_btn, "field 'viewReturned_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.viewReturned();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_myorder_address, "field 'll_myorder_address'");
    target.ll_myorder_address = finder.castView(view, R.id.ll_myorder_address, "field 'll_myorder_address'");
    // This is the second view wired to shipping(). Both listeners call the same method, so
    // changing shipping() changes both.
    view = finder.findRequiredView(source, R.id.shipping_rl, "field 'shipping_rl' and method 'shipping'");
    target.shipping_rl = finder.castView(view, R.id.shipping_rl, "field 'shipping_rl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.shipping();
      }
    });
    // The value is cast to RelativeLayout, the type of the shippingtime_iv field, so the view in
    // the layout must be a RelativeLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.shippingtime_iv, "field 'shippingtime_iv'");
    target.shippingtime_iv = finder.castView(view, R.id.shippingtime_iv, "field 'shippingtime_iv'");
    // These four RelativeLayout rows are hidden as a group by the activity when its flag is null
    // or "1".
    view = finder.findRequiredView(source, R.id.rl_money_yunfei, "field 'rl_money_yunfei'");
    target.rl_money_yunfei = finder.castView(view, R.id.rl_money_yunfei, "field 'rl_money_yunfei'");
    view = finder.findRequiredView(source, R.id.rl_money_zong, "field 'rl_money_zong'");
    target.rl_money_zong = finder.castView(view, R.id.rl_money_zong, "field 'rl_money_zong'");
    view = finder.findRequiredView(source, R.id.rl_money_chuxiao, "field 'rl_money_chuxiao'");
    target.rl_money_chuxiao = finder.castView(view, R.id.rl_money_chuxiao, "field 'rl_money_chuxiao'");
    view = finder.findRequiredView(source, R.id.rl_money_youhui, "field 'rl_money_youhui'");
    target.rl_money_youhui = finder.castView(view, R.id.rl_money_youhui, "field 'rl_money_youhui'");
    // The fields ll_guige and ll_zhifufangshi are bound to longer layout ids. Their descriptions
    // use the short field names.
    view = finder.findRequiredView(source, R.id.ll_activity_myorder_guige, "field 'll_guige'");
    target.ll_guige = finder.castView(view, R.id.ll_activity_myorder_guige, "field 'll_guige'");
    view = finder.findRequiredView(source, R.id.ll_activity_myorder_zhifufangshi, "field 'll_zhifufangshi'");
    target.ll_zhifufangshi = finder.castView(view, R.id.ll_activity_myorder_zhifufangshi, "field 'll_zhifufangshi'");
  }

  /**
   * Sets every field that bind assigned back to null, one line per binding. The click listeners
   * stay attached to the views themselves. Any binding added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.address_tv = null;
    target.back_iv = null;
    target.bouns_pro = null;
    target.cancel_btn = null;
    target.createTime_tv = null;
    target.discount_tv = null;
    target.express_btn = null;
    target.free_ship = null;
    target.full_money = null;
    target.goodsAmount_tv = null;
    target.items_ll = null;
    target.mobile_tv = null;
    target.name_tv = null;
    target.needPayMoney_tv = null;
    target.noReceipt_tv = null;
    target.operation_ll = null;
    target.order_prsv = null;
    target.payment_btn = null;
    target.payment_tv = null;
    target.pre_ll = null;
    target.preisent_tv = null;
    target.pro_point = null;
    target.proma_goods = null;
    target.receiptContent_tv = null;
    target.receiptTitle_tv = null;
    target.receipt_ll = null;
    target.returned_btn = null;
    target.rog_btn = null;
    target.shippingAmount_tv = null;
    target.shippingTime_tv = null;
    target.shipping_iv = null;
    target.shipping_tv = null;
    target.sn_tv = null;
    target.status_tv = null;
    target.title_tv = null;
    target.viewReturned_btn = null;
    target.ll_myorder_address = null;
    target.shipping_rl = null;
    target.shippingtime_iv = null;
    target.rl_money_yunfei = null;
    target.rl_money_zong = null;
    target.rl_money_chuxiao = null;
    target.rl_money_youhui = null;
    target.ll_guige = null;
    target.ll_zhifufangshi = null;
  }
}

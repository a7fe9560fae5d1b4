/*
 * Copies the views of a LuckyAddressActivity layout into the activity's fields and connects three
 * of them to its click methods. bind asks the ButterKnife Finder for each required view by
 * resource id, casts it to the field's declared type and stores it on the target. The quoted text
 * only labels the field or method in the error raised when a view is absent. unbind sets the same
 * sixteen fields back to null. bind has to run after the target's layout exists, since every
 * lookup is required.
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

import com.synevia.sgzm.R;

public class LuckyAddressActivity$$ViewBinder<T extends LuckyAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable serves every lookup. Each click listener is attached before the
    // variable is reassigned, so it lands on the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.ll_luckyaddress, "field 'll_luckyaddress'");
    target.ll_luckyaddress = finder.castView(view, R.id.ll_luckyaddress, "field 'll_luckyaddress'");
    view = finder.findRequiredView(source, R.id.luckaddressname_tv, "field 'luckaddressname_Tv'");
    target.luckaddressname_Tv = finder.castView(view, R.id.luckaddressname_tv, "field 'luckaddressname_Tv'");
    view = finder.findRequiredView(source, R.id.luckaddressmobile_tv, "field 'luckaddressmobile_Tv'");
    target.luckaddressmobile_Tv = finder.castView(view, R.id.luckaddressmobile_tv, "field 'luckaddressmobile_Tv'");
    view = finder.findRequiredView(source, R.id.luckaddressaddress_tv, "field 'luckaddressaddress_Tv'");
    target.luckaddressaddress_Tv = finder.castView(view, R.id.luckaddressaddress_tv, "field 'luckaddressaddress_Tv'");
    // This view is both stored in a field and made clickable, so its label names the field and the
    // method together.
    view = finder.findRequiredView(source, R.id.lyckaddress_rl, "field 'lyckaddress_Rl' and method 'toAddressList'");
    target.lyckaddress_Rl = finder.castView(view, R.id.lyckaddress_rl, "field 'lyckaddress_Rl'");
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap calls toAddressList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddressList();
      }
    });
    // Field names and ids do not always match, as with luckyaddress_et going to address_et. A
    // rename must change both the activity field and the id used here.
    view = finder.findRequiredView(source, R.id.luckyaddress_et, "field 'address_et'");
    target.address_et = finder.castView(view, R.id.luckyaddress_et, "field 'address_et'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.luckymobile_et, "field 'mobile_et'");
    target.mobile_et = finder.castView(view, R.id.luckymobile_et, "field 'mobile_et'");
    view = finder.findRequiredView(source, R.id.luckyname_et, "field 'name_et'");
    target.name_et = finder.castView(view, R.id.luckyname_et, "field 'name_et'");
    view = finder.findRequiredView(source, R.id.luckyregion_tv, "field 'region_tv'");
    target.region_tv = finder.castView(view, R.id.luckyregion_tv, "field 'region_tv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    view = finder.findRequiredView(source, R.id.shenfen_et, "field 'shenfen'");
    target.shenfen = finder.castView(view, R.id.shenfen_et, "field 'shenfen'");
    view = finder.findRequiredView(source, R.id.tv_luckyaddress_activity_jiangpingname, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_luckyaddress_activity_jiangpingname, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_luckyaddress_activity_jiangpingtime, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_luckyaddress_activity_jiangpingtime, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_luckyaddress_activity_jiangpingtype, "field 'tv_type'");
    target.tv_type = finder.castView(view, R.id.tv_luckyaddress_activity_jiangpingtype, "field 'tv_type'");
    view = finder.findRequiredView(source, R.id.iv_luckyaddress_activity_jiangping, "field 'iv_image'");
    target.iv_image = finder.castView(view, R.id.iv_luckyaddress_activity_jiangping, "field 'iv_image'");
    // The save button is only connected to summit and kept in no field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.luckysave_btn, "method 'summit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.summit();
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners set in bind stay on the views
   * and still call into the target.
   */
  @Override
  public void unbind(T target) {
    target.ll_luckyaddress = null;
    target.luckaddressname_Tv = null;
    target.luckaddressmobile_Tv = null;
    target.luckaddressaddress_Tv = null;
    target.lyckaddress_Rl = null;
    target.address_et = null;
    target.back_iv = null;
    target.mobile_et = null;
    target.name_et = null;
    target.region_tv = null;
    target.title_tv = null;
    target.shenfen = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_type = null;
    target.iv_image = null;
  }
}

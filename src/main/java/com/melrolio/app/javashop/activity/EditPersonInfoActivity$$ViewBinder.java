/*
 * Connects EditPersonInfoActivity's view fields and click handlers to the inflated layout, and
 * releases those fields afterwards. bind looks up each required view by id in source, casts it to
 * the field's declared type and stores it on target. Four views also get click listeners that
 * forward to back, saveinfo, selectBirthday and selectRegion. unbind later nulls the ten fields.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class EditPersonInfoActivity$$ViewBinder<T extends EditPersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.address_et = finder.castView((View) finder.findRequiredView(source, R.id.address_et, "field 'address_et'"), R.id.address_et, "field 'address_et'");
    // view is reused for each lookup that needs a listener. back_iv gets both its field and its
    // listener from one lookup.
    View view;
    view = (View) finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.birthday_tv = finder.castView((View) finder.findRequiredView(source, R.id.birthday_tv, "field 'birthday_tv'"), R.id.birthday_tv, "field 'birthday_tv'");
    target.mobile_et = finder.castView((View) finder.findRequiredView(source, R.id.mobile_et, "field 'mobile_et'"), R.id.mobile_et, "field 'mobile_et'");
    target.name_et = finder.castView((View) finder.findRequiredView(source, R.id.name_et, "field 'name_et'"), R.id.name_et, "field 'name_et'");
    target.province_tv = finder.castView((View) finder.findRequiredView(source, R.id.province_tv, "field 'province_tv'"), R.id.province_tv, "field 'province_tv'");
    target.sex_sp = finder.castView((View) finder.findRequiredView(source, R.id.sex_sp, "field 'sex_sp'"), R.id.sex_sp, "field 'sex_sp'");
    target.tel_et = finder.castView((View) finder.findRequiredView(source, R.id.tel_et, "field 'tel_et'"), R.id.tel_et, "field 'tel_et'");
    target.title_tv = finder.castView((View) finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.zipcode_et = finder.castView((View) finder.findRequiredView(source, R.id.zipcode_et, "field 'zipcode_et'"), R.id.zipcode_et, "field 'zipcode_et'");
    // save_btn, birthday_rl and province_rl are looked up only to attach listeners, so the target
    // has no field for them and unbind has nothing to clear.
    view = (View) finder.findRequiredView(source, R.id.save_btn, "method 'saveinfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.saveinfo();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.birthday_rl, "method 'selectBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectBirthday();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.province_rl, "method 'selectRegion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectRegion();
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.address_et = null;
    target.back_iv = null;
    target.birthday_tv = null;
    target.mobile_et = null;
    target.name_et = null;
    target.province_tv = null;
    target.sex_sp = null;
    target.tel_et = null;
    target.title_tv = null;
    target.zipcode_et = null;
  }
}

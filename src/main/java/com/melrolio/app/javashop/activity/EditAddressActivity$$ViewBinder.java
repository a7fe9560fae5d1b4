/*
 * Binds the address-editing screen's views and click handlers onto an EditAddressActivity. bind
 * looks up each required view by id in the source and casts it into the matching field. It
 * attaches debouncing click listeners that call back() for the back icon and summit() for the save
 * button. unbind clears the eight view fields again.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class EditAddressActivity$$ViewBinder<T extends EditAddressActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the given description when the id is absent, so every id
		// listed here must exist in the layout the activity inflates.
		view = finder.findRequiredView(source, R.id.address_et, "field 'address_et'");
		target.address_et = finder.castView(view, R.id.address_et, "field 'address_et'");
		view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
		target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.back();
			}
		});
		view = finder.findRequiredView(source, R.id.default_sw, "field 'default_sw'");
		target.default_sw = finder.castView(view, R.id.default_sw, "field 'default_sw'");
		view = finder.findRequiredView(source, R.id.mobile_et, "field 'mobile_et'");
		target.mobile_et = finder.castView(view, R.id.mobile_et, "field 'mobile_et'");
		view = finder.findRequiredView(source, R.id.name_et, "field 'name_et'");
		target.name_et = finder.castView(view, R.id.name_et, "field 'name_et'");
		view = finder.findRequiredView(source, R.id.region_tv, "field 'region_tv'");
		target.region_tv = finder.castView(view, R.id.region_tv, "field 'region_tv'");
		view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
		target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
		view = finder.findRequiredView(source, R.id.shenfen_et, "field 'shenfen'");
		target.shenfen = finder.castView(view, R.id.shenfen_et, "field 'shenfen'");
		// The save button is looked up only to attach its listener and has no field, which is why
		// unbind has no matching line for it.
		view = finder.findRequiredView(source, R.id.save_btn, "method 'summit'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.summit();
			}
		});
	}

	/**
	 * Only the fields are nulled; the click listeners set in bind stay on their views and still
	 * capture target.
	 */
	@Override public void unbind(T target) {
		target.address_et = null;
		target.back_iv = null;
		target.default_sw = null;
		target.mobile_et = null;
		target.name_et = null;
		target.region_tv = null;
		target.title_tv = null;
		target.shenfen = null;
	}
}

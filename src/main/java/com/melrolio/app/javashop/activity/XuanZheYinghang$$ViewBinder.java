/*
 * Connects XuanZheYinghang's bound fields and click methods to views in the source. Eight views
 * become fields; two more, the bank row and the OK button, are looked up only to attach listeners
 * that call chooseBank and save. Every lookup uses findRequiredView, which fails with the
 * description when the id is absent. unbind clears just the eight fields and leaves the listeners
 * on their views.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class XuanZheYinghang$$ViewBinder<T extends XuanZheYinghang> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    // Lookup and cast are folded into one statement per field; the result is the same as the
    // two-step form used for back_iv.
    target.title_tv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
    target.iv_icon = finder.castView(finder.findRequiredView(source, R.id.iv_xuanzheyinghang_icon, "field 'iv_icon'"), R.id.iv_xuanzheyinghang_icon, "field 'iv_icon'");
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_xuanzheyinghang_name, "field 'tv_name'"), R.id.tv_xuanzheyinghang_name, "field 'tv_name'");
    target.et_zhihang = finder.castView(finder.findRequiredView(source, R.id.et_xuanzheyinghang_zhihang, "field 'et_zhihang'"), R.id.et_xuanzheyinghang_zhihang, "field 'et_zhihang'");
    target.et_username = finder.castView(finder.findRequiredView(source, R.id.et_xuanzheyinghang_username, "field 'et_username'"), R.id.et_xuanzheyinghang_username, "field 'et_username'");
    target.et_code = finder.castView(finder.findRequiredView(source, R.id.et_xuanzheyinghang_code, "field 'et_code'"), R.id.et_xuanzheyinghang_code, "field 'et_code'");
    target.et_shenfen = finder.castView(finder.findRequiredView(source, R.id.et_xuanzheyinghang_shenfen, "field 'et_shenfen'"), R.id.et_xuanzheyinghang_shenfen, "field 'et_shenfen'");
    // The description names only a method, since no field holds this view.
    view = finder.findRequiredView(source, R.id.rl_xuanzheyinghang_yinhang, "method 'chooseBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseBank();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xuanzheyinghang_ok, "method 'save'");
    // The debounced listener drops a click that comes while the last one is still being handled,
    // so one double tap cannot send save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override public void unbind(T target) {
    target.back_iv = null;
    target.title_tv = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.et_zhihang = null;
    target.et_username = null;
    target.et_code = null;
    target.et_shenfen = null;
  }
}

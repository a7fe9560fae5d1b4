/*
 * Attaches a MyprizeDetailsActivity to its layout. bind resolves each required view id in source
 * and casts it into the matching activity field. It also installs click listeners: the back image
 * calls the no-argument onViewClicked, while the look and ok texts both call onViewClicked(View)
 * with the tapped view, which that method tells apart by id. unbind nulls every field bind set, so
 * the activity stops referencing the view tree.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

public class MyprizeDetailsActivity$$ViewBinder<T extends MyprizeDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing back_iv reports that
    // both depend on it.
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The listener is attached to the view just found, before the view variable is reassigned
    // below; the anonymous class captures target, not view, so later reassignment does not affect
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
    target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
    // The remaining ids follow the same find-then-cast pattern. castView checks the view against
    // the field's declared type, so a layout element of another class, such as a TextView where an
    // ImageView is declared, fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.iv_meprizedetails_avtivity, "field 'iv_icon'");
    target.iv_icon = finder.castView(view, R.id.iv_meprizedetails_avtivity, "field 'iv_icon'");
    view = finder.findRequiredView(source, R.id.tv_meprizedetails_avtivity_prizename, "field 'tv_Prizename'");
    target.tv_Prizename = finder.castView(view, R.id.tv_meprizedetails_avtivity_prizename, "field 'tv_Prizename'");
    view = finder.findRequiredView(source, R.id.tv_meprizedetails_avtivity_time, "field 'tv_Time'");
    target.tv_Time = finder.castView(view, R.id.tv_meprizedetails_avtivity_time, "field 'tv_Time'");
    view = finder.findRequiredView(source, R.id.tv_meprizedetails_avtivity_type, "field 'tv_Type'");
    target.tv_Type = finder.castView(view, R.id.tv_meprizedetails_avtivity_type, "field 'tv_Type'");
    view = finder.findRequiredView(source, R.id.tv_meprizedetails_avtivity_title, "field 'tv_Title'");
    target.tv_Title = finder.castView(view, R.id.tv_meprizedetails_avtivity_title, "field 'tv_Title'");
    view = finder.findRequiredView(source, R.id.tv_meprizedetails_avtivity_name, "field 'tv_Name'");
    target.tv_Name = finder.castView(view, R.id.tv_meprizedetails_avtivity_name, "field 'tv_Name'");
    view = finder.findRequiredView(source, R.id.tv_meprizedetails_avtivity_phone, "field 'tv_Phone'");
    target.tv_Phone = finder.castView(view, R.id.tv_meprizedetails_avtivity_phone, "field 'tv_Phone'");
    // ll_Phone and ll_Address are container layouts that the activity hides as a whole for a
    // points prize.
    view = finder.findRequiredView(source, R.id.ll_meprizedetails_avtivity_phone, "field 'll_Phone'");
    target.ll_Phone = finder.castView(view, R.id.ll_meprizedetails_avtivity_phone, "field 'll_Phone'");
    view = finder.findRequiredView(source, R.id.tv_meprizedetails_avtivity_address, "field 'tv_Address'");
    target.tv_Address = finder.castView(view, R.id.tv_meprizedetails_avtivity_address, "field 'tv_Address'");
    view = finder.findRequiredView(source, R.id.ll_meprizedetails_avtivity_address, "field 'll_Address'");
    target.ll_Address = finder.castView(view, R.id.ll_meprizedetails_avtivity_address, "field 'll_Address'");
    // This description mentions the method too, because tv_Look both fills a field and receives a
    // click listener.
    view = finder.findRequiredView(source, R.id.tv_meprizedetails_avtivity_look, "field 'tv_Look' and method 'onViewClicked'");
    target.tv_Look = finder.castView(view, R.id.tv_meprizedetails_avtivity_look, "field 'tv_Look'");
    // Passing p0 through lets the shared handler switch on the view id; tv_Ok below uses the same
    // form and the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_meprizedetails_avtivity_ok, "field 'tv_Ok' and method 'onViewClicked'");
    target.tv_Ok = finder.castView(view, R.id.tv_meprizedetails_avtivity_ok, "field 'tv_Ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // rl_Look gets no listener; the activity only changes its visibility.
    view = finder.findRequiredView(source, R.id.rl_meprizedetails_avtivity_look, "field 'rl_Look'");
    target.rl_Look = finder.castView(view, R.id.rl_meprizedetails_avtivity_look, "field 'rl_Look'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same fifteen fields bind assigned, in the same order.
    target.back_iv = null;
    target.title_tv = null;
    target.iv_icon = null;
    target.tv_Prizename = null;
    target.tv_Time = null;
    target.tv_Type = null;
    target.tv_Title = null;
    target.tv_Name = null;
    target.tv_Phone = null;
    target.ll_Phone = null;
    target.tv_Address = null;
    target.ll_Address = null;
    target.tv_Look = null;
    target.tv_Ok = null;
    target.rl_Look = null;
  }
}

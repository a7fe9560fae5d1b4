/*
 * Wires the activity's layout into its fields. bind looks up each view by resource id inside
 * source, checks its type and stores it on the target. It also attaches debounced click listeners
 * that forward eight of the views to target.onViewClicked. Five groups of twelve views are
 * collected into lists whose index order follows the id order, and the activity relies on that
 * order to map prize slots to views. unbind clears every field that bind set, so it belongs after
 * bind, and the target must not use those fields afterwards.
 */
package com.melrolio.app.javashop.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrolio.app.javashop.view.MyGridView;
import com.melrolio.app.javashop.view.MyScrollView;
import com.synevia.sgzm.R;

/**
 * The type parameter lets one binder serve RotateActivity or any subclass, because it reads and
 * writes the activity's package-visible fields directly from the same package.
 */
public class RotateActivity$$ViewBinder<T extends com.melrolio.app.javashop.activity.RotateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for each lookup. Each pair of lines first finds the view,
    // failing with the quoted description if the id is absent from source, then casts it to the
    // field's declared type.
    View view;
    // findRequiredView throws instead of returning null when the id is missing, so a layout that
    // drops any of these ids makes bind fail rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.gv_totate, "field 'gvTotate'");
    target.gvTotate = finder.castView(view, R.id.gv_totate, "field 'gvTotate'");
    view = finder.findRequiredView(source, R.id.rl_rotate_activity_zhuanpan, "field 'rl_zhuanpan'");
    target.rl_zhuanpan = finder.castView(view, R.id.rl_rotate_activity_zhuanpan, "field 'rl_zhuanpan'");
    view = finder.findRequiredView(source, R.id.rl_rotate_activity_zhuanpanda, "field 'rl_zhuanpanda'");
    target.rl_zhuanpanda = finder.castView(view, R.id.rl_rotate_activity_zhuanpanda, "field 'rl_zhuanpanda'");
    // The lookup description names both the field and onViewClicked because this view is also a
    // tap target, while the cast uses a field-only description, so a wrong view type names just
    // the field.
    view = finder.findRequiredView(source, R.id.iv_rotate_activity_choujian, "field 'iv_Choujian' and method 'onViewClicked'");
    target.iv_Choujian = finder.castView(view, R.id.iv_rotate_activity_choujian, "field 'iv_Choujian'");
    // DebouncingOnClickListener ignores further clicks until its pending reset runs, so a fast
    // double tap reaches onViewClicked once; the listener is set on the found view, the same
    // object now held in the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same wiring as above; onViewClicked tells the views apart only by id, so the id used here
    // must stay covered by the activity's switch.
    view = finder.findRequiredView(source, R.id.iv_rotate_activity_likechoujian, "field 'ivR_Likechoujian' and method 'onViewClicked'");
    target.ivR_Likechoujian = finder.castView(view, R.id.iv_rotate_activity_likechoujian, "field 'ivR_Likechoujian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back and share containers route through the same single handler; nothing but the view's id
    // decides what each tap does.
    view = finder.findRequiredView(source, R.id.rl_rotate_activity_back, "field 'rl_back' and method 'onViewClicked'");
    target.rl_back = finder.castView(view, R.id.rl_rotate_activity_back, "field 'rl_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_rotate_activity_share, "field 'rl_share' and method 'onViewClicked'");
    target.rl_share = finder.castView(view, R.id.rl_rotate_activity_share, "field 'rl_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The winners list is bound with no listener; the activity attaches its adapter and layout
    // manager later, once its records arrive.
    view = finder.findRequiredView(source, R.id.rel_rotate_activity, "field 'rel_list'");
    target.rel_list = finder.castView(view, R.id.rel_rotate_activity, "field 'rel_list'");
    // Bound with a click listener like the tap targets above; for this id and rl_weilignqu's the
    // activity only logs.
    view = finder.findRequiredView(source, R.id.rl_rotate_activity_beij, "field 'rl_beij' and method 'onViewClicked'");
    target.rl_beij = finder.castView(view, R.id.rl_rotate_activity_beij, "field 'rl_beij'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rotate_activity_lingqu, "field 'tv_lingqu' and method 'onViewClicked'");
    target.tv_lingqu = finder.castView(view, R.id.tv_rotate_activity_lingqu, "field 'tv_lingqu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The result icon and name are plain lookups that the activity fills after each successful
    // draw.
    view = finder.findRequiredView(source, R.id.iv_rotate_activity_zhongjiangicon, "field 'iv_zhongjiangicon'");
    target.iv_zhongjiangicon = finder.castView(view, R.id.iv_rotate_activity_zhongjiangicon, "field 'iv_zhongjiangicon'");
    view = finder.findRequiredView(source, R.id.tv_rotate_activity_zhongjianame, "field 'tv_zhongjianame'");
    target.tv_zhongjianame = finder.castView(view, R.id.tv_rotate_activity_zhongjianame, "field 'tv_zhongjianame'");
    view = finder.findRequiredView(source, R.id.rl_rotate_activity_jieguo, "field 'rl_jieguo'");
    target.rl_jieguo = finder.castView(view, R.id.rl_rotate_activity_jieguo, "field 'rl_jieguo'");
    view = finder.findRequiredView(source, R.id.tv_rotate_activity_weilignqugo, "field 'tv_weilignqugo' and method 'onViewClicked'");
    target.tv_weilignqugo = finder.castView(view, R.id.tv_rotate_activity_weilignqugo, "field 'tv_weilignqugo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_rotate_activity_weilignqu, "field 'rl_weilignqu' and method 'onViewClicked'");
    target.rl_weilignqu = finder.castView(view, R.id.rl_rotate_activity_weilignqu, "field 'rl_weilignqu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView takes its target type from the field, so the view with this id must really be a
    // MyScrollView, or bind fails with a message naming scl_roatate.
    view = finder.findRequiredView(source, R.id.scl_roatate, "field 'scl_roatate'");
    target.scl_roatate = finder.castView(view, R.id.scl_roatate, "field 'scl_roatate'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
    target.rl_top = finder.castView(view, R.id.rl_top, "field 'rl_top'");
    view = finder.findRequiredView(source, R.id.tv_rotate_activity_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_rotate_activity_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.iv_rotate_activity_share, "field 'iv_share'");
    target.iv_share = finder.castView(view, R.id.iv_rotate_activity_share, "field 'iv_share'");
    view = finder.findRequiredView(source, R.id.iv_rotate_activity_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.iv_rotate_activity_back, "field 'iv_back'");
    // Twelve image views become one list: index k holds the view whose id ends in k+1, so index 0
    // is iv_rotate_activity_1, and the activity fills index i from prize entry i. These plain
    // casts throw ClassCastException on a wrong type instead of the named error castView gives.
    target.ivxiao = ButterKnife.Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_1, "field 'ivxiao'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_2, "field 'ivxiao'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_3, "field 'ivxiao'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_4, "field 'ivxiao'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_5, "field 'ivxiao'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_6, "field 'ivxiao'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_7, "field 'ivxiao'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_8, "field 'ivxiao'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_9, "field 'ivxiao'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_10, "field 'ivxiao'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_11, "field 'ivxiao'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_12, "field 'ivxiao'"));
    // Text labels in the same id order, so tvxiao index i is filled with the same prize as ivxiao
    // index i.
    target.tvxiao = ButterKnife.Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_1, "field 'tvxiao'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_2, "field 'tvxiao'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_3, "field 'tvxiao'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_4, "field 'tvxiao'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_5, "field 'tvxiao'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_6, "field 'tvxiao'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_7, "field 'tvxiao'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_8, "field 'tvxiao'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_9, "field 'tvxiao'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_10, "field 'tvxiao'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_11, "field 'tvxiao'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_12, "field 'tvxiao'"));
    // The da views repeat the same twelve slots on the second wheel layer; the activity fills ivda
    // and tvda with the same images and names as ivxiao and tvxiao.
    target.ivda = ButterKnife.Finder.listOf(
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_1da, "field 'ivda'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_2da, "field 'ivda'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_3da, "field 'ivda'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_4da, "field 'ivda'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_5da, "field 'ivda'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_6da, "field 'ivda'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_7da, "field 'ivda'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_8da, "field 'ivda'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_9da, "field 'ivda'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_10da, "field 'ivda'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_11da, "field 'ivda'"),
        (ImageView) finder.findRequiredView(source, R.id.iv_rotate_activity_12da, "field 'ivda'"));
    target.tvda = ButterKnife.Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_1da, "field 'tvda'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_2da, "field 'tvda'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_3da, "field 'tvda'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_4da, "field 'tvda'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_5da, "field 'tvda'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_6da, "field 'tvda'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_7da, "field 'tvda'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_8da, "field 'tvda'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_9da, "field 'tvda'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_10da, "field 'tvda'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_11da, "field 'tvda'"),
        (TextView) finder.findRequiredView(source, R.id.tv_rotate_activity_12da, "field 'tvda'"));
    // rlda follows the same slot order; the activity shows rlda index item when a spin ends and
    // hides it on claim, so this order must match the prize list order.
    target.rlda = ButterKnife.Finder.listOf(
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_1da, "field 'rlda'"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_2da, "field 'rlda'"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_3da, "field 'rlda'"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_4da, "field 'rlda'"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_5da, "field 'rlda'"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_6da, "field 'rlda'"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_7da, "field 'rlda'"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_8da, "field 'rlda'"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_9da, "field 'rlda'"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_10da, "field 'rlda'"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_11da, "field 'rlda'"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_rotate_activity_12da, "field 'rlda'"));
  }

  /**
   * Must receive the same target that bind filled; every view reference bound above is dropped so
   * the target no longer holds them.
   */
  @Override
  public void unbind(T target) {
    target.gvTotate = null;
    target.rl_zhuanpan = null;
    target.rl_zhuanpanda = null;
    target.iv_Choujian = null;
    target.ivR_Likechoujian = null;
    target.rl_back = null;
    target.rl_share = null;
    target.rel_list = null;
    target.rl_beij = null;
    target.tv_lingqu = null;
    target.iv_zhongjiangicon = null;
    target.tv_zhongjianame = null;
    target.rl_jieguo = null;
    target.tv_weilignqugo = null;
    target.rl_weilignqu = null;
    target.scl_roatate = null;
    target.rl_top = null;
    target.tv_title = null;
    target.iv_share = null;
    target.iv_back = null;
    // List fields are cleared as whole references; the views inside them are left unchanged.
    target.ivxiao = null;
    target.tvxiao = null;
    target.ivda = null;
    target.tvda = null;
    target.rlda = null;
  }
}

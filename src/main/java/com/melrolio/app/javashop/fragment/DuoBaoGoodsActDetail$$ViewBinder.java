/*
 * Binds the view fields of DuoBaoGoodsActDetail to the views of its inflated layout, and clears
 * them again. bind looks up each view by resource id through the Finder, casts it to the field's
 * declared type and stores it on the target. unbind sets the same sixteen fields back to null.
 * bind must therefore run before any field is read, and once unbind has run the fields are null
 * until the next bind.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

/**
 * The type parameter lets the same binder serve the fragment class or any subclass of it, since it
 * only touches fields the subclass inherits.
 */
public class DuoBaoGoodsActDetail$$ViewBinder<T extends DuoBaoGoodsActDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks one of these ids fails here. The
   * quoted description names the field in the error rather than leaving only a bare id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_duobaogoods_act_details_renshu, "field 'tv_enshu'");
    target.tv_enshu = finder.castView(view, R.id.tv_duobaogoods_act_details_renshu, "field 'tv_enshu'");
    view = finder.findRequiredView(source, R.id.progress_duobaogoods_act_details_jindu, "field 'progress_Jindu'");
    target.progress_Jindu = finder.castView(view, R.id.progress_duobaogoods_act_details_jindu, "field 'progress_Jindu'");
    view = finder.findRequiredView(source, R.id.tv_duobaogoods_act_details_bili, "field 'tv_bili'");
    target.tv_bili = finder.castView(view, R.id.tv_duobaogoods_act_details_bili, "field 'tv_bili'");
    view = finder.findRequiredView(source, R.id.ll_duobaogoods_act_details_mingdan, "field 'll_mingdan'");
    target.ll_mingdan = finder.castView(view, R.id.ll_duobaogoods_act_details_mingdan, "field 'll_mingdan'");
    view = finder.findRequiredView(source, R.id.tv_duobaogoods_details_dindanhao, "field 'tv_dindanhao'");
    target.tv_dindanhao = finder.castView(view, R.id.tv_duobaogoods_details_dindanhao, "field 'tv_dindanhao'");
    view = finder.findRequiredView(source, R.id.tv_duobaogoods_details_zhongjiangren, "field 'tv_zhongjiangren'");
    target.tv_zhongjiangren = finder.castView(view, R.id.tv_duobaogoods_details_zhongjiangren, "field 'tv_zhongjiangren'");
    view = finder.findRequiredView(source, R.id.goods_ll, "field 'goods_ll'");
    target.goods_ll = finder.castView(view, R.id.goods_ll, "field 'goods_ll'");
    view = finder.findRequiredView(source, R.id.duobaointro_sv, "field 'scroll_view'");
    target.scroll_view = finder.castView(view, R.id.duobaointro_sv, "field 'scroll_view'");
    view = finder.findRequiredView(source, R.id.duobaogoods_detail_twl, "field 'goods_refreshLayout'");
    target.goods_refreshLayout = finder.castView(view, R.id.duobaogoods_detail_twl, "field 'goods_refreshLayout'");
    view = finder.findRequiredView(source, R.id.duobaogood_detail, "field 'goods_web'");
    target.goods_web = finder.castView(view, R.id.duobaogood_detail, "field 'goods_web'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.duobaogoods_load, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.duobaogoods_load, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.duobaogalleryIndex_tv, "field 'textview'");
    target.textview = finder.castView(view, R.id.duobaogalleryIndex_tv, "field 'textview'");
    view = finder.findRequiredView(source, R.id.duobaogallery_vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.duobaogallery_vp, "field 'vp'");
    // lineas is bound as a list that holds exactly one LinearLayout, the view with id
    // duobaogoods_detail.
    target.lineas = ButterKnife.Finder.listOf(
        finder.<LinearLayout>findRequiredView(source, R.id.duobaogoods_detail, "field 'lineas'")
    );
  }

  /**
   * Called through ButterKnife.unbind in the fragment's onDestroyView. Nulling every field drops
   * the fragment's references to the destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.tv_enshu = null;
    target.progress_Jindu = null;
    target.tv_bili = null;
    target.ll_mingdan = null;
    target.tv_dindanhao = null;
    target.tv_zhongjiangren = null;
    target.goods_ll = null;
    target.scroll_view = null;
    target.goods_refreshLayout = null;
    target.goods_web = null;
    target.name_tv = null;
    target.price_tv = null;
    target.refreshLayout = null;
    target.textview = null;
    target.vp = null;
    target.lineas = null;
  }
}

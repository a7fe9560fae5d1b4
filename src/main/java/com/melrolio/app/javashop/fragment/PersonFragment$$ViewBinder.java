/*
 * Connects PersonFragment's annotated view fields and click handlers to its inflated layout. bind
 * looks up each id in source through the ButterKnife Finder, casts the result into the matching
 * field of target and, where a method is named, attaches a click listener that forwards to that
 * method. A single local view variable is reused, so each lookup is followed at once by its cast
 * and listener before the next lookup overwrites it. unbind clears only the field assignments and
 * leaves the listeners on the views.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets one binder serve PersonFragment or any subclass. Fields are assigned
 * directly on target, so every bound field in PersonFragment must be at least package-visible.
 */
public class PersonFragment$$ViewBinder<T extends PersonFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, quoting the description string, when an id is missing from source.
   * castView throws when the view is not of the field's type. So a layout that drops or retypes
   * any of these ids fails here during binding instead of leaving a null field for later code to
   * trip over.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_rl, "field 'Setting'");
    // castView's return type is inferred from the field it is assigned to, so the checked type
    // always follows PersonFragment's declaration, for example RelativeLayout for Setting.
    target.Setting = finder.castView(view, R.id.setting_rl, "field 'Setting'");
    // The description names both the field and the method because this one id feeds both. The same
    // text is what appears in the exception if the lookup fails.
    view = finder.findRequiredView(source, R.id.rl_person_fragment_weibaodan, "field 'rl_weibaodan' and method 'onViewClickedbaodan'");
    target.rl_weibaodan = finder.castView(view, R.id.rl_person_fragment_weibaodan, "field 'rl_weibaodan'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click on any
    // debounced view is still being handled, and re-enables itself on a later main-thread pass, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClickedbaodan can switch on its id. Six
        // different ids in this method send their clicks to that one handler.
        target.onViewClickedbaodan(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_person_fragment_baodanjibie, "field 'tv_baodanjibie'");
    target.tv_baodanjibie = finder.castView(view, R.id.tv_person_fragment_baodanjibie, "field 'tv_baodanjibie'");
    view = finder.findRequiredView(source, R.id.tv_person_fragment_baodanrenshu, "field 'tv_baodanrenshu'");
    target.tv_baodanrenshu = finder.castView(view, R.id.tv_person_fragment_baodanrenshu, "field 'tv_baodanrenshu'");
    view = finder.findRequiredView(source, R.id.rl_person_fragment_yibaodan, "field 'rl_yibaodan' and method 'onViewClickedbaodan'");
    target.rl_yibaodan = finder.castView(view, R.id.rl_person_fragment_yibaodan, "field 'rl_yibaodan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedbaodan(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_person_fragment_yibaodan_yaoqinma, "field 'tv_yibaodanyaoqinma'");
    target.tv_yibaodanyaoqinma = finder.castView(view, R.id.tv_person_fragment_yibaodan_yaoqinma, "field 'tv_yibaodanyaoqinma'");
    view = finder.findRequiredView(source, R.id.ll_person_fragment_yibaodan, "field 'll_ibaodan'");
    target.ll_ibaodan = finder.castView(view, R.id.ll_person_fragment_yibaodan, "field 'll_ibaodan'");
    view = finder.findRequiredView(source, R.id.et_person_fragment_weibaodan_yaoqingma, "field 'et_weibaodan_yaoqingma'");
    target.et_weibaodan_yaoqingma = finder.castView(view, R.id.et_person_fragment_weibaodan_yaoqingma, "field 'et_weibaodan_yaoqingma'");
    // castView here requires the view to be a TextView or a subclass, because the receiving field
    // tv_weibaodan_yaoqingmaquedin is declared as TextView.
    view = finder.findRequiredView(source, R.id.rl_person_fragment_weibaodan_yaoqingma_quedin, "field 'tv_weibaodan_yaoqingmaquedin' and method 'onViewClickedbaodan'");
    target.tv_weibaodan_yaoqingmaquedin = finder.castView(view, R.id.rl_person_fragment_weibaodan_yaoqingma_quedin, "field 'tv_weibaodan_yaoqingmaquedin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedbaodan(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_person_fragment_weibaodan_yaoqingma, "field 'rl_weibaodan_yaoqingma' and method 'onViewClickedbaodan'");
    target.rl_weibaodan_yaoqingma = finder.castView(view, R.id.rl_person_fragment_weibaodan_yaoqingma, "field 'rl_weibaodan_yaoqingma'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedbaodan(p0);
      }
    });
    // bouns_rl is both stored in a field and wired to toBouns.
    view = finder.findRequiredView(source, R.id.bouns_rl, "field 'bouns_RL' and method 'toBouns'");
    target.bouns_RL = finder.castView(view, R.id.bouns_rl, "field 'bouns_RL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toBouns takes no argument, so the clicked view p0 is dropped here; the same holds for
        // every handler except onViewClickedbaodan.
        target.toBouns();
      }
    });
    // face_iv is cast to CircleImageView because that is the field's declared type. No listener is
    // attached to it here; avatar upload is wired to the separate upface id further down.
    view = finder.findRequiredView(source, R.id.face_iv, "field 'face_iv'");
    target.face_iv = finder.castView(view, R.id.face_iv, "field 'face_iv'");
    view = finder.findRequiredView(source, R.id.favorite_shop, "field 'favorite_shop' and method 'shop'");
    target.favorite_shop = finder.castView(view, R.id.favorite_shop, "field 'favorite_shop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shop();
      }
    });
    view = finder.findRequiredView(source, R.id.favorite_tv, "field 'favorite_tv' and method 'myFavorite'");
    target.favorite_tv = finder.castView(view, R.id.favorite_tv, "field 'favorite_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFavorite();
      }
    });
    // history_rl is only stored in the field history; no click handler is attached to it in this
    // method.
    view = finder.findRequiredView(source, R.id.history_rl, "field 'history'");
    target.history = finder.castView(view, R.id.history_rl, "field 'history'");
    view = finder.findRequiredView(source, R.id.level_tv, "field 'level_tv'");
    target.level_tv = finder.castView(view, R.id.level_tv, "field 'level_tv'");
    view = finder.findRequiredView(source, R.id.logined_rl, "field 'logined_rl'");
    target.logined_rl = finder.castView(view, R.id.logined_rl, "field 'logined_rl'");
    view = finder.findRequiredView(source, R.id.mp_tv, "field 'mp_tv' and method 'mp'");
    target.mp_tv = finder.castView(view, R.id.mp_tv, "field 'mp_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mp();
      }
    });
    view = finder.findRequiredView(source, R.id.notLogin_rl, "field 'notLogin_rl'");
    target.notLogin_rl = finder.castView(view, R.id.notLogin_rl, "field 'notLogin_rl'");
    view = finder.findRequiredView(source, R.id.orderComment_iv, "field 'orderComment_iv'");
    target.orderComment_iv = finder.castView(view, R.id.orderComment_iv, "field 'orderComment_iv'");
    view = finder.findRequiredView(source, R.id.orderPayment_iv, "field 'orderPayment_iv'");
    target.orderPayment_iv = finder.castView(view, R.id.orderPayment_iv, "field 'orderPayment_iv'");
    view = finder.findRequiredView(source, R.id.orderReturned_iv, "field 'orderReturned_iv'");
    target.orderReturned_iv = finder.castView(view, R.id.orderReturned_iv, "field 'orderReturned_iv'");
    view = finder.findRequiredView(source, R.id.orderShipping_iv, "field 'orderShipping_iv'");
    target.orderShipping_iv = finder.castView(view, R.id.orderShipping_iv, "field 'orderShipping_iv'");
    // point_tv is a LinearLayout in PersonFragment, so the cast checks for LinearLayout even
    // though the name ends in _tv.
    view = finder.findRequiredView(source, R.id.point_tv, "field 'point_tv' and method 'point'");
    target.point_tv = finder.castView(view, R.id.point_tv, "field 'point_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.point();
      }
    });
    view = finder.findRequiredView(source, R.id.userBrand, "field 'userbrand'");
    target.userbrand = finder.castView(view, R.id.userBrand, "field 'userbrand'");
    view = finder.findRequiredView(source, R.id.username_tv, "field 'username_tv'");
    target.username_tv = finder.castView(view, R.id.username_tv, "field 'username_tv'");
    view = finder.findRequiredView(source, R.id.ll_person_openstore, "field 'll_person_openstore'");
    target.ll_person_openstore = finder.castView(view, R.id.ll_person_openstore, "field 'll_person_openstore'");
    view = finder.findRequiredView(source, R.id.ll_person_mystore, "field 'll_person_mystore'");
    target.ll_person_mystore = finder.castView(view, R.id.ll_person_mystore, "field 'll_person_mystore'");
    view = finder.findRequiredView(source, R.id.ll_person_store, "field 'll_person_store'");
    target.ll_person_store = finder.castView(view, R.id.ll_person_store, "field 'll_person_store'");
    view = finder.findRequiredView(source, R.id.huiyuan_rl, "field 'huiyuan_rl'");
    target.huiyuan_rl = finder.castView(view, R.id.huiyuan_rl, "field 'huiyuan_rl'");
    view = finder.findRequiredView(source, R.id.tv_person_lijikaidian, "field 'tv_lijikaidian'");
    target.tv_lijikaidian = finder.castView(view, R.id.tv_person_lijikaidian, "field 'tv_lijikaidian'");
    // The refresh container is cast to TwinklingRefreshLayout, the type that initRefreshLayout in
    // PersonFragment configures.
    view = finder.findRequiredView(source, R.id.person_frag_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.person_frag_refresh, "field 'refreshLayout'");
    // myprize_rl stores rl_prize and also opens the prize screen through toprize, which checks for
    // a logged-in member first.
    view = finder.findRequiredView(source, R.id.myprize_rl, "field 'rl_prize' and method 'toprize'");
    target.rl_prize = finder.castView(view, R.id.myprize_rl, "field 'rl_prize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toprize();
      }
    });
    // tv_prize gets no listener; updata in the fragment fills it with the win count or hides it.
    view = finder.findRequiredView(source, R.id.myprize_tv_num, "field 'tv_prize'");
    target.tv_prize = finder.castView(view, R.id.myprize_tv_num, "field 'tv_prize'");
    // From here down, ids bind only methods. No field receives these views, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.orderComment_ll, "method 'commentOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.editInfo_rl, "method 'editInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editInfo();
      }
    });
    // login_iv is the only handler in this group that the fragment runs without first checking for
    // a logged-in member.
    view = finder.findRequiredView(source, R.id.login_iv, "method 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_person_fragment_choujiang, "method 'choujiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choujiang();
      }
    });
    view = finder.findRequiredView(source, R.id.myAddress_rl, "method 'myAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.myOrder_rl, "method 'myOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.password_rl, "method 'password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.password();
      }
    });
    view = finder.findRequiredView(source, R.id.orderPayment_ll, "method 'paymentOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.orderReturned_ll, "method 'returnedOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnedOrder();
      }
    });
    // setting_image and setting_image1 both route to setting(); each id gets its own listener
    // instance.
    view = finder.findRequiredView(source, R.id.setting_image, "method 'setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    // Second id for the same setting handler; removing either id from the layout makes
    // findRequiredView throw.
    view = finder.findRequiredView(source, R.id.setting_image1, "method 'setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = finder.findRequiredView(source, R.id.orderShipping_ll, "method 'shippingOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shippingOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.upface, "method 'updataUserFace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updataUserFace();
      }
    });
    // The share icon and the copy icon below feed onViewClickedbaodan, which picks showShare or
    // copyText by the view's id.
    view = finder.findRequiredView(source, R.id.iv_person_fragment_yibaodan_fenxiang, "method 'onViewClickedbaodan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedbaodan(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_person_fragment_yibaodan_fuzhi, "method 'onViewClickedbaodan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedbaodan(p0);
      }
    });
  }

  /**
   * Nulls every field bind assigned, in the same order, so the fragment stops holding references
   * to these views. Click listeners are not removed, and method-only ids have no field to clear.
   */
  @Override public void unbind(T target) {
    target.Setting = null;
    target.rl_weibaodan = null;
    target.tv_baodanjibie = null;
    target.tv_baodanrenshu = null;
    target.rl_yibaodan = null;
    target.tv_yibaodanyaoqinma = null;
    target.ll_ibaodan = null;
    target.et_weibaodan_yaoqingma = null;
    target.tv_weibaodan_yaoqingmaquedin = null;
    target.rl_weibaodan_yaoqingma = null;
    target.bouns_RL = null;
    target.face_iv = null;
    target.favorite_shop = null;
    target.favorite_tv = null;
    target.history = null;
    target.level_tv = null;
    target.logined_rl = null;
    target.mp_tv = null;
    target.notLogin_rl = null;
    target.orderComment_iv = null;
    target.orderPayment_iv = null;
    target.orderReturned_iv = null;
    target.orderShipping_iv = null;
    target.point_tv = null;
    target.userbrand = null;
    target.username_tv = null;
    target.ll_person_openstore = null;
    target.ll_person_mystore = null;
    target.ll_person_store = null;
    target.huiyuan_rl = null;
    target.tv_lijikaidian = null;
    target.refreshLayout = null;
    target.rl_prize = null;
    target.tv_prize = null;
  }
}

/*
 * Binds the cart screen's views and click handlers onto a CartFragment through Butter Knife's
 * ViewBinder contract. bind looks up each view by resource id in the source, casts it to the
 * field's declared type and assigns it to the fragment's package-private field. It also wires four
 * debounced click listeners that call the fragment's edit, checkout, delete and favorite methods.
 * unbind nulls the same 21 view fields. The fragment uses those nulls to tell that its view is
 * gone.
 */
package com.melrolio.app.javashop.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melrolio.app.javashop.view.MyExListview;
import com.synevia.sgzm.R;

/**
 * T is bounded by CartFragment, so subclasses of the fragment can reuse the same bindings as long
 * as they keep these fields and methods.
 */
public class CartFragment$$ViewBinder<T extends CartFragment> implements ButterKnife.ViewBinder<T> {
    public CartFragment$$ViewBinder() {
    }

    /**
     * Butter Knife calls this during binding, with source being whatever the finder searches (a
     * view or an activity). Every lookup uses findRequiredView, so a layout missing any of these
     * ids fails binding with an error that quotes the description string, not with a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView checks that the found view matches the field type and reports the same
        // description if it does not, so a layout that changes a widget's class breaks here.
        target.amount_tv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.amount_tv, "field 'amount_tv'"), R.id.amount_tv, "field 'amount_tv'");
        target.back_iv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.back_iv, "field 'back_iv'"), R.id.back_iv, "field 'back_iv'");
        target.biglistview = (MyExListview)finder.castView((View)finder.findRequiredView(source, R.id.biglistview, "field 'biglistview'"), R.id.biglistview, "field 'biglistview'");
        target.checkout_ll = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.checkout_ll, "field 'checkout_ll'"), R.id.checkout_ll, "field 'checkout_ll'");
        target.edit_rl = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.edit_rl, "field 'edit_rl'"), R.id.edit_rl, "field 'edit_rl'");
        // Field names and ids do not always match: login comes from login_btn, and the same holds
        // below for toFirstPage, scrollView and nodata_act. Renaming a layout id means changing
        // the id here, not the field name.
        target.login = (Button)finder.castView((View)finder.findRequiredView(source, R.id.login_btn, "field 'login'"), R.id.login_btn, "field 'login'");
        target.moreGoodsList_ll = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.moreGoodsList_ll, "field 'moreGoodsList_ll'"), R.id.moreGoodsList_ll, "field 'moreGoodsList_ll'");
        target.moreGoods_ll = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.moreGoods_ll, "field 'moreGoods_ll'"), R.id.moreGoods_ll, "field 'moreGoods_ll'");
        target.noData_ll = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.noData_ll, "field 'noData_ll'"), R.id.noData_ll, "field 'noData_ll'");
        target.noNet = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.noNet, "field 'noNet'"), R.id.noNet, "field 'noNet'");
        target.nodata_act = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.noData_act, "field 'nodata_act'"), R.id.noData_act, "field 'nodata_act'");
        target.nodatafrag = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.nodata_frag, "field 'nodatafrag'"), R.id.nodata_frag, "field 'nodatafrag'");
        target.notLogin_ll = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.notLogin_ll, "field 'notLogin_ll'"), R.id.notLogin_ll, "field 'notLogin_ll'");
        target.operation_rl = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.operation_rl, "field 'operation_rl'"), R.id.operation_rl, "field 'operation_rl'");
        // right_tv is both a field and a click target, which is why its description names both.
        // The view is kept in a local so the listener can be attached after the cast.
        View view = (View)finder.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'edit'");
        target.right_tv = (TextView)finder.castView(view, R.id.right_tv, "field 'right_tv'");
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // been handled, so a fast double tap calls edit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.edit();
            }
        });
        target.scrollView = (ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.prent, "field 'scrollView'"), R.id.prent, "field 'scrollView'");
        target.select_cb = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.select_cb, "field 'select_cb'"), R.id.select_cb, "field 'select_cb'");
        target.select_rl = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.select_rl, "field 'select_rl'"), R.id.select_rl, "field 'select_rl'");
        target.select_tv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.select_tv, "field 'select_tv'"), R.id.select_tv, "field 'select_tv'");
        target.title_tv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'"), R.id.title_tv, "field 'title_tv'");
        target.toFirstPage = (Button)finder.castView((View)finder.findRequiredView(source, R.id.toIndex_btn, "field 'toFirstPage'"), R.id.toIndex_btn, "field 'toFirstPage'");
        // tv_checkout, delete_rl and favorite_rl get only a listener and no field, so the fragment
        // cannot reach these views directly.
        view = (View)finder.findRequiredView(source, R.id.tv_checkout, "method 'checkout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkout();
            }
        });
        view = (View)finder.findRequiredView(source, R.id.delete_rl, "method 'delete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delete();
            }
        });
        view = (View)finder.findRequiredView(source, R.id.favorite_rl, "method 'favorite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favorite();
            }
        });
    }

    /**
     * Nulls every bound field in the same set as bind, but leaves the click listeners attached to
     * their views. CartFragment calls this through ButterKnife.unbind in onDestroyView.
     */
    @Override
    public void unbind(T target) {
        target.amount_tv = null;
        target.back_iv = null;
        target.biglistview = null;
        target.checkout_ll = null;
        target.edit_rl = null;
        target.login = null;
        target.moreGoodsList_ll = null;
        target.moreGoods_ll = null;
        target.noData_ll = null;
        target.noNet = null;
        target.nodata_act = null;
        target.nodatafrag = null;
        target.notLogin_ll = null;
        target.operation_rl = null;
        target.right_tv = null;
        target.scrollView = null;
        target.select_cb = null;
        target.select_rl = null;
        target.select_tv = null;
        target.title_tv = null;
        target.toFirstPage = null;
    }
}

/*
 * Binds the five views of a return-order row into BaceOrderListAdapter.ViewHolder for ButterKnife.
 * bind looks each id up as a required view, so a layout lacking one fails with the quoted field
 * description, and casts the view to the field's type. unbind sets the same five fields back to
 * null.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synevia.sgzm.R;

public class BaceOrderListAdapter$ViewHolder$$ViewBinder<T extends BaceOrderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.detail_btn, "field 'detail_btn'");
        target.detail_btn = finder.castView(view, R.id.detail_btn, "field 'detail_btn'");
        view = finder.findRequiredView(source, R.id.items_ll, "field 'items_ll'");
        target.items_ll = finder.castView(view, R.id.items_ll, "field 'items_ll'");
        view = finder.findRequiredView(source, R.id.sn_tv, "field 'sn_tv'");
        target.sn_tv = finder.castView(view, R.id.sn_tv, "field 'sn_tv'");
        view = finder.findRequiredView(source, R.id.status_tv, "field 'status_tv'");
        target.status_tv = finder.castView(view, R.id.status_tv, "field 'status_tv'");
        view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
        target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row views.
        target.detail_btn = null;
        target.items_ll = null;
        target.sn_tv = null;
        target.status_tv = null;
        target.time_tv = null;
    }
}

/*
 * Connects CancelGoodsActivity's view fields and click handlers to its layout. bind looks up each
 * required view by id and casts it into the matching field on the target. For clickable ids it
 * also attaches a debouncing listener that forwards to checkPayment, checkShipStatus, back,
 * numberReduce, selectReason or submit. All payment rows, labels and boxes go to checkPayment, and
 * all ship-status ones go to checkShipStatus, so those handlers can tell the sources apart only by
 * the View passed in. unbind clears the same seventeen fields that bind sets.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.synevia.sgzm.R;

/**
 * The binder is generic over T, so it serves CancelGoodsActivity and any subclass of it. The
 * fields it writes must be non-private for these direct assignments to compile.
 */
public class CancelGoodsActivity$$ViewBinder<T extends CancelGoodsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The lookups run in a fixed sequence and reuse the single local view. findRequiredView fails
     * with its description string when an id is missing from source, so binding stops at that id
     * and every later field stays unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.account_et, "field 'account_et'");
        target.account_et = finder.castView(view, R.id.account_et, "field 'account_et'");
        // The description names both the field and the handler, so a failed lookup reports both
        // uses of this id.
        view = finder.findRequiredView(source, R.id.alipay_cb, "field 'alipay_cb' and method 'checkPayment'");
        target.alipay_cb = finder.castView(view, R.id.alipay_cb, "field 'alipay_cb'");
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
        // quick double tap reaches checkPayment once. The raw View is passed on because
        // checkPayment reads its tag.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkPayment(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'back'");
        target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // back takes no argument, so the clicked view is not passed on.
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.bank_cb, "field 'bank_cb' and method 'checkPayment'");
        target.bank_cb = finder.castView(view, R.id.bank_cb, "field 'bank_cb'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkPayment(p0);
            }
        });
        // The field is named goodsll while the id is goods_ll. The id drives the lookup, and the
        // string only names the field for error messages.
        view = finder.findRequiredView(source, R.id.goods_ll, "field 'goodsll'");
        target.goodsll = finder.castView(view, R.id.goods_ll, "field 'goodsll'");
        view = finder.findRequiredView(source, R.id.money_et, "field 'money_et'");
        target.money_et = finder.castView(view, R.id.money_et, "field 'money_et'");
        // Plain display fields get no listener, so their description mentions only the field.
        view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
        target.name_tv = finder.castView(view, R.id.name_tv, "field 'name_tv'");
        view = finder.findRequiredView(source, R.id.num_tv, "field 'num_tv'");
        target.num_tv = finder.castView(view, R.id.num_tv, "field 'num_tv'");
        view = finder.findRequiredView(source, R.id.number_tv, "field 'number_tv'");
        target.number_tv = finder.castView(view, R.id.number_tv, "field 'number_tv'");
        view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
        target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
        view = finder.findRequiredView(source, R.id.reason_sp, "field 'reason_sp'");
        target.reason_sp = finder.castView(view, R.id.reason_sp, "field 'reason_sp'");
        view = finder.findRequiredView(source, R.id.remark_et, "field 'remark_et'");
        target.remark_et = finder.castView(view, R.id.remark_et, "field 'remark_et'");
        view = finder.findRequiredView(source, R.id.shipStatus0_cb, "field 'shipStatus0_cb' and method 'checkShipStatus'");
        target.shipStatus0_cb = finder.castView(view, R.id.shipStatus0_cb, "field 'shipStatus0_cb'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                // checkShipStatus parses this view's tag, so the tag set in the layout decides
                // which status is chosen.
                target.checkShipStatus(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shipStatus1_cb, "field 'shipStatus1_cb' and method 'checkShipStatus'");
        target.shipStatus1_cb = finder.castView(view, R.id.shipStatus1_cb, "field 'shipStatus1_cb'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkShipStatus(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.thumbnail_iv, "field 'thumbnail_iv'");
        target.thumbnail_iv = finder.castView(view, R.id.thumbnail_iv, "field 'thumbnail_iv'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
        target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
        view = finder.findRequiredView(source, R.id.wechat_cb, "field 'wechat_cb' and method 'checkPayment'");
        target.wechat_cb = finder.castView(view, R.id.wechat_cb, "field 'wechat_cb'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkPayment(p0);
            }
        });
        // From here on, ids are bound for clicks only. The view found is not stored on the target,
        // so unbind has nothing to clear for these ids.
        view = finder.findRequiredView(source, R.id.alipay_rl, "method 'checkPayment'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkPayment(p0);
            }
        });
        // The label and row of each payment option call the same handler as its box, so a tap
        // anywhere on the row switches the refund way.
        view = finder.findRequiredView(source, R.id.alipay_tv, "method 'checkPayment'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkPayment(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wechat_rl, "method 'checkPayment'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkPayment(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wechat_tv, "method 'checkPayment'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkPayment(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bank_rl, "method 'checkPayment'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkPayment(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bank_tv, "method 'checkPayment'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkPayment(p0);
            }
        });
        // The ship-status rows and labels use the same handler as the two status boxes, so each
        // reads its own tag.
        view = finder.findRequiredView(source, R.id.shipStatus0_rl, "method 'checkShipStatus'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkShipStatus(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shipStatus1_rl, "method 'checkShipStatus'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkShipStatus(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shipStatus1_tv, "method 'checkShipStatus'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkShipStatus(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.shipStatus0_tv, "method 'checkShipStatus'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.checkShipStatus(p0);
            }
        });
        // This lookup searches source. The item rows that initViewOper inflates wire their own
        // numberReduce_ib buttons directly and do not pass through here.
        view = finder.findRequiredView(source, R.id.numberReduce_ib, "method 'numberReduce'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.numberReduce();
            }
        });
        // selectReason opens the spinner, so tapping the reason row behaves like tapping
        // reason_sp.
        view = finder.findRequiredView(source, R.id.reason_rl, "method 'selectReason'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.selectReason();
            }
        });
        // submit validates the form and sends it, so the debounce here helps keep a double tap
        // from starting two requests.
        view = finder.findRequiredView(source, R.id.submit_btn, "method 'submit'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.submit();
            }
        });
    }

    /**
     * Only the fields that bind assigned are nulled; the listeners stay on their views. A handler
     * that runs after this would find these fields null.
     */
    @Override public void unbind(T target) {
        target.account_et = null;
        target.alipay_cb = null;
        target.back_iv = null;
        target.bank_cb = null;
        target.goodsll = null;
        target.money_et = null;
        target.name_tv = null;
        target.num_tv = null;
        target.number_tv = null;
        target.price_tv = null;
        target.reason_sp = null;
        target.remark_et = null;
        target.shipStatus0_cb = null;
        target.shipStatus1_cb = null;
        target.thumbnail_iv = null;
        target.title_tv = null;
        target.wechat_cb = null;
    }
}

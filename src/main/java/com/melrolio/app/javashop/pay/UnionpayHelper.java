/*
 * Starts a UnionPay payment from a transaction number that the caller already holds. Unlike the
 * other helpers it makes no server call and never calls paymentCallback, because the outcome
 * reaches the screen through onActivityResult.
 */
package com.melrolio.app.javashop.pay;

import com.melrolio.app.javashop.activity.PaymentSwitchActivity;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.Payment;
import com.unionpay.UPPayAssistEx;

/**
 * Pays an order with UnionPay: hands the transaction number that the shop's server answered
 * (payment/pay.do's data) to the UnionPay plug-in, which answers in the screen's
 * onActivityResult with the extra "pay_result" (success, fail or cancel).
 */
public class UnionpayHelper {

    /** UnionPay's production system ("01" is its test system). */
    private static final String MODE = "00";

    private final PaymentSwitchActivity activity;

    public UnionpayHelper(PaymentSwitchActivity activity, Order order, Payment.DataBean.PaymentBean payment) {
        this.activity = activity;
    }

    /**
     * The plug-in opens on top of activity; tn must be the data from the server's pay answer.
     */
    public void pay(String tn) {
        UPPayAssistEx.startPay(activity, null, null, tn, MODE);
    }
}

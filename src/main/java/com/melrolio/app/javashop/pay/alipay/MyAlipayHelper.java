package com.melrolio.app.javashop.pay.alipay;

import com.melrolio.app.javashop.activity.ZhiFuActivity;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.pay.AlipayHelper;

/**
 * ZhiFuActivity's Alipay payment: the same flow as AlipayHelper, reported to ZhiFuActivity's
 * paymentCallback. The payment is that screen's Alipay row; before its payment list has loaded
 * there is none, and the payment is id 1, the one it registers for Alipay with toPay.
 */
public class MyAlipayHelper extends AlipayHelper {

    public MyAlipayHelper(ZhiFuActivity activity, Order order, Payment.DataBean.PaymentBean payment) {
        super(activity, order, payment);
    }

    @Override
    protected int paymentId() {
        return payment == null ? 1 : payment.getId();
    }

    @Override
    protected void callback(int code, String message) {
        ((ZhiFuActivity) activity).paymentCallback(code, message);
    }
}

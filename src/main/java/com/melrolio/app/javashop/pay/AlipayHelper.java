/*
 * Runs an Alipay payment in two hops: DataUtils.toPay fetches the order string, then a worker
 * thread makes the blocking SDK call and posts the status back through a main-looper Handler, so
 * the screen is always called on the UI thread. Subclasses change only paymentId() and callback();
 * the server call, the threading and the status mapping stay here.
 */
package com.melrolio.app.javashop.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.melrolio.app.javashop.activity.PaymentSwitchActivity;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.PayData;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.net_utils.DataUtils;

/**
 * Pays an order with Alipay: gets the signed order string for the order and payment from the
 * shop's server (payment/pay.do), has the Alipay SDK pay it off the main thread, and reports the
 * outcome to the screen's paymentCallback: 1 paid, 2 still being processed, 0 failed or
 * cancelled.
 */
public class AlipayHelper {

    protected final Activity activity;
    protected final Order order;
    protected final Payment.DataBean.PaymentBean payment;
    /**
     * Tied to the main looper, so result() and callback() run on the UI thread although payV2
     * answers on the worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AlipayHelper(PaymentSwitchActivity activity, Order order, Payment.DataBean.PaymentBean payment) {
        this((Activity) activity, order, payment);
    }

    /**
     * Any Activity is accepted here, but callback() casts it back, so the screen passed in must
     * match what callback() expects.
     */
    protected AlipayHelper(Activity activity, Order order, Payment.DataBean.PaymentBean payment) {
        this.activity = activity;
        this.order = order;
        this.payment = payment;
    }

    public void pay() {
        DataUtils.toPay(order.getData().getOrder().getOrder_id(), paymentId(), new DataUtils.Get<PayData>() {
            @Override
            public void Success(PayData payData) {
                // Any result but 1 means there is no order string: the server's message is
                // reported as a failure and Alipay is never opened.
                if (payData.getResult() != 1) {
                    callback(0, payData.getMessage());
                    return;
                }
                final String orderInfo = payData.getData();
                // payV2 blocks until the user leaves Alipay, so it must not run on the main
                // thread.
                new Thread() {
                    @Override
                    public void run() {
                        // Only resultStatus is read; if it is missing, status is null and result()
                        // reports code 0.
                        final String status = new PayTask(activity).payV2(orderInfo, true).get("resultStatus");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                result(status);
                            }
                        });
                    }
                }.start();
            }

            @Override
            public void Errors(Throwable e) {
                // A failed server call is reported the same way as a failed payment, code 0.
                callback(0, "支付失败，请您重试！");
            }
        });
    }

    /**
     * Alipay's resultStatus: 9000 paid; 8000 and 6004 not known yet; 6001 cancelled by the user;
     * anything else failed.
     */
    private void result(String status) {
        if ("9000".equals(status)) {
            callback(1, "订单支付成功！");
        } else if ("8000".equals(status) || "6004".equals(status)) {
            callback(2, "订单正在处理中，请您稍后查询订单状态！");
        } else if ("6001".equals(status)) {
            callback(0, "用户取消了支付！");
        } else {
            callback(0, "支付失败，请您重试！");
        }
    }

    protected int paymentId() {
        return payment.getId();
    }

    /**
     * Casts to PaymentSwitchActivity, so a subclass built with another screen must override this.
     */
    protected void callback(int code, String message) {
        ((PaymentSwitchActivity) activity).paymentCallback(code, message);
    }
}

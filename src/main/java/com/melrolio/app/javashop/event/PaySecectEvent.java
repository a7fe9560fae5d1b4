/*
 * Bundles the four choices made on the pay and ship screen into one post, so a receiver can update
 * the order from a single event. All four are fixed at construction and returned by the getters as
 * given.
 */
package com.melrolio.app.javashop.event;

import com.melrolio.app.javashop.model.Payment;

/**
 * EventBus event: the payment method, shipping label, delivery time index and shipping method
 * chosen on PayShipActivity.
 */
public class PaySecectEvent {
    private Payment.DataBean.PaymentBean payment;
    /**
     * The label shown for the chosen shipping, kept beside the shipping object it was chosen with.
     */
    private String shipName;
    private int shippingTime;
    /**
     * The chosen shipping method object itself, separate from its display label.
     */
    private Payment.DataBean.ShippingBean shipping;

    public PaySecectEvent(Payment.DataBean.PaymentBean payment, String shipName, int shippingTime,
                          Payment.DataBean.ShippingBean shipping) {
        this.payment = payment;
        this.shipName = shipName;
        this.shippingTime = shippingTime;
        this.shipping = shipping;
    }

    public Payment.DataBean.PaymentBean getPayment() {
        return payment;
    }

    public String getShipName() {
        return shipName;
    }

    public int getShippingTime() {
        return shippingTime;
    }

    public Payment.DataBean.ShippingBean getShipping() {
        return shipping;
    }
}

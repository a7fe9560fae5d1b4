/*
 * Bundles the payment and shipping options offered, the chosen payment and shipping entries, an
 * int shiptime and an array of shipping-time strings. The constructor fills every field at once
 * and the setters replace single fields later. Lists and the array are stored by reference, not
 * copied.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

/**
 *
 * 付款方式和配送方式对象
 */
public class PayShipBean {

  /**
   * The caller's list itself; later changes to that list show up through getPaymentList.
   */
  private List<Payment.DataBean.PaymentBean> paymentList;
  private List<Payment.DataBean.ShippingBean> shippingList;

  /**
   * Not checked against paymentList, so the selected entry need not be one of the listed ones.
   */
  private Payment.DataBean.PaymentBean selectPay;
  private Payment.DataBean.ShippingBean selectShip;

  /**
   * Stored as given; nothing here checks it against shippingTimeArray's length.
   */
  private int shiptime;

  private String[] shippingTimeArray;

  /**
   * The first two parameters are in shipping-then-payment order, the reverse of the field order
   * above, so passing them swapped still compiles only if the types match, which they do not; pass
   * the ShippingBean first.
   */
  public PayShipBean(Payment.DataBean.ShippingBean selectShip, Payment.DataBean.PaymentBean selectPay,int shiptime,
                     List<Payment.DataBean.PaymentBean> paymentList, List<Payment.DataBean.ShippingBean> shippingList , String[] shippingTimeArray) {
    this.selectShip = selectShip;
    this.selectPay = selectPay;
      this.shiptime=shiptime;
    this.paymentList = paymentList;
    this.shippingList = shippingList;
    this.shippingTimeArray = shippingTimeArray;
  }


  public List<Payment.DataBean.PaymentBean> getPaymentList() {
    return paymentList;
  }

  public Payment.DataBean.PaymentBean getSelectPay() {
    return selectPay;
  }

  public Payment.DataBean.ShippingBean getSelectShip() {
    return selectShip;
  }

  public List<Payment.DataBean.ShippingBean> getShippingList() {
    return shippingList;
  }

  /**
   * Returns the stored array, so writing into it changes this object's contents.
   */
  public String[] getShippingTimeArray() {
    return shippingTimeArray;
  }

  public int getShiptime() {
    return shiptime;
  }

  public void setPaymentList(List<Payment.DataBean.PaymentBean> paymentList) {
    this.paymentList = paymentList;
  }

  public void setSelectPay(Payment.DataBean.PaymentBean selectPay) {
    this.selectPay = selectPay;
  }

  public void setSelectShip(Payment.DataBean.ShippingBean selectShip) {
    this.selectShip = selectShip;
  }

  public void setShippingList(List<Payment.DataBean.ShippingBean> shippingList) {
    this.shippingList = shippingList;
  }

  public void setShippingTimeArray(String[] shippingTimeArray) {
    this.shippingTimeArray = shippingTimeArray;
  }

  public void setShiptime(int shiptime) {
    this.shiptime = shiptime;
  }
}

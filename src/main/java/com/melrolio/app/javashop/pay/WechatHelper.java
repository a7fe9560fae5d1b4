/*
 * Turns the server's pay data into a WeChat PayReq and hands it to the WeChat app. Every failure
 * before the hand-off reaches the screen as code 0. Success and cancellation never pass through
 * this class.
 */
package com.melrolio.app.javashop.pay;

import com.melrolio.app.javashop.activity.PaymentSwitchActivity;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.PayData;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays an order with WeChat Pay: gets the pay parameters for the order and payment from the shop's
 * server (payment/pay.do; its data is the text of a JSON object with appid, partnerid, prepayid,
 * package, noncestr, timestamp and sign) and sends them to WeChat as a PayReq. WeChat's answer
 * goes to com.synevia.sgzm.wxapi.WXPayEntryActivity.onResp; only a failure to start comes back
 * here, to the screen's paymentCallback.
 */
public class WechatHelper {

    private final PaymentSwitchActivity activity;
    private final Order order;
    private final Payment.DataBean.PaymentBean payment;

    public WechatHelper(PaymentSwitchActivity activity, Order order, Payment.DataBean.PaymentBean payment) {
        this.activity = activity;
        this.order = order;
        this.payment = payment;
    }

    public void pay() {
        DataUtils.toPay(order.getData().getOrder().getOrder_id(), payment.getId(), new DataUtils.Get<PayData>() {
            @Override
            public void Success(PayData payData) {
                // A server result other than 1 carries its own message, which is shown as a
                // failure.
                if (payData.getResult() != 1) {
                    activity.paymentCallback(0, payData.getMessage());
                    return;
                }
                try {
                    // getString throws JSONException when a key is missing, so a partial answer
                    // goes to the catch below and no incomplete request is sent.
                    JSONObject json = new JSONObject(payData.getData());
                    PayReq req = new PayReq();
                    req.appId = json.getString("appid");
                    req.partnerId = json.getString("partnerid");
                    req.prepayId = json.getString("prepayid");
                    req.packageValue = json.getString("package");
                    req.nonceStr = json.getString("noncestr");
                    req.timeStamp = json.getString("timestamp");
                    req.sign = json.getString("sign");
                    // The app id from the server both creates and registers the API, so the
                    // registered id always matches the request's.
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
                    api.registerApp(req.appId);
                    // false means the request was not handed to WeChat; true says nothing about
                    // whether the order was paid.
                    if (!api.sendReq(req)) {
                        activity.paymentCallback(0, "支付失败，请您重试！");
                    }
                } catch (JSONException e) {
                    activity.paymentCallback(0, "支付失败，请您重试！");
                }
            }

            @Override
            public void Errors(Throwable e) {
                // Network or parsing failures of the server call get the same retry message.
                activity.paymentCallback(0, "支付失败，请您重试！");
            }
        });
    }
}

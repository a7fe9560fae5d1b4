package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import payservice.PaymentNotice;

/**
 * Stand-in for the Alipay SDK's PayTask, not served by any registry here. Alipay itself, a payment
 * service, is not rebuilt: payV2 answers at once, with resultStatus 6001 (the user cancelled)
 * unless a test has called setPaid(true), then 9000 (paid); an empty order string gives 4000
 * (failed). Like the real one, it is meant to be called off the main thread. A paid answer comes
 * after Alipay's notice of the payment: a POST of out_trade_no and trade_status=TRADE_SUCCESS to
 * the notify_url that the order string names (out_trade_no is the order string's).
 */
public class PayTask {

    private static boolean paid;

    /** For tests only: whether the stand-in answers as paid. */
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }

    /**
     * The activity is ignored; Alipay's PayTask uses it to show its own payment screens.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order string that the shop's server made; returns resultStatus, memo and
     * result.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> answer = new HashMap<>();
        if (orderInfo == null || orderInfo.length() == 0) {
            answer.put("resultStatus", "4000");
            answer.put("memo", "订单支付失败");
        } else if (paid) {
            Map<String, String> order = new HashMap<>();
            for (String pair : orderInfo.split("&")) {
                String[] kv = pair.split("=", 2);
                try {
                    order.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (IOException e) {
                    // not UTF-8: left out
                }
            }
            if (order.containsKey("notify_url") && order.containsKey("out_trade_no")) {
                PaymentNotice.send(order.get("notify_url"), order.get("out_trade_no"));
            }
            answer.put("resultStatus", "9000");
            answer.put("memo", "支付成功");
        } else {
            answer.put("resultStatus", "6001");
            answer.put("memo", "用户中途取消");
        }
        // result is always empty in this stub, while Alipay's SDK returns the trade result in it
        // after a payment.
        answer.put("result", "");
        return answer;
    }
}

package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask, not served by any registry here. Alipay itself, a payment
 * service, is not rebuilt: payV2 answers at once, with resultStatus 6001 (the user cancelled)
 * unless a test has called setPaid(true), then 9000 (paid); an empty order string gives 4000
 * (failed). Like the real one, it is meant to be called off the main thread.
 */
public class PayTask {

    private static boolean paid;

    /** For tests only: whether the stand-in answers as paid. */
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }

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
            answer.put("resultStatus", "9000");
            answer.put("memo", "支付成功");
        } else {
            answer.put("resultStatus", "6001");
            answer.put("memo", "用户中途取消");
        }
        answer.put("result", "");
        return answer;
    }
}

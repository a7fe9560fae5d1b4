package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

/**
 * Stand-in for the UnionPay SDK's UPPayAssistEx, not served by any registry here. UnionPay itself,
 * a payment service, is not rebuilt: startPay opens the stand-in PayActivity for a result, and
 * that answers in the calling activity's onActivityResult, as the real plug-in does, with the
 * extra "pay_result": "cancel" unless a test has called setPaid(true), then "success"; "fail"
 * for an empty transaction number.
 */
public class UPPayAssistEx {

    /** The request code of the payment's onActivityResult. */
    public static final int REQUEST_CODE = 10;

    private static boolean paid;

    /** For tests only: whether the stand-in answers as paid. */
    public static void setPaid(boolean paid) {
        UPPayAssistEx.paid = paid;
    }

    public static boolean isPaid() {
        return paid;
    }

    /**
     * Pays the transaction number (tn) that the shop's server made; mode "00" is the production
     * system, "01" the test one. Returns 0 once the payment is started.
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("tn", orderInfo);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        // Always 0 here, with no check that a payment plug-in is installed, where UnionPay's
        // returns -1 for a missing one.
        return 0;
    }
}

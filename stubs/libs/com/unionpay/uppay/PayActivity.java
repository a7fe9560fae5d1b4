package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.unionpay.UPPayAssistEx;

import payservice.PaymentNotice;

/**
 * Stand-in for the UnionPay SDK's payment screen, not served by any registry here (it must be in
 * the manifest, as the real one is). It shows nothing: it answers at once with the extra
 * "pay_result" ("fail" without a transaction number, else "success" if a test set
 * UPPayAssistEx.setPaid(true), else "cancel") and closes. A "success" comes after UnionPay's notice
 * of the payment: a POST of out_trade_no (the transaction number) and trade_status=TRADE_SUCCESS to
 * the shop's notify address, which the shop gives the real service when it makes the transaction
 * number and which the stand-in keeps here.
 */
public class PayActivity extends Activity {

    /** The shop's notify address for payment notices. */
    static final String NOTIFY_URL = "http://shop.example/api/payment/notify.do";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result;
        if (TextUtils.isEmpty(getIntent().getStringExtra("tn"))) {
            result = "fail";
        } else {
            result = UPPayAssistEx.isPaid() ? "success" : "cancel";
            if (UPPayAssistEx.isPaid()) {
                PaymentNotice.send(NOTIFY_URL, getIntent().getStringExtra("tn"));
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("pay_result", result));
        finish();
    }
}

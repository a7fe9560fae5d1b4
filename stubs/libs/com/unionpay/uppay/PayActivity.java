package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.unionpay.UPPayAssistEx;

/**
 * Stand-in for the UnionPay SDK's payment screen, not served by any registry here (it must be in
 * the manifest, as the real one is). It shows nothing: it answers at once with the extra
 * "pay_result" ("fail" without a transaction number, else "success" if a test set
 * UPPayAssistEx.setPaid(true), else "cancel") and closes.
 */
public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result;
        if (TextUtils.isEmpty(getIntent().getStringExtra("tn"))) {
            result = "fail";
        } else {
            result = UPPayAssistEx.isPaid() ? "success" : "cancel";
        }
        setResult(RESULT_OK, new Intent().putExtra("pay_result", result));
        finish();
    }
}

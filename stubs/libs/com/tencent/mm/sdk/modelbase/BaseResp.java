package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

/**
 * Stand-in for the old WeChat SDK's (com.tencent.mm.sdk) BaseResp, not served by any registry
 * here: WeChat's answer to a request, carried in the Intent that starts the app's entry activity.
 * errCode 0 is success, -2 a user's cancel.
 */
public abstract class BaseResp {

    /**
     * WeChat's SDK names these codes in BaseResp.ErrCode, which this stub lacks.
     */
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wx_command_type", getType());
        bundle.putInt("wx_err_code", errCode);
        bundle.putString("wx_err_str", errStr);
        bundle.putString("wx_transaction", transaction);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wx_err_code");
        errStr = bundle.getString("wx_err_str");
        transaction = bundle.getString("wx_transaction");
    }
}

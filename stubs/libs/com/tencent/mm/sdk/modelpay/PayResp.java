package com.tencent.mm.sdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the old WeChat SDK's (com.tencent.mm.sdk) PayResp, not served by any registry here:
 * WeChat's answer to a PayReq.
 */
public class PayResp extends BaseResp {

    /**
     * WeChat's PayResp also carries returnKey and extData.
     */
    public String prepayId;

    @Override
    public int getType() {
        return PayReq.COMMAND_PAY_BY_WX;
    }

    @Override
    public void toBundle(Bundle bundle) {
        super.toBundle(bundle);
        bundle.putString("wx_prepay_id", prepayId);
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        prepayId = bundle.getString("wx_prepay_id");
    }
}

package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the old WeChat SDK's (com.tencent.mm.sdk) PayReq, not served by any registry here:
 * the pay request built from what the shop's server answers for a WeChat Pay order.
 */
public class PayReq extends BaseReq {

    /** The type of a WeChat Pay request and of its answer. */
    public static final int COMMAND_PAY_BY_WX = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    @Override
    public int getType() {
        // WeChat's SDK keeps this value as ConstantsAPI.COMMAND_PAY_BY_WX.
        return COMMAND_PAY_BY_WX;
    }
}

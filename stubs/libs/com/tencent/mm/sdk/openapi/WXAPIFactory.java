package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import payservice.PaymentNotice;

/**
 * Stand-in for the old WeChat SDK's (com.tencent.mm.sdk) WXAPIFactory, not served by any registry
 * here. WeChat itself, a payment service, is not rebuilt: a pay request is answered at once, as
 * WeChat would, by starting the app's &lt;package&gt;.wxapi.WXPayEntryActivity with a PayResp, and
 * that answer is a user's cancel (errCode -2) unless a test has called setPaid(true), then it is
 * paid (errCode 0). A paid answer comes after WeChat Pay's notice of the payment: a POST of
 * out_trade_no (the prepay id) and trade_status=TRADE_SUCCESS to the shop's notify address, which
 * the shop gives the real service when it makes the prepay id and which the stand-in keeps here.
 */
public class WXAPIFactory {

    /** The shop's notify address for payment notices. */
    static final String NOTIFY_URL = "http://shop.example/api/payment/notify.do";

    private static boolean paid;

    /** For tests only: whether the stand-in answers pay requests as paid. */
    public static void setPaid(boolean paid) {
        WXAPIFactory.paid = paid;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                // Always true here, with no check of the WeChat app or appId, unlike the real SDK.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    // Every request but a pay one is refused here, while the real SDK also sends
                    // other kinds, such as sharing.
                    return false;
                }
                PayResp resp = new PayResp();
                resp.prepayId = ((PayReq) req).prepayId;
                resp.transaction = req.transaction;
                resp.errCode = paid ? 0 : -2;
                if (paid) {
                    PaymentNotice.send(NOTIFY_URL, ((PayReq) req).prepayId);
                }
                Bundle bundle = new Bundle();
                resp.toBundle(bundle);
                String pkg = context.getPackageName();
                Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity");
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // Only pay answers are handled here; any other Intent gives false.
                if (intent == null || intent.getIntExtra("wx_command_type", 0) != PayReq.COMMAND_PAY_BY_WX) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.fromBundle(intent.getExtras());
                handler.onResp(resp);
                return true;
            }
        };
    }
}

package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the old WeChat SDK's (com.tencent.mm.sdk) IWXAPI, not served by any registry here:
 * the app's line to WeChat, made by WXAPIFactory.
 */
public interface IWXAPI {

    /**
     * WeChat's IWXAPI also has isWXAppInstalled, openWXApp and more.
     */
    boolean registerApp(String appId);

    /** Sends a request to WeChat, which answers by starting the app's wxapi entry activity. */
    boolean sendReq(BaseReq req);

    /** Hands WeChat's answer in an entry activity's Intent to the handler; false if there is none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

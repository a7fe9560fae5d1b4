package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the old WeChat SDK's (com.tencent.mm.sdk) BaseReq, not served by any registry here:
 * a request that the app sends to WeChat.
 */
public abstract class BaseReq {

    public String transaction;

    public abstract int getType();
}

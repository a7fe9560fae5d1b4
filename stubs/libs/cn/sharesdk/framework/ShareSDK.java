package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Plain stand-in for ShareSDK (a sharing service, not rebuilt here): hands out the platforms by
 * name.
 */
public class ShareSDK {

    /** The platform of that name, or null for one this stand-in doesn't know. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        return WechatMoments.NAME.equals(name) ? new WechatMoments() : null;
    }
}

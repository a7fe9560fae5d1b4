package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/**
 * Plain stand-in for ShareSDK's WeChat-friends platform (a sharing service, not rebuilt here).
 */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}

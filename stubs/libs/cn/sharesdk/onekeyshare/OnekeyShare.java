package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

/**
 * Plain stand-in for ShareSDK's OnekeyShare (a sharing service, not rebuilt here): it takes the
 * share's content, and show() shares nothing but keeps that content, by key (title, text,
 * imageUrl, url, titleUrl), in lastShown.
 */
public class OnekeyShare {
    public static HashMap<String, Object> lastShown;

    private final HashMap<String, Object> mParams = new HashMap<>();

    /** Sign-in through the platforms' own apps doesn't exist here, so there is nothing to turn off. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        mParams.put("title", title);
    }

    public void setText(String text) {
        mParams.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        mParams.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        mParams.put("url", url);
    }

    public void setTitleUrl(String titleUrl) {
        mParams.put("titleUrl", titleUrl);
    }

    /**
     * The context is ignored and no panel opens, unlike ShareSDK's OnekeyShare, which shows its
     * list of platforms here.
     */
    public void show(Context context) {
        lastShown = new HashMap<>(mParams);
    }
}

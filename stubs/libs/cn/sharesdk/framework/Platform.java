package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * Plain stand-in for ShareSDK's Platform (a sharing service, not rebuilt here). share() sends
 * nothing: it keeps the platform and its params in lastPlatform and lastShare, then tells the
 * listener that the share completed.
 */
public class Platform {
    public static final int SHARE_IMAGE = 2;
    /** The action code that share() reports. */
    public static final int ACTION_SHARE = 9;

    public static Platform lastPlatform;
    public static ShareParams lastShare;

    private final String mName;
    private PlatformActionListener mListener;

    protected Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void share(ShareParams params) {
        lastPlatform = this;
        lastShare = params;
        if (mListener != null) {
            // The listener hears onComplete at once, on the calling thread, with an empty result;
            // ShareSDK answers only after the platform does, and this stub never calls onError or
            // onCancel.
            mListener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    @Override
    public String toString() {
        return mName;
    }

    /** What one share carries, by key: shareType, title, text, url, imageUrl, imageData. */
    public static class ShareParams extends HashMap<String, Object> {

        public void setShareType(int shareType) {
            put("shareType", shareType);
        }

        public void setTitle(String title) {
            put("title", title);
        }

        public void setText(String text) {
            put("text", text);
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            put("imageData", imageData);
        }
    }
}

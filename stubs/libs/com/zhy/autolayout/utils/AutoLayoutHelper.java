package com.zhy.autolayout.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoLayoutInfo;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the AutoLayout library's AutoLayoutHelper (not served by any registry here). A
 * layout calls adjustChildren() before it measures; each child whose XML gave sizes in px then
 * gets them scaled to the screen (see AutoLayoutInfo).
 */
public class AutoLayoutHelper {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /** XML attribute for each AutoLayoutInfo index. */
    private static final String[] NAMES = {"layout_width", "layout_height", "layout_marginLeft",
            "layout_marginTop", "layout_marginRight", "layout_marginBottom", "paddingLeft",
            "paddingTop", "paddingRight", "paddingBottom", "textSize"};

    private final ViewGroup mHost;
    /** Infos of children whose layout params don't carry one themselves. */
    private final Map<ViewGroup.LayoutParams, AutoLayoutInfo> mInfos = new WeakHashMap<>();

    public AutoLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    /** Layout params that carry the AutoLayoutInfo read from their child's XML. */
    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }

    /**
     * Reads the px sizes from a view's XML attributes; null when it gives none in px.
     * layout_margin and padding stand for each side that isn't given on its own.
     */
    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        AutoLayoutInfo info = new AutoLayoutInfo();
        for (int side = 0; side < 4; side++) {
            info.set(AutoLayoutInfo.MARGIN_LEFT + side, px(attrs, "layout_margin"));
            info.set(AutoLayoutInfo.PADDING_LEFT + side, px(attrs, "padding"));
        }
        for (int i = 0; i < NAMES.length; i++) {
            float v = px(attrs, NAMES[i]);
            if (!Float.isNaN(v)) {
                info.set(i, v);
            }
        }
        return info.isEmpty() ? null : info;
    }

    /** The value of an android: attribute written in px (e.g. "100px", "100.0px"), else NaN. */
    private static float px(AttributeSet attrs, String name) {
        // The library reads these through obtainStyledAttributes, so px values from dimen
        // resources count too; here only px written in the XML itself counts, since a reference's
        // raw value does not end in px.
        String value = attrs == null ? null : attrs.getAttributeValue(ANDROID, name);
        if (value == null || !value.endsWith("px")) {
            return Float.NaN;
        }
        return Float.parseFloat(value.substring(0, value.length() - 2));
    }

    /** Keeps the info read from attrs for a child that gets these layout params. */
    public <T extends ViewGroup.LayoutParams> T track(T params, AttributeSet attrs) {
        AutoLayoutInfo info = getAutoLayoutInfo(mHost.getContext(), attrs);
        if (info != null) {
            mInfos.put(params, info);
        }
        return params;
    }

    public void adjustChildren() {
        for (int i = 0; i < mHost.getChildCount(); i++) {
            View child = mHost.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // The library scales only children whose params implement AutoLayoutParams; the map
            // covers the platform params these layouts keep.
            AutoLayoutInfo info = params instanceof AutoLayoutParams
                    ? ((AutoLayoutParams) params).getAutoLayoutInfo() : mInfos.get(params);
            if (info != null) {
                info.fillAttrs(child);
            }
        }
    }
}

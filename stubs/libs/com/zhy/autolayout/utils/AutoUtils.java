package com.zhy.autolayout.utils;

import android.util.AttributeSet;
import android.view.View;

import com.zhy.autolayout.AutoLayoutInfo;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the AutoLayout library's AutoUtils (not served by any registry here). Adapters
 * call autoSize on a freshly inflated row: the row's own px sizes (which its list parent knows
 * nothing of) are then scaled to the screen. Its children are scaled by their layout.
 */
public class AutoUtils {
    /** Px sizes of views made by AutoLayoutActivity's inflation, read from their own XML. */
    private static final Map<View, AutoLayoutInfo> OWN = new WeakHashMap<>();

    public static void remember(View view, AttributeSet attrs) {
        AutoLayoutInfo info = AutoLayoutHelper.getAutoLayoutInfo(view.getContext(), attrs);
        if (info != null) {
            OWN.put(view, info);
        }
    }

    /** Scales the view's own px sizes; a view without any, or sized already, stays as it is. */
    public static void autoSize(View view) {
        // The library scales the view's current layout params instead; here only the px that
        // remember kept from its XML count.
        AutoLayoutInfo info = OWN.get(view);
        if (info != null) {
            info.fillAttrs(view);
        }
    }
}

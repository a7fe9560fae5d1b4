package com.zhy.autolayout;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Stand-in for the AutoLayout library's AutoLayoutInfo (not served by any registry here): the
 * sizes that one view's XML gives in px. They are px of a design screen DESIGN_WIDTH px wide and
 * are set on the view scaled to the real screen's width. Sizes in dp or sp are left alone.
 */
public class AutoLayoutInfo {
    /** Width, in px, of the screen that the layouts' px values are drawn for. */
    public static final int DESIGN_WIDTH = 720;

    public static final int WIDTH = 0, HEIGHT = 1, MARGIN_LEFT = 2, MARGIN_TOP = 3, MARGIN_RIGHT = 4,
            MARGIN_BOTTOM = 5, PADDING_LEFT = 6, PADDING_TOP = 7, PADDING_RIGHT = 8,
            PADDING_BOTTOM = 9, TEXT_SIZE = 10;

    /** Design px for each attribute above; NaN where the XML gives none in px. */
    private final float[] mDesignPx = new float[11];

    public AutoLayoutInfo() {
        Arrays.fill(mDesignPx, Float.NaN);
    }

    public void set(int attr, float designPx) {
        mDesignPx[attr] = designPx;
    }

    public boolean isEmpty() {
        for (float v : mDesignPx) {
            if (!Float.isNaN(v)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the scaled sizes on the view and its layout params. The values are computed from the
     * design px each time, so calling it again changes nothing.
     */
    public void fillAttrs(View view) {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // The library reads the design width and height from the manifest's meta-data and scales
        // heights by the screen's height; this stub scales every size by the shorter screen side
        // over 720, so a 1080×1920 screen gives 1.5 and 100 design px become 150.
        float scale = Math.min(dm.widthPixels, dm.heightPixels) / (float) DESIGN_WIDTH;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = scaled(WIDTH, params.width, scale);
            params.height = scaled(HEIGHT, params.height, scale);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
                m.leftMargin = scaled(MARGIN_LEFT, m.leftMargin, scale);
                m.topMargin = scaled(MARGIN_TOP, m.topMargin, scale);
                m.rightMargin = scaled(MARGIN_RIGHT, m.rightMargin, scale);
                m.bottomMargin = scaled(MARGIN_BOTTOM, m.bottomMargin, scale);
            }
        }
        view.setPadding(scaled(PADDING_LEFT, view.getPaddingLeft(), scale),
                scaled(PADDING_TOP, view.getPaddingTop(), scale),
                scaled(PADDING_RIGHT, view.getPaddingRight(), scale),
                scaled(PADDING_BOTTOM, view.getPaddingBottom(), scale));
        if (view instanceof TextView && !Float.isNaN(mDesignPx[TEXT_SIZE])) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, mDesignPx[TEXT_SIZE] * scale);
        }
    }

    /** The scaled value of attr, or current when the XML gave attr in another unit. */
    private int scaled(int attr, int current, float scale) {
        float v = mDesignPx[attr];
        if (Float.isNaN(v)) {
            return current;
        }
        // A nonzero size never shrinks to nothing.
        return v == 0 ? 0 : Math.max(1, Math.round(v * scale));
    }
}

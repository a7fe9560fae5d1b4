/*
 * Adds nothing to the library's measuring and placing: the constructors pass straight through, and
 * LayoutParams only carries a width, a height and margins.
 */
package com.melrolio.app.javashop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The spec value chips' flow layout: the flowlayout library's FlowLayout (children left to right,
 * a new line when the next one does not fit, margins kept), with the LayoutParams type that the
 * spec screens build their chips with.
 */
public class FlowLayout extends com.liangfeizc.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        // A null AttributeSet leaves the library's defaults in place.
        super(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A chip's size and margins.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams(int width, int height) {
            // The margins start at zero; callers set them on the params they build.
            super(width, height);
        }
    }
}

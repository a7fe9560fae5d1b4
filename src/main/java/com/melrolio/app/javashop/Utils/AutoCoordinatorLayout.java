/*
 * Extends CoordinatorLayout so that, outside the layout editor, AutoLayoutHelper adjusts its
 * children before each measure pass. This class leaves generateLayoutParams to CoordinatorLayout,
 * so inflated children receive the superclass's own LayoutParams rather than the nested type. The
 * nested LayoutParams can still be built in code from sizes or from existing params.
 */
package com.melrolio.app.javashop.Utils;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoCoordinatorLayout extends CoordinatorLayout {
    private AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoCoordinatorLayout(Context context)
    {
        super(context, null);
    }

    public AutoCoordinatorLayout(Context context, AttributeSet attrs)
    {
        // Passes 0 as defStyleAttr, so no default style comes from a theme attribute.
        super(context, attrs,0);
    }
    public AutoCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }



    private static final int NO_VALID = -1;

    private int mTextSize;
    private int mSubTextSize;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isInEditMode())
        {
            // Runs before super.onMeasure so children are measured against the adjusted values.
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r,
                            int b) {
        super.onLayout(changed, l, t, r, b);
    }


    public static class LayoutParams extends CoordinatorLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams
    {

        private AutoLayoutInfo mAutoLayoutInfo;

        public AutoLayoutInfo getAutoLayoutInfo()
        {
            return null;
        }



        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Copy constructors let CoordinatorLayout, margin or plain ViewGroup params be rewrapped
         * in this type.
         */
        public LayoutParams(CoordinatorLayout.LayoutParams p) {
            super(p);
        }

        public LayoutParams(MarginLayoutParams p) {
            super(p);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }
    }


}

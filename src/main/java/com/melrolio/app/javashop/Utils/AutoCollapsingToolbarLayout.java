/*
 * Extends CollapsingToolbarLayout so that AutoLayoutHelper runs over its children before each
 * measure, except inside the layout editor. XML-inflated children get the nested LayoutParams,
 * which keep the AutoLayoutInfo read from their attributes so the helper can use it during
 * onMeasure.
 */
package com.melrolio.app.javashop.Utils;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoCollapsingToolbarLayout extends CollapsingToolbarLayout
{
    private AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoCollapsingToolbarLayout(Context context)
    {
        super(context, null);
    }

    public AutoCollapsingToolbarLayout(Context context, AttributeSet attrs)
    {
        // Passes 0 as defStyleAttr, so no default style is looked up from the theme attribute.
        super(context, attrs,0);
    }
    public AutoCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr)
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
            // Adjustment runs before super.onMeasure so the collapsing layout measures children
            // with the adjusted values.
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r,
                            int b) {
        super.onLayout(changed, l, t, r, b);
    }


    public static class LayoutParams extends CollapsingToolbarLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams
    {

        private AutoLayoutInfo mAutoLayoutInfo;

        public AutoLayoutInfo getAutoLayoutInfo()
        {
            return mAutoLayoutInfo;
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Only construction from attributes records AutoLayoutInfo. Params built from sizes or
            // copied from other params return null from getAutoLayoutInfo.
            mAutoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            super(p);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        // The nested type is returned covariantly, so XML-inflated children always carry the
        // attribute-derived AutoLayoutInfo.
        return new LayoutParams(getContext(), attrs);
    }
}

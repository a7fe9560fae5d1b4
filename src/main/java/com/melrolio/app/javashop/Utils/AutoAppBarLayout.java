/*
 * Extends AppBarLayout so that, outside the layout editor, AutoLayoutHelper adjusts its children
 * before each measure pass. Children inflated from XML get the nested LayoutParams, whose
 * constructor reads AutoLayoutInfo from the same attributes. That gives the helper data for each
 * child to apply.
 */
package com.melrolio.app.javashop.Utils;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoAppBarLayout extends AppBarLayout
{
    private AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoAppBarLayout(Context context)
    {
        super(context, null);
    }

    public AutoAppBarLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }


    private static final int NO_VALID = -1;

    private int mTextSize;
    private int mSubTextSize;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The editor preview skips the helper. Otherwise children are adjusted before super
        // measures, so the measured sizes use the adjusted values.
        if (!isInEditMode())
        {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    public static class LayoutParams extends AppBarLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams
    {

        private AutoLayoutInfo mAutoLayoutInfo;

        public AutoLayoutInfo getAutoLayoutInfo()
        {
            return mAutoLayoutInfo;
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Only this XML constructor fills mAutoLayoutInfo; the size-based and copy
            // constructors leave it null.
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
    public AppBarLayout.LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        // Sends XML inflation to the nested LayoutParams so the attribute data reaches the helper.
        return new LayoutParams(getContext(), attrs);
    }
}

package com.zhy.autolayout;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zhy.autolayout.utils.AutoLayoutHelper;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Stand-in for the AutoLayout library's AutoLayoutActivity (not served by any registry here).
 * The FrameLayouts, LinearLayouts and RelativeLayouts that its layouts inflate become subclasses
 * that scale their children's px sizes from the design width to the screen (see AutoLayoutInfo).
 */
public class AutoLayoutActivity extends AppCompatActivity {

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view;
        if ("FrameLayout".equals(name)) {
            view = new AutoFrameLayout(context, attrs);
        } else if ("LinearLayout".equals(name)) {
            view = new AutoLinearLayout(context, attrs);
        } else if ("RelativeLayout".equals(name)) {
            view = new AutoRelativeLayout(context, attrs);
        } else {
            return super.onCreateView(name, context, attrs);
        }
        // The library's activity only swaps the layouts; keeping each one's own px sizes here is
        // what lets AutoUtils.autoSize scale it later.
        AutoUtils.remember(view, attrs);
        return view;
    }

    /**
     * The library's matching layouts are public and give children their own LayoutParams carrying
     * the info; these nested ones keep the platform's params and let the helper hold it.
     */
    static class AutoFrameLayout extends FrameLayout {
        private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

        AutoFrameLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public LayoutParams generateLayoutParams(AttributeSet attrs) {
            return mHelper.track(super.generateLayoutParams(attrs), attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            mHelper.adjustChildren();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    static class AutoLinearLayout extends LinearLayout {
        private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

        AutoLinearLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public LayoutParams generateLayoutParams(AttributeSet attrs) {
            return mHelper.track(super.generateLayoutParams(attrs), attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            mHelper.adjustChildren();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    static class AutoRelativeLayout extends RelativeLayout {
        private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

        AutoRelativeLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public LayoutParams generateLayoutParams(AttributeSet attrs) {
            return mHelper.track(super.generateLayoutParams(attrs), attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            mHelper.adjustChildren();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

/*
 * Both touch hooks return false, so the pager neither takes touches from its pages nor drags on
 * touches that they leave.
 */
package com.melrolio.app.javashop.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * HomeActivity's tab pager. It does not page on a swipe: pages change only through the bottom
 * tabs (setCurrentItem), which also switch the tab icons, and the pages' own content keeps its
 * horizontal gestures.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every gesture to the child page.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Declining here passes an unclaimed swipe back up to the parent instead of turning the
        // page.
        return false;
    }
}

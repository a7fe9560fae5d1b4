/*
 * Changes only how the height is measured; the width spec passes through untouched.
 */
package com.melrolio.app.javashop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView for use inside a ScrollView: it measures itself tall enough to show all its
 * groups and children, so the outer view does the scrolling.
 */
public class MyExListview extends ExpandableListView {

    public MyExListview(Context context) {
        super(context);
    }

    public MyExListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
        // bits carry the mode; AT_MOST with it lets every group and child count toward the height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

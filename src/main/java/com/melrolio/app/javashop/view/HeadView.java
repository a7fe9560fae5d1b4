/*
 * Has the same grey, centred look as BottomView, and only the text depends on showText. The
 * one-argument constructor and the XML constructor both show the text.
 */
package com.melrolio.app.javashop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Pull-down header of the goods detail pages, shown by TwinklingRefreshLayout while it is pulled:
 * pulling the description page down goes back to the goods page. Built with showText false it
 * stays blank (for a layout whose pull-down is off).
 */
public class HeadView extends TextView {

    public HeadView(Context context) {
        this(context, true);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(true);
    }

    /**
     * With showText false the view still takes its place in the layout but shows an empty string.
     */
    public HeadView(Context context, boolean showText) {
        super(context);
        init(showText);
    }

    private void init(boolean showText) {
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setTextSize(13);
        setText(showText ? "下拉返回商品详情" : "");
    }
}

/*
 * A grey, centred hint label whose text never changes; the one-argument constructor delegates, so
 * both paths set the same look.
 */
package com.melrolio.app.javashop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Pull-up footer of the goods detail pages, shown by TwinklingRefreshLayout while it is pulled:
 * pulling the goods page up opens its description.
 */
public class BottomView extends TextView {

    public BottomView(Context context) {
        this(context, null);
    }

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        // Without a unit, setTextSize takes sp.
        setTextSize(13);
        setText("上拉查看图文详情");
    }
}

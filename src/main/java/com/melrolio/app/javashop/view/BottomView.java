package com.melrolio.app.javashop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Pull-up footer of the goods detail pages: pulling the goods page up opens its description.
 */
public class BottomView extends FrameLayout implements IBottomView {

    private final TextView textView;

    public BottomView(Context context) {
        this(context, null);
    }

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(13);
        textView.setPadding(0, 20, 0, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        textView.setText(fraction < 1f ? "上拉查看图文详情" : "释放查看图文详情");
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        textView.setText("正在打开图文详情");
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
        textView.setText(fraction < 1f ? "上拉查看图文详情" : "释放查看图文详情");
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void reset() {
        textView.setText("上拉查看图文详情");
    }
}

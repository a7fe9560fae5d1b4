package com.melrolio.app.javashop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Pull-down header of the goods detail pages: pulling the description page down goes back to the
 * goods page. Built with showText false it stays blank (for a layout whose pull-down is off).
 */
public class HeadView extends FrameLayout implements IHeaderView {

    private final TextView textView;
    private final boolean showText;

    public HeadView(Context context) {
        this(context, true);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showText = true;
        textView = addText(context);
    }

    public HeadView(Context context, boolean showText) {
        super(context);
        this.showText = showText;
        textView = addText(context);
    }

    private TextView addText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.GRAY);
        text.setTextSize(13);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        text.setPadding(0, 0, 0, 20);
        return text;
    }

    private void setTip(String tip) {
        textView.setText(showText ? tip : "");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        setTip(fraction < 1f ? "下拉返回商品详情" : "释放返回商品详情");
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        setTip(fraction < 1f ? "下拉返回商品详情" : "释放返回商品详情");
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        setTip("正在返回商品详情");
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        setTip("下拉返回商品详情");
    }
}

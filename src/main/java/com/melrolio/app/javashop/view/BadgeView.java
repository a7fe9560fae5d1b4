/*
 * Styles itself as a hidden, rounded red label with white text. Given a target, it puts a new
 * FrameLayout into the target's slot, with the target's layout params. It then puts the target
 * inside the frame and itself on top at the top right, so later layout changes such as
 * setBadgeMargin act on FrameLayout params.
 */
package com.melrolio.app.javashop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count on the top right corner of another view (the order icons on the Me page, the cart
 * tab). Built with a target, it puts the target and itself into a FrameLayout in the target's
 * place; it starts hidden and show() / hide() toggle it.
 */
public class BadgeView extends TextView {

    /**
     * Kept so that setBadgeBackgroundColor can recolour its paint after construction.
     */
    private final ShapeDrawable background;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background = new ShapeDrawable();
        init();
    }

    public BadgeView(Context context, View target) {
        super(context);
        background = new ShapeDrawable();
        init();
        if (target != null) {
            attach(context, target);
        }
    }

    private void init() {
        float radius = dp(8);
        // RoundRectShape takes an x and a y radius for each corner, hence eight values for four
        // round corners.
        background.setShape(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
        setBadgeBackgroundColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth(dp(16));
        setPadding(dp(4), 0, dp(4), 0);
        setVisibility(GONE);
    }

    private void attach(Context context, View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        // A target that is not yet in a parent, or has no params, stays as it is, and the badge is
        // attached nowhere.
        if (parent == null || lp == null) {
            return;
        }
        // The frame takes the target's place and params, and the target fills it.
        FrameLayout container = new FrameLayout(context);
        // The index is read before removal, so the frame takes the same slot among the parent's
        // children.
        int index = parent.indexOfChild(target);
        parent.removeView(target);
        parent.addView(container, index, lp);
        // fill keeps WRAP_CONTENT and makes any other size MATCH_PARENT; a 48dp target then fills
        // a frame that is 48dp wide from the old params.
        container.addView(target, new FrameLayout.LayoutParams(fill(lp.width), fill(lp.height)));
        // Added last, so it is drawn over the target.
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
    }

    private static int fill(int size) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT ? size : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setBadgeBackgroundColor(int color) {
        background.getPaint().setColor(color);
        invalidate();
    }

    /**
     * Moves the badge in from the target's top right corner, in pixels.
     */
    public void setBadgeMargin(int horizontal, int vertical) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Only margin-capable params, such as the FrameLayout ones from attach, take the margins;
        // otherwise the call does nothing.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(0, vertical, horizontal, 0);
            setLayoutParams(lp);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}

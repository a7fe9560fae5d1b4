package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the tkrefreshlayout library's TwinklingRefreshLayout (not served by any registry
 * here): a layout around one scrolling child. Pulling the child down while it is at its top
 * slides in the header; released beyond the header height, it stays open and onRefresh is
 * called. Pulling up while the child is at its end does the same with the bottom view and
 * onLoadMore. finishRefreshing / finishLoadmore slide the child back.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private final FrameLayout mHeader;
    private final FrameLayout mBottom;
    private final int mTouchSlop;
    private View mChild;
    private RefreshListenerAdapter mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private int mHeaderHeight;
    private int mBottomHeight;
    /** How far the child is pulled: down when positive, up when negative. */
    private float mOffset;
    private float mLastY;
    /** Set from a release that called the listener until the caller finishes. */
    private boolean mBusy;
    private ValueAnimator mAnimator;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = mBottomHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = edge(Gravity.TOP);
        mBottom = edge(Gravity.BOTTOM);
        setHeaderView(new ProgressBar(context));
        setBottomView(new ProgressBar(context));
    }

    private FrameLayout edge(int gravity) {
        FrameLayout edge = new FrameLayout(getContext());
        addView(edge, new LayoutParams(LayoutParams.MATCH_PARENT, 0, gravity));
        return edge;
    }

    /** The scrolling child is the one the layout's XML holds, added after the two edges. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mChild = getChildAt(getChildCount() - 1);
        setHeaderHeight(mHeaderHeight);
        setBottomHeight(mBottomHeight);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void setHeaderView(View header) {
        mHeader.removeAllViews();
        mHeader.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setBottomView(View bottom) {
        mBottom.removeAllViews();
        mBottom.addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Height in px of the header, which is also how far a pull must go to refresh. */
    public void setHeaderHeight(int height) {
        mHeaderHeight = height;
        mHeader.getLayoutParams().height = height;
        mHeader.requestLayout();
        setOffset(mOffset);
    }

    /** Height in px of the bottom view, which is also how far a pull must go to load more. */
    public void setBottomHeight(int height) {
        mBottomHeight = height;
        mBottom.getLayoutParams().height = height;
        mBottom.requestLayout();
        setOffset(mOffset);
    }

    public void finishRefreshing() {
        finish();
    }

    public void finishLoadmore() {
        finish();
    }

    private void finish() {
        mBusy = false;
        animateTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mBusy || mChild == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - mLastY;
            if (dy > mTouchSlop && canPull(true) || dy < -mTouchSlop && canPull(false)) {
                mLastY = ev.getY();
                return true;
            }
        }
        return false;
    }

    private boolean canPull(boolean down) {
        return down ? mEnableRefresh && !ViewCompat.canScrollVertically(mChild, -1)
                : mEnableLoadmore && !ViewCompat.canScrollVertically(mChild, 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mBusy || mChild == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The child follows half the finger's way, at most twice the edge's height.
                float offset = mOffset + (ev.getY() - mLastY) / 2;
                mLastY = ev.getY();
                if (offset > 0) {
                    offset = canPull(true) ? Math.min(offset, 2 * mHeaderHeight) : 0;
                } else {
                    offset = canPull(false) ? Math.max(offset, -2 * mBottomHeight) : 0;
                }
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                setOffset(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (mListener != null && mOffset >= mHeaderHeight) {
            mBusy = true;
            animateTo(mHeaderHeight);
            mListener.onRefresh(this);
        } else if (mListener != null && mOffset <= -mBottomHeight) {
            mBusy = true;
            animateTo(-mBottomHeight);
            mListener.onLoadMore(this);
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    /** Moves the child by offset, with the header or the bottom view filling the gap it leaves. */
    private void setOffset(float offset) {
        mOffset = offset;
        if (mChild != null) {
            mChild.setTranslationY(offset);
        }
        mHeader.setTranslationY(offset - mHeaderHeight);
        mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mBottom.setTranslationY(offset + mBottomHeight);
        mBottom.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }
}

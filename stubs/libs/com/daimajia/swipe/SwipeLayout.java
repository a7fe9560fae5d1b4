package com.daimajia.swipe;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the swipe library's SwipeLayout (not served by any registry here): its last child
 * (the surface) is dragged left to uncover its first child (the bottom view), which sits at the
 * right edge. Released past half the bottom view's width, or flung left, it opens; otherwise it
 * closes. Listeners hear each step.
 */
public class SwipeLayout extends FrameLayout {
    private final ViewDragHelper mDragHelper;
    private final List<SwipeListener> mListeners = new ArrayList<>();
    /** Whether the last settled state, or the one being moved to, is open. */
    private boolean mOpen;

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == surface();
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                // The list around the row must not take the drag over as a scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return range();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-range(), Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (dx < 0 && !mOpen || dx > 0 && mOpen) {
                    start(!mOpen);
                }
                for (SwipeListener l : mListeners) {
                    l.onUpdate(SwipeLayout.this, left, top);
                }
                // Held against either end, the drag still reports moves, with dx 0.
                if (dx != 0 && (left == 0 || left == -range())) {
                    for (SwipeListener l : mListeners) {
                        if (left == 0) {
                            l.onClose(SwipeLayout.this);
                        } else {
                            l.onOpen(SwipeLayout.this);
                        }
                    }
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                for (SwipeListener l : mListeners) {
                    l.onHandRelease(SwipeLayout.this, xvel, yvel);
                }
                slideTo(xvel < 0 || xvel == 0 && releasedChild.getLeft() < -range() / 2);
            }
        });
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    /** Slides the surface back over the bottom view. */
    public void close() {
        slideTo(false);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private int range() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    /** Tells the listeners that the surface starts to move towards open or closed. */
    private void start(boolean open) {
        mOpen = open;
        for (SwipeListener l : mListeners) {
            if (open) {
                l.onStartOpen(this);
            } else {
                l.onStartClose(this);
            }
        }
    }

    private void slideTo(boolean open) {
        View surface = surface();
        if (surface == null) {
            return;
        }
        if (mOpen != open) {
            start(open);
        }
        if (mDragHelper.smoothSlideViewTo(surface, open ? -range() : 0, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** The bottom view stays at the right edge; the surface keeps where it was dragged to. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View surface = surface();
        int before = surface == null ? 0 : surface.getLeft();
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View under = getChildAt(0);
            under.layout(getWidth() - under.getMeasuredWidth(), under.getTop(), getWidth(), under.getBottom());
            surface.offsetLeftAndRight(Math.max(-range(), Math.min(0, before - surface.getLeft())));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }
}

/*
 * x and y are the new scroll offsets; oldx and oldy are the ones before the change.
 */
package com.melrolio.app.javashop.view;

/**
 * Told by MyScrollView each time it scrolls.
 */
public interface ScrollViewListener {

    void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);
}

package com.lcodecore.tkrefreshlayout;

/**
 * Stand-in for the tkrefreshlayout library's RefreshListenerAdapter (not served by any registry
 * here): what a TwinklingRefreshLayout calls when it is pulled; callers override what they need.
 */
public abstract class RefreshListenerAdapter {

    /** The layout was pulled down past its header; call finishRefreshing when done. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** The layout was pulled up past its bottom view; call finishLoadmore when done. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}

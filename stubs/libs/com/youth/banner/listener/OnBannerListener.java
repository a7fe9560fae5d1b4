package com.youth.banner.listener;

/**
 * Stand-in for the banner library's OnBannerListener (not served by any registry here): told
 * which page, counted in the images given to Banner.setImages, was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}

package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the banner library's ImageLoader (not served by any registry here): the caller's
 * way of putting one of the images given to Banner.setImages into a page's ImageView.
 */
public abstract class ImageLoader {
    /**
     * The library's ImageLoader also has a createImageView default that makes a plain ImageView
     * for each page; this stub lacks it.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

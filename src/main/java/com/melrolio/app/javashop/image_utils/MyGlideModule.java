/*
 * Sets Glide's cache options whenever Glide calls applyOptions. A memory cache and a bitmap pool
 * are each sized to one eighth of the maximum heap. A 30 MB disk cache goes in a "Glide" folder
 * under the external cache directory, or under the internal one when no external directory is
 * available. Bitmaps decode as ARGB_8888, and registerComponents adds nothing.
 */
package com.melrolio.app.javashop.image_utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

/**
 * 修改Glide的缓存参数
 */

public class MyGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        setCache(builder, context);

    }
    public static void setCache(GlideBuilder builder, Context context) {
        //最大内存，8代表1/8最大内存
        int maxMemory = (int) Runtime.getRuntime().maxMemory() / 8;

        //设置内存缓存
        builder.setMemoryCache(new LruResourceCache(maxMemory));
        //设置磁盘缓存，被缓存在应用程序的外部缓存目录，不可用时使用内部缓存目录
        builder.setDiskCache(new DiskLruCacheFactory((context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir()).getPath(), "Glide", 30 * 1024 * 1024));
        //内存中显示的颜色
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
        //显示的像素池子
        builder.setBitmapPool(new LruBitmapPool(maxMemory));

    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}

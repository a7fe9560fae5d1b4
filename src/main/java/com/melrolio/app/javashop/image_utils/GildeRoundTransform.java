/*
 * Glide bitmap transformation: transform paints the source through a clamped BitmapShader into an
 * ARGB_8888 bitmap of the same size, drawing only a rounded rectangle, so the corners outside it
 * are not painted. The radius in pixels is computed once in the constructor.
 */
package com.melrolio.app.javashop.image_utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds an image's corners, by a radius in dp (4 by default).
 */
public class GildeRoundTransform extends BitmapTransformation {

    private final float radius;
    private final int dp;

    public GildeRoundTransform(Context context) {
        this(context, 4);
    }

    public GildeRoundTransform(Context context, int dp) {
        super(context);
        this.dp = dp;
        // Converts dp to pixels with the system display density; for example, 4 dp at density 3.0
        // gives 12 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Takes a pooled bitmap when one of that size exists; outWidth and outHeight are not used,
        // so the output keeps the source's size.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Glide caches results under this id, and adding dp keeps transforms with different radii,
        // such as 4 and 8, from sharing cache entries.
        return getClass().getName() + dp;
    }
}

package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * Replacement for glide-transformations' CropTransformation (the served 1.0.6 takes a
 * BitmapPool, the app passes a Context): scales and crops the image to the given size, centred.
 */
public class CropTransformation extends BitmapTransformation {
    private final int width;
    private final int height;

    public CropTransformation(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // Unlike glide-transformations, a zero width or height is not replaced by the image's own,
        // and only centre crops exist.
        return TransformationUtils.centerCrop(null, source, width, height);
    }

    @Override
    public String getId() {
        return "CropTransformation(" + width + "," + height + ")";
    }
}

/*
 * Builds pager pages for a goods item's gallery. instantiateItem creates an ImageView for each
 * position, loads that entry's big image URL through Glide and adds the view to the container, and
 * destroyItem removes it when the pager drops the page. The listener in setimage switches the
 * page's tap action: after a failure a tap retries the same load, and after success a tap calls
 * back into the owning RotateGoodsDetailsActivity. The list is held by reference, so its size at
 * the moment the pager asks decides the page count.
 */
package com.melrolio.app.javashop.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melrolio.app.javashop.activity.RotateGoodsDetailsActivity;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.synevia.sgzm.R;

import java.util.List;

/**
 * Pager of a goods item's big images. Each page is a bare ImageView built on demand.
 */
public class RoatateGoodsGalleryPagerAdapter extends PagerAdapter {

    /**
     * The entry at a position supplies the URL for the page at that same position.
     */
    private List<GoodsGallery.DataBean> galleryList;
    /**
     * Typed as the details activity rather than a plain Context, because a tap on a loaded image
     * calls its showGalleryViewer.
     */
    private RotateGoodsDetailsActivity context;
    public RoatateGoodsGalleryPagerAdapter(List<GoodsGallery.DataBean> galleryList, RotateGoodsDetailsActivity context)
    {
        this.galleryList = galleryList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // galleryList must be non-null. An empty list gives no pages.
        return galleryList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is the whole match.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are not kept or reused. The view is removed, and a new one is built if the pager
        // returns to this position.
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(final ViewGroup container, int position) {

        // A new ImageView is made on every call. No layout is inflated, so scale type and tap
        // behaviour are set here in code.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setimage(imageView,galleryList.get(position).getBig(),position);

        // The view itself is returned as the page key, which is why isViewFromObject can match by
        // identity.
        container.addView(imageView, 0);
        return imageView;
    }


    /**
     * Loads url into the page. Until the load settles, a tap does nothing. After a failure a tap
     * reruns this load; after success a tap opens the viewer at this page's position.
     */
    private void setimage(final ImageView imageView,final String url,final int position)
    {

        // The listener runs each time this request settles, whether it succeeds or fails.
        // thumbnail(.1f) first shows a copy at a tenth of the size, and DiskCacheStrategy.SOURCE
        // keeps the downloaded original on disk, so a retry or revisit can load from there.
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                        // tapping a failed image retries the load
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Calls setimage again with the same view, URL and position. This
                                // starts a fresh request and attaches a fresh listener.
                                setimage(imageView, url,position);
                            }
                        });
                        // Returning false lets Glide still show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {


                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // position is this page's own index, captured when the load began.
                                // For example, tapping the third image opens the viewer at 2.
                                context.showGalleryViewer(position);

                            }
                        });
                        // Returning false lets Glide still set the image and run the crossfade.
                        return false;
                    }
                })
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .thumbnail(.1f)
                .into(imageView);

    }

}

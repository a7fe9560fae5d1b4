/*
 * Pages through a goods gallery in a ViewPager, with one ImageView per entry built in
 * instantiateItem and loaded by setimage from the entry's big image URL. The ImageView itself is
 * the page key, which isViewFromObject compares by identity and destroyItem removes. The Glide
 * listener sets the tap action: after a successful load a tap opens the activity's gallery viewer
 * at that position, and after a failure a tap reloads the image.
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
import com.melrolio.app.javashop.activity.DuoBaoGoodsActivity;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.synevia.sgzm.R;

import java.util.List;

public class DuobaoGoodsGalleryPagerAdapter extends PagerAdapter {
	private List<GoodsGallery.DataBean> galleryList;
	private DuoBaoGoodsActivity context;


	public DuobaoGoodsGalleryPagerAdapter(List<GoodsGallery.DataBean> galleryList, DuoBaoGoodsActivity context) {
		this.galleryList = galleryList;
		this.context = context;


	}

	private void setimage(final ImageView imageView, final String url, final int position) {
		// A copy at a tenth of the size is shown first, and SOURCE disk caching keeps the
		// downloaded original data.
		Glide.with(context)
				.load(url)
				.listener(new RequestListener<String, GlideDrawable>() {
					@Override
					public boolean onException(Exception arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3) {
						imageView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								// Retrying calls setimage with the same view, URL and position,
								// which installs a fresh listener, so the tap action after the
								// retry depends on that retry's outcome.
								setimage(imageView, url, position);
							}
						});
						// Returning false lets Glide show the error drawable set on the request.
						return false;
					}

					@Override
					public boolean onResourceReady(GlideDrawable arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3, boolean arg4) {
						imageView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								context.showGalleryViewer(position);
							}
						});
						return false;
					}
				})
				.crossFade()
				.diskCacheStrategy(DiskCacheStrategy.SOURCE)
				.placeholder(R.drawable.image_loading)
				.error(R.drawable.image_error)
				.thumbnail(0.1f)
				.into(imageView);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return galleryList.size();
	}


	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		setimage(imageView, galleryList.get(position).getBig(), position);
		container.addView(imageView, 0);
		return imageView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == (View) object;
	}
}

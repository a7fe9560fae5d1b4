/*
 * Feeds a list of product comments to a ListView. getView reuses each row through a
 * ButterKnife-bound ViewHolder, then fills in the star rating, date, user name and text, and
 * rebuilds a horizontal strip with one thumbnail per gallery entry. setImage loads each thumbnail
 * through Glide, and its listener decides what a tap does: after a failure it shows the error
 * image and retries on tap, and after success it opens the activity's comment gallery at that
 * thumbnail's index. The row's tag holds the ViewHolder, and each thumbnail's tag holds its
 * gallery index.
 */
package com.melrolio.app.javashop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melrolio.app.javashop.activity.DuoBaoGoodsActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DuoBaoHotCommentAdapter extends BaseAdapter {
	private List<HotComment.DataBean> commentList;
	private DuoBaoGoodsActivity context;
	private int index;

	public DuoBaoHotCommentAdapter(DuoBaoGoodsActivity context, List<HotComment.DataBean> commentList) {
		this.context = context;
		this.commentList = commentList;
	}

	/**
	 * Lights the first grade stars and clears the rest, so grade 3 gives three selected and two
	 * normal stars; a grade outside 1 to 5 matches no case and leaves all five images as they
	 * were.
	 */
	private void initRatingbar(int grade, List<ImageView> images) {
		switch (grade) {
			case 1:
				images.get(0).setImageResource(R.drawable.star_selected);
				images.get(1).setImageResource(R.drawable.start_normal);
				images.get(2).setImageResource(R.drawable.start_normal);
				images.get(3).setImageResource(R.drawable.start_normal);
				images.get(4).setImageResource(R.drawable.start_normal);
				break;
			case 2:
				images.get(0).setImageResource(R.drawable.star_selected);
				images.get(1).setImageResource(R.drawable.star_selected);
				images.get(2).setImageResource(R.drawable.start_normal);
				images.get(3).setImageResource(R.drawable.start_normal);
				images.get(4).setImageResource(R.drawable.start_normal);
				break;
			case 3:
				images.get(0).setImageResource(R.drawable.star_selected);
				images.get(1).setImageResource(R.drawable.star_selected);
				images.get(2).setImageResource(R.drawable.star_selected);
				images.get(3).setImageResource(R.drawable.start_normal);
				images.get(4).setImageResource(R.drawable.start_normal);
				break;
			case 4:
				images.get(0).setImageResource(R.drawable.star_selected);
				images.get(1).setImageResource(R.drawable.star_selected);
				images.get(2).setImageResource(R.drawable.star_selected);
				images.get(3).setImageResource(R.drawable.star_selected);
				images.get(4).setImageResource(R.drawable.start_normal);
				break;
			case 5:
				images.get(0).setImageResource(R.drawable.star_selected);
				images.get(1).setImageResource(R.drawable.star_selected);
				images.get(2).setImageResource(R.drawable.star_selected);
				images.get(3).setImageResource(R.drawable.star_selected);
				images.get(4).setImageResource(R.drawable.star_selected);
				break;
		}
	}

	private void setImage(final ImageView imageView, final String url, final HotComment.DataBean dataBean) {
		// Both the normal load and the error load crop to a square of SCREEN_WIDTH / 10 pixels
		// (108 on a 1080-pixel-wide screen) and round all corners with radius 10, so failed and
		// loaded thumbnails have the same size.
		Glide.with(context)
				.load(url)
				.listener(new RequestListener<String, GlideDrawable>() {

					@Override
					public boolean onException(Exception arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3) {
						Glide.with(context)
								.load(R.drawable.image_error)
								.bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH / 10, Application.SCREEN_WIDTH / 10), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
								.into(imageView);
						// Tapping a failed thumbnail calls setImage again with the same view, URL
						// and comment, which installs this listener again and so retries each time
						// the user taps.
						imageView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								setImage(imageView, url, dataBean);
							}
						});
						// Returning true marks the failure as handled, since the error image above
						// is already loaded into the view.
						return true;
					}

					@Override
					public boolean onResourceReady(GlideDrawable arg0, String arg1, Target<GlideDrawable> arg2, boolean arg3, boolean arg4) {
						imageView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								// The tag is the gallery index j set in getView before the load
								// started, so the viewer opens at the tapped picture within the
								// comment's image list.
								context.showCommentGallery(dataBean.getImages(), Integer.parseInt(imageView.getTag().toString()));
							}
						});
						// Returning false lets Glide put the loaded drawable into the view with
						// its cross-fade.
						return false;
					}
				})
				.bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH / 10, Application.SCREEN_WIDTH / 10), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.crossFade()
				.placeholder(R.drawable.image_loading)
				.error(R.drawable.image_error)
				.into(imageView);
	}

	@Override
	public int getCount() {
		return commentList.size();
	}

	@Override
	public HotComment.DataBean getItem(int position) {
		return commentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// 获得ViewHolder对象
			convertView = context.getLayoutInflater().inflate(
					R.layout.item_hot_comment, parent, false);
			holder = new ViewHolder(convertView);
			// 保存ViewHolder
			convertView.setTag(holder);
		} else {
			// 取出ViewHolder对象
			holder = (ViewHolder) convertView.getTag();
		}
		// A recycled row still holds the thumbnails of the comment it showed before, so the strip
		// is emptied first; otherwise thumbnails would pile up across rows.
		holder.images_ll.removeAllViews();
		HotComment.DataBean dataBean = commentList.get(position);
		initRatingbar(dataBean.getGrade(), holder.images);
		holder.time_tv.setText(AndroidUtils.toString(dataBean.getDateline(), "yyyy-MM-dd"));
		holder.username_tv.setText(dataBean.getUname());
		holder.content_tv.setText(dataBean.getContent());
		// Comments with a null or empty gallery hide the scroll strip entirely.
		if (dataBean.getGallery() != null && dataBean.getGallery().size() > 0) {
			holder.images_hsv.setVisibility(View.VISIBLE);
			for (int j = 0; j < dataBean.getGallery().size(); j++) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				// Each thumbnail gets 10-pixel left, top and right margins and no bottom margin.
				params.setMargins(10, 10, 10, 0);
				// The item is inflated with no parent, so the layout params passed to addView
				// below decide its size and spacing.
				LinearLayout linear = (LinearLayout) context.getLayoutInflater().inflate(R.layout.item_post_comment_image, null);
				final ImageView imageView = (ImageView) linear.findViewById(R.id.image_iv);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				holder.images_ll.addView(linear, params);
				// The index must be set before setImage, since the success click handler parses it
				// back from the tag to pick the starting image.
				imageView.setTag(j);
				setImage(imageView, AndroidUtils.TestImagePlun(dataBean.getGallery().get(j).getOriginal()), dataBean);
			}
		} else {
			holder.images_hsv.setVisibility(View.GONE);
			holder.images_ll.removeAllViews();
		}
		return convertView;
	}

	/**
	 * ButterKnife fills these fields from the row when the holder is constructed, so a holder is
	 * valid only for the view it was built with.
	 */
	static class ViewHolder {
		@Bind(R.id.time_tv)
		TextView time_tv;
		@Bind(R.id.name_tv)
		TextView username_tv;
		@Bind(R.id.content_tv)
		TextView content_tv;
		@Bind(R.id.images_hsv)
		HorizontalScrollView images_hsv;
		@Bind(R.id.images_ll)
		LinearLayout images_ll;
		@Bind({R.id.sta_1, R.id.sta_2, R.id.sta_3, R.id.sta_4, R.id.sta_5})
		List<ImageView> images;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}

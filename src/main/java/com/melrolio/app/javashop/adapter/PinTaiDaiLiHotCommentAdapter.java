/*
 * Shows hot comments in a list view. Each row gets a star grade, a date, a masked user name, the
 * text and a strip of pictures taken from the entry's gallery. getView reuses recycled rows,
 * empties their picture strip and adds one image per gallery entry, loading each through setImage.
 * The load listener in setImage sets the tap action. After a failure it draws the error image
 * itself and a tap retries; after success a tap opens the activity's comment gallery at the tapped
 * index.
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
import com.melrolio.app.javashop.activity.PinTaiDaiLiGoodsActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PinTaiDaiLiHotCommentAdapter extends BaseAdapter {

    private int index;
    /**
     * Supplies the inflater, the Glide context and showCommentGallery.
     */
    private PinTaiDaiLiGoodsActivity context;
    /**
     * Set once in the constructor; rows index into it by position.
     */
    private List<HotComment.DataBean> commentList;

    public PinTaiDaiLiHotCommentAdapter(PinTaiDaiLiGoodsActivity context, List<HotComment.DataBean> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    /**
     * Views of one hot comment row, bound from the row root by ButterKnife.bind. This holder has
     * no avatar field.
     */
    static class ViewHolder {
        @Bind(R.id.name_tv)
        TextView username_tv;
        @Bind({R.id.sta_1, R.id.sta_2, R.id.sta_3, R.id.sta_4, R.id.sta_5})
        List<ImageView> images;
        @Bind(R.id.time_tv)
        TextView time_tv;
        @Bind(R.id.content_tv)
        TextView content_tv;
        @Bind(R.id.images_hsv)
        HorizontalScrollView images_hsv;
        @Bind(R.id.images_ll)
        LinearLayout images_ll;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public HotComment.DataBean getItem(int position) {
        // Returns the typed entry, narrowing BaseAdapter's Object return type so callers need no
        // cast.
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HotCommentAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false keeps the root's XML layout params
            // and leaves adding the row to the list view.
            convertView = context.getLayoutInflater().inflate(R.layout.item_hot_comment, parent, false);
            holder = new HotCommentAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HotCommentAdapter.ViewHolder) convertView.getTag();
        }
        // Clears the pictures left from the comment this recycled row showed before.
        holder.images_ll.removeAllViews();
        final HotComment.DataBean dataBean = commentList.get(position);
        initRatingbar(dataBean.getGrade(), holder.images);
        // Only the day is shown here, as yyyy-MM-dd, without the time.
        holder.time_tv.setText(AndroidUtils.toString(dataBean.getDateline(), "yyyy-MM-dd"));

        holder.username_tv.setText(dataBean.getUname());
        holder.content_tv.setText(dataBean.getContent());

        // Long user names are shown with their middle part masked
        if (dataBean.getUname().length() >= 11) {
            // Example: 'abcdefghijkl' (12 chars) becomes 'abc****hijkl'. Positions 3 to 6 are
            // replaced, so the length stays the same and the name set just above is overwritten.
            String start = dataBean.getUname().substring(0, 3);
            String end = dataBean.getUname().substring(7, dataBean.getUname().length());
            holder.username_tv.setText(start + "****" + end);
        } else {
            holder.username_tv.setText(dataBean.getUname());
        }

        // Pictures come from the gallery list, and a null or empty gallery hides the strip.
        if (dataBean.getGallery() != null && dataBean.getGallery().size() > 0) {
            holder.images_hsv.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getGallery().size(); i++) {
                LinearLayout.LayoutParams mParams0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins of 10 px on the left, top and right space the pictures apart, with none
                // below.
                mParams0.setMargins(10, 10, 10, 0);
                LinearLayout imageLl = (LinearLayout) context.getLayoutInflater().inflate(R.layout.item_post_comment_image, null);
                ImageView image_iv = (ImageView) imageLl.findViewById(R.id.image_iv);
                // FIT_CENTER scales the picture to fit its view whole, keeping its aspect ratio,
                // without cropping.
                image_iv.setScaleType(ImageView.ScaleType.FIT_CENTER);

                holder.images_ll.addView(imageLl, mParams0);
                // The tag holds the picture's index before the load starts; the success click
                // later parses it back from the tag's text.
                image_iv.setTag(i);

                // Each gallery entry's original image address is passed through TestImagePlun to
                // get the URL to load.
                String url = AndroidUtils.TestImagePlun(dataBean.getGallery().get(i).getOriginal());

                setImage(image_iv, url, dataBean);
            }
        } else {
            holder.images_hsv.setVisibility(View.GONE);
            holder.images_ll.removeAllViews();
        }
        return convertView;
    }

    // On failure the error image is shown and a click reloads; on success a click opens the gallery
    private void setImage(final ImageView iv, final String url, final HotComment.DataBean dataBean) {
        // The picture is cropped to a square of SCREEN_WIDTH / 10 per side, e.g. 108 px on a 1080
        // px wide screen, and given 10 px rounded corners. DiskCacheStrategy.ALL keeps both the
        // source and the resized result on disk.
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Loads the error drawable with the same crop and rounding, so a failed
                        // picture takes the same square size as a loaded one.
                        Glide.with(context)
                                .load(R.drawable.image_error)
                                .bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH / 10,
                                        Application.SCREEN_WIDTH / 10),
                                        new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                .into(iv);
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap starts a fresh request, and that request's outcome sets
                                // the tap action again.
                                setImage(iv, url, dataBean);
                            }
                        });
                        // Returning true marks the failure as handled, since the error image above
                        // is already loaded into the view.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the gallery with the comment's images list, starting at
                                // the index read from the view's tag at tap time.
                                context.showCommentGallery(dataBean.getImages(),
                                        Integer.parseInt(iv.getTag().toString()));
                            }
                        });
                        // Returning false lets Glide place the resource and run the crossfade as
                        // usual.
                        return false;
                    }
                })
                .bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH / 10,
                        Application.SCREEN_WIDTH / 10),
                        new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(iv);
    }

    /**
     * Sets the five star views for a grade: the first starNum stars get star_selected and the rest
     * get start_normal. For example, grade 4 gives four selected stars and one normal. A grade
     * below 1 or above 5 matches no case and leaves every star image as it is.
     */
    private void initRatingbar(int starNum, List<ImageView> images) {
        switch (starNum) {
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

}

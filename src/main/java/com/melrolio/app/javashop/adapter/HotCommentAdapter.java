/*
 * Shows hot comments on the goods screen as ListView rows. Each row has a star rating, a date, a
 * masked user name, the comment text and a horizontal strip of gallery thumbnails. getView reuses
 * a row through the ViewHolder kept in its tag, empties the strip, and adds one tile per gallery
 * image. setImage loads each tile with Glide, cropped square and rounded. If loading fails, an
 * error image is shown and a tap retries the load. If it succeeds, a tap opens the activity's
 * comment gallery at that tile's index.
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
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 热门评论适配器
 *
 */
public class HotCommentAdapter extends BaseAdapter {
    /**
     * Typed as GoodsActivity because getView uses its layout inflater and the image click calls
     * its showCommentGallery.
     */
    private GoodsActivity context;
    /**
     * Held by reference; a null list makes getCount throw a NullPointerException.
     */
    private List<HotComment.DataBean> commentList = null;
    private int index;

    public HotCommentAdapter(GoodsActivity context, List<HotComment.DataBean> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    static class ViewHolder {
        @Bind(R.id.time_tv)
        TextView time_tv;
        @Bind(R.id.name_tv)
        TextView username_tv;
        /**
         * List order sta_1 to sta_5 maps to stars one to five.
         */
        @Bind({R.id.sta_1, R.id.sta_2, R.id.sta_3, R.id.sta_4, R.id.sta_5})
        List<ImageView> images;
        @Bind(R.id.images_hsv)
        HorizontalScrollView images_hsv;
        @Bind(R.id.images_ll)
        LinearLayout images_ll;
        @Bind(R.id.content_tv)
        TextView content_tv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 加载评论等级星星
     */

    private void initRatingbar(int rating, List<ImageView> images) {
        // A rating of n marks the first n stars selected and the rest normal, e.g. 3 gives three
        // selected and two normal. Any value outside 1 to 5 matches no case and leaves the five
        // images as they already were.
        switch (rating) {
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

    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public HotComment.DataBean getItem(int i) {
        return commentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // Inflates only when no recycled row is given. Passing the parent with attach=false
        // applies the layout's params without adding the row.
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.item_hot_comment, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A recycled row still holds the previous comment's thumbnails, so the strip is emptied
        // before it is refilled.
        holder.images_ll.removeAllViews();
        final HotComment.DataBean model = commentList.get(i);
        initRatingbar(model.getGrade(), holder.images);
        // getDateline is parsed with Long.valueOf and formatted as year-month-day by
        // AndroidUtils.toString.
        holder.time_tv.setText(AndroidUtils.toString(Long.valueOf(model.getDateline()), "yyyy-MM-dd"));
        holder.username_tv.setText(model.getUname());
        holder.content_tv.setText(model.getContent());

        //评论默认用户名无，评论中要显示为：中间是****。
        if (model.getUname() != null && !model.getUname().isEmpty()) {
            // Names of 11 or more characters keep the first three characters and everything from
            // index 7, with "****" in between. For example, "abcdefghijk" becomes "abc****hijk".
            if (model.getUname().length() >= 11) {
                String prev = model.getUname().substring(0, 3);
                String last = model.getUname().substring(7, model.getUname().length());
                holder.username_tv.setText(prev + "****" + last);
            } else {
                holder.username_tv.setText(model.getUname());
            }

        } else {
            // A null or empty name is shown as "默认用户".
            holder.username_tv.setText("默认用户");
        }
        if (model.getGallery() != null && model.getGallery().size() > 0) {
            holder.images_hsv.setVisibility(View.VISIBLE);
            for (int j = 0; j < model.getGallery().size(); j++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each tile gets 10 px margins on the left, top and right.
                layoutParams.setMargins(10, 10, 10, 0);
                // Inflated with a null root; the tile's layout params come from the addView call
                // below.
                LinearLayout imageLayout = (LinearLayout) context.getLayoutInflater().inflate(R.layout.item_post_comment_image, null);
                ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image_iv);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                holder.images_ll.addView(imageLayout, layoutParams);
                // The tile's index in the gallery, read back in the success click to open the
                // gallery at this image.
                imageView.setTag(j);
                // The URL is the original image of gallery entry j, passed through
                // AndroidUtils.TestImagePlun.
                final String imageUrl = AndroidUtils.TestImagePlun(((HotComment.DataBean.GalleryBean) model.getGallery().get(j)).getOriginal());
                setImage(imageView, imageUrl, model);
            }
        } else {
            holder.images_hsv.setVisibility(View.GONE);
            holder.images_ll.removeAllViews();
        }
        return view;
    }

    /**
     * 加载图片
     */
    private void setImage(final ImageView imageView, final String url, final HotComment.DataBean model) {
        // Crops to a square one tenth of the screen width with 10 px rounded corners. It caches on
        // disk, cross-fades, and shows a loading image until the result arrives.
        Glide.with(context).load(url).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String requestModel, Target<GlideDrawable> target, boolean isFirstResource) {
                // Loads the error drawable with the same crop and corners, so a failed tile
                // matches the size of loaded ones.
                Glide.with(context)
                        .load(R.drawable.image_error)
                        .bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH / 10, Application.SCREEN_WIDTH / 10),
                                new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)) //圆角
                        .into(imageView);
                // Tapping a failed tile simply runs the same load again with the same URL and
                // comment.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setImage(imageView, url, model);
                    }
                });
                // Returning true marks the failure as handled, since the error image above is
                // already loaded into the view.
                return true;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String requestModel, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                // Tapping a loaded tile opens the comment's images in the activity's gallery. The
                // start index is parsed from the tile's tag.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.showCommentGallery(model.getImages(), Integer.parseInt(imageView.getTag().toString()));
                    }
                });
                // Returning false lets Glide put the loaded drawable into the view itself.
                return false;
            }
        }).bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH / 10, Application.SCREEN_WIDTH / 10),
                new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)) //圆角
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(imageView);
    }
}

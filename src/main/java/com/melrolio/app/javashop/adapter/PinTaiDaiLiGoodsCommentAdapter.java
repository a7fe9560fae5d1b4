/*
 * Feeds a list of comments to a list view, one row per entry, and keeps the list and the activity
 * for the adapter's whole life. getView reuses a recycled row when it gets one and empties its
 * picture strip. It then fills the stars, the date and time, the masked user name, the avatar and
 * the comment pictures from the entry at that position. Each picture is loaded through setImage,
 * whose load listener sets the tap action. After a failed load a tap retries; after a finished
 * load a tap opens the activity's comment gallery at that picture's index.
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PinTaiDaiLiGoodsCommentAdapter extends BaseAdapter {

    /**
     * The activity supplies the layout inflater, the Glide context and the gallery that a picture
     * tap opens.
     */
    private PinTaiDaiLiGoodsActivity context;
    /**
     * Every adapter method indexes straight into this public list by row position.
     */
    public List<HotComment.DataBean> commentList;
    private int index = 0;

    public PinTaiDaiLiGoodsCommentAdapter(PinTaiDaiLiGoodsActivity context, List<HotComment.DataBean> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    /**
     * Holds the views of one comment row, filled by ButterKnife.bind from the row's root view.
     */
    static class ViewHolder {
        @Bind(R.id.face_iv)
        CircleImageView face_iv;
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
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same comment only while the list
        // order stays unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GoodsCommentAdapter.ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // holder is stored as the tag. Recycled rows carry that holder back through getTag.
        if (convertView == null) {
            // Inflating with a null parent drops any layout_ params set on the row's root in the
            // XML.
            convertView = context.getLayoutInflater().inflate(R.layout.item_goods_comment, null);
            holder = new GoodsCommentAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GoodsCommentAdapter.ViewHolder) convertView.getTag();
        }
        // A recycled row still holds the previous comment's pictures, so the strip is emptied
        // before new ones are added.
        holder.images_ll.removeAllViews();
        HotComment.DataBean dataBean = commentList.get(position);
        initRatingbar(dataBean.getGrade(), holder.images);
        holder.time_tv.setText(AndroidUtils.toString(dataBean.getDateline(), "yyyy-MM-dd HH:mm:ss"));

        holder.username_tv.setText(dataBean.getUname());
        holder.content_tv.setText(dataBean.getContent());

        // Long user names are shown with their middle part masked
        if (dataBean.getUname().length() >= 11) {
            // Example: 'abcdefghijk' (11 chars) becomes 'abc' + '****' + 'hijk'. Characters 3 to 6
            // are hidden and the length stays 11. This branch overwrites the plain name set above;
            // names under 11 characters are shown as they are.
            String start = dataBean.getUname().substring(0, 3);
            String end = dataBean.getUname().substring(7, dataBean.getUname().length());
            holder.username_tv.setText(start + "****" + end);
        } else {
            holder.username_tv.setText(dataBean.getUname());
        }

        // Loads the avatar from the URL built by TestImagePlun, cropped to fill the circle view,
        // and shows the default face drawable if the load fails.
        Glide.with(context)
                .load(AndroidUtils.TestImagePlun(dataBean.getFace()))
                .centerCrop()
                .crossFade()
                .error(R.drawable.comment_face_default)
                .into(holder.face_iv);

        // A null or empty picture list hides the whole horizontal strip.
        if (dataBean.getImages() != null && dataBean.getImages().size() > 0) {
            holder.images_hsv.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getImages().size(); i++) {
                // Each picture gets its own params with a 15 px right margin, which spaces the
                // pictures along the strip.
                LinearLayout.LayoutParams mParams0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                mParams0.setMargins(0, 0, 15, 0);
                LinearLayout imageLl = (LinearLayout) context.getLayoutInflater().inflate(R.layout.goods_comment_imageview,
                        null);
                ImageView image_iv = (ImageView) imageLl.findViewById(R.id.image_iv);
                holder.images_ll.addView(imageLl, mParams0);

                // The index tag is set just after the load starts. The click listener reads it
                // only when tapped, so the tag is in place by then.
                setImage(image_iv, AndroidUtils.TestImagePlun(dataBean.getImages().get(i)), position);

                image_iv.setTag(i);
            }
        } else {
            holder.images_hsv.setVisibility(View.GONE);
            holder.images_ll.removeAllViews();
        }
        return convertView;
    }

    // On failure a click reloads the image; on success a click opens the gallery at the image's index
    private void setImage(final ImageView iv, final String path, final int position) {
        // Both callbacks return false, so Glide still applies the error drawable or the crossfade
        // to the view itself. The picture is cropped to a square of SCREEN_WIDTH / 7 per side,
        // e.g. 154 px on a 1080 px wide screen, then given 10 px rounded corners.
        Glide.with(context)
                .load(path)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each retry starts a fresh request with a new listener, so the
                                // outcome of that request replaces the tap action again.
                                setImage(iv, path, position);
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The comment is looked up by position at tap time, not at bind
                                // time, so the gallery gets whatever entry commentList holds at
                                // that position when tapped.
                                context.showCommentGallery(commentList.get(position).getImages(),
                                        (Integer) iv.getTag());
                            }
                        });
                        return false;
                    }
                })
                .bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH / 7,
                        Application.SCREEN_WIDTH / 7),
                        new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .crossFade()
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(iv);
    }

    /**
     * Sets the five star views for a grade: the first starNum stars get star_selected and the rest
     * get start_normal. For example, grade 3 gives three selected stars and two normal ones.
     * Grades outside 1 to 5 match no case and change no images.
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

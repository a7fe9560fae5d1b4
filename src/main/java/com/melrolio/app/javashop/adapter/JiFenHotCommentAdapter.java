/*
 * Fills a list with hot comments. Each row shows the commenter's grade as five star images, the
 * formatted date, a user name masked when long, the text, and a horizontal strip of the comment's
 * photos. getView reuses rows through a holder kept in the view's tag, so it resets the photo
 * strip and rewrites every text on each call. setImage loads each photo cropped and rounded, and
 * the photo's position in the strip, stored as the ImageView tag, becomes the start index when a
 * tap opens the activity's comment gallery.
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
import com.melrolio.app.javashop.activity.JiFenGoodsActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

//热门评论
public class JiFenHotCommentAdapter extends BaseAdapter {
    /**
     * The comments backing the list; count, items and ids all come from this list, with an item's
     * id being its position.
     */
    private List<HotComment.DataBean> commentList;

    private JiFenGoodsActivity context;
    private int index;

    public JiFenHotCommentAdapter(JiFenGoodsActivity context,List<HotComment.DataBean> commentList)
    {
        this.context = context;
        this.commentList = commentList;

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
    public View getView(final int position, View convertView, ViewGroup parent) {

        HotCommentAdapter.ViewHolder viewHolder;
        // A new row is inflated and given a holder; a recycled row already carries its holder in
        // the tag.
        if (convertView == null)
        {
            convertView = context.getLayoutInflater().inflate(R.layout.item_hot_comment,parent,false);
            viewHolder = new HotCommentAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (HotCommentAdapter.ViewHolder) convertView.getTag();
        }

        // A recycled row still holds the previous comment's photos, which would pile up in the
        // strip without this clearing.
        viewHolder.images_ll.removeAllViews();
        final HotComment.DataBean dataBean = commentList.get(position);
        // 设置 grade
        initRatingbar(dataBean.getGrade(),viewHolder.images);
        // The dateline is turned into a long and passed with the pattern yyyy-MM-dd.
        viewHolder.time_tv.setText(AndroidUtils.toString(Long.valueOf(dataBean.getDateline()),"yyyy-MM-dd"));
        viewHolder.username_tv.setText(dataBean.getUname());
        viewHolder.content_tv.setText(dataBean.getContent());

        // long user names (e.g. phone numbers) are partly masked
        if(dataBean.getUname().length()>=11)
        {
            // For names of 11 or more characters, characters 3 to 6 become four asterisks:
            // "abcdefghijk" keeps "abc" and the tail from index 7, "hijk", giving "abc****hijk". A
            // 12-character name keeps five tail characters.
            String start = dataBean.getUname().substring(0,3);
            String end = dataBean.getUname().substring(7,dataBean.getUname().length());
            viewHolder.username_tv.setText(start + "****" +end);

        }
        else
        {
            viewHolder.username_tv.setText(dataBean.getUname());

        }
        // A null or empty gallery hides the strip; otherwise it is shown with one inflated photo
        // item per entry.
        if(dataBean.getGallery() != null && dataBean.getGallery().size()>0)
        {
            viewHolder.images_hsv.setVisibility(View.VISIBLE);
            for (int i=0 ;i< dataBean.getGallery().size();i++ )
            {
                // A new params object for each photo: margins of 10 pixels left, top and right,
                // none at the bottom.
                LinearLayout.LayoutParams layoutParams=  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10, 10, 10, 0);// 4个参数按顺序分别是左上右下
                LinearLayout photoLayout;
                // Inflated without a parent, so the item's size and margins come only from the
                // params passed to addView.
                photoLayout = (LinearLayout) context.getLayoutInflater().inflate(R.layout.item_post_comment_image, null);
                ImageView imageView = (ImageView) photoLayout.findViewById(R.id.image_iv);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                viewHolder.images_ll.addView(photoLayout,layoutParams);
                // The tag records this photo's index, which the tap handler reads back as the
                // gallery start position.
                imageView.setTag(i);
                // The photo's original URL, after AndroidUtils.TestImagePlun, is the address that
                // gets loaded.
                setImage(imageView, AndroidUtils.TestImagePlun(dataBean.getGallery().get(i).getOriginal()), dataBean);


            }
        }
        else
        {
            viewHolder.images_hsv.setVisibility(View.GONE);
            viewHolder.images_ll.removeAllViews();


        }

        return convertView;

    }

    /**
     * Loads url into imageView cropped to a square one tenth of the screen width (a 1080-pixel
     * screen gives 108 by 108) with 10-pixel rounded corners on all sides. On failure it shows the
     * error image and makes a tap retry; on success a tap opens the comment gallery.
     */
    private void setImage(final ImageView imageView, final String url, final HotComment.DataBean dataBean)
    {

        Glide.with(context)
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // The error image goes through the same crop and corners, so a failed
                        // photo has the same size as a loaded one.
                        Glide.with(context)
                                .load(R.drawable.image_error)
                                .bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH/10, Application.SCREEN_WIDTH/10),
                                        new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                .into(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Retrying re-runs the whole request with the same listener, so
                                // another failure sets this handler again.
                                setImage(imageView, url, dataBean);
                            }
                        });
                        // The failure is handled, since the error image above is already loaded
                        // into the view.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {


                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Opens the comment's image list at the index stored in this
                                // view's tag, which counts photos in getGallery order.
                                context.showCommentGallery(dataBean.getImages(), Integer.parseInt(imageView.getTag().toString()));

                            }
                        });
                        // Returning false lets Glide set the loaded drawable into the view itself.
                        return false;
                    }
                })
                .bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH/10, Application.SCREEN_WIDTH/10),
                        new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .crossFade()
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .into(imageView);

    }

    /**
     * Lights the first num stars and sets the rest to the normal image; grade 3 selects stars 0 to
     * 2 and leaves 3 and 4 normal. Any value outside 1 to 5 falls to default and changes no star,
     * so a recycled row keeps the stars it showed before.
     */
    private void initRatingbar(int num, List<ImageView> images ){
        switch (num) {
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
            default:
                break;
        }
    }

    static class ViewHolder {
        @Bind(R.id.content_tv)
        TextView content_tv;
        @Bind({R.id.sta_1, R.id.sta_2, R.id.sta_3, R.id.sta_4, R.id.sta_5})
        List<ImageView> images;
        @Bind(R.id.images_hsv)
        HorizontalScrollView images_hsv;
        @Bind(R.id.images_ll)
        LinearLayout images_ll;
        @Bind(R.id.time_tv)
        TextView time_tv;
        @Bind(R.id.name_tv)
        TextView username_tv;

        /**
         * Fills the annotated fields from view; every bound id has to be present in the row
         * layout.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}

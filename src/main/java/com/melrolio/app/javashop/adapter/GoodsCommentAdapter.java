/*
 * Feeds a list view from a comment list the caller owns; the public field may be replaced, and
 * getCount and getView read it on each call. getView reuses a row's ViewHolder through the view
 * tag. It then sets stars, time, text, masked name and face, and rebuilds the photo strip. Each
 * photo's click hands the full photo list and its index to GoodsActivity.showCommentGallery.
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

import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The comments of a goods item in GoodsActivity's comments tab, one item_goods_comment row each:
 * face, masked user name, grade stars, text, time and the comment's photos, which open full screen.
 */
public class GoodsCommentAdapter extends BaseAdapter {

    /**
     * Typed as GoodsActivity rather than a plain context because photo clicks call its
     * showCommentGallery; it also supplies the layout inflater.
     */
    private GoodsActivity context;
    public List<HotComment.DataBean> commentList;

    public GoodsCommentAdapter(GoodsActivity context, List<HotComment.DataBean> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    /**
     * The views of an item_goods_comment row; the stars are sta_1 to sta_5 in that order.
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
        // commentList must not be null; an empty list shows no rows.
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder rides in the view tag, so the id lookups run only once per inflated row.
        if (convertView == null) {
            convertView = context.getLayoutInflater().inflate(R.layout.item_goods_comment, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HotComment.DataBean dataBean = commentList.get(position);
        // Stars below the grade are lit: grade 3 lights sta_1 to sta_3 and leaves two plain, 0
        // leaves all plain, and anything above 5 lights all five.
        for (int i = 0; i < holder.images.size(); i++) {
            holder.images.get(i).setImageResource(i < dataBean.getGrade() ? R.drawable.star_selected : R.drawable.start_normal);
        }
        holder.time_tv.setText(AndroidUtils.toString(dataBean.getDateline(), "yyyy-MM-dd HH:mm:ss"));
        holder.content_tv.setText(dataBean.getContent());
        // Long user names (mobile numbers) show only their first three and last four characters.
        String uname = dataBean.getUname();
        // Example: "13812345678" shows as "138****5678". The cut after index 7 keeps every
        // character from there on, so a 13-character name keeps its last six.
        if (uname != null && uname.length() >= 11) {
            holder.username_tv.setText(uname.substring(0, 3) + "****" + uname.substring(7));
        } else {
            holder.username_tv.setText(uname);
        }
        AndroidUtils.setImageForError(context, holder.face_iv, AndroidUtils.TestImagePlun(dataBean.getFace()));

        // A recycled row still holds the previous comment's photos.
        holder.images_ll.removeAllViews();
        if (dataBean.getImages() != null && dataBean.getImages().size() > 0) {
            holder.images_hsv.setVisibility(View.VISIBLE);
            for (int i = 0; i < dataBean.getImages().size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // 15 pixels to the right of each photo separates it from the next.
                params.setMargins(0, 0, 15, 0);
                // Each photo sits in its own inflated goods_comment_imageview wrapper; the image
                // is its image_iv child.
                LinearLayout imageLl = (LinearLayout) context.getLayoutInflater().inflate(R.layout.goods_comment_imageview, null);
                ImageView image_iv = (ImageView) imageLl.findViewById(R.id.image_iv);
                holder.images_ll.addView(imageLl, params);
                AndroidUtils.setImageForError(context, image_iv, AndroidUtils.TestImagePlun(dataBean.getImages().get(i)));
                // Copied into a final local so each listener keeps its own photo's position rather
                // than the loop variable.
                final int index = i;
                image_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.showCommentGallery(dataBean.getImages(), index);
                    }
                });
            }
        } else {
            // GONE rather than INVISIBLE, so a comment without photos takes no space for the
            // strip.
            holder.images_hsv.setVisibility(View.GONE);
        }
        return convertView;
    }
}

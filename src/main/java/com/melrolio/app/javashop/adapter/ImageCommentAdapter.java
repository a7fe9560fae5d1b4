/*
 * Shows image comments as tiles. Each cell loads its image with Glide, cropped square to one fifth
 * of the screen width with rounded corners. Tapping a loaded tile stores its position and the
 * whole list through Application.put, then starts ImageCommentActivity with a slide animation.
 * Tapping a tile whose load failed retries the load.
 */
package com.melrolio.app.javashop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melrolio.app.javashop.activity.ImageCommentActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.ImageCommentModel;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageCommentAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this initial list with the caller's list. That same reference is
     * later handed to ImageCommentActivity through Application.put.
     */
    public ArrayList<ImageCommentModel> data = new ArrayList<ImageCommentModel>();//图片地址
    ///////////////////////////////////////////////////////////////////////////
    // 构造函数
    ///////////////////////////////////////////////////////////////////////////
    public ImageCommentAdapter(ArrayList<ImageCommentModel> data, Context context) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ImageCommentModel getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // The cell is inflated and its ImageView looked up only for a new row; recycled rows reuse
        // the holder in the tag.
        if(view == null){
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.image_coment_lay,viewGroup,false);
            holder.image = (ImageView) view.findViewById(R.id.image_iv);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        ImageCommentModel code =  getItem(i);
        // Position i is captured per load, so the click handler refers to this cell's item.
        setImage(holder.image,AndroidUtils.TestImagePlun(code.getImage()),i);
        return view;

    }

    class ViewHolder{
        ImageView image;
    }

    private void setImage(final ImageView imageView, final String url, final int position) {
        Glide.with(context)
                .load(url)//设置网络图片的地址
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setImage(imageView,url,position);
                            }
                        });
                        // Returning false lets Glide still show the .error drawable set below.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position and the list go through Application.put under these
                                // keys, not as Intent extras.
                                Application.put("CommentPosition", position);
                                Application.put("imageCommentList", data);
                                // The context must be an Activity: the next statement casts it to
                                // set the slide animation, and any other context would throw a
                                // ClassCastException.
                                context.startActivity(new Intent(context, ImageCommentActivity.class));
                                ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }
                        });
                        return false;
                    }
                })
                .bitmapTransform(new CropTransformation(context, Application.SCREEN_WIDTH / 5, Application.SCREEN_WIDTH / 5),
                        new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)) //圆角
                .diskCacheStrategy(DiskCacheStrategy.ALL)//进行缓存
                .placeholder(R.drawable.image_loading)//占位图
                .error(R.drawable.image_error)//错误占位图
                .into(imageView);//将要加载到的控件
    }
}

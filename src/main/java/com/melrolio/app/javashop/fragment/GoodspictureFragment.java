/*
 * Shows one product image on a page and, once it has loaded, opens GoodsActivity's gallery at this
 * image's index when tapped. The url and index go into the arguments Bundle so a recreated page
 * still has them. initView reloads them together with the host activity. If the load fails, the
 * click listener set on the image does nothing.
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.base.BaseFragment;
import com.synevia.sgzm.R;

/**
 * 类描述：商品截图
 */
@SuppressLint("ValidFragment")
public class GoodspictureFragment extends BaseFragment {
    private String url;
    @Bind(R.id.goodspricre_image)
    ImageView goods_image;
    private GoodsActivity context;
    private int num;

    public GoodspictureFragment() {
    }

    public GoodspictureFragment(String mParam, GoodsActivity context, int num) {
        url = mParam;
        this.num = num;
        this.context = context;
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("num", num);
        setArguments(args);
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.goodsprice_fragment, null);
    }


    @Override
    protected void initView() {
        // A page that Android recreates has only its arguments and its new activity.
        url = getArguments().getString("url");
        num = getArguments().getInt("num");
        // The host must be a GoodsActivity, since its showGalleryViewer receives num.
        context = (GoodsActivity) getActivity();
        // Glide loads url with a placeholder, an error image and a crossfade. It caches the source
        // data on disk and first shows a thumbnail at a tenth of full size.
        Glide.with(getActivity())
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        goods_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        // Returning false lets Glide still place the error drawable into
                        // goods_image; the same holds for the image below.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        goods_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                context.showGalleryViewer(num);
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
                .into(goods_image);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding resets goods_image to null through the ViewBinder once the view is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void destory() {

    }
}

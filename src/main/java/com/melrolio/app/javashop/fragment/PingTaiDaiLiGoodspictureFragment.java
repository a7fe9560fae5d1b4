/*
 * Shows one image of a goods gallery. initView refills url, num and context from the arguments and
 * the current activity, then has Glide load url into the bound ImageView with a placeholder, an
 * error image and a small thumbnail first. The click listener is attached only once loading ends:
 * after a success a click asks the hosting PinTaiDaiLiGoodsActivity to open its gallery viewer at
 * num, and after a failure clicks do nothing. onDestroyView releases the ButterKnife binding.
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
import com.melrolio.app.javashop.activity.PinTaiDaiLiGoodsActivity;
import com.melrolio.app.javashop.base.BaseFragment;
import com.synevia.sgzm.R;

/**
 * One gallery image page. The url and image index come in through a constructor that keeps them in
 * the fragment arguments, which is why the lint check is suppressed.
 */
@SuppressLint("ValidFragment")
public class PingTaiDaiLiGoodspictureFragment extends BaseFragment {

    @Bind(R.id.goodspricre_image)
    ImageView goods_image;
    /**
     * These three are set by the constructor but overwritten in initView, so what the constructor
     * passes matters only through the Bundle it stores.
     */
    private String url;
    private PinTaiDaiLiGoodsActivity context;
    private int num;

    public PingTaiDaiLiGoodspictureFragment() {
    }

    public PingTaiDaiLiGoodspictureFragment(String url, PinTaiDaiLiGoodsActivity context, int num) {
            this.url = url;
            this.num = num;
            this.context = context;
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putInt("num", num);
            setArguments(args);

    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A page that Android recreates has only its arguments and its new activity.
        url = getArguments().getString("url");
        num = getArguments().getInt("num");
        // The host must be a PinTaiDaiLiGoodsActivity, because the cast throws ClassCastException
        // for any other activity.
        context = (PinTaiDaiLiGoodsActivity) getActivity();


        // Glide.with(getActivity()) ties the request to the activity's lifecycle, so Glide pauses
        // or cancels the load along with the activity.
        Glide.with(getActivity())
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                        // Image failed to load: clicking does nothing
                        goods_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        // Returning false leaves Glide's default handling in place, so the error
                        // drawable is still shown.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                        goods_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.showGalleryViewer(num);
                            }
                        });
                        // Returning false lets Glide set the loaded image on goods_image itself,
                        // with the cross-fade set below.
                        return false;
                    }
                })
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)       //原图
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .thumbnail(0.1f)
                .into(goods_image);
    }

    @Override
    public void destory() {

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // With a null parent, the layout's root layout parameters are not resolved against any
        // container.
        return inflater.inflate(R.layout.goodsprice_fragment,null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind runs the binder's unbind, which sets goods_image to null.
        ButterKnife.unbind(this);
    }


}

/*
 * Shows one product picture as a page of the host activity's gallery. The picture URL and its
 * index come from the arguments. Only after the image has loaded does a tap open the activity's
 * gallery viewer at that index.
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
import com.melrolio.app.javashop.activity.JiFenGoodsActivity;
import com.melrolio.app.javashop.base.BaseFragment;
import com.synevia.sgzm.R;

@SuppressLint("ValidFragment")
public class JiFenGoodspictureFragment extends BaseFragment {
    @Bind(R.id.goodspricre_image)
    ImageView goods_image;

    private String url;
    private int num;
    private JiFenGoodsActivity context;

    public JiFenGoodspictureFragment() {
    }

    /**
     * The URL and index are copied into the arguments; the activity is read again from getActivity
     * in initView.
     */
    public JiFenGoodspictureFragment(String url, JiFenGoodsActivity activity, int num) {
        this.url = url;
        this.num = num;
        this.context = activity;
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("num", num);
        setArguments(args);
    }

    @Override
    protected void initView() {
        // A page that Android recreates has only its arguments and its new activity.
        url = getArguments().getString("url");
        num = getArguments().getInt("num");
        // The host is fetched again so a recreated fragment calls its current activity; the cast
        // fails if the host is not a JiFenGoodsActivity.
        context = (JiFenGoodsActivity) getActivity();
        Glide.with(getActivity())
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {

                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // After a failed load the tap handler does nothing, so tapping the error
                        // image does not open the viewer.
                        goods_image.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                            }
                        });
                        // Returning false leaves Glide to show the error drawable as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The viewer opens at num, this picture's position in the gallery.
                        goods_image.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                context.showGalleryViewer(num);
                            }
                        });
                        return false;
                    }
                })
                .crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.image_loading)
                .error(R.drawable.image_error)
                .thumbnail(0.1f)
                .into(goods_image);

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.goodsprice_fragment, null);
    }

    /**
     * 当View被删除时调用ButterKnife解绑
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the parent's teardown nulls goods_image, so any late Glide callback must
        // not touch it.
        ButterKnife.unbind(this);
    }

    @Override
    public void destory() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }
}

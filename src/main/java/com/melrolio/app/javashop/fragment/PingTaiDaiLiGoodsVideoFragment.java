/*
 * Shows a product video: the picture path loads into a cover image, and the video path, appended
 * to a fixed server prefix, plays on a loop. Both paths are kept in the fragment's arguments so
 * that initView can read them back. Playback follows visibility: setUserVisibleHint starts or
 * pauses it, onResume restarts it for the visible page, and onStop and onDestroyView stop it.
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.base.BaseFragment;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.synevia.sgzm.R;
import com.squareup.picasso.Picasso;

/**
 * Function:商品视频
 */

@SuppressLint("ValidFragment")
public class PingTaiDaiLiGoodsVideoFragment extends BaseFragment {

    //视频播放
    @Bind(R.id.goodsvideo_video)
    PLVideoTextureView goodsvideoVideo;
    //图片
    @Bind(R.id.goodsvideo_image)
    ImageView goodsvideoImage;

    private String pricturepath;
    private String videopath;

    /**
     * The framework recreates fragments through a public no-argument constructor, so the path
     * fields stay empty until initView reads the arguments.
     */
    public PingTaiDaiLiGoodsVideoFragment() {
    }

    /**
     * The argument keys here must match the ones initView reads.
     */
    public PingTaiDaiLiGoodsVideoFragment(String pricturepath, FragmentActivity activity, String videopath) {
        this.pricturepath = pricturepath;
        this.videopath = videopath;
        Bundle args = new Bundle();
        args.putString("pricturepath", pricturepath);
        args.putString("videopath", videopath);
        setArguments(args);
    }

    @Override
    protected void initView() {
        // A page that Android recreates has only its arguments.
        pricturepath = getArguments().getString("pricturepath");
        videopath = getArguments().getString("videopath");
        // The picture goes into a new ImageView used as the player's cover. Picasso loads it
        // asynchronously, so the image may appear after playback has already been requested.
        ImageView imageView = new ImageView(getActivity());
        Picasso.with(getActivity()).load(pricturepath).into(imageView);
        goodsvideoVideo.setCoverView(imageView);

        String value="http://192.168.31.41:8080/"+videopath;
        goodsvideoVideo.setVideoPath(value);
        // 循环播放
        goodsvideoVideo.setLooping(true);
        goodsvideoVideo.start();

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if(goodsvideoVideo!=null){
                // This hint can arrive before the view is bound or after it is unbound, so the
                // player may be null. The path is set again before start because onStop may have
                // stopped playback.
                goodsvideoVideo.setVideoPath("http://192.168.31.41:8080/"+videopath);
                goodsvideoVideo.setLooping(true);
                goodsvideoVideo.start();
            }
            Log.e("isVisible",getUserVisibleHint()+"="+"http://192.168.31.41:8080/"+videopath);
        } else {
            if(goodsvideoVideo!=null){
                goodsvideoVideo.pause();
            }
            Log.e("isVisible1",getUserVisibleHint()+"="+"http://192.168.31.41:8080/"+videopath);
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.goodsvideo_fragment, null);
        return view;
    }

    @Override
    protected void initOper() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback when the fragment resumes while it is the page the user sees.
        if (getUserVisibleHint()) {
            goodsvideoVideo.setVideoPath("http://192.168.31.41:8080/"+videopath);
            goodsvideoVideo.start();
        }
    }

    @Override
    public void onDestroyView() {
        // Playback stops before ButterKnife.unbind, because unbind nulls goodsvideoVideo.
        super.onDestroyView();
        if (goodsvideoVideo != null) {
            goodsvideoVideo.stopPlayback();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        goodsvideoVideo.stopPlayback();
    }

    @Override
    public void destory() {
    }
}

/*
 * Plays a looping product video with a cover image on one page, starting or pausing playback as
 * the page becomes visible or hidden. The cover and video paths travel in the arguments Bundle, so
 * the no-argument constructor used on recreation still gets them, and initView reads them back.
 * Each start builds the video URL by putting a fixed server prefix before videopath. onStop and
 * onDestroyView stop playback, and onResume starts it again for a visible page.
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.base.BaseFragment;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.synevia.sgzm.R;
import com.squareup.picasso.Picasso;

/**
 * 类描述：商品视频Fragment
 */
@SuppressLint("ValidFragment")
public class GoodsVideoFragment extends BaseFragment
{
    private String pricturepath;
    private String videopath;
    @Bind(R.id.goodsvideo_video)
    PLVideoTextureView goodsvideoVideo;
    @Bind(R.id.goodsvideo_image)
    ImageView goodsvideoImage;

    public GoodsVideoFragment()
    {
    }

    /**
     * context is not kept; picture and video go into the arguments as well as into the fields.
     */
    public GoodsVideoFragment(String picture, GoodsActivity context,String video)
    {
        pricturepath = picture;
        videopath = video;
        Bundle args = new Bundle();
        args.putString("pricturepath", pricturepath);
        args.putString("videopath", videopath);
        setArguments(args);
    }

    @Override
    public View initLayout(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.goodsvideo_fragment, null);
    }


    @Override
    protected void initView()
    {
        // A page that Android recreates has only its arguments.
        pricturepath = getArguments().getString("pricturepath");
        videopath = getArguments().getString("videopath");
        // Picasso loads the cover into a new ImageView, which the player shows as its cover view.
        ImageView coverview = new ImageView(getActivity());
        Picasso.with(getActivity())
                .load(pricturepath)
                .into(coverview);
        goodsvideoVideo.setCoverView(coverview);
        String path = "http://203.0.113.41:8080/"+videopath;
        goodsvideoVideo.setVideoPath(path);
        goodsvideoVideo.setLooping(true);
        goodsvideoVideo.start();
    }

    /**
     * This can run before the view is bound, hence the null checks. Becoming visible sets the path
     * again and restarts the video; becoming hidden only pauses it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (goodsvideoVideo != null){
                String path = "http://203.0.113.41:8080/"+videopath;
                goodsvideoVideo.setVideoPath(path);
                goodsvideoVideo.setLooping(true);
                goodsvideoVideo.start();
            }
            Log.e("isVisible", getUserVisibleHint()+"=http://203.0.113.41:8080/"+videopath);
        }else{
            if (goodsvideoVideo != null){
                goodsvideoVideo.pause();
            }
            Log.e("isVisible1", getUserVisibleHint()+"=http://203.0.113.41:8080/"+videopath);
        }
    }

    @Override
    protected void initData()
    {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page whose hint is visible restarts after resume, with the path set again
        // first.
        if (getUserVisibleHint()){
            goodsvideoVideo.setVideoPath("http://203.0.113.41:8080/"+videopath);
            goodsvideoVideo.start();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if (goodsvideoVideo != null){
            goodsvideoVideo.stopPlayback();
        }
        // Resets the bound fields to null through the ViewBinder, so later null checks skip the
        // player.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops playback rather than pausing it; onResume sets the path again before starting.
        goodsvideoVideo.stopPlayback();
    }

    @Override
    protected void initOper()
    {

    }

    @Override
    public void destory() {

    }
}

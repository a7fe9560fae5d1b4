/*
 * Plays a looping product video inside a paged host, with the picture path and video path taken
 * from the arguments. initView sets the cover and starts playback. Visibility changes and onResume
 * restart playback for the page the user sees, a hidden page pauses, and onStop and onDestroyView
 * stop playback. Every start builds the URL by prefixing a fixed server base to videopath.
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

@SuppressLint("ValidFragment")
public class JiFenGoodsVideoFragment extends BaseFragment {
    @Bind(R.id.goodsvideo_video)
    PLVideoTextureView goodsvideoVideo;
    @Bind(R.id.goodsvideo_image)
    ImageView goodsvideoImage;
    private String pricturepath;
    private String videopath;

    public JiFenGoodsVideoFragment() {
    }

    /**
     * Both paths go into the arguments so a recreated fragment can read them back in initView.
     */
    public JiFenGoodsVideoFragment(String pricturepath, FragmentActivity activity, String videopath) {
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
        //初始化封面
        ImageView view = new ImageView(getActivity());
        Picasso.with(getActivity()).load(pricturepath).into(view);
        goodsvideoVideo.setCoverView(view);
        //设置视频路径
        goodsvideoVideo.setVideoPath("http://192.168.31.41:8080/" + videopath);
        //设置循环播放
        goodsvideoVideo.setLooping(true);
        //开始播放
        goodsvideoVideo.start();
    }

    /**
     * The pager may call this before the view is bound, which is why each branch checks for null
     * before touching the player.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //判断当前fragment是否可见 true为可见
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (goodsvideoVideo != null) {
                goodsvideoVideo.setVideoPath("http://192.168.31.41:8080/" + videopath);
                goodsvideoVideo.setLooping(true);
                goodsvideoVideo.start();
            }
            Log.e("isVisible", this.getUserVisibleHint() + "=http://192.168.31.41:8080/" + videopath);
        } else {
            // A hidden page only pauses; full stopping happens in onStop and onDestroyView.
            if (goodsvideoVideo != null)
                goodsvideoVideo.pause();
            Log.e("isVisible1", this.getUserVisibleHint() + "=http://192.168.31.41:8080/" + videopath);
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.goodsvideo_fragment, null);
    }

    /**
     * 启动或恢复暂停的VideoView。
     */
    @Override
    public void onResume() {
        super.onResume();
        // No null check here; this relies on the views being bound before onResume. Playback
        // restarts only while this is the page the user sees.
        if (getUserVisibleHint()) {
            goodsvideoVideo.setVideoPath("http://192.168.31.41:8080/" + videopath);
            goodsvideoVideo.start();//启动或恢复暂停的VideoView。
        }
    }

    /**
     * 当View被删除时调用ButterKnife解绑
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 停止回放并释放资源。
        if (goodsvideoVideo != null) {
            // Playback stops before unbinding, because unbind nulls the player field.
            goodsvideoVideo.stopPlayback();
        }

        ButterKnife.unbind(this);
    }

    /**
     * 当前页停止时，停止视频播放
     */
    @Override
    public void onStop() {
        super.onStop();
        // Playback stops whenever the fragment stops; onResume sets the path and starts again if
        // the page is still visible.
        goodsvideoVideo.stopPlayback();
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

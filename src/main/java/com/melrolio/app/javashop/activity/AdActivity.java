/*
 * Splash ad screen that fetches ad data, shows it full screen, and leaves by opening HomeActivity
 * and finishing itself. init sets the adActivity reference and the full-screen flag, then requests
 * the data. Success picks the single-image or paging layout, and failure skips straight to home.
 * In the single layout, the end of the image load starts a countdown Timer whose task updates the
 * label through a Handler and calls skip when the count runs out. Tapping the ad stores the chosen
 * AdModel under Ad_Flag before opening home, while the skip buttons open home without it.
 */
package com.melrolio.app.javashop.activity;

import am.widget.tagtabstrip.TagTabStrip;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.AdModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class AdActivity extends BaseActivity {

    @Bind(R.id.AdViewPagerInc)
    TagTabStrip tagTabStrip;
    @Bind(R.id.AdViewPager)
    ViewPager viewPager;
    @Bind(R.id.toGo)
    TextView toGo;
    @Bind(R.id.DoubleAd)
    LinearLayout DoubleAd;
    @Bind(R.id.SingleAD)
    LinearLayout SingleAd;
    @Bind(R.id.skip_button)
    Button skip_button;
    @Bind(R.id.skip_button2)
    Button skip_button2;
    @Bind(R.id.ad_imageview)
    ImageView imageView;
    @Bind(R.id.galleryIndex_tv)
    TextView textView;

    /**
     * The ad that a tap records: the first ad at start, then whichever pager page is selected.
     */
    private AdModel selectAd;
    private ArrayList<View> imageViews;
    private ArrayList<AdModel> datas;
    private Timer timer;
    private AdActivity adActivity;

    /**
     * Countdown start in seconds; the label shows 3, 2, 1 and 0 before skipping.
     */
    private final int TIME_SECOND = 3;

    @Override
    protected int getLay() {
        return R.layout.ad_act_lay;
    }

    @Override
    protected void initView() {
        init();
    }

    private void initAds() {

        // Defaults to the first ad, so a tap before any page change still has a model to store.
        selectAd = datas.get(0);
        SingleAd.setVisibility(View.GONE);
        DoubleAd.setVisibility(View.VISIBLE);

        toGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtils.show("正在跳转！");
                Application.put("Ad_Flag", selectAd);
                //跳转至home
                startActivity(new Intent(getBaseContext(), HomeActivity.class));
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        skip_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至home
                startActivity(new Intent(getBaseContext(), HomeActivity.class));
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        PagerAdapter pagerAdapter = new PagerAdapter() {

            // Removes the page view kept in imageViews at this position. The view stays in the
            // list, so the pager can add it back later.
            @Override
            public void destroyItem(ViewGroup view, int position, Object object) {
                ((ViewPager) view).removeView(imageViews.get(position));
            }

            @Override
            public int getCount() {
                return imageViews.size();
            }

            // Pages reuse the views inflated in initDatas. Each call loads the URL from
            // getData().getAtturl() into the child with id image, falling back to the error
            // drawable.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = imageViews.get(position);
                ImageView image = (ImageView) view.findViewById(com.wang.avi.R.id.image);
                Glide.with(getBaseContext())
                        .load(datas.get(position).getData().getAtturl())
                        .fitCenter()
                        .error(R.drawable.image_error)
                        .into(image);
                ((ViewPager) container).addView(imageViews.get(position));
                return imageViews.get(position);
            }

            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

        };

        viewPager.setAdapter(pagerAdapter);
        tagTabStrip.bindViewPager(viewPager);
        // Tracks the visible page, so toGo stores the ad the user is looking at.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectAd = datas.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    private void initSingleAd() {

        selectAd = datas.get(0);
        SingleAd.setVisibility(View.VISIBLE);
        DoubleAd.setVisibility(View.GONE);

        // timer is still null if the image has not finished loading, hence the null check before
        // cancelling.
        skip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null) {
                    timer.cancel();
                }
                //跳转至home
                startActivity(new Intent(getBaseContext(), HomeActivity.class));
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtils.show("正在跳转！");
                if (timer != null) {
                    timer.cancel();
                }
                Application.put("Ad_Flag", selectAd);
                //跳转至home
                startActivity(new Intent(getBaseContext(), HomeActivity.class));
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // The countdown starts only once loading ends, whether it succeeds or fails. Returning
        // false lets Glide still place the image or the error drawable.
        Glide.with(this)
                .load(datas.get(0).getData().getAtturl())
                .fitCenter()
                .error(R.drawable.image_error)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        startTimer();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        startTimer();
                        return false;
                    }
                })
                .into(imageView);
    }

    private void skip() {

        // TimerTask runs on the timer's own thread, so navigation is posted back to the UI thread.
        // Once the user has left the ad, nothing is opened.
        adActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                startActivity(HomeActivity.class);
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

    }


    private void startTimer() {

        // The no-argument Handler binds to the calling thread's looper. startTimer runs from
        // Glide's callbacks on the main thread, so handleMessage can update textView while the
        // timer thread only sends messages.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                textView.setText(msg.what + "");
            }
        };
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            int i = TIME_SECOND;

            @Override
            public void run() {
                Message message = new Message();
                // Trace: runs at about 1, 1001, 2001 and 3001 ms send 3, 2, 1 and 0. After the 0
                // the counter is -1, so the task cancels itself and calls skip.
                message.what = i--;
                handler.sendMessage(message);
                if (i < 0) {
                    cancel();
                    skip();
                }
            }
        };
        // The first run comes after 1 ms, then every 1000 ms, on the timer's background thread.
        timer.schedule(timerTask, 1, 1000);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * 初始化操作
     */
    protected void init() {
        // Set before initDatas because skip, reachable from the failure callback, posts through
        // this reference.
        this.adActivity = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initDatas();
        initViewOper();
    }

    /**
     * 数据初始化操作
     */
    public void initDatas() {

        DataUtils.getAdData(1, new DataUtils.Get<AdModel>() {
            @Override
            public void Success(AdModel data) {

                // Each ad gets its own inflated page view, so imageViews and datas stay the same
                // length and share positions.
                imageViews = new ArrayList<>();
                datas = new ArrayList<>();
                datas.add(data);
                for (int i = 0; i < datas.size(); i++) {
                    imageViews.add(View.inflate(getBaseContext(), R.layout.ad_item, null));
                }
                // Only the one fetched model is added above, so size() is 1 and the single layout
                // runs; more than one entry would select the pager layout.
                if (datas.size() > 1) {
                    initAds();
                } else {
                    initSingleAd();
                }

            }

            @Override
            public void Errors(Throwable e) {
                // A failed request goes straight to home without showing an ad.
                skip();
            }
        });


    }

    /**
     * 界面元素事件绑定操作
     */
    public void initViewOper() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending countdown from calling skip after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        // Releases drawables under the pager and drops the lists and bound views before the
        // parent's onDestroy runs.
        unbindDrawables(viewPager);
        datas = null;
        imageViews = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }
}

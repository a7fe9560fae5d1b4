/*
 * Runs a prize wheel screen. On create it makes three server requests: one fills twelve slots on
 * two wheel layers, one fills a grid whose items open a detail screen, and one feeds an
 * auto-scrolling list of past winners. A draw asks for the remaining draw count, then either
 * requests a prize, finds its slot by award id and spins both layers to it, or creates an order
 * and opens payment. When a spin ends, an overlay shows the prize, and claiming opens the address
 * screen with the fields stored from that draw. Callbacks share state through fields such as item,
 * jiaodu and qianjiaodu.
 */
package com.melrolio.app.javashop.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.adapter.LuckListAdapter;
import com.melrolio.app.javashop.adapter.RotateJiangAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.image_utils.GildeRoundTransform;
import com.melrolio.app.javashop.model.RoatateDindan;
import com.melrolio.app.javashop.model.RotateBean;
import com.melrolio.app.javashop.model.RotateCisu;
import com.melrolio.app.javashop.model.RotateJlBean;
import com.melrolio.app.javashop.model.Rotatechouj;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.view.MyGridView;
import com.melrolio.app.javashop.view.MyScrollView;
import com.melrolio.app.javashop.view.ScrollViewListener;
import com.synevia.sgzm.R;
import com.zhy.autolayout.AutoLayoutActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * ScrollViewListener is implemented so the activity can register itself on scl_roatate; its
 * callback at the end has an empty body.
 */
public class RotateActivity extends AutoLayoutActivity implements ScrollViewListener {

    @Bind(R.id.gv_totate)
    MyGridView gvTotate;
    @Bind(R.id.rl_rotate_activity_zhuanpan)
    RelativeLayout rl_zhuanpan;
    @Bind(R.id.rl_rotate_activity_zhuanpanda)
    RelativeLayout rl_zhuanpanda;
    @Bind(R.id.iv_rotate_activity_choujian)
    ImageView iv_Choujian;
    @Bind(R.id.iv_rotate_activity_likechoujian)
    ImageView ivR_Likechoujian;
    @Bind(R.id.rl_rotate_activity_back)
    RelativeLayout rl_back;
    @Bind(R.id.rl_rotate_activity_share)
    RelativeLayout rl_share;
    /**
     * Shows past winners and is moved 10 pixels at a time by scrollRunnable.
     */
    @Bind(R.id.rel_rotate_activity)
    RecyclerView rel_list;
    @Bind(R.id.rl_rotate_activity_beij)
    RelativeLayout rl_beij;
    @Bind(R.id.tv_rotate_activity_lingqu)
    TextView tv_lingqu;
    @Bind(R.id.iv_rotate_activity_zhongjiangicon)
    ImageView iv_zhongjiangicon;
    @Bind(R.id.tv_rotate_activity_zhongjianame)
    TextView tv_zhongjianame;
    @Bind(R.id.rl_rotate_activity_jieguo)
    RelativeLayout rl_jieguo;
    @Bind(R.id.tv_rotate_activity_weilignqugo)
    TextView tv_weilignqugo;
    @Bind(R.id.rl_rotate_activity_weilignqu)
    RelativeLayout rl_weilignqu;
    @Bind(R.id.scl_roatate)
    MyScrollView scl_roatate;
    @Bind(R.id.rl_top)
    RelativeLayout rl_top;
    @Bind(R.id.tv_rotate_activity_title)
    TextView tv_title;
    @Bind(R.id.iv_rotate_activity_share)
    ImageView iv_share;
    @Bind(R.id.iv_rotate_activity_back)
    ImageView iv_back;

    /**
     * Grid prize list from zhuanpanjp; its index equals the grid position, which the item click
     * uses to pick the goods id.
     */
    private List<RotateBean.DataBean> luckylist;
    /**
     * Wheel prize list; index i matches slot i of ivxiao, tvxiao, ivda, tvda and rlda, and
     * choujiang searches it by award id to find the slot to spin to.
     */
    private List<RotateBean.DataBean> luckylistlx;
    /**
     * Looked up with findViewById in onCreate rather than bound, then given the decoded background
     * bitmap.
     */
    private RelativeLayout rl_rotatebeij;

    @Bind({R.id.iv_rotate_activity_1, R.id.iv_rotate_activity_2, R.id.iv_rotate_activity_3, R.id.iv_rotate_activity_4,
            R.id.iv_rotate_activity_5, R.id.iv_rotate_activity_6, R.id.iv_rotate_activity_7, R.id.iv_rotate_activity_8,
            R.id.iv_rotate_activity_9, R.id.iv_rotate_activity_10, R.id.iv_rotate_activity_11, R.id.iv_rotate_activity_12})
    List<ImageView> ivxiao;
    @Bind({R.id.tv_rotate_activity_1, R.id.tv_rotate_activity_2, R.id.tv_rotate_activity_3, R.id.tv_rotate_activity_4,
            R.id.tv_rotate_activity_5, R.id.tv_rotate_activity_6, R.id.tv_rotate_activity_7, R.id.tv_rotate_activity_8,
            R.id.tv_rotate_activity_9, R.id.tv_rotate_activity_10, R.id.tv_rotate_activity_11, R.id.tv_rotate_activity_12})
    List<TextView> tvxiao;
    @Bind({R.id.iv_rotate_activity_1da, R.id.iv_rotate_activity_2da, R.id.iv_rotate_activity_3da, R.id.iv_rotate_activity_4da,
            R.id.iv_rotate_activity_5da, R.id.iv_rotate_activity_6da, R.id.iv_rotate_activity_7da, R.id.iv_rotate_activity_8da,
            R.id.iv_rotate_activity_9da, R.id.iv_rotate_activity_10da, R.id.iv_rotate_activity_11da, R.id.iv_rotate_activity_12da})
    List<ImageView> ivda;
    @Bind({R.id.tv_rotate_activity_1da, R.id.tv_rotate_activity_2da, R.id.tv_rotate_activity_3da, R.id.tv_rotate_activity_4da,
            R.id.tv_rotate_activity_5da, R.id.tv_rotate_activity_6da, R.id.tv_rotate_activity_7da, R.id.tv_rotate_activity_8da,
            R.id.tv_rotate_activity_9da, R.id.tv_rotate_activity_10da, R.id.tv_rotate_activity_11da, R.id.tv_rotate_activity_12da})
    List<TextView> tvda;
    /**
     * Per-slot highlight containers; the winning slot's one is shown when a spin ends.
     */
    @Bind({R.id.rl_rotate_activity_1da, R.id.rl_rotate_activity_2da, R.id.rl_rotate_activity_3da, R.id.rl_rotate_activity_4da,
            R.id.rl_rotate_activity_5da, R.id.rl_rotate_activity_6da, R.id.rl_rotate_activity_7da, R.id.rl_rotate_activity_8da,
            R.id.rl_rotate_activity_9da, R.id.rl_rotate_activity_10da, R.id.rl_rotate_activity_11da, R.id.rl_rotate_activity_12da,})
    List<RelativeLayout> rlda;
    /**
     * Created with the activity on the main thread, so posted runnables run on the UI thread and
     * may touch views; scrollRunnable must be removed through this same handler.
     */
    private Handler mHandler = new Handler();

    /**
     * Prize fields from the last successful draw; both claim handlers send them to the address
     * screen, and they keep their default values until a draw succeeds.
     */
    private int goodid;
    private String name;
    private String image;
    private String win_time;
    private String lottery_type;

    /**
     * Last first-visible position seen by scrollRunnable; only positions above 0 are stored.
     */
    private int oldItem = 0;
    /**
     * Slot index of the last prize; rotate's end listener shows rlda.get(item), and both claim
     * handlers hide the same view.
     */
    int item;
    /**
     * Created with the winners adapter and queried by scrollRunnable for the first visible
     * position.
     */
    LinearLayoutManager layoutManager;
    private List<RotateJlBean.DataBean.ResultBean> jilulist;
    private LuckListAdapter adapter;
    /**
     * Angle of the won slot's center, i*30+15; copied into qianjiaodu when the spin ends, so the
     * next spin starts from it.
     */
    float jiaodu;
    /**
     * Start angle for the next spin; 15 is the center of slot 0 (0*30+15).
     */
    float qianjiaodu = 15;
    /**
     * Both animations are loaded once in onCreate and replayed on rl_jieguo and rl_beij each time
     * a spin ends.
     */
    Animation alphaAnimation;
    Animation jianbianAnimation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate);
        // Binding must follow setContentView so the ids can be found; every bound field used below
        // is set by this call.
        ButterKnife.bind(this);
        // Both scrolling children are made unfocusable, so neither takes initial focus inside the
        // scroll view.
        gvTotate.setFocusable(false);
        rel_list.setFocusable(false);
        scl_roatate.setScrollViewListener(this);
        alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.suofang);
        jianbianAnimation = AnimationUtils.loadAnimation(this, R.anim.jianbian);
        // Starts the three requests; their callbacks fill views later, so nothing after this line
        // may assume the lists are loaded.
        zhuanpanjp();
        gvTotate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RotateActivity.this, RotateGoodsDetailsActivity.class);
                // position indexes luckylist, the same list handed to the grid adapter, so grid
                // position and list index agree; the receiving screen must read the extra under
                // the key goodis.
                intent.putExtra("goodis", luckylist.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        rl_rotatebeij = (RelativeLayout) findViewById(R.id.rl_rotatebeij);
        // Decodes the background scaled to exactly 1080x3500 pixels; see convertToBitmap for how
        // it is sampled.
        BitmapDrawable bd = new BitmapDrawable(convertToBitmap(getResources(), R.drawable.zhuanpanbg, 1080, 3500));
        rl_rotatebeij.setBackgroundDrawable(bd);
        convertToBitmap(getResources(), R.drawable.zhuanpanbg, 1080, 3500);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // scrollRunnable reposts itself, so removing it here is what ends the loop; otherwise it
        // would keep scrolling rel_list after destroy.
        mHandler.removeCallbacks(scrollRunnable);
        super.onDestroy();
    }

    /**
     * One handler serves eight tap targets and branches on the view id, so an id added to this
     * annotation needs a case below or its tap does nothing.
     */
    @OnClick({R.id.rl_rotate_activity_beij, R.id.rl_rotate_activity_back, R.id.rl_rotate_activity_share, R.id.iv_rotate_activity_choujian, R.id.iv_rotate_activity_likechoujian, R.id.tv_rotate_activity_weilignqugo, R.id.tv_rotate_activity_lingqu, R.id.rl_rotate_activity_weilignqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only logs, but having a listener makes this overlay take the tap so it does not
            // reach the views beneath it.
            case R.id.rl_rotate_activity_beij:
                Log.e("aa", "aaaaaaaaaaaaaa");
                break;
            // Hides the result overlay and the winning slot's highlight, then sends the last
            // draw's prize fields, with goodid as a string, to the address screen.
            case R.id.tv_rotate_activity_lingqu:
                //领取按钮。
                rl_beij.setVisibility(View.GONE);
                rl_jieguo.setVisibility(View.GONE);
                rlda.get(item).setVisibility(View.GONE);

                String ids = String.valueOf(goodid);
                Intent intent = new Intent(this, LuckyAddressActivity.class);
                intent.putExtra("id", ids);
                intent.putExtra("name", name);
                intent.putExtra("image", image);
                intent.putExtra("win_time", win_time);
                intent.putExtra("lottery_type", lottery_type);
                startActivity(intent);
                break;
            case R.id.rl_rotate_activity_weilignqu:
                Log.e("a", "aaaaaaaaaaaaaa");
                break;
            // Same hand-off as the claim case above, but from the rl_weilignqu panel, which it
            // hides instead of rl_beij and rl_jieguo.
            case R.id.tv_rotate_activity_weilignqugo:
                //领取按钮。
                rl_weilignqu.setVisibility(View.GONE);
                rlda.get(item).setVisibility(View.GONE);
                String id = String.valueOf(goodid);
                Intent intent1 = new Intent(this, LuckyAddressActivity.class);
                intent1.putExtra("id", id);
                intent1.putExtra("name", name);
                intent1.putExtra("image", image);
                intent1.putExtra("win_time", win_time);
                intent1.putExtra("lottery_type", lottery_type);
                startActivity(intent1);
                break;
            case R.id.rl_rotate_activity_back:
                finish();
                break;
            case R.id.rl_rotate_activity_share:
                showShare();
                //分享
                break;
            // This button starts a draw without the login check that the
            // iv_rotate_activity_choujian case applies.
            case R.id.iv_rotate_activity_likechoujian:
                //抽奖按钮。

                iv_Choujian.setEnabled(false);

                ivR_Likechoujian.setEnabled(false);
                choujiang();
                break;
            // Signed-out users go to login instead; otherwise both draw buttons are disabled
            // first, so taps while a draw is in flight are ignored.
            case R.id.iv_rotate_activity_choujian:
                //抽奖按钮。
                if (Application.userMember == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {

                    iv_Choujian.setEnabled(false);

                    ivR_Likechoujian.setEnabled(false);
                    choujiang();
                }
                break;
        }
    }

    /**
     * 转盘旋转
     *
     * @param fromDegrees
     * @param toDegrees
     */
    private void rotate(float fromDegrees, float toDegrees) {
        // Both wheel layers get identical 5000 ms rotations over the same angles, so they stay
        // aligned; only the second carries the end listener.
        ObjectAnimator rl_zhuanpanrotation = ObjectAnimator.ofFloat(rl_zhuanpan, "rotation", fromDegrees, toDegrees);
        rl_zhuanpanrotation.setDuration(5000);
        rl_zhuanpanrotation.start();
        ObjectAnimator rl_zhuanpandarotation = ObjectAnimator.ofFloat(rl_zhuanpanda, "rotation", fromDegrees, toDegrees);
        rl_zhuanpandarotation.setDuration(5000);
        rl_zhuanpandarotation.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Saves the slot center as the next start angle; the next rotate call therefore
                // begins from jiaodu, not from this call's toDegrees.
                qianjiaodu = jiaodu;
                rl_beij.setVisibility(View.VISIBLE);
                rl_beij.startAnimation(jianbianAnimation);
                rl_jieguo.setVisibility(View.VISIBLE);
                rl_jieguo.startAnimation(alphaAnimation);
                // item was set in choujiang before rotate was called, so this shows the highlight
                // of the slot just won.
                rlda.get(item).setVisibility(View.VISIBLE);
                // Re-enables iv_Choujian once the prize has been shown.
                iv_Choujian.setEnabled(true);
            }
        });
        rl_zhuanpandarotation.start();
        //旋转的动画效果
    }

    /**
     * Scrolls the winners list by 10 pixels and reposts itself every 100 ms, about 100 pixels per
     * second, until onDestroy removes it.
     */
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {

            rel_list.scrollBy(0, 10);
            int i = layoutManager.findFirstVisibleItemPosition();
            if (i != oldItem && i > 0) {
                oldItem = i;
            }
            //0.1s执行一次，持续滚动中奖记录
            mHandler.postDelayed(scrollRunnable, 100);
        }
    };

    /**
     * The three requests run independently with no order between their callbacks; every failure
     * callback is empty, so a failed request leaves its part of the screen unfilled.
     */
    private void zhuanpanjp() {
        DataUtils.zhuanpanjplx(new DataUtils.Get<RotateBean>() {
            @Override
            public void Success(RotateBean rotatebean) {
                luckylistlx = rotatebean.getData();
                for (int i = 0; i < luckylistlx.size(); i++) {
                    // Entry i fills slot i on both the small and large layers with the same name
                    // and image, so the wheel order is the server's list order.
                    tvda.get(i).setText(luckylistlx.get(i).getAward_name());
                    tvxiao.get(i).setText(luckylistlx.get(i).getAward_name());
                    // Images load at 200x200 with a rounded transform; Glide ties each load to
                    // this activity's lifecycle.
                    Glide.with(RotateActivity.this)
                            .load(luckylistlx.get(i).getAward_image())
                            .override(200, 200)
                            .transform(new GildeRoundTransform(RotateActivity.this))
                            .into(ivxiao.get(i));


                    Glide.with(RotateActivity.this)
                            .load(luckylistlx.get(i).getAward_image())
                            .override(200, 200)
                            .transform(new GildeRoundTransform(RotateActivity.this))
                            .into(ivda.get(i));
                }

            }

            @Override
            public void Errors(Throwable throwable) {

            }
        });
        DataUtils.zhuanpanjp(new DataUtils.Get<RotateBean>() {
            @Override
            public void Success(RotateBean rotatebean) {

                luckylist = rotatebean.getData();
                // The grid gets its own local adapter; the adapter field belongs to the winners
                // list.
                RotateJiangAdapter adapter = new RotateJiangAdapter(RotateActivity.this, luckylist);
                gvTotate.setAdapter(adapter);
            }

            @Override
            public void Errors(Throwable throwable) {

            }
        });
        DataUtils.zhuanpanjl(new DataUtils.Get<RotateJlBean>() {
            @Override
            public void Success(RotateJlBean rotatejlbean) {
                jilulist = rotatejlbean.getData().getResult();
                // With no records the list stays empty and scrollRunnable is never posted, so
                // onDestroy's removal has nothing to cancel.
                if (jilulist == null || jilulist.size() == 0) {

                    return;
                } else {
                    adapter = new LuckListAdapter(jilulist, RotateActivity.this);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(RotateActivity.this, 1);
                    layoutManager = new LinearLayoutManager(RotateActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    rel_list.setLayoutManager(gridLayoutManager);
                    rel_list.setAdapter(adapter);
                    // The first scroll step comes after one second, then every 100 ms.
                    mHandler.postDelayed(scrollRunnable, 1000);

                }

            }

            @Override
            public void Errors(Throwable throwable) {

            }
        });

    }

    /**
     * Checks the remaining draw count first. Above 0, it asks the server for the prize and spins
     * to it; otherwise it creates an order and opens payment. Every failure path re-enables both
     * buttons.
     */
    private void choujiang() {

        DataUtils.zhuanpancisu(new DataUtils.Get<RotateCisu>() {
            @Override
            public void Success(RotateCisu rotatecisu) {
                // The remaining count decides between drawing now and paying for more draws; 0 or
                // below goes to payment.
                if (rotatecisu.getData().getTurntableLotteryNumber() > 0) {

                    DataUtils.zhuanpanchouj(new DataUtils.Get<Rotatechouj>() {
                        @Override
                        public void Success(final Rotatechouj rotatechouj) {
                            // Stored before the slot lookup so the claim handlers can read this
                            // draw's prize after the spin.
                            goodid = rotatechouj.getData().getLastId();
                            name = rotatechouj.getData().getAward_name();
                            image = rotatechouj.getData().getAward_image();
                            win_time = rotatechouj.getData().getWin_time();
                            lottery_type = rotatechouj.getData().getLottery_type();
                            tv_zhongjianame.setText(name);
                            Glide.with(RotateActivity.this)
                                    .load(image)
                                    .override(200, 200)
                                    .into(iv_zhongjiangicon);

                            // If luckylistlx is not loaded, both buttons are re-enabled and no
                            // spin starts.
                            if (luckylistlx == null) {
                                iv_Choujian.setEnabled(true);
                                ivR_Likechoujian.setEnabled(true);
                                return;
                            }
                            // If award_id matches no slot, no spin starts and both buttons stay
                            // disabled. A duplicate award_id spins once per match, and the last
                            // match sets item.
                            for (int i = 0; i < luckylistlx.size(); i++) {
                                int awardId = rotatechouj.getData().getAward_id();
                                if (awardId == luckylistlx.get(i).getAward_id()) {
                                    item = i;
                                    // Twelve slots of 30 degrees each; adding 15 aims at the slot
                                    // center, e.g. i = 3 gives 105.
                                    jiaodu = i * 30 + 15;
                                    // 7200 is 20 full turns; the wheel ends at 7200 - jiaodu, e.g.
                                    // 7095 for i = 3, which rests at 255 degrees, that is 360 -
                                    // 105.
                                    float zhuanpancsu = 7200 - jiaodu;
                                    Log.e("taggggg", zhuanpancsu + "==" + jiaodu + "==" + qianjiaodu);
                                    // Starts from the previous slot center (15 on the first draw),
                                    // so the first spin to slot 3 covers 7095 - 15 = 7080 degrees.
                                    rotate(qianjiaodu, zhuanpancsu);
                                }
                            }

                        }

                        @Override
                        public void Errors(Throwable throwable) {
                            // On a failed draw both buttons come back so the user can try again.
                            iv_Choujian.setEnabled(true);
                            ivR_Likechoujian.setEnabled(true);
                        }
                    });

                } else {
                    DataUtils.zhuanpandindan(new DataUtils.Get<RoatateDindan>() {
                        @Override
                        public void Success(RoatateDindan rotatedindanorderid) {
                            Intent intent = new Intent(RotateActivity.this, PaymentSwitchActivity.class);
                            // Order id and flag are stored in Application rather than in the
                            // intent, so the payment screen has to read them from there; the flag
                            // is 2 on this path.
                            Application.put("orderId", rotatedindanorderid.getData().getOrder_id());
                            Application.put("flag", "2");
                            // Buttons are re-enabled straight after payment opens, because no spin
                            // follows on this path.
                            startActivity(intent);
                            iv_Choujian.setEnabled(true);
                            ivR_Likechoujian.setEnabled(true);

                        }

                        @Override
                        public void Errors(Throwable throwable) {
                            iv_Choujian.setEnabled(true);
                            ivR_Likechoujian.setEnabled(true);
                        }
                    });

                }

            }

            @Override
            public void Errors(Throwable throwable) {
                iv_Choujian.setEnabled(true);
                ivR_Likechoujian.setEnabled(true);
            }
        });


    }

    private void showShare() {
        // Sharing needs the signed-in username for the link, so signed-out users go to login
        // first.
        if (Application.userMember == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        // The share link carries the username as a query parameter and is logged before use.
        String shareurl = "http://wap.shop.example/luckdraw/turntable-lottery.html?appphone=" + Application.userMember.getData().getUsername();
        Log.e("tagggg", shareurl);

        // Turns SSO off, then sets title, text, image, link and title link before show opens the
        // share panel.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 标题
        oks.setTitle("示例商城幸运大转盘");
        // text是分享文本,所有平台都需要这个字段
        oks.setText("大奖iPhone X 等你拿，100%中奖！快来体验吧。");
        // imageUrl是图片的网络地址
        oks.setImageUrl("http://img.shop.example/statics/attachment/spec/2018/7/13/16/49000696.png");
        //网络地址根据自己需求设置
        oks.setUrl(shareurl);
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(shareurl);
        // 启动分享GUI
        oks.show(this);

    }


    //动态获取更加清晰的位图
    public Bitmap convertToBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
        // 用于解析bitmap辅助类，仅对bitmap资源有效
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 仅仅解析边界，优化过程，不对资源分配内存
        options.inJustDecodeBounds = true;
        //设置仅仅解析边界以及位图格式
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        //解析资源，得到该图片的宽高
        BitmapFactory.decodeResource(res, resId, options);
        // Only dimensions are read here; with inJustDecodeBounds set, the first decode allocates
        // no pixels.
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;

        //计算采样率，目标图片的宽度，目标图片的高度
        float scaleWidth = 0;
        float scaleHeight = 0;
        //判断目前图片的宽度或高度是否大于目标尺寸
        if (outWidth > reqWidth || outHeight > reqHeight) {
            // Ratio of actual to requested size on each axis, e.g. a 2160x7000 image against
            // 1080x3500 gives 2.0 and 2.0.
            scaleWidth = (float) outWidth / reqWidth;
            scaleHeight = (float) outHeight / reqHeight;
        }
        //设置不解析边界
        options.inJustDecodeBounds = false;

        //设置采样率
        int inSampleSize = (int) Math.max(scaleWidth, scaleHeight);
        // The larger ratio is truncated to an int, so 2.9 samples by 2; when the image fits both
        // bounds the ratios stay 0, and BitmapFactory treats a sample size below 1 as 1.
        options.inSampleSize = inSampleSize;
        //采样率设置完毕，重新解析资源
        WeakReference<Bitmap> weak = new WeakReference<Bitmap>(BitmapFactory.decodeResource(res, resId, options));
        // Scales the decoded bitmap with filtering to exactly reqWidth by reqHeight, so the
        // image's aspect ratio is not kept when it differs from the requested one.
        return Bitmap.createScaledBitmap(weak.get(), reqWidth, reqHeight, true);
    }

    /**
     * Required by ScrollViewListener; scrolling has no effect on this screen.
     */
    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {


    }


}

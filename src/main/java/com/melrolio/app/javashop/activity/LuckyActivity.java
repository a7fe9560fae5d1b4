/*
 * Drives a nine-card lottery: once award() returns, the award images fill the cards and, a second
 * later, each card flips in turn to R.mipmap.cbx. A card tap then passes login and jifen checks,
 * sends a lottery request and replays the flips from the tapped card, putting the won award there
 * and other awards on the next eight before the result panels appear. Each flip is a quarter turn
 * of a card's container whose end listener sets the image, posts the return turn and starts the
 * next card. The nine listeners form a ring steered by the shared fields start, tag, list and
 * zhongjiangBean.
 */
package com.melrolio.app.javashop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.Utils.Rotate3dAnimation;
import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.adapter.LuckListAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.LuckBean;
import com.melrolio.app.javashop.model.LuckyListBean;
import com.melrolio.app.javashop.model.LuckyingBean;
import com.melrolio.app.javashop.model.MyJiFenBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 抽奖页面
 */
public class LuckyActivity extends BaseActivity {

    /**
     * The nine card images in grid order. chushihua fills them with award images, and the flip
     * listeners later change their faces.
     */
    @Bind(R.id.iv_luckactivity_1)
    ImageView iv_1;
    @Bind(R.id.iv_luckactivity_2)
    ImageView iv_2;
    @Bind(R.id.iv_luckactivity_3)
    ImageView iv_3;
    @Bind(R.id.iv_luckactivity_4)
    ImageView iv_4;
    @Bind(R.id.iv_luckactivity_5)
    ImageView iv_5;
    @Bind(R.id.iv_luckactivity_6)
    ImageView iv_6;
    @Bind(R.id.iv_luckactivity_7)
    ImageView iv_7;
    @Bind(R.id.iv_luckactivity_8)
    ImageView iv_8;
    @Bind(R.id.iv_luckactivity_9)
    ImageView iv_9;
    /**
     * Result-panel button. startlucky sets its text from the award type, and tapping it resets the
     * board in onViewClicked1.
     */
    @Bind(R.id.rl_luckactivity_again)
    TextView rl_gain;
    /**
     * Shown together with rl_jieguobeij when the ninth flip of a reveal ends, and hidden again by
     * the rl_gain button.
     */
    @Bind(R.id.rl_luckactivity_jieguo)
    RelativeLayout rl_jieguo;
    @Bind(R.id.rl_luckactivity_jieguobeij)
    RelativeLayout rl_jieguobeij;
    /**
     * Selects which branch every DisplayNextView listener takes: false runs the intro, true runs a
     * reveal. It becomes true when a lottery request returns result 1, and no code in this class
     * sets it back to false, so every later flip takes the reveal branch.
     */
    private boolean start = false;
    /**
     * tag counts the flips finished in the current reveal: 1 is the tapped card, 2 to 8 are the
     * following cards, and 9 is the last. type, lastid and the strings on the next line keep the
     * latest won award so that onViewClicked1 can pass it on after the reveal.
     */
    private int tag, type, lastid;
    private String name, image, win_time, lottery_type;
    @Bind(R.id.iv_luckactivity_back)
    ImageView iv_back;
    @Bind(R.id.iv_luckactivity_dissmiss)
    ImageView iv_dissmiss;
    @Bind(R.id.iv_luckactivity_zhognjiang)
    ImageView iv_zhongjiang;
    @Bind(R.id.rl_luckactivity_weilignqu)
    RelativeLayout rl_weilingqu;
    @Bind(R.id.tv_luckactivity_weilignqugo)
    TextView tv_weilingqu;
    @Bind(R.id.rl_luckactivity_jifen)
    RelativeLayout rl_jifen;
    @Bind(R.id.tv_luckactivity_jifenmessage)
    TextView tv_jifen;
    @Bind(R.id.tv_luckactivity_jifen)
    TextView tv_jifenok;
    @Bind(R.id.tv_luckactivity_jifenquxiao)
    TextView tv_jifenno;
    @Bind(R.id.tv_luckactivity_cishu)
    TextView tv_cishu;
    @Bind(R.id.tv_luckactivity_zongjifen)
    TextView tv_zongjifen;
    @Bind(R.id.lv_luckactivity_list)
    RecyclerView lv_list;
    /**
     * imageitem is the card number that the tv_jifenok button hands to startlucky.
     */
    private int cishu, imageitem;
    /**
     * jifen is the point value from newpoint and stays 0.0 until that call answers; choujiangjifen
     * comes from preferences in initView. A card tap starts a draw only when jifen is strictly
     * greater, so 50.0 against 50.0 opens the popup instead.
     */
    private double jifen, choujiangjifen;
    /**
     * Award pool from award(). Its order matches the cards until the first draw shuffles it.
     * Between the start of a draw and its ninth flip it is one entry short, because the won award
     * is moved into zhongjiangBean and appended back at the end.
     */
    private List<LuckBean.DataBean> list;
    /**
     * Copy of the won award. It is shown on the tapped card at tag 1 and put back into list at tag
     * 9.
     */
    LuckBean.DataBean zhongjiangBean;
    /**
     * Backs the auto-scrolling list; it stays null until luckylist() returns data, and onResume
     * checks it before restarting the scroll.
     */
    private List<LuckyListBean.DataBean.ResultBean> luckylist;
    private LuckListAdapter adapter;
    LinearLayoutManager layoutManager;
    private int biaozi;
    /**
     * false until the intro flip of card 9 ends, so earlier card taps only show a toast. The intro
     * starts only from the award() success path, which means list is always loaded once this is
     * true.
     */
    private boolean click = false;
    @Bind(R.id.tv_luckactivity_zhognjiang)
    TextView tv_jianping;

    /**
     * Reads choujiangjifen, finds the nine flip containers and loads both panel animations, then
     * starts the network calls. The containers must be set before any flip runs; this holds
     * because the first flip is scheduled from a callback started at the end of this method. The
     * bound fields must already be set, since chushihua collects them.
     */
    @Override
    protected void initView() {
        // Double.parseDouble throws unless the stored preference parses as a number, so it must be
        // saved before this screen opens.
        String s = BenSharedPreferences.getInstance(this).getStringValue("choujiangjifen");
        choujiangjifen = Double.parseDouble(s);
        lv_list.setFocusable(false);
        // The flip animations rotate these parents, not the ImageViews, and they are matched to
        // the cards by number.
        mContainer = (ViewGroup) findViewById(R.id.ll_luckactivity);
        mContainer2 = (ViewGroup) findViewById(R.id.ll_luckactivity2);
        mContainer3 = (ViewGroup) findViewById(R.id.ll_luckactivity3);
        mContainer4 = (ViewGroup) findViewById(R.id.ll_luckactivity4);
        mContainer5 = (ViewGroup) findViewById(R.id.ll_luckactivity5);
        mContainer6 = (ViewGroup) findViewById(R.id.ll_luckactivity6);
        mContainer7 = (ViewGroup) findViewById(R.id.ll_luckactivity7);
        mContainer8 = (ViewGroup) findViewById(R.id.ll_luckactivity8);
        mContainer9 = (ViewGroup) findViewById(R.id.ll_luckactivity9);
        // Each animation is loaded once and restarted on the result panels at the end of every
        // reveal.
        alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.suofang);
        jianbianAnimation = AnimationUtils.loadAnimation(this, R.anim.jianbian);
        chushihua();
    }

    /**
     * Starts two independent requests. award() fills list and the card faces and then schedules
     * the intro; luckylist() fills the scrolling list. Either may finish first, and an error in
     * either leaves that part empty with no retry.
     */
    private void chushihua() {
        // Same order as the award list, so award i goes to card i+1. list must hold at most nine
        // entries, or is.get throws.
        final List<ImageView> is = new ArrayList<>();
        is.add(iv_1);
        is.add(iv_2);
        is.add(iv_3);
        is.add(iv_4);
        is.add(iv_5);
        is.add(iv_6);
        is.add(iv_7);
        is.add(iv_8);
        is.add(iv_9);
        DataUtils.award(2, new DataUtils.Get<LuckBean>() {
            @Override
            public void Success(LuckBean luckBean) {
                // list is replaced here with the server's order, which still matches the card
                // positions.
                list = luckBean.getData();
                for (int i = 0; i < list.size(); i++) {
                    // override(200, 200) makes Glide size each image to 200 by 200 pixels.
                    Glide.with(LuckyActivity.this).load(list.get(i).getAward_image()).override(200, 200).into(is.get(i));
                }
                // Message 1 reaches handler after one second and starts the intro at card 1. The
                // intro then runs one 200 ms quarter turn per card, one after another, so click
                // turns true about 1000 + 9 × 200 = 2800 ms after this line.
                handler.sendEmptyMessageDelayed(1, 1000);
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
        // On a null or empty result it returns with nothing set up, and because onResume applies
        // the same check, scrollRunnable is never posted.
        DataUtils.luckylist(2, 1, 30, new DataUtils.Get<LuckyListBean>() {
            @Override
            public void Success(LuckyListBean luckyListBean) {

                luckylist = luckyListBean.getData().getResult();
                if (luckylist == null || luckylist.size() == 0) {
                    return;
                } else {
                    adapter = new LuckListAdapter(luckylist, LuckyActivity.this);
                    // A GridLayoutManager with one span lays the list out as a single column.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(LuckyActivity.this, 1);
                    layoutManager = new LinearLayoutManager(LuckyActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    lv_list.setLayoutManager(gridLayoutManager);
                    lv_list.setAdapter(adapter);
                    // First start of the auto-scroll, one second after the data arrives. onStop
                    // cancels it, and onResume posts it again on later visits.
                    mHandler.postDelayed(scrollRunnable, 1000);
                }
            }

            @Override
            public void Errors(Throwable e) {

            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Stops the auto-scroll while the screen is hidden. removeCallbacks drops the pending post,
     * and that post is the only thing that keeps the runnable going.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeCallbacks(scrollRunnable);
    }

    /**
     * Reloads cishu and the point figures every time the screen comes back, so the jifen check in
     * onViewClicked uses fresh values once the replies arrive. On the first visit jifen stays 0.0
     * until newpoint answers, so a card tap in that window opens the popup whenever choujiangjifen
     * is zero or more.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DataUtils.lotterynumber(new DataUtils.Get<LuckyingBean>() {
            @Override
            public void Success(LuckyingBean luckyingBean) {
                cishu = luckyingBean.getData().getLotteryNumber();
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
        DataUtils.newpoint(new DataUtils.Get<MyJiFenBean>() {
            @Override
            public void Success(MyJiFenBean myJiFenBean) {
                // Both figures are truncated by the int cast before display, so 12.9 shows as "12
                // "; tv_cishu shows choujiangjifen and tv_zongjifen shows jifen.
                int i = (int) choujiangjifen;
                String string = i + " ";
                tv_cishu.setText(string);
                jifen = myJiFenBean.getData().getPoint();
                int i1 = (int) jifen;
                String string1 = i1 + " ";
                tv_zongjifen.setText(string1);
            }

            @Override
            public void Errors(Throwable e) {
            }
        });

        // If luckylist has not arrived yet, the post in chushihua's callback starts the scroll
        // instead. On later visits this restarts the scroll that onStop cancelled.
        if (luckylist == null || luckylist.size() == 0) {
            return;
        } else {
            mHandler.postDelayed(scrollRunnable, 1000);
        }
    }

    @Override
    protected void initOper() {

    }

    /**
     * Requests one draw and, on result 1, plays the reveal starting at card num. Values of num
     * outside 1 to 9 start no flip. All nine cards are disabled first, and only the result button
     * in onViewClicked1, or a refused or failed draw, enables them again, so a tap during the
     * reveal cannot request another draw.
     */
    private void startlucky(final int num) {
        iv_1.setEnabled(false);
        iv_2.setEnabled(false);
        iv_3.setEnabled(false);
        iv_4.setEnabled(false);
        iv_7.setEnabled(false);
        iv_8.setEnabled(false);
        iv_9.setEnabled(false);
        iv_5.setEnabled(false);
        iv_6.setEnabled(false);
        DataUtils.lottery(2, new DataUtils.Get<LuckyingBean>() {
            @Override
            public void Success(LuckyingBean luckyingBean) {
                if (luckyingBean.getResult() == 1) {
                    // Reloads the point total alongside the reveal, so jifen and tv_zongjifen
                    // change whenever that reply lands, possibly mid-animation.
                    DataUtils.newpoint(new DataUtils.Get<MyJiFenBean>() {
                        @Override
                        public void Success(MyJiFenBean myJiFenBean) {
                            jifen = myJiFenBean.getData().getPoint();
                            int i = (int) jifen;
                            String string = i + " ";
                            tv_zongjifen.setText(string);
                        }

                        @Override
                        public void Errors(Throwable e) {

                        }
                    });
                    // award_type 0 gives rl_gain the first label and every other value the second.
                    // The same value is kept in type, and onViewClicked1 opens the address screen
                    // only when it is 1.
                    if (luckyingBean.getData().getAward_type() == 0) {
                        rl_gain.setText("再抽一次");
                    } else {
                        rl_gain.setText("立即领取");
                    }
                    // These fields keep the last won award for the rl_gain and tv_weilingqu
                    // handlers, which pass them to LuckyAddressActivity.
                    type = luckyingBean.getData().getAward_type();
                    lastid = luckyingBean.getData().getLastId();
                    name = luckyingBean.getData().getAward_name();
                    image = luckyingBean.getData().getAward_image();
                    win_time = luckyingBean.getData().getWin_time();
                    lottery_type = luckyingBean.getData().getLottery_type();
                    tv_jianping.setText(name);
                    // From here on the flip listeners take the reveal branch; tag is cleared just
                    // before the first flip below.
                    start = true;
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        Log.e("listsize", list.get(i1).getAward_id() + "====" + list.size());
                    }
                    // Finds the won award in list by id, shows it in iv_zhongjiang and moves it
                    // out of list into zhongjiangBean. If no entry matches, zhongjiangBean keeps
                    // its earlier value (null before the first win), and the first flip reads that
                    // value.
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        if (list.get(i1).getAward_id() == luckyingBean.getData().getAward_id()) {
                            Glide.with(LuckyActivity.this).load(list.get(i1).getAward_image()).override(200, 200).into(iv_zhongjiang);
                            // A new bean copies the id, image and name, so zhongjiangBean still
                            // holds the award after its entry leaves list.
                            zhongjiangBean = new LuckBean.DataBean();
                            zhongjiangBean.setAward_id(list.get(i1).getAward_id());
                            zhongjiangBean.setAward_image(list.get(i1).getAward_image());
                            zhongjiangBean.setAward_name(list.get(i1).getAward_name());
                            list.remove(i1);
                        }
                    }
                    // Decides which of the remaining awards land on the following cards. With a
                    // nine-award pool, eight entries remain: indexes 0 to 6 go to the next seven
                    // cards and index 7 to the last.
                    Collections.shuffle(list);
                    // Cleared right before the first flip so that the tapped card's listener
                    // counts it as 1.
                    tag = 0;
                    // The tapped card flips first, and each listener starts the next card in the
                    // ring 1, 2, ..., 9, 1. With num 4, cards 4, 5, 6, 7, 8, 9, 1, 2 and 3 flip in
                    // that order, the won award lands on card 4, and card 3 ends the reveal 9 ×
                    // 200 = 1800 ms after the lottery reply.
                    if (num == 1) {
                        applyRotation(0, 0, -90);
                    } else if (num == 2) {
                        applyRotation2(0, 0, -90);
                    } else if (num == 3) {
                        applyRotation3(0, 0, -90);
                    } else if (num == 4) {
                        applyRotation4(0, 0, -90);
                    } else if (num == 5) {
                        applyRotation5(0, 0, -90);
                    } else if (num == 6) {
                        applyRotation6(0, 0, -90);
                    } else if (num == 7) {
                        applyRotation7(0, 0, -90);
                    } else if (num == 8) {
                        applyRotation8(0, 0, -90);
                    } else if (num == 9) {
                        applyRotation9(0, 0, -90);
                    }
                } else {
                    toastL("" + luckyingBean.getMessage());
                    enableCards();
                }
            }

            @Override
            public void Errors(Throwable e) {
                // A failed request only re-enables the cards; start, tag and list are left as they
                // were.
                enableCards();
            }
        });
    }

    /**
     * Re-enables all nine cards. It is called when a lottery request is refused or fails, and by
     * the rl_gain button once a reveal is closed.
     */
    private void enableCards() {
        iv_1.setEnabled(true);
        iv_2.setEnabled(true);
        iv_3.setEnabled(true);
        iv_4.setEnabled(true);
        iv_5.setEnabled(true);
        iv_6.setEnabled(true);
        iv_7.setEnabled(true);
        iv_8.setEnabled(true);
        iv_9.setEnabled(true);
    }

    /**
     * Every card passes the same three gates in order. A null Application.userMember sends the
     * user to LoginActivity, click false shows a wait toast, and jifen not above choujiangjifen
     * opens the setwucisu popup. Only when all three pass does startlucky get the card number,
     * which sets where the reveal begins.
     */
    @OnClick({R.id.iv_luckactivity_1, R.id.iv_luckactivity_2, R.id.iv_luckactivity_3, R.id.iv_luckactivity_4,
            R.id.iv_luckactivity_5, R.id.iv_luckactivity_6, R.id.iv_luckactivity_7, R.id.iv_luckactivity_8, R.id.iv_luckactivity_9})
    public void onViewClicked(View view) {
        // Cases 1 to 9 are identical apart from the number each passes to startlucky: card n
        // passes n.
        switch (view.getId()) {
            case R.id.iv_luckactivity_1:
                // Login is checked before click, so a logged-out user is sent to LoginActivity
                // even while the intro is still running.
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                    return;
                }
                // click turns true only at the end of the intro, so taps made while the cards are
                // still turning are rejected.
                if (click) {
                    // The comparison is strict, and jifen may still be its initial 0.0 if newpoint
                    // has not answered.
                    if (jifen > choujiangjifen) {
                        startlucky(1);
                    } else {
                        setwucisu();
                    }
                    break;
                } else {
                    toastL("请稍后");
                    return;
                }
            case R.id.iv_luckactivity_2:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                    return;
                }
                if (click) {
                    if (jifen > choujiangjifen) {
                        startlucky(2);
                    } else {
                        setwucisu();
                    }
                    break;
                } else {
                    toastL("请稍后");
                    return;
                }
            case R.id.iv_luckactivity_3:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                    return;
                }
                if (click) {
                    if (jifen > choujiangjifen) {
                        startlucky(3);
                    } else {
                        setwucisu();
                    }
                    break;
                } else {
                    toastL("请稍后");
                    return;
                }
            case R.id.iv_luckactivity_4:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                    return;
                }
                if (click) {
                    if (jifen > choujiangjifen) {
                        startlucky(4);
                    } else {
                        setwucisu();
                    }
                    break;
                } else {
                    toastL("请稍后");
                    return;
                }
            case R.id.iv_luckactivity_5:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                    return;
                }
                if (click) {
                    if (jifen > choujiangjifen) {
                        startlucky(5);
                    } else {
                        setwucisu();
                    }
                    break;
                } else {
                    toastL("请稍后");
                    return;
                }
            case R.id.iv_luckactivity_6:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                    return;
                }
                if (click) {
                    if (jifen > choujiangjifen) {
                        startlucky(6);
                    } else {
                        setwucisu();
                    }
                    break;
                } else {
                    toastL("请稍后");
                    return;
                }
            case R.id.iv_luckactivity_7:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                    return;
                }
                if (click) {
                    if (jifen > choujiangjifen) {
                        startlucky(7);
                    } else {
                        setwucisu();
                    }
                    break;
                } else {
                    toastL("请稍后");
                    return;
                }
            case R.id.iv_luckactivity_8:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                    return;
                }
                if (click) {
                    if (jifen > choujiangjifen) {
                        startlucky(8);
                    } else {
                        setwucisu();
                    }
                    break;
                } else {
                    toastL("请稍后");
                    return;
                }
            case R.id.iv_luckactivity_9:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                    return;
                }
                if (click) {
                    if (jifen > choujiangjifen) {
                        startlucky(9);
                    } else {
                        setwucisu();
                    }
                    break;
                } else {
                    toastL("请稍后");
                    return;
                }
        }
    }

    /**
     * First quarter turn of card 1's container, from 0 to -90 degrees around its center;
     * DisplayNextView continues the flip when it ends. Here the float parameter start hides the
     * boolean field of the same name. Every caller passes 0, 0 and -90.
     */
    private void applyRotation(int position, float start, float end) {
        // Find the center of the container
        final float centerX = mContainer.getWidth() / 2.0f;
        // The pivot is the container's center: a 300 by 240 container turns about (150, 120). A
        // container with zero size would turn about (0, 0).
        final float centerY = mContainer.getHeight() / 2.0f;

        // Create a new 3D rotation
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        // 200 ms per half turn. Both the 2.8 s intro and the 1.8 s reveal are multiples of this
        // value.
        rotation.setDuration(200);
        // fillAfter keeps the card edge-on at -90 degrees after the turn ends, so the face change
        // stays out of sight until SwapViews turns it back.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());

        // Set the animation listener
        rotation.setAnimationListener(new DisplayNextView());
        // Turning the container moves the whole card, and its measured size set the pivot above,
        // so this depends on layout having run.
        mContainer.startAnimation(rotation);
    }

    /**
     * Dispatches the non-card buttons by view id. The cases share state with startlucky through
     * type, lastid and the stored award strings.
     */
    @OnClick({R.id.iv_luckactivity_dissmiss, R.id.rl_luckactivity_again, R.id.tv_luckactivity_weilignqugo, R.id.tv_luckactivity_jifenquxiao,
            R.id.iv_luckactivity_back, R.id.tv_luckactivity_jifen, R.id.rl_luckactivity_guize, R.id.rl_luckactivity_jieguobeij,
            R.id.rl_luckactivity_weilignqu})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.iv_luckactivity_back:
                finish();
                break;
            // The listener on this backdrop stops touches from reaching the cards beneath it while
            // the result is shown; the case itself only logs.
            case R.id.rl_luckactivity_jieguobeij:
                Log.e("tag", "点什么点");
                break;
            // Closes a reveal: the cards are enabled, both panels hidden, tag cleared and every
            // card set back to R.mipmap.cbx, ready for another tap. The board is reset before the
            // type check, so any award type leaves a clean board.
            case R.id.rl_luckactivity_again:
                enableCards();
                // Hiding rl_jieguobeij also removes the layer that blocks touches, so the cards
                // can be tapped again.
                rl_jieguo.setVisibility(View.GONE);
                rl_jieguobeij.setVisibility(View.GONE);
                tag = 0;
                // R.mipmap.cbx is the same image the intro leaves on every card.
                iv_1.setImageResource(R.mipmap.cbx);
                iv_2.setImageResource(R.mipmap.cbx);
                iv_3.setImageResource(R.mipmap.cbx);
                iv_4.setImageResource(R.mipmap.cbx);
                iv_5.setImageResource(R.mipmap.cbx);
                iv_6.setImageResource(R.mipmap.cbx);
                iv_7.setImageResource(R.mipmap.cbx);
                iv_8.setImageResource(R.mipmap.cbx);
                iv_9.setImageResource(R.mipmap.cbx);
                // Only award type 1 continues to LuckyAddressActivity with the saved details;
                // lastid is sent as a string under the id key.
                if (type == 1) {
                    String s = String.valueOf(lastid);
                    Intent intent = new Intent(LuckyActivity.this, LuckyAddressActivity.class);
                    intent.putExtra("id", s);
                    intent.putExtra("name", name);
                    intent.putExtra("image", image);
                    intent.putExtra("win_time", win_time);
                    intent.putExtra("lottery_type", lottery_type);
                    startActivity(intent);
                } else {
                    return;
                }

                break;
            // Opens LuckyAddressActivity with whatever award fields are stored. Before any win in
            // this session, lastid is 0, so id is "0" and the other extras are null.
            case R.id.tv_luckactivity_weilignqugo:

                String s = String.valueOf(lastid);
                Intent intent = new Intent(LuckyActivity.this, LuckyAddressActivity.class);
                intent.putExtra("id", s);
                intent.putExtra("name", name);
                intent.putExtra("image", image);
                intent.putExtra("win_time", win_time);
                intent.putExtra("lottery_type", lottery_type);
                startActivity(intent);
                break;
            // Only hides rl_jifen; no request is made.
            case R.id.tv_luckactivity_jifenquxiao:
                rl_jifen.setVisibility(View.GONE);
                break;
            // Sends a draw for card imageitem, then hides rl_jifen. startlucky returns as soon as
            // the request is sent, so the panel hides while the reply is still pending.
            case R.id.tv_luckactivity_jifen:
                startlucky(imageitem);
                rl_jifen.setVisibility(View.GONE);
                break;
            case R.id.rl_luckactivity_guize:
                startActivity(ChouJiangGuiZheActivity.class);
                break;


        }
    }

    /**
     * Parents that the flip animations rotate, one per card and in the same order as iv_1 to iv_9.
     * They are set in initView, and their size is read at every turn.
     */
    ViewGroup mContainer;
    ViewGroup mContainer2;
    ViewGroup mContainer3;
    ViewGroup mContainer4;
    ViewGroup mContainer5;
    ViewGroup mContainer6;
    ViewGroup mContainer7;
    ViewGroup mContainer8;
    ViewGroup mContainer9;

    /**
     * Started on rl_jieguo and rl_jieguobeij together with making them visible at tag 9.
     */
    Animation alphaAnimation, jianbianAnimation;

    /**
     * End listener of card 1's first quarter turn. DisplayNextView2 to 9 repeat it with only the
     * card and the next card changed. In a reveal it increments tag and picks the face: tag 1 gets
     * zhongjiangBean, tags 2 to 8 get list.get(tag - 2) and start the next card, and tag 9 appends
     * the winner to list, sets the last face and shows the panels without starting another flip.
     * In the intro it sets R.mipmap.cbx and starts the next card.
     */
    private final class DisplayNextView implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation arg0) {
            // The return turn is posted rather than started here, so it runs after this callback
            // has finished changing the card's image.
            mContainer.post(new SwapViews(0));
            if (start) {
                tag++;
                // With num 1 this is the tapped card; with num 4, card 1 is reached with tag 7 and
                // shows list.get(5).
                if (tag == 1) {
                    applyRotation2(0, 0, -90);
                    Glide.with(LuckyActivity.this).load(zhongjiangBean.getAward_image()).override(200, 200).into(iv_1);
                } else if (tag < 9) {
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_1);
                    applyRotation2(0, 0, -90);
                } else if (tag == 9) {
                    // Appending the winner back restores list to its full size, so the next draw
                    // can find and remove it again. With nine awards the lookup below reads index
                    // 7, the last shuffled non-winning award, not the winner now at index 8.
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + list.size());
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_1);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                // Intro branch: card 1 gets R.mipmap.cbx and card 2 begins its turn.
                applyRotation2(0, 0, -90);
                iv_1.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    }

    /**
     * Quarter turn of card 2's container, built like applyRotation, with DisplayNextView2 carrying
     * the chain on.
     */
    private void applyRotation2(int position, float start, float end) {
        // Find the center of the container
        final float centerX = mContainer2.getWidth() / 2.0f;
        final float centerY = mContainer2.getHeight() / 2.0f;

        // Create a new 3D rotation
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX,
                centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());

        // Set the animation listener
        rotation.setAnimationListener(new DisplayNextView2());

        mContainer2.startAnimation(rotation);
    }

    /**
     * Card 2's step in the ring, handing over to card 3. With num 4, card 2 ends with tag 8 and
     * shows list.get(6), the last face before card 3 closes the reveal.
     */
    private final class DisplayNextView2 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation arg0) {
            mContainer2.post(new SwapViews2(0));
            if (start) {
                tag++;
                if (tag == 1) {
                    Glide.with(LuckyActivity.this).load(zhongjiangBean.getAward_image()).override(200, 200).into(iv_2);
                    applyRotation3(0, 0, -90);
                } else if (tag < 9) {
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_2);
                    applyRotation3(0, 0, -90);
                } else if (tag == 9) {
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_2);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                applyRotation3(0, 0, -90);
                iv_2.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    }

    /**
     * Quarter turn of card 3's container, continued by DisplayNextView3.
     */
    private void applyRotation3(int position, float start, float end) {
        // Find the center of the container
        final float centerX = mContainer3.getWidth() / 2.0f;
        final float centerY = mContainer3.getHeight() / 2.0f;

        // Create a new 3D rotation
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX,
                centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());

        // Set the animation listener
        rotation.setAnimationListener(new DisplayNextView3());

        mContainer3.startAnimation(rotation);
    }

    /**
     * Card 3's step, handing over to card 4. With num 4 this listener runs at tag 9 and ends the
     * reveal by showing list.get(7) and the result panels.
     */
    private final class DisplayNextView3 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation arg0) {
            mContainer3.post(new SwapViews3(0));
            if (start) {
                tag++;
                if (tag == 1) {
                    Glide.with(LuckyActivity.this).load(zhongjiangBean.getAward_image()).override(200, 200).into(iv_3);
                    applyRotation4(0, 0, -90);
                } else if (tag < 9) {
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_3);
                    applyRotation4(0, 0, -90);
                } else if (tag == 9) {
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_3);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                applyRotation4(0, 0, -90);
                iv_3.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    }

    /**
     * Quarter turn of card 4's container, continued by DisplayNextView4.
     */
    private void applyRotation4(int position, float start, float end) {
        // Find the center of the container
        final float centerX = mContainer4.getWidth() / 2.0f;
        final float centerY = mContainer4.getHeight() / 2.0f;

        // Create a new 3D rotation
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX,
                centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());

        // Set the animation listener
        rotation.setAnimationListener(new DisplayNextView4());

        mContainer4.startAnimation(rotation);
    }

    /**
     * Card 4's step, handing over to card 5. With num 4 this is the first flip, so tag is 1 and
     * the card shows zhongjiangBean's image.
     */
    private final class DisplayNextView4 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation arg0) {
            mContainer4.post(new SwapViews4(0));
            if (start) {
                tag++;
                if (tag == 1) {
                    Glide.with(LuckyActivity.this).load(zhongjiangBean.getAward_image()).override(200, 200).into(iv_4);
                    applyRotation5(0, 0, -90);
                } else if (tag < 9) {
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_4);
                    applyRotation5(0, 0, -90);
                } else if (tag == 9) {
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_4);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                applyRotation5(0, 0, -90);
                iv_4.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    }

    /**
     * Quarter turn of card 5's container, continued by DisplayNextView5.
     */
    private void applyRotation5(int position, float start, float end) {
        // Find the center of the container
        final float centerX = mContainer5.getWidth() / 2.0f;
        final float centerY = mContainer5.getHeight() / 2.0f;

        // Create a new 3D rotation
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX,
                centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());

        // Set the animation listener
        rotation.setAnimationListener(new DisplayNextView5());

        mContainer5.startAnimation(rotation);
    }

    /**
     * Card 5's step, handing over to card 6. With num 4 it runs at tag 2 and shows list.get(0).
     */
    private final class DisplayNextView5 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation arg0) {
            mContainer5.post(new SwapViews5(0));
            if (start) {
                tag++;
                if (tag == 1) {
                    Glide.with(LuckyActivity.this).load(zhongjiangBean.getAward_image()).override(200, 200).into(iv_5);
                    applyRotation6(0, 0, -90);
                } else if (tag < 9) {
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_5);
                    applyRotation6(0, 0, -90);
                } else if (tag == 9) {
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_5);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                applyRotation6(0, 0, -90);
                iv_5.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    }

    /**
     * Quarter turn of card 6's container, continued by DisplayNextView6.
     */
    private void applyRotation6(int position, float start, float end) {
        // Find the center of the container
        final float centerX = mContainer6.getWidth() / 2.0f;
        final float centerY = mContainer6.getHeight() / 2.0f;

        // Create a new 3D rotation
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX,
                centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());

        // Set the animation listener
        rotation.setAnimationListener(new DisplayNextView6());

        mContainer6.startAnimation(rotation);
    }

    /**
     * Card 6's step, handing over to card 7. With num 4 it runs at tag 3 and shows list.get(1).
     */
    private final class DisplayNextView6 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation arg0) {
            mContainer6.post(new SwapViews6(0));
            if (start) {
                tag++;
                if (tag == 1) {
                    Glide.with(LuckyActivity.this).load(zhongjiangBean.getAward_image()).override(200, 200).into(iv_6);
                    applyRotation7(0, 0, -90);
                } else if (tag < 9) {
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_6);
                    applyRotation7(0, 0, -90);
                } else if (tag == 9) {
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_6);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                applyRotation7(0, 0, -90);
                iv_6.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    }

    /**
     * Quarter turn of card 7's container, continued by DisplayNextView7.
     */
    private void applyRotation7(int position, float start, float end) {
        // Find the center of the container
        final float centerX = mContainer7.getWidth() / 2.0f;
        final float centerY = mContainer7.getHeight() / 2.0f;

        // Create a new 3D rotation
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX,
                centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());

        // Set the animation listener
        rotation.setAnimationListener(new DisplayNextView7());

        mContainer7.startAnimation(rotation);
    }

    /**
     * Card 7's step, handing over to card 8. With num 4 it runs at tag 4 and shows list.get(2).
     */
    private final class DisplayNextView7 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation arg0) {
            mContainer7.post(new SwapViews7(0));
            if (start) {
                tag++;
                if (tag == 1) {
                    Glide.with(LuckyActivity.this).load(zhongjiangBean.getAward_image()).override(200, 200).into(iv_7);
                    applyRotation8(0, 0, -90);
                } else if (tag < 9) {
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_7);
                    applyRotation8(0, 0, -90);
                } else if (tag == 9) {
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_7);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                applyRotation8(0, 0, -90);
                iv_7.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    }

    /**
     * Quarter turn of card 8's container, continued by DisplayNextView8.
     */
    private void applyRotation8(int position, float start, float end) {
        // Find the center of the container
        final float centerX = mContainer8.getWidth() / 2.0f;
        final float centerY = mContainer8.getHeight() / 2.0f;

        // Create a new 3D rotation
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX,
                centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());

        // Set the animation listener
        rotation.setAnimationListener(new DisplayNextView8());

        mContainer8.startAnimation(rotation);
    }

    /**
     * Card 8's step, handing over to card 9. With num 4 it runs at tag 5 and shows list.get(3).
     */
    private final class DisplayNextView8 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation arg0) {
            mContainer8.post(new SwapViews8(0));
            if (start) {
                tag++;
                if (tag == 1) {
                    Glide.with(LuckyActivity.this).load(zhongjiangBean.getAward_image()).override(200, 200).into(iv_8);
                    applyRotation9(0, 0, -90);
                } else if (tag < 9) {
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_8);
                    applyRotation9(0, 0, -90);
                } else if (tag == 9) {
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_8);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                applyRotation9(0, 0, -90);
                iv_8.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    }

    /**
     * Quarter turn of card 9's container. In the intro it is the last turn started, and in a
     * reveal DisplayNextView9 wraps the chain back to card 1.
     */
    private void applyRotation9(int position, float start, float end) {
        // Find the center of the container
        final float centerX = mContainer9.getWidth() / 2.0f;
        final float centerY = mContainer9.getHeight() / 2.0f;

        // Create a new 3D rotation
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX,
                centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());

        // Set the animation listener
        rotation.setAnimationListener(new DisplayNextView9());

        mContainer9.startAnimation(rotation);
    }

    /**
     * Card 9's step closes the ring. In a reveal it continues with card 1 through applyRotation;
     * with num 4 it runs at tag 6 and shows list.get(4). In the intro it is the last card, so it
     * starts no further turn.
     */
    private final class DisplayNextView9 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation arg0) {
            mContainer9.post(new SwapViews9(0));
            if (start) {
                tag++;
                if (tag == 1) {
                    Glide.with(LuckyActivity.this).load(zhongjiangBean.getAward_image()).override(200, 200).into(iv_9);
                    applyRotation(0, 0, -90);
                } else if (tag < 9) {
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_9);
                    applyRotation(0, 0, -90);
                } else if (tag == 9) {
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(LuckyActivity.this).load(list.get(tag - 2).getAward_image()).override(200, 200).into(iv_9);
                    rl_jieguo.setVisibility(View.VISIBLE);

                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                // Setting click here, at the end of the intro, is what lets onViewClicked start
                // draws.
                click = true;
                iv_9.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation arg0) {
        }

        @Override
        public void onAnimationStart(Animation arg0) {
        }
    }

    /**
     * Second half of card 1's flip. It turns mContainer from 90 degrees back to 0 over 200 ms with
     * a decelerating curve, after the first half left the card at -90. Callers here pass direction
     * 0; any other value would start the turn from -90 instead.
     */
    private final class SwapViews implements Runnable {
        private final int mdirection;

        public SwapViews(int direction) {

            this.mdirection = direction;

        }

        public void run() {
            final float centerX = mContainer.getWidth() / 2.0f;
            final float centerY = mContainer.getHeight() / 2.0f;
            final Rotate3dAnimation rotation;
            if (mdirection == 0) {
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,
                        false);
            } else {
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,
                        false);
            }

            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mContainer.startAnimation(rotation);// 开始旋转动画
        }
    }

    /**
     * Return turn for card 2, posted by DisplayNextView2; it works the same way as SwapViews.
     */
    private final class SwapViews2 implements Runnable {
        private final int mdirection;

        public SwapViews2(int direction) {
            this.mdirection = direction;
        }

        public void run() {
            final float centerX = mContainer2.getWidth() / 2.0f;
            final float centerY = mContainer2.getHeight() / 2.0f;
            final Rotate3dAnimation rotation;
            if (mdirection == 0) {
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,
                        false);
            } else {
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,
                        false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mContainer2.startAnimation(rotation);
        }
    }

    /**
     * Return turn for card 3, posted by DisplayNextView3.
     */
    private final class SwapViews3 implements Runnable {
        private final int mdirection;

        public SwapViews3(int direction) {
            this.mdirection = direction;
        }

        public void run() {
            final float centerX = mContainer3.getWidth() / 2.0f;
            final float centerY = mContainer3.getHeight() / 2.0f;
            final Rotate3dAnimation rotation;
            if (mdirection == 0) {
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,
                        false);
            } else {
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,
                        false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mContainer3.startAnimation(rotation);
        }
    }

    /**
     * Return turn for card 4, posted by DisplayNextView4.
     */
    private final class SwapViews4 implements Runnable {
        private final int mdirection;

        public SwapViews4(int direction) {
            this.mdirection = direction;
        }

        public void run() {
            final float centerX = mContainer4.getWidth() / 2.0f;
            final float centerY = mContainer4.getHeight() / 2.0f;
            final Rotate3dAnimation rotation;
            if (mdirection == 0) {
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,
                        false);
            } else {
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,
                        false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mContainer4.startAnimation(rotation);
        }
    }

    /**
     * Return turn for card 5, posted by DisplayNextView5.
     */
    private final class SwapViews5 implements Runnable {
        private final int mdirection;

        public SwapViews5(int direction) {
            this.mdirection = direction;
        }

        public void run() {
            final float centerX = mContainer5.getWidth() / 2.0f;
            final float centerY = mContainer5.getHeight() / 2.0f;
            final Rotate3dAnimation rotation;
            if (mdirection == 0) {
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,
                        false);
            } else {
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,
                        false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mContainer5.startAnimation(rotation);
        }
    }

    /**
     * Return turn for card 6, posted by DisplayNextView6.
     */
    private final class SwapViews6 implements Runnable {
        private final int mdirection;

        public SwapViews6(int direction) {
            this.mdirection = direction;
        }

        public void run() {
            final float centerX = mContainer6.getWidth() / 2.0f;
            final float centerY = mContainer6.getHeight() / 2.0f;
            final Rotate3dAnimation rotation;
            if (mdirection == 0) {
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,
                        false);
            } else {
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,
                        false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mContainer6.startAnimation(rotation);
        }
    }

    /**
     * Return turn for card 7, posted by DisplayNextView7.
     */
    private final class SwapViews7 implements Runnable {
        private final int mdirection;

        public SwapViews7(int direction) {
            this.mdirection = direction;
        }

        public void run() {
            final float centerX = mContainer7.getWidth() / 2.0f;
            final float centerY = mContainer7.getHeight() / 2.0f;
            final Rotate3dAnimation rotation;
            if (mdirection == 0) {
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,
                        false);
            } else {
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,
                        false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mContainer7.startAnimation(rotation);
        }
    }

    /**
     * Return turn for card 8, posted by DisplayNextView8.
     */
    private final class SwapViews8 implements Runnable {
        private final int mdirection;

        public SwapViews8(int direction) {
            this.mdirection = direction;
        }

        public void run() {
            final float centerX = mContainer8.getWidth() / 2.0f;
            final float centerY = mContainer8.getHeight() / 2.0f;
            final Rotate3dAnimation rotation;
            if (mdirection == 0) {
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,
                        false);
            } else {
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,
                        false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mContainer8.startAnimation(rotation);
        }
    }

    /**
     * Return turn for card 9. It overlaps the first turn of the next card, because that turn
     * starts in the same callback that posts this one.
     */
    private final class SwapViews9 implements Runnable {
        private final int mdirection;

        public SwapViews9(int direction) {
            this.mdirection = direction;
        }

        public void run() {
            final float centerX = mContainer9.getWidth() / 2.0f;
            final float centerY = mContainer9.getHeight() / 2.0f;
            final Rotate3dAnimation rotation;
            if (mdirection == 0) {
                rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,
                        false);
            } else {
                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,
                        false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            mContainer9.startAnimation(rotation);
        }
    }

    /**
     * Replaced on every setwucisu call; the field keeps only the latest popup so that its click
     * handlers can dismiss it.
     */
    private PopupWindow mPopupWindow;
    private View mpopview;

    /**
     * Shows a full-screen, focusable popup when a card tap fails the jifen check. iv_1 is passed
     * only as an anchor to reach the activity's window. ll_beij closes the whole activity, while
     * rl_beij and tv_ok only dismiss the popup. Each call inflates a new view and builds a new
     * popup.
     */
    private void setwucisu() {
        mpopview = LayoutInflater.from(this).inflate(R.layout.pop_bunengchoujiang, null);
        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The background drawable lets the popup react to outside touches and the back key on
        // older Android releases.
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        mPopupWindow.showAtLocation(iv_1, Gravity.CENTER, 0, 1000);
        RelativeLayout rl_beij = (RelativeLayout) mpopview.findViewById(R.id.rl_pop_bunengchoujiang_beij);
        TextView tv_ok = (TextView) mpopview.findViewById(R.id.tv_pop_bunengchoujiang_ok);
        LinearLayout ll_beij = (LinearLayout) mpopview.findViewById(R.id.ll_pop_bunengchoujiang_beij);
        ll_beij.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_beij.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Receives message 1 from the award callback, one second after the card images load, and
     * starts the intro at card 1; other message codes are ignored. It is built with the
     * no-argument constructor during activity construction on the main thread, so handleMessage
     * runs there and can touch views.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                applyRotation(0, 0, -90);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getLay() {
        return R.layout.activity_lucky;
    }


    /**
     * Carries only scrollRunnable and is separate from handler, so removeCallbacks in onStop
     * cancels the scroll without affecting the intro message.
     */
    private Handler mHandler = new Handler();
    private int oldItem = 0;
    /**
     * Moves lv_list down 10 px and posts itself again every 100 ms, about 100 px per second, until
     * onStop removes it. It is only posted after luckylist has entries, which also means
     * layoutManager was created before this runs.
     */
    Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            // 这里就是实现自动滚动的功能了，只需要不断调用scrollBy()函数即可
            lv_list.scrollBy(0, 10);
            int newItem = layoutManager.findFirstVisibleItemPosition();
            if (newItem == oldItem) {
            } else {
                if (newItem > 0) {
                    oldItem = newItem;
                }
            }
            // Re-posting itself keeps the loop alive; without this call the list would scroll only
            // once per post.
            mHandler.postDelayed(this, 100);
        }

    };

}

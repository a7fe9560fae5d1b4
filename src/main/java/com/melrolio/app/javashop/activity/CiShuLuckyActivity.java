/*
 * Runs a nine-card prize draw with a self-scrolling list of past winners. Once the prize images
 * are requested, the cards flip one after another to their backs: each DisplayNextView listener
 * starts the next card's flip, and the ninth sets click so taps are accepted. A tap with draws
 * left asks the server for a result, takes the won prize out of the shuffled prize list and reruns
 * the flip ring from the tapped card. The ring ends by showing the result views. The fields tag,
 * start, click and list carry state between the nine listeners, and the list scroller runs between
 * onResume and onStop.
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
 * Bound fields are read in initView and in the request callbacks, so the view binding has to be in
 * place before initView runs.
 */
public class CiShuLuckyActivity extends BaseActivity {


    /**
     * iv_1 to iv_9 are the cards. A flip ring visits them in numeric order and wraps from 9 to 1,
     * so the tapped card comes first and the card just before it comes last.
     */
    @Bind(R.id.iv_cishuluckactivity_1)
    ImageView iv_1;
    @Bind(R.id.iv_cishuluckactivity_2)
    ImageView iv_2;
    @Bind(R.id.iv_cishuluckactivity_3)
    ImageView iv_3;
    @Bind(R.id.iv_cishuluckactivity_4)
    ImageView iv_4;
    @Bind(R.id.iv_cishuluckactivity_5)
    ImageView iv_5;
    @Bind(R.id.iv_cishuluckactivity_6)
    ImageView iv_6;
    @Bind(R.id.iv_cishuluckactivity_7)
    ImageView iv_7;
    @Bind(R.id.iv_cishuluckactivity_8)
    ImageView iv_8;
    @Bind(R.id.iv_cishuluckactivity_9)
    ImageView iv_9;
    /**
     * Its label is set on each successful draw in startlucky; tapping it resets all nine cards
     * and, for type 1, opens the address screen.
     */
    @Bind(R.id.rl_cishuluckactivity_again)
    TextView rl_gain;
    /**
     * rl_jieguo and rl_jieguobeij are made visible with their own animations when a round's ninth
     * flip ends, and hidden again by rl_gain.
     */
    @Bind(R.id.rl_cishuluckactivity_jieguo)
    RelativeLayout rl_jieguo;
    @Bind(R.id.rl_cishuluckactivity_jieguobeij)
    RelativeLayout rl_jieguobeij;
    @Bind(R.id.iv_cishuluckactivity_back)
    ImageView iv_back;
    @Bind(R.id.iv_cishuluckactivity_dissmiss)
    ImageView iv_dissmiss;
    /**
     * Shows the image of the prize won in the latest draw.
     */
    @Bind(R.id.iv_cishuluckactivity_zhognjiang)
    ImageView iv_zhongjiang;
    @Bind(R.id.rl_cishuluckactivity_weilignqu)
    RelativeLayout rl_weilingqu;
    @Bind(R.id.tv_cishuluckactivity_weilignqugo)
    TextView tv_weilingqu;
    /**
     * Made visible when a card is tapped with no draws left; tv_jifenok and tv_jifenno both hide
     * it, and tv_jifenok also leaves for LuckyActivity.
     */
    @Bind(R.id.rl_cishuluckactivity_jifen)
    RelativeLayout rl_jifen;
    @Bind(R.id.tv_cishuluckactivity_jifenmessage)
    TextView tv_jifen;
    @Bind(R.id.tv_cishuluckactivity_jifen)
    TextView tv_jifenok;
    @Bind(R.id.tv_cishuluckactivity_jifenquxiao)
    TextView tv_jifenno;
    /**
     * Shows cishu followed by a space; it is updated from the server in onResume and after each
     * successful draw.
     */
    @Bind(R.id.tv_cishuluckactivity_cishu)
    TextView tv_cishu;
    @Bind(R.id.tv_cishuluckactivity_zongjifen)
    TextView tv_zongjifen;

    /**
     * Moved by scrollRunnable rather than by the user; initView makes it non-focusable.
     */
    @Bind(R.id.lv_cishuluckactivity_list)
    RecyclerView lv_list;
    /**
     * Receives the won prize's name in startlucky.
     */
    @Bind(R.id.tv_cishuluckactivity_zhognjiang)
    TextView tv_jianping;
    private PopupWindow mPopupWindow;
    private View mpopview;
    /**
     * Parsed in initView from the stored choujiangjifen string. Double.parseDouble throws on null
     * or on text that is not a number, which would stop initView before the containers are found.
     */
    private double choujiangjifen;
    private double jifen;
    /**
     * Remaining draws: set from lotterynumber in onResume and lowered by one locally after each
     * successful draw. With 1 left, a draw brings it to 0, and the next tap opens rl_jifen without
     * sending a request.
     */
    private int cishu;
    /**
     * lastid, type, name, image, win_time and lottery_type hold the latest successful draw;
     * rl_gain and tv_weilingqu pass them to LuckyAddressActivity.
     */
    private int lastid;
    private int type;
    /**
     * Stays null until the winners request returns a non-empty result; onResume restarts scrolling
     * only when it holds entries.
     */
    private List<LuckyListBean.DataBean.ResultBean> luckylist;
    private LuckListAdapter adapter;
    /**
     * Only scrollRunnable reads this manager. lv_list is given a separate GridLayoutManager, so
     * the canScrollVertically override on this one does not govern the list.
     */
    LinearLayoutManager layoutManager;
    private String name;
    private String image;
    private String win_time;
    private String lottery_type;

    @Override
    protected int getLay() {
        return R.layout.cishuactivity_lucky;
    }

    /**
     * The flip animations run on these containers while images change on the cards:
     * applyRotationN, DisplayNextViewN and SwapViewsN all use mContainerN, and that listener sets
     * images on iv_N.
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
     * Counts first-half flip ends in a round. startlucky resets it to 0; the tapped card's
     * listener makes it 1 and places the winner. Tags 2 to 8 place list entries 0 to 6, and tag 9
     * places entry 7 and ends the round.
     */
    private int tag;

    /**
     * Loaded once in initView and restarted on the two result views at the end of every round.
     */
    Animation alphaAnimation;
    Animation jianbianAnimation;
    /**
     * false while the intro runs. startlucky sets it on a successful draw and nothing in this
     * class sets it back to false, so after the first draw every listener takes the round branch.
     */
    private boolean start = false;
    /**
     * Set only when card 9's intro flip ends; until then onViewClicked answers every tap with the
     * wait toast.
     */
    private boolean click = false;
    private int biaozi;
    private int imageitem;
    /**
     * Copy of the won prize. It is taken out of list for the round, so the other eight cards show
     * only non-winning prizes, and it is appended back to list at tag 9.
     */
    LuckBean.DataBean zhongjiangBean;
    /**
     * Prizes from the award request; on load, their index order decides which card shows which
     * image. A round removes the winner, shuffles the rest and appends the winner at the end when
     * it finishes.
     */
    private List<LuckBean.DataBean> list;

    @Override
    protected void initData() {

    }
    /**
     * Handles what 1 only, which chushihua sends once, 1000 ms after the prize images are queued;
     * it starts the intro at card 1. Being created in a field initializer, it uses the looper of
     * the thread that builds the activity, and the flips start on that thread.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    applyRotation(-0, 0, -90);
                    break;
            }
            super.handleMessage(msg);
        }

    };
    /**
     * Separate handler used only for posting and removing scrollRunnable, so removeCallbacks there
     * cannot cancel the intro message.
     */
    private Handler mHandler = new Handler();
    private int oldItem = 0;
    /**
     * Scrolls the winners list down 10 px every 100 ms, about 100 px per second, by reposting
     * itself; onStop's removeCallbacks is the only place that stops it.
     */
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            lv_list.scrollBy(0, 10);
            int newItem = layoutManager.findFirstVisibleItemPosition();
            // A position of 0 or below, including -1 when the manager finds no visible item,
            // leaves oldItem at its previous value.
            if (newItem != oldItem) {
                if (newItem > 0) {
                    oldItem = newItem;
                }
            }
            // Each run schedules the next, so one post from chushihua or onResume keeps the scroll
            // going indefinitely.
            mHandler.postDelayed(scrollRunnable, 100);

        }
    };

    @Override
    protected void initView() {

        choujiangjifen = Double.parseDouble(BenSharedPreferences.getInstance(CiShuLuckyActivity.this).getStringValue("choujiangjifen"));
        lv_list.setFocusable(false);//不抢焦点
        // The containers are looked up before chushihua runs, because its prize callback leads to
        // the first flip of mContainer.
        mContainer = (ViewGroup) findViewById(R.id.ll_cishuluckactivity);
        mContainer2 = (ViewGroup) findViewById(R.id.ll_cishuluckactivity2);
        mContainer3 = (ViewGroup) findViewById(R.id.ll_cishuluckactivity3);
        mContainer4 = (ViewGroup) findViewById(R.id.ll_cishuluckactivity4);
        mContainer5 = (ViewGroup) findViewById(R.id.ll_cishuluckactivity5);
        mContainer6 = (ViewGroup) findViewById(R.id.ll_cishuluckactivity6);
        mContainer7 = (ViewGroup) findViewById(R.id.ll_cishuluckactivity7);
        mContainer8 = (ViewGroup) findViewById(R.id.ll_cishuluckactivity8);
        mContainer9 = (ViewGroup) findViewById(R.id.ll_cishuluckactivity9);
        // suofang and jianbian are loaded once here and reused on the result views every round.
        alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.suofang);
        jianbianAnimation = AnimationUtils.loadAnimation(this, R.anim.jianbian);
        // Called last, so every field its callbacks touch is already set.
        chushihua();

    }

    /**
     * Sends the prize request and the winners request, and their callbacks run independently. Both
     * Errors callbacks are empty, so a failed prize request leaves click false and every tap gets
     * the wait toast, while a failed winners request leaves the list unscrolled.
     */
    private void chushihua() {
        // Cards in index order, so prize i goes to card i+1: list index 4 lands on iv_5.
        List imalist = new ArrayList();
        imalist.add(iv_1);
        imalist.add(iv_2);
        imalist.add(iv_3);
        imalist.add(iv_4);
        imalist.add(iv_5);
        imalist.add(iv_6);
        imalist.add(iv_7);
        imalist.add(iv_8);
        imalist.add(iv_9);
        DataUtils.award(1, new DataUtils.Get<LuckBean>() {
            @Override
            public void Success(LuckBean mbean) {
                list = mbean.getData();
                for (int i = 0; i < list.size(); i++) {
                    // Glide loads each image asynchronously and scales it to 200 by 200 pixels
                    // before setting it on the card.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(i).getAward_image())
                            .override(200, 200)
                            .into((ImageView) imalist.get(i));
                }
                // Queued right after the loads are started, not after they finish, so the intro
                // begins 1000 ms later whether or not every image has arrived.
                handler.sendEmptyMessageDelayed(1,1000);
            }

            @Override
            public void Errors(Throwable e) {

            }
        });

        DataUtils.luckylist(1, 1, 30, new DataUtils.Get<LuckyListBean>() {
            @Override
            public void Success(LuckyListBean bean) {
                luckylist = bean.getData().getResult();
                // With a null or empty result there is no adapter and no scrolling, and onResume's
                // guard skips scrolling as well.
                if (luckylist == null || luckylist.size() == 0) {

                    return;
                }
                adapter = new LuckListAdapter(luckylist, CiShuLuckyActivity.this);

                // A grid with a span count of 1 lays the winners out in a single vertical column.
                GridLayoutManager manager = new GridLayoutManager(CiShuLuckyActivity.this, 1);
                layoutManager= new LinearLayoutManager(CiShuLuckyActivity.this){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                lv_list.setLayoutManager(manager);
                lv_list.setAdapter(adapter);
                // Scrolling starts one second after the list is filled.
                mHandler.postDelayed(scrollRunnable,1000);

            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }


    @Override
    protected void initOper() {

    }

    /**
     * scrollRunnable reposts itself, so without this removal it would keep scrolling while the
     * screen is stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeCallbacks(scrollRunnable);

    }

    /**
     * Runs on every return to the screen, for example when coming back from LuckyAddressActivity.
     * It refreshes cishu from the server and, once the winners list exists, schedules scrolling
     * again after 1000 ms.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DataUtils.lotterynumber(new DataUtils.Get<LuckyingBean>() {
            @Override
            public void Success(LuckyingBean bean) {
                cishu = bean.getData().getLotteryNumber();
                // A negative count is stored in cishu but not shown, so tv_cishu keeps its old
                // text while taps open rl_jifen.
                if (cishu>=0){
                    tv_cishu.setText(cishu +" ");
                }
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
        DataUtils.newpoint(new DataUtils.Get<MyJiFenBean>() {
            @Override
            public void Success(MyJiFenBean abc) {
            }

            @Override
            public void Errors(Throwable e) {
            }
        });
        // Without loaded entries there is no adapter to scroll, so nothing is scheduled.
        if (luckylist == null || luckylist.size() == 0) {
            return;
        }else {
            mHandler.postDelayed(scrollRunnable,1000);

        }
    }

    /**
     * Runs one draw for the tapped card biaozi, 1 to 9. On success it records the result, moves
     * the winner out of list, shuffles the rest and starts the flip ring at that card. A value
     * outside 1 to 9 starts no flip and leaves the cards disabled.
     */
    private void startlucky(final int biaozi) {
        // All cells are disabled so no second draw can start while a round runs. The again
        // button enables them again, as does a failed or refused draw request.
        iv_1.setEnabled(false);
        iv_2.setEnabled(false);
        iv_3.setEnabled(false);
        iv_4.setEnabled(false);
        iv_7.setEnabled(false);
        iv_8.setEnabled(false);
        iv_9.setEnabled(false);
        iv_5.setEnabled(false);
        iv_6.setEnabled(false);
        DataUtils.lottery(1, new DataUtils.Get<LuckyingBean>() {
            @Override
            public void Success(LuckyingBean bean) {
                // Any result other than 1 counts as a refusal: the cards are re-enabled and the
                // server's message is shown as a toast.
                if (bean.getResult() == 1) {//请求成功
                    /*减少一次次数*/
                    cishu = cishu - 1;
                    // A count of 3 becomes 2 and is shown as "2 " at once, without waiting for
                    // onResume to refetch it.
                    tv_cishu.setText(cishu + " ");
                    // award_type 0 labels rl_gain for another draw and any other value labels it
                    // for claiming. The type is kept because rl_gain opens the address screen only
                    // when it is 1.
                    if (bean.getData().getAward_type() == 0) {
                        rl_gain.setText("再抽一次");
                    } else {
                        rl_gain.setText("立即领取");
                    }
                    type = bean.getData().getAward_type();
                    // These values outlive the round; rl_gain and tv_weilingqu read them later to
                    // fill the address screen's extras.
                    lastid = bean.getData().getLastId();
                    name = bean.getData().getAward_name();
                    image = bean.getData().getAward_image();
                    win_time = bean.getData().getWin_time();
                    lottery_type = bean.getData().getLottery_type();
                    tv_jianping.setText(name);
                    /*赋值给发过去的九个之一，移除*/
                    start = true;
                    // Logging only; list is not changed by this loop.
                    for (int i = 0; i < list.size(); i++) {
                        Log.e("listsize", list.get(i).getAward_id() + "====" + list.size());
                    }
                    /*循环，移除*/
                    for (int i = 0; i < list.size(); i++) {
                        // Matched by award id: the image goes to iv_zhongjiang, a copy goes to
                        // zhongjiangBean and the entry leaves list, so a list of nine becomes
                        // eight. With no match, zhongjiangBean keeps its earlier value and list
                        // keeps every entry.
                        if (list.get(i).getAward_id() == bean.getData().getAward_id()) {
                            Glide.with(CiShuLuckyActivity.this).load(list.get(i).getAward_image())
                                    .override(200, 200)
                                    .into(iv_zhongjiang);
                            zhongjiangBean = new LuckBean.DataBean();
                            zhongjiangBean.setAward_id(list.get(i).getAward_id());
                            zhongjiangBean.setAward_image(list.get(i).getAward_image());
                            zhongjiangBean.setAward_name(list.get(i).getAward_name());
                            list.remove(i);
                        }
                    }
                    // A new random order each round, so the non-winning prizes land on different
                    // cards.
                    Collections.shuffle(list);
                    // Reset before the first flip so that the tapped card's listener sees tag 1
                    // and places the winner.
                    tag = 0;
                    // The ring starts at the tapped card's own flip; each listener then hands on
                    // to the next card.
                    if (biaozi == 1) {
                        applyRotation(-0, 0, -90);
                    } else if (biaozi == 2) {
                        applyRotation2(-0, 0, -90);
                    } else if (biaozi == 3) {
                        applyRotation3(-0, 0, -90);
                    } else if (biaozi == 4) {
                        applyRotation4(-0, 0, -90);
                    } else if (biaozi == 5) {
                        applyRotation5(-0, 0, -90);
                    } else if (biaozi == 6) {
                        applyRotation6(-0, 0, -90);
                    } else if (biaozi == 7) {
                        applyRotation7(-0, 0, -90);
                    } else if (biaozi == 8) {
                        applyRotation8(-0, 0, -90);
                    } else if (biaozi == 9) {
                        applyRotation9(-0, 0, -90);
                    }
                }else {
                    // Refused draw: the cards are unlocked again and cishu is left unchanged, so
                    // the same tap can be retried.
                    enableCells();
                    toastL(""+bean.getMessage());
                }
            }

            @Override
            public void Errors(Throwable e) {
                // A failed request also unlocks the cards and leaves cishu unchanged.
                enableCells();
                toastL(""+e.getMessage());
            }
        });
    }

    /**
     * Counterpart of the disabling in startlucky; it is called by rl_gain, by a refused draw and
     * by a failed draw request.
     */
    private void enableCells() {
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
     * Every card follows one rule. Before the intro reaches card 9, click is false and a tap only
     * shows the wait toast. After that, a tap with cishu above 0 starts a draw from that card, and
     * a tap with 0 or less shows rl_jifen. Disabled cards do not deliver clicks, so taps during a
     * round never get here. Example: after the intro, with cishu 0, tapping iv_3 shows rl_jifen
     * and sends no request.
     */
    @OnClick({R.id.iv_cishuluckactivity_1, R.id.iv_cishuluckactivity_2, R.id.iv_cishuluckactivity_3, R.id.iv_cishuluckactivity_4, R.id.iv_cishuluckactivity_5, R.id.iv_cishuluckactivity_6, R.id.iv_cishuluckactivity_7, R.id.iv_cishuluckactivity_8, R.id.iv_cishuluckactivity_9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cishuluckactivity_1:
                if (click) {
                    if (cishu > 0) {
                        startlucky(1);
                    } else {
                        rl_jifen.setVisibility(View.VISIBLE);
                    }
                } else {
                    toastL("请稍后");
                }
                break;
            case R.id.iv_cishuluckactivity_2:
                if (click) {
                    if (cishu > 0) {
                        startlucky(2);
                    } else {
                        rl_jifen.setVisibility(View.VISIBLE);
                    }
                } else {
                    toastL("请稍后");
                }
                break;
            case R.id.iv_cishuluckactivity_3:
                if (click) {
                    if (cishu > 0) {
                        startlucky(3);
                    } else {
                        rl_jifen.setVisibility(View.VISIBLE);
                    }
                } else {
                    toastL("请稍后");
                }
                break;
            case R.id.iv_cishuluckactivity_4:
                if (click) {

                    if (cishu > 0) {
                        startlucky(4);
                    } else {
                        rl_jifen.setVisibility(View.VISIBLE);
                    }
                } else {
                    toastL("请稍后");
                }
                break;
            case R.id.iv_cishuluckactivity_5:
                if (click) {

                    if (cishu > 0) {
                        startlucky(5);
                    } else {
                        rl_jifen.setVisibility(View.VISIBLE);
                    }
                } else {
                    toastL("请稍后");
                }
                break;
            case R.id.iv_cishuluckactivity_6:
                if (click) {
                    if (cishu > 0) {
                        startlucky(6);
                    } else {
                        rl_jifen.setVisibility(View.VISIBLE);
                    }
                } else {
                    toastL("请稍后");
                }
                break;
            case R.id.iv_cishuluckactivity_7:
                if (click) {
                    if (cishu > 0) {
                        startlucky(7);
                    } else {
                        rl_jifen.setVisibility(View.VISIBLE);
                    }
                } else {
                    toastL("请稍后");
                }
                break;
            case R.id.iv_cishuluckactivity_8:
                if (click) {
                    if (cishu > 0) {
                        startlucky(8);
                    } else {
                        rl_jifen.setVisibility(View.VISIBLE);
                    }
                } else {
                    toastL("请稍后");
                }
                break;
            case R.id.iv_cishuluckactivity_9:
                if (click) {
                    if (cishu > 0) {
                        startlucky(9);
                    } else {
                        rl_jifen.setVisibility(View.VISIBLE);
                    }
                } else {
                    toastL("请稍后");
                }
                break;
        }
    }

    /**
     * First half of card 1's flip: mContainer turns from start to end over 200 ms, speeding up,
     * and DisplayNextView runs when it ends. The intro enters here through the handler, and a
     * round enters here when card 1 is tapped or card 9 hands on.
     */
    private void applyRotation(int position, float start, float end) {
        // 计算中心点
        final float centerX = mContainer.getWidth() / 2.0f;
        final float centerY = mContainer.getHeight() / 2.0f;
        // Receives the angles, half the container's width and height, a depth of 310 and true;
        // every call here passes 0 to -90.
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotation.setDuration(200);
        // Keeps the final angle after the animation ends, so the card stays at -90 until SwapViews
        // starts the second half instead of snapping back.
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        // A new listener for each flip; all the state it needs lives in the activity's fields.
        rotation.setAnimationListener(new DisplayNextView());

        mContainer.startAnimation(rotation);
    }

    /**
     * Handles the non-card buttons by id. The dismiss icon and rl_weilingqu are bound here too,
     * but they reach the default branch.
     */
    @OnClick({R.id.rl_cishuluckactivity_jieguobeij, R.id.rl_cishuluckactivity_again, R.id.tv_cishuluckactivity_weilignqugo, R.id.tv_cishuluckactivity_jifenquxiao, R.id.tv_cishuluckactivity_jifen, R.id.iv_cishuluckactivity_back, R.id.rl_cishuluckactivity_guize, R.id.iv_cishuluckactivity_dissmiss, R.id.rl_cishuluckactivity_weilignqu})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            // The handler only logs, but attaching a listener makes the view clickable, so taps on
            // it are consumed while the result views are shown.
            case R.id.rl_cishuluckactivity_jieguobeij:
                Log.e("tag", "点什么点");
                break;
            // Ends a round: the cards are re-enabled, the result views hidden, tag cleared and
            // every card turned back to the cbx image. start stays true, so the next tap begins a
            // new round with no intro.
            case R.id.rl_cishuluckactivity_again:
                enableCells();
                rl_jieguo.setVisibility(View.GONE);
                rl_jieguobeij.setVisibility(View.GONE);
                tag = 0;
                iv_1.setImageResource(R.mipmap.cbx);
                iv_2.setImageResource(R.mipmap.cbx);
                iv_3.setImageResource(R.mipmap.cbx);
                iv_4.setImageResource(R.mipmap.cbx);
                iv_5.setImageResource(R.mipmap.cbx);
                iv_6.setImageResource(R.mipmap.cbx);
                iv_7.setImageResource(R.mipmap.cbx);
                iv_8.setImageResource(R.mipmap.cbx);
                iv_9.setImageResource(R.mipmap.cbx);
                // Only type 1 also opens the address screen; lastid is sent as a string under
                // "id", together with the stored prize data.
                if (type == 1) {
                    String id = String.valueOf(lastid);
                    Intent intent = new Intent(CiShuLuckyActivity.this, LuckyAddressActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("name", name);
                    intent.putExtra("image", image);
                    intent.putExtra("win_time", win_time);
                    intent.putExtra("lottery_type", lottery_type);
                    startActivity(intent);
                }
                break;
            // Opens the address screen with the latest draw's data whatever its type; before any
            // draw, lastid is still 0 and the string extras are null.
            case R.id.tv_cishuluckactivity_weilignqugo: {
                /*加入地址点，跳转领取的点*/
                String id2 = String.valueOf(lastid);
                Intent intent = new Intent(CiShuLuckyActivity.this, LuckyAddressActivity.class);
                intent.putExtra("id", id2);
                intent.putExtra("name", name);
                intent.putExtra("image", image);
                intent.putExtra("win_time", win_time);
                intent.putExtra("lottery_type", lottery_type);
                startActivity(intent);
                break;
            }
            // Only hides rl_jifen; the screen stays open.
            case R.id.tv_cishuluckactivity_jifenquxiao:
                rl_jifen.setVisibility(View.GONE);
                break;
            // Hides rl_jifen, opens LuckyActivity and closes this screen, so returning from there
            // does not land back here.
            case R.id.tv_cishuluckactivity_jifen:
                rl_jifen.setVisibility(View.GONE);
                startActivity(LuckyActivity.class);
                finish();
                break;
            // Closes the screen; onStop then removes scrollRunnable.
            case R.id.iv_cishuluckactivity_back:
                finish();
                break;
            // Opens the rules screen on top; this screen stays below it.
            case R.id.rl_cishuluckactivity_guize:
                startActivity(ChouJiangGuiZheActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Listener for card 1's first half, and the model for DisplayNextView2 to 9. It posts the
     * second half first. In a round it then counts tag and places a face; in the intro it turns
     * the card to its back and starts the next card. Because the next first half starts as this
     * one ends, first halves are 200 ms apart. Tapping card 4 gives tag 1 on card 4 (the winner),
     * tags 2 to 6 on cards 5 to 9 (list 0 to 4) and tags 7 to 9 on cards 1 to 3 (list 5 to 7).
     */
    private final class DisplayNextView implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            // Posted so the second half starts after this callback returns; the image set below
            // changes while the card still rests at -90.
            mContainer.post(new SwapViews(-0));
            // Round branch, taken once startlucky has set start.
            if (start == true) {
                tag++;//变换第一次，第二次，递增1次
                // Tag 1 falls on the tapped card, because startlucky begins the ring there, so
                // card 1 gets the winner's image only when it was tapped.
                if (tag == 1) {
                    applyRotation2(-0, 0, -90);
                    Glide.with(CiShuLuckyActivity.this).load(zhongjiangBean.getAward_image())
                            .override(200, 200)
                            .into(iv_1);
                } else if (tag < 9) {
                    // Tags 2 to 8 take list entries 0 to 6; card 1 reached at tag 7, after tapping
                    // card 4, loads list index 5.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_1);
                    applyRotation2(-0, 0, -90);
                } else if (tag == 9) {
                    /*刚开始list里面有八个值/每次抽奖循环结束时，list里面都会有八个值了，又加了那个，9个了*/
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + list.size());
                    // The winner was just appended at index 8, which leaves index 7 unchanged, so
                    // this last card shows entry 7; no next flip starts, and the result views are
                    // shown with their animations.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_1);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                // Intro branch: card 2's flip starts and this card switches to the cbx back.
                applyRotation2(-0, 0, -90);
                iv_1.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

    }


    /**
     * 执行后半段旋转动画
     */
    private final class SwapViews implements Runnable {
        /**
         * Chooses the starting angle of the second half; the listeners pass -0, which is the int
         * 0.
         */
        private final int mdirection;

        public SwapViews(int mdirection) {
            this.mdirection = mdirection;

        }

        /**
         * Reads the container size when the posted runnable runs rather than when it is created.
         */
        @Override
        public void run() {
            // 计算中心点
            final float centerX1 = mContainer.getWidth() / 2.0f;
            final float centerY1 = mContainer.getHeight() / 2.0f;
            Rotate3dAnimation rotation;
            // With mdirection 0 the card turns from 90 back to 0, and any other value turns it
            // from -90.
            if (mdirection == 0) {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(90, 0, centerX1, centerY1,
                        310.0f, false);
            } else {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(-90, 0, centerX1, centerY1,
                        310.0f, false);
            }
            rotation.setDuration(200);
            // Keeps the card at 0 degrees after the second half ends, the face it shows until its
            // next flip.
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());

            mContainer.startAnimation(rotation);
        }
    }


    /**
     * Card 2's first half on mContainer2, with DisplayNextView2 as the listener; otherwise the
     * same as applyRotation.
     */
    private void applyRotation2(int position, float start, float end) {
        // 计算中心点
        final float centerX = mContainer2.getWidth() / 2.0f;
        final float centerY = mContainer2.getHeight() / 2.0f;
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView2());

        mContainer2.startAnimation(rotation);
    }

    /**
     * Card 2's listener, handing on to card 3 in both the round and the intro branch.
     */
    private final class DisplayNextView2 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            // The second half for card 2 is posted first, exactly as for card 1.
            mContainer2.post(new SwapViews2(-0));
            if (start == true) {
                tag++;//变换第一次，第二次，递增1次
                if (tag == 1) {
                    applyRotation3(-0, 0, -90);
                    Glide.with(CiShuLuckyActivity.this).load(zhongjiangBean.getAward_image())
                            .override(200, 200)
                            .into(iv_2);
                } else if (tag < 9) {
                    // Card 2 reached at tag 3, after tapping card 9, loads list index 1.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_2);
                    applyRotation3(-0, 0, -90);
                } else if (tag == 9) {
                    /*刚开始list里面有八个值/每次抽奖循环结束时，list里面都会有八个值了，又加了那个，9个了*/
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    // Card 2 is last in the ring when card 3 was tapped; it shows entry 7 and ends
                    // the round.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_2);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                // In the intro, card 3 starts 400 ms after card 1, and card 2 turns to its back.
                applyRotation3(-0, 0, -90);
                iv_2.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

    }


    /**
     * 执行后半段旋转动画
     */
    private final class SwapViews2 implements Runnable {
        private final int mdirection;

        public SwapViews2(int mdirection) {
            this.mdirection = mdirection;

        }

        @Override
        public void run() {
            // 计算中心点
            final float centerX2 = mContainer2.getWidth() / 2.0f;
            final float centerY2 = mContainer2.getHeight() / 2.0f;
            Rotate3dAnimation rotation;
            // Same choice as in SwapViews, for mContainer2.
            if (mdirection == 0) {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(90, 0, centerX2, centerY2,
                        310.0f, false);
            } else {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(-90, 0, centerX2, centerY2,
                        310.0f, false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());

            mContainer2.startAnimation(rotation);
        }
    }


    /**
     * Card 3's first half on mContainer3, finished by DisplayNextView3.
     */
    private void applyRotation3(int position, float start, float end) {
        // 计算中心点
        final float centerX = mContainer3.getWidth() / 2.0f;
        final float centerY = mContainer3.getHeight() / 2.0f;
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView3());

        mContainer3.startAnimation(rotation);
    }

    /**
     * Card 3's listener; its successor is card 4.
     */
    private final class DisplayNextView3 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            mContainer3.post(new SwapViews3(-0));
            if (start == true) {
                tag++;//变换第一次，第二次，递增1次
                if (tag == 1) {
                    applyRotation4(-0, 0, -90);
                    Glide.with(CiShuLuckyActivity.this).load(zhongjiangBean.getAward_image())
                            .override(200, 200)
                            .into(iv_3);
                } else if (tag < 9) {
                    // Card 3 reached at tag 6, after tapping card 7, loads list index 4.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_3);
                    applyRotation4(-0, 0, -90);
                } else if (tag == 9) {
                    /*刚开始list里面有八个值/每次抽奖循环结束时，list里面都会有八个值了，又加了那个，9个了*/
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_3);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                // In the intro, card 4 starts and card 3 shows the cbx back.
                applyRotation4(-0, 0, -90);
                iv_3.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

    }


    /**
     * 执行后半段旋转动画
     */
    private final class SwapViews3 implements Runnable {
        private final int mdirection;

        public SwapViews3(int mdirection) {
            this.mdirection = mdirection;

        }

        @Override
        public void run() {
            // 计算中心点
            final float centerX3 = mContainer3.getWidth() / 2.0f;
            final float centerY3 = mContainer3.getHeight() / 2.0f;
            Rotate3dAnimation rotation;
            // As in SwapViews, -0 selects the 90 to 0 half, here on mContainer3.
            if (mdirection == 0) {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(90, 0, centerX3, centerY3,
                        310.0f, false);
            } else {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(-90, 0, centerX3, centerY3,
                        310.0f, false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());

            mContainer3.startAnimation(rotation);
        }
    }


    /**
     * Card 4's first half on mContainer4, followed by DisplayNextView4.
     */
    private void applyRotation4(int position, float start, float end) {
        // 计算中心点
        final float centerX = mContainer4.getWidth() / 2.0f;
        final float centerY = mContainer4.getHeight() / 2.0f;
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView4());

        mContainer4.startAnimation(rotation);
    }

    /**
     * Card 4's listener; it passes the ring on to card 5.
     */
    private final class DisplayNextView4 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            mContainer4.post(new SwapViews4(-0));
            if (start == true) {
                tag++;//变换第一次，第二次，递增1次
                if (tag == 1) {
                    applyRotation5(-0, 0, -90);
                    Glide.with(CiShuLuckyActivity.this).load(zhongjiangBean.getAward_image())
                            .override(200, 200)
                            .into(iv_4);
                } else if (tag < 9) {
                    // Card 4 reached at tag 4, after tapping card 1, loads list index 2.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_4);
                    applyRotation5(-0, 0, -90);
                } else if (tag == 9) {
                    /*刚开始list里面有八个值/每次抽奖循环结束时，list里面都会有八个值了，又加了那个，9个了*/
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_4);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                // In the intro, card 5 starts 800 ms after card 1, and card 4 turns to its back.
                applyRotation5(-0, 0, -90);
                iv_4.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

    }


    /**
     * 执行后半段旋转动画
     */
    private final class SwapViews4 implements Runnable {
        private final int mdirection;

        public SwapViews4(int mdirection) {
            this.mdirection = mdirection;

        }

        @Override
        public void run() {
            // 计算中心点
            final float centerX4 = mContainer4.getWidth() / 2.0f;
            final float centerY4 = mContainer4.getHeight() / 2.0f;
            Rotate3dAnimation rotation;
            // Second half of card 4 on mContainer4, from 90 back to 0.
            if (mdirection == 0) {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(90, 0, centerX4, centerY4,
                        310.0f, false);
            } else {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(-90, 0, centerX4, centerY4,
                        310.0f, false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());

            mContainer4.startAnimation(rotation);
        }
    }


    /**
     * Card 5's first half on mContainer5, followed by DisplayNextView5.
     */
    private void applyRotation5(int position, float start, float end) {
        // 计算中心点
        final float centerX = mContainer5.getWidth() / 2.0f;
        final float centerY = mContainer5.getHeight() / 2.0f;
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView5());

        mContainer5.startAnimation(rotation);
    }

    /**
     * Card 5's listener; it hands on to card 6.
     */
    private final class DisplayNextView5 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            mContainer5.post(new SwapViews5(-0));
            if (start == true) {
                tag++;//变换第一次，第二次，递增1次
                if (tag == 1) {
                    applyRotation6(-0, 0, -90);
                    Glide.with(CiShuLuckyActivity.this).load(zhongjiangBean.getAward_image())
                            .override(200, 200)
                            .into(iv_5);
                } else if (tag < 9) {
                    // Card 5 reached at tag 7, after tapping card 8, loads list index 5.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_5);
                    applyRotation6(-0, 0, -90);
                } else if (tag == 9) {
                    /*刚开始list里面有八个值/每次抽奖循环结束时，list里面都会有八个值了，又加了那个，9个了*/
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_5);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                // In the intro, card 6 starts and card 5 shows the cbx back.
                applyRotation6(-0, 0, -90);
                iv_5.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

    }


    /**
     * 执行后半段旋转动画
     */
    private final class SwapViews5 implements Runnable {
        private final int mdirection;

        public SwapViews5(int mdirection) {
            this.mdirection = mdirection;

        }

        @Override
        public void run() {
            // 计算中心点
            final float centerX5 = mContainer5.getWidth() / 2.0f;
            final float centerY5 = mContainer5.getHeight() / 2.0f;
            Rotate3dAnimation rotation;
            // Second half of card 5 on mContainer5, from 90 back to 0.
            if (mdirection == 0) {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(90, 0, centerX5, centerY5,
                        310.0f, false);
            } else {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(-90, 0, centerX5, centerY5,
                        310.0f, false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());

            mContainer5.startAnimation(rotation);
        }
    }


    /**
     * Card 6's first half on mContainer6, followed by DisplayNextView6.
     */
    private void applyRotation6(int position, float start, float end) {
        // 计算中心点
        final float centerX = mContainer6.getWidth() / 2.0f;
        final float centerY = mContainer6.getHeight() / 2.0f;
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView6());

        mContainer6.startAnimation(rotation);
    }

    /**
     * Card 6's listener; it passes on to card 7.
     */
    private final class DisplayNextView6 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            mContainer6.post(new SwapViews6(-0));
            if (start == true) {
                tag++;//变换第一次，第二次，递增1次
                if (tag == 1) {
                    applyRotation7(-0, 0, -90);
                    Glide.with(CiShuLuckyActivity.this).load(zhongjiangBean.getAward_image())
                            .override(200, 200)
                            .into(iv_6);
                } else if (tag < 9) {
                    // Card 6 reached at tag 6, after tapping card 1, loads list index 4.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_6);
                    applyRotation7(-0, 0, -90);
                } else if (tag == 9) {
                    /*刚开始list里面有八个值/每次抽奖循环结束时，list里面都会有八个值了，又加了那个，9个了*/
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_6);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                // In the intro, card 7 starts 1200 ms after card 1, and card 6 turns to its back.
                applyRotation7(-0, 0, -90);
                iv_6.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

    }


    /**
     * 执行后半段旋转动画
     */
    private final class SwapViews6 implements Runnable {
        private final int mdirection;

        public SwapViews6(int mdirection) {
            this.mdirection = mdirection;

        }

        @Override
        public void run() {
            // 计算中心点
            final float centerX6 = mContainer6.getWidth() / 2.0f;
            final float centerY6 = mContainer6.getHeight() / 2.0f;
            Rotate3dAnimation rotation;
            // Second half of card 6 on mContainer6, from 90 back to 0.
            if (mdirection == 0) {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(90, 0, centerX6, centerY6,
                        310.0f, false);
            } else {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(-90, 0, centerX6, centerY6,
                        310.0f, false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());

            mContainer6.startAnimation(rotation);
        }
    }


    /**
     * Card 7's first half on mContainer7, followed by DisplayNextView7.
     */
    private void applyRotation7(int position, float start, float end) {
        // 计算中心点
        final float centerX = mContainer7.getWidth() / 2.0f;
        final float centerY = mContainer7.getHeight() / 2.0f;
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView7());

        mContainer7.startAnimation(rotation);
    }

    /**
     * Card 7's listener; its successor is card 8.
     */
    private final class DisplayNextView7 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            mContainer7.post(new SwapViews7(-0));
            if (start == true) {
                tag++;//变换第一次，第二次，递增1次
                if (tag == 1) {
                    applyRotation8(-0, 0, -90);
                    Glide.with(CiShuLuckyActivity.this).load(zhongjiangBean.getAward_image())
                            .override(200, 200)
                            .into(iv_7);
                } else if (tag < 9) {
                    // Card 7 reached at tag 3, after tapping card 5, loads list index 1.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_7);
                    applyRotation8(-0, 0, -90);
                } else if (tag == 9) {
                    /*刚开始list里面有八个值/每次抽奖循环结束时，list里面都会有八个值了，又加了那个，9个了*/
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_7);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                // In the intro, card 8 starts and card 7 shows the cbx back.
                applyRotation8(-0, 0, -90);
                iv_7.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

    }


    /**
     * 执行后半段旋转动画
     */
    private final class SwapViews7 implements Runnable {
        private final int mdirection;

        public SwapViews7(int mdirection) {
            this.mdirection = mdirection;

        }

        @Override
        public void run() {
            // 计算中心点
            final float centerX7 = mContainer7.getWidth() / 2.0f;
            final float centerY7 = mContainer7.getHeight() / 2.0f;
            Rotate3dAnimation rotation;
            // Second half of card 7 on mContainer7, from 90 back to 0.
            if (mdirection == 0) {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(90, 0, centerX7, centerY7,
                        310.0f, false);
            } else {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(-90, 0, centerX7, centerY7,
                        310.0f, false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());

            mContainer7.startAnimation(rotation);
        }
    }


    /**
     * Card 8's first half on mContainer8, followed by DisplayNextView8.
     */
    private void applyRotation8(int position, float start, float end) {
        // 计算中心点
        final float centerX = mContainer8.getWidth() / 2.0f;
        final float centerY = mContainer8.getHeight() / 2.0f;
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView8());

        mContainer8.startAnimation(rotation);
    }

    /**
     * Card 8's listener; it hands on to card 9, the last card of the intro.
     */
    private final class DisplayNextView8 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            mContainer8.post(new SwapViews8(-0));
            if (start == true) {
                tag++;//变换第一次，第二次，递增1次
                if (tag == 1) {
                    applyRotation9(-0, 0, -90);
                    Glide.with(CiShuLuckyActivity.this).load(zhongjiangBean.getAward_image())
                            .override(200, 200)
                            .into(iv_8);
                } else if (tag < 9) {
                    // Card 8 reached at tag 6, after tapping card 3, loads list index 4.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_8);
                    applyRotation9(-0, 0, -90);
                } else if (tag == 9) {
                    /*刚开始list里面有八个值/每次抽奖循环结束时，list里面都会有八个值了，又加了那个，9个了*/
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_8);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                // In the intro, card 9 starts 1600 ms after card 1, and card 8 turns to its back.
                applyRotation9(-0, 0, -90);
                iv_8.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

    }


    /**
     * 执行后半段旋转动画
     */
    private final class SwapViews8 implements Runnable {
        private final int mdirection;

        public SwapViews8(int mdirection) {
            this.mdirection = mdirection;

        }

        @Override
        public void run() {
            // 计算中心点
            final float centerX8 = mContainer8.getWidth() / 2.0f;
            final float centerY8 = mContainer8.getHeight() / 2.0f;
            Rotate3dAnimation rotation;
            // Second half of card 8 on mContainer8, from 90 back to 0.
            if (mdirection == 0) {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(90, 0, centerX8, centerY8,
                        310.0f, false);
            } else {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(-90, 0, centerX8, centerY8,
                        310.0f, false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());

            mContainer8.startAnimation(rotation);
        }
    }


    /**
     * Card 9's first half on mContainer9; DisplayNextView9 decides whether the chain goes on.
     */
    private void applyRotation9(int position, float start, float end) {
        // 计算中心点
        final float centerX = mContainer9.getWidth() / 2.0f;
        final float centerY = mContainer9.getHeight() / 2.0f;
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        rotation.setDuration(200);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView9());

        mContainer9.startAnimation(rotation);
    }

    /**
     * Card 9's listener. In a round it wraps to card 1 through applyRotation; in the intro it
     * starts no further flip and sets click instead, which ends the intro.
     */
    private final class DisplayNextView9 implements Animation.AnimationListener {
        @Override
        public void onAnimationEnd(Animation animation) {
            mContainer9.post(new SwapViews9(-0));
            if (start == true) {
                tag++;//变换第一次，第二次，递增1次
                if (tag == 1) {
                    // The wrap from card 9 to card 1 is what lets a ring that starts at any card
                    // still cover all nine.
                    applyRotation(-0, 0, -90);
                    Glide.with(CiShuLuckyActivity.this).load(zhongjiangBean.getAward_image())
                            .override(200, 200)
                            .into(iv_9);
                } else if (tag < 9) {
                    // Card 9 reached at tag 4, after tapping card 6, loads list index 2.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_9);
                    applyRotation(-0, 0, -90);
                } else if (tag == 9) {
                /*刚开始list里面有八个值/每次抽奖循环结束时，list里面都会有八个值了，又加了那个，9个了*/
                    list.add(zhongjiangBean);
                    Log.e("listsizei", list.size() + "=====" + String.valueOf(list));
                    // Card 9 is last in the ring when card 1 was tapped; it shows entry 7 and ends
                    // the round.
                    Glide.with(CiShuLuckyActivity.this).load(list.get(tag - 2).getAward_image())
                            .override(200, 200)
                            .into(iv_9);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            } else {
                // From here on, onViewClicked accepts taps, roughly 3000 ms after the images were
                // queued: 1000 ms of delay, nine first halves 200 ms apart, and a final 200 ms.
                click = true;
                iv_9.setImageResource(R.mipmap.cbx);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

    }


    /**
     * 执行后半段旋转动画
     */
    private final class SwapViews9 implements Runnable {
        private final int mdirection;

        public SwapViews9(int mdirection) {
            this.mdirection = mdirection;

        }

        @Override
        public void run() {
            // 计算中心点
            final float centerX9 = mContainer9.getWidth() / 2.0f;
            final float centerY9 = mContainer9.getHeight() / 2.0f;
            Rotate3dAnimation rotation;
            // Second half of card 9 on mContainer9, from 90 back to 0.
            if (mdirection == 0) {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(90, 0, centerX9, centerY9,
                        310.0f, false);
            } else {
                // 创建第二段旋转动画
                rotation = new Rotate3dAnimation(-90, 0, centerX9, centerY9,
                        310.0f, false);
            }
            rotation.setDuration(200);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());

            mContainer9.startAnimation(rotation);
        }
    }

    /**
     * Shows the pop_bunengchoujiang layout as a full-screen popup. llBeij closes the whole
     * activity, while tvOk dismisses only the popup.
     */
    private void setwucisu() {
        mpopview = LayoutInflater.from(CiShuLuckyActivity.this).inflate(R.layout.pop_bunengchoujiang, null);

        // Full width and height and focusable, so the popup takes key input while it is shown.
        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable is set along with the content view.
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        // Anchored to iv_1's window, centred and moved 1000 px down from the centre.
        mPopupWindow.showAtLocation(iv_1, Gravity.CENTER, 0, 1000);
        RelativeLayout bj = (RelativeLayout) mpopview.findViewById(R.id.rl_pop_bunengchoujiang_beij);
        TextView tvOk = (TextView) mpopview.findViewById(R.id.tv_pop_bunengchoujiang_ok);
        LinearLayout llBeij = (LinearLayout) mpopview.findViewById(R.id.ll_pop_bunengchoujiang_beij);
        // A tap here finishes the activity, not just the popup.
        llBeij.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Dismisses the popup and leaves the screen as it was.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }
}

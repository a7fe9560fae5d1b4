/*
 * Shows the post-purchase screen with a nine-card prize draw. initView loads the card containers
 * and result animations, then initDatas reads the order and payment from Application, fills the
 * draw counters from the server and starts an auto-scrolling winners list, while chushihua fetches
 * the award list into list. A card tap goes through zongcihu, which checks the remaining draws, to
 * startlucky, which asks the server for the result and then turns the cards one after another.
 * Each applyRotationN listener changes its card's image at the end of the first half-turn, posts
 * SwapViewsN for the return turn and starts the next card, with the shared counter tag choosing
 * the image and when the result panels appear. onViewClicked1 handles the result, rules and points
 * panels and resets the grid for another draw.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.Utils.Rotate3dAnimation;
import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.adapter.PayLuckListAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.LuckBean;
import com.melrolio.app.javashop.model.LuckyListBean;
import com.melrolio.app.javashop.model.LuckyingBean;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 支付成功界面
 */
public class PaySucessActivity extends BaseActivity {
    /**
     * The nine cards of the draw grid. Each click reaches onViewClicked(View), and startlucky
     * disables all of them while a draw runs.
     */
    @Bind(R.id.iv_paysucess_activity_1)
    ImageView iv_1;
    @Bind(R.id.iv_paysucess_activity_2)
    ImageView iv_2;
    @Bind(R.id.iv_paysucess_activity_3)
    ImageView iv_3;
    @Bind(R.id.iv_paysucess_activity_4)
    ImageView iv_4;
    @Bind(R.id.iv_paysucess_activity_5)
    ImageView iv_5;
    @Bind(R.id.iv_paysucess_activity_6)
    ImageView iv_6;
    @Bind(R.id.iv_paysucess_activity_7)
    ImageView iv_7;
    @Bind(R.id.iv_paysucess_activity_8)
    ImageView iv_8;
    @Bind(R.id.iv_paysucess_activity_9)
    ImageView iv_9;
    /**
     * rl_jieguo and rl_jieguobeij are the result panel and its backdrop. They stay hidden until
     * the turning sequence reaches its ninth step, then play alphaAnimation and jianbianAnimation;
     * the again button hides them.
     */
    @Bind(R.id.rl_paysucess_activity_jieguo)
    RelativeLayout rl_jieguo;
    @Bind(R.id.rl_paysucess_activity_jieguobeij)
    RelativeLayout rl_jieguobeij;
    /**
     * Button under the result. startlucky sets its text from award_type (one text for type 0,
     * another for every other type), and clicking it resets the grid.
     */
    @Bind(R.id.rl_paysucess_activity_again)
    TextView rl_gain;
    /**
     * Panel shown when the server reports no draws left; its two text views either close it or
     * move on to LuckyActivity.
     */
    @Bind(R.id.rl_paysucess_activity_jifen)
    RelativeLayout rl_jifen;
    /**
     * tv_jianping gets the award name and iv_zhongjiang the award image, both set in startlucky
     * before any card turns.
     */
    @Bind(R.id.tv_paysucess_activity_zhognjiang)
    TextView tv_jianping;
    @Bind(R.id.iv_paysucess_activity_zhognjiang)
    ImageView iv_zhongjiang;
    /**
     * Panel whose visibility is kept in the choujiangvisible preference: it shows until it is
     * clicked once.
     */
    @Bind(R.id.rl_paysucess_activity_choujiang)
    RelativeLayout rl_choujiang;
    /**
     * Per-order count from the lotterycount request; negative values are shown as 0.
     */
    @Bind(R.id.tv_paysucess_activity_cishu)
    TextView tv_cishu;
    /**
     * Clicking this image restarts the whole screen through the no-argument onViewClicked.
     */
    @Bind(R.id.iv_paysucess_activity_choujiang)
    ImageView iv_choujiang;
    /**
     * Shows cishu, the remaining draws. It is set when the count is fetched and again after each
     * accepted draw.
     */
    @Bind(R.id.tv_paysucess_activity_zongcishu)
    TextView tv_zongcishu;
    /**
     * Winners list, filled by initDatas and moved by scrollRunnable.
     */
    @Bind(R.id.lv_paysucess_activity_list)
    RecyclerView lv_list;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;

    /**
     * Containers that are turned during the draw. mContainerN is rotated while iv_N gets its new
     * image. They are looked up in initView, and applyRotationN reads their sizes, so no turn may
     * start before initView.
     */
    ViewGroup mContainer,mContainer2,mContainer3,mContainer4,mContainer5,mContainer6,mContainer7,mContainer8,mContainer9;
    /**
     * Loaded from resources in initView and played on the two result panels at the ninth step.
     */
    Animation alphaAnimation;
    Animation jianbianAnimation;
    /**
     * Copy of the winning award, taken out of list before shuffling. It goes on the tapped card at
     * step 1 and is appended back to list at step 9, so list regains its earlier size.
     */
    LuckBean.DataBean zhongjiangBean;
    /**
     * type and lastid come from the last accepted draw and are used by the again button. cishu is
     * the remaining draws from the server, decremented locally on each accepted draw. tag counts
     * finished half-turns in the current sequence, from 0 up to 9.
     */
    private int type,lastid,cishu,tag;
    private String name,image,win_time,lottery_type;
    /**
     * Read from Application in initDatas. order must be present there, because its order id is
     * used straight away for the lotterycount request. Both are put back before the screen
     * restarts itself.
     */
    private Order order = null;
    private Payment.DataBean.PaymentBean payment = null;
    private List<LuckyListBean.DataBean.ResultBean> luckylist;
    /**
     * Created while the activity is constructed on the main thread, so scrollRunnable runs on the
     * UI thread, where lv_list may be touched.
     */
    private Handler mHandler = new Handler();
    private int oldItem = 0;
    /**
     * Set true by an accepted draw. While it is true, each turn listener advances tag and places
     * an award image; otherwise the listener resets the card to cbx.
     */
    private boolean start=false;
    private PayLuckListAdapter adapter;
    private boolean click=false;
    /**
     * Keeps zongcihu to one remaining-draws request at a time; both callbacks clear it.
     */
    private boolean counting=false;
    /**
     * Award list from chushihua. It is null until that request succeeds, and zongcihu re-requests
     * it while it is null.
     */
    private List<LuckBean.DataBean> list;
    LinearLayoutManager layoutManager;
    @Override
    protected int getLay() {
        return R.layout.activity_checkout_success;
    }

    @Override
    protected void initData() {
    }

    public void initViewOper() {
    }

    @Override
    protected void initView() {
        // Shows the choujiang panel only while the stored value is null or empty. Clicking the
        // panel stores a non-empty value, so it stays hidden on later visits.
        String stringValue = BenSharedPreferences.getInstance(this).getStringValue("choujiangvisible");
        if (stringValue==null||stringValue.isEmpty()){
            rl_choujiang.setVisibility(View.VISIBLE);
        }else {
            rl_choujiang.setVisibility(View.GONE);
        }
        // Looked up with findViewById rather than bound fields. The turn code reads their width
        // and height, so they must be laid out before a card is tapped.
        mContainer = (ViewGroup) findViewById(R.id.ll_paysucess_activity);
        mContainer2 = (ViewGroup) findViewById(R.id.ll_paysucess_activity2);
        mContainer3 = (ViewGroup) findViewById(R.id.ll_paysucess_activity3);
        mContainer4 = (ViewGroup) findViewById(R.id.ll_paysucess_activity4);
        mContainer5 = (ViewGroup) findViewById(R.id.ll_paysucess_activity5);
        mContainer6 = (ViewGroup) findViewById(R.id.ll_paysucess_activity6);
        mContainer7 = (ViewGroup) findViewById(R.id.ll_paysucess_activity7);
        mContainer8 = (ViewGroup) findViewById(R.id.ll_paysucess_activity8);
        mContainer9 = (ViewGroup) findViewById(R.id.ll_paysucess_activity9);
        alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.suofang);
        jianbianAnimation = AnimationUtils.loadAnimation(this, R.anim.jianbian);
            // init runs before chushihua, so the order is read and the counter requests go out
            // before the award request. No request waits for another's reply.
            init();
            chushihua();
    }

    private void chushihua() {
        List<ImageView> imageViewList = new ArrayList<ImageView>();
        imageViewList.add(iv_1);
        imageViewList.add(iv_2);
        imageViewList.add(iv_3);
        imageViewList.add(iv_4);
        imageViewList.add(iv_5);
        imageViewList.add(iv_6);
        imageViewList.add(iv_7);
        imageViewList.add(iv_8);
        imageViewList.add(iv_9);
        // Asks for the award list. On success list becomes the reply's data; on failure list keeps
        // its old value (null at first), so the next card tap calls this method again.
        DataUtils.award(1, new DataUtils.Get<LuckBean>() {
            @Override
            public void Success(LuckBean bean) {
                list = bean.getData();
                for (int i=0;i<list.size();i++){
                }
            }
            @Override
            public void Errors(Throwable e) {
            }
        });
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    /**
     * Reads order and payment with Application.get, sets the title bar and starts two independent
     * chains: lotterycount followed by lotterynumber for the counters, and luckylist for the
     * winners list.
     */
    public void initDatas(){
        order = (Order) Application.get("order", true);
        payment = (Payment.DataBean.PaymentBean) Application.get("payment", true);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("购买成功");
        // lotterynumber is requested only after lotterycount succeeds. If lotterycount fails,
        // cishu keeps its default of 0 and tv_zongcishu is not set until a card is tapped.
        DataUtils.lotterycount(order.getData().getOrder().getOrder_id(), new DataUtils.Get<LuckyingBean>() {
            @Override
            public void Success(LuckyingBean bean) {
                int lotterycount = bean.getData().getLotterycount();
                // Zero and positive counts are shown as they are, for example 2 shows 2; a count
                // of -1 shows 0.
                if (lotterycount>=0){
                    tv_cishu.setText(lotterycount+"");
                }else {
                    tv_cishu.setText("0");
                }
                DataUtils.lotterynumber(new DataUtils.Get<LuckyingBean>() {
                    @Override
                    public void Success(LuckyingBean bean) {
                        cishu = bean.getData().getLotteryNumber();
                        // A count of 3 shows 3次; a negative count shows a bare 0 without the
                        // suffix.
                        if (cishu>=0){
                            tv_zongcishu.setText(cishu+"次");
                        }else {
                            tv_zongcishu.setText("0");
                        }
                    }
                    @Override
                    public void Errors(Throwable e) {
                    }
                });
            }
            @Override
            public void Errors(Throwable e) {
            }
        });
        DataUtils.luckylist(1, 1, 30, new DataUtils.Get<LuckyListBean>() {
            @Override
            public void Success(LuckyListBean bean) {
                luckylist = bean.getData().getResult();

                // Adapter and scroll loop are set up only when the reply has at least one entry.
                // An empty or null result leaves lv_list without an adapter, and scrollRunnable is
                // never started.
                if (luckylist != null && luckylist.size() != 0) {
                    adapter = new PayLuckListAdapter(luckylist,PaySucessActivity.this);
                    // A one-column grid, so the entries stack vertically.
                    GridLayoutManager manager = new GridLayoutManager(PaySucessActivity.this,1);
                    layoutManager = new LinearLayoutManager(PaySucessActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    lv_list.setLayoutManager(manager);
                    lv_list.setAdapter(adapter);
                    // The first scroll step comes after one second; scrollRunnable then
                    // reschedules itself.
                    mHandler.postDelayed(scrollRunnable, 1000);//开始滚动
                }
            }
            @Override
            public void Errors(Throwable e) {
            }
        });
    }

    /**
     * Exit from the title bar. onBackPressed is overridden, so the system back key does not close
     * the screen.
     */
    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }

    /**
     * Restarts the screen. order and payment are stored again under the keys initDatas reads, a
     * fresh PaySucessActivity is started and this one finishes. The new instance then requests its
     * counters, awards and winners anew.
     */
    @OnClick(R.id.iv_paysucess_activity_choujiang)
    public void onViewClicked() {
        Application.put("order", order);
        Application.put("payment", payment);
        startActivity(PaySucessActivity.class);
        finish();
    }

    /**
     * Maps each card id to its grid position 1 to 9 and passes that on. The position chooses which
     * card's turn starts the sequence.
     */
    @OnClick({R.id.iv_paysucess_activity_1, R.id.iv_paysucess_activity_2, R.id.iv_paysucess_activity_3, R.id.iv_paysucess_activity_4, R.id.iv_paysucess_activity_5, R.id.iv_paysucess_activity_6, R.id.iv_paysucess_activity_7, R.id.iv_paysucess_activity_8, R.id.iv_paysucess_activity_9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_paysucess_activity_1:
                zongcihu(1);
                break;
            case R.id.iv_paysucess_activity_2:
                zongcihu(2);
                break;
            case R.id.iv_paysucess_activity_3:
                zongcihu(3);
                break;
            case R.id.iv_paysucess_activity_4:
                zongcihu(4);
                break;
            case R.id.iv_paysucess_activity_5:
                zongcihu(5);
                break;
            case R.id.iv_paysucess_activity_6:
                zongcihu(6);

                break;
            case R.id.iv_paysucess_activity_7:
                zongcihu(7);
                break;
            case R.id.iv_paysucess_activity_8:
                zongcihu(8);
                break;
            case R.id.iv_paysucess_activity_9:
                zongcihu(9);
                break;
        }
    }

  /**
   * Checks before a draw. Without an award list it only re-requests the list and returns, so that
   * tap starts no draw; a tap during a running count request is dropped too.
   */
  private void zongcihu(final int position){
      if (list==null){
          chushihua();
          return;
      }
      if (counting){
          return;
      }
      counting=true;
      DataUtils.lotterynumber(new DataUtils.Get<LuckyingBean>() {
          @Override
          public void Success(LuckyingBean bean) {
              counting=false;
              cishu=bean.getData().getLotteryNumber();
              // Above 0 starts the draw on the tapped card. For example, a reply of 3 shows 3次 at
              // once, and 2次 once startlucky's draw is accepted. At 0 or below, the no-draws panel
              // opens instead.
              if (cishu>0){
                  startlucky(position);
                  tv_zongcishu.setText(cishu+"次");
              }else {
                  rl_jifen.setVisibility(View.VISIBLE);
                  tv_zongcishu.setText("0");
              }
          }

          @Override
          public void Errors(Throwable e) {
              counting=false;
          }
      });
  }



    /**
     * All nine cards are disabled so a second draw cannot start while cards are turning. The
     * "again" button re-enables them, as does a failed or refused draw request.
     */
    private void startlucky(final int num){
        iv_1.setEnabled(false);
        iv_2.setEnabled(false);
        iv_3.setEnabled(false);
        iv_4.setEnabled(false);
        iv_7.setEnabled(false);
        iv_8.setEnabled(false);
        iv_9.setEnabled(false);
        iv_5.setEnabled(false);
        iv_6.setEnabled(false);

        // Calls the draw API. A result of 1 is an accepted draw; any other result counts as
        // refused and shows the server message.
        DataUtils.lottery(1, new DataUtils.Get<LuckyingBean>() {
            @Override
            public void Success(LuckyingBean bean) {
                if (bean.getResult()==1){
                    cishu--;
                    tv_zongcishu.setText(cishu+"次");
                    if (bean.getData().getAward_type()==0){
                        rl_gain.setText("再抽一次");
                    }else {
                        rl_gain.setText("立即领取");
                    }
                    // Kept for the again button, which opens the address screen when type is 1.
                    type=bean.getData().getAward_type();
                    lastid=bean.getData().getLastId();
                    name=bean.getData().getAward_name();
                    image =bean.getData().getAward_image();
                    win_time=bean.getData().getWin_time();
                    lottery_type=bean.getData().getLottery_type();
                    tv_jianping.setText(name);
                    start=true;
                    for (int i=0;i<list.size();i++){
                        Log.e("listsize",list.get(i).getAward_id()+"===="+list.size());
                    }
                    // Finds the award with the drawn id, shows its image at 200 by 200 pixels in
                    // the result panel, copies it into zhongjiangBean and removes it from list.
                    // The remainder then holds only the other awards, for the other cards.
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).getAward_id()==bean.getData().getAward_id()){
                            Glide.with(PaySucessActivity.this).load(list.get(i).getAward_image()).override(200,200).into(iv_zhongjiang);
                                 zhongjiangBean = new LuckBean.DataBean();
                                 zhongjiangBean.setAward_id(list.get(i).getAward_id());
                                 zhongjiangBean.setAward_image(list.get(i).getAward_image());
                                 zhongjiangBean.setAward_name(list.get(i).getAward_name());
                                  list.remove(i);

                        }
                    }
                    // Shuffling gives the non-winning cards the remaining awards in random order;
                    // tag restarts at 0 for the new sequence.
                    Collections.shuffle(list);
                    tag=0;
                    // Starts with the tapped card, and the listeners pass control round the grid
                    // from 1 to 9 and back to 1. Example: tapping 3 turns card 3 (winner, tag 1),
                    // cards 4 to 9 (list[0] to list[5]), card 1 (list[6]) and finally card 2 (tag
                    // 9, list[7]).
                    if (num==1){
                        applyRotation( 0, 0,-90);
                    }else if (num==2){
                        applyRotation2(0,0,-90);
                    }else if (num==3){
                        applyRotation3(0,0,-90);
                    }else if (num==4){
                        applyRotation4(0,0,-90);
                    }else if (num==5){
                        applyRotation5(0,0,-90);
                    }else if (num==6){
                        applyRotation6(0,0,-90);
                    }else if (num==7){
                        applyRotation7(0,0,-90);
                    }else if (num==8){
                        applyRotation8(0,0,-90);
                    }else if (num==9){
                        applyRotation9(0,0,-90);
                    }
                }else {
                    enableCells();
                    toastL(bean.getMessage()+"");
                }
            }
            @Override
            public void Errors(Throwable e) {
                enableCells();
                toastL(""+e.getMessage());
            }
        });
    }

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
     * First half-turn of card 1. Builds a Rotate3dAnimation from start to end about the
     * container's centre, runs it for 200 ms with acceleration and keeps the end state, so the
     * card stays turned until SwapViews runs.
     */
    private void applyRotation(int position, float start, float end) {
        final float centerX = mContainer.getWidth() / 2.0f;
        final float centerY = mContainer.getHeight() / 2.0f;
        Rotate3dAnimation r1;
        r1 = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        r1.setDuration(200);
        r1.setFillAfter(true);
        r1.setInterpolator(new AccelerateInterpolator());
        r1.setAnimationListener(new DisplayNextView());
        mContainer.startAnimation(r1);
    }

    /**
     * Step logic for card 1. The same pattern repeats in DisplayNextView2 to 9, each handing on to
     * the next card.
     */
    private final class DisplayNextView implements Animation.AnimationListener {
        public void onAnimationStart(Animation animation) {
        }
        public void onAnimationEnd(Animation animation) {
            // Posting the return turn lets it start after this callback has finished, on the UI
            // thread.
            mContainer.post(new SwapViews(0));
            // tag counts this half-turn. At 1 the card is the tapped one and gets the winning
            // image; at 2 to 8 it takes list[tag-2] and starts card 2; at 9 the sequence ends.
            if (start) {
                tag++;
            if (tag == 1) {
                applyRotation2(0,0,-90);
                        Glide.with(PaySucessActivity.this).load(zhongjiangBean.getAward_image()).override(200,200).into(iv_1);
            } else {
                if (tag<9){
                    // Over steps 2 to 8, tag-2 covers indices 0 to 6, so list needs at least seven
                    // entries here and eight by step 9.
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_1);
                    applyRotation2(0,0,-90);
                }else if (tag==9){
                    // Adds the winner back before reading index 7, so list is back to its size
                    // before the draw. The result panels then appear, and no further card is
                    // started.
                    list.add(zhongjiangBean);
                    Log.e("listsizei",list.size()+"====="+list.size());
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_1);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);
                }
            }
            } else {
                // With start false, the card is reset to cbx and the sweep moves on to card 2
                // without changing tag.
                applyRotation2(0,0,-90);
                iv_1.setImageResource(R.mipmap.cbx);


            }

        }

        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Return half-turn: once the card image has been changed, turns the container back to 0 with
     * deceleration over 200 ms. Direction 0, the only value passed in this class, starts from 90;
     * any other value starts from -90.
     */
    private final class SwapViews implements Runnable {
        private final int mdirection;
        public SwapViews(int mpostion) {
            this.mdirection = mpostion;
        }
        public void run() {
            final float centerX = mContainer.getWidth() / 2.0f;
            final float centerY = mContainer.getHeight() / 2.0f;
            Rotate3dAnimation r;
            if (mdirection == 0) {
                r = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,false);
            } else {
                r=new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,false);
            }
            r.setDuration(200);
            r.setFillAfter(true);
            r.setInterpolator(new DecelerateInterpolator());
            mContainer.startAnimation(r);
        }
    }

    /**
     * First half-turn of card 2, built the same way as card 1's on mContainer2.
     */
    private void applyRotation2(int position, float start, float end) {
        final float centerX = mContainer2.getWidth() / 2.0f;
        final float centerY = mContainer2.getHeight() / 2.0f;
        Rotate3dAnimation r1;
        r1 = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        r1.setDuration(200);
        r1.setFillAfter(true);
        r1.setInterpolator(new AccelerateInterpolator());
        r1.setAnimationListener(new DisplayNextView2());
        mContainer2.startAnimation(r1);
    }

    /**
     * Card 2's step logic, loading into iv_2 and handing on to card 3.
     */
    private final class DisplayNextView2 implements Animation.AnimationListener {
        public void onAnimationStart(Animation animation) {
        }
        public void onAnimationEnd(Animation animation) {
            mContainer2.post(new SwapViews2(0));
            if (start){
                tag++;
            if (tag == 1) {
                Glide.with(PaySucessActivity.this).load(zhongjiangBean.getAward_image()).override(200,200).into(iv_2);
                applyRotation3(0,0,-90);
            } else {
                if (tag<9){
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_2);
                    applyRotation3(0,0,-90);
                }else if (tag==9){
                    list.add(zhongjiangBean);
                    Log.e("listsizei",list.size()+"====="+String.valueOf(list));
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_2);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);

                }
            }
            } else {
                applyRotation3(0,0,-90);
                iv_2.setImageResource(R.mipmap.cbx);

            }
        }
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Return half-turn for mContainer2.
     */
    private final class SwapViews2 implements Runnable {
        private final int mdirection;
        public SwapViews2(int mpostion) {
            this.mdirection = mpostion;
        }
        public void run() {
            final float centerX = mContainer2.getWidth() / 2.0f;
            final float centerY = mContainer2.getHeight() / 2.0f;
            Rotate3dAnimation r;
            if (mdirection == 0) {
                r = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,false);
            } else {
                r=new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,false);
            }
            r.setDuration(200);
            r.setFillAfter(true);
            r.setInterpolator(new DecelerateInterpolator());
            mContainer2.startAnimation(r);
        }
    }

    /**
     * First half-turn of card 3 on mContainer3.
     */
    private void applyRotation3(int position, float start, float end) {
        final float centerX = mContainer3.getWidth() / 2.0f;
        final float centerY = mContainer3.getHeight() / 2.0f;
        Rotate3dAnimation r1;
        r1 = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        r1.setDuration(200);
        r1.setFillAfter(true);
        r1.setInterpolator(new AccelerateInterpolator());
        r1.setAnimationListener(new DisplayNextView3());
        mContainer3.startAnimation(r1);
    }

    /**
     * Card 3's step logic, loading into iv_3 and handing on to card 4.
     */
    private final class DisplayNextView3 implements Animation.AnimationListener {
        public void onAnimationStart(Animation animation) {
        }
        public void onAnimationEnd(Animation animation) {
            mContainer3.post(new SwapViews3(0));
            if (start){
                tag++;
            if (tag == 1) {
                Glide.with(PaySucessActivity.this).load(zhongjiangBean.getAward_image()).override(200,200).into(iv_3);
                applyRotation4(0,0,-90);

            } else {
                if (tag<9){
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_3);
                    applyRotation4(0,0,-90);
                }else if (tag==9){
                    list.add(zhongjiangBean);
                    Log.e("listsizei",list.size()+"====="+String.valueOf(list));
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_3);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);

                }
            }
            } else {
                applyRotation4(0,0,-90);
                iv_3.setImageResource(R.mipmap.cbx);

            }
        }
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Return half-turn for mContainer3.
     */
    private final class SwapViews3 implements Runnable {
        private final int mdirection;
        public SwapViews3(int mpostion) {
            this.mdirection = mpostion;
        }
        public void run() {
            final float centerX = mContainer3.getWidth() / 2.0f;
            final float centerY = mContainer3.getHeight() / 2.0f;
            Rotate3dAnimation r;
            if (mdirection == 0) {
                r = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,false);
            } else {
                r=new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,false);
            }
            r.setDuration(200);
            r.setFillAfter(true);
            r.setInterpolator(new DecelerateInterpolator());
            mContainer3.startAnimation(r);
        }
    }

    /**
     * First half-turn of card 4 on mContainer4.
     */
    private void applyRotation4(int position, float start, float end) {
        final float centerX = mContainer4.getWidth() / 2.0f;
        final float centerY = mContainer4.getHeight() / 2.0f;
        Rotate3dAnimation r1;
        r1 = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        r1.setDuration(200);
        r1.setFillAfter(true);
        r1.setInterpolator(new AccelerateInterpolator());
        r1.setAnimationListener(new DisplayNextView4());
        mContainer4.startAnimation(r1);
    }

    /**
     * Card 4's step logic, loading into iv_4 and handing on to card 5.
     */
    private final class DisplayNextView4 implements Animation.AnimationListener {
        public void onAnimationStart(Animation animation) {
        }
        public void onAnimationEnd(Animation animation) {
            mContainer4.post(new SwapViews4(0));
            if (start){
                tag++;
            if (tag == 1) {
                Glide.with(PaySucessActivity.this).load(zhongjiangBean.getAward_image()).override(200,200).into(iv_4);
                applyRotation5(0,0,-90);

            } else {
                if (tag<9){
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_4);
                    applyRotation5(0,0,-90);
                }else if (tag==9){
                    list.add(zhongjiangBean);
                    Log.e("listsizei",list.size()+"====="+String.valueOf(list));
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_4);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);

                }
            }
            } else {
                applyRotation5(0,0,-90);
                iv_4.setImageResource(R.mipmap.cbx);

            }
        }
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Return half-turn for mContainer4.
     */
    private final class SwapViews4 implements Runnable {
        private final int mdirection;
        public SwapViews4(int mpostion) {
            this.mdirection = mpostion;
        }
        public void run() {
            final float centerX = mContainer4.getWidth() / 2.0f;
            final float centerY = mContainer4.getHeight() / 2.0f;
            Rotate3dAnimation r;
            if (mdirection == 0) {
                r = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,false);
            } else {
                r=new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,false);
            }
            r.setDuration(200);
            r.setFillAfter(true);
            r.setInterpolator(new DecelerateInterpolator());
            mContainer4.startAnimation(r);
        }
    }

    /**
     * First half-turn of card 5 on mContainer5.
     */
    private void applyRotation5(int position, float start, float end) {
        final float centerX = mContainer5.getWidth() / 2.0f;
        final float centerY = mContainer5.getHeight() / 2.0f;
        Rotate3dAnimation r1;
        r1 = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        r1.setDuration(200);
        r1.setFillAfter(true);
        r1.setInterpolator(new AccelerateInterpolator());
        r1.setAnimationListener(new DisplayNextView5());
        mContainer5.startAnimation(r1);
    }

    /**
     * Card 5's step logic, loading into iv_5 and handing on to card 6.
     */
    private final class DisplayNextView5 implements Animation.AnimationListener {
        public void onAnimationStart(Animation animation) {
        }
        public void onAnimationEnd(Animation animation) {
            mContainer5.post(new SwapViews5(0));
            if (start){
                tag++;
            if (tag == 1) {
                Glide.with(PaySucessActivity.this).load(zhongjiangBean.getAward_image()).override(200,200).into(iv_5);
                applyRotation6(0,0,-90);

            } else {
                if (tag<9){
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_5);
                    applyRotation6(0,0,-90);
                }else if (tag==9){
                    list.add(zhongjiangBean);
                    Log.e("listsizei",list.size()+"====="+String.valueOf(list));
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_5);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);

                }
            }
            } else {
                applyRotation6(0,0,-90);
                iv_5.setImageResource(R.mipmap.cbx);

            }
        }
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Return half-turn for mContainer5.
     */
    private final class SwapViews5 implements Runnable {
        private final int mdirection;
        public SwapViews5(int mpostion) {
            this.mdirection = mpostion;
        }
        public void run() {
            final float centerX = mContainer5.getWidth() / 2.0f;
            final float centerY = mContainer5.getHeight() / 2.0f;
            Rotate3dAnimation r;
            if (mdirection == 0) {
                r = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,false);
            } else {
                r=new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,false);
            }
            r.setDuration(200);
            r.setFillAfter(true);
            r.setInterpolator(new DecelerateInterpolator());
            mContainer5.startAnimation(r);
        }
    }

    /**
     * First half-turn of card 6 on mContainer6.
     */
    private void applyRotation6(int position, float start, float end) {
        final float centerX = mContainer6.getWidth() / 2.0f;
        final float centerY = mContainer6.getHeight() / 2.0f;
        Rotate3dAnimation r1;
        r1 = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        r1.setDuration(200);
        r1.setFillAfter(true);
        r1.setInterpolator(new AccelerateInterpolator());
        r1.setAnimationListener(new DisplayNextView6());
        mContainer6.startAnimation(r1);
    }

    /**
     * Card 6's step logic, loading into iv_6 and handing on to card 7.
     */
    private final class DisplayNextView6 implements Animation.AnimationListener {
        public void onAnimationStart(Animation animation) {
        }
        public void onAnimationEnd(Animation animation) {
            mContainer6.post(new SwapViews6(0));
            if (start){
                tag++;
            if (tag == 1) {
                Glide.with(PaySucessActivity.this).load(zhongjiangBean.getAward_image()).override(200,200).into(iv_6);
                applyRotation7(0,0,-90);
            } else {
                if (tag<9){
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_6);
                    applyRotation7(0,0,-90);
                }else if (tag==9){
                    list.add(zhongjiangBean);
                    Log.e("listsizei",list.size()+"====="+String.valueOf(list));
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_6);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);

                }
            }
            } else {
                applyRotation7(0,0,-90);
                iv_6.setImageResource(R.mipmap.cbx);

            }
        }
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Return half-turn for mContainer6.
     */
    private final class SwapViews6 implements Runnable {
        private final int mdirection;
        public SwapViews6(int mpostion) {
            this.mdirection = mpostion;
        }
        public void run() {
            final float centerX = mContainer6.getWidth() / 2.0f;
            final float centerY = mContainer6.getHeight() / 2.0f;
            Rotate3dAnimation r;
            if (mdirection == 0) {
                r = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,false);
            } else {
                r=new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,false);
            }
            r.setDuration(200);
            r.setFillAfter(true);
            r.setInterpolator(new DecelerateInterpolator());
            mContainer6.startAnimation(r);
        }
    }

    /**
     * First half-turn of card 7 on mContainer7.
     */
    private void applyRotation7(int position, float start, float end) {
        final float centerX = mContainer7.getWidth() / 2.0f;
        final float centerY = mContainer7.getHeight() / 2.0f;
        Rotate3dAnimation r1;
        r1 = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        r1.setDuration(200);
        r1.setFillAfter(true);
        r1.setInterpolator(new AccelerateInterpolator());
        r1.setAnimationListener(new DisplayNextView7());
        mContainer7.startAnimation(r1);
    }

    /**
     * Card 7's step logic, loading into iv_7 and handing on to card 8.
     */
    private final class DisplayNextView7 implements Animation.AnimationListener {
        public void onAnimationStart(Animation animation) {
        }
        public void onAnimationEnd(Animation animation) {
            mContainer7.post(new SwapViews7(0));
            if (start){
                tag++;
            if (tag == 1) {
                Glide.with(PaySucessActivity.this).load(zhongjiangBean.getAward_image()).override(200,200).into(iv_7);
                applyRotation8(0,0,-90);

            } else {
                if (tag<9){
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_7);
                    applyRotation8(0,0,-90);
                }else if (tag==9){
                    list.add(zhongjiangBean);
                    Log.e("listsizei",list.size()+"====="+String.valueOf(list));
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_7);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);

                }
            }
            } else {
                applyRotation8(0,0,-90);
                iv_7.setImageResource(R.mipmap.cbx);

            }
        }
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Return half-turn for mContainer7.
     */
    private final class SwapViews7 implements Runnable {
        private final int mdirection;
        public SwapViews7(int mpostion) {
            this.mdirection = mpostion;
        }
        public void run() {
            final float centerX = mContainer7.getWidth() / 2.0f;
            final float centerY = mContainer7.getHeight() / 2.0f;
            Rotate3dAnimation r;
            if (mdirection == 0) {
                r = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,false);
            } else {
                r=new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,false);
            }
            r.setDuration(200);
            r.setFillAfter(true);
            r.setInterpolator(new DecelerateInterpolator());
            mContainer7.startAnimation(r);
        }
    }

    /**
     * First half-turn of card 8 on mContainer8.
     */
    private void applyRotation8(int position, float start, float end) {
        final float centerX = mContainer8.getWidth() / 2.0f;
        final float centerY = mContainer8.getHeight() / 2.0f;
        Rotate3dAnimation r1;
        r1 = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        r1.setDuration(200);
        r1.setFillAfter(true);
        r1.setInterpolator(new AccelerateInterpolator());
        r1.setAnimationListener(new DisplayNextView8());
        mContainer8.startAnimation(r1);
    }

    /**
     * Card 8's step logic, loading into iv_8 and handing on to card 9.
     */
    private final class DisplayNextView8 implements Animation.AnimationListener {
        public void onAnimationStart(Animation animation) {
        }
        public void onAnimationEnd(Animation animation) {
            mContainer8.post(new SwapViews8(0));
            if (start){
                tag++;
            if (tag == 1) {
                Glide.with(PaySucessActivity.this).load(zhongjiangBean.getAward_image()).override(200,200).into(iv_8);
                applyRotation9(0,0,-90);
            } else {
                if (tag<9){
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_8);
                    applyRotation9(0,0,-90);
                }else if (tag==9){
                    list.add(zhongjiangBean);
                    Log.e("listsizei",list.size()+"====="+String.valueOf(list));
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_8);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);

                }
            }
            } else {
                applyRotation9(0,0,-90);
                iv_8.setImageResource(R.mipmap.cbx);

            }
        }
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Return half-turn for mContainer8.
     */
    private final class SwapViews8 implements Runnable {
        private final int mdirection;
        public SwapViews8(int mpostion) {
            this.mdirection = mpostion;
        }
        public void run() {
            final float centerX = mContainer8.getWidth() / 2.0f;
            final float centerY = mContainer8.getHeight() / 2.0f;
            Rotate3dAnimation r;
            if (mdirection == 0) {
                r = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,false);
            } else {
                r=new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,false);
            }
            r.setDuration(200);
            r.setFillAfter(true);
            r.setInterpolator(new DecelerateInterpolator());
            mContainer8.startAnimation(r);
        }
    }

    /**
     * First half-turn of card 9 on mContainer9.
     */
    private void applyRotation9(int position, float start, float end) {
        final float centerX = mContainer9.getWidth() / 2.0f;
        final float centerY = mContainer9.getHeight() / 2.0f;
        Rotate3dAnimation r1;
        r1 = new Rotate3dAnimation(start, end, centerX, centerY, 310.0f, true);
        r1.setDuration(200);
        r1.setFillAfter(true);
        r1.setInterpolator(new AccelerateInterpolator());
        r1.setAnimationListener(new DisplayNextView9());
        mContainer9.startAnimation(r1);
    }

    /**
     * Card 9 hands on to card 1, closing the ring. In the start-false branch it stops there and
     * sets click instead of starting another card.
     */
    private final class DisplayNextView9 implements Animation.AnimationListener {
        public void onAnimationStart(Animation animation) {
        }
        public void onAnimationEnd(Animation animation) {
            mContainer9.post(new SwapViews9(0));
            if (start){
                tag++;
            if (tag == 1) {
                Glide.with(PaySucessActivity.this).load(zhongjiangBean.getAward_image()).override(200,200).into(iv_9);
                applyRotation( 0, 0,-90);
            } else {
                if (tag<9){
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_9);
                    applyRotation( 0, 0,-90);
                }else if (tag==9){
                    list.add(zhongjiangBean);
                    Log.e("listsizei",list.size()+"====="+String.valueOf(list));
                    Glide.with(PaySucessActivity.this).load(list.get(tag-2).getAward_image()).override(200,200).into(iv_9);
                    rl_jieguo.setVisibility(View.VISIBLE);
                    rl_jieguo.startAnimation(alphaAnimation);
                    rl_jieguobeij.setVisibility(View.VISIBLE);
                    rl_jieguobeij.startAnimation(jianbianAnimation);

                }
            }
            } else {
                click=true;
                iv_9.setImageResource(R.mipmap.cbx);

            }
        }
        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Return half-turn for mContainer9.
     */
    private final class SwapViews9 implements Runnable {
        private final int mdirection;
        public SwapViews9(int mpostion) {
            this.mdirection = mpostion;
        }
        public void run() {
            final float centerX = mContainer9.getWidth() / 2.0f;
            final float centerY = mContainer9.getHeight() / 2.0f;
            Rotate3dAnimation r;
            if (mdirection == 0) {
                r = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,false);
            } else {
                r=new Rotate3dAnimation(-90, 0, centerX, centerY, 310.0f,false);
            }
            r.setDuration(200);
            r.setFillAfter(true);
            r.setInterpolator(new DecelerateInterpolator());
            mContainer9.startAnimation(r);
        }
    }

    /**
     * Scrolls lv_list down 10 pixels every 100 ms, about 100 pixels a second, and reschedules
     * itself each time, so it keeps running until onStop removes it.
     */
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {

            lv_list.scrollBy(0, 10);
            int currVisible = layoutManager.findFirstVisibleItemPosition();//获取当前第一个可见的itemposition
            // Records the first visible position in oldItem when it has changed and is above 0.
            if (currVisible != oldItem&&currVisible>0) {
                oldItem = currVisible;

            }
            mHandler.postDelayed(scrollRunnable, 100);//100毫秒滚动一次


        }

    };

    @Override
    protected void initOper() {

    }
    @Override
    protected void onStop() {
        super.onStop();
        // Stops the scroll loop. In this class, only a new luckylist reply in initDatas posts it
        // again.
        mHandler.removeCallbacks(scrollRunnable);
    }



    @OnClick({R.id.rl_paysucess_activity_choujiang, R.id.rl_paysucess_activity_again, R.id.rl_paysucess_activity_guize, R.id.tv_paysucess_activity_jifenquxiao, R.id.tv_paysucess_activity_jifen})
    public void onViewClicked1(View view) {
        switch (view.getId()) {
            case R.id.rl_paysucess_activity_choujiang:
                // Hides the panel and stores a non-empty preference value, so initView keeps the
                // panel hidden on later visits.
                rl_choujiang.setVisibility(View.GONE);
                BenSharedPreferences.getInstance(this).putValue("choujiangvisible","aaaaaa");
                break;
            case R.id.rl_paysucess_activity_again:
                // Resets for another draw: cards enabled, result panels hidden, tag back to 0 and
                // every card back to cbx. start stays true, so the next sequence again places
                // award images.
                enableCells();
                rl_jieguo.setVisibility(View.GONE);
                rl_jieguobeij.setVisibility(View.GONE);
                tag=0;
                iv_1.setImageResource(R.mipmap.cbx);
                iv_2.setImageResource(R.mipmap.cbx);
                iv_3.setImageResource(R.mipmap.cbx);
                iv_4.setImageResource(R.mipmap.cbx);
                iv_5.setImageResource(R.mipmap.cbx);
                iv_6.setImageResource(R.mipmap.cbx);
                iv_7.setImageResource(R.mipmap.cbx);
                iv_8.setImageResource(R.mipmap.cbx);
                iv_9.setImageResource(R.mipmap.cbx);
                // Type 1 also opens the address screen. It passes lastid as a String under "id",
                // plus the name, image, time and lottery type of the last accepted draw.
                if (type==1){
                    String s = String.valueOf(lastid);
                    Intent intent = new Intent(this, LuckyAddressActivity.class);
                    intent.putExtra("id",s);
                    intent.putExtra("name",name);
                    intent.putExtra("image",image);
                    intent.putExtra("win_time",win_time);
                    intent.putExtra("lottery_type",lottery_type);

                    startActivity(intent);
                }
                break;
            case R.id.rl_paysucess_activity_guize:
                // Opens the rules screen; this screen stays underneath.
                startActivity(ChouJiangGuiZheActivity.class);
                break;
            case R.id.tv_paysucess_activity_jifenquxiao:
                rl_jifen.setVisibility(View.GONE);
                break;
            case R.id.tv_paysucess_activity_jifen:
                // Hides the no-draws panel, opens LuckyActivity and closes this screen.
                rl_jifen.setVisibility(View.GONE);
                startActivity(LuckyActivity.class);
                finish();
                break;
        }
    }


    /**
     * Overridden without calling super, so the system back key leaves the screen open; back_iv,
     * onViewClicked and the jifen link are the ways out.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回键

    }
}

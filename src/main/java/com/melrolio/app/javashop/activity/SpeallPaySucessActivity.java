/*
 * Shows the group-buy payment-success screen. initView takes the order left in Application
 * storage, and title fetches that order's share info by id. The reply fills the goods name,
 * avatar, seat count and a countdown that handler lowers once a second. The share row opens a
 * popup that posts a titled link to Wechat chats or Moments, and two other rows open the group
 * list or the order details and close this screen. The reply writes fields that the countdown and
 * popup then read, and the screen closes itself whenever it stops.
 */
package com.melrolio.app.javashop.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.model.SpeallShareBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

/**
 * 支付成功界面
 */


public class SpeallPaySucessActivity extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.tv_speallpaysucess_time)
    TextView tv_time;
    @Bind(R.id.tv_speallpaysucess_num)
    TextView tv_num;
    @Bind(R.id.tv_speallpaysucess_share)
    TextView tv_share;
    @Bind(R.id.tv_speallpaysucess_back)
    TextView tv_back;
    @Bind(R.id.iv_speallpaysucess_image)
    CircleImageView iv_image;
    @Bind(R.id.tv_speallpaysucess_goodsnane)
    TextView tv_goodsname;
    @Bind(R.id.rl_speallpaysucess_orderdetails)
    RelativeLayout rl_orderdetails;

    private PopupWindow mPopupWindow;
    private View mpopview;
    /**
     * tiem is the countdown value, num the seat count copied into the share popup, and orderId the
     * id given to the order details screen; all three stay 0 until a master entry arrives.
     */
    private int num, tiem,orderId;
    /**
     * Share image, goods name and link from the reply; they stay null until then, so a share sent
     * earlier is built with null values.
     */
    private String goodsname, imageurl, weburl;

    private Order order = null;
    private Payment.DataBean.PaymentBean payment = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
        // Dropping the pending tick keeps handler from updating views after the screen is gone.
        handler.removeMessages(3);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping also closes the screen, for example when the share app comes to the front, so
        // returning afterwards does not come back here.
        finish();
        handler.removeMessages(3);
    }


    @Override
    protected int getLay() {
        return R.layout.activity_speallpaysucess;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("拼团");
        // Both values are read from shared Application storage under fixed keys; only order
        // decides whether the screen stays open.
        order = (Order) Application.get("order", true);
        payment = (Payment.DataBean.PaymentBean) Application.get("payment", true);

        if (order != null) {
            //获取信息；
            title();
        } else {
            finish();
        }

    }

    private void title() {
        // The reply arrives through the DataUtils.Get callback; Success is where the views and the
        // fields used by the popup and countdown get their values.
        DataUtils.speallpaysucess(order.getData().getOrder().getOrder_id(), new DataUtils.Get<SpeallShareBean>() {
            @Override
            public void Success(SpeallShareBean item) {
                // Only entries whose master equals 1 are used. If several match, the last one's
                // values win. If none match, the views keep their layout text and tiem stays 0, so
                // the first tick finds it not above 1 and stops.
                for (int i=0;i<item.getData().size();i++){
                    if (item.getData().get(i).getMaster()==1){
                        tv_goodsname.setText(item.getData().get(i).getGoods_name());
                        Glide.with(SpeallPaySucessActivity.this).load(item.getData().get(i).getFace()).error(R.mipmap.zwt).into(iv_image);
                        tiem=item.getData().get(i).getSurplus();
                        tv_time.setText(DateUtils.formatDuring(tiem));
                        tv_num.setText(item.getData().get(i).getOfpeople()+"");
                        num=item.getData().get(i).getOfpeople();
                        goodsname=item.getData().get(i).getGoods_name();
                        orderId=item.getData().get(i).getOrderIdz();
                        weburl=item.getData().get(i).getShare_url();
                        imageurl=item.getData().get(i).getThumbnail();
                    }
                }
                // The first tick runs one second after the reply. Ticking continues only if tiem
                // is above 1 by then.
                handler.removeMessages(3);
                handler.sendEmptyMessageDelayed(3, 1000);
            }
            // Without share info there is nothing to show or share, so the screen closes.
            @Override
            public void Errors(Throwable e) {
                Log.e("SpeallPaySucess", "share info failed", e);
                toastL(e.getMessage());
                finish();
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    boolean isMask = false;
                    // Worked case: tiem 3 shows 2 and schedules again, then shows 1 and schedules
                    // again, then finds 1 and stops, so the timer never reads 0 and the chain ends
                    // by itself.
                    if (tiem > 1) {
                        tiem = tiem - 1;
                        tv_time.setText(DateUtils.formatDuring(tiem));
                        isMask = true;
                    }
                    if (isMask) {
                        handler.sendEmptyMessageDelayed(3, 1000);
                    }
                    break;
            }
        }
    };


    @Override
    protected void initOper() {

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }


    /**
     * One handler for three rows, told apart by the clicked view's id; the back arrow has its own
     * no-argument method.
     */
    @OnClick({R.id.tv_speallpaysucess_share, R.id.tv_speallpaysucess_back, R.id.rl_speallpaysucess_orderdetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_speallpaysucess_share:
                share(1);
                break;
            case R.id.tv_speallpaysucess_back:
                // Opens the group list and closes this screen, so going back from the list does
                // not return here.
                startActivity(SpellActivity.class);
                finish();
                break;
            case R.id.rl_speallpaysucess_orderdetails:
                // The order id from the reply and a position of 1 are stored under fixed keys
                // before OrderDatailActivity opens; orderId is 0 if no master entry arrived.
                Application.put("orderid",orderId);
                Application.put("position",Integer.valueOf("1"));
                startActivity(OrderDatailActivity.class);
                finish();
                break;
        }
    }


    private void share(int type) {
        // Each tap inflates a new popup and overwrites mPopupWindow; both share rows dismiss
        // whatever popup that field holds.
        mpopview = LayoutInflater.from(this).inflate(R.layout.speall_paysucessshare, null);
        // Full-screen and focusable, so the popup takes touches and key presses while it is shown.
        mPopupWindow = new PopupWindow(mpopview,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.tekephoto_dialog_background));
        mPopupWindow.showAtLocation(tv_back, Gravity.CENTER, 0, 1000);


        // This local tv_num is the popup's own count view and hides the field of the same name.
        // It shows the seats left, and the share titles read it.
        final TextView tv_num = (TextView) mpopview.findViewById(R.id.tv_speallpaysucessshare_num);
        tv_num.setText(num + "");

        LinearLayout ll_pengyouquan = (LinearLayout) mpopview.findViewById(R.id.ll_speallpaysucessshare_weix);
        LinearLayout ll_weix = (LinearLayout) mpopview.findViewById(R.id.ll_speallpaysucessshare_pengyouquan);

        // This row, found by the ll_speallpaysucessshare_weix id, shares to the Wechat chat
        // platform; the other row shares to Moments.
        ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(4);//非常重要：一定要设置分享属性
                sp.setImageUrl(imageurl);
                // The title is built from the popup's count text and the goods name on screen at
                // click time, so it shows whatever those views hold then.
                sp.setTitle("【仅剩"+tv_num.getText().toString()+"个名额】我在优选商城购买了"+tv_goodsname.getText().toString()+"，快来拼单吧");
                sp.setText("优选商城");   //分享文本
                sp.setUrl(weburl);

                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);

                // The listener only logs; success, error and cancel leave the screen unchanged.
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        android.util.Log.e("成功","成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        android.util.Log.e("错误","错误=="+throwable);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        android.util.Log.e("成功",platform+"=="+i);
                    }
                });
                weixin.share(sp);

                // The popup is dismissed right after share is called, without waiting for the
                // listener.
                mPopupWindow.dismiss();
            }
        });

        ll_weix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(4);//非常重要：一定要设置分享属性
                sp.setImageUrl(imageurl);
                sp.setText("优选商城");   //分享文本
                sp.setTitle("【仅剩"+tv_num.getText().toString()+"个名额】我在优选商城购买了"+tv_goodsname.getText().toString()+"，快来拼单吧");
                sp.setUrl(weburl);

                Platform moments = ShareSDK.getPlatform(WechatMoments.NAME);

                moments.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        android.util.Log.e("成功","成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        android.util.Log.e("错误","错误=="+throwable);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        android.util.Log.e("成功",platform+"=="+i);
                    }
                });
                moments.share(sp);
                mPopupWindow.dismiss();
            }
        });
    }
}

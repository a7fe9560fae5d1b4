/*
 * Receives the WeChat SDK's payment result and decides which screen the user sees next. onCreate
 * and onNewIntent pass the launching intent to the IWXAPI, which dispatches to onReq or onResp.
 * onResp turns the result code into a type and message for paymentCallback. On success,
 * paymentCallback rebuilds an Order from the "WechatPay" preferences and branches on a stored
 * "flag". In the default branch it asks the server through DataUtils which success screen to open.
 * Before opening that screen it stores order, payment and typeid in Application and posts sticky
 * EventBus events.
 */
package com.synevia.sgzm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.melrolio.app.javashop.activity.OldPaySucessActivity;
import com.melrolio.app.javashop.activity.PaySucessActivity;
import com.melrolio.app.javashop.activity.SpeallPaySucessActivity;
import com.melrolio.app.javashop.activity.SpeallTiShiActivity;
import com.melrolio.app.javashop.activity.TiShiActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.event.ConfirmOrderEvent;
import com.melrolio.app.javashop.event.UpOrderEvent;
import com.melrolio.app.javashop.model.IsLuckly;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.model.SpeallShareBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no layout of its own: every path through paymentCallback ends by finishing this activity,
 * usually after starting another one.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent depends on onCreate having run
     * first.
     */
    private IWXAPI api;


    /**
     * Incoming requests are ignored; only pay responses lead to any action here.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "onPayFinish, errCode = " + baseResp.errCode);
        // response type 5 is the WeChat pay result
        if (baseResp.getType() == 5) {
            // Maps the result code to a paymentCallback type: 0 becomes type 1 (success), -2
            // becomes type 0 with a cancel message, and any other code becomes type 0 with a retry
            // message.
            switch (baseResp.errCode) {
                case 0:
                    paymentCallback(1, "订单支付成功！");
                    break;
                case -2:
                    paymentCallback(0, "取消支付！");
                    break;
                default:
                    paymentCallback(0, "支付失败，请您重试！");
                    break;
            }
        }
    }


    /**
     * Type 0 shows the message and closes with a slide-right animation. Type 1 runs the success
     * flow, and type 2 sends the user to HomeActivity.
     */
    private void paymentCallback(int type, String message) {
        switch (type) {

            case 0:
                AndroidUtils.show(message);
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

                break;
            case 1:
                // Read from BenSharedPreferences, a store separate from the "WechatPay"
                // preferences below. Its value chooses one of the three branches that follow.
                String flag= BenSharedPreferences.getInstance(WXPayEntryActivity.this).getStringValue("flag");
                final Payment.DataBean.PaymentBean paymentBean = new Payment.DataBean.PaymentBean();
                paymentBean.setName("微信支付");
                // Must already hold the order details. If a key is missing, the defaults apply,
                // giving an order id of 0, an empty sn and an amount of 0.
                SharedPreferences sp = getSharedPreferences("WechatPay", MODE_PRIVATE);
                final Order order = new Order();
                Order.DataBean dataBean = new Order.DataBean();
                Order.DataBean.OrderBean orderBean = new Order.DataBean.OrderBean();
                orderBean.setOrder_id(sp.getInt("order_id", 0));
                orderBean.setSn(sp.getString("order_sn",""));
                orderBean.setOrder_amount(sp.getFloat("order_amount",0));
                orderBean.setIs_integral_order(sp.getInt("is_integral_order", 0));
                dataBean.setOrder(orderBean);
                order.setData(dataBean);
                Log.e("taggg","flag====="+flag);
                // "2" only closes this screen. "1" opens TiShiActivity. Any other value continues
                // to the server check below.
                if(flag.equals("2")){
                    finish();
                }else if(flag.equals("1")){
                    startActivity(new Intent(WXPayEntryActivity.this, TiShiActivity.class));
                    finish();
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }else{
                    // An is_integral_order of 9 sends the order id to speallpaysucess. Any other
                    // value, including the default 0, goes to isluckly instead.
                    if(order.getData().getOrder().getIs_integral_order() == 9){
                        DataUtils.speallpaysucess(order.getData().getOrder().getOrder_id(), new DataUtils.Get<SpeallShareBean>() {
                            @Override
                            public void Success(SpeallShareBean speallShareBean) {
                                // Reads only the first element of the returned data list. An
                                // is_not of 1 opens SpeallTiShiActivity without storing the order
                                // or posting events.
                                if (speallShareBean.getData().get(0).getIs_not() == 1) {
                                    Intent intent = new Intent(WXPayEntryActivity.this, SpeallTiShiActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(WXPayEntryActivity.this, SpeallPaySucessActivity.class);
                                    // The next screen picks up order, payment and typeid from
                                    // Application, so these puts must come before startActivity.
                                    Application.put("order", order);
                                    Application.put("payment", paymentBean);
                                    Application.put("typeid", 1);
                                    // The events are sticky, so subscribers that register after
                                    // this activity finishes still receive them. UpOrderEvent
                                    // carries the order id together with the value 2.
                                    EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                                    EventBus.getDefault().postSticky(new UpOrderEvent(order.getData().getOrder().getOrder_id(), 2));
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                                }
                            }

                            @Override
                            public void Errors(Throwable e) {
                                // On a request failure the error message is shown and the screen
                                // closes, with no success screen and no events.
                                AndroidUtils.show(e.getMessage());
                                finish();
                            }
                        });
                    }else{
                        // Here the order id plays no part. The server result alone picks the
                        // screen: a data value of 1 opens PaySucessActivity, and anything else
                        // opens OldPaySucessActivity.
                        DataUtils.isluckly(new DataUtils.Get<IsLuckly>() {
                            @Override
                            public void Success(IsLuckly isLuckly) {
                                if (isLuckly.getData() == 1) {
                                    Intent intent = new Intent(WXPayEntryActivity.this, PaySucessActivity.class);
                                    Application.put("order", order);
                                    Application.put("payment", paymentBean);
                                    Application.put("typeid", 1);
                                    EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                                    EventBus.getDefault().postSticky(new UpOrderEvent(order.getData().getOrder().getOrder_id(), 2));
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                                } else {
                                    // Stores the same Application entries and posts the same
                                    // events as the branch above. Only the target activity
                                    // differs.
                                    Intent intent = new Intent(WXPayEntryActivity.this, OldPaySucessActivity.class);
                                    Application.put("order", order);
                                    Application.put("payment", paymentBean);
                                    Application.put("typeid", 1);
                                    EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                                    EventBus.getDefault().postSticky(new UpOrderEvent(order.getData().getOrder().getOrder_id(), 2));
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                                }
                            }

                            @Override
                            public void Errors(Throwable e) {
                                AndroidUtils.show(e.getMessage());
                                finish();
                            }
                        });
                    }

                }
                break;
            case 2:
                AndroidUtils.show("订单正在处理中，请您稍后查询订单状态！");
                finish();
                // Calling finish before startActivity still launches HomeActivity, because finish
                // only schedules the close.
                startActivity(new Intent(WXPayEntryActivity.this, HomeActivity.class));
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The app id passed here must match the one the payment was started with for the SDK to
        // deliver the result.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // The SDK reads the result extras from the launching intent and calls back into this
        // activity as its handler.
        api.handleIntent(getIntent(), this);
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this newest result
        // instead of the one that created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

}

/*
 * Shows a checkout screen for one order: it reads the order id stored in Application, fetches the
 * order to show the amount due and pick the flag, then fetches the payment methods and reveals a
 * row for each supported type. Tapping a row asks the server to start payment for the order with
 * that method and hands off to the Alipay, WeChat or UnionPay helper. Payment results come back
 * through onActivityResult into paymentCallback. Depending on flag and order kind, paymentCallback
 * either closes the screen or opens a follow-up screen after storing the order and posting sticky
 * events. The two network calls run in sequence: the method list is requested only after the order
 * has loaded.
 */
package com.melrolio.app.javashop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.ConfirmOrderEvent;
import com.melrolio.app.javashop.event.UpOrderEvent;
import com.melrolio.app.javashop.model.IsLuckly;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.PayData;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.model.SpeallShareBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.pay.AlipayHelper;
import com.melrolio.app.javashop.pay.UnionpayHelper;
import com.melrolio.app.javashop.pay.WechatHelper;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PaymentSwitchActivity extends BaseActivity {

    @Bind(R.id.title_tv) TextView title_tv;
    @Bind(R.id.back_iv) ImageView back_iv;
    @Bind(R.id.wechat_rl) RelativeLayout wechat_rl;
    @Bind(R.id.wechat_line) View wechat_line;
    @Bind(R.id.alipay_rl) RelativeLayout alipay_rl;
    @Bind(R.id.alipay_line) View alipay_line;
    @Bind(R.id.unionpay_rl) RelativeLayout unionpay_rl;
    @Bind(R.id.unionpay_line) View unionpay_line;
    @Bind(R.id.amount_tv) TextView amount_tv;

    /**
     * Set by pay from paymentList and read again when the pay request returns and in
     * paymentCallback, so it must stay the method the user picked until the flow ends.
     */
    protected Payment.DataBean.PaymentBean currentPayment;
    private int orderId;
    /**
     * Filled by the order-detail request and read by the payment helpers, the WeChat preferences
     * and paymentCallback.
     */
    protected Order order;
    /**
     * Holds only methods of type 5, 6 or 7 returned by the server; pay matches a row's tag against
     * it.
     */
    private List<Payment.DataBean.PaymentBean> paymentList = new ArrayList<>();
     /**
      * "2", "0" or any other value selects the branch paymentCallback takes after a successful
      * payment.
      */
     String flag;
    private Dialog dialog;
    /**
     * Copied from the order; the value 9 routes a successful payment to the speallpaysucess
     * request instead of isluckly.
     */
    private int is_integral_order;

    @Override
    protected int getLay() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initOper() {

    }

    /**
     * initDatas must run first because initViewOper requests the order by the orderId it reads.
     */
    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        // The order id comes from the shared Application store, not the Intent, so the screen that
        // opens this one must put it there first.
        orderId = (int) Application.get("orderId", false);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("收银台");
    }

    /**
     * Shows a loading dialog and fetches the order, continuing to loadPatmentList only on success;
     * on error the dialog is dismissed, the message is toasted and no payment rows are loaded.
     */
    public void initViewOper() {
        dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        DataUtils.getOrderDetail(orderId, new DataUtils.Get<Order>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
                dialog.dismiss();
            }

            @Override
            public void Success(Order order) {
                dialog.dismiss();
                PaymentSwitchActivity.this.order = order;
                // The amount due is shown with two decimals, e.g. 12.5 becomes "12.50元" under a
                // locale that writes a dot.
                amount_tv.setText(String.format("%.2f元",order.getData().getOrder().getNeed_pay_money()));
                // When the order carries no flag, the value kept in Application under "flag" is
                // used; either way the chosen value is also written to BenSharedPreferences under
                // "flag".
                if (PaymentSwitchActivity.this.order.getData().getFlag() == null) {
                    flag = Application.get("flag", false).toString();
                    BenSharedPreferences.getInstance(PaymentSwitchActivity.this).putValue("flag", flag);
                } else {
                    flag = PaymentSwitchActivity.this.order.getData().getFlag();
                    BenSharedPreferences.getInstance(PaymentSwitchActivity.this).putValue("flag", flag);
                }
               is_integral_order= PaymentSwitchActivity.this.order.getData().getOrder().getIs_integral_order();

                Log.e("tag", "flagflagflagflagflag===" + flag+"Is_integral_order="+is_integral_order+"     "+PaymentSwitchActivity.this.order.getData().getOrder().getOrder_id());
                loadPatmentList();
            }
        });
    }


    /**
     * Adds each returned method whose type is 5, 6 or 7 to paymentList and makes its row and
     * divider visible, storing the type as the row's tag. Other types are ignored, so their rows
     * keep whatever visibility the layout gives them.
     */
    private void loadPatmentList() {
        DataUtils.getPayShipData(new DataUtils.Get<Payment>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }

            @Override
            public void Success(Payment payment) {
                // paymentList is set to null in onDestroy, so a reply arriving after the activity
                // is destroyed is dropped here.
                if (paymentList == null) {
                    return;
                }
                for (int i = 0; i < payment.getData().getPayment().size(); i++) {
                    Payment.DataBean.PaymentBean paymentBean = payment.getData().getPayment().get(i);
                    if (paymentBean.getType() == 5) {
                        paymentList.add(paymentBean);
                        alipay_rl.setVisibility(View.VISIBLE);
                        alipay_line.setVisibility(View.VISIBLE);
                        alipay_rl.setTag(paymentBean.getType());
                    } else if (paymentBean.getType() == 6) {
                        paymentList.add(paymentBean);
                        wechat_rl.setVisibility(View.VISIBLE);
                        wechat_line.setVisibility(View.VISIBLE);
                        wechat_rl.setTag(paymentBean.getType());
                    } else if (paymentBean.getType() == 7) {
                        paymentList.add(paymentBean);
                        unionpay_rl.setVisibility(View.VISIBLE);
                        unionpay_line.setVisibility(View.VISIBLE);
                        unionpay_rl.setTag(paymentBean.getType());
                    }
                }
            }
        });
    }

    @OnClick(R.id.back_iv) void back() {
        popActivity();
    }

    /**
     * Example: tapping the WeChat row reads its tag 6 as "6" and parses it back to 6. That selects
     * the paymentList entry of type 6, whose id goes to DataUtils.toPay together with orderId.
     */
    @OnClick({R.id.alipay_rl, R.id.unionpay_rl, R.id.wechat_rl}) void pay(View view) {
        int type = AndroidUtils.toInt(view.getTag().toString(), 0);
        for (int i = 0; i < paymentList.size(); i++) {
            if (type == paymentList.get(i).getType()) {
                currentPayment = paymentList.get(i);
            }
        }
        // currentPayment is null here only when no entry has matched since the activity started;
        // the user is then asked to choose a method instead.
        if (currentPayment == null) {
            AndroidUtils.show("请选择支付方式!");
            return;
        }
        // The loading indicator shown here is not dismissed on success; onStop, onResume or
        // paymentCallback removes it once the payment screen takes over or a result arrives.
        javashopLoadShow();
        DataUtils.toPay(orderId, currentPayment.getId(), new DataUtils.Get<PayData>() {
            @Override
            public void Errors(Throwable e) {
                javashopLoadDismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(PayData payData) {
                Log.e("taggg", payData.getData() + "==" + payData.getMessage() + "==" + payData.getResult());
                // Alipay and WeChat start from the stored order and method alone, while UnionPay
                // also takes the data string returned by this request. Any other type does
                // nothing.
                switch (currentPayment.getType()) {
                    case 5:
                        alipay();
                        break;
                    case 6:
                        wechat();
                        break;
                    case 7:
                        unionpay(payData.getData());
                        break;
                }
            }
        });
    }


    private void alipay() {
        new AlipayHelper(this, order, currentPayment).pay();
    }

    private void wechat() {
        // The order sn, id, amount and kind are stored under "WechatPay" before the WeChat helper
        // starts. commit() writes synchronously, so the values are saved before pay() runs.
        SharedPreferences sp = getSharedPreferences("WechatPay",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putString("order_sn", order.getData().getOrder().getSn());//后台分配的订单sn
        editor.putInt("order_id", order.getData().getOrder().getOrder_id());
        editor.putFloat("order_amount",(float) order.getData().getOrder().getOrder_amount());
        editor.putInt("is_integral_order", order.getData().getOrder().getIs_integral_order());
        editor.commit();

        new WechatHelper(this, order, currentPayment).pay();
    }
    private void unionpay(String payData) {
        new UnionpayHelper(this, order, currentPayment).pay(payData);
    }

    /**
     * Maps the "pay_result" extra, compared without case, to paymentCallback: "success" gives code
     * 1, while "fail" and "cancel" give code 0 with different messages. A missing Intent counts as
     * failure. Any other string leaves the screen as it is, and requestCode and resultCode are not
     * checked.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("tag", "dddddddddddddd===" + flag);
        if (data == null) {
            paymentCallback(0, "支付失败，请您重试！");
            return;
        }
        String resultInfo = data.getExtras().getString("pay_result");
        if (resultInfo.equalsIgnoreCase("success")) {
            paymentCallback(1, "订单支付成功！");
        } else if (resultInfo.equalsIgnoreCase("fail")) {
            Log.e("tag", "dddddddddddddd===" + flag);
            paymentCallback(0, "支付失败，请您重试！");
        } else if (resultInfo.equalsIgnoreCase("cancel")) {
            paymentCallback(0, "用户取消了支付！");
        }
    }

    @Override public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Nulling paymentList here makes a late loadPatmentList reply return early; ButterKnife.unbind
     * clears the bound view fields.
     */
    @Override protected void onDestroy() {
        currentPayment = null;
        paymentList = null;
        javashopLoadDismiss();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * Dismissing the loader on resume clears the indicator left by pay when the user returns from
     * a payment screen.
     */
    @Override protected void onResume() {
        javashopLoadDismiss();
        super.onResume();
    }

    @Override protected void onStop() {
        javashopLoadDismiss();
        super.onStop();
    }

    /**
     * 支付结果回调
     *
     * @param code 支付状态码
     * @param message 提示内容
     */
    public void paymentCallback(int code, String message) {
        // Code 0 toasts the message and leaves the screen open for a retry, and code 1 branches on
        // flag. Code 2 reports processing, closes this screen and opens HomeActivity. Other codes
        // only dismiss the loader.
        javashopLoadDismiss();
        if (code == 0) {//支付失败与支付出错
            AndroidUtils.show(message);
            Log.e("tag", "dddddddddddddd===" + order.getData().getFlag());
        }
        if (code == 1) {//支付成功
            Log.e("tag", "1111111111dddddddddddddd===" +
                    order.getData().getFlag()+ "===" +order.getData().getOrder().getOrder_id());
            // flag "2" just closes the screen; "0" decides the follow-up screen with another
            // request; any other value opens TiShiActivity.
            if (flag.equals("2")) {
                PaymentSwitchActivity.this.finish();
            } else if (flag.equals("0")) {
                // For is_integral_order 9, getIs_not() of the first item in the reply chooses
                // between SpeallTiShiActivity (1) and SpeallPaySucessActivity (anything else).
                if(is_integral_order==9){
                    DataUtils.speallpaysucess(order.getData().getOrder().getOrder_id(), new DataUtils.Get<SpeallShareBean>() {
                        @Override
                        public void Success(SpeallShareBean speallShareBean) {
                            if(speallShareBean.getData().get(0).getIs_not()==1){
                                Intent intent=new Intent(PaymentSwitchActivity.this,SpeallTiShiActivity.class);
                                startActivity(intent);
                                finish();
                            }else {
                                // Before the success screen opens, the order, the method and
                                // typeid 1 are put in Application and two sticky events are
                                // posted. Sticky events stay with EventBus, so subscribers that
                                // register later still receive them.
                                Intent intent = new Intent(PaymentSwitchActivity.this, SpeallPaySucessActivity.class);
                                Application.put("order", order);
                                Application.put("payment", currentPayment);
                                Application.put("typeid", 1);
                                EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                                EventBus.getDefault()
                                        .postSticky(new UpOrderEvent(order.getData()
                                                .getOrder()
                                                .getOrder_id(), 2));
                                pushActivity(intent);
                                finish();
                            }
                        }

                        @Override
                        public void Errors(Throwable e) {
                            toastL(e.getMessage());
                            finish();
                        }
                    });

                }
                else {
                    // For other orders, an isluckly reply of 1 opens PaySucessActivity and
                    // anything else opens OldPaySucessActivity. Both get the same Application
                    // entries and sticky events, with the UpOrderEvent carrying the order id and
                    // 2.
                    DataUtils.isluckly(new DataUtils.Get<IsLuckly>() {
                        @Override
                        public void Success(IsLuckly isLuckly) {
                            if (isLuckly.getData() == 1) {
                                Intent intent = new Intent(PaymentSwitchActivity.this, PaySucessActivity.class);
                                Application.put("order", order);
                                Application.put("payment", currentPayment);
                                Application.put("typeid", 1);
                                EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                                EventBus.getDefault()
                                        .postSticky(new UpOrderEvent(order.getData()
                                                .getOrder()
                                                .getOrder_id(), 2));
                                pushActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(PaymentSwitchActivity.this, OldPaySucessActivity.class);
                                Application.put("order", order);
                                Application.put("payment", currentPayment);
                                Application.put("typeid", 1);
                                EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                                EventBus.getDefault()
                                        .postSticky(new UpOrderEvent(order.getData()
                                                .getOrder()
                                                .getOrder_id(), 2));
                                pushActivity(intent);
                                finish();
                            }
                        }

                        @Override
                        public void Errors(Throwable e) {
                            // On a failed follow-up request the error is toasted and the screen
                            // closes without opening any result screen.
                            toastL(e.getMessage());
                            finish();
                        }
                    });

                }
            } else {
                startActivity(new Intent(this, TiShiActivity.class));
                finish();
            }
        }
        if (code == 2) {//正在处理
            AndroidUtils.show("订单正在处理中，请您稍后查询订单状态！");
            finish();
            startActivity(new Intent(this, HomeActivity.class));
        }
    }

}

/*
 * Drives payment for one order. onCreate reads the order id from the intent and fetches the order,
 * and only after that arrives does it load the payment rows into paymentList. The pay button does
 * nothing until order is set. With the Alipay box checked, the button first calls DataUtils.toPay
 * and, on success, picks the type-5 payment row and hands order and payment to MyAlipayHelper. The
 * two check boxes act as a pair, and paymentCallback turns the result code into a message, a
 * success screen with sticky EventBus events, or a return to the home screen.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.event.ConfirmOrderEvent;
import com.melrolio.app.javashop.event.UpOrderEvent;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.PayData;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.pay.alipay.MyAlipayHelper;
import com.synevia.sgzm.R;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZhiFuActivity extends AutoLayoutActivity {

    private RelativeLayout rl_back;
    private CheckBox cb_weix;
    private CheckBox cb_zhifubao;
    private TextView tv_zhifu;
    /**
     * Order id parsed from the "orderid" string extra; it is used both to fetch the order details
     * and to request payment.
     */
    private int orderid;
    /**
     * Null until getOrderDetail succeeds; the pay button checks it, so paying is blocked until the
     * details have loaded.
     */
    protected Order order;
    /**
     * Holds only payment rows of type 5 or 6, appended by loadPatmentList; nothing here clears it.
     */
    private List<Payment.DataBean.PaymentBean> paymentList = new ArrayList<>();
    /**
     * Chosen inside alipay() just before the helper is built, and later stored for the success
     * screen.
     */
    protected Payment.DataBean.PaymentBean currentPayment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhifu);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("orderid");
        Log.e("tag", stringExtra + "==");
        // Precondition: the extra must be a decimal integer string such as "123", since
        // Integer.valueOf throws on anything else.
        orderid = Integer.valueOf(stringExtra);
        MyId();
        MyClick();
        DataUtils.getOrderDetail(orderid, new DataUtils.Get<Order>() {
            @Override
            public void Success(Order data) {
                order = data;
                // Chained inside the success callback so that payment rows are fetched only once
                // an order exists.
                loadPatmentList();
            }

            @Override
            public void Errors(Throwable e) {
            }
        });


    }

    private void MyClick() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order == null) {
                    return;
                }
                if (cb_zhifubao.isChecked()) {
                    // The server call with the order id and the value 1 must succeed before the
                    // Alipay helper is started; on error nothing happens.
                    DataUtils.toPay(orderid, 1, new DataUtils.Get<PayData>() {
                        @Override
                        public void Success(PayData data) {
                            alipay();
                        }

                        @Override
                        public void Errors(Throwable e) {

                        }
                    });
                } else if (cb_weix.isChecked()) {

                }
            }
        });

        // Unchecking one box checks the other, and checking one unchecks the other. The nested
        // setChecked fires the partner's listener, but its reply sets a state this box already
        // has, so no further callbacks follow.
        cb_zhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_weix.setChecked(false);
                } else {
                    cb_weix.setChecked(true);
                }
            }
        });
        cb_weix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_zhifubao.setChecked(false);
                } else {
                    cb_zhifubao.setChecked(true);
                }
            }
        });

    }

    private void MyId() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_zhifu_back);
        tv_zhifu = (TextView) findViewById(R.id.tv_zhifu_zhifu);
        cb_zhifubao = (CheckBox) findViewById(R.id.cb_zhifu_zhifubao);
        cb_weix = (CheckBox) findViewById(R.id.cb_zhifu_weix);
    }

    private void alipay() {
        // Alipay is the loaded payment row of type 5, as on PaymentSwitchActivity.
        for (Payment.DataBean.PaymentBean paymentBean : paymentList) {
            // There is no break, so if several rows have type 5 the last one wins; with none,
            // currentPayment keeps its earlier value.
            if (paymentBean.getType() == 5) {
                currentPayment = paymentBean;
            }
        }
        MyAlipayHelper alipayHelper = new MyAlipayHelper(this, order, currentPayment);
        alipayHelper.pay();
    }

    private void loadPatmentList() {
        DataUtils.getPayShipData(new DataUtils.Get<Payment>() {
            @Override
            public void Success(Payment data) {
                for (int i = 0; i < data.getData().getPayment().size(); i++) {

                    Payment.DataBean.PaymentBean paymentBean = data.getData().getPayment().get(i);
                    // Types 5 and 6 are appended in list order, and every other type is skipped.
                    if (paymentBean.getType() == 5) {
                        paymentList.add(paymentBean);
                        Log.e("paymentList", "11" + paymentList.size());
                    }
                    if (paymentBean.getType() == 6) {
                        paymentList.add(paymentBean);
                        Log.e("paymentList", "11" + paymentList.size());
                    }
                    int type = paymentBean.getType();
                }
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    /**
     * 支付宝回调
     */
    public void paymentCallback(int resultCode, String msg) {
        /*
        resultCode 等与0是支付失败
        1是支付成功
        2是支付结果确认中
         */
        if (resultCode == 0) {

            // On failure the message is shown and this screen stays open.
            AndroidUtils.show(msg);

        } else if (resultCode == 1) {

            Intent intent = new Intent(this, PaySucessActivity.class);

            // Order, chosen payment and typeid 1 are stored under those keys with Application.put
            // before the success screen starts.
            Application.put("order", order);
            Application.put("payment", currentPayment);
            Application.put("typeid", 1);
            // EventBus keeps sticky posts, so subscribers that register after this screen finishes
            // still receive the confirmation and the update setting this order's id to status 2.
            EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
            EventBus.getDefault().postSticky(new UpOrderEvent(order.getData().getOrder().getOrder_id(), 2));
            startActivity(intent);
            finish();

        } else if (resultCode == 2) {

            // Pending: a processing notice is shown, this screen closes and HomeActivity opens.
            AndroidUtils.show("订单正在处理中，请您稍后查询订单状态！");
            finish();
            Intent intent=new Intent(this,HomeActivity.class);
            startActivity(intent);

        }
    }
}

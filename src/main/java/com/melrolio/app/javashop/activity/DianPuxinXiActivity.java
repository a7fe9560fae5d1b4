/*
 * Shows the amount owed on an order and lets the user go to payment. onCreate finds three views,
 * wires the back and pay taps, and then starts a chain of two requests. DataUtils.dindan returns
 * an order id, which is kept in orderid. Only after that succeeds does getCancelMoneyOrderDetil
 * fetch that order and write its need_pay_money into the amount text. A pay tap stores the id as a
 * number and the flag "1" in Application, then opens PaymentSwitchActivity with the id as a string
 * extra.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.CancerMoneyOrder;
import com.melrolio.app.javashop.model.KaiDian;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;
import com.zhy.autolayout.AutoLayoutActivity;

public class DianPuxinXiActivity extends AutoLayoutActivity {

    private RelativeLayout rl_back;
    private TextView tv_jiaqian, tv_zhifu;
    /**
     * Kept as the string the first request returned. Each use converts it with Integer.valueOf,
     * which throws NumberFormatException for a non-numeric id.
     */
    String orderid;
    /**
     * Holds the latest detail response; it is set only when the second request succeeds.
     */
    CancerMoneyOrder bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianpuxinxi);
        MyId();
        MyClick();
        DingdanHttp();
    }

    private void MyId() {
        rl_back = (RelativeLayout) findViewById(R.id.rl_dianpuxinx_back);
        tv_jiaqian = (TextView) findViewById(R.id.tv_dianpuxinx_money);
        tv_zhifu = (TextView) findViewById(R.id.tv_dianpuxinx_zhifu);

    }

    private void MyClick() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        tv_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderid is set only after the first request succeeds. A tap before that is
                // ignored.
                if (orderid == null) {
                    return;
                }
                // These shared values are written before the activity starts so
                // PaymentSwitchActivity can read them alongside the Intent extra.
                Application.put("orderId", Integer.valueOf(orderid));
                Application.put("flag", "1");
                Intent intent = new Intent(DianPuxinXiActivity.this, PaymentSwitchActivity.class);
                intent.putExtra("orderid", orderid);
                startActivity(intent);
            }
        });
    }

    /**
     * Chained because the detail request needs the id from the first response. If either request
     * fails, the amount stays blank and orderid keeps whatever it held.
     */
    private void DingdanHttp() {
        DataUtils.dindan(new DataUtils.Get<KaiDian>() {
            @Override
            public void Success(KaiDian bean) {
                Log.e("order_id", "ddd" + bean.getData().getOrder_id());
                orderid = bean.getData().getOrder_id();
                DataUtils.getCancelMoneyOrderDetil(Integer.valueOf(orderid), new DataUtils.Get<CancerMoneyOrder>() {
                    @Override
                    public void Success(CancerMoneyOrder data) {
                        DianPuxinXiActivity.this.bean = data;
                        data.getData().getOrder().getNeed_pay_money();
                        // The empty-string concatenation turns the amount into text; a null amount
                        // would show as "null".
                        tv_jiaqian.setText("" + data.getData().getOrder().getNeed_pay_money());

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
    }
}

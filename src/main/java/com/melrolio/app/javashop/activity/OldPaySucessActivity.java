/*
 * Shows the result of a checkout. It reads the order, the payment method and a type flag from the
 * shared Application store, then fills in the title, amount and payment name. The Done text and
 * the back key both open HomeActivity and post a sticky IndexEvent(3). The home button posts
 * IndexEvent(0), and the order button opens MyOrderActivity and finishes this screen.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.IndexEvent;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.Payment;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;

public class OldPaySucessActivity extends BaseActivity {

    @Bind(R.id.amount_tv)
    TextView amount_tv;
    @Bind(R.id.payment_tv)
    TextView payment_tv;
    @Bind(R.id.right_tv)
    TextView right_tv;
    @Bind(R.id.title_tv)
    TextView title_tv;

    private Order order = null;
    private Payment.DataBean.PaymentBean payment = null;
    //为1时显示支付成功，否则显示提交成功
    private int type = 0;

    @Override
    protected int getLay() {
        return R.layout.jifenactivity_checkout_success;
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    protected void init() {
        // initDatas must run first, because initViewOper dereferences the order and payment that
        // it loads.
        initDatas();
        initViewOper();
    }

    //初始化数据
    public void initDatas() {
        order = (Order) Application.get("order", true);
        payment = (Payment.DataBean.PaymentBean) Application.get("payment", true);
        type = (int) Application.get("typeid", true);
        // Turns the header's right text into a visible Done action that triggers orderFinish.
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("完成");
        right_tv.setTextColor(getResources().getColor(R.color.light));
        if (type == 1) {
            title_tv.setText("订单支付成功");
        } else {
            title_tv.setText("订单提交成功");
        }
    }

    //初始化显示
    public void initViewOper() {
        payment_tv.setText(payment.getName());
        // Two decimal places, so an amount of 12.5 shows as ￥12.50.
        amount_tv.setText(String.format("￥%.2f", order.getData().getOrder().getOrder_amount()));
    }

    @Override
    public void onBackPressed() {
        // Back does not just close this screen; it takes the same route as the Done text.
        orderFinish();
    }


    @OnClick(R.id.right_tv)
    void orderFinish() {
        startActivity(HomeActivity.class);
        // The event is sticky, so it is kept for a subscriber that registers after the home screen
        // starts. Unlike viewOrder, this does not finish the screen.
        EventBus.getDefault().postSticky(new IndexEvent(3));

    }

    @OnClick(R.id.toIndex_btn)
    void toIndex() {
        startActivity(HomeActivity.class);
        //切换到首页
        EventBus.getDefault().postSticky(new IndexEvent(0));
    }

    //查看已提交订单
    @OnClick(R.id.viewOrder_btn)
    void viewOrder() {
        startActivity(MyOrderActivity.class);
        finish();
    }
}

/*
 * Shows the finished points-redemption screen from values earlier screens left in Application
 * under "order", "payment" and "typeid". initView runs init, which loads those values, sets the
 * header and then fills the amount text. Done and back both go to HomeActivity with sticky
 * IndexEvent 3, the home button with IndexEvent 0, and viewOrder opens MyOrderActivity and closes
 * this screen.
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

/**
 * 交易完成(积分兑换)
 * */
public class JiFenPaySucessActivity extends BaseActivity {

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
    private int type = 0;


    @Override
    protected void initView() {
        init();
    }

    @Override
    protected int getLay() {
        return R.layout.jifenactivity_checkout_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * 初始化
     */
    protected void init() {
        // initDatas must run first: initViewOper dereferences order, which is null until initDatas
        // reads it.
        initDatas();
        initViewOper();
    }


    public void initDatas() {
        order = (Order) Application.get("order", true);
        payment= (Payment.DataBean.PaymentBean) Application.get("payment", true);
        // The stored "typeid" must be an Integer, because the cast unboxes it.
        type= (int) Application.get("typeid", true);
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("完成");
        right_tv.setTextColor(getResources().getColor(R.color.light));
        title_tv.setText("积分换购成功");
    }

    public void initViewOper() {
            payment_tv.setText("积分兑换");
            // For example, an order_amount of 12.5 prints as "12.50积分".
            amount_tv.setText(String.format("%.2f", order.getData().getOrder().getOrder_amount()) + "积分");
    }
    /**
     * 点击返回按钮
     * */
    @Override
    public void onBackPressed() {
        // super is not called, so back does not simply close this screen; it acts exactly like the
        // Done button.
        orderFinish();
    }
    @OnClick(R.id.right_tv)
    void orderFinish() {
        startActivity(HomeActivity.class);
        // Posted sticky so a subscriber that registers after this post, once HomeActivity is up,
        // still receives the event.
        EventBus.getDefault().postSticky(new IndexEvent(3));
    }
    @OnClick(R.id.toIndex_btn)
    void toIndex(){
        startActivity(HomeActivity.class);
        EventBus.getDefault().postSticky(new IndexEvent(0));
    }

    @OnClick(R.id.viewOrder_btn)
    void viewOrder(){
        startActivity(MyOrderActivity.class);
        finish();
    }
}

/*
 * Shows one order's details and item list as the entry point for refunds and returns. initDatas
 * reads orderId from the intent, builds a list header with two action buttons and registers with
 * EventBus. initViewOper then loads the order through DataUtils and fills the header and adapter.
 * The refund and return buttons put data into Application and open the next screen. A
 * PostReturnedOrderEvent from the refund screen triggers another load.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.CancelMonetOrderAdapater;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.PostReturnedOrderEvent;
import com.melrolio.app.javashop.model.CancerMoneyOrder;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单sku列表
 */
public class CancelMoneyParentAcrivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView                                                                 back_iv;    //返回按钮
    private TextView                                                      sn_tv;            //订单号
    private TextView                                                      createTime_tv;    //订单生成时间
    private TextView                                                      status_tv;        //订单状态
    private Button                                                        returned_btn;
    private Button                                                        refund_btn;
    @Bind(R.id.order_lv)
    ListView                                                              order_lv;
    @Bind(R.id.title_tv)
    TextView                                                              title_tv;
    /**
     * Starts as an empty list so the adapter has something to show before the network load
     * replaces it.
     */
    private List<CancerMoneyOrder.DataBean.OrderBean.OrderItemListBean> itemList = new ArrayList<>();
    private CancelMonetOrderAdapater adapter;
    private CancerMoneyOrder.DataBean.OrderBean                               order;
    private int                                                           orderId;


    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }


    @Override
    protected void initView() {
        init();
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("申请售后");
        // Defaults to 0 when the caller passed no "orderId" extra, and that 0 is then sent to the
        // detail request.
        orderId = getIntent().getIntExtra("orderId", 0);

        View headView = getLayoutInflater().inflate(R.layout.header_returned_order_list, null);
        sn_tv = (TextView) headView.findViewById(R.id.sn_tv);
        returned_btn = (Button) headView.findViewById(R.id.returned_btn);
        returned_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returned(order.getOrderItemList().get(0));
            }
        });
        createTime_tv = (TextView) headView.findViewById(R.id.createTime_tv);
        refund_btn = (Button) headView.findViewById(R.id.refund_btn);
        status_tv = (TextView) headView.findViewById(R.id.status_tv);
        refund_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refund();
            }
        });

        // The header is added before setAdapter, as older ListView versions require.
        order_lv.addHeaderView(headView);
        // order is still null here; the real order is assigned to the adapter's fields when the
        // load succeeds.
        adapter = new CancelMonetOrderAdapater(this, itemList, order);
        order_lv.setAdapter(adapter);

        // Registering a sticky subscriber also delivers any PostReturnedOrderEvent already posted.
        // In that case the load can run once more, beyond the direct call in init.
        EventBus.getDefault().register(this);
    }

    public void initViewOper() {
        final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(this);
        loadingDialog.show();
        DataUtils.getCancelMoneyOrderDetil(orderId, new DataUtils.Get<CancerMoneyOrder>() {
            @Override
            public void Errors(Throwable e) {
                loadingDialog.dismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(CancerMoneyOrder data) {
                // onDestroy sets adapter to null, so a response arriving after the screen is
                // destroyed is dropped here.
                if (adapter == null) {
                    return;
                }
                loadingDialog.dismiss();
                order = data.getData().getOrder();
                itemList = data.getData().getOrder().getOrderItemList();
                // The adapter's own order and itemList fields are replaced, because assigning the
                // activity's fields alone would not change what the adapter shows.
                adapter.order = data.getData().getOrder();
                adapter.itemList = data.getData().getOrder().getOrderItemList();
                adapter.notifyDataSetChanged();
                order_lv.setAdapter(adapter);

                sn_tv.setText("订单编号：" + order.getSn());
                createTime_tv.setText("下单时间：" + AndroidUtils.toString(Long.valueOf(order.getCreate_time()), "yyyy-MM-dd HH:mm:ss"));

                // Status 4 or 5 shows both action buttons. Any other status hides them and shows
                // the order's status text instead.
                if (order.getStatus() == 4 || order.getStatus() == 5) {
                    refund_btn.setVisibility(View.VISIBLE);
                    returned_btn.setVisibility(View.VISIBLE);

                } else {
                    refund_btn.setVisibility(View.GONE);
                    returned_btn.setVisibility(View.GONE);
                    status_tv.setVisibility(View.VISIBLE);
                    status_tv.setText(order.getStatusString());
                }
            }
        });
    }

    @Override
    protected int getLay() {
        return R.layout.activity_returned_order_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void onDestroy() {
        adapter = null;
        itemList = null;
        order = null;
        unbindDrawables(order_lv);
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * The sticky subscriber runs on the main thread, so initViewOper can update views directly
     * when the refund screen reports a submitted request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPostReturnedOrder(PostReturnedOrderEvent event) {
        initViewOper();
    }

    void refund() {
        Intent intent = new Intent(this, CancelMoneyActivity.class);
        // The order goes into Application under "cancel_data", the key
        // CancelMoneyActivity.initDatas reads.
        Application.put("cancel_data", order);
        pushActivity(intent);
    }

    public void returned(CancerMoneyOrder.DataBean.OrderBean.OrderItemListBean orderItem) {
        Intent intent = new Intent(this, CancelGoodsActivity.class);
        // The whole item list is stored under "cancelList", and the gift under "gift" only when
        // gift_id is nonzero.
        Application.put("cancelList", order.getOrderItemList());
        if (order.getGift_id() != 0) {
            Application.put("gift", order.getFields().getGift());
        }
        pushActivity(intent);
    }
}

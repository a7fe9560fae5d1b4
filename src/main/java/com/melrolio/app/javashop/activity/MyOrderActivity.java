/*
 * Lists the user's orders of the type stored in Application and offers actions on each order.
 * Orders load a page at a time into orderList, which OrderAdapter shows; pull-to-refresh reloads
 * page 1 and load-more fetches the next page. Cancelling or confirming an order goes to the
 * server, and on success posts sticky UpOrderEvents that updataOrder applies to that order's row.
 * The other action methods open further screens, handing over the order id through an Intent extra
 * or the Application store.
 */
package com.melrolio.app.javashop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.adapter.OrderAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.ConfirmOrderEvent;
import com.melrolio.app.javashop.event.LikeEvent;
import com.melrolio.app.javashop.event.UpOrderEvent;
import com.melrolio.app.javashop.model.MyOrder;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseActivity {

    /**
     * Passed to OrderAdapter in initDatas; loadData appends each page and refresh clears it.
     */
    public List<MyOrder.DataBean> orderList = new ArrayList<>();
    private MyOrderActivity activity;
    @Bind(R.id.myorder_prlv)
    ListView myorder_prlv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.noData_tv)
    LinearLayout noData;
    @Bind(R.id.nodata_hint)
    TextView nodata_hint;
    @Bind(R.id.order_refush)
    TwinklingRefreshLayout refush;
    /**
     * Number of the most recently requested page, starting at 1.
     */
    private int page = 1;
    /**
     * Replaced in init by the value stored under order_status, then sent with every page request.
     */
    private String status = "all";      //订单类型
    private OrderAdapter adapter;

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

    private void initRefresh() {
        refush.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After the 500 ms delay a refresh starts over at page 1 with an empty
                        // list; the refresh animation ends as soon as the request starts.
                        page = 1;
                        orderList.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                        refush.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        loadData();
                        refush.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    private void loadData() {
        MyDialog dd = AndroidUtils.createLoadingDialog(this);
        dd.show();
        // Example: page 3 fails while page is still 3, so page returns to 2 and the next load-more
        // retries 3. Page 1 never rolls back, and a page already reset by a refresh stays as it
        // is.
        final int loadPage = page;
        // The page number is sent as a string, for example "2".
        DataUtils.getOrderListData(page + "", status, new DataUtils.Get<MyOrder>() {
            @Override
            public void Errors(Throwable e) {
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                dd.dismiss();
            }

            @Override
            public void Success(MyOrder orderListModel) {
                dd.dismiss();
                orderList.addAll(orderListModel.getData());
                adapter.notifyDataSetChanged();
                // Judged on the whole accumulated list, so an empty later page keeps earlier
                // orders visible.
                if (orderList.size() == 0) {
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);                }
            }
        });
    }

    public void initViewOper() {
    }

    protected void init() {
        activity = this;
        // 获取用户查看的订单类型
        String orderName = (String) Application.get("order_title",true);
        // With no stored title a generic title and hint are used; otherwise the title is also
        // worked into the empty-list hint, e.g. "您暂时没有" + title + "信息！".
        if(orderName == null){
            orderName = "全部订单";
            nodata_hint.setText("您暂时没有订单信息！");
        }else{
            nodata_hint.setText("您暂时没有" + orderName + "信息！");
        }
        title_tv.setText(orderName);
        // 实例化EventBus事件监听
        EventBus.getDefault().register(this);
        status = (String) Application.get("order_status", true);
        back_iv.setVisibility(View.VISIBLE);
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popActivity();
            }
        });
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        adapter = new OrderAdapter(activity, orderList);
        myorder_prlv.setAdapter(adapter);
        loadData();
        initRefresh();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, matching the register call in init.
        unbindDrawables(myorder_prlv);
        adapter = null;
        activity = null;
        orderList = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }




    /**
     * Shows a dialog with the order number and a reason field. OK with a blank or whitespace-only
     * reason closes the dialog with a toast. Otherwise the reason is sent as typed, untrimmed,
     * together with the order id. On success it posts a sticky ConfirmOrderEvent and
     * UpOrderEvent(position, 6), which updataOrder applies to that row.
     */
    public void cancelOrder(final MyOrder.DataBean dsa, final int position) {
        final MyDialog dd = AndroidUtils.createLoadingDialog(this);
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.link_dialog, null);
        dialog.setContentView(v);
        final EditText input = (EditText) v.findViewById(R.id.cancer_reason);
        Button ok = (Button) v.findViewById(R.id.ofcuess);
        Button no = (Button) v.findViewById(R.id.dismiss);
        TextView order_num = (TextView) v.findViewById(R.id.order_number);
        order_num.setText("订单号:" + dsa.getSn());
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                if (input.getText().toString().trim().equals("")) {
                    dialog.dismiss();
                    toastL("原因不可为空");
                    return;
                }
                DataUtils.cancelOrder(dsa.getOrder_id(), input.getText().toString(), new DataUtils.Get<ToCart>() {
                    @Override
                    public void Errors(Throwable e) {
                        dialog.dismiss();
                        toastL("取消订单失败,请重试！");
                    }

                    @Override
                    public void Success(ToCart toCart) {
                        dialog.dismiss();
                        dd.dismiss();
                        EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                        EventBus.getDefault().postSticky(new UpOrderEvent(position, 6));
                        toastL("成功取消订单！");
                    }
                });
            }
        });
        // Touching outside does not close the dialog, so only the two buttons end it.
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }



    /**
     * Asks for confirmation first; only yes sends the request. On success the order's payment type
     * picks the row's new status.
     */
    public void confrimGoods(final MyOrder.DataBean dsa, final int position) {
        AndroidUtils.createDialog("请您确认收到货确再进行此操作，否则会有可能财货两空！", activity, new AndroidUtils.DialogInterface() {
            @Override
            public void yes() {
                final MyDialog dd = AndroidUtils.createLoadingDialog(activity);
                dd.show();
                DataUtils.confirmOrder(dsa.getOrder_id(), new DataUtils.Get<ToCart>() {
                    @Override
                    public void Errors(Throwable e) {
                        dd.dismiss();
                        toastL(e.getMessage());
                    }

                    @Override
                    public void Success(ToCart searchResult) {
                        dd.dismiss();
                        EventBus.getDefault().postSticky(new LikeEvent(1));
                        AndroidUtils.show("确认收货成功!");
                        // 为货到付款
                        if (dsa.getPayment_type().equals("cod")) {
                            EventBus.getDefault().postSticky(new UpOrderEvent(position, 4));
                        } else {
                            EventBus.getDefault().postSticky(new UpOrderEvent(position, 5));
                        }
                        EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                    }
                });
            }

            @Override
            public void no() {

            }
        });
    }


    /**
     * Hands the order id to the payment screen through the Application store under orderId, not as
     * an Intent extra.
     */
    public void payment(final MyOrder.DataBean dsa) {
        Application.put("orderId",dsa.getOrder_id());
        startActivity(PaymentSwitchActivity.class);
    }
    public void returned(final MyOrder.DataBean dsa, final int position) {
        Intent intent = new Intent(MyOrderActivity.this,CancelMoneyParentAcrivity.class);
        intent.putExtra("orderId", dsa.getOrder_id());
        pushActivity(intent);
    }
    /**
     * Passes both values through the Application store, under backid and backorderid, before
     * opening the detail screen.
     */
    public void showBack(int returid, int orderposition) {
        Application.put("backid", returid);
        Application.put("backorderid", orderposition);
        startActivity(ShowCancelOrderActivity.class);
    }

    public void showExpress(int orderId) {
        Intent intent = new Intent(MyOrderActivity.this, DelyveryActivity.class);
        intent.putExtra("orderId", orderId);
        pushActivity(intent);
    }

    /**
     * Sticky and run on the main thread, so the callbacks above update rows on the UI thread. An
     * event posted before registration is delivered when init registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updataOrder(UpOrderEvent event) {
        // init registers with EventBus before initDatas creates the adapter. A pending sticky
        // event delivered at that moment finds adapter null and is dropped here.
        if (adapter == null) {
            return;
        }
        // 状态为2或7时，事件携带的是订单id而不是列表位置
        if ((event.getFlag() == 2)||(event.getFlag() == 7)) {
            // If no order id matches, the event is ignored.
            for (int i = 0; i < adapter.orderList.size(); i++) {
                if(adapter.orderList.get(i).getOrder_id() == event.getPosition()){
                    adapter.orderList.get(i).setStatus(event.getFlag());
                    adapter.orderList.get(i).setOrderStatus(event.getStatusString());
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            return;
        }
        // For every other flag the event's position is a list index, as posted by cancelOrder (6)
        // and confrimGoods (4 or 5). It must be a valid index into adapter.orderList.
        adapter.orderList.get(event.getPosition()).setStatus(event.getFlag());
        adapter.orderList.get(event.getPosition()).setOrderStatus(event.getStatusString());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLay() {
        return R.layout.order_list_act;
    }
}

/*
 * Shows one order's details. initView runs init, which reads the order id and list position stored
 * in Application, loads the order over the network and fills in the number, status and item rows.
 * Every load (at startup, on pull-to-refresh or on a sticky UpOrderEvent) calls
 * DataUtils.getOrderDetail and, on success, replaces the stored order and flag before showData
 * rebuilds the item rows from scratch. The bound views must be set before init runs, since
 * initDatas uses back_iv, title_tv and order_prsv directly. Back returns result code 1 when
 * orderChanged is true.
 */
package com.melrolio.app.javashop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.UpOrderEvent;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class DuoBaoOrderDetaliActivity extends BaseActivity {

    private DuoBaoOrderDetaliActivity activity;

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.sn_tv)
    TextView sn_tv;

    /**
     * Order from the last successful response; it is null until then, so showData runs only from
     * the load callback.
     */
    private Order.DataBean.OrderBean order;

    String flag;

    @Bind(R.id.status_tv)
    TextView status_tv;
    @Bind(R.id.items_ll)
    LinearLayout items_ll;
    //复制内容到剪贴板
    private ClipboardManager myClipboard;


    @Bind(R.id.order_scroll_refresh)
    TwinklingRefreshLayout order_prsv;

    /**
     * When true, back reports result code 1 to the caller before closing.
     */
    private boolean orderChanged = false;

    /**
     * Id of the order to fetch; initDatas reads it from Application before the first load.
     */
    private int orderid = 0;
    private int position = -1;

    @Override
    protected void initView() {
        init();
    }

    private void loadData() {
        // Errors is empty, so a failed load leaves the previous order and views unchanged.
        DataUtils.getOrderDetail(orderid, new DataUtils.Get<Order>() {
            @Override
            public void Success(Order order) {
                // The field is qualified with the activity because the callback parameter is also
                // named order.
                DuoBaoOrderDetaliActivity.this.order = order.getData().getOrder();
                flag = order.getData().getFlag();
                showData();
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    private void showData() {
        //基本信息显示
        sn_tv.setText(order.getSn());
        status_tv.setText(order.getStatusString());
        //长按效果,复制订单号
        sn_tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipData myClip;
                String text;
                text = sn_tv.getText().toString().trim();
                myClip = ClipData.newPlainText("text", text);
                myClipboard.setPrimaryClip(myClip);
                toastL("订单号已复制");
                return true;
            }
        });
        // Clearing first stops rows from piling up when the order is reloaded by refresh or by an
        // event.
        items_ll.removeAllViews();
        if (order.getOrderItemList() != null && order.getOrderItemList().size() > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < order.getOrderItemList().size(); i++) {
                Order.DataBean.OrderBean.OrderItemListBean bean = order.getOrderItemList().get(i);
                // Inflating with a null parent drops the row root's layout params, so the params
                // passed to addView supply wrap-content sizing.
                RelativeLayout rl = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_order_detail_item, null);
                ImageView thumbnail = (ImageView) rl.findViewById(R.id.thumbnail_iv);
                Glide.with(this).load(bean.getImage()).crossFade().placeholder(R.drawable.image_loading).error(R.drawable
                        .image_error).into(thumbnail);

                TextView name_tv =  (TextView) rl.findViewById(R.id.name_tv);
                name_tv.setText(bean.getName());
                // addon joins the "value" of every object in the item's JSON array, each followed
                // by a space; e.g. [{"value":"Red"},{"value":"XL"}] gives "Red XL ". A null or
                // empty string leaves it empty, and a JSON error keeps only the values appended
                // before it.
                String addon = "";
                try {
                    if (bean.getAddon() != null) {
                        if (!bean.getAddon().equals("")) {
                            JSONArray array = new JSONArray(bean.getAddon());
                            addon = "";
                            for (int a = 0; a < array.length(); a++) {
                                addon = addon + array.getJSONObject(a).getString("value") + " ";
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                TextView number_tv =  (TextView) rl.findViewById(R.id.number_tv);
                // e.g. num 2 with addon "Red " shows "x2   Red ".
                number_tv.setText("x" + bean.getNum() + "   " + addon);
                TextView price_tv =  (TextView) rl.findViewById(R.id.price_tv);
                // Integral orders show the price as points with two decimals, e.g. 12.5 becomes
                // "12.50积分"; other orders show it as "￥12.50".
                if (order.getIs_integral_order() == 1) {
                    price_tv.setText(String.format("%.2f积分", new Object[]{bean.getPrice()}));
                } else {
                    price_tv.setText(String.format("￥%.2f", new Object[]{bean.getPrice()}));
                }
                items_ll.addView(rl, params);
            }
        }
    }


    @OnClick(R.id.back_iv)
    void back() {
        if (orderChanged) {
            setResult(1);
        }
        popActivity();
    }


    @Override
    protected int getLay() {
        return R.layout.activity_myduobaoorder;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    //订单更新事件回调，重新加载订单详情
    @Subscribe(sticky = true ,threadMode = ThreadMode.MAIN)
    public void updataThis(UpOrderEvent event) {
        // Because the subscription is sticky, an event posted earlier is delivered on
        // registration, so this can start a second load right after the one in initDatas.
        loadData();
    }


    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        this.activity = this;
        // If either key yields null or a non-Integer, the cast or the unboxing throws here.
        this.position = ((Integer) Application.get("position", true));
        orderid = (int) Application.get("orderid", true);
        // Fetched here so the long-press listener that showData attaches has a clipboard to write
        // to.
        myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("订单详情");
        loadData();
        // Only pull-down refresh is enabled.
        order_prsv.setEnableLoadmore(false);
        order_prsv.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After 500 ms the reload starts and the spinner closes at once; finishRefreshing
                // does not wait for the network reply.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                        order_prsv.finishRefreshing();
                    }
                },500);

            }
        });

    }


    public void initViewOper() {
    }

}

/*
 * Shows the shipment tracking for one order. initView runs init, which reads the order id from the
 * launching Intent. It then builds a header with the courier name and tracking number and puts it
 * above the tracking list. After that it attaches the adapter to the shared express list and
 * starts loadData. loadData asks DataUtils.getDelyvery for the order and either fills the header
 * and list, or shows the no-data text when there is no tracking number. Pull-to-refresh calls
 * loadData again after a short delay. A long press on the tracking number copies it to the
 * clipboard.
 */
package com.melrolio.app.javashop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.MyOrderDeliveryAdapter;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.Delivery;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

//订单物流
public class DelyveryActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.express_lv)
    ListView express_lv;
    @Bind(R.id.noData_tv)
    TextView noData_tv;
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.title_tv)
    TextView title_tv;
    private MyOrderDeliveryAdapter adapter;
    /**
     * The adapter holds this same list object, so it is only ever cleared and refilled, never
     * replaced.
     */
    private List<Delivery.DataBean.ExpressBean> express = new ArrayList<>();
    /**
     * Comes from the "orderId" Intent extra and defaults to 0 when the extra is absent.
     */
    private int orderId;
    private ClipboardManager myClipboard;
    /**
     * These live in the inflated list header, not in the activity layout, so they are found by
     * hand and not bound.
     */
    private TextView logicName_tv, logicNumber_tv;

    @Override
    protected int getLay() {
        return R.layout.delyvery_lay;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void initView() {
        init();
    }


    /**
     * Shows a loading dialog that both callbacks dismiss, then requests tracking data for orderId.
     * On an error only the dialog is closed, so the list keeps what it showed before.
     */
    private void loadData() {
        final MyDialog myDialog = AndroidUtils.createLoadingDialog(this);
        myDialog.show();
        DataUtils.getDelyvery(orderId, new DataUtils.Get<Delivery>() {
            @Override
            public void Errors(Throwable e) {
                myDialog.dismiss();
            }

            @Override
            public void Success(Delivery data) {
                myDialog.dismiss();
                // A missing delivery record or an empty tracking number counts as no data. The
                // list is hidden and the text is shown, and the express entries are left as they
                // were.
                if (data.getData().getDelivery() == null || AndroidUtils.isEmpty(data.getData().getDelivery().getLogi_no())) {
                    noData_tv.setVisibility(View.VISIBLE);
                    express_lv.setVisibility(View.GONE);
                } else {
                    logicName_tv.setText(data.getData().getDelivery().getLogi_name());
                    logicNumber_tv.setText(data.getData().getDelivery().getLogi_no());
                    // Clearing and refilling in place keeps the adapter's reference valid, so
                    // notifyDataSetChanged shows the new rows.
                    express.clear();
                    express.addAll(data.getData().getExpress());
                    adapter.notifyDataSetChanged();
                    // A delivery with a tracking number but no express entries still shows the
                    // header with the list. The no-data text appears below it.
                    if (express.size() == 0) {
                        noData_tv.setVisibility(View.VISIBLE);
                    } else {
                        noData_tv.setVisibility(View.GONE);
                    }
                }
            }
        });


    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    /**
     * Does the one-time setup, and its order matters. The header must exist before it is added,
     * the adapter is set after addHeaderView, and loadData runs once everything is wired.
     */
    public void initDatas() {
        myClipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        orderId = getIntent().getIntExtra("orderId", 0);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("订单跟踪");
        // Inflating with a null parent gives a standalone view. The list makes it its first row
        // through addHeaderView.
        View headerView = getLayoutInflater().inflate(R.layout.header_my_order_delivery,null);
        logicNumber_tv = (TextView) headerView.findViewById(R.id.logicNumber_tv);
        logicName_tv = (TextView) headerView.findViewById(R.id.logicName_tv);

        // The trimmed tracking number is copied as plain text. Returning true consumes the long
        // press, so no ordinary click follows it.
        logicNumber_tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipData clip = ClipData.newPlainText("text",
                        logicNumber_tv.getText().toString().trim());
                myClipboard.setPrimaryClip(clip);
                toastL("快递单号已复制");
                return true;
            }
        });

        // Added before setAdapter, which older ListView versions require for headers.
        express_lv.addHeaderView(headerView);
        adapter = new MyOrderDeliveryAdapter(this, express);
        express_lv.setAdapter(adapter);
        loadData();
        // Only pull-down refresh is used; loading more at the bottom is turned off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                // new Handler() attaches to the calling thread's looper, here the UI thread, so
                // loadData and finishRefreshing run on the UI thread after 500 ms.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                        // Runs right after the request starts, so the pull indicator closes before
                        // the response arrives. The loading dialog covers the wait.
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }

        });
    }

    public void initViewOper() {


    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }
}

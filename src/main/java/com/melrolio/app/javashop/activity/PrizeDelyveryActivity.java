/*
 * Shows tracking details for one order, whose id arrives as the "orderId" intent extra. initDatas
 * inflates a header holding the carrier name and the tracking number, attaches it and the adapter
 * to the list, and fetches the delivery data. Pull-to-refresh repeats that fetch, and load-more is
 * turned off. Each successful fetch either shows the empty-state text or fills the header and
 * replaces the express entries the adapter shares. A long press on the tracking number copies it
 * to the clipboard.
 */
package com.melrolio.app.javashop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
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

public class PrizeDelyveryActivity extends BaseActivity {
    /**
     * Fetched once in initDatas and used by the long-press handler.
     */
    private ClipboardManager myClipboard;
    /**
     * Order id sent with every fetch; it is 0 when the intent carries no extra.
     */
    private int orderId;
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.express_lv)
    ListView express_lv;
    private TextView logicName_tv;
    private TextView logicNumber_tv;
    @Bind(R.id.noData_tv)
    TextView noData_tv;
    /**
     * Shared with the adapter, so it is cleared and refilled in place instead of being reassigned.
     */
    private List<Delivery.DataBean.ExpressBean> express = new ArrayList<>();
    private MyOrderDeliveryAdapter adapter;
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

    private void loadData() {
        final MyDialog localMyDialog = AndroidUtils.createLoadingDialog(this);
        localMyDialog.show();
        DataUtils.getPrizeDelyvery(orderId, new DataUtils.Get<Delivery>() {
            @Override
            public void Errors(Throwable e) {
                localMyDialog.dismiss();
            }

            @Override
            public void Success(Delivery delivery) {
                localMyDialog.dismiss();
                // Any of three gaps counts as no delivery: no data object, no delivery record, or
                // an empty tracking number. In that case the empty text shows and the whole list,
                // header included, is hidden.
                if (delivery.getData() == null || delivery.getData().getDelivery() == null||AndroidUtils.isEmpty(delivery.getData().getDelivery().getInvoice_num())) {
                    noData_tv.setVisibility(View.VISIBLE);
                    express_lv.setVisibility(View.GONE);
                } else {
                    logicName_tv.setText(delivery.getData().getDelivery().getLogi_name());
                    logicNumber_tv.setText(delivery.getData().getDelivery().getInvoice_num());
                    // Replaces rather than appends, so each refresh shows only the latest server
                    // list.
                    express.clear();
                    express.addAll(delivery.getData().getExpress());
                    adapter.notifyDataSetChanged();
                    // The header can be on screen with zero express entries, and the empty text
                    // still shows then.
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

    public void initDatas() {
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        orderId = getIntent().getIntExtra("orderId", 0);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("订单跟踪");
        View v = getLayoutInflater().inflate(R.layout.header_my_order_delivery, null);
        // Both text views are looked up on the inflated header view rather than on the activity.
        logicNumber_tv = (TextView) v.findViewById(R.id.logicNumber_tv);
        logicName_tv = (TextView) v.findViewById(R.id.logicName_tv);
        logicNumber_tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the trimmed tracking number as plain text; returning true consumes the
                // long press.
                ClipData clipData = ClipData.newPlainText("text", logicNumber_tv.getText().toString().trim()); // a simple text ClipData
                myClipboard.setPrimaryClip(clipData);
                toastL("快递单号已复制");
                return true;
            }
        });
        // The header is attached before setAdapter, which older ListView versions require.
        express_lv.addHeaderView(v);
        adapter = new MyOrderDeliveryAdapter(this, express);
        express_lv.setAdapter(adapter);
        loadData();
        // Only pull-to-refresh is used, because this data has no paging.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                // The refetch runs half a second later, and the refresh indicator is closed as
                // soon as the request is started.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        loadData();
                        refreshLayout.finishRefreshing();
                    }
                },500);
            }
        });
    }

    @OnClick(R.id.back_iv)
    void back() {
        finish();
    }

    public void initViewOper() {

    }

    @Override
    protected int getLay() {
        return R.layout.delyvery_lay;
    }

}

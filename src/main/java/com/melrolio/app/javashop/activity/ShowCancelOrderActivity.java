/*
 * Shows the details of one return or exchange request. initView calls init, which reads the return
 * id and order id from Application and sets the title bar, then requests the record with
 * DataUtils.getBackOrderDetail. On success the record is kept in returnedOrder, and showData fills
 * the text fields and adds one row per returned goods item. On failure nothing beyond the title
 * bar is filled.
 */
package com.melrolio.app.javashop.activity;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.BackOrderDatail;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

public class ShowCancelOrderActivity extends BaseActivity {
    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    @Bind(R.id.account_tv)
    TextView account_tv;

    @Bind(R.id.backWay_tv)
    TextView backWay_tv;

    @Bind(R.id.back_iv)
    ImageView back_iv;

    @Bind(R.id.items_ll)
    LinearLayout items_ll;

    @Bind(R.id.reason_tv)
    TextView reason_tv;

    @Bind(R.id.sn_tv)
    TextView sn_tv;

    @Bind(R.id.status_tv)
    TextView status_tv;

    @Bind(R.id.time_tv)
    TextView time_tv;

    @Bind(R.id.title_tv)
    TextView title_tv;

    /**
     * Read in initDatas; init runs initDatas before initViewOper, so both ids are set before the
     * request uses them.
     */
    private int id;
    private int orderId;
    private BackOrderDatail.DataBean returnedOrder;

    @Override
    protected int getLay() {
        return R.layout.activity_my_returned_order;
    }

    @Override
    protected void initView() {
        init();

    }

    protected void init() {
        initDatas();
        initViewOper();
    }


    @Override
    protected void initData() {
    }

    public void initDatas() {
        // The "backid" and "backorderid" entries are written to Application by the screen that
        // opens this one.
        id = (int) Application.get("backid", true);
        orderId = (int) Application.get("backorderid", true);
        // Shows the back arrow and sets the header title.
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("退换货详情");


    }

    public void initViewOper() {
        DataUtils.getBackOrderDetail(orderId, id, new DataUtils.Get<BackOrderDatail>() {
            @Override
            public void Errors(Throwable e) {
            }

            @Override
            public void Success(BackOrderDatail data) {
                // returnedOrder is stored before showData reads it and stays null until a request
                // succeeds.
                returnedOrder = data.getData();
                showData();
            }
        });

    }

    @Override
    protected void initOper() {

    }

    private void showData() {
        Log.e("asd", returnedOrder.toString());
        sn_tv.setText(returnedOrder.getOrdersn());
        // The registration time is parsed with Long.valueOf and formatted with the pattern as
        // year-month-day hour:minute:second.
        time_tv.setText(AndroidUtils.toString(Long.valueOf(returnedOrder.getRegtime()), "yyyy-MM-dd HH:mm:ss"));
        status_tv.setText(returnedOrder.getStatusString());
        backWay_tv.setText(returnedOrder.getRefund_way());
        // A null return account shows a fixed text in place of an account.
        if (returnedOrder.getReturn_account() == null) {
            account_tv.setText("原路退回");
        } else {
            account_tv.setText(returnedOrder.getReturn_account());
        }
        reason_tv.setText(returnedOrder.getReason());
        // Each goods item gets its own inflated row, appended to items_ll in list order, so
        // calling showData again would append the rows a second time.
        for (int i = 0; i < returnedOrder.getGoodsList().size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 5 above and 5 below each row, none at the sides.
            params.setMargins(0, 5, 0, 5);
            if (returnedOrder.getGoodsList().size() <= 0) {
                LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.item_myorder_single_item, null);
                ImageView thumbnail_iv = (ImageView) layout.findViewById(R.id.thumbnail_iv);
                TextView name_tv = (TextView) layout.findViewById(R.id.name_tv);
                Glide.with(this).load(R.drawable.andsoon)
                        .placeholder(R.drawable.image_loading)
                        .error(R.drawable.image_error)
                        .into(thumbnail_iv);
                name_tv.setText("");
                items_ll.addView(layout, params);
                return;
            }

            BackOrderDatail.DataBean.GoodsListBean goodsListBean = returnedOrder.getGoodsList().get(i);
            LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.item_myorder_single_item, null);
            ImageView thumbnail_iv = (ImageView) layout.findViewById(R.id.thumbnail_iv);
            TextView name_tv = (TextView) layout.findViewById(R.id.name_tv);
            // Glide shows the loading drawable until the goods image arrives and the error
            // drawable if it fails to load.
            Glide.with(this).load(goodsListBean.getGoods_image())
                    .placeholder(R.drawable.image_loading)
                    .error(R.drawable.image_error)
                    .into(thumbnail_iv);
            name_tv.setText(goodsListBean.getGoods_name());
            items_ll.addView(layout, params);
        }

    }
}

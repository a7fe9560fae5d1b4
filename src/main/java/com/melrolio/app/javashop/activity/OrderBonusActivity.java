/*
 * Shows the coupons for the order being confirmed and lets the user apply or cancel one per store.
 * On start it reads the order stored under "OrderDara", rebuilds ConfirmOrderActivity's static
 * shipbounslist from each store entry, then fetches coupons and fills the list or shows the empty
 * panel. A coupon tap calls DataUtils.changeShop with the coupon id, or 0 to cancel. On success it
 * writes the returned amounts into both the order model and shipbounslist, then posts a sticky
 * PushBonusEvent.
 */
package com.melrolio.app.javashop.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.ConfrimOrderBounsAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.PushBonusEvent;
import com.melrolio.app.javashop.model.Bonus;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.ShipBounsBean;
import com.melrolio.app.javashop.model.ShipModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;

public class OrderBonusActivity extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;//返回按钮

    @Bind(R.id.bonus_lv)
    ListView bonus_lv;//优惠券列表

    @Bind(R.id.noData_ll)
    LinearLayout noData_ll;//空界面
    @Bind(R.id.title_tv)
    TextView title_tv;//标题
    private OrderBonusActivity activity;
    /**
     * Replaced by the fetched result in Success and handed to the adapter, so the adapter and this
     * screen read the same object.
     */
    private Bonus bonusList = new Bonus();//优惠券数据源
    private ConfrimOrderBounsAdapter adapter;
    /**
     * Passed to the adapter, and the tap handlers change its per-store coupon and price values in
     * place.
     */
    public OrderGoodsModel orderdata;//订单信息
    private int raginid;//区域id
    /**
     * A new dialog is assigned on every coupon tap, so a dismiss in a callback acts on whichever
     * dialog was created last.
     */
    private Dialog loadingDialog = null;//加载窗口
    private int shiptypeid;//配送方式id


    @Override
    protected void initView() {
        init();
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }


    @Override
    protected int getLay() {
        return R.layout.activity_checkout_bonus;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * activity must be set before initViewOper, because the Success callback returns early while
     * it is null and also uses it to build the adapter.
     */
    protected void init() {
        activity = this;
        initDatas();
        initViewOper();


    }

    public void initDatas() {

        // The loop below uses the result at once, so the previous screen must have stored the
        // order under this key.
        orderdata = (OrderGoodsModel) Application.get("OrderDara", true);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("优惠券");


        // Fills shipbounslist at the same index as the order's store list, which the tap handler
        // later relies on; the array must already hold at least as many slots as there are stores,
        // and "addId" must hold an integer for the int cast.
        for (int i = 0; i < orderdata.getData().size(); i++) {
            ShipBounsBean shipbounsbean = new ShipBounsBean(orderdata.getData().get(i).getShiptypeid(), orderdata.getData().get(i).getStore_id(), (int) Application.get("addId", false), orderdata.getData().get(i).getStoreprice().getBonus_id());
            ConfirmOrderActivity.shipbounslist[i] = shipbounsbean;

        }

    }


    public void initViewOper() {
        // Shown before the request and dismissed in both callbacks.
        loadingDialog = AndroidUtils.createLoadingDialog(this);
        loadingDialog.show();
        DataUtils.getBonusInfo(new DataUtils.Get<Bonus>() {
            @Override
            public void Errors(Throwable exception) {
                loadingDialog.dismiss();
                toastL(exception.getMessage());
            }

            @Override
            public void Success(Bonus bonus) {
                // onDestroy sets activity to null, so a response that arrives after the screen has
                // closed is dropped here.
                if (activity == null) return;
                bonusList = bonus;
                loadingDialog.dismiss();
                // A non-empty list shows the list view and builds the adapter; an empty list hides
                // it and shows the noData panel instead.
                if (bonus.getData().size() > 0) {
                    bonus_lv.setVisibility(View.VISIBLE);
                    noData_ll.setVisibility(View.GONE);
                    adapter = new ConfrimOrderBounsAdapter(activity, bonusList, orderdata, new ConfrimOrderBounsAdapter.onClickListener() {
                        @Override
                        public void onClick(final Bonus.DataBean localDataBean, boolean isx) {
                            // Each tap opens its own loading dialog, which the changeShop
                            // callbacks dismiss.
                            loadingDialog = AndroidUtils.createLoadingDialog(activity);
                            loadingDialog.show();
                            Log.e("aaa", localDataBean.toString());
                            int id = -1;
                            int freid = -1;
                            // Finds the order row for the coupon's store. The loop does not stop
                            // early, so with duplicate store ids the last match wins. The coupon's
                            // store must be in the order, or id and freid stay -1.
                            for (int i = 0; i < orderdata.getData().size(); i++) {
                                if (orderdata.getData().get(i).getStore_id() == localDataBean.getStore_id()) {
                                    freid = orderdata.getData().get(i).getShiptypeid();
                                    id = i;
                                }
                            }
                            // false means apply this coupon with its bonus id; true means cancel
                            // it, which sends bonus id 0.
                            if (!isx) {
                                Log.e("error", id + " " + localDataBean.getStore_id() + "    " + freid + "     " + (int) Application.get("addId", false) + "    " + localDataBean.getBonus_id());
                                // Copied into final locals so the anonymous callback can capture
                                // them.
                                final int ship = freid;
                                final int finnals = id;
                                // The arguments are store id, shipping type id, the region from
                                // "addId", and coupon id; the response carries the recalculated
                                // totals for that store.
                                DataUtils.changeShop(localDataBean.getStore_id(), freid, (int) Application.get("addId", false), localDataBean.getBonus_id(), new DataUtils.Get<ShipModel>() {
                                    @Override
                                    public void Errors(Throwable exception) {
                                        toastL("使用优惠券失败");
                                        loadingDialog.dismiss();
                                    }

                                    @Override
                                    public void Success(ShipModel shipModel) {
                                        toastL("优惠券使用成功");
                                        loadingDialog.dismiss();
                                        Log.e("selectBouns", localDataBean.getStore_id() + "=======" + ship + "====" + (int) Application.get("addId", false) + "=========" + localDataBean.getBonus_id());

                                        // Keeps the static per-store array in step with the order
                                        // model, so both hold the same chosen coupon.
                                        ConfirmOrderActivity.shipbounslist[finnals].setBounsid(localDataBean.getBonus_id());
                                        orderdata.getData().get(finnals).getStoreprice().setBonus_id(localDataBean.getBonus_id());

                                        double needPayMoney = shipModel.getData().getNeedPayMoney();
                                        // When the server reports nothing left to pay, its
                                        // discountPrice is stored; otherwise the coupon's
                                        // type_money is recorded as the discount. For example, a
                                        // reply of 0 due with discount 30 stores discount 30 and
                                        // 0.00 due, while a reply of 45 due for a coupon worth 10
                                        // stores discount 10 and 45 due.
                                        if (needPayMoney == 0) {
                                            orderdata.getData().get(finnals).getStoreprice().setDiscountPrice(shipModel.getData().getDiscountPrice());
                                            orderdata.getData().get(finnals).getStoreprice().setNeedPayMoney(0.00);
                                        } else {
                                            orderdata.getData().get(finnals).getStoreprice().setDiscountPrice(localDataBean.getType_money());
                                            orderdata.getData().get(finnals).getStoreprice().setNeedPayMoney(shipModel.getData().getNeedPayMoney());
                                        }

                                        if (adapter != null) adapter.notifyDataSetChanged();
                                        Log.e("sss", needPayMoney + "");
                                        // A sticky post is kept by EventBus, so a subscriber that
                                        // registers later still receives it; both fields are null,
                                        // so receivers must re-read the shared order data.
                                        PushBonusEvent pushBonusEvent = new PushBonusEvent(null, null);
                                        EventBus.getDefault().postSticky(pushBonusEvent);
                                        if (adapter != null) adapter.notifyDataSetChanged();
                                        loadingDialog.dismiss();
                                    }
                                });

                            } else {
                                Log.e("error", localDataBean.getStore_id() + "    " + freid + "     " + (int) Application.get("addId", false) + "    " + localDataBean.getBonus_id());
                                final int ship = freid;
                                final int finnals = id;
                                // Passing 0 as the coupon id asks for the store's totals with no
                                // coupon.
                                DataUtils.changeShop(localDataBean.getStore_id(), freid, (int) Application.get("addId", false), 0, new DataUtils.Get<ShipModel>() {
                                    @Override
                                    public void Errors(Throwable exception) {
                                        toastL("取消优惠券失败");
                                        loadingDialog.dismiss();
                                    }

                                    @Override
                                    public void Success(ShipModel shipModel) {
                                        toastL("取消优惠券成功");
                                        Log.e("selectBouns", localDataBean.getStore_id() + "=======" + ship + "====" + (int) Application.get("addId", false) + "=========" + 0);
                                        // The cancel path also rewrites the region id from
                                        // "addId"; the apply path does not.
                                        ConfirmOrderActivity.shipbounslist[finnals].setRaginid((int) Application.get("addId", false));
                                        ConfirmOrderActivity.shipbounslist[finnals].setBounsid(0);
                                        orderdata.getData().get(finnals).getStoreprice().setBonus_id(0);
                                        // The discount is reset to 0.0, and the amount due comes
                                        // from the server's reply.
                                        orderdata.getData().get(finnals).getStoreprice().setDiscountPrice(0.0);
                                        orderdata.getData().get(finnals).getStoreprice().setNeedPayMoney(shipModel.getData().getNeedPayMoney());


                                        if (adapter != null) adapter.notifyDataSetChanged();
                                        Log.e("sss", shipModel.getData().getNeedPayMoney() + "");
                                        PushBonusEvent pushBonusEvent = new PushBonusEvent(null, null);
                                        EventBus.getDefault().postSticky(pushBonusEvent);
                                        if (adapter != null) adapter.notifyDataSetChanged();
                                        loadingDialog.dismiss();
                                    }
                                });


                            }
                        }
                    });
                    // The adapter is attached only on the non-empty path, so it stays null when
                    // there are no coupons, and the callbacks check for that.
                    bonus_lv.setAdapter(adapter);
                } else {
                    bonus_lv.setVisibility(View.GONE);
                    noData_ll.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Clearing activity makes a late coupon-list response return early; ButterKnife.unbind
        // nulls the bound view fields, so nothing may touch them after this.
        unbindDrawables(bonus_lv);
        adapter = null;
        bonusList = null;
        activity = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

}

/*
 * Builds a return request for one order. initView loads the item list and the optional gift stored
 * in Application, shows a selectable row for the first item plus a fixed row for the gift, and
 * sets up the refund-way, ship-status and reason controls. The click handlers keep backWay,
 * shipStatus and reason in step with the checkboxes and the spinner, and the row buttons write the
 * chosen count back into the item through setNum. submit gathers these values into a
 * ReturnedOrder, checks them in order, sends it through DataUtils, and on success posts sticky
 * events and closes the screen.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.PostReturnedOrderEvent;
import com.melrolio.app.javashop.event.UpOrderEvent;
import com.melrolio.app.javashop.image_utils.GildeRoundTransform;
import com.melrolio.app.javashop.model.CancerMoneyOrder;
import com.melrolio.app.javashop.model.ReturnedOrder;
import com.melrolio.app.javashop.model.ReturnedOrderItem;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品退货
 */
public class CancelGoodsActivity extends BaseActivity {

    /**
     * Each of these fields is filled by CancelGoodsActivity$$ViewBinder from the id in its
     * annotation. They are null before binding and again after onDestroy unbinds.
     */
    @Bind(R.id.account_et)
    EditText account_et;

    @Bind(R.id.back_iv)
    ImageView back_iv;

    @Bind(R.id.alipay_cb)
    CheckBox alipay_cb;

    @Bind(R.id.bank_cb)
    CheckBox bank_cb;

    @Bind(R.id.wechat_cb)
    CheckBox wechat_cb;

    @Bind(R.id.shipStatus0_cb)
    CheckBox shipStatus0_cb;

    @Bind(R.id.shipStatus1_cb)
    CheckBox shipStatus1_cb;

    /**
     * initViewOper appends the item row and the gift row to this container.
     */
    @Bind(R.id.goods_ll)
    LinearLayout goodsll;

    @Bind(R.id.money_et)
    EditText money_et;

    @Bind(R.id.name_tv)
    TextView name_tv;

    /**
     * numberReduce changes this count, but submit never reads it; submit reads each item's getNum
     * instead.
     */
    @Bind(R.id.num_tv)
    TextView num_tv;

    @Bind(R.id.number_tv)
    TextView number_tv;

    @Bind(R.id.price_tv)
    TextView price_tv;

    @Bind(R.id.reason_sp)
    Spinner reason_sp;

    @Bind(R.id.remark_et)
    EditText remark_et;

    @Bind(R.id.thumbnail_iv)
    ImageView thumbnail_iv;

    @Bind(R.id.title_tv)
    TextView title_tv;

    /**
     * The refund way that submit sends. It starts as the label checkPayment compares against
     * alipay_cb, which matches initDatas checking alipay_cb, and it takes the tapped view's tag
     * afterwards.
     */
    private String backWay = "支付宝";

    /**
     * There is one adapter per ship status, and checkShipStatus swaps reason_sp between them.
     */
    private ArrayAdapter<String> reasonAdapter_0;

    private ArrayAdapter<String> reasonAdapter_1;

    /**
     * Index 0 of each list is a prompt entry. The spinner listener maps it to an empty reason,
     * which submit rejects.
     */
    private static final String[] reasons_0 = {"请选择退货原因", "买错/不想要", "未按照时间发货", "快递一直没有收到", "快递无记录", "其它"};

    private static final String[] reasons_1 = {"请选择退货原因", "商品质量有问题", "收到商品与描述不符", "不喜欢/不想要", "发票问题", "空包裹", "其它"};

    /**
     * Stays empty until a spinner entry other than the prompt is picked.
     */
    private String reason = "";

    /**
     * checkShipStatus sets this from the tag, but submit uses the checked state of shipStatus0_cb
     * rather than this field.
     */
    private int shipStatus = 0;

    /**
     * Items of the order being returned, loaded in initDatas. submit reads get(0) for the order
     * id, and the flag and num of every entry.
     */
    private ArrayList<CancerMoneyOrder.DataBean.OrderBean.OrderItemListBean> goodsList;

    /**
     * Null when Application holds no gift. The gift is only displayed and is never added to the
     * submitted items.
     */
    private CancerMoneyOrder.DataBean.OrderBean.FieldsBean.GiftBean gift;


    /**
     * 切换退款方式
     *
     * @param view
     */
    @OnClick({R.id.alipay_rl, R.id.alipay_tv, R.id.alipay_cb,
            R.id.wechat_rl, R.id.wechat_tv, R.id.wechat_cb,
            R.id.bank_rl, R.id.bank_tv, R.id.bank_cb
    })
    void checkPayment(View view) {
        // Clearing all three boxes and then setting each from a comparison leaves at most one
        // checked; for example, tag "微信" checks only wechat_cb. It also re-checks a box the tap
        // has just unchecked. A tag that matches none leaves all three unchecked while backWay
        // still takes its text. A view with no tag throws NullPointerException at toString.
        alipay_cb.setChecked(false);
        wechat_cb.setChecked(false);
        bank_cb.setChecked(false);

        backWay = view.getTag().toString();
        alipay_cb.setChecked(backWay.equals("支付宝"));
        wechat_cb.setChecked(backWay.equals("微信"));
        bank_cb.setChecked(backWay.equals("银行汇款"));
    }


    /**
     * 减
     */
    @OnClick(R.id.numberReduce_ib)
    void numberReduce() {
        // Example: text "3" becomes "2", and at 1 or below nothing changes. This edits num_tv
        // only, not the count on any item.
        int num = AndroidUtils.toInt(num_tv.getText().toString(), 1);
        if (num <= 1) {
            return;
        }
        num_tv.setText("" + (num - 1));
    }

    /**
     * 选择商品状态
     *
     * @param view
     */
    @OnClick({R.id.shipStatus0_rl, R.id.shipStatus1_rl, R.id.shipStatus1_tv, R.id.shipStatus0_tv,
            R.id.shipStatus1_cb, R.id.shipStatus0_cb
    })
    void checkShipStatus(View view) {
        // Tag "0" selects status 0 and the first reason list; any other parsed value, such as "1",
        // selects status 1 and the second list.
        shipStatus0_cb.setChecked(false);
        shipStatus1_cb.setChecked(false);

        shipStatus = AndroidUtils.toInt(view.getTag().toString(), 0);
        if (shipStatus == 0) {
            shipStatus0_cb.setChecked(true);
            reason_sp.setAdapter(reasonAdapter_0);
        } else {
            shipStatus1_cb.setChecked(true);
            reason_sp.setAdapter(reasonAdapter_1);
        }
    }


    /**
     * 返回
     */
    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }


    @OnClick(R.id.reason_rl)
    void selectReason() {
        // Opens the spinner's picker as if reason_sp itself had been tapped.
        reason_sp.performClick();
    }

    @OnClick(R.id.submit_btn)
    void submit() {
        // goodsList must hold at least one entry, because its first item supplies the order id
        // here and in the success callback.
        ReturnedOrder returnedOrder = new ReturnedOrder();

        returnedOrder.setOrderId(goodsList.get(0).getOrder_id());
        returnedOrder.setRefundWay(backWay);
        returnedOrder.setReturnAccount(account_et.getText().toString());
        returnedOrder.setRemark(remark_et.getText().toString());
        ArrayList<ReturnedOrderItem> ri = new ArrayList<>();
        // Only entries whose flag is set are returned, each with its current num. initViewOper
        // sets the flag and manages the count for the first entry only; other entries keep the
        // values they arrived with.
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).getFlag()) {
                ReturnedOrderItem returnedOrderItem = new ReturnedOrderItem();
                returnedOrderItem.setReturnNumber(goodsList.get(i).getNum());
                returnedOrderItem.setItemId(goodsList.get(i).getItem_id());
                ri.add(returnedOrderItem);
            }
        }
        // Checks run in this order and stop at the first failure: an item is selected, an account
        // is entered, the amount is above zero, a description is entered, and a reason is chosen.
        // Nothing is sent until all of them pass.
        if (ri.size() == 0) {
            toastL("请选择您要退货的商品！");
            return;
        }

        returnedOrder.setReturnedOrderItems(ri);
        if (AndroidUtils.isEmpty(returnedOrder.getReturnAccount())) {
            AndroidUtils.show("请输入您的收款账号!");
            return;
        }
        // Example: "25.5" passes and becomes the applied total, while "0" is rejected.
        double money = AndroidUtils.toDouble(money_et.getText().toString());
        if (money <= 0) {
            AndroidUtils.show("请输入退款金额!");
            return;
        }
        if (AndroidUtils.isEmpty(returnedOrder.getRemark())) {
            AndroidUtils.show("请输入详细的问题描述!");
            return;
        }
        if (AndroidUtils.isEmpty(reason)) {
            AndroidUtils.show("请选择退货原因!");
            return;
        }
        returnedOrder.setApplyAllTotal(money);
        // The ship status comes from the checkbox, which checkShipStatus keeps in line with the
        // shipStatus field.
        if (shipStatus0_cb.isChecked()) {
            returnedOrder.setShipStatus(0);
        } else {
            returnedOrder.setShipStatus(1);
        }
        returnedOrder.setReason(reason);
        // The loading dialog is dismissed in both callbacks, so it is closed whichever way the
        // request ends.
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        /**
         * 申请退货
         */
        DataUtils.confrimCancelGoodsOrder(returnedOrder, new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable errors) {
                dialog.dismiss();
                toastL(errors.getMessage());
            }

            @Override
            public void Success(ToCart data) {
                dialog.dismiss();
                //退货申请成功，发布通知
                EventBus.getDefault().postSticky(new PostReturnedOrderEvent());
                // Sticky posts are kept by EventBus, so a subscriber that registers after this
                // screen closes still receives them. The order id is again taken from the first
                // item, and the event carries status code 7.
                EventBus.getDefault().postSticky(new UpOrderEvent(goodsList.get(0).getOrder_id(), 7));
                // The screen closes only on success; on error the form stays open so it can be
                // resubmitted.
                popActivity();
            }
        });
    }

    @Override
    protected void initOper() {
    }

    @Override
    protected void initView() {
        // init runs initDatas before initViewOper because building the rows needs goodsList and
        // gift to be loaded.
        init();
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        // The unchecked cast expects an ArrayList of order items under "cancelList"; any other
        // type fails here with ClassCastException.
        goodsList = (ArrayList<CancerMoneyOrder.DataBean.OrderBean.OrderItemListBean>) Application.get("cancelList", true);

        // The gift is read only when present. Otherwise it stays null and no gift row is added.
        if (Application.get("gift", false) != null) {
            gift = (CancerMoneyOrder.DataBean.OrderBean.FieldsBean.GiftBean) Application.get("gift", true);
        }
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("申请退货");
        // These initial checks match the defaults of shipStatus (0) and backWay.
        shipStatus0_cb.setChecked(true);
        alipay_cb.setChecked(true);
        reasonAdapter_0 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, reasons_0);
        reasonAdapter_0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonAdapter_1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, reasons_1);
        reasonAdapter_1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner starts on the status-0 list, matching the checked shipStatus0_cb.
        reason_sp.setAdapter(reasonAdapter_0);
        reason_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Position 0 is the prompt, so it clears reason. Any other position stores that
                // entry's text; for example, position 1 of the first list gives "买错/不想要".
                if (arg2 == 0) {
                    reason = "";
                } else {
                    reason = arg0.getAdapter().getItem(arg2).toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    public void initViewOper() {
        // Only the first goods entry is shown
        Iterator<CancerMoneyOrder.DataBean.OrderBean.OrderItemListBean> iterator = goodsList.iterator();
        if (iterator.hasNext()) {
            final CancerMoneyOrder.DataBean.OrderBean.OrderItemListBean orderItem = iterator.next();
            // The row is inflated without a parent, and goodsll.addView attaches it below.
            View ll = getLayoutInflater().inflate(R.layout.cancelgoods_item, null);
            final CheckBox selectCb = (CheckBox) ll.findViewById(R.id.select_cb);
            selectCb.setChecked(true);
            // The flag starts true, so submit includes this item unless the user unchecks its box.
            orderItem.setFlag(true);
            ImageView thumbnail_iv = (ImageView) ll.findViewById(R.id.thumbnail_iv);
            TextView name_tv = (TextView) ll.findViewById(R.id.name_tv);
            TextView price_tv = (TextView) ll.findViewById(R.id.price_tv);
            final TextView numberTv = (TextView) ll.findViewById(R.id.number_tv);
            ImageButton numberReduce = (ImageButton) ll.findViewById(R.id.numberReduce_ib);
            ImageButton numberAdd = (ImageButton) ll.findViewById(R.id.numberAdd_ib);
            // Glide is skipped when the item has no image, leaving the layout's own drawable in
            // place.
            if (!AndroidUtils.isEmpty(orderItem.getImage())) {
                Glide.with(this).load(orderItem.getImage())
                        .transform(new GildeRoundTransform(getBaseContext(), 5))
                        .placeholder(R.drawable.image_loading)
                        .error(R.drawable.image_error)
                        .into(thumbnail_iv);
            }

            int num = orderItem.getNum();
            // The starting count caps the add button, so the count stays between 1 and boughtNum.
            // For example, with 3 bought, adding from 3 is refused and reducing from 1 is refused.
            final int boughtNum = orderItem.getNum();
            name_tv.setText(orderItem.getName());
            price_tv.setText(String.format("￥%.2f", orderItem.getPrice()));
            numberTv.setText(num + "");
            numberAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only this code sets the text, always to an integer, so valueOf can parse it.
                    // A count must stay at least 1 and not exceed the bought quantity. Each
                    // accepted change is written back with setNum, and submit sends that value as
                    // the return number.
                    int num = Integer.valueOf(numberTv.getText().toString()) + 1;
                    if (num > boughtNum) {
                        toastL("不能超过购买数量！");
                        return;
                    }
                    numberTv.setText("" + num);
                    orderItem.setNum(num);
                }
            });
            numberReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = Integer.valueOf(numberTv.getText().toString()) - 1;
                    if (num <= 0) {
                        toastL("不能小于1件");
                        return;
                    }
                    numberTv.setText("" + num);
                    orderItem.setNum(num);
                }
            });
            selectCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the box's new checked state into the flag that submit filters on.
                    if (selectCb.isChecked()) {
                        orderItem.setFlag(true);
                    } else {
                        orderItem.setFlag(false);
                    }
                }
            });
            goodsll.addView(ll);
        }

        // The gift row is display only: its box stays checked and ignores taps, its buttons ignore
        // taps, and its count is fixed at 1.
        if (gift != null) {
            View ll = getLayoutInflater().inflate(R.layout.cancelgoods_item, null);
            final CheckBox selectCb = (CheckBox) ll.findViewById(R.id.select_cb);
            selectCb.setChecked(true);
            selectCb.setClickable(false);
            ImageView thumbnail_iv = (ImageView) ll.findViewById(R.id.thumbnail_iv);
            TextView name_tv = (TextView) ll.findViewById(R.id.name_tv);
            TextView price_tv = (TextView) ll.findViewById(R.id.price_tv);
            final TextView numberTv = (TextView) ll.findViewById(R.id.number_tv);
            ImageButton numberReduce = (ImageButton) ll.findViewById(R.id.numberReduce_ib);
            ImageButton numberAdd = (ImageButton) ll.findViewById(R.id.numberAdd_ib);
            numberReduce.setClickable(false);
            numberAdd.setClickable(false);
            numberTv.setText("1");
            name_tv.setText(gift.getGift_name() + "【赠品】");
            price_tv.setText(String.format("￥%.2f", gift.getGift_price()));
            // Unlike the item row, the gift image path passes through AndroidUtils.TestImagePlun
            // before loading, and it uses different placeholder and error drawables.
            Glide.with(this).load(AndroidUtils.TestImagePlun(gift.getGift_img()))
                    .transform(new GildeRoundTransform(getBaseContext(), 5))
                    .placeholder(R.drawable.goods_list_grid_selected)
                    .error(R.drawable.goods_list_grid_normal)
                    .into(thumbnail_iv);
            goodsll.addView(ll);
        }

    }

    @Override
    protected int getLay() {
        return R.layout.activity_returned_order;
    }

    @Override
    protected void initData() {
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        // Releases the adapters and the list, unbinds the view fields and unregisters from
        // EventBus, all before the superclass call. System.gc only requests a collection.
        reasonAdapter_0 = null;
        reasonAdapter_1 = null;
        goodsList = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

}

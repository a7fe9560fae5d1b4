/*
 * Lets the user choose a payment method, a delivery time, and a shipping option and coupon for
 * each store in an order being confirmed. initView calls init, which reads the order, cart and
 * PayShipBean objects from Application's store, builds one radio button per payment method and per
 * delivery time, and then fetches coupon data asynchronously to build the per-store list adapter.
 * The adapter's callbacks call DataUtils.changeShop and, on success, write the result into the
 * static ConfirmOrderActivity.shipbounslist entry at the store's row index and into the adapter's
 * order data. ok posts the chosen payment, a shipping label and the time index as a sticky event,
 * then closes the screen.
 */
package com.melrolio.app.javashop.activity;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.OrderShipGoodAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.PaySecectEvent;
import com.melrolio.app.javashop.event.PushBonusEvent;
import com.melrolio.app.javashop.event.UpdataCheckOrderEvent;
import com.melrolio.app.javashop.model.Bonus;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.PayShipBean;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.model.ShipModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.melrolio.app.javashop.view.MyListView;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayShipActivity extends BaseActivity {

    /**
     * Holds this activity so the nested network callbacks can pass it to createLoadingDialog.
     * onDestroy clears it.
     */
    private PayShipActivity activityl;

    @Bind(R.id.ok_btn)
    Button okbtn;
    @Bind(R.id.pay_pre)
    LinearLayout pay_pre;
    @Bind(R.id.payment_rg)
    RadioGroup payment_rg;
    @Bind(R.id.ship_pre)
    LinearLayout shippre;
    @Bind(R.id.ShipBonusList)
    MyListView shiplist;
    @Bind(R.id.shippingTime_rg)
    RadioGroup shippingTime_rg;
    private OrderShipGoodAdapter adapter;

    private Payment.DataBean.PaymentBean payment;	//支付方式
    private Payment.DataBean.ShippingBean shipping;	//配送方式
    /**
     * This is an index into shippingTimeArray, not a time value. The delivery-time radio buttons
     * carry the same index as their tag.
     */
    private int shippingTime;	//配送时间
    private OrderGoodsModel orderdata;
    private Cart cartdata;
    private List<Payment.DataBean.PaymentBean> paymentList = new ArrayList<Payment.DataBean.PaymentBean>();
    /**
     * Becomes true after any store's shipping change succeeds. ok() uses it to pick the label it
     * sends.
     */
    private boolean shipFlag=false;

    private List<Payment.DataBean.ShippingBean> shippingList = new ArrayList<Payment.DataBean.ShippingBean>();
    private Drawable checkedRadioDrawableLeft;
    private String[] shippingTimeArray;

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Override
    protected int getLay() {
        return R.layout.activity_payment_shipping;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initView() {
        // This is the only setup path that runs. initData, initDatas and initOper are empty.
        init();
    }

    public void initDatas() {

    }

    @Override
    protected void initOper() {

    }
    /**
     * Adds one radio button per payment and tags it with its bean, so the shared listener can
     * recover the selection. With a preselected payment, the button whose name matches is checked.
     * With none, the first entry is checked and stored, and later entries then fail the name
     * match. For example, [A, B] with nothing preselected checks A only. An empty list adds no
     * buttons and leaves payment unchanged.
     */
    private void createPaymentButton() {
        for(int i=0; i< paymentList.size(); i++){

            Payment.DataBean.PaymentBean payment = paymentList.get(i);

            RadioButton rb = (RadioButton) this.getLayoutInflater().inflate(R.layout.view_payment_shipping_radiobutton, null);
            rb.setText(payment.getName());
            rb.setTag(payment);
            RadioGroup.LayoutParams rl = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // Leaves a 20-pixel gap to the right and 5 pixels below each button.
            rl.setMargins(0, 0, 20, 5);
            payment_rg.addView(rb, rl);

            if(this.payment!=null){
                if(this.payment.getName().equals(payment.getName())){
                    rb.setChecked(true);
                    // Replaces the preselected bean with the list's own instance, so payment is
                    // the same object as the button's tag.
                    this.payment = payment;
                }
            } else {
                this.payment=payment;
                rb.setChecked(true);
            }
        }//end for

    }

    /**
     * 创建配送时间的单选按钮
     */
    private void createShippingTimeButton() {
        // If shippingTime is outside 0..length-1, no button starts checked.
        for (int i = 0; i < shippingTimeArray.length; i++) {
            RadioButton rb = (RadioButton) this.getLayoutInflater().inflate(R.layout.view_payment_shipping_radiobutton, null);
            rb.setText(shippingTimeArray[i]);
            rb.setTag(i);
            RadioGroup.LayoutParams rl = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            rl.setMargins(0, 0, 20, 5);
            shippingTime_rg.addView(rb, rl);
            if (shippingTime == i) {
                rb.setChecked(true);
            }
        }

    }

    /**
     * 只保留含有已勾选商品的店铺
     */
    private Cart infCart(Cart cart){
        List<Cart.DataBean.StorelistBean> list=new ArrayList<>();

        for (int i = 0; i <cart.getData().getStorelist().size() ; i++) {
            boolean flag=false;
            for (int j = 0; j <cart.getData().getStorelist().get(i).getGoodslist().size() ; j++) {
                if(cart.getData().getStorelist().get(i).getGoodslist().get(j).getIs_check()==1){
                    flag=true;
                }
            }

            if(flag)
            {
                list.add(cart.getData().getStorelist().get(i));
            }
        }

        cart.getData().setStorelist(list);
        return cart;
    }

    @OnClick(R.id.back_iv)
    void back(){
        popActivity();
    }
    /**
     * 初始化
     */
    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initViewOper() {
        activityl = this;
        orderdata = (OrderGoodsModel) Application.get("OrderDara", true);
        cartdata = (Cart) Application.get("Cart", true);
        back_iv.setVisibility(View.VISIBLE);
        // When a "bouns_flag" entry exists, the payment, delivery-time and confirm sections are
        // hidden. Only the store list remains, and the back button is the only way out.
        if(Application.get("bouns_flag",true)!=null){
            title_tv.setText("优惠券配送方式");
            shippre.setVisibility(View.GONE);
            pay_pre.setVisibility(View.GONE);
            okbtn.setVisibility(View.GONE);
        }else{
            title_tv.setText("支付配送优惠券");
        }

        RadioGroup.OnCheckedChangeListener rbListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing every button's icon first means only the newly checked button shows the
                // selected marker.
                for (int i = 0; i < group.getChildCount(); i++) {
                    //清除所有按钮左侧的图片
                    ((RadioButton) group.getChildAt(i)).setCompoundDrawables(null, null, null, null);
                }

                //点击之后显示按钮为左侧图片
                RadioButton radioButton = (RadioButton) findViewById(checkedId);
                radioButton.setCompoundDrawables(checkedRadioDrawableLeft, null, null, null);
                // One listener serves both groups, so the group's identity decides which field the
                // tag is written into.
                if (group == payment_rg) {//支付方式选中事件
                    payment = (Payment.DataBean.PaymentBean) radioButton.getTag();
                } else if (group == shippingTime_rg) {  //配送时间被选中
                    shippingTime = (int) radioButton.getTag();
                }
            }
        };
        checkedRadioDrawableLeft = this.getResources().getDrawable(R.drawable.order_pickup_butn_seleted_icon);
        //图片显示为原始大小的一半
        checkedRadioDrawableLeft.setBounds(0, 0, checkedRadioDrawableLeft.getMinimumWidth()/2, checkedRadioDrawableLeft.getMinimumHeight()/2);
        // Registered before the buttons are created, so the initial setChecked calls also go
        // through the listener and draw the icon.
        payment_rg.setOnCheckedChangeListener(rbListener);//为单选组添加选中事件
        shippingTime_rg.setOnCheckedChangeListener(rbListener);
        PayShipBean payShipBean = (PayShipBean) Application.get("PayShipData", true);
        payment = payShipBean.getSelectPay();
        shipping = payShipBean.getSelectShip();
        shippingTime = payShipBean.getShiptime();
        paymentList = payShipBean.getPaymentList();
        shippingList = payShipBean.getShippingList();
        shippingTimeArray = payShipBean.getShippingTimeArray();
        // The two lists must be loaded from payShipBean before the buttons are built, because both
        // builders iterate them.
        createPaymentButton();
        createShippingTimeButton();
        // The adapter is created only when the coupon request succeeds. On error the store list
        // stays without an adapter.
        DataUtils.getBonusInfo(new DataUtils.Get<Bonus>() {
            @Override
            public void Success(Bonus data) {
                adapter = new OrderShipGoodAdapter(orderdata, infCart(cartdata), shippingList, data, getBaseContext(), new OrderShipGoodAdapter.ShipListener() {
                    @Override
                    public void setBouns(final int i, final Bonus.DataBean d, final int shop, final TextView tt, final double sum) {
                        // Captures the adapter as it is when the callback runs, so the network
                        // callback updates that instance.
                        final OrderShipGoodAdapter shipAdapter = adapter;
                        final MyDialog myDialog=AndroidUtils.createLoadingDialog(activityl);
                        myDialog.show();
                        // Sends the store, the shipping type already recorded for row i, the
                        // address id and the chosen coupon. On success the address and coupon ids
                        // are saved to shipbounslist[i] and to the row's price data.
                        DataUtils.changeShop(shop, ConfirmOrderActivity.shipbounslist[i].getShiptypeid(), (int) Application.get("addId",false), d.getBonus_id(), new DataUtils.Get<ShipModel>() {
                            @Override
                            public void Success(ShipModel data) {
                                toastL("使用优惠券成功！");

                                Log.e("selectBouns",shop+"======="+ConfirmOrderActivity.shipbounslist[i].getShiptypeid()+"===="+(int) Application.get("addId",false)+"========="+d.getBonus_id());
                                myDialog.dismiss();
                                ConfirmOrderActivity.shipbounslist[i].setRaginid((int) Application.get("addId",false));
                                ConfirmOrderActivity.shipbounslist[i].setBounsid(d.getBonus_id());
                                (shipAdapter.orderdata.getData().get(i)).getStoreprice().setBonus_id(d.getBonus_id());
                                // A zero amount still to pay means the coupon covers the whole
                                // order, so the label shows the server's discount. Otherwise it
                                // shows the coupon's face value. For example, a 10-unit coupon
                                // with 0 left to pay and a server discount of 8 shows 8.00.
                                if(data.getData().getNeedPayMoney()==0){
                                    tt.setText(String.format("已抵用%.2f元",data.getData().getDiscountPrice()));
                                    (shipAdapter.orderdata.getData().get(i)).getStoreprice().setDiscountPrice(data.getData().getDiscountPrice());
                                    (shipAdapter.orderdata.getData().get(i)).getStoreprice().setNeedPayMoney(0);
                                }else{
                                    tt.setText(String.format("已抵用%.2f元",d.getType_money()));
                                    Log.e("rrr",""+d.getType_money());
                                    (shipAdapter.orderdata.getData().get(i)).getStoreprice().setDiscountPrice(d.getType_money());
                                    (shipAdapter.orderdata.getData().get(i)).getStoreprice().setNeedPayMoney(data.getData().getNeedPayMoney());
                                }
                                shipAdapter.notifyDataSetChanged();
                                Log.e("sss",""+data.getData().getNeedPayMoney());
                                // A sticky event with null contents tells subscribers that a
                                // coupon was applied, including subscribers that register later.
                                EventBus.getDefault().postSticky(new PushBonusEvent(null,null));
                            }

                            @Override
                            public void Errors(Throwable data) {
                                myDialog.dismiss();
                                toastL("使用优惠券失败！");
                            }
                        });
                    }

                    @Override
                    public void setShip(final int i, final OrderGoodsModel.DataBean.ShiplistBean d, final int shop, final TextView tv, final TextView tt) {
                        final OrderShipGoodAdapter shipAdapter = adapter;
                        final MyDialog myDialog=AndroidUtils.createLoadingDialog(activityl);
                        myDialog.show();
                        // Sends the new shipping type but reuses the coupon already stored for row
                        // i, so changing shipping keeps the chosen coupon.
                        DataUtils.changeShop(shop, d.getType_id(), (int) Application.get("addId",false),ConfirmOrderActivity.shipbounslist[i].getBounsid(), new DataUtils.Get<ShipModel>() {
                            @Override
                            public void Success(ShipModel data) {
                                Log.e("selectship",shop+"============="+d.getType_id()+"====="+(int) Application.get("addId",false)+"======"+ConfirmOrderActivity.shipbounslist[i].getBounsid());
                                myDialog.dismiss();
                                toastL("成功选择"+d.getName());
                                ConfirmOrderActivity.shipbounslist[i].setRaginid((int) Application.get("addId",false));
                                ConfirmOrderActivity.shipbounslist[i].setShiptypeid(d.getType_id());
                                (shipAdapter.orderdata.getData().get(i)).getStoreprice().setDiscountPrice(data.getData().getDiscountPrice());

                                // Tells subscribers which row changed and its new shipping type.
                                EventBus.getDefault().postSticky(new UpdataCheckOrderEvent(false,i,d.getType_id()));
                                (shipAdapter.orderdata.getData().get(i)).setShiptypeid(d.getType_id());
                                (shipAdapter.orderdata.getData().get(i)).getStoreprice().setNeedPayMoney(data.getData().getNeedPayMoney());
                                // Copies the chosen option's ship price onto the matching entry in
                                // the row's own shipping list, matched by type id.
                                for (int j = 0; j < (shipAdapter.orderdata.getData().get(i)).getShiplist().size(); j++) {
                                    if((shipAdapter.orderdata.getData().get(i)).getShiplist().get(j).getType_id()==d.getType_id()){
                                        (shipAdapter.orderdata.getData().get(i)).getShiplist().get(j).setShipPrice(d.getShipPrice());
                                    }
                                }
                                shipFlag=true;
                                shipAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void Errors(Throwable data) {

                                myDialog.dismiss();
                                // Shows the error's message directly, unlike the coupon path,
                                // which shows a fixed failure text.
                                toastL(data.getMessage());
                            }
                        });
                    }
                });
                shiplist.setAdapter(adapter);
            }

            @Override
            public void Errors(Throwable data) {

            }
        });    }

    @OnClick(R.id.ok_btn)
    void ok() {
        // The label sent depends only on whether any shipping change succeeded on this screen, not
        // on which option was chosen.
        String str="默认快递";
        if(shipFlag){
            str="快递已选择";
        }
        // Posted as sticky so a subscriber that registers after this screen closes still receives
        // the selection.
        EventBus.getDefault().postSticky(new PaySecectEvent(payment,str, shippingTime,null));
        popActivity();

    }

    @Override
    protected void onDestroy() {
        // Drops the view tree, lists, models and adapter references before ButterKnife clears the
        // bound fields.
        unbindDrawables(shiplist);
        checkedRadioDrawableLeft = null;
        shippingList = null;
        paymentList = null;
        shippingTimeArray = null;
        payment = null;
        shipping = null;
        cartdata = null;
        activityl = null;
        adapter = null;
        orderdata = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

}

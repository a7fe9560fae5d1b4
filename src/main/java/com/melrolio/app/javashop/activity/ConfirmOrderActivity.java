/*
 * Runs checkout in two stages. First it draws the goods, promotions, coupons and invoice from data
 * the caller handed over through Application. Then it chains network loads: the group-buy order
 * data (for a group order only), then the payment and shipping lists, then the default address,
 * then the server price. Sub-screens report back through EventBus subscribers that redraw their
 * part and reload the price. Submitting checks the address and payment, creates the order, joins a
 * group order to its group, then passes the order id to PaymentSwitchActivity and closes. The
 * static shipbounslist is shared with the sub-screens and is sized to the order's store rows.
 */
package com.melrolio.app.javashop.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liangfeizc.flowlayout.FlowLayout;
import com.melrolio.app.javashop.adapter.OrderSaleAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.CartUpdataEvent;
import com.melrolio.app.javashop.event.ConfirmOrderEvent;
import com.melrolio.app.javashop.event.PaySecectEvent;
import com.melrolio.app.javashop.event.PushBonusEvent;
import com.melrolio.app.javashop.event.ReceiptEvent;
import com.melrolio.app.javashop.event.UpdataCheckOrderEvent;
import com.melrolio.app.javashop.event.UpdataOrder;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.Bonus;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.CheckoutModel;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.PayShipBean;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.Receipt;
import com.melrolio.app.javashop.model.SaleModel;
import com.melrolio.app.javashop.model.ShipBounsBean;
import com.melrolio.app.javashop.model.Total;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单: the checkout of the selected cart goods, or of a group-buy item. Its callers put into
 * Application the order data ("orderdata"), the selected goods ids and items ("confirm_data",
 * "goodslist"), the cart ("cart_data") and the group-buy values ("speallltag" 2 for a group order,
 * "collageid", "parent", "master"). It shows the default address, the goods, payment and shipping,
 * coupons, promotions, the invoice and the totals, takes back what its sub-screens post, creates
 * the order and opens the cashier with it.
 */
public class ConfirmOrderActivity extends BaseActivity {

    /**
     * Each store's shipping type, address and coupon, by store row of the order. OrderBonusActivity,
     * PayShipActivity and OrderShipGoodAdapter fill it.
     */
    public static ShipBounsBean[] shipbounslist = new ShipBounsBean[0];

    /**
     * The delivery times offered on PayShipActivity; the chosen one is sent with the order.
     */
    static final String[] SHIPPING_TIME = {"任意时间", "仅工作日", "仅休息日"};

    /**
     * Indexed by receipt.getType(): type 0 blanks the title and content in showReceipt, and only 0
     * to 2 are valid indexes.
     */
    private static final String[] RECEIPT_TYPE = {"不开发票", "个人", "单位"};

    /**
     * ConfirmOrderActivity$$ViewBinder.bind sets these fields, and its unbind, reached from
     * onDestroy, sets them back to null.
     */
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.address_rl)
    RelativeLayout address_rl;
    @Bind(R.id.emptyAddress_rl)
    RelativeLayout emptyAddress_rl;
    @Bind(R.id.name_tv)
    TextView name_tv;
    @Bind(R.id.mobile_tv)
    TextView mobile_tv;
    @Bind(R.id.address_tv)
    TextView address_tv;
    @Bind(R.id.goodsList_ll)
    LinearLayout goodsList_ll;
    @Bind(R.id.goodsCount_tv)
    TextView goodsCount_tv;
    @Bind(R.id.paymentName_tv)
    TextView paymentName_tv;
    @Bind(R.id.shippingName_tv)
    TextView shippingName_tv;
    @Bind(R.id.shippingTime_tv)
    TextView shippingTime_tv;
    @Bind(R.id.couponCount_tv)
    TextView couponCount_tv;
    @Bind(R.id.coupon_tv)
    TextView coupon_tv;
    @Bind(R.id.bouns_ll)
    LinearLayout bouns_ll;
    @Bind(R.id.bouns_layout)
    FlowLayout bouns_layout;//各店铺使用的优惠券
    @Bind(R.id.per_ll)
    LinearLayout per_ll;
    @Bind(R.id.sale_tv)
    TextView sale_tv;
    @Bind(R.id.flow_layout)
    FlowLayout flowLayout;//促销活动
    /**
     * Bound to the id zend_ll. loadPrice shows it only when the price carries a non-zero gift id.
     */
    @Bind(R.id.zend_ll)
    LinearLayout zeng_ll;
    @Bind(R.id.point_ll)
    LinearLayout point_ll;
    @Bind(R.id.point_tv)
    TextView point_tv;
    @Bind(R.id.receiptType_tv)
    TextView receiptType_tv;
    @Bind(R.id.receiptTitle_tv)
    TextView receiptTitle_tv;
    @Bind(R.id.receiptContent_tv)
    TextView receiptContent_tv;
    @Bind(R.id.remark_et)
    EditText remark_et;
    @Bind(R.id.totalAmount_tv)
    TextView totalAmount_tv;
    @Bind(R.id.shippingAmount_tv)
    TextView shippingAmount_tv;
    @Bind(R.id.bonusAmount_tv)
    TextView bonusAmount_tv;
    @Bind(R.id.PromotionAmount_tv)
    TextView promotionAmount_tv;
    @Bind(R.id.amount_tv)
    TextView amount_tv;

    private OrderGoodsModel orderdata;//订单信息
    private Cart cartdata;//购物车
    private List<Cart.DataBean.StorelistBean.GoodslistBean> goodslist;//结算的商品
    private List<Integer> confirmData;//结算的商品id
    /**
     * All four come from intValue, so each is 0 when the caller did not put it. Only speallltag ==
     * 2 switches on the group-order paths in initViewOper, back, submitOrder and onOrderCreated.
     */
    private int speallltag, collageid, parent, master;//拼团
    private AdressDefault.DataBean address;//收货地址
    /**
     * Stays null until the payment list loads with at least one entry or PaySecectEvent sets it.
     * submitOrder refuses to commit while it is null, so commit can dereference it.
     */
    protected Payment.DataBean.PaymentBean payment;//支付方式
    /**
     * The first shipping entry by default. Its type_id goes to getOrderPrice, with 0 sent while it
     * is null.
     */
    private Payment.DataBean.ShippingBean shipping;//配送方式
    private List<Payment.DataBean.PaymentBean> paymentList = new ArrayList<>();
    private List<Payment.DataBean.ShippingBean> shippingList = new ArrayList<>();
    /**
     * Index into SHIPPING_TIME (0 to 2). commit sends the matching text, not the number.
     */
    private int shippingTime;//配送时间
    private String shipName = "默认快递";
    /**
     * Starts at type 0, which shows 不开发票 with an empty title and content.
     */
    private Receipt receipt = new Receipt(0, "", "");//发票
    /**
     * Filled once by showSale. The promotions popup's adapter reads the same list.
     */
    private ArrayList<SaleModel> saleList = new ArrayList<>();//促销
    /**
     * Set true only after commitOrder succeeds. From then on back() keeps the group items in the
     * cart.
     */
    private boolean committed;

    @Override
    protected int getLay() {
        return R.layout.activity_checkout;
    }

    /**
     * All setup happens through init; initData and initOper are left empty.
     */
    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    protected void init() {
        // Registration comes before any load so that events posted from sub-screens reach the
        // subscribers below. onDestroy unregisters.
        EventBus.getDefault().register(this);
        // initDatas must run first, because the show methods in initViewOper read goodslist and
        // orderdata.
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        orderdata = (OrderGoodsModel) Application.get("orderdata", true);
        confirmData = (List<Integer>) Application.get("confirm_data", true);
        cartdata = (Cart) Application.get("cart_data", true);
        goodslist = (List<Cart.DataBean.StorelistBean.GoodslistBean>) Application.get("goodslist", true);
        speallltag = intValue("speallltag");
        collageid = intValue("collageid");
        parent = intValue("parent");
        master = intValue("master");
        // orderdata must be non-null here, since its size is read. For example, an order with 3
        // store rows gets an array of 3 null entries that the sub-screens fill.
        shipbounslist = new ShipBounsBean[orderdata.getData().size()];
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("确认订单");
    }

    /**
     * The order's values are read once: 0 for a key that a caller did not put.
     */
    private static int intValue(String key) {
        Object value = Application.get(key, true);
        // An absent key yields 0; a stored Integer is unboxed, so putting 2 for "speallltag"
        // returns 2.
        return value == null ? 0 : (Integer) value;
    }

    /**
     * Payment and shipping come first, then the address, then the totals that depend on both.
     */
    public void initViewOper() {
        // The local drawing needs no network and runs before any request, so the screen shows
        // goods and tags at once.
        showGoods();
        showSale();
        showBonus();
        showReceipt();
        per_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSalePopup(v);
            }
        });
        // The coupon count loads on its own, outside the chain below. On failure the label keeps
        // its layout text.
        DataUtils.getBonusInfo(new DataUtils.Get<Bonus>() {
            @Override
            public void Success(Bonus bonus) {
                couponCount_tv.setText(bonus.getData().size() + "张可用");
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
        // A group order takes its goods and prices from the group-buy cart.
        if (speallltag == 2) {
            // The server's group order replaces the handed-over orderdata, and shipbounslist is
            // resized to its store count before the coupons are redrawn. On failure the chain
            // still continues with the handed-over data.
            DataUtils.getSpeallOrderData(collageid, master, new DataUtils.Get<OrderGoodsModel>() {
                @Override
                public void Success(OrderGoodsModel model) {
                    orderdata = model;
                    shipbounslist = new ShipBounsBean[model.getData().size()];
                    showBonus();
                    loadPayShip();
                }

                @Override
                public void Errors(Throwable e) {
                    toastL(e.getMessage());
                    loadPayShip();
                }
            });
        } else {
            loadPayShip();
        }
    }

    private void loadPayShip() {
        // Both outcomes continue to loadAddress, so the price always loads. A failure leaves
        // payment null, which blocks submitting.
        DataUtils.getPayShipData(new DataUtils.Get<Payment>() {
            @Override
            public void Success(Payment data) {
                paymentList = data.getData().getPayment();
                shippingList = data.getData().getShipping();
                // An empty list leaves the selection null rather than throwing.
                if (paymentList.size() > 0) {
                    payment = paymentList.get(0);
                }
                if (shippingList.size() > 0) {
                    shipping = shippingList.get(0);
                }
                showPayShip();
                loadAddress();
            }

            @Override
            public void Errors(Throwable e) {
                showPayShip();
                loadAddress();
            }
        });
    }

    /**
     * The default address is the order's address; choosing one in AddressListActivity makes it the
     * default.
     */
    private void loadAddress() {
        // Called by the chain and again on UpdataOrder; both paths end in loadPrice so the totals
        // follow the address.
        DataUtils.getDefaultAddress(new DataUtils.Get<AdressDefault>() {
            @Override
            public void Success(AdressDefault adressDefault) {
                setAddress(adressDefault.getData());
                loadPrice();
            }

            @Override
            public void Errors(Throwable e) {
                // A failed load is treated like having no address: the empty-address row shows,
                // and noAddress blocks payment, coupons and submit.
                setAddress(null);
                loadPrice();
            }
        });
    }

    /**
     * A null bean hides the address row and returns before "addId" is put, so the sub-screens
     * never receive a stale region.
     */
    private void setAddress(AdressDefault.DataBean bean) {
        address = bean;
        if (bean == null) {
            address_rl.setVisibility(View.GONE);
            emptyAddress_rl.setVisibility(View.VISIBLE);
            return;
        }
        // The coupon and shipping screens send it as the order's region.
        Application.put("addId", bean.getAddr_id());
        address_rl.setVisibility(View.VISIBLE);
        emptyAddress_rl.setVisibility(View.GONE);
        name_tv.setText(bean.getName());
        // Falls back to the landline when the mobile number is empty.
        mobile_tv.setText(AndroidUtils.isEmpty(bean.getMobile()) ? bean.getTel() : bean.getMobile());
        address_tv.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getRegion() + " " + bean.getTown() + " " + bean.getAddr());
    }

    /**
     * 订单价格: for the address and the shipping, with the stores' coupons and shipping as the
     * server holds them.
     */
    private void loadPrice() {
        // Missing address or shipping is sent as id 0. A failed request leaves the previous
        // amounts on screen.
        DataUtils.getOrderPrice(address == null ? 0 : address.getAddr_id(), shipping == null ? 0 : shipping.getType_id(), new DataUtils.Get<Total>() {
            @Override
            public void Success(Total total) {
                Total.DataBean data = total.getData();
                totalAmount_tv.setText(String.format("￥%.2f", data.getGoodsPrice()));
                shippingAmount_tv.setText(String.format("+￥%.2f", data.getShippingPrice()));
                bonusAmount_tv.setText(String.format("-￥%.2f", data.getDiscountPrice()));
                promotionAmount_tv.setText(String.format("-￥%.2f", data.getActDiscount()));
                // The amount due has no currency sign, unlike the rows above; for example, 99.5
                // shows as "99.50".
                amount_tv.setText(String.format("%.2f", data.getNeedPayMoney()));
                // The points row appears only for a positive point value; its text is set either
                // way.
                point_ll.setVisibility(data.getPoint() > 0 ? View.VISIBLE : View.GONE);
                point_tv.setText(data.getPoint() + "");
                zeng_ll.setVisibility(data.getGift_id() != 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    /**
     * Up to four pictures of the goods and their count.
     */
    private void showGoods() {
        // count adds up the quantities of every item, but only the first four get a 60dp thumbnail
        // with an 8dp gap. For example, quantities 2, 1, 3, 1, 1 give four images and "共8件".
        int count = 0;
        int size = AndroidUtils.dp2px(this, 60);
        for (int i = 0; i < goodslist.size(); i++) {
            count += goodslist.get(i).getNum();
            if (i < 4) {
                ImageView image = new ImageView(this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.rightMargin = AndroidUtils.dp2px(this, 8);
                goodsList_ll.addView(image, lp);
                AndroidUtils.setImageForError(this, image, goodslist.get(i).getImage_default());
            }
        }
        goodsCount_tv.setText("共" + count + "件");
    }

    /**
     * One promotion per activity of the goods (the callers copy each store's activity onto its
     * goods): a tag with its name, and a row for the promotions popup.
     */
    private void showSale() {
        // activityIds keeps each activity to one entry. For example, two goods with activity 7 and
        // one with activity 0 give a single sale and "1个促销活动".
        List<Integer> activityIds = new ArrayList<>();
        for (Cart.DataBean.StorelistBean.GoodslistBean goods : goodslist) {
            GoodSingle.Activity act = goods.getActivity();
            if (act == null || goods.getActivity_id() == 0 || activityIds.contains(goods.getActivity_id())) {
                continue;
            }
            activityIds.add(goods.getActivity_id());
            SaleModel sale = new SaleModel();
            sale.setStore(goods.getStore_name());
            if (act.getIs_full_minus() == 1) {
                // %.0f drops the decimals: a full_money of 100 and a minus_value of 50 give
                // "满100减50".
                sale.setMines(String.format("满%.0f减%.0f", act.getFull_money(), act.getMinus_value()));
            }
            if (act.getIs_send_point() == 1) {
                sale.setPoint(act.getPoint_value() + "点");
            }
            if (act.getIs_send_bonus() == 1) {
                // A coupon handed out by the activity uses the same 满/减 wording, built from its
                // minimum goods amount and its value.
                sale.setBouns(String.format("满%.0f减%.0f", act.getBonus().getMin_goods_amount(), act.getBonus().getType_money()));
            }
            sale.setShip(act.getIs_free_ship() == 1);
            if (act.getIs_send_gift() == 1) {
                sale.setGoods(true);
                sale.setImage(act.getGift().getGift_img());
                sale.setName_price(act.getGift().getGift_name() + String.format(" ￥%.2f", act.getGift().getGift_price()));
            }
            saleList.add(sale);
            addTag(flowLayout, act.getActivity_name());
        }
        // With no promotions the row is hidden, so the popup cannot be opened.
        per_ll.setVisibility(saleList.size() > 0 ? View.VISIBLE : View.GONE);
        sale_tv.setText(saleList.size() + "个促销活动");
    }

    private void showSalePopup(View v) {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_layout, null);
        ((TextView) view.findViewById(R.id.bouns_title)).setText("促销活动");
        ((ListView) view.findViewById(R.id.bounslist)).setAdapter(new OrderSaleAdapter(this, saleList));
        // The popup fills the width and half of the screen height and opens from the bottom. Being
        // focusable and outside-touchable with a background drawable, it is dismissed by a touch
        // outside it or by back.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, Application.SCREEN_HEIGHT / 2);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The coupons in use, as OrderBonusActivity and PayShipActivity leave them in the order data.
     */
    private void showBonus() {
        // Views are cleared first because this runs again after the group load and after payment
        // and coupon events; otherwise the tags would pile up. For example, store discounts of
        // 5.00, 0 and 3.50 give two tags and "已抵用8.50元".
        bouns_layout.removeAllViews();
        double discount = 0;
        for (OrderGoodsModel.DataBean store : orderdata.getData()) {
            double price = store.getStoreprice().getDiscountPrice();
            if (price != 0) {
                discount += price;
                addTag(bouns_layout, store.getStore_name() + String.format(" 已抵用%.2f元", price));
            }
        }
        bouns_ll.setVisibility(discount != 0 ? View.VISIBLE : View.GONE);
        coupon_tv.setText(discount != 0 ? String.format("已抵用%.2f元", discount) : "未使用");
    }

    private void addTag(FlowLayout layout, String text) {
        TextView tag = new TextView(this);
        tag.setText(text);
        tag.setTextSize(12);
        tag.setTextColor(0xFFE4393C);
        tag.setBackgroundColor(0xFFFDECEC);
        // Padding is 4dp sideways and 2dp up and down. Each tag also gets a 4dp top margin and an
        // 8dp right margin.
        int padding = AndroidUtils.dp2px(this, 4);
        tag.setPadding(padding, padding / 2, padding, padding / 2);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, padding, padding * 2, 0);
        layout.addView(tag, lp);
    }

    private void showPayShip() {
        paymentName_tv.setText(payment == null ? "" : payment.getName());
        shippingName_tv.setText(shipName);
        // shippingTime must stay within 0 to 2 to index SHIPPING_TIME.
        shippingTime_tv.setText(SHIPPING_TIME[shippingTime]);
    }

    private void showReceipt() {
        receiptType_tv.setText(RECEIPT_TYPE[receipt.getType()]);
        receiptTitle_tv.setText(receipt.getType() > 0 ? receipt.getTitle() : "");
        receiptContent_tv.setText(receipt.getType() > 0 ? receipt.getContent() : "");
    }

    /**
     * Shows the toast and returns true so that callers can return early.
     */
    private boolean noAddress() {
        if (address == null) {
            toastL("请先添加收货地址！");
            return true;
        }
        return false;
    }

    /**
     * ---------------------------子界面的结果-------------------------------------------------------
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySelected(PaySecectEvent event) {
        // Redraws the coupons too, before reloading the price with the new selection.
        payment = event.getPayment();
        shipName = event.getShipName();
        shippingTime = event.getShippingTime();
        showPayShip();
        showBonus();
        loadPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bonusChanged(PushBonusEvent event) {
        showBonus();
        loadPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shipChanged(UpdataCheckOrderEvent event) {
        loadPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiptChanged(ReceiptEvent event) {
        receipt = event.getReceipt();
        showReceipt();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressChanged(UpdataOrder event) {
        loadAddress();
    }

    /**
     * ---------------------------点击事件-------------------------------------------------------
     */
    @OnClick(R.id.back_iv)
    void back() {
        // A group item that was put into the cart only for this order leaves it again.
        if (speallltag == 2 && !committed) {
            // One delete per selected goods id, with the results ignored. The activity closes
            // without waiting for them.
            for (Integer goodsId : confirmData) {
                DataUtils.deletegoodsspeall(goodsId, new DataUtils.Get<Pointoadvance>() {
                    @Override
                    public void Success(Pointoadvance pointoadvance) {

                    }

                    @Override
                    public void Errors(Throwable e) {

                    }
                });
            }
        }
        popActivity();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @OnClick(R.id.address_rl)
    void toAddressList() {
        Application.put("Order", "order");
        startActivity(AddressListActivity.class);
    }

    @OnClick(R.id.emptyAddress_rl)
    void toAddAddress() {
        Application.put("Order", "order");
        startActivity(EditAddressActivity.class);
    }

    @OnClick(R.id.goodsListContainer_rl)
    void selectGoods() {
        // Hands the full list of goods, not only the four pictured ones.
        Application.put("goods_list", goodslist);
        startActivity(OrdergGoodsList.class);
    }

    @OnClick(R.id.payment_rl)
    void selectPayment() {
        // The payment and coupon screens need the "addId" that setAddress puts, so both are
        // blocked until an address exists.
        if (noAddress()) {
            return;
        }
        Application.put("OrderDara", orderdata);
        Application.put("Cart", cartdata);
        // Carries the current selections and the loaded lists, so the screen opens with them.
        Application.put("PayShipData", new PayShipBean(shipping, payment, shippingTime, paymentList, shippingList, SHIPPING_TIME));
        startActivity(PayShipActivity.class);
    }

    @OnClick(R.id.bouns_llll)
    void toBouns() {
        if (noAddress()) {
            return;
        }
        Application.put("OrderDara", orderdata);
        startActivity(OrderBonusActivity.class);
    }

    @OnClick(R.id.receipt_rl)
    void toReceipt() {
        Application.put("receipt", receipt);
        startActivity(InvoiceActivity.class);
    }

    /**
     * 提交订单
     */
    @OnClick(R.id.submitOrder_btn)
    void submitOrder() {
        // The address is checked first, then payment, and each failure shows its own toast.
        if (noAddress()) {
            return;
        }
        if (payment == null) {
            toastL("请选择支付方式！");
            return;
        }
        // is_integral_order: 9 marks a group order, as the cashier reads it back.
        commit(speallltag == 2 ? "9" : "0", "", "", "");
    }

    protected void commit(String type, String idNumber, String idzImg, String idfImg) {
        // The loading indicator is dismissed only on a failure or in toPayment.
        javashopLoadShow();
        DataUtils.commitOrder(type, "" + payment.getId(), "" + address.getAddr_id(), SHIPPING_TIME[shippingTime],
                remark_et.getText().toString(), idNumber, idzImg, idfImg, receipt, new DataUtils.Get<CheckoutModel>() {
                    @Override
                    public void Success(CheckoutModel model) {
                        // The sticky posts reach subscribers that register later as well.
                        // committed is set before the group join, so even if that join fails, back
                        // keeps the items.
                        committed = true;
                        EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                        EventBus.getDefault().postSticky(new ConfirmOrderEvent(true));
                        onOrderCreated(model.getData().getOrder_id());
                    }

                    @Override
                    public void Errors(Throwable e) {
                        javashopLoadDismiss();
                        toastL(e.getMessage());
                    }
                });
    }

    /**
     * A group order is first joined to its group (a new one when master is 1, parent's otherwise).
     */
    protected void onOrderCreated(final int orderId) {
        if (speallltag != 2) {
            toPayment(orderId);
            return;
        }
        // If the join fails, the order already exists but the screen stays open with a toast.
        DataUtils.addspealldetails(collageid, master, parent, orderId, new DataUtils.Get<CheckoutModel>() {
            @Override
            public void Success(CheckoutModel model) {
                toPayment(orderId);
            }

            @Override
            public void Errors(Throwable e) {
                javashopLoadDismiss();
                toastL(e.getMessage());
            }
        });
    }

    private void toPayment(int orderId) {
        javashopLoadDismiss();
        // The order id and "flag" go through Application for PaymentSwitchActivity. finish then
        // removes this screen, so back from the cashier does not return here.
        Application.put("orderId", orderId);
        Application.put("flag", "0");
        startActivity(PaymentSwitchActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Views are unbound and EventBus is unregistered before the superclass teardown, so no
        // event reaches a destroyed activity.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

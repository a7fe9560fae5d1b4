/*
 * Collects and submits a refund request for one order. The order arrives through Application under
 * "cancel_data", which CancelMoneyParentAcrivity.refund stores before opening this screen.
 * initDatas prefills the payment name and amount and builds two reason lists. The received and
 * not-received options swap between those lists. submit checks the remark, amount and reason in
 * that order, then sends a ReturnedOrder through DataUtils. On success it posts sticky events that
 * the list screen uses to reload.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.PostReturnedOrderEvent;
import com.melrolio.app.javashop.event.UpOrderEvent;
import com.melrolio.app.javashop.model.CancerMoneyOrder;
import com.melrolio.app.javashop.model.ReturnedOrder;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款的页面
 */

public class CancelMoneyActivity extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView                    back_iv;      //返回按钮
    @Bind(R.id.payment_tv)
    TextView                     payment_tv;   //支付方式
    @Bind(R.id.money_et)
    EditText                     money_et;     //退款金额
    @Bind(R.id.reason_sp)
    Spinner                      reason_sp;    //退款原因
    @Bind(R.id.remark_et)
    EditText                     remark_et;
    @Bind(R.id.shipStatus0_cb)
    CheckBox                     shipStatus0_cb; //有无收到货
    @Bind(R.id.shipStatus1_cb)
    CheckBox                     shipStatus1_cb; //有无收到货
    @Bind(R.id.title_tv)
    TextView                     title_tv;
    /**
     * Two adapters are built once in initDatas and swapped into reason_sp by checkShipStatus,
     * rather than rebuilt on each tap.
     */
    private ArrayAdapter<String> reasonAdapter_0;
    private ArrayAdapter<String> reasonAdapter_1;
    private CancerMoneyOrder.DataBean.OrderBean order;     //订单
    private String                               backWay       = "支付宝";   //退款的方式
    /**
     * Empty means no real reason is picked; the spinner listener keeps it in step, and submit
     * refuses to send while it is empty.
     */
    private String                               reason        = "";      //退款原因

    private int shipStatus = 0; //是否收到货
    /**
     * Index 0 in both arrays is a prompt, not a reason. The listener maps position 0 to an empty
     * reason, so leaving the prompt selected blocks submission.
     */
    private final static String[] reasons_0           = {"请选择退款原因", "买错/不想要", "未按照时间发货", "快递一直没有收到", "快递无记录", "其它"};
    private final static String[] reasons_1 = {"请选择退款原因", "商品质量有问题", "收到商品与描述不符", "不喜欢/不想要", "发票问题", "空包裹", "其它"};


    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    @Override
    protected void initView() {
        init();

    }

    /**
     * Both checkboxes are cleared first, so exactly one ends up checked whichever of the six views
     * was tapped, including a checkbox that just toggled itself.
     */
    @OnClick({R.id.shipStatus0_cb, R.id.shipStatus1_cb, R.id.shipStatus1_tv, R.id.shipStatus0_tv, R.id.shipStatus1_rl, R.id.shipStatus0_rl})
    void checkShipStatus(View view) {
        shipStatus0_cb.setChecked(false);
        shipStatus1_cb.setChecked(false);
        // The view's tag must be set in the layout and parse as an int; a tag of "1" gives
        // shipStatus 1, which checks shipStatus1_cb and loads reasons_1. Any value other than 0
        // takes the else branch.
        shipStatus = AndroidUtils.toInt(view.getTag().toString(), 0);
        if (shipStatus == 0) {
            shipStatus0_cb.setChecked(true);
            reason_sp.setAdapter(reasonAdapter_0);
        } else {
            shipStatus1_cb.setChecked(true);
            reason_sp.setAdapter(reasonAdapter_1);
        }
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        // Reads the order that the list screen stored; this screen has no other source for it.
        order = (CancerMoneyOrder.DataBean.OrderBean) Application.get("cancel_data", true);

        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("申请退款");

        payment_tv.setText(order.getPayment_name());
        // Prefills the refund amount to two decimals; for example, 12.5 becomes "12.50". The user
        // can still edit it before submitting.
        money_et.setText(String.format("%.2f", order.getNeedPayMoney()));
        // Starts in the shipStatus 0 state to match reasonAdapter_0, which is set a few lines
        // below.
        shipStatus0_cb.setChecked(true);

        reasonAdapter_0 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, reasons_0);
        reasonAdapter_0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        reasonAdapter_1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, reasons_1);
        reasonAdapter_1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        reason_sp.setAdapter(reasonAdapter_0);
        reason_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // 取得被选择的项：
                if (position == 0) {
                    reason = "";
                } else {
                    reason = parent.getAdapter().getItem(
                            position).toString();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    public void initViewOper() {

    }

    @Override
    protected int getLay() {
        return R.layout.activity_refund_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * Fields are nulled before ButterKnife.unbind, which clears the bound views through the
     * generated binder.
     */
    @Override
    protected void onDestroy() {
        reasonAdapter_0 = null;
        reasonAdapter_1 = null;
        order = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @OnClick(R.id.reason_rl)
    void selectReason() {
        // Opens the spinner's dropdown as if the spinner itself had been tapped, so the whole row
        // acts as the picker.
        reason_sp.performClick();
    }

    @OnClick(R.id.submit_btn)
    void submit() {
        ReturnedOrder returned_order = new ReturnedOrder();
        returned_order.setOrderId(order.getOrder_id());
        returned_order.setRemark(remark_et.getText().toString());
        // The remark is checked first, so an empty remark is reported even when the amount and
        // reason are also missing.
        if (AndroidUtils.isEmpty(returned_order.getRemark())) {
            AndroidUtils.show("请输入详细的问题描述!");
            return;
        }
        double allTotal = AndroidUtils.toDouble(money_et.getText().toString());
        if (allTotal <= 0) {
            AndroidUtils.show("请输入退款金额!");
            return;
        }
        if (AndroidUtils.isEmpty(reason)) {
            AndroidUtils.show("请选择退款原因!");
            return;
        }
        returned_order.setApplyAllTotal(allTotal);

        // Ship status sent to the server comes from the checkbox state, giving 0 when the first
        // box is checked and 1 otherwise.
        if (shipStatus0_cb.isChecked()) {
            returned_order.setShipStatus(0);
        } else {
            returned_order.setShipStatus(1);
        }
        returned_order.setReason(reason);
        // The loading dialog is dismissed in both callbacks, so it stays up until the request ends
        // either way.
        final MyDialog loadingDialog = AndroidUtils.createLoadingDialog(this);
        loadingDialog.show();
        DataUtils.confrimCancelMoneyOrder(returned_order, new DataUtils.Get<ToCart>() {
            @Override
            public void Errors(Throwable e) {
                loadingDialog.dismiss();
                toastL(e.getMessage());
            }

            @Override
            public void Success(ToCart data) {
                loadingDialog.dismiss();
                AndroidUtils.show("退款申请提交成功,请您等待客服人员的审核!");
                // Sticky posts reach CancelMoneyParentAcrivity.onPostReturnedOrder, which reloads
                // the order; they are still delivered to a subscriber that registers after the
                // post.
                EventBus.getDefault().postSticky(new PostReturnedOrderEvent());
                EventBus.getDefault().postSticky(new UpOrderEvent(order.getOrder_id(), 7));
                popActivity();
            }
        });
    }
}

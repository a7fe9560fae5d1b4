/*
 * Hides or shows parts of the inherited confirm screen by order kind, checks and packs a
 * declaration buyer's ID card, and pays a points order after it is created. initDatas sets the
 * points flag, and submitOrder, commit and onOrderCreated all read it, so it must be set first.
 * The two photo pickers only record file paths. The files are read and Base64-encoded when commit
 * runs. submitOrder's checks run before super.submitOrder, so an incomplete declaration order
 * never reaches the parent class.
 */
package com.melrolio.app.javashop.activity;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.DuoBaoDetailsBean;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.other_utils.OpenPhotoUtils;
import com.synevia.sgzm.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 确认订单 of a points goods item (Application "pointtag" "0", also the points draw) or a
 * declaration goods item ("pointtag" "1"). It is the cart's confirm screen, except that a points
 * order is paid with points as soon as it is created and ends on JiFenPaySucessActivity, and that a
 * declaration order carries the buyer's ID-card number and photos and goes on to the cashier.
 */
public class JiFenConfirmOrderActivity extends ConfirmOrderActivity {

    @Bind(R.id.ll_confirmorder)
    LinearLayout ll_confirmorder;//身份证信息
    @Bind(R.id.dt_confirmorder_activity_shenfenzheng)
    EditText et_shenfen;
    @Bind(R.id.iv_confirmorder_activity_shenfenzheng_zheng)
    ImageView iv_zheng;
    @Bind(R.id.iv_confirmorder_activity_shenfenzheng_fan)
    ImageView iv_fan;
    @Bind(R.id.paymentContainer_rl)
    RelativeLayout paymentContainer_rl;
    @Bind(R.id.bouns_llll)
    LinearLayout bouns_llll;
    @Bind(R.id.receiptContainer_rl)
    RelativeLayout receiptContainer_rl;
    @Bind(R.id.remakeContainer_rl)
    RelativeLayout remakeContainer_rl;
    @Bind(R.id.amountContainer_ll)
    LinearLayout amountContainer_ll;
    @Bind(R.id.amountRmb_tv)
    TextView amountRmb_tv;
    @Bind(R.id.amountTitle_tv)
    TextView amountTitle_tv;
    @Bind(R.id.goodsListArrow_iv)
    ImageView goodsListArrow_iv;

    private boolean points;//积分订单
    private String zheng, fan;//身份证照片的文件

    @Override
    public void initDatas() {
        super.initDatas();
        // A missing tag fails the equals test, so anything but "0", including null, is treated as
        // a declaration order and shows the ID-card section.
        points = "0".equals(Application.get("pointtag", true));
        // Points pay the whole order: no payment, coupon, invoice or money totals.
        if (points) {
            paymentContainer_rl.setVisibility(View.GONE);
            bouns_llll.setVisibility(View.GONE);
            receiptContainer_rl.setVisibility(View.GONE);
            amountContainer_ll.setVisibility(View.GONE);
            amountRmb_tv.setVisibility(View.GONE);
            amountTitle_tv.setText("所需积分：");
        } else {
            // Only declaration orders show the ID-number box and the photo inputs that submitOrder
            // then requires.
            ll_confirmorder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the buyer pick the front photo. The path is kept for commit and previewed at once. A
     * second pick replaces both the path and the preview. A failed pick leaves the earlier choice
     * as it was.
     */
    @OnClick(R.id.iv_confirmorder_activity_shenfenzheng_zheng)
    void zen() {
        OpenPhotoUtils.openPhoto(new OpenPhotoUtils.Get() {
            @Override
            public void getData(String data) {
                zheng = data;
                Glide.with(JiFenConfirmOrderActivity.this).load(new File(data)).into(iv_zheng);
            }

            @Override
            public void getError(Throwable e) {

            }
        });
    }

    /**
     * Same as zen, but for the back photo, which is stored in fan and shown in iv_fan.
     */
    @OnClick(R.id.iv_confirmorder_activity_shenfenzheng_fan)
    void fan() {
        OpenPhotoUtils.openPhoto(new OpenPhotoUtils.Get() {
            @Override
            public void getData(String data) {
                fan = data;
                Glide.with(JiFenConfirmOrderActivity.this).load(new File(data)).into(iv_fan);
            }

            @Override
            public void getError(Throwable e) {

            }
        });
    }

    @Override
    void submitOrder() {
        // Points orders skip these checks. A declaration order stops here with a toast, and
        // nothing is submitted, when the ID box is empty or either photo is still unpicked.
        if (!points) {
            if (AndroidUtils.isEmpty(et_shenfen.getText().toString())) {
                toastL("请输入身份证号！");
                return;
            }
            if (zheng == null || fan == null) {
                toastL("请上传身份证正反面照片！");
                return;
            }
        }
        super.submitOrder();
    }

    /**
     * is_integral_order 1 is a points order, 0 a money order; the ID-card photos go as Base64 text.
     */
    @Override
    protected void commit(String type, String idNumber, String idzImg, String idfImg) {
        // The arguments passed in are ignored. The order kind, the typed ID number and both
        // encoded photos always come from this screen. For a points order no photo was picked, so
        // encode(null) sends empty strings.
        super.commit(points ? "1" : "0", et_shenfen.getText().toString(), encode(zheng), encode(fan));
    }

    /**
     * Reads the whole file into memory and returns it as one Base64 line, since NO_WRAP adds no
     * line breaks. A null path or any read failure gives an empty string instead of an exception,
     * so the order still goes out without that photo.
     */
    private static String encode(String path) {
        if (path == null) {
            return "";
        }
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file, which ends the loop. The 8 KB buffer only bounds
            // each chunk: a 20,000-byte photo is copied as 8192 + 8192 + 3616 bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * A points order is paid at once with the points that its detail asks for.
     */
    @Override
    protected void onOrderCreated(final int orderId) {
        // Money orders keep the parent's handling unchanged.
        if (!points) {
            super.onOrderCreated(orderId);
            return;
        }
        // The amount to pay is read from the fresh order detail and passed to the points payment
        // call, so the charge matches what the server recorded for this order.
        DataUtils.getOrderDetail(orderId, new DataUtils.Get<Order>() {
            @Override
            public void Success(final Order order) {
                DataUtils.dindanzhuangtai(orderId, order.getData().getOrder().getNeed_pay_money(), new DataUtils.Get<DuoBaoDetailsBean>() {
                    @Override
                    public void Success(DuoBaoDetailsBean bean) {
                        // Any other result also comes to Errors, which shows its message.
                        if (bean.getResult() != 1) {
                            return;
                        }
                        // The order, the inherited payment and typeid 1 are left in Application
                        // for the success screen. This screen then finishes, so pressing back does
                        // not return to an order that is already paid.
                        javashopLoadDismiss();
                        Application.put("order", order);
                        Application.put("payment", payment);
                        Application.put("typeid", 1);
                        startActivity(JiFenPaySucessActivity.class);
                        finish();
                    }

                    @Override
                    public void Errors(Throwable e) {
                        javashopLoadDismiss();
                        toastL(e.getMessage());
                    }
                });
            }

            @Override
            public void Errors(Throwable e) {
                // If either call fails, the loading view is hidden and the error is shown. This
                // screen stays open and has no retry step of its own.
                javashopLoadDismiss();
                toastL(e.getMessage());
            }
        });
    }
}

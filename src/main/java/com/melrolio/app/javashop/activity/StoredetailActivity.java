/*
 * Shows one store's details through BaseActivity's hooks: getLay names the layout, initView sets
 * the header and reads the store id, and initData fetches the store with that id. initView has to
 * run before initData, since storeid stays 0 until it is read. The answer fills the logo and text
 * views; an error hides the loading indicator and shows the message.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.StoreDetil;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.other_utils.CurrencyUtils;
import com.synevia.sgzm.R;

/**
 * A store's details: logo, name, followers, goods count, credit and the three scores (service,
 * delivery, description) of the store whose id is handed over as "storeid".
 */
public class StoredetailActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.store_logo)
    ImageView store_logo;
    @Bind(R.id.store_name)
    TextView store_name;
    @Bind(R.id.store_collect_tv)
    TextView store_collect_tv;
    @Bind(R.id.goods_num_tv)
    TextView goods_num_tv;
    @Bind(R.id.store_credit_tv)
    TextView store_credit_tv;
    @Bind(R.id.servicecredit_tv)
    TextView servicecredit_tv;
    @Bind(R.id.deliverycredit_tv)
    TextView deliverycredit_tv;
    @Bind(R.id.desccredit_tv)
    TextView desccredit_tv;

    private int storeid;

    @Override
    protected int getLay() {
        return R.layout.storedetail_act;
    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("店铺详情");
        // The id comes from Application's stored values under "storeid", not from the intent, so
        // whoever opens this screen must store an Integer there first.
        storeid = (int) Application.get("storeid", true);
    }

    @Override
    protected void initData() {
        javashopLoadShow();
        DataUtils.getStoreInfo(storeid, new DataUtils.Get<StoreDetil>() {
            @Override
            public void Success(StoreDetil data) {
                // The loading indicator started in initData is hidden in both callbacks.
                javashopLoadDismiss();
                StoreDetil.DataBean store = data.getData();
                AndroidUtils.setImageForError(StoredetailActivity.this, store_logo, AndroidUtils.TestImagePlun(store.getStore_logo()));
                store_name.setText(store.getStore_name());
                // Prefixing "" makes a string; handing setText a bare int would pick the
                // resource-id overload.
                store_collect_tv.setText("" + store.getStore_collect());
                goods_num_tv.setText("" + store.getGoods_num());
                store_credit_tv.setText("" + store.getStore_credit());
                // Each score goes through CurrencyUtils.round with 1 before display, unlike the
                // counts above, which show as received.
                servicecredit_tv.setText("" + CurrencyUtils.round(store.getStore_servicecredit(), 1));
                deliverycredit_tv.setText("" + CurrencyUtils.round(store.getStore_deliverycredit(), 1));
                desccredit_tv.setText("" + CurrencyUtils.round(store.getStore_desccredit(), 1));
            }

            @Override
            public void Errors(Throwable e) {
                javashopLoadDismiss();
                toastL(e.getMessage());
            }
        });
    }

    @Override
    protected void initOper() {
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }
}

/*
 * Everything hangs on loadData. It fetches the list, builds a new AddressAdapter whose callbacks
 * route edit, pick and delete, and shows either the list or the empty view. Edits come back as
 * AddressUpdata events, which reload the list. A pick or a delete posts a sticky UpdataOrder so
 * other screens refresh their address.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.AddressAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.AddressUpdata;
import com.melrolio.app.javashop.event.UpdataOrder;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.AdressList;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址: the member's addresses, to add, edit and delete. Opened with an "Order" entry in
 * Application (from an order or a prize claim) it also chooses the address: the chosen one becomes
 * the default address, which the opening screen reloads.
 */
public class AddressListActivity extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.address_lv)
    ListView address_lv;
    @Bind(R.id.noData_ll)
    LinearLayout noData_ll;

    private AddressAdapter adapter;
    /**
     * Set once in init, from whether Application holds an "Order" entry.
     */
    private boolean select;//选择地址

    @Override
    protected int getLay() {
        return R.layout.activity_address_list;
    }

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
        // Registered before the first load and unregistered in onDestroy, so AddressUpdata events
        // reach addressUpdata only while the screen exists.
        EventBus.getDefault().register(this);
        // Only whether the entry exists matters; its value is not used here.
        select = Application.get("Order", true) != null;
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText(select ? "选择收货地址" : "收货地址");
        loadData();
    }

    private void loadData() {
        javashopLoadShow();
        DataUtils.getAddressList(new DataUtils.Get<AdressList>() {
            @Override
            public void Success(AdressList list) {
                javashopLoadDismiss();
                // A fresh adapter on every load, so a reload after an edit replaces the rows
                // rather than adding to them.
                adapter = new AddressAdapter(list, AddressListActivity.this, new AddressAdapter.Listener() {
                    @Override
                    public void edit(AdressDefault.DataBean data) {
                        // Stored under "address_data" before EditAddressActivity opens; add opens
                        // the same screen without storing one.
                        Application.put("address_data", data);
                        startActivity(EditAddressActivity.class);
                    }

                    @Override
                    public void secect(AdressDefault.DataBean data) {
                        // Outside select mode, tapping a row does nothing.
                        if (select) {
                            choose(data);
                        }
                    }

                    @Override
                    public void deleteAddress(int addr_id, int position) {
                        delete(addr_id, position);
                    }
                });
                address_lv.setAdapter(adapter);
                showEmpty();
            }

            @Override
            public void Errors(Throwable e) {
                javashopLoadDismiss();
                toastL(e.getMessage());
                showEmpty();
            }
        });
    }

    private void showEmpty() {
        // A null adapter, as after a failed first load, also counts as empty.
        boolean empty = adapter == null || adapter.getCount() == 0;
        noData_ll.setVisibility(empty ? View.VISIBLE : View.GONE);
        address_lv.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * The chosen address is saved as the default one, then the screen closes.
     */
    private void choose(AdressDefault.DataBean data) {
        javashopLoadShow();
        // Marked as default first, so the whole address is saved back with only that flag changed.
        data.setDef_addr(1);
        // A null id number is sent as an empty string.
        DataUtils.editAddress(data, data.getId_number() == null ? "" : data.getId_number(), new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart toCart) {
                javashopLoadDismiss();
                // Sticky, so a subscriber that registers after this screen closes still receives
                // it.
                EventBus.getDefault().postSticky(new UpdataOrder(true));
                // Closes only after the save succeeds; on error the list stays open for another
                // choice.
                popActivity();
            }

            @Override
            public void Errors(Throwable e) {
                javashopLoadDismiss();
                toastL(e.getMessage());
            }
        });
    }

    private void delete(final int addr_id, final int position) {
        AndroidUtils.createDialog("确认删除该地址？", this, new AndroidUtils.DialogInterface() {
            @Override
            public void yes() {
                DataUtils.deleteAddress(addr_id, new DataUtils.Get<ToCart>() {
                    @Override
                    public void Success(ToCart toCart) {
                        toastL("删除成功！");
                        // position is the row's index when delete was called. Removing it from the
                        // adapter's own list and notifying updates the rows without reloading.
                        adapter.address.getData().remove(position);
                        adapter.notifyDataSetChanged();
                        showEmpty();
                        EventBus.getDefault().postSticky(new UpdataOrder(true));
                    }

                    @Override
                    public void Errors(Throwable e) {
                        toastL(e.getMessage());
                    }
                });
            }

            @Override
            public void no() {

            }
        });
    }

    /**
     * An address was added or edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressUpdata(AddressUpdata event) {
        loadData();
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    @OnClick(R.id.add_btn)
    void add() {
        startActivity(EditAddressActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Runs before ButterKnife.unbind, which nulls address_lv.
        unbindDrawables(address_lv);
        adapter = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

/*
 * Keeps one list that the adapter shows and that loadData only appends to, while page says which
 * page to fetch. Pull to refresh resets both and loads page 1, and load-more bumps page and loads
 * the next one. A failed later page winds page back. toDetail is the adapter's callback for a
 * row's detail button.
 */
package com.melrolio.app.javashop.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.BaceOrderListAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.BackOrderModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货/售后: the member's return and refund requests, paged. A row's detail button opens
 * ShowCancelOrderActivity with the request and order ids.
 */
public class BackOrderListActivity extends BaseActivity implements BaceOrderListAdapter.BackInterface {

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.backorder_lv)
    ListView backorder_lv;
    @Bind(R.id.backorder_refush)
    TwinklingRefreshLayout refush;
    @Bind(R.id.noData_tv)
    LinearLayout noData;
    /**
     * Owned here and shared with the adapter, so notifyDataSetChanged is enough after changing it.
     */
    private List<BackOrderModel.DataBean> orderList = new ArrayList<>();
    private BaceOrderListAdapter adapter;
    private int page = 1;

    @Override
    protected int getLay() {
        return R.layout.activity_back_order_list;
    }

    @Override
    protected void initView() {
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("退货/售后");
        adapter = new BaceOrderListAdapter(orderList, this, this);
        backorder_lv.setAdapter(adapter);
        loadData();
        initRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    /**
     * Refresh starts again at page 1; load-more appends the next page.
     */
    private void initRefresh() {
        refush.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Waits 500 ms before acting.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Cleared first so that page 1 does not land after the old rows.
                        orderList.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                        // The refresh animation ends as soon as the request starts; the loading
                        // dialog covers the wait.
                        refush.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        loadData();
                        refush.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    private void loadData() {
        final MyDialog dd = AndroidUtils.createLoadingDialog(this);
        dd.show();
        // Remembers which page this request asked for, since page may change before the answer
        // comes.
        final int loadPage = page;
        DataUtils.getBackOrderListData(page, new DataUtils.Get<BackOrderModel>() {
            @Override
            public void Errors(Throwable e) {
                // Winds back a failed load-more: if page 3 fails, page returns to 2 and the next
                // load-more asks for 3 again. The page == loadPage test leaves page alone when a
                // refresh has reset it meanwhile, and a failed page 1 needs no change.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                dd.dismiss();
            }

            @Override
            public void Success(BackOrderModel backOrderModel) {
                dd.dismiss();
                // A null data list adds nothing, but the empty view is still updated.
                if (backOrderModel.getData() != null) {
                    orderList.addAll(backOrderModel.getData());
                }
                adapter.notifyDataSetChanged();
                noData.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * ShowCancelOrderActivity reads the ids from Application under "backid" and "backorderid".
     */
    @Override
    public void toDetail(int id, int orderid) {
        Application.put("backid", id);
        Application.put("backorderid", orderid);
        startActivity(ShowCancelOrderActivity.class);
    }
}

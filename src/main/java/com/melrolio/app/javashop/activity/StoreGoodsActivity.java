/*
 * Builds one StoreSearchModel from values left in Application and keeps it as the only query
 * state. The sort tabs, the search box and the refresh layout each change its key, order, keyword
 * or page, then call loadData, which sends the whole model. Results land in data, which the
 * adapter shares, so it is cleared or extended in place. The list/grid switch changes only how the
 * same data is laid out, by swapping layout managers and the adapter's type.
 */
package com.melrolio.app.javashop.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.GoodsListAdapter;
import com.melrolio.app.javashop.adapter.StoreGoodsListAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.StoreGoodsList;
import com.melrolio.app.javashop.model.StoreSearchModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's goods ("storeid"), of one of its categories ("catid", "catname") when ShopActivity's
 * category list opens it, or of a keyword typed in the box; page by page from
 * DataUtils.getStoreGoodsList, with the six sort tabs of the store page (the tab's index is the
 * sort key; price turns its order round on each tap) and the list/grid switch.
 */
public class StoreGoodsActivity extends BaseActivity {
    @Bind(R.id.keyword_et)
    EditText keyword_et;
    @Bind({R.id.def_rl, R.id.new_rl, R.id.price_rl, R.id.buy_rl, R.id.love_rl, R.id.per_rl})
    List<RelativeLayout> items;
    @Bind({R.id.def_tv, R.id.new_tv, R.id.price, R.id.bug_tv, R.id.love_tv, R.id.per_tv})
    List<TextView> tvs;
    @Bind(R.id.price_iv)
    ImageView priceIv;
    @Bind(R.id.store_lay)
    ImageView storeLay;
    @Bind(R.id.store_goodlist_recycle)
    RecyclerView storeGoodlistRecycle;
    @Bind(R.id.store_goodlist_refresh)
    TwinklingRefreshLayout storeGoodlistRefresh;
    @Bind(R.id.noData_tv)
    TextView noDataTv;

    /**
     * The single query sent to DataUtils.getStoreGoodsList. Every control edits it and then
     * reloads.
     */
    private StoreSearchModel model = new StoreSearchModel();
    private List<StoreGoodsList.DataBean> data = new ArrayList<>();
    private StoreGoodsListAdapter adapter;
    /**
     * Both managers are created once and reused, so each keeps its own state between switches.
     */
    private LinearLayoutManager linearLay = new LinearLayoutManager(this);
    private GridLayoutManager girdlay = new GridLayoutManager(this, 2);
    /**
     * True for the one-column list (adapter type 0) and false for the two-column grid (type 1).
     */
    private boolean isLinearLayout = true;

    @Override
    protected int getLay() {
        return R.layout.store_goods_act;
    }

    @Override
    protected void initView() {
        // storeid is cast straight to int, so it must be present. catid is optional. When present,
        // it limits the goods to that category and puts the category name in the box as a hint.
        model.setStoreid((int) Application.get("storeid", true));
        Object catid = Application.get("catid", true);
        String catname = (String) Application.get("catname", true);
        if (catid != null) {
            model.setStc_id((int) catid);
            keyword_et.setHint(catname);
        }
        // Starts on tab 0, descending, which is the same state sort(0) would set.
        model.setKey(0);
        model.setOrder("desc");
        // Each tab gets its own index as its key, so the order of items decides which sort a tab
        // asks for.
        for (int i = 0; i < items.size(); i++) {
            final int key = i;
            items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sort(key);
                }
            });
        }
        adapter = new StoreGoodsListAdapter(this, data);
        adapter.setOnItemClickListener(new GoodsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String position) {
                // The adapter reports the position as text, which is parsed back to an index into
                // data.
                Application.put("goodsid", data.get(Integer.valueOf(position)).getGoods_id());
                startActivity(GoodsActivity.class);
            }
        });
        storeGoodlistRecycle.setLayoutManager(linearLay);
        storeGoodlistRecycle.setAdapter(adapter);
        storeGoodlistRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh and load-more change only the page, keeping the current sort, keyword
                // and category.
                model.setPage(1);
                loadData();
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                model.setPage(model.getPage() + 1);
                loadData();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initOper() {
    }

    /**
     * Loads the model's page; page 1 replaces the list, later pages are appended.
     */
    private void loadData() {
        javashopLoadShow();
        // Remembered so that the answer for page 1 clears the list even if the page changed while
        // waiting.
        final int loadPage = model.getPage();
        DataUtils.getStoreGoodsList(model, new DataUtils.Get<StoreGoodsList>() {
            @Override
            public void Success(StoreGoodsList storeGoodsList) {
                javashopLoadDismiss();
                if (loadPage == 1) {
                    data.clear();
                }
                data.addAll(storeGoodsList.getData());
                adapter.notifyDataSetChanged();
                noDataTv.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void Errors(Throwable e) {
                javashopLoadDismiss();
                // A failed later page steps the page back so the next load-more asks for it again:
                // if page 4 fails, the page returns to 3 and the next pull requests 4. This is
                // skipped if the page has changed meanwhile.
                if (loadPage > 1 && model.getPage() == loadPage) {
                    model.setPage(loadPage - 1);
                }
                toastL(e.getMessage());
            }
        });
    }

    /**
     * Sorts by the tab's key from page 1: descending, except that the price tab turns its order
     * round on each tap.
     */
    private void sort(int key) {
        // Worked taps: from tab 0, tapping price sets desc with the down arrow. Tapping price
        // again gives asc and the up arrow, and a third tap gives desc again. Leaving price and
        // coming back starts at desc, because the model's key is no longer 2.
        if (key == 2 && model.getKey() == 2) {
            model.setOrder(model.getOrder().equals("desc") ? "asc" : "desc");
        } else {
            model.setOrder("desc");
        }
        model.setKey(key);
        if (key == 2) {
            priceIv.setImageResource(model.getOrder().equals("asc") ? R.drawable.sort_price_up : R.drawable.sort_price_down);
        } else {
            priceIv.setImageResource(R.drawable.sort_price_normal);
        }
        // Only the chosen tab's label turns red, and the rest go back to the light colour.
        for (int i = 0; i < tvs.size(); i++) {
            tvs.get(i).setTextColor(getResources().getColor(i == key ? R.color.red : R.color.light));
        }
        // A new sort always starts from page 1, replacing the list.
        model.setPage(1);
        loadData();
    }

    /**
     * Searches the store's goods for the typed keyword (an empty box shows them all).
     */
    @OnClick(R.id.search_tv)
    void search() {
        // The keyword is kept in the model, so later sorts and pages keep searching for it until
        // the box is changed and searched again.
        model.setKeyword(keyword_et.getText().toString().trim());
        model.setPage(1);
        loadData();
    }

    /**
     * Switches between the list and the grid, keeping the first shown item in view.
     */
    @OnClick(R.id.store_lay)
    void setLay() {
        // With nothing loaded there is no position to keep, so the switch does nothing.
        if (data.size() == 0) {
            return;
        }
        // Child 0 is the first view the current manager has laid out, and its adapter position is
        // where the new layout should start. For example, item 7 at the top of the list is still
        // the first item in view in the grid.
        View top = storeGoodlistRecycle.getLayoutManager().getChildAt(0);
        int lastPosition = top == null ? 0 : storeGoodlistRecycle.getLayoutManager().getPosition(top);
        isLinearLayout = !isLinearLayout;
        // The icon shows the grid while in list mode and the list while in grid mode.
        storeLay.setImageResource(isLinearLayout ? R.drawable.good_list_grid : R.drawable.goods_list_list);
        adapter.setType(isLinearLayout ? 0 : 1);
        RecyclerView.LayoutManager layout = isLinearLayout ? linearLay : girdlay;
        // The scroll target is set before the manager is attached, so its first layout starts at
        // that item.
        layout.scrollToPosition(lastPosition);
        storeGoodlistRecycle.setLayoutManager(layout);
        // Rebinds every item so the views are redrawn in the new type's form.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }
}

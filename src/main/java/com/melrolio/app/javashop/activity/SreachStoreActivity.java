/*
 * Reads the keyword once in initView, then loads page 1 in initData. Pull-to-refresh resets the
 * page to 1 and load-more advances it. loadData uses the page it requested to decide whether to
 * replace the list or append to it. data is the adapter's own list, so it is changed in place and
 * the adapter notified, never replaced.
 */
package com.melrolio.app.javashop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.ShopHotGoodsAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.SearchShop;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The shops found for the keyword that SearchActivity hands over as "find_data", page by page,
 * each with some of its goods (ShopHotGoodsAdapter opens the shop or a goods item).
 */
public class SreachStoreActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.store_refresh)
    TwinklingRefreshLayout refresh;
    @Bind(R.id.store_lv)
    ListView store_lv;
    @Bind(R.id.noData_tv)
    TextView noData_tv;

    private String keyword;
    /**
     * Next page to request. It starts at 1 and is stepped back when a later page fails.
     */
    private int page = 1;
    private List<SearchShop.DataBean> data = new ArrayList<>();
    private ShopHotGoodsAdapter adapter;

    @Override
    protected int getLay() {
        return R.layout.sreach_store_act;
    }

    @Override
    protected void initView() {
        keyword = (String) Application.get("find_data", true);
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText(keyword);
        adapter = new ShopHotGoodsAdapter(data, this, this);
        store_lv.setAdapter(adapter);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The refresh and load-more indicators close right after the request is sent, not
                // when it returns; the loading dialog shows progress instead.
                page = 1;
                loadData();
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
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
     * Loads the current page; page 1 replaces the list, later pages are appended.
     */
    private void loadData() {
        javashopLoadShow();
        // Captured because page may have changed by the time the answer comes back.
        final int loadPage = page;
        DataUtils.searchShop(keyword, page, new DataUtils.Get<SearchShop>() {
            @Override
            public void Success(SearchShop searchShop) {
                javashopLoadDismiss();
                if (loadPage == 1) {
                    data.clear();
                }
                data.addAll(searchShop.getData());
                adapter.notifyDataSetChanged();
                // The empty notice depends on the whole list, so it shows only when page 1 itself
                // returned nothing.
                noData_tv.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void Errors(Throwable e) {
                // A failed later page steps page back so the next load-more asks for it again: if
                // page 3 fails, page goes back to 2 and the next pull requests 3. The page ==
                // loadPage check leaves page alone if a refresh or another load has moved it
                // meanwhile. A failed page 1 keeps the current list.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                javashopLoadDismiss();
                toastL(e.getMessage());
            }
        });
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }
}

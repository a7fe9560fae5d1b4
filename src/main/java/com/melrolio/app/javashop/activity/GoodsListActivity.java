/*
 * initView reads a category pair, a keyword and a brand from Application, sets the search box text
 * and wires the list, load-more, tabs and drawer rows. initData then requests the filters and the
 * first page. Every goods load goes through initList, which builds its query from the search
 * fields, sort, page and map2. initList's callback replaces or extends data depending on the page
 * it asked for. sort, page and map2 are the shared state: setSort and onSelectedFilterValue change
 * them and restart at page 1, while load-more only raises page.
 */
package com.melrolio.app.javashop.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.GoodsListAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.Goods;
import com.melrolio.app.javashop.model.GoodsCart;
import com.melrolio.app.javashop.model.GoodsFilter;
import com.melrolio.app.javashop.model.GoodsFilterValue;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The goods of a category ("goodlist_data": id and name), a brand ("brand") or a keyword
 * ("find_data"), page by page from DataUtils.getGoodList. The tabs sort by default, sales or price
 * (a second tap on price turns the order round); the fourth opens the right drawer with the
 * filters of goods/filter.do, whose chosen values join the query. The top right button switches
 * between the list and a two-column grid.
 */
public class GoodsListActivity extends BaseActivity {
    @Bind(R.id.goods_dl)
    DrawerLayout drawerLayout;
    @Bind(R.id.goodlist_lay)
    ImageView goodlistLay;
    @Bind(R.id.goodlist_recycle)
    RecyclerView goodlistRecycle;
    @Bind(R.id.goodlist_refresh)
    TwinklingRefreshLayout recycleRefresh;
    @Bind(R.id.goodlist_sech_textview)
    TextView goodlistSechTextview;
    @Bind(R.id.noData_iv)
    ImageView noDataIv;
    @Bind(R.id.orderPrice_iv)
    ImageView orderPriceIv;
    @Bind({R.id.orderDefault_tv, R.id.orderSales_tv, R.id.orderPrice_tv, R.id.orderFilter_tv})
    List<TextView> orderTextList;
    @Bind(R.id.filter_lv)
    ListView filterLv;

    /**
     * keyWord, brand and cat are set once in initView. initList leaves a parameter out only when
     * it is null, so an empty keyword is still sent there, while initData skips empty ones too.
     */
    private String keyWord;
    private String brand;
    private String cat;
    /**
     * Starts as the default order, matching tab 0; the price tab switches between price_asc and
     * price_desc.
     */
    private String sort = "def_desc";
    /**
     * 1-based page number read by initList when it builds the query.
     */
    private int page = 1;
    /**
     * The chosen filters as query parameters.
     */
    private HashMap<String, String> map2 = new HashMap<>();
    private List<GoodsFilter> filterList = new ArrayList<>();
    private List<Goods.DataBean> data = new ArrayList<>();
    private GoodsListAdapter adapter;
    /**
     * Both managers live for the whole screen so setLay can swap between them; the grid has two
     * columns.
     */
    private LinearLayoutManager linearLay = new LinearLayoutManager(this);
    private GridLayoutManager girdlay = new GridLayoutManager(this, 2);
    /**
     * True while linearLay is shown; setLay flips it together with the adapter type (0 list, 1
     * grid).
     */
    private boolean isLinearLayout = true;

    @Override
    protected int getLay() {
        return R.layout.goodlist_act;
    }

    @Override
    protected void initView() {
        // goodlist_data holds the category id at 0 and its name at 1. The name is shown in the
        // search box, but a non-empty keyword replaces it just below.
        String[] goodlist_data = (String[]) Application.get("goodlist_data", true);
        keyWord = (String) Application.get("find_data", true);
        brand = (String) Application.get("brand", true);
        if (goodlist_data != null) {
            cat = goodlist_data[0];
            goodlistSechTextview.setText(goodlist_data[1]);
        }
        if (!AndroidUtils.isEmpty(keyWord)) {
            goodlistSechTextview.setText(keyWord);
        }
        adapter = new GoodsListAdapter(this, data);
        adapter.setOnItemClickListener(new GoodsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String position) {
                // The adapter reports the position as a string, so it is parsed back to index
                // data. The goods_id is stored under goodsid before GoodsActivity starts.
                Application.put("goodsid", data.get(Integer.valueOf(position)).getGoods_id());
                startActivity(GoodsActivity.class);
            }
        });
        goodlistRecycle.setLayoutManager(linearLay);
        goodlistRecycle.setAdapter(adapter);
        // Pull-down refresh is off; only pulling up at the end of the list loads more.
        recycleRefresh.setEnableRefresh(false);
        recycleRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request. If that page fails, Errors lowers it again so
                // the next pull asks for the same page. finishLoadmore runs at once, not when the
                // answer arrives.
                page++;
                initList();
                refreshLayout.finishLoadmore();
            }
        });
        for (int i = 0; i < orderTextList.size(); i++) {
            // Copied into a final so each listener keeps its own index; i is the tab number that
            // setSort expects.
            final int type = i;
            orderTextList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSort(type);
                }
            });
        }
        filterLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // filterList is read at click time, so it indexes the list that showFilters last
                // built the rows from.
                chooseFilterValue(filterList.get(position));
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, String> map = new HashMap<>();
        if (!AndroidUtils.isEmpty(keyWord)) {
            map.put("keyword", keyWord);
        }
        if (!AndroidUtils.isEmpty(brand)) {
            map.put("brand", brand);
        }
        if (cat != null) {
            map.put("cat", cat);
        }
        // On success the loaded filters replace filterList and the drawer rows are rebuilt. On
        // failure only a toast shows, the drawer keeps no rows, and the goods list below still
        // loads.
        DataUtils.getGoodsCatData(map, new DataUtils.Get<GoodsCart>() {
            @Override
            public void Success(GoodsCart goodsCart) {
                filterList = goodsCart.getData();
                showFilters();
            }

            @Override
            public void Errors(Throwable e) {
                toastL("加载失败");
            }
        });
        initList();
    }

    @Override
    protected void initOper() {
    }

    /**
     * Loads the current page with the current sort and filters; page 1 replaces the list, later
     * pages are appended.
     */
    private void initList() {
        HashMap<String, String> map = new HashMap<>();
        if (keyWord != null) {
            map.put("keyword", keyWord);
        }
        if (brand != null) {
            map.put("brand", brand);
        }
        if (cat != null) {
            map.put("cat", cat);
        }
        map.put("sort", sort);
        map.put("page", "" + page);
        // map2 goes in last, so a filter key equal to keyword, brand, cat, sort or page would
        // replace that value.
        map.putAll(map2);
        javashopLoadShow();
        // loadPage remembers which page this request was for, since page can change before the
        // answer comes (another pull, a new sort or filter).
        final int loadPage = page;
        DataUtils.getGoodList(map, new DataUtils.Get<Goods>() {
            @Override
            public void Success(Goods goods) {
                javashopLoadDismiss();
                if (loadPage == 1) {
                    data.clear();
                }
                data.addAll(goods.getData());
                adapter.notifyDataSetChanged();
                // The empty image shows only when no goods are held after the update, so an empty
                // later page keeps the old rows and leaves it hidden.
                noDataIv.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void Errors(Throwable e) {
                // A failed later page is rolled back only while it is still the current one. If
                // page 3 fails while page is 3, page returns to 2; if a new sort has reset page to
                // 1 meanwhile, it stays 1.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                javashopLoadDismiss();
            }
        });
    }

    /**
     * Tab 0 sorts by default, 1 by sales, 2 by price (ascending first, then turned round on each
     * tap); tab 3 opens the filters.
     */
    private void setSort(int type) {
        // The filter tab only opens the drawer: no sort change, no recolouring and no reload.
        if (type == 3) {
            drawerLayout.openDrawer(Gravity.RIGHT);
            return;
        }
        if (type == 2) {
            // From def_desc, buynum_desc or price_desc this gives price_asc; only from price_asc
            // does it give price_desc. The arrow icon follows the result.
            sort = sort.equals("price_asc") ? "price_desc" : "price_asc";
            orderPriceIv.setImageResource(sort.equals("price_asc") ? R.drawable.sort_price_up : R.drawable.sort_price_down);
        } else {
            sort = type == 0 ? "def_desc" : "buynum_desc";
            orderPriceIv.setImageResource(R.drawable.sort_price_normal);
        }
        for (int i = 0; i < orderTextList.size(); i++) {
            // The tapped tab turns red and the others light; tab 3 never reaches here, so the
            // filter label keeps its colour.
            orderTextList.get(i).setTextColor(getResources().getColor(i == type ? R.color.red : R.color.light));
        }
        // A new order restarts at page 1, so initList's callback clears the old rows before adding
        // the new ones.
        page = 1;
        initList();
    }

    /**
     * One drawer row per filter: its name and the chosen value.
     */
    private void showFilters() {
        List<String> rows = new ArrayList<>();
        for (GoodsFilter filter : filterList) {
            GoodsFilterValue value = filter.getSelectedValue();
            // A null value means nothing is chosen and is shown as 全部.
            rows.add(filter.getName() + "：" + (value == null ? "全部" : value.getName()));
        }
        filterLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    /**
     * Offers "全部" and the filter's values; the choice is applied at once.
     */
    private void chooseFilterValue(final GoodsFilter filter) {
        final List<GoodsFilterValue> values = filter.getValues();
        // One extra slot at index 0 for 全部, so dialog item which maps to values.get(which - 1).
        // With 3 values, which 2 picks the second value.
        String[] names = new String[values.size() + 1];
        names[0] = "全部";
        for (int i = 0; i < values.size(); i++) {
            names[i + 1] = values.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(filter.getName())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        filter.setSelectedValue(which == 0 ? null : values.get(which - 1));
                        // The whole filterList is passed, not only this filter, so map2 is rebuilt
                        // from every current choice.
                        onSelectedFilterValue(filterList);
                    }
                })
                .show();
    }

    /**
     * The chosen filters join the query, from page 1 again.
     */
    public void onSelectedFilterValue(List<GoodsFilter> filter) {
        // map2 is replaced by the result for the full list rather than merged with the previous
        // map.
        map2 = AndroidUtils.formatFilter(filter);
        showFilters();
        page = 1;
        initList();
    }

    /**
     * Switches between the list and the grid, keeping the first shown item in view.
     */
    @OnClick(R.id.goodlist_lay)
    void setLay() {
        // With no goods the switch is skipped entirely: the icon, adapter type and layout stay as
        // they are.
        if (data.size() == 0) {
            return;
        }
        // The first attached child is the first visible item. Its adapter position, say 10, is
        // carried over and scrolled into view in the other layout.
        View top = goodlistRecycle.getLayoutManager().getChildAt(0);
        int lastPosition = top == null ? 0 : goodlistRecycle.getLayoutManager().getPosition(top);
        isLinearLayout = !isLinearLayout;
        // The icon shows the layout a tap would switch to, not the current one.
        goodlistLay.setImageResource(isLinearLayout ? R.drawable.good_list_grid : R.drawable.goods_list_list);
        adapter.setType(isLinearLayout ? 0 : 1);
        RecyclerView.LayoutManager layout = isLinearLayout ? linearLay : girdlay;
        // The position is set on the new manager before it is attached, so it applies at that
        // manager's first layout.
        layout.scrollToPosition(lastPosition);
        goodlistRecycle.setLayoutManager(layout);
        adapter.notifyDataSetChanged();
    }

    /**
     * The search box opens the search screen in place of this one.
     */
    @OnClick(R.id.goodlist_sech_textview)
    void toSearch() {
        startActivity(SearchActivity.class);
        // finish removes this list, so leaving the search screen does not return here.
        finish();
    }

    @OnClick(R.id.goodlist_back)
    void back() {
        popActivity();
    }

    @Override
    public void onBackPressed() {
        // An open filter drawer is closed first; only a second back leaves the screen.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            popActivity();
        }
    }
}

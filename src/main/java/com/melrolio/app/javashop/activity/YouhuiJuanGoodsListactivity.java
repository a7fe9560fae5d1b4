/*
 * Shows a paged product list with four order tabs, a list/grid switch and load-more at the bottom.
 * initView calls init, which registers with EventBus, then initDatas, then initViewOper. initDatas
 * reads one-shot values from Application, asks for filter data, sets up load-more and starts the
 * first initList. initViewOper wires the clicks. initList builds the query from keyword, sort,
 * page, cat, brand and any filter values in map2. Its callback either replaces the adapter or
 * appends to it, depending on page and what came back. The fields page, cat, layFlag and adapter
 * are shared by the tabs, the refresh listener and the network callbacks, and onDestroy clears
 * them.
 */
package com.melrolio.app.javashop.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.adapter.GoodsListAdapter;
import com.melrolio.app.javashop.adapter.YouHuiJuanAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.FinshEvent;
import com.melrolio.app.javashop.model.Goods;
import com.melrolio.app.javashop.model.GoodsCart;
import com.melrolio.app.javashop.model.GoodsFilter;
import com.melrolio.app.javashop.model.YouHuiJuanBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YouhuiJuanGoodsListactivity extends BaseActivity {
    /**
     * Stays null until the first successful load. It is recreated for page 1 and appended to for
     * later pages. setLay and the item click handler read this field.
     */
    private GoodsListAdapter adapter;
    private String brand;
    private String cid;
    @Bind(R.id.youhui_goods_dl)
    DrawerLayout drawerLayout;
    private List<GoodsFilter> filterList = new ArrayList<>();

    @Bind(R.id.youhui_goodlist_back)
    ImageView goodlistBack;
    @Bind(R.id.youhui_goodlist_lay)
    ImageView goodlistLay;
    @Bind(R.id.youhui_goodlist_recycle)
    RecyclerView goodlistRecycle;
    @Bind(R.id.youhui_goodlist_sech)
    RelativeLayout goodlistSech;
    @Bind(R.id.youhui_goodlist_sech_textview)
    TextView goodlistSechTextview;
    @Bind(R.id.youhui_goodsListyouhui_header_rl)
    RelativeLayout goodsListHeaderRl;
    /**
     * This two-column grid is stored as layouts[1], and linearLay is stored as layouts[0].
     */
    private GridLayoutManager girdlay = new GridLayoutManager(this, 2);
    /**
     * Read from Application in initDatas. Index 0 is sent as cat in the filter-data request, and
     * index 1 is shown as the search text.
     */
    private String[] goodlist_data = null;
    @Bind(R.id.youhui_header_rl)
    RelativeLayout headerRl;
    /**
     * Kept in step with layFlag: true goes with layFlag 0 (linear) and false with layFlag 1
     * (grid). setLay flips both together.
     */
    private boolean isLinearLayout = true;
    private String keyWord = null;
    private int lastPosition = 0;
    /**
     * Used both as the index into layouts and as the adapter's type, so any new adapter built in
     * initList matches the current layout.
     */
    private int layFlag = 0;
    private RecyclerView.LayoutManager[] layouts = new RecyclerView.LayoutManager[2];
    private LinearLayoutManager linearLay = new LinearLayoutManager(this);
    private HashMap<String, String> map;
    /**
     * Extra query parameters from the filter event. They are copied into the request last, so they
     * overwrite keyword, sort, page, cat or brand if the keys match.
     */
    private HashMap<String, String> map2 = null;
    @Bind(R.id.youhui_noData_tv)
    ImageView noDataTv;
    @Bind(R.id.youhui_orderDefault)
    RelativeLayout orderDefault;
    @Bind(R.id.youhui_orderFilter)
    RelativeLayout orderFilter;
    @Bind(R.id.youhui_orderPrice)
    RelativeLayout orderPrice;
    @Bind(R.id.youhui_orderSales)
    RelativeLayout orderSales;
    @Bind({R.id.youhui_orderDefault_tv, R.id.youhui_orderSales_tv, R.id.youhui_orderPrice_tv, R.id.youhui_orderFilter_tv})
    List<TextView> orderTextList;
    /**
     * Page numbers start at 1. A tab tap and a filter change reset it to 1, and load-more raises
     * it before each request.
     */
    private int page = 1;
    @Bind(R.id.youhui_goodlist_refresh)
    TwinklingRefreshLayout recycleRefresh;
    private String sort = "def_desc";
    /**
     * The starting value is the same one setFilter(0) assigns, so the first request matches the
     * default tab.
     */
    private String cat = "1090";
    private PopupWindow mPopupWindow;
    private View mpopview;

    @Override
    protected int getLay() {
        return R.layout.youhuijuangoodlist_act;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        init();
    }

    /**
     * Shows the loading indicator, then builds a fresh query map for each request. Here keyWord
     * and brand are only checked for null, so an empty string is still sent, unlike the emptiness
     * checks in initDatas.
     */
    private void initList() {
        setWheelVisavle();
        map = new HashMap<>();
        if (keyWord != null) {
            map.put("keyword", keyWord);
        }
        map.put("sort", sort);
        map.put("page", "" + page);
        map.put("cat", cat);
        if (brand != null) {
            map.put("brand", brand);
        }
        if (map2 != null) {
            for (String s : map2.keySet()) {
                map.put(s, map2.get(s));
            }
        }

        // The page this request was made for. Errors compares it with the current page: if
        // load-more raised page to 3 and the request fails while page is still 3, page goes back
        // to 2. If a tab tap has meanwhile reset page to 1, it is left alone, and page 1 is never
        // lowered.
        final int loadPage = page;
        DataUtils.getGoodList(map, new DataUtils.Get<Goods>() {
            @Override
            public void Errors(Throwable e) {
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                setWheelGone();
            }

            @Override
            public void Success(Goods goodsListReceive) {
                // An empty first page shows the no-data image and still installs an empty adapter,
                // so the previous list disappears instead of staying on screen.
                if (goodsListReceive.getData().size() == 0 && page == 1) {
                    noDataTv.setVisibility(View.VISIBLE);
                    adapter = new GoodsListAdapter(getBaseContext(), goodsListReceive.getData());
                    setReclyEvent(adapter);
                    adapter.setType(layFlag);
                    goodlistRecycle.setLayoutManager(layouts[layFlag]);
                    goodlistRecycle.setAdapter(adapter);
                    setWheelGone();
                } else if (goodsListReceive.getData().size() == 0 && page != 1) {
                    setWheelGone();
                } else if (goodsListReceive.getData().size() > 0 && page != 1 && adapter != null) {
                    noDataTv.setVisibility(View.GONE);
                    // Appending needs an existing adapter; without one the last branch creates
                    // it.
                    adapter.addData(goodsListReceive.getData());
                    setReclyEvent(adapter);
                    setWheelGone();
                } else {
                    noDataTv.setVisibility(View.GONE);
                    adapter = new GoodsListAdapter(getBaseContext(), goodsListReceive.getData());
                    setReclyEvent(adapter);
                    adapter.setType(layFlag);
                    goodlistRecycle.setLayoutManager(layouts[layFlag]);
                    goodlistRecycle.setAdapter(adapter);
                    setWheelGone();
                }
            }
        });
    }

    /**
     * Pull-down refresh is disabled, so only load-more is active. page is incremented before the
     * request, and Errors undoes it. finishLoadmore runs as soon as initList is issued,
     * whatever the result.
     */
    private void initRefresh() {
        recycleRefresh.setEnableRefresh(false);
        recycleRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                recycleRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        initList();
                        refreshLayout.finishLoadmore();
                    }
                });
            }
        });
    }

    /**
     * Tab indexes 0 to 3 each pick a category value, and any other index leaves cat unchanged. The
     * tapped label turns red and the others turn light. For example, type 2 sets cat to the third
     * value, colours orderTextList[2] red and reloads from page 1, which goes through the replace
     * branch of initList.
     */
    private void setFilter(int type) {
        switch (type) {
            case 0:
                cat = "1090";
                break;
            case 1:
                cat = "1091";
                break;
            case 2:
                cat = "1092";
                break;
            case 3:
                cat = "1093";
                break;
        }
        for (int i = 0; i < orderTextList.size(); i++) {
            if (type == i) {
                orderTextList.get(i).setTextColor(getResources().getColor(R.color.red));
            } else {
                orderTextList.get(i).setTextColor(getResources().getColor(R.color.light));
            }
        }
        page = 1;
        initList();
    }

    /**
     * Switches between list and grid while keeping roughly the same item in view. For example, if
     * the first attached item is at position 7 in list mode, the grid manager is scrolled to 7
     * before it is attached, layFlag becomes 1 and the icon changes to the list image.
     */
    private void setLay() {
        // The list may not have loaded yet
        if (adapter == null || adapter.data.size() == 0) {
            return;
        }
        // getChildAt(0) is the first child the layout manager has laid out, which can be only
        // partly visible. Its adapter position becomes the scroll target.
        View c = goodlistRecycle.getLayoutManager().getChildAt(0);
        lastPosition = goodlistRecycle.getLayoutManager().getPosition(c);
        if (isLinearLayout) {
            layFlag = 1;
            goodlistLay.setImageDrawable(getResources().getDrawable(R.drawable.goods_list_list));
            girdlay.scrollToPosition(lastPosition);
            adapter.setType(1);
            goodlistRecycle.setLayoutManager(layouts[layFlag]);
            setReclyEvent(adapter);
            adapter.notifyDataSetChanged();
            isLinearLayout = false;
        } else {
            layFlag = 0;
            goodlistLay.setImageDrawable(getResources().getDrawable(R.drawable.good_list_grid));
            linearLay.scrollToPosition(lastPosition);
            adapter.setType(0);
            setReclyEvent(adapter);
            goodlistRecycle.setLayoutManager(layouts[layFlag]);
            adapter.notifyDataSetChanged();
            isLinearLayout = true;
        }

    }

    /**
     * The click listener receives the item position as a string. It looks that position up in the
     * activity's adapter field, not in the parameter, stores the goods id in Application under
     * "goodsid", and opens GoodsActivity.
     */
    private void setReclyEvent(GoodsListAdapter adapter) {
        adapter.setOnItemClickListener(new GoodsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {
                Application.put("goodsid", YouhuiJuanGoodsListactivity.this.adapter.data.get(Integer.valueOf(data)).getGoods_id());
                startActivity(GoodsActivity.class);

            }
        });
    }

    /**
     * Because the subscription is sticky, the last FinshEvent posted before register() is still
     * delivered. Flag 1 finishes the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void finshThis(FinshEvent event) {
        // Events with any other flag are ignored.
        if (event.getFlag() == 1) {
            finish();
        }
    }

    /**
     * Registering first lets the sticky FinshEvent and later filter events reach this activity.
     * initDatas runs before initViewOper so the first list request is already under way when the
     * clicks are wired.
     */
    protected void init() {
        EventBus.getDefault().register(this);
        initDatas();
        initViewOper();

    }

    /**
     * 查询优惠券信息
     */
    private void youhuijuan() {
        DataUtils.youhuijuanlist(new DataUtils.Get<YouHuiJuanBean>() {
            @Override
            public void Success(YouHuiJuanBean data) {
                // The popup only opens for a non-null, non-empty list. Request errors are ignored.
                if (data.getData() != null && data.getData().size() != 0) {
                    Log.e("tagg", "222");
                    youhuijuanlinqu(data.getData());
                }
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }


    /**
     * layouts must be filled before initList, because its callback reads layouts[layFlag]. The
     * title shown comes from the keyword, but goodlist_data[1] replaces it when present, since
     * that text is set later. goodlist_data must have at least two entries whenever it is
     * non-null.
     */
    public void initDatas() {
        layouts[0] = linearLay;
        layouts[1] = girdlay;
        goodlist_data = (String[]) Application.get("goodlist_data", true);
        keyWord = (String) Application.get("find_data", true);
        brand = (String) Application.get("brand", true);

        HashMap<String, String> map = new HashMap<>();
        if (keyWord != null && !keyWord.equals("")) {
            map.put("keyword", keyWord);
            goodlistSechTextview.setText(keyWord);
        }
        if (brand != null && !brand.equals("")) {
            map.put("brand", brand);
        }
        // Here cat comes from goodlist_data[0] and goes only into this filter-data request. The
        // list request uses the cat field instead.
        if (goodlist_data != null && !goodlist_data[1].equals("")) {
            map.put("cat", goodlist_data[0]);
            goodlistSechTextview.setText(goodlist_data[1]);
        }
        DataUtils.getGoodsCatData(map, new DataUtils.Get<GoodsCart>() {
            @Override
            public void Errors(Throwable e) {
                toastL("加载失败");
            }

            @Override
            public void Success(GoodsCart goodsCart) {
                // filterList is replaced by the server's category data. On failure it keeps its
                // previous value and a toast is shown.
                filterList = goodsCart.getData();
            }
        });

        goodlistSechTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the search text opens SearchActivity and closes this screen, so the back
                // button from search does not return here.
                startActivity(SearchActivity.class);
                finish();
            }
        });
        initRefresh();
        initList();
    }

    public void initViewOper() {
        goodlistLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLay();
            }
        });
        for (int i = 0; i < orderTextList.size(); i++) {
            // The index is copied into finalI so each tab's listener passes its own number to
            // setFilter.
            final int finalI = i;
            orderTextList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setFilter(finalI);
                }
            });
        }
        goodlistBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the right drawer is open, Back first pops any fragment back-stack entry and only
        // closes the drawer once none are left. With the drawer closed, Back leaves through
        // popActivity.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        } else {
            popActivity();
        }
    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void onDestroy() {
        // unbindDrawables runs before ButterKnife.unbind, which sets goodlistRecycle to null. The
        // object fields are then set to null, and the activity unregisters from EventBus before
        // super.onDestroy.
        unbindDrawables(goodlistRecycle);
        goodlist_data = null;
        keyWord = null;
        cid = null;
        brand = null;
        adapter = null;
        girdlay = null;
        linearLay = null;
        filterList = null;
        layouts = null;
        map = null;
        map2 = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedFilterValue(List<GoodsFilter> filter) {
        map2 = AndroidUtils.formatFilter(filter);
        page = 1;
        initList();
    }

    public void setWheelGone() {
        javashopLoadDismiss();
    }

    public void setWheelVisavle() {
        javashopLoadShow();
    }


    /*领取优惠券弹出窗*/
    private void youhuijuanlinqu(List<YouHuiJuanBean.DataBean> data) {
        // Builds a full-screen, focusable popup from pop_youhuij, shows it centred in the window
        // of goodlistBack with a vertical offset of 1000, and fills its ListView with the given
        // entries.
        Log.e("tagg", "11111");
        mpopview = LayoutInflater.from(this).inflate(R.layout.pop_youhuij, null);
        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        mPopupWindow.showAtLocation(goodlistBack, Gravity.CENTER, 0, 1000);
        ListView listView = (ListView) mpopview.findViewById(R.id.lv_youhuijuan);
        TextView lingquTv = (TextView) mpopview.findViewById(R.id.tv_lingqu);
        listView.setAdapter(new YouHuiJuanAdapter(data, YouhuiJuanGoodsListactivity.this));
        // Tapping the claim text closes the popup first, then calls DataUtils.lingquyouhuijuan
        // with AndroidUtils.SHOW_ANSWER.
        lingquTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                DataUtils.lingquyouhuijuan(AndroidUtils.SHOW_ANSWER);
            }
        });
    }

}

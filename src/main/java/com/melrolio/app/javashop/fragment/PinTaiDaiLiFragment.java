/*
 * Shows one store's goods in a pull-to-refresh RecyclerView with six sort tabs and a list/grid
 * toggle. init, reached from initView, wires the tab arrays, the refresh listener and the adapter,
 * then fetches page 1. Every fetch goes through loadData, which reads the shared page, sortKey and
 * sort fields and appends its results to data, the list the adapter shows. A tab tap or a
 * pull-down resets page to 1 and clears data first, while load-more only bumps page. Tapping an
 * item stores its goods id and dianpuid in Application before opening the goods screen.
 */
package com.melrolio.app.javashop.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.activity.PinTaiDaiLiGoodsActivity;
import com.melrolio.app.javashop.activity.ShopActivity;
import com.melrolio.app.javashop.adapter.GoodsListAdapter;
import com.melrolio.app.javashop.adapter.StoreGoodsListAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.model.StoreGoodsList;
import com.melrolio.app.javashop.model.StoreSearchModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PinTaiDaiLiFragment extends BaseFragment {
    @Bind(R.id.bug_tv)
    TextView bugTv;
    @Bind(R.id.buy_rl)
    RelativeLayout buyRl;
    @Bind(R.id.def_rl)
    RelativeLayout defRl;
    @Bind(R.id.def_tv)
    TextView defTv;
    @Bind(R.id.love_rl)
    RelativeLayout loveRl;
    @Bind(R.id.love_tv)
    TextView loveTv;
    @Bind(R.id.new_rl)
    RelativeLayout newRl;
    @Bind(R.id.new_tv)
    TextView newTv;
    @Bind(R.id.noData_tv)
    TextView noDataTv;
    @Bind(R.id.per_rl)
    RelativeLayout perRl;
    @Bind(R.id.per_tv)
    TextView perTv;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.price_iv)
    ImageView priceIv;
    @Bind(R.id.price_rl)
    RelativeLayout priceRl;
    @Bind(R.id.store_goodlist_recycle)
    RecyclerView storeGoodlistRecycle;
    @Bind(R.id.store_goodlist_refresh)
    TwinklingRefreshLayout storeGoodlistRefresh;
    @Bind(R.id.store_lay)
    ImageView storeLay;
    /**
     * Store id passed in at creation; it is handed on when an item is opened, while fetches use
     * the host activity's storeid instead.
     */
    private int dianpuid;

    public PinTaiDaiLiFragment() {
    }

    /**
     * The id also goes into the arguments bundle, which initView reads back.
     */
    public PinTaiDaiLiFragment(int dianpuid) {
        this.dianpuid = dianpuid;
        Bundle args = new Bundle();
        args.putInt("dianpuid", dianpuid);
        setArguments(args);
    }

    @Override
    protected void initView() {
        // A page that Android recreates has only its arguments.
        dianpuid = getArguments().getInt("dianpuid");
        init();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.store_all_frag, null);
    }

    /**
     * Items and tvs are parallel: index i is the same tab's row and label, and i is also the
     * sortKey sent with the request.
     */
    private RelativeLayout[] Items;

    private TextView[] tvs;

    private List<StoreGoodsList.DataBean> data = new ArrayList<>();

    private GridLayoutManager girdlay = new GridLayoutManager(getActivity(), 2);

    private boolean isLinearLayout = true;

    private StoreGoodsListAdapter adapter;

    private int lastPosition = 0;

    /**
     * Index into layouts: 0 is the linear manager and 1 the grid; it also matches the adapter type
     * that setLay sets.
     */
    private int layFlag = 0;

    private RecyclerView.LayoutManager[] layouts = new RecyclerView.LayoutManager[2];

    private LinearLayoutManager linearLay = new LinearLayoutManager(getActivity());

    private ShopActivity activity;

    /**
     * 1-based page of the next request; a failed load-more steps it back.
     */
    private int page = 1;

    /**
     * Order sent with each request, "desc" or "asc"; only the price tab ever sets "asc".
     */
    private String sort = "desc";

    private int sortKey = 0;

    /**
     * Each tap restarts from page 1 with an empty list. Tab 2 (price) flips the order on every
     * tap, so starting from "desc" the first tap asks for "asc" and the second for "desc" again;
     * any other tab forces "desc" and resets the price arrow.
     */
    private void Sorts(int i) {
        page = 1;
        sortKey = i;
        data.clear();
        adapter.notifyDataSetChanged();
        if (i == 2) {
            if (sort.equals("desc")) {
                sort = "asc";
                priceIv.setImageResource(R.drawable.sort_price_down);
                tvs[2].setTextColor(getResources().getColor(R.color.red));
            } else {
                sort = "desc";
                priceIv.setImageResource(R.drawable.sort_price_up);
                tvs[2].setTextColor(getResources().getColor(R.color.red));
            }
            for (int i1 = 0; i1 < tvs.length; i1++) {
                if (i1 != i) {
                    tvs[i1].setTextColor(getResources().getColor(R.color.light));
                }
            }
            loadData();
        } else {
            for (int i1 = 0; i1 < tvs.length; i1++) {
                if (i == i1) {
                    sort = "desc";
                    tvs[i1].setTextColor(getResources().getColor(R.color.red));
                } else {
                    tvs[i1].setTextColor(getResources().getColor(R.color.light));
                }
                priceIv.setImageResource(R.drawable.sort_price_normal);
            }
            loadData();
        }
    }

    private void initItem() {
        for (int i = 0; i < Items.length; i++) {
            // A local copy is needed because the listener captures the loop index.
            int finalI = i;
            Items[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Sorts(finalI);
                }
            });
        }
    }




    private void initRefeuh() {
        storeGoodlistRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The 500 ms delay runs on the main thread; the null check covers the view being
                // unbound in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (storeGoodlistRefresh == null) {
                            return;
                        }
                        page = page + 1;
                        loadData();
                        // The spinner is stopped right after the request is sent, not when it
                        // returns.
                        storeGoodlistRefresh.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (storeGoodlistRefresh == null) {
                            return;
                        }
                        // Same reset as a tab tap, but it keeps the current key and order.
                        page = 1;
                        data.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                        storeGoodlistRefresh.finishRefreshing();
                    }
                }, 500);
                super.onRefresh(refreshLayout);
            }
        });
    }

    private void loadData() {
        showJavaShopLoad();
        StoreSearchModel model = new StoreSearchModel();
        model.setKey(sortKey);
        model.setOrder(sort);
        model.setPage(page);
        model.setStoreid(activity.storeid);
        // The page this request asked for, kept so the error handler can tell whether page has
        // moved on since.
        final int loadPage = page;


        DataUtils.getpingtaidailiList(model, new DataUtils.Get<StoreGoodsList>() {
            @Override
            public void Errors(Throwable e) {
                // Only a failed load-more is undone, and only if nothing reset page meanwhile: a
                // failed request for page 3 sets page back to 2 so the next pull asks for 3 again,
                // while a refresh that already set page to 1 is left alone.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                dismissJavaShopLoad();
                // Failure dismisses the loader, rolls page back and shows the message. data is
                // left as it was.
                toastL(e.getMessage());
            }

            @Override
            public void Success(StoreGoodsList storeGoodsList) {
                // A reply that comes after the view is gone finds no list to fill.
                if (adapter == null) {
                    return;
                }
                // Results are appended, so callers that want a fresh list must clear data first.
                data.addAll(storeGoodsList.getData());
                adapter.notifyDataSetChanged();
                dismissJavaShopLoad();
            }
        });
    }

    private void setLay() {
        // The first attached child's adapter position is read before the swap, and the new manager
        // is told to scroll there, so the same item stays at the top after the switch.
        View topView = storeGoodlistRecycle.getLayoutManager().getChildAt(0);
        lastPosition = storeGoodlistRecycle.getLayoutManager().getPosition(topView);
        if (isLinearLayout) {
            layFlag = 1;
            storeLay.setImageDrawable(getResources().getDrawable(R.drawable.goods_list_list));
            girdlay.scrollToPosition(lastPosition);
            adapter.setType(1);
            storeGoodlistRecycle.setLayoutManager(layouts[layFlag]);
            adapter.notifyDataSetChanged();
            isLinearLayout = false;
        } else {
            layFlag = 0;
            storeLay.setImageDrawable(getResources().getDrawable(R.drawable.good_list_grid));
            linearLay.scrollToPosition(lastPosition);
            adapter.setType(0);
            storeGoodlistRecycle.setLayoutManager(layouts[layFlag]);
            adapter.notifyDataSetChanged();
            isLinearLayout = true;
        }
    }

    public void init() {
        activity = (ShopActivity) getActivity();
        layouts[0] = linearLay;
        layouts[1] = girdlay;
        initDatas();
        initViewOper();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
    }


    public void initDatas() {
        // The order here fixes each tab's sort key: defRl is 0, newRl 1, priceRl 2, buyRl 3,
        // loveRl 4 and perRl 5.
        Items = new RelativeLayout[]{defRl, newRl, priceRl, buyRl, loveRl, perRl};
        tvs = new TextView[]{defTv, newTv, price, bugTv, loveTv, perTv};
    }

    public void initViewOper() {
        initItem();
        initRefeuh();
        // layFlag is 0 here, so the list starts linear, matching adapter type 0.
        storeGoodlistRecycle.setLayoutManager(layouts[layFlag]);
        adapter = new StoreGoodsListAdapter(getActivity(), data);
        adapter.setType(0);
        adapter.setOnItemClickListener(new GoodsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, String istrue) {
                // The listener passes the clicked position as a string; it is parsed back into an
                // index into data.
                Application.put("goodsid", data.get(Integer.valueOf(istrue)).getGoods_id());
                Application.put("dianpuid", dianpuid);
                startActivity(PinTaiDaiLiGoodsActivity.class);
                Log.e("pintaidaili_dianpuid",""+dianpuid);
            }
        });
        storeGoodlistRecycle.setAdapter(adapter);
        StoreSearchModel model = new StoreSearchModel();
        model.setStoreid(activity.storeid);
        model.setKey(sortKey);
        model.setOrder(sort);
        model.setPage(page);

        // Initial fetch of page 1 with key 0 and "desc".
        loadData();
    }


    @Override
    public void onDestroyView() {
        // References are dropped before the views are unbound, and EventBus is left only if this
        // fragment was registered.
        unbindDrawables(storeGoodlistRecycle);
        Items = null;
        tvs = null;
        data = null;
        adapter = null;
        activity = null;
        girdlay = null;
        linearLay = null;
        layouts = null;
        System.gc();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears every bound view field through the ViewBinder, which the delayed refresh
        // runnables check for.
        ButterKnife.unbind(this);
        destory();
        super.onDestroyView();
    }

    @Override
    public void destory() {

    }

    @OnClick(R.id.store_lay)
    void setImageLay() {
        // Guards setLay, which reads the list's first child and needs at least one item shown.
        if (data.size() == 0) {
            return;
        } else {
            setLay();
        }
    }
}

/*
 * Shows the user's coupons in three tabs (unused, used and expired), fetching them page by page
 * into one list that a BounsAdapter renders. initDatas builds the tab arrays, requests the per-tab
 * counts and loads page 1 of tab 1. initViewOper then attaches pull-to-refresh, load-more and tab
 * clicks, each of which adjusts the shared page and type and calls loadData again. onDestroy nulls
 * list and tvs, and the network callbacks test those fields first.
 */
package com.melrolio.app.javashop.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.BounsAdapter;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.Bouns;
import com.melrolio.app.javashop.model.BounsCount;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BounsActivity extends BaseActivity {

    @Bind(R.id.nodata_G)
    LinearLayout GLin;
    @Bind(R.id.nodata_W)
    LinearLayout WLin;
    @Bind(R.id.nodata_Y)
    LinearLayout YLin;
    @Bind(R.id.back_iv)
    ImageView backIv;
    @Bind(R.id.bouns_lv)
    ListView bounsLv;
    @Bind(R.id.bouns_resoufh)
    TwinklingRefreshLayout bounsResoufh;
    @Bind(R.id.bouns_in1)
    View in1;
    @Bind(R.id.bouns_in2)
    View in2;
    @Bind(R.id.bouns_in3)
    View in3;
    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.right_iv)
    ImageView rightIv;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.bouns_tv1)
    TextView tv1;
    @Bind(R.id.bouns_tv2)
    TextView tv2;
    @Bind(R.id.bouns_tv3)
    TextView tv3;
    private BounsAdapter adapter;
    /**
     * Every loaded page is appended here; it becomes null in onDestroy, which signals that the
     * screen is gone.
     */
    private List<Bouns.DataBean> list = new ArrayList<>();
    private LinearLayout[] noDatas;
    /**
     * page is the 1-based page last requested; type is the selected tab, 1 to 3, and is sent with
     * each request.
     */
    private int page = 1, type = 1;
    private TextView[] tvs;
    private View views[];

    /**
     * 获得所有优惠券的数量
     */
    private void BounsCount() {
        // Each label is rewritten only when its count is nonzero, so a zero count leaves the text
        // the layout already shows.
        DataUtils.getBounsCount(new DataUtils.Get<BounsCount>() {
            @Override
            public void Success(BounsCount bounsCount) {
                if (tvs == null) return;
                if (bounsCount.getData().getUnused_count() != 0) {
                    tvs[0].setText("未使用(" + bounsCount.getData().getUnused_count() + ")");
                }
                if (bounsCount.getData().getUsed_count() != 0) {
                    tvs[1].setText("已使用(" + bounsCount.getData().getUsed_count() + ")");
                }
                if (bounsCount.getData().getExpired_count() != 0) {
                    tvs[2].setText("已过期(" + bounsCount.getData().getExpired_count() + ")");
                }
            }

            @Override
            public void Errors(Throwable throwable) {
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The dialog stays up until a response comes back. page is copied into loadPage so that
        // the error path can tell whether page has moved since this request was sent.
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        final int loadPage = page;
        DataUtils.getBounsListData(page, type, new DataUtils.Get<Bouns>() {
            @Override
            public void Success(Bouns bouns) {
                if (list == null) return;
                dialog.dismiss();
                // Pages are appended, so a caller that wants a fresh list must first clear it and
                // reset page, as refresh and tab clicks do.
                list.addAll(bouns.getData());
                adapter.notifyDataSetChanged();
                WLin.setVisibility(View.GONE);
                YLin.setVisibility(View.GONE);
                GLin.setVisibility(View.GONE);
                //是否显示提示的View
                if (list.size() == 0) {
                    // The empty-state layout is chosen by the type that is current when the
                    // response arrives: 1 shows WLin, 2 shows YLin and 3 shows GLin. All three
                    // were hidden just above, so at most one ends up visible.
                    switch (type) {
                        case 1:
                            WLin.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            YLin.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            GLin.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            @Override
            public void Errors(Throwable throwable) {
                // Undoes a failed load-more so that the next attempt asks for the same page again.
                // For example, if page 3 fails while page is still 3, page becomes 2 and the next
                // load-more requests 3. Page 1 is never rolled back, and if a refresh or tab click
                // reset page in the meantime, page is left alone.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                dialog.dismiss();
                toastL(throwable.getMessage());
            }
        });
    }

    @Override
    protected int getLay() {
        return R.layout.bouns_lay;
    }

    @OnClick(R.id.back_iv)
    void Click() {
        popActivity();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        init();
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        views = new View[]{in1, in2, in3};
        tvs = new TextView[]{tv1, tv2, tv3};
        views[0].setBackgroundColor(Color.parseColor("#DA434E"));
        BounsCount();
        noDatas = new LinearLayout[]{WLin, YLin, GLin};
        backIv.setVisibility(View.VISIBLE);
        titleTv.setText("优惠券");
        // The adapter must exist before loadData runs, because its success callback calls
        // notifyDataSetChanged on it.
        adapter = new BounsAdapter(list, getBaseContext());
        bounsLv.setAdapter(adapter);
        loadData();
    }

    public void initViewOper() {
        bounsResoufh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // After a 500 ms delay the next page is requested; the loading footer is closed
                // right after the request is sent, not when it completes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (list == null) return;
                        page++;
                        loadData();
                        bounsResoufh.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and empties the list before loading, so the
                // reloaded page is not appended to stale items.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (list == null) return;
                        page = 1;
                        list.clear();
                        adapter.notifyDataSetChanged();
                        loadData();
                        bounsResoufh.finishRefreshing();
                    }
                }, 500);
            }
        });
        for (int i = 0; i < tvs.length; i++) {
            final int finalI = i;
            tvs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click recolours every tab. The clicked index j becomes type j + 1 (the
                    // second tab gives type 2); that tab's list is cleared and reloaded from page
                    // 1, and the adapter is told the new type. The other tabs turn grey with a
                    // transparent underline.
                    for (int j = 0; j < tvs.length; j++) {
                        if (finalI == j) {
                            type = j + 1;
                            tvs[j].setTextColor(Color.parseColor("#DA434E"));
                            views[j].setBackgroundColor(Color.parseColor("#DA434E"));
                            page = 1;
                            list.clear();
                            adapter.notifyDataSetChanged();
                            adapter.type = type;
                            loadData();
                        } else {
                            tvs[j].setTextColor(Color.parseColor("#757575"));
                            views[j].setBackgroundColor(Color.parseColor("#00000000"));
                        }
                    }

                }
            });
        }

    }

    @Override
    protected void initOper() {

    }

    @Override
    protected void onDestroy() {
        // Nulling list and tvs here makes a late network or Handler callback return at its null
        // check instead of touching released views.
        unbindDrawables(bounsLv);
        views = null;
        tvs = null;
        noDatas = null;
        list = null;
        adapter = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }
}

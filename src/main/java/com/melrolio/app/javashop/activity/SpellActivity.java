/*
 * Lists group-buy goods in a grid with pull-to-refresh and load-more. list requests the current
 * page and appends the reply to the list given to the adapter. Refresh resets to page 1 and
 * empties the list first, and load-more advances page. Tapping an item stores its goods id, group
 * id, price and a marker of 2 in Application storage, then opens GoodsActivity.
 */
package com.melrolio.app.javashop.activity;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.SpellAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.SpeallBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团
 * 拼团列表
 *
 */


public class SpellActivity extends BaseActivity {

    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.gv_speallactivity)
    GridView gv_speall;
    @Bind(R.id.speallactivity_refush)
    TwinklingRefreshLayout refush;
    SpellAdapter adapter;


    private List<SpeallBean.DataBean.ResultBean> list = new ArrayList<>();
    /**
     * Pages start at 1; page is the next page to request, shared by refresh, load-more and the
     * error rollback.
     */
    private int page = 1;

    @Override
    protected int getLay() {
        return R.layout.activity_speall;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("拼团");
        initRefresh();
        adapter = new SpellAdapter(SpellActivity.this, list);
        gv_speall.setAdapter(adapter);
        list();

        gv_speall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Application.put("goodsid", list.get(position).getGoods_id());
                Application.put("collageid", list.get(position).getCollage_id());
                // The price is stored as a String, while the ids keep their own types.
                Application.put("c_price", String.valueOf(list.get(position).getC_price()));
                Application.put("speall", 2);// 拼单为2
                startActivity(GoodsActivity.class);
            }
        });

    }

    private void initRefresh() {
        refush.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Each action waits 500 ms on a main-thread Handler, then stops the indicator
                // right after the request starts, before the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        list();
                        refush.finishLoadmore();
                    }
                }, 500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // The list is emptied before the page 1 request, so only that reply
                        // refills the grid.
                        list.clear();
                        list();
                        refush.finishRefreshing();
                    }
                }, 500);
            }

        });
    }


    private void list() {
        // loadPage records which page this request asked for, so the error path can tell whether
        // page has moved since.
        final int loadPage = page;
        DataUtils.spealllist(page, new DataUtils.Get<SpeallBean>() {
            @Override
            public void Success(SpeallBean item) {
                // Replies are appended in arrival order. On error nothing is added, and page is
                // rolled back.
                list.addAll(item.getData().getResult());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void Errors(Throwable e) {
                // Example: page 3 fails while page is still 3, so page drops to 2 and the next
                // load-more asks for 3 again. If a refresh set page to 1 meanwhile, or page 1
                // failed, page is left as it is.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
            }
        });
    }

    @Override
    protected void initOper() {

    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}

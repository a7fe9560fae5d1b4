/*
 * Shows a paged list of point-history entries with pull-to-refresh and load-more. initView runs
 * init, which sets the title and adapter from the stored "type" value and then fetches the first
 * page. Each fetch appends the server's entries to historyList, which the adapter shares, and
 * toggles the empty-state text. Refresh resets page to 1 and clears the list before fetching,
 * while load-more raises page first. onDestroy sets historyList to null, and each callback checks
 * for that, so late responses or posted tasks stop without touching the list.
 */
package com.melrolio.app.javashop.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.adapter.MyPointHistoryAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.model.Point;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PointHistroyActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.history_prlv)
    ListView history_prlv;
    @Bind(R.id.noData_tv)
    TextView noData_tv;
    @Bind(R.id.point_resuh)
    TwinklingRefreshLayout refreshLayout;
    private boolean bigflag = true;
    private List<Point.DataBean> historyList = new ArrayList<>();
    /**
     * Page number of the next request; it starts at 1 and is changed by refresh, load-more and the
     * error rollback in loadData.
     */
    private int page=1;
    /**
     * Chooses the title and is handed to the adapter: 1 selects the first title, and any other
     * value selects the second.
     */
    private int type =1;
    private MyPointHistoryAdapter adapter;
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initOper() {

    }

    private void loadData(boolean flag) {
        final MyDialog localMyDialog = AndroidUtils.createLoadingDialog(this);
        localMyDialog.show();
        // Captures the page this request is for, so the error handler can tell whether page has
        // moved on since.
        final int loadPage = page;
        DataUtils.getPointHistory(page,new DataUtils.Get<Point>() {
            @Override
            public void Errors(Throwable e) {
                // Rolls page back after a failed load-more so the next attempt asks for the same
                // page: a failure on page 3 sets page to 2, and the next load-more raises it to 3
                // again. Page 1 is never rolled back. If a refresh reset page in the meantime, it
                // no longer equals loadPage and stays put.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                localMyDialog.dismiss();
                toastL(e.getMessage());
            }
            @Override
            public void Success(Point point) {
                    localMyDialog.dismiss();
                    // After onDestroy historyList is null, and returning here keeps a late
                    // response from touching it.
                    if (historyList == null) {
                        return;
                    }
                    // Appends rather than replaces; because refresh clears the list before its
                    // request, a reload does not duplicate entries.
                    historyList.addAll(point.getData());
                    adapter.notifyDataSetChanged();
                    if (historyList.size() > 0) {
                        noData_tv.setVisibility(View.GONE);
                    }else{
                        noData_tv.setVisibility(View.VISIBLE);
                    }
            }
        });
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        // Reads the screen type from the app-wide store and casts it to int; the title and the
        // adapter both depend on it, so it must be set before them.
        type = (int) Application.get("type", true);
        back_iv.setVisibility(View.VISIBLE);
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
        if (type == 1) {
            title_tv.setText("等级积分");
        }else{
            title_tv.setText("消费积分");
        }
        // The adapter holds the same historyList instance, so later addAll and clear calls show up
        // after notifyDataSetChanged.
        adapter = new MyPointHistoryAdapter(this, historyList,type);
        history_prlv.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout layout)
            {
                // Runs half a second later through a Handler on the current thread; the null check
                // covers the activity having been destroyed in that interval.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (historyList == null) {
                            return;
                        }
                        page++;
                         loadData(true);
                        refreshLayout.finishLoadmore();
                    }
                },500);

            }
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout)
            {
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (historyList == null) {
                            return;
                        }
                        // Clearing the list and notifying before the fetch empties the view at
                        // once, so the response starts a fresh list from page 1.
                        page=1;
                        historyList.clear();
                        adapter.notifyDataSetChanged();
                            loadData(true);
                        refreshLayout.finishRefreshing();
                    }
                },500);
            }
        });
    }

    public void initViewOper() {
        loadData(bigflag);
    }

    @Override
    protected void onDestroy() {

        // Passes the list view to unbindDrawables, then drops the adapter and the list, unbinds
        // the views and unregisters from EventBus before the superclass teardown.
        unbindDrawables(history_prlv);
        adapter = null;
        historyList = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @Override
    protected int getLay() {
        return R.layout.point_histroy_act;
    }

}

/*
 * Shows the user's favourite shops as a paged list. initView runs init, which sets up the header
 * and adapter, loads page 1 and installs the pull-to-refresh and load-more handlers. Each load
 * appends the server's page to data, and the empty view is toggled by the list's total size.
 * Refresh goes back to page 1 and clears the list, while load-more advances page; loadData rolls
 * page back when a later page fails. The index button closes the screen and posts a sticky
 * IndexEvent(0).
 */
package com.melrolio.app.javashop.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.LoveShopAdapter;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.IndexEvent;
import com.melrolio.app.javashop.model.LoveStoreModel;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyFvaShoreActivity extends BaseActivity {

    /**
     * Appended to by loadData and cleared on refresh; notifyDataSetChanged follows each change so
     * the list redraws.
     */
    private List<LoveStoreModel.DataBean> data = new ArrayList<>();
    private MyFvaShoreActivity activity;
    private LoveShopAdapter adapter;
    /**
     * Number of the most recently requested page, starting at 1.
     */
    private int page = 1;
    @Bind(R.id.back_iv)
    ImageView back;
    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.taglist)
    ListView listView;
    @Bind(R.id.store_refresh)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.noData)
    LinearLayout nodata;
    @Bind(R.id.index_btn)
    Button index_btn;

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
    private void loadData() {
        MyDialog dd = AndroidUtils.createLoadingDialog(this);
        dd.show();
        // Snapshot of the page this request asks for, so the error handler can tell whether page
        // has moved on since.
        final int loadPage = page;
        DataUtils.getFavData(page, new DataUtils.Get<LoveStoreModel>() {
            @Override
            public void Errors(Throwable e) {
                // Example: load-more raises page to 3 and that request fails while page is still
                // 3, so page drops back to 2 and the next load-more asks for 3 again. Page 1 is
                // never rolled back, and a page that a refresh has already reset is left alone.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                dd.dismiss();
            }

            @Override
            public void Success(LoveStoreModel loveStoreModel) {
                dd.dismiss();
                data.addAll(loveStoreModel.getData());
                adapter.notifyDataSetChanged();
                // Judged on the whole accumulated list, so an empty later page keeps earlier shops
                // on screen.
                if (data.size()==0){
                    nodata.setVisibility(View.VISIBLE);
                }else {
                    nodata.setVisibility(View.GONE);
                }
            }
        });
    }

    protected void init() {

        initDatas();
        initViewOper();
    }

    public void initDatas() {
        activity = this;
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
        title.setText("我收藏的店铺");
        adapter = new LoveShopAdapter(data, activity,nodata);
        listView.setAdapter(adapter);
        loadData();
    }

    @Override
    protected int getLay() {
        return R.layout.my_fav_lay;
    }

    public void initViewOper() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout layout) {
                // The reset waits 500 ms before running.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        data.clear();
                        adapter.notifyDataSetChanged();
                        // The empty view shows while the list is cleared; loadData hides it again
                        // once any shop arrives.
                        nodata.setVisibility(View.VISIBLE);
                        loadData();
                        // The refresh animation ends as soon as the request starts; the loading
                        // dialog covers the wait.
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout layout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        loadData();
                        refreshLayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void onDestroy() {
        activity=null;
        data=null;
        adapter=null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }
    /**
     * Closes this screen and posts IndexEvent(0) as sticky, so a subscriber that registers
     * afterwards still gets it.
     */
    @OnClick(R.id.index_btn)
    void toIndesx(){
        popActivity();
        EventBus.getDefault().postSticky(new IndexEvent(0));
    }
}

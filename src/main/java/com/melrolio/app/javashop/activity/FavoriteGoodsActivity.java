/*
 * Shows the user's favorite goods as a paged list with pull-to-refresh and load-more, and lets an
 * entry be removed after a confirmation dialog. initView calls init, which builds the adapter over
 * the shared favoriteList, wires the refresh layout, then loads page 1. loadData appends each
 * fetched page into that same list and notifies the adapter. Refresh resets page to 1 and clears
 * the list before reloading, while load-more increments page first. onDestroy sets favoriteList to
 * null, and the delayed runnables and the load Success callback check for null to skip work after
 * the screen is gone.
 */
package com.melrolio.app.javashop.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrolio.app.javashop.adapter.MyFavoriteAdapter;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.IndexEvent;
import com.melrolio.app.javashop.event.LikeEvent;
import com.melrolio.app.javashop.model.Favorite;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：收藏商品
 */

public class FavoriteGoodsActivity extends BaseActivity {

    //返回按钮
    @Bind(R.id.back_iv)
    ImageView back_iv;
    //标题栏
    @Bind(R.id.title_tv)
    TextView title_tv;
    // ListView控件
    @Bind(R.id.favorite_lv)
    ListView favorite_prlv;

    /**
     * Pulling down calls onRefresh and pulling up calls onLoadMore, both set in initDatas.
     */
    @Bind(R.id.lv_refresh)
    TwinklingRefreshLayout refreshLayout;

    //是否有无数据
    @Bind(R.id.noData_ll)
    LinearLayout noData_ll;

    // 适配器
    private MyFavoriteAdapter adapter;
    // 列表
    private List<Favorite.DataBean> favoriteList = new ArrayList<>();

    // 页码
    private int page = 1;

    // this
    private FavoriteGoodsActivity activity;

    /**
     * 先运行
     */
    @Override
    protected void initView() {
        init();
    }

    /**
     * 获取数据
     */
    private void loadData(){
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();
        // loadPage records the page this call asked for, so the error handler can tell whether
        // page has moved on since.
        final int loadPage = page;

        // 获取数据
        DataUtils.getFavoriteGoodsList(page, new DataUtils.Get<Favorite>() {

            @Override
            public void Errors(Throwable ex) {
                // A failed load-more rolls page back so the next pull-up asks for the same page
                // again. For example, if page 3 fails, page returns to 2 and the next pull-up
                // requests 3. Page 1 is never rolled back, and page is left alone if a refresh or
                // another load has already changed it.
                if (loadPage > 1 && page == loadPage) {
                    page = loadPage - 1;
                }
                dialog.dismiss();
                toastL(ex.getMessage());
            }

            @Override
            public void Success(Favorite favorite) {
                dialog.dismiss();

                // favoriteList is null once onDestroy has run, so a response that arrives after
                // the screen closes is dropped.
                if (favoriteList == null) {
                    return;
                }
                // 添加
                favoriteList.addAll(favorite.getData());
                // 通知更新
                adapter.notifyDataSetChanged();

                // The empty-state layout depends on the whole accumulated list, not just this
                // page, so an empty later page does not show it.
                if(favoriteList.size() > 0 ){
                    noData_ll.setVisibility(View.GONE);
                }else{
                    noData_ll.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 移除商品
     */
    private void remove(int position){
        // The item is captured before the request and removed on success as an object rather than
        // at position, so the same entry is dropped even if indexes have shifted in the meantime.
        final MyDialog dialog = AndroidUtils.createLoadingDialog(this);
        dialog.show();

        // 获取选择的商品
        final Favorite.DataBean dataBean = favoriteList.get(position);

        // 移除
        DataUtils.deleteFavoriteGoods(dataBean.getFavorite_id(), new DataUtils.Get<ToCart>() {

            @Override
            public void Errors(Throwable ex) {
                dialog.dismiss();
                toastL(ex.getMessage());
            }

            @Override
            public void Success(ToCart toCart) {
                // The LikeEvent posted below is sticky, so a subscriber that registers later still
                // receives it.
                dialog.dismiss();

                // 移除
                favoriteList.remove(dataBean);
                // 通知数据改变
                adapter.notifyDataSetChanged();
                // 通知喜欢商品是否有
                EventBus.getDefault().postSticky(new LikeEvent(1));

                if(favoriteList.size() > 0 ){
                    noData_ll.setVisibility(View.GONE);
                }else{
                    noData_ll.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * 返回
     */
    @OnClick(R.id.back_iv)
    void back(){
        //退出
        popActivity();
    }

    @Override
    protected int getLay() {
        return R.layout.activity_myfavorite;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * 初始化程序
     */
    protected void init(){
        // activity is kept so the anonymous delete callback can pass it as the dialog context, and
        // onDestroy sets it back to null.
        this.activity = this;

        // initDatas must run before initViewOper because loadData's Success calls
        // adapter.notifyDataSetChanged, and the adapter is created in initDatas.
        initDatas();

        initViewOper();
    }

    /**
     * 初始化参数
     */
    public void initDatas(){

        // 显示返回按钮
        back_iv.setVisibility(View.VISIBLE);
        // 更改标题
        title_tv.setText("我的收藏");

        // 适配器初始
        adapter = new MyFavoriteAdapter(this, favoriteList, new MyFavoriteAdapter.FarGoodsListener() {

            @Override
            public void delete(final int position) {
                // Removal only happens when the user confirms; choosing no leaves the list
                // untouched.
                AndroidUtils.createDialog("确认移除该收藏么？", activity, new AndroidUtils.DialogInterface() {

                    @Override
                    public void yes() {
                        remove(position);
                    }

                    @Override
                    public void no() {

                    }
                });

            }
        });
        //为ListView设置适配器
        favorite_prlv.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Both handlers wait 500 ms, start the request, then finish the refresh animation
                // right away, so the spinner stops before the data arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        if (favoriteList == null) {
                            return;
                        }
                        // page is advanced before loading; if that load fails, Errors steps it
                        // back.
                        page++;

                        //加载数据
                        loadData();
                        refreshLayout.finishLoadmore();                 //finishRefresh需要在主线程中执行
                    }
                },500);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Clearing the list before loadData makes the new page 1 results replace the old
                // entries instead of being appended to them.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        if (favoriteList == null) {
                            return;
                        }
                        // 初始化页数
                        page = 1;
                        // 清空数据
                        favoriteList.clear();

                        // 重新加载数据
                        loadData();

                        refreshLayout.finishRefreshing();                 //finishRefresh需要在主线程中执行
                    }
                },500);
            }
        });
    }

    /**
     * 获取数据
     */
    public void initViewOper(){
        // 加载数据
        loadData();
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        unbindDrawables(favorite_prlv);
        favoriteList = null;
        activity = null;

        ButterKnife.unbind(this);
        // 反注册
        EventBus.getDefault().unregister(this);

        // 垃圾回收
        System.gc();

        super.onDestroy();
    }

    /**
     * 首页
     */
    @OnClick(R.id.index_btn)
    void toIndex(){
        //退出
        popActivity();
        // 通知首页切换
        EventBus.getDefault().postSticky(new IndexEvent(0));
    }
}

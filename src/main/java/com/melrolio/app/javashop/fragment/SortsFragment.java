/*
 * Shows the product category screen, with top-level categories in the left list and the chosen
 * category's children in the right list. Categories come from the network and are cached under
 * sortData; while Application.is_NetOpen is false, the cached copy is shown first. Tapping a left
 * row fetches that category's children and swaps them into the right adapter. A sticky
 * GoodListEvent opens the goods list for a category. init registers with EventBus and destory,
 * called from onDestroyView, unregisters, so events arrive only while the view exists.
 */
package com.melrolio.app.javashop.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.activity.GoodsListActivity;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.melrolio.app.javashop.activity.SearchActivity;
import com.melrolio.app.javashop.adapter.SortsLeftAdapter;
import com.melrolio.app.javashop.adapter.SortsRightAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.event.GoodListEvent;
import com.melrolio.app.javashop.model.SortSun;
import com.melrolio.app.javashop.model.Sorts;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.ACache;
import com.synevia.sgzm.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortsFragment extends BaseFragment {
    @Bind(R.id.sorts_frag_left)
    ListView left;
    @Bind(R.id.sorts_frag_reght)
    ListView right;
    @Bind(R.id.sorts_frag_sorch)
    RelativeLayout sorch;
    @Bind(R.id.radio_flag1)
    ImageView radio_flag;
    @Bind(R.id.noNet)
    LinearLayout noNet;
    private HomeActivity activity;
    private SortsLeftAdapter leftAdapter;
    private SortsRightAdapter rightAdapter;
    /**
     * The latest category tree, from the cache or the network. Left-row taps read cat_id from it
     * by position, which lines up with the left adapter built from the same object.
     */
    private Sorts sorts;
    private ACache aCache;

    @Override
    protected void initView() {
        // init also runs initDatas and initViewOper, and initData and initOper each run one of
        // them again whenever they are called.
        init();
    }

    @Override
    protected void initData() {
        initDatas();
    }

    @Override
    protected void initOper() {
        initViewOper();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.sorts_frag, null);
    }

    @Override
    public void destory() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        destory();
        super.onDestroyView();
    }

    public void init() {
        activity = (HomeActivity) getActivity();
        EventBus.getDefault().register(this);
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        aCache = ACache.get(getContext());
        if (!Application.is_NetOpen) {
            // Offline path: the cached tree, if present, fills both lists at once, the right one
            // with the first category's children. The network request below runs either way and
            // replaces both lists on success.
            sorts = (Sorts) aCache.getAsObject("sortData");
            if (sorts != null) {
                leftAdapter = new SortsLeftAdapter(sorts, activity);
                left.setAdapter(leftAdapter);
                rightAdapter = new SortsRightAdapter(sorts.getData().get(0).getChildren(), activity);
                right.setAdapter(rightAdapter);
            }

            dismissJavaShopLoad();
            aCache.put("sortData", sorts);
        }

        DataUtils.getSortsData(new DataUtils.Get<Sorts>() {

            @Override
            public void Success(Sorts s) {
                noNet.setVisibility(View.GONE);
                sorts = s;
                leftAdapter = new SortsLeftAdapter(s, getContext());
                left.setAdapter(leftAdapter);
                rightAdapter = new SortsRightAdapter(s.getData().get(0).getChildren(), getContext());
                right.setAdapter(rightAdapter);
                // Highlights the first category so the left list matches the right one, which
                // shows that category's children.
                leftAdapter.setSelection(0);
                // The offline path reads this cached copy the next time the network is
                // unavailable.
                aCache.put("sortData", s);
            }

            @Override
            public void Errors(Throwable error) {
                noNet.setVisibility(View.VISIBLE);
            }
        });

    }

    public void initViewOper() {
        //左侧列表点击事件
        left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                showJavaShopLoad();
                // The loading indicator opened just above is dismissed on both outcomes.
                DataUtils.getSortSun(sorts.getData().get(position).getCat_id(), new DataUtils.Get<SortSun>() {
                    @Override
                    public void Success(SortSun s) {
                        dismissJavaShopLoad();
                        noNet.setVisibility(View.GONE);
                        // Example: tapping the third category fetches its children by its cat_id,
                        // shows them scrolled to the top, then highlights left row 2.
                        rightAdapter.setData(s.getData());
                        right.setSelection(0);
                        leftAdapter.setSelection(position);
                        left.smoothScrollBy(left.getTop(),700);
                    }

                    @Override
                    public void Errors(Throwable error) {
                        noNet.setVisibility(View.VISIBLE);
                        dismissJavaShopLoad();
                    }
                });


            }
        });

    }

    public void showGoodsList(String cid, String name) {
        // The category id and name travel together as a two-element array under goodlist_data.
        Application.put("goodlist_data", new String[]{cid, name});
        startActivity(GoodsListActivity.class);
    }

    @OnClick(R.id.keyword_tv)
    void toSearch() {
        startActivity(SearchActivity.class);
    }

    /**
     * Sticky, so an event posted before registration is still delivered, once: it is taken out,
     * or every later home screen would open the list again. It runs on the main thread because
     * it starts an activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toGoodListEvnet(GoodListEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        Log.e("goodscad", event.getName());
        // getCid() is converted to text here because showGoodsList takes the id as a String.
        showGoodsList(event.getCid() + "", event.getName());
    }
}

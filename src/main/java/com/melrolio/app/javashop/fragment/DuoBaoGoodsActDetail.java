/*
 * Shows one item's detail screen: an image gallery pager, name and price, a progress bar with
 * participation counts, a winner section, and a web page of the item's description. Android calls
 * initView, which reads pointtag from the arguments and calls init. init registers with EventBus,
 * keeps the host activity, reads goodsid from Application storage, sets up the two pull panels and
 * the web view, then starts three DataUtils requests whose callbacks fill the views. Before
 * touching the view, each of those three callbacks returns early once activity is null.
 * onDestroyView sets activity to null and also unbinds the views. A sticky SpecEvent rewrites the
 * price text.
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.activity.DuoBaoGoodsActivity;
import com.melrolio.app.javashop.adapter.DuobaoGoodsGalleryPagerAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.event.SpecEvent;
import com.melrolio.app.javashop.model.DuoBaoDetailsBean;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodSpec;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.JWebViewClient;
import com.melrolio.app.javashop.view.BottomView;
import com.melrolio.app.javashop.view.HeadView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragments need a public no-argument constructor so the system can recreate them. This class
 * also takes pointtag through a constructor that keeps it in the arguments, and the suppression
 * lets lint accept that.
 */
@SuppressLint("ValidFragment")
public class DuoBaoGoodsActDetail extends BaseFragment{

    @Bind(R.id.tv_duobaogoods_act_details_renshu)
    TextView tv_enshu;
    @Bind(R.id.progress_duobaogoods_act_details_jindu)
    ProgressBar progress_Jindu;
    @Bind(R.id.tv_duobaogoods_act_details_bili)
    TextView tv_bili;
    @Bind(R.id.ll_duobaogoods_act_details_mingdan)
    LinearLayout ll_mingdan;
    @Bind(R.id.tv_duobaogoods_details_dindanhao)
    TextView tv_dindanhao;
    @Bind(R.id.tv_duobaogoods_details_zhongjiangren)
    TextView tv_zhongjiangren;
    @Bind(R.id.goods_ll)
    LinearLayout goods_ll;
    @Bind(R.id.duobaointro_sv)
    ScrollView scroll_view;
    /**
     * Pull-down panel whose refresh shows refreshLayout and hides goods_ll, reversing what
     * refreshLayout's load-more does.
     */
    @Bind(R.id.duobaogoods_detail_twl)
    TwinklingRefreshLayout goods_refreshLayout;
    @Bind(R.id.duobaogood_detail)
    WebView goods_web;
    @Bind(R.id.name_tv)
    TextView name_tv;
    @Bind(R.id.price_tv)
    TextView price_tv;
    /**
     * Pull-up panel: its load-more hides this layout and shows goods_ll.
     */
    @Bind(R.id.duobaogoods_load)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.duobaogalleryIndex_tv)
    TextView textview;
    @Bind(R.id.duobaogallery_vp)
    ViewPager vp;
    /**
     * Request parameters for getGoodsDetail, holding only goodsid as text.
     */
    private Map<String, String> map;

    /**
     * Holds the same host activity as activity, but onDestroyView does not clear it. It is used
     * only to call setCartBut.
     */
    private DuoBaoGoodsActivity JiFenGoodsActivity;

    /**
     * Also serves as the "view still alive" flag. The request callbacks return early when it is
     * null, which onDestroyView sets.
     */
    private DuoBaoGoodsActivity activity;

    /**
     * A list with one element. A click on it scrolls scroll_view to the web view's top.
     */
    @Bind(R.id.duobaogoods_detail)
    List<LinearLayout> lineas;

    private int storeid;
    /**
     * 0 means the price is shown with the points suffix; any other value shows it with the
     * currency sign.
     */
    private int pointtag;
    private int goodsid;

    /**
     * Used when the system recreates the fragment. pointtag then comes back through the saved
     * arguments that initView reads.
     */
    public DuoBaoGoodsActDetail() {
    }

    /**
     * Stores pointtag both in the field and in the arguments, so the value survives recreation
     * through the no-argument constructor.
     */
    public DuoBaoGoodsActDetail(int pointtag) {
        this.pointtag = pointtag;
        Bundle args = new Bundle();
        args.putInt("pointtag", pointtag);
        setArguments(args);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // A page that Android recreates has only its arguments.
        pointtag = getArguments().getInt("pointtag");
        init();
    }

    @Override
    protected void initOper() {
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Inflating with a null parent means the root element's layout_* attributes are not
        // applied against any parent.
        return inflater.inflate(R.layout.duobaogoods_act_details, null);
    }

    /**
     * Fills name and price from the detail response. For example, a price of 12.5 shows "12.50"
     * plus the points suffix when pointtag is 0, and "￥12.50" otherwise. When enable_store is 0,
     * that 0 is passed to the activity's setCartBut.
     */
    private void initGoodsInfo(GoodSingle single) {
        single.getData().getActivity();


        name_tv.setText(single.getData().getName());

        if (pointtag == 0) {
            price_tv.setText(String.format("%.2f", single.getData().getPrice()) + "积分");
        } else {
            price_tv.setText(String.format("￥%.2f", single.getData().getPrice()));
        }
        if (single.getData().getEnable_store() == 0) {
            JiFenGoodsActivity.setCartBut(single.getData().getEnable_store());
        }
    }

    /**
     * Builds a popup from goods_pro that fills the width and is half the screen tall. Each of the
     * bonus, full-money, point and pro-goods rows is shown with its text only when its argument is
     * non-null. The free-shipping row only toggles visibility.
     */
    private void initPro(View view, String bouns, String full_money, String pro_goods, String point, String free_ship) {
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.goods_pro, null);

        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Application.SCREEN_HEIGHT / 2);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // PopupWindow relies on a background drawable to dismiss on outside touches on older
        // Android versions, so an empty one is set.
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);

        LinearLayout ll_full_money = (LinearLayout) contentView.findViewById(R.id.full_money);
        LinearLayout ll_free_ship = (LinearLayout) contentView.findViewById(R.id.free_ship);
        LinearLayout ll_point = (LinearLayout) contentView.findViewById(R.id.point);
        LinearLayout ll_pro_goods = (LinearLayout) contentView.findViewById(R.id.pro_goods);
        LinearLayout ll_bouns = (LinearLayout) contentView.findViewById(R.id.bouns);

        TextView tv_bouns = (TextView) contentView.findViewById(R.id.bouns_tv);
        TextView tv_full_money = (TextView) contentView.findViewById(R.id.full_money_tv);
        TextView tv_point = (TextView) contentView.findViewById(R.id.point_tv);
        TextView tv_pro = (TextView) contentView.findViewById(R.id.pro_goods_tv);

        ImageView back = (ImageView) contentView.findViewById(R.id.edit);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });




        if (bouns != null) {
            ll_bouns.setVisibility(View.VISIBLE);
            tv_bouns.setText(bouns);
        } else {
            ll_bouns.setVisibility(View.GONE);
        }

        if (free_ship == null) {
            ll_free_ship.setVisibility(View.GONE);
        } else {
            ll_free_ship.setVisibility(View.VISIBLE);
        }

        if (full_money == null) {
            ll_full_money.setVisibility(View.GONE);
        } else {
            ll_full_money.setVisibility(View.VISIBLE);
            tv_full_money.setText(full_money);
        }


        if (point == null) {
            ll_point.setVisibility(View.GONE);
        } else {
            ll_point.setVisibility(View.VISIBLE);
            tv_point.setText(point);
        }

        if (pro_goods == null) {
            ll_pro_goods.setVisibility(View.GONE);
        } else {
            ll_pro_goods.setVisibility(View.VISIBLE);
            tv_pro.setText(pro_goods);
        }
        popupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        // Slides in from the bottom of the window that holds view, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void initRefresh() {
        // refreshLayout is the panel holding the web detail. Pull-down is off for it, and
        // load-more is switched on below.
        refreshLayout.setHeaderView(new HeadView(getContext(), false));
        refreshLayout.setBottomView(new BottomView(getContext()));
        refreshLayout.setEnableRefresh(false);
        // Pull distance is one sixth of the screen height; for example, 320 px on a 1920 px
        // screen.
        refreshLayout.setBottomHeight(Application.SCREEN_HEIGHT / 6);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                // The Handler is created on the main thread during the callback. After 200 ms it
                // ends the load-more animation and then swaps the visible panel.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DuoBaoGoodsActDetail.this.refreshLayout.finishLoadmore();
                        DuoBaoGoodsActDetail.this.refreshLayout.setVisibility(View.GONE);
                        goods_ll.setVisibility(View.VISIBLE);
                    }
                }, 200);
            }
        });

        refreshLayout.setEnableLoadmore(true);


        // This panel only supports pull-down; its header also uses one sixth of the screen height.
        goods_refreshLayout.setEnableLoadmore(false);
        goods_refreshLayout.setHeaderView(new HeadView(getContext()));
        goods_refreshLayout.setHeaderHeight(Application.SCREEN_HEIGHT / 6);
        goods_refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DuoBaoGoodsActDetail.this.goods_refreshLayout.finishRefreshing();
                        DuoBaoGoodsActDetail.this.refreshLayout.setVisibility(View.VISIBLE);
                        goods_ll.setVisibility(View.GONE);
                    }
                }, 200);
            }
        });



        // JavaScript, zoom and scrollbars are all off, and the wide viewport is off, so the page
        // lays out at the view's own width.
        goods_web.getSettings().setJavaScriptEnabled(false);
        goods_web.getSettings().setSupportZoom(false);
        goods_web.getSettings().setBuiltInZoomControls(false);
        goods_web.setVerticalScrollBarEnabled(false);//垂直不显示
        goods_web.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = goods_web.getSettings();
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);

        goods_web.setWebViewClient(new JWebViewClient());

        // The page address is built from goodsid, so initDatas must set goodsid before it calls
        // initRefresh.
        String url = "http://wap.mall.example/mobile/goods-" + goodsid + ".html";

        goods_web.loadUrl(url);

    }

    /**
     * Sets the counter to "1/N" and updates it on every page change. For example, selecting
     * position 2 of 5 images shows "3/5".
     */
    private void initVp(final List<GoodsGallery.DataBean> galleries) {
        textview.setText("1/" + galleries.size());
        // The adapter receives the host activity cast to DuoBaoGoodsActivity.
        vp.setAdapter(new DuobaoGoodsGalleryPagerAdapter(galleries, (DuoBaoGoodsActivity) getActivity()));//适配器

        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {//设置选中时触发事件
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                textview.setText(position + 1 + "/" + galleries.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        for (int i = 0; i < lineas.size(); i++) {
            lineas.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int top = goods_web.getTop();
                    // smoothScrollTo takes (x, y), and the web view's top is passed for both.
                    scroll_view.smoothScrollTo(top, top);
                    Log.e("tag", top + "");
                }
            });
        }

    }


    /**
     * register comes first, so a sticky SpecEvent posted earlier reaches setSpec at once. A later
     * detail response then overwrites that price through initGoodsInfo.
     */
    public void init() {
        EventBus.getDefault().register(this);
        activity = (DuoBaoGoodsActivity) getActivity();
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        map = new HashMap<>();
        JiFenGoodsActivity = (DuoBaoGoodsActivity) getActivity();
        // goodsid has to be stored in Application by the host before this fragment's view is
        // created.
        goodsid = (Integer) Application.get("goodsid", false);
        initRefresh();
        map.put("goodsid", goodsid + "");
        DataUtils.getGoodsGallery(goodsid + "", new DataUtils.Get<GoodsGallery>() {
            @Override
            public void Success(GoodsGallery goodsGallery) {
                // The gallery is saved to Application before the liveness check, so it is stored
                // even when the view is gone.
                Application.put("goods_photos", goodsGallery);
                if (activity == null) return;
                initVp(goodsGallery.getData());
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
        DataUtils.getGoodsDetail(map, new DataUtils.Get<GoodSingle>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }

            @Override
            public void Success(GoodSingle single) {
                if (activity == null) return;
                storeid = single.getData().getStore_id();
                // buy_count is reset to 1 before the item is handed to the activity.
                single.getData().setBuy_count(1);
                activity.setGood(single);
                initGoodsInfo(single);
            }
        });
        DataUtils.duobaodetails(goodsid, new DataUtils.Get<DuoBaoDetailsBean>() {
            @Override
            public void Success(DuoBaoDetailsBean duoBaoDetailsBeen) {
                if (activity == null) return;
                // US symbols keep '.' as the decimal separator, so the formatted text can be read
                // back by Double.parseDouble in any device locale.
                DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));

                // A total of 0 gives a ratio of 0 instead of dividing by it.
                double totalNum=duoBaoDetailsBeen.getData().getGoodsMessage().getTotal()==0 ? 0 : duoBaoDetailsBeen.getData().getGoodsMessage().getGoods_num()/duoBaoDetailsBeen.getData().getGoodsMessage().getTotal();

                // The ratio is rounded to two decimals. For example, 0.5 is formatted ".50",
                // parsed back to 0.5, becomes 50.0 and then 50, so the bar shows 50 and the label
                // "50%".
                double num=Double.parseDouble(df.format(totalNum));

                double nums = num * 100;

                int count_num = (int) nums;

                progress_Jindu.setProgress(count_num);

                Log.e("taggggggggggggggg",num+"======"+nums+"==="+count_num+"=="+duoBaoDetailsBeen.getData().getGoodsMessage().getTotal()+"=="+ duoBaoDetailsBeen.getData().getGoodsMessage().getGoods_num());
                tv_bili.setText(count_num + "%");
                // Both counts are cast to int before they are put into the text.
                tv_enshu.setText("已有" + (int) duoBaoDetailsBeen.getData().getGoodsMessage().getGoods_num() + "人参与，还有" + (int) duoBaoDetailsBeen.getData().getGoodsMessage().getValue() + "份");

                // A remaining value of 0 shows the winner section. If no lucky phone has been set
                // yet, both fields show the waiting text.
                if (duoBaoDetailsBeen.getData().getGoodsMessage().getValue() == 0) {
                    ll_mingdan.setVisibility(View.VISIBLE);
                    if (duoBaoDetailsBeen.getData().getCouponMessage().getLucky_phone() != null) {
                        tv_dindanhao.setText(duoBaoDetailsBeen.getData().getCouponMessage().getLucky_phone());
                        tv_zhongjiangren.setText(duoBaoDetailsBeen.getData().getCouponMessage().getLucky_number() + "");
                    } else {
                        tv_dindanhao.setText("等待开奖");
                        tv_zhongjiangren.setText("等待开奖");
                    }


                } else {
                    ll_mingdan.setVisibility(View.GONE);
                }
            }

            @Override
            public void Errors(Throwable e) {

            }
        });

    }



    public void initViewOper() {

    }




    /**
     * unbindDrawables(vp) runs before ButterKnife.unbind, which sets vp to null. Clearing activity
     * makes any late request callback skip its view work.
     */
    @Override
    public void onDestroyView() {
        unbindDrawables(vp);
        goods_web = null;
        map = null;
        activity = null;
        System.gc();
        // The registration check means unregister is called only when init actually registered
        // this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        destory();
        super.onDestroyView();
    }


    @Override
    public void destory() {
    }

    /**
     * Delivered on the main thread. Being sticky, it also receives the last event posted before
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setSpec(SpecEvent event) {
        if (event.getGoods().getSpecList().size() > 0) {
            String specStr = "";
            for (int j = 0; j < event.getGoods().getSpecList().size(); j++) {
                specStr += " " + ((GoodSpec.DataBean.ProductListBean.SpecListBean) event.getGoods().getSpecList().get(j)).getSpec_value();
            }
            specStr = "(" + specStr + ")";

        }
        // The price always gets the currency sign here, whatever pointtag is.
        price_tv.setText(String.format("￥%.2f", event.getGoods().getPrice()));
    }
}

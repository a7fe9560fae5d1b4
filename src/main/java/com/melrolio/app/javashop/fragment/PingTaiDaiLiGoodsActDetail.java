/*
 * Builds a goods detail page inside PinTaiDaiLiGoodsActivity. initView reads the store id from the
 * arguments and calls init, which registers with EventBus, reads the goods id from Application and
 * starts requests for hot comments, the gallery and the goods detail. The gallery reply builds the
 * picture/video pager in initVp. The detail reply fills the bonus list, the store card and the
 * goods info, and hands the goods to the host activity. Sticky SpecEvent posts later update the
 * spec, price, weight and stock text. Replies may arrive after onDestroyView, so most callbacks
 * check a cleared view or the cleared activity field before touching the UI.
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melrolio.app.javashop.activity.PinTaiDaiLiGoodsActivity;
import com.melrolio.app.javashop.activity.ShopActivity;
import com.melrolio.app.javashop.activity.StoredetailActivity;
import com.melrolio.app.javashop.adapter.ColumnSortsItemPagerAdapter;
import com.melrolio.app.javashop.adapter.PinTaiDaiLiHotCommentAdapter;
import com.melrolio.app.javashop.adapter.StoreBuonsAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.event.GoodsGoToEvent;
import com.melrolio.app.javashop.event.SpecEvent;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.model.StoreBonus;
import com.melrolio.app.javashop.model.StoreDetil;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.other_utils.CurrencyUtils;
import com.melrolio.app.javashop.other_utils.JWebViewClient;
import com.melrolio.app.javashop.view.BottomView;
import com.melrolio.app.javashop.view.HeadView;
import com.melrolio.app.javashop.view.MyListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Goods detail page hosted by PinTaiDaiLiGoodsActivity. It shows the gallery pager, price and
 * stock, the promotion summary and popup, hot comments, store bonuses, the store card and the web
 * description. The store id arrives through a constructor that keeps it in the arguments, which is
 * why the lint check for a non-default fragment constructor is suppressed.
 */
@SuppressLint("ValidFragment")
public class PingTaiDaiLiGoodsActDetail extends BaseFragment {


    /**
     * Set only when the first gallery item has a video; that page is then the first page of the
     * pager.
     */
    PingTaiDaiLiGoodsVideoFragment videofragment;

    /**
     * Holds the last picture page created by the loop in initVp.
     */
    PingTaiDaiLiGoodspictureFragment fragment;
    @Bind(R.id.rb_gallery_video)
    RadioButton rb_Video;
    @Bind(R.id.rb_gallery_vpricture)
    RadioButton rb_pricture;
    /**
     * Hidden by initVp when the first gallery item has no video.
     */
    @Bind(R.id.ll_gallery_video)
    LinearLayout ll_Video;//播放Linerlayout
    /**
     * Shows the activity description rendered from HTML, or is hidden when the description is
     * empty.
     */
    @Bind(R.id.act_detail)
    TextView act_detial;
    @Bind(R.id.bonus_list)
    RecyclerView bouns_list;
    /**
     * Container for the bonus list. It is hidden when the bonus request returns no items or fails.
     */
    @Bind(R.id.bouns_llll)
    LinearLayout bouns_llll;
    @Bind(R.id.bouns_pro)
    TextView bouns_pro;
    @Bind(R.id.goods_comment_count)
    TextView commentCount;//评论人数
    @Bind(R.id.goods_comment_percent)
    TextView commentPercent;//好评率


    @Bind(R.id.comment_lv)
    MyListView comment_lv;
    @Bind(R.id.free_ship)
    TextView free_ship;
    @Bind(R.id.full_money)
    TextView full_money;
    @Bind(R.id.goods_ll)
    LinearLayout goods_ll;
    @Bind(R.id.intro_sv)
    ScrollView scroll_view;
    /**
     * Pulling down here (goods_refreshLayout) shows refreshLayout and hides goods_ll; see
     * initRefresh.
     */
    @Bind(R.id.goods_detail_twl)
    TwinklingRefreshLayout goods_refreshLayout;
    @Bind(R.id.good_detail)
    WebView goods_web;
    @Bind(R.id.name_tv)
    TextView name_tv;
    @Bind(R.id.noStore_tv)
    TextView noStore_tv;
    @Bind(R.id.pro_ll)
    LinearLayout per_ll;
    @Bind(R.id.price_tv)
    TextView price_tv;//价格
    @Bind(R.id.pro_point)
    TextView pro_point;
    @Bind(R.id.proma_goods)
    TextView proma_goods;
    /**
     * Pulling up here (refreshLayout) hides it and shows goods_ll; see initRefresh.
     */
    @Bind(R.id.goods_load)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.spec_tv)
    TextView spec_tv;
    @Bind(R.id.store_tv)
    TextView store_tv;
    @Bind(R.id.galleryIndex_tv)
    TextView textview;
    @Bind(R.id.gallery_vp)
    ViewPager vp;
    @Bind(R.id.weight_tv)
    TextView weight_tv;
    @Bind(R.id.goods_to_shop)
    LinearLayout goods_toShop;
    @Bind(R.id.goods_shop_logo)
    ImageView goods_shop_logo;
    @Bind(R.id.goods_shop_name)
    TextView goods_shop_name;
    @Bind(R.id.shop)
    LinearLayout shop;
    @Bind(R.id.goods_shop_collectnum)
    TextView goods_shop_collectnum;
    @Bind(R.id.goods_shop_express)
    TextView goods_shop_express;
    @Bind(R.id.goods_shop_fuwu)
    TextView goods_shop_fuwu;
    @Bind(R.id.goods_shop_goodssum)
    TextView goods_shop_goodssum;
    @Bind(R.id.goods_shop_maioshu)
    TextView goods_shop_maioshu;
    @Bind(R.id.goods_shop_shopxinyong)
    TextView goods_shop_shopxinyong;
    /**
     * The order must match the binder's list: index 0 is the spec row, index 1 the comment row and
     * index 2 the detail row.
     */
    @Bind({R.id.spec_ll, R.id.comment_ll, R.id.goods_detail})
    List<LinearLayout> lineas;


    /**
     * The pager's pages. There is one more page than gallery items exactly when the first item has
     * a video, and initVp and its page listener test this to tell the two layouts apart.
     */
    private List<Fragment> fragments;
    private PinTaiDaiLiHotCommentAdapter adapter;
    /**
     * Read from the Application store in initDatas. It is used by the comment, gallery and detail
     * requests and by the web page address.
     */
    private int goodsid;

    /**
     * Set in initDatas and never cleared. It receives the favourite flag and the cart-button
     * state.
     */
    private PinTaiDaiLiGoodsActivity goodsActivity;
    /**
     * The same host activity as goodsActivity, but cleared in onDestroyView. The gallery, detail
     * and store callbacks treat null here as "page gone" and return.
     */
    private PinTaiDaiLiGoodsActivity activity;
    /**
     * Shared with listadapter, which renders it. The bonus callback refills it in place and then
     * notifies the adapter. It is set to null in onDestroyView, which that callback checks.
     */
    private List<StoreBonus.DataBean> bounsdata = new ArrayList<>();
    private StoreBuonsAdapter listadapter;
    /**
     * Request parameters for the goods detail call; it holds only "goodsid".
     */
    private Map<String, String> map;
    /**
     * Comes from the constructor or the arguments. It is used for bonuses, buying a bonus and
     * store info, and is put in Application before the store screens start.
     */
    private int storeid;

    /**
     * Leaves the arguments unset, yet initView calls getArguments().getInt, so a page made this
     * way needs "storeid" arguments supplied before its view is built.
     */
    public PingTaiDaiLiGoodsActDetail() {
    }

    /**
     * Writes the id both to the field and to the arguments, so the value is still there if the
     * page is recreated from its arguments.
     */
    public PingTaiDaiLiGoodsActDetail(int id) {
        this.storeid = id;
        Bundle args = new Bundle();
        args.putInt("storeid", id);
        setArguments(args);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A page that Android recreates has only its arguments.
        storeid = getArguments().getInt("storeid");
        // Runs after the store id has been restored, because the requests started from init read
        // it.
        init();
    }

    @Override
    protected void initOper() {

    }

    public void initViewOper() {

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.goods_act_details, null);
    }


    /**
     * Fetches hot comments for goodsid. Each success replaces the adapter with a new one over the
     * returned list. comment_lv is null once ButterKnife has unbound the view, so late replies are
     * dropped. On error nothing happens and the list stays empty.
     */
    private void LoadHotComment() {
        DataUtils.getHotComment(goodsid, new DataUtils.Get<HotComment>() {
            @Override
            public void Success(HotComment data) {
                if (comment_lv == null) {
                    return;
                }
                adapter = new PinTaiDaiLiHotCommentAdapter(activity, data.getData());
                comment_lv.setAdapter(adapter);
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    /**
     * Lays the bonus list out horizontally and attaches the adapter before any data exists, so the
     * reply only has to refill bounsdata. Tapping buy sends the store id with the bonus type id
     * and toasts either the server message or the error message.
     */
    private void initBounslist() {
        bouns_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        listadapter = new StoreBuonsAdapter(bounsdata, getActivity(), new StoreBuonsAdapter.BuonsLisener() {
            @Override
            public void buyBonus(StoreBonus.DataBean data, View v) {
                DataUtils.buyStoreBonus(storeid, data.getType_id(), new DataUtils.Get<ToCart>() {
                    @Override
                    public void Success(ToCart data) {
                        toastL(data.getMessage());
                    }

                    @Override
                    public void Errors(Throwable e) {
                        toastL(e.getMessage());
                    }
                });
            }
        });


        bouns_list.setAdapter(listadapter);
        DataUtils.getStoreBonus(storeid, new DataUtils.Get<StoreBonus>() {
            @Override
            public void Success(StoreBonus data) {
                // Both fields are nulled in onDestroyView, so this drops replies that arrive after
                // the view is gone.
                if (bounsdata == null || bouns_llll == null) {
                    return;
                }
                bounsdata.clear();
                bounsdata.addAll(data.getData());
                listadapter.notifyDataSetChanged();
                // An empty reply hides the section. A non-empty reply leaves the visibility as it
                // was, without setting it back to visible.
                if (data.getData().size() == 0) {
                    bouns_llll.setVisibility(View.GONE);
                }
            }

            @Override
            public void Errors(Throwable e) {
                if (bouns_llll == null) {
                    return;
                }
                // A failed request hides the whole bonus section.
                bouns_llll.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each activity flag equal to 1 shows its row and builds a summary string for the promotion
     * popup. A flag with any other value hides the row and leaves its string null, which initPro
     * uses to hide the matching popup row.
     */
    private void initGoodsInfo(GoodSingle data) {
        String bouns = null, free = null, fulls = null, point = null, pro_goods = null;

        if (data.getData().getActivity() != null) {
            per_ll.setVisibility(View.VISIBLE);
            if (data.getData().getActivity().getIs_send_gift() == 1) {
                proma_goods.setVisibility(View.VISIBLE);
                // %.0f rounds the gift price to whole yuan, so a price of 25.5 gives "￥26" after
                // the gift name.
                pro_goods = String.format("%s￥%.0f", data.getData().getActivity().getGift().getGift_name(), data.getData().getActivity().getGift().getGift_price());
            } else {
                proma_goods.setVisibility(View.GONE);
            }
            if (data.getData().getActivity().getIs_send_point() == 1) {
                pro_point.setVisibility(View.VISIBLE);
                // The point value followed by "点", for example 50 gives "50点".
                point = data.getData().getActivity().getPoint_value() + "点";

            } else {
                pro_point.setVisibility(View.GONE);
            }

            if (data.getData().getActivity().getIs_free_ship() == 1) {
                free_ship.setVisibility(View.VISIBLE);
                // The value is only a non-null marker. initPro checks only whether it is null and
                // shows no text for it.
                free = "true";
            } else {
                free_ship.setVisibility(View.GONE);
            }
            if (data.getData().getActivity().getIs_send_bonus() == 1) {
                // %.0f rounds, so a minimum amount of 100.0 and a money value of 10.0 give
                // "优惠券：满100减10".
                bouns = String.format("优惠券：" + "满%.0f减%.0f", data.getData().getActivity().getBonus().getMin_goods_amount(), data.getData().getActivity().getBonus().getType_money());
                bouns_pro.setVisibility(View.VISIBLE);
            } else {
                bouns_pro.setVisibility(View.GONE);
            }

            if (data.getData().getActivity().getIs_full_minus() == 1) {
                full_money.setVisibility(View.VISIBLE);
                // The casts truncate instead of rounding, so a full amount of 199.9 and a minus
                // value of 20.0 give "满199减20".
                fulls = String.format("满%d减%d", (int) data.getData().getActivity().getFull_money(), (int) data.getData().getActivity().getMinus_value());
            } else {
                full_money.setVisibility(View.GONE);

            }

            // The anonymous listener needs effectively final values, so it captures the strings as
            // they stand at this call; a later initGoodsInfo call attaches a new listener with new
            // values.
            final String finalBouns = bouns;
            final String finalFull = fulls;
            final String finalPro_goods = pro_goods;
            final String finalPoint = point;
            final String finalFree = free;
            per_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initPro(v, finalBouns, finalFull, finalPro_goods, finalPoint, finalFree);
                }
            });
            // An empty description hides the row. Otherwise the text is trimmed and parsed as HTML
            // before display.
            if (data.getData().getActivity().getDescription().equals("")) {
                act_detial.setVisibility(View.GONE);
            } else {
                act_detial.setVisibility(View.VISIBLE);
                act_detial.setText(Html.fromHtml(data.getData().getActivity().getDescription().trim()));
            }


        } else {
            // With no activity the promotion row is hidden and no click listener is attached.
            per_ll.setVisibility(View.GONE);

        }
        goodsActivity.setLike(data.getData().isFavorited());
        name_tv.setText(data.getData().getName());
        // Two decimals, for example 12.5 gives "￥12.50".
        price_tv.setText(String.format("￥%.2f", data.getData().getPrice()));
        // A non-zero sellable stock shows the count; zero shows the out-of-stock message.
        if (data.getData().getEnable_store() != 0) {
            store_tv.setText(String.format("%d", data.getData().getEnable_store()));
        } else {
            store_tv.setText("所选商品暂时无货");
        }
        // The host activity is told about the cart button only when sellable stock is zero; a
        // non-zero stock leaves the button as it was.
        if (data.getData().getEnable_store() == 0) {
            goodsActivity.setCartBut(data.getData().getEnable_store());
        }
        // This uses getStore, not getEnable_store, so the notice can differ from the stock text
        // above.
        if (data.getData().getStore() > 0) {
            noStore_tv.setVisibility(View.GONE);
        } else {
            noStore_tv.setVisibility(View.VISIBLE);

        }
        weight_tv.setText(data.getData().getWeight() + " g");
        // Starts at one item with no spec text; setSpec replaces it when a SpecEvent arrives.
        spec_tv.setText("1件");

        commentPercent.setText(data.getData().getComment_percent());
        if (data.getData().getComment_count() != 0) {
            commentCount.setText(data.getData().getComment_count() + "人评价");
        } else {
            commentCount.setText("该商品暂无人评价！");
        }

    }

    /**
     * Builds a new popup on every tap. Width -1 is MATCH_PARENT and the height is half the screen.
     * It is focusable and touchable outside, with a background drawable set, so touching outside
     * or pressing back closes it. Each promotion row is shown only when its string is non-null.
     */
    private void initPro(View v, String bouns, String full, String pro_goods, String point, String free) {


        final View popView = LayoutInflater.from(getActivity()).inflate(R.layout.goods_pro, null);
        final PopupWindow localPopupWindow = new PopupWindow(popView, -1, Application.SCREEN_HEIGHT / 2);
        localPopupWindow.setFocusable(true);
        localPopupWindow.setOutsideTouchable(true);
        localPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        final LinearLayout fullll = (LinearLayout) popView.findViewById(R.id.full_money);
        final LinearLayout freeship = (LinearLayout) popView.findViewById(R.id.free_ship);
        final LinearLayout pointll = (LinearLayout) popView.findViewById(R.id.point);
        final LinearLayout pro_goodsll = (LinearLayout) popView.findViewById(R.id.pro_goods);
        final LinearLayout bouns_ll = (LinearLayout) popView.findViewById(R.id.bouns);
        final TextView bounstv = (TextView) popView.findViewById(R.id.bouns_tv);
        final TextView fulltv = (TextView) popView.findViewById(R.id.full_money_tv);
        final TextView pointtv = (TextView) popView.findViewById(R.id.point_tv);
        final TextView pro_goodstv = (TextView) popView.findViewById(R.id.pro_goods_tv);
        // The close icon inside the popup dismisses it.
        ImageView edit = (ImageView) popView.findViewById(R.id.edit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                localPopupWindow.dismiss();
            }
        });
        if (bouns != null) {
            bouns_ll.setVisibility(View.VISIBLE);
            bounstv.setText(bouns);

        } else {
            bouns_ll.setVisibility(View.GONE);
        }

        // The free-shipping row has no text to fill; only its visibility changes.
        if (free == null) {
            freeship.setVisibility(View.GONE);
        } else {
            freeship.setVisibility(View.VISIBLE);
        }

        if (full == null) {
            fullll.setVisibility(View.GONE);
        } else {
            fullll.setVisibility(View.VISIBLE);
            fulltv.setText(full);

        }
        if (point == null) {
            pointll.setVisibility(View.GONE);
        } else {
            pointll.setVisibility(View.VISIBLE);
            pointtv.setText(point);

        }
        if (pro_goods == null) {
            pro_goodsll.setVisibility(View.GONE);
        } else {
            pro_goodsll.setVisibility(View.VISIBLE);
            pro_goodstv.setText(pro_goods);
        }


        localPopupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        // Shows the popup at the bottom of the window that holds v, using the slide style set just
        // above.
        localPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);


    }

    /**
     * Sets up the two refresh layouts as a two-way switch between refreshLayout and goods_ll, then
     * configures and loads the description web view. The web page address uses goodsid, so
     * initDatas reads goodsid before calling this method.
     */
    private void initRefresh() {
        refreshLayout.setHeaderView(new HeadView(getContext(), false));
        refreshLayout.setBottomView(new BottomView(getContext()));
        // refreshLayout only pulls up; pulling down is off.
        refreshLayout.setEnableRefresh(false);
        // The pull-up footer is one sixth of the screen height.
        refreshLayout.setBottomHeight(Application.SCREEN_HEIGHT / 6);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Waits 200 ms, then ends the load and swaps the sections. The parameter has the
                // same name as the field, so the field is reached through
                // PingTaiDaiLiGoodsActDetail.this.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        PingTaiDaiLiGoodsActDetail.this.refreshLayout.setVisibility(View.GONE);
                        goods_ll.setVisibility(View.VISIBLE);
                    }
                }, 200);
            }
        });
        // Load-more is switched on after the listener is attached, so pulling up on the detail
        // fires onLoadMore above.
        refreshLayout.setEnableLoadmore(true);

        // goods_refreshLayout only pulls down, and that pull brings refreshLayout back.
        goods_refreshLayout.setEnableLoadmore(false);
        goods_refreshLayout.setHeaderView(new HeadView(getContext()));
        goods_refreshLayout.setHeaderHeight(Application.SCREEN_HEIGHT / 6);
        goods_refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {


            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayouts) {

                // Waits the same 200 ms, then ends the refresh and shows refreshLayout again while
                // hiding goods_ll.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goods_refreshLayout.finishRefreshing();
                        refreshLayout.setVisibility(View.VISIBLE);
                        goods_ll.setVisibility(View.GONE);
                    }
                }, 200);
            }
        });



        goods_web.getSettings().setJavaScriptEnabled(false);//不支持JavaScript
        goods_web.getSettings().setSupportZoom(false);//不支持缩放
        goods_web.getSettings().setBuiltInZoomControls(false);//关闭内置缩放功能
        goods_web.setVerticalScrollBarEnabled(false);//竖向滚动条不显示

        goods_web.setHorizontalScrollBarEnabled(false);//横向滚动条不显示
        WebSettings webSettings = goods_web.getSettings();

        // With the wide viewport and overview mode both off, the page is laid out at the web
        // view's own width and is not zoomed out to fit.
        webSettings.setUseWideViewPort(false);

        webSettings.setLoadWithOverviewMode(false);
        goods_web.setWebViewClient(new JWebViewClient());
        // Appends goodsid to the page address, for example goods id 42 loads "goods-42.html".
        goods_web.loadUrl("http://wap.shop.example/mobile/goods-" + goodsid + ".html");


    }


    /**
     * Builds one page per gallery item, plus a leading video page when item 0 has a video.
     * Example: 3 items, first with a video, give pages [video, pic0, pic1, pic2]; 4 pages is more
     * than 3, so the index text is hidden. Without a video there are 3 pages, ll_Video is hidden
     * and the text reads "1/3". The whole setup runs on each gallery reply.
     */
    private void initVp(final List<GoodsGallery.DataBean> list) {
        rb_pricture.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Acts only when the picture button becomes checked. It unchecks video and moves
                // to page 1, the first picture when a video page exists.
                if (b) {
                    rb_Video.setChecked(false);
                    vp.setCurrentItem(1);
                }
            }
        });
        // Unchecks the picture button and moves to page 0, which is the video page when one
        // exists.
        rb_Video.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                rb_pricture.setChecked(false);
                vp.setCurrentItem(0);

            }
        });
        // Assumes the pager starts on its first page.
        textview.setText("1/" + list.size());
        fragments = new ArrayList<>();


        for (int i = 0; i < list.size(); i++) {
            if (0 == i) {
                // A video counts as absent when it is null, empty or the literal text "null".
                if (list.get(i).getVideo() == null || list.get(i).getVideo().isEmpty() || list.get(i).getVideo().equals("null")) {
                    fragment = new PingTaiDaiLiGoodspictureFragment(list.get(i).getBig(), (PinTaiDaiLiGoodsActivity) getActivity(), i);
                    fragments.add(fragment);
                    ll_Video.setVisibility(View.GONE);
                    Log.e("viedooo", "2222222222222" + list.get(i).getVideo());
                } else {
                    // The video page is added before item 0's picture, so item 0 fills two pages.
                    videofragment = new PingTaiDaiLiGoodsVideoFragment(list.get(i).getBig(), getActivity(), list.get(i).getVideo());
                    fragments.add(videofragment);
                    fragment = new PingTaiDaiLiGoodspictureFragment(list.get(i).getBig(), (PinTaiDaiLiGoodsActivity) getActivity(), i);
                    fragments.add(fragment);
                    Log.e("viedooo", "1111111111111111" + list.get(i).getVideo());
                }

            } else {
                fragment = new PingTaiDaiLiGoodspictureFragment(list.get(i).getBig(), (PinTaiDaiLiGoodsActivity) getActivity(), i);
                fragments.add(fragment);

            }

        }
        // More pages than items happens only when the video page was added, and then the first
        // page shown is the video, so the index text is hidden.
        if (fragments.size() > list.size()) {
            textview.setVisibility(View.GONE);
        }

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        vp.setAdapter(new ColumnSortsItemPagerAdapter(getChildFragmentManager(), fragments));//给ViewPager设置适配器
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // With a video page, position 0 is the video and position p is picture p, so the
                // text is "p/size"; for example position 2 of 3 items reads "2/3". Without a
                // video, position 0 reads "1/3".
                if (fragments.size() > list.size()) {
                    if (position == 0) {
                        textview.setVisibility(View.GONE);
                        rb_pricture.setChecked(false);
                        rb_Video.setChecked(true);
                    } else {
                        textview.setVisibility(View.VISIBLE);
                        rb_pricture.setChecked(true);
                        rb_Video.setChecked(false);
                    }
                    textview.setText(position + "/" + list.size());
                } else {
                    textview.setText((position + 1) + "/" + list.size());
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Row listeners are set here, so they work only after the gallery reply arrives. Index 0
        // asks the host to switch page with GoodsGoToEvent(0), index 2 scrolls toward the web
        // view, and index 1 does nothing.
        for (int i = 0; i < lineas.size(); i++) {
            final int i1 = i;
            lineas.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (i1 == 0) {
                        activity.topage(new GoodsGoToEvent(i1));
                    }

                    if (i1 == 2) {

                        // getTop is relative to the web view's parent, and that value is used as
                        // the scroll target.
                        int top = goods_web.getTop();
                        scroll_view.smoothScrollTo(top, top);

                        Log.e("tag", "" + top);


                    }


                }
            });
        }

    }

    /**
     * Registers with EventBus before the requests start, so a sticky SpecEvent already posted is
     * delivered at registration. Calling init twice without onDestroyView in between would
     * register twice, which EventBus rejects with an exception.
     */
    public void init() {
        EventBus.getDefault().register(this);
        activity = (PinTaiDaiLiGoodsActivity) getActivity();
        initDatas();
        initViewOper();
    }

    /**
     * goodsid is read first because LoadHotComment, initRefresh and both requests below use it.
     * The gallery and detail replies are independent, and either may arrive first.
     */
    public void initDatas() {
        map = new HashMap<>();
        goodsActivity = (PinTaiDaiLiGoodsActivity) getActivity();
        goodsid = (int) Application.get("goodsid", false);
        LoadHotComment();
        initRefresh();


        map.put("goodsid", goodsid + "");
        DataUtils.getGoodsGallery(goodsid + "", new DataUtils.Get<GoodsGallery>() {
            @Override
            public void Success(GoodsGallery data) {
                if (activity == null) {
                    return;
                }
                // Keeps the gallery reply in the Application store under "goods_photos" before
                // building the pager.
                Application.put("goods_photos", data);
                initVp(data.getData());


            }

            @Override
            public void Errors(Throwable e) {

            }
        });

        // On success the bonus list and store card are built, buy_count is set to 1 before the
        // goods go to the host activity, and initGoodsInfo fills the page last.
        DataUtils.getGoodsDetail(map, new DataUtils.Get<GoodSingle>() {
            @Override
            public void Success(GoodSingle data) {
                if (activity == null) {
                    return;
                }
                // Runs on each successful detail reply, so the bonus and store requests are sent
                // again each time.
                initBounslist();
                initShop();
                data.getData().setBuy_count(1);
                activity.setGood(data);
                initGoodsInfo(data);
            }

            @Override
            public void Errors(Throwable e) {
                // Errors are shown as a long toast with the throwable's message.
                toastL(e.getMessage());
            }
        });

    }

    /**
     * Both store entries put storeid in the Application store right before starting their screen,
     * then the store card is filled from a separate request.
     */
    private void initShop() {

        goods_toShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Application.put("storeid", storeid);
                startActivity(ShopActivity.class);
            }
        });

        shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.put("storeid", storeid);
                startActivity(StoredetailActivity.class);
            }
        });
        DataUtils.getStoreInfo(storeid, new DataUtils.Get<StoreDetil>() {
            @Override
            public void Success(StoreDetil data) {
                if (activity == null) {
                    return;
                }
                goods_shop_collectnum.setText(data.getData().getStore_collect() + "");//收藏人气
                goods_shop_goodssum.setText(data.getData().getGoods_num() + "");//宝贝总数
                goods_shop_name.setText(data.getData().getStore_name());//店铺名称
                // Loads the logo through AndroidUtils.setImageForError.
                AndroidUtils.setImageForError(getContext(), goods_shop_logo, data.getData().getStore_logo());//店铺Logo

                goods_shop_shopxinyong.setText(data.getData().getStore_credit()+"");//店铺信用
                // The credit values are rounded to one decimal place, for example 4.86 shows as
                // 4.9.
                goods_shop_fuwu.setText(CurrencyUtils.round(data.getData().getStore_servicecredit(), 1)+"");//服务态度
                goods_shop_express.setText(CurrencyUtils.round(data.getData().getStore_deliverycredit(), 1)+"");//物流服务
                goods_shop_maioshu.setText(CurrencyUtils.round(data.getData().getStore_desccredit(), 1)+"");//卖家描述相符
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }


    /**
     * Releases drawables and references, unregisters from EventBus, and only then unbinds the
     * views, which nulls the bound fields. Callbacks that arrive later find activity, bounsdata,
     * bouns_llll or spec_tv null and return. System.gc only requests a collection.
     */
    @Override
    public void onDestroyView() {
        unbindDrawables(comment_lv);
        unbindDrawables(vp);
        goods_web = null;
        bounsdata = null;
        bouns_llll = null;
        unbindDrawables(bouns_list);
        listadapter = null;
        map = null;
        adapter = null;
        activity = null;

        System.gc();

        // Unregisters only if registered, so a page whose init never ran is handled too.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        destory();
        super.onDestroyView();
    }

    /**
     * An empty hook, called from onDestroyView before super.onDestroyView.
     */
    @Override
    public void destory() {

    }

    /**
     * Receives the chosen spec on the main thread, including a sticky event posted before
     * registration. The values are joined with a leading space, so "Red" and "L" give "( Red L)"
     * and the text reads "1件( Red L)". An empty spec list gives "1件". The method returns without
     * touching any view once spec_tv has been cleared, and a sellable stock of zero shows the
     * out-of-stock-for-spec message.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setSpec(SpecEvent s) {
        String str = "";
        if (s.getGoods().getSpecList().size() > 0) {
            String st = "";
            for (int i = 0; i < s.getGoods().getSpecList().size(); i++) {
                st = st + " " + s.getGoods().getSpecList().get(i).getSpec_value();
            }
            str = "(" + st + ")";
        }
        if (spec_tv == null) {
            return;
        }
        spec_tv.setText("1" + "件" + str);
        price_tv.setText(String.format("￥%.2f", s.getGoods().getPrice()));
        weight_tv.setText(s.getGoods().getWeight() + " g");
        if (s.getGoods().getEnable_store() == 0) {
            store_tv.setText("所选规格暂时无货！");
        } else {
            store_tv.setText("" + s.getGoods().getEnable_store());
        }
    }

}

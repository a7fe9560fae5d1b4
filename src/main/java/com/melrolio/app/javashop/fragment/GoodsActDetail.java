/*
 * Shows one product's details: a gallery pager that may start with a video page, price, stock and
 * promotion labels, a store card, coupons, hot comments, a web page, and open group-buys with
 * per-second countdowns. init registers with EventBus, then initDatas reads goodsid from
 * Application and fires DataUtils requests whose callbacks fill the views. The detail callback
 * sets storeid before starting the coupon and store requests that need it. The static speall()
 * must run first, because its values choose the group-buy path. A Handler ticks countdowns with
 * message codes 1 to 3, and onDestroyView releases the views and cancels those ticks.
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.Utils.DateUtils;
import com.melrolio.app.javashop.Utils.FullyLinearLayoutManager;
import com.melrolio.app.javashop.activity.ConfirmOrderActivity;
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.activity.LoginActivity;
import com.melrolio.app.javashop.activity.ShopActivity;
import com.melrolio.app.javashop.activity.StoredetailActivity;
import com.melrolio.app.javashop.adapter.ColumnSortsItemPagerAdapter;
import com.melrolio.app.javashop.adapter.HotCommentAdapter;
import com.melrolio.app.javashop.adapter.SpeallpersonAdapter;
import com.melrolio.app.javashop.adapter.SpeallpersonAllAdapter;
import com.melrolio.app.javashop.adapter.StoreBuonsAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.event.CartSumEvent;
import com.melrolio.app.javashop.event.CartUpdataEvent;
import com.melrolio.app.javashop.event.GoodsGoToEvent;
import com.melrolio.app.javashop.event.SpecEvent;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.SpeallPersonlistBean;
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

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsActDetail extends BaseFragment {
    @Bind(R.id.act_detail)
    TextView act_detial;
    @Bind(R.id.rb_gallery_video)
    RadioButton rb_Video;
    @Bind(R.id.rb_gallery_vpricture)
    RadioButton rb_pricture;
    @Bind(R.id.ll_gallery_video)
    LinearLayout ll_Video;
    @Bind(R.id.bonus_list)
    RecyclerView bouns_list;
    private StoreBuonsAdapter listadapter;
    /**
     * Backing list shared with listadapter. It is cleared and refilled in place so the adapter
     * keeps the same reference. onDestroyView sets it to null, which the coupon callback checks
     * before touching it.
     */
    private List<StoreBonus.DataBean> bounsdata = new ArrayList<>();
    @Bind(R.id.bouns_llll)
    LinearLayout bouns_llll;
    @Bind(R.id.bouns_pro)
    TextView bouns_pro;            //优惠券活动
    @Bind(R.id.goods_comment_count)
    TextView commentCount;
    @Bind(R.id.goods_comment_percent)
    TextView commentPercent;
    @Bind(R.id.comment_lv)
    MyListView comment_lv;
    private HotCommentAdapter adapter;
    @Bind(R.id.free_ship)
    TextView free_ship;                //免运费活动
    @Bind(R.id.full_money)
    TextView full_money;            //满减活动
    @Bind(R.id.goods_ll)
    LinearLayout goods_ll;
    @Bind(R.id.intro_sv)
    ScrollView scroll_view;
    @Bind(R.id.goods_detail_twl)
    TwinklingRefreshLayout goods_refreshLayout;
    @Bind(R.id.good_detail)
    WebView goods_web;                //内容布局
    @Bind(R.id.name_tv)
    TextView name_tv;
    @Bind(R.id.noStore_tv)
    TextView noStore_tv;            //记录商品库存状态
    @Bind(R.id.pro_ll)
    LinearLayout per_ll;            //用于显示活动详情图标
    @Bind(R.id.price_tv)
    TextView price_tv;                //价格
    @Bind(R.id.pro_point)
    TextView pro_point;                //赠送积分活动
    @Bind(R.id.proma_goods)
    TextView proma_goods;            //赠送商品活动
    @Bind(R.id.goods_load)
    TwinklingRefreshLayout refreshLayout;
    /**
     * The list order fixes the indexes used in initVp: index 0 asks the host to switch pages,
     * index 2 scrolls to the web view, and index 1 gets a listener that does nothing.
     */
    @Bind({R.id.spec_ll, R.id.comment_ll, R.id.goods_detail})
    List<LinearLayout> lineas;        //用于点击切换至底部相应界面
    @Bind(R.id.spec_tv)
    TextView spec_tv;                //记录商品已选规格
    @Bind(R.id.store_tv)
    TextView store_tv;                //记录商品库存
    @Bind(R.id.galleryIndex_tv)
    TextView textview;
    @Bind(R.id.gallery_vp)
    ViewPager vp;
    @Bind(R.id.weight_tv)
    TextView weight_tv;                //记录商品重量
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
    @Bind(R.id.ll_goods_act_speall)
    LinearLayout ll_speall;
    @Bind(R.id.rl_goodsactdetails_speallperson)
    MyListView rl_speallperson;
    @Bind(R.id.ll_goods_act_speallpeople)
    LinearLayout ll_speallpeople;
    @Bind(R.id.rl_goods_act_speallpeople)
    RelativeLayout rl_speallpeople;
    @Bind(R.id.tv_goods_act_speallpeople)
    TextView tv_speallpeople;
    /**
     * Set only when the participate popup opens. Message 3 in handler writes the countdown into
     * it, so that message must not run before a popup exists.
     */
    private TextView tv_time;
    @Bind(R.id.yuanprice_tv)
    TextView yuanprice_tv;//原价
    @Bind(R.id.spealltis_tv)
    TextView spealltis_tv;//价格标签
    /**
     * Request parameters for the goods detail call. They hold only the key goodsid, as a string.
     */
    private Map<String, String> map;
    /**
     * Holds the host cast to GoodsActivity. onDestroyView nulls it, and the detail callback uses
     * that null as its sign that the view is gone.
     */
    private GoodsActivity activity;
    private List<Fragment> fragments;
    private int goodsid;
    GoodspictureFragment fragment;
    GoodsVideoFragment videofragment;
    /**
     * Same host as activity, but never cleared here. initGoodsInfo uses it for the like and
     * cart-button state.
     */
    private GoodsActivity goodsActivity;
    /**
     * Countdown value for the open participate popup. Each message 3 lowers it by one.
     */
    private long tiem;
    /**
     * Shared by allpersonlist and participatespeall, so opening one popup replaces the reference
     * to the previous one. initPro uses its own local popup instead.
     */
    private PopupWindow mPopupWindow;
    private int storeid;
    private View mpopview;
    private List<SpeallPersonlistBean.DataBean> speallpersonlist;
    private SpeallpersonAdapter spealladapter;
    private SpeallpersonAllAdapter allspealladapter;
    private String productid, num;
    private Cart data;
    /**
     * collageid, speall and pricegd are static, so they are shared by every instance. They keep
     * their last values until speall() is called again.
     */
    private static int collageid;//拼团id
    private static int speall;//是否是拼团商品的标记
    private static String pricegd;
    /**
     * Assigned in allpersonlist and read by scrollRunnable for the first visible position.
     */
    LinearLayoutManager layoutManager;
    /**
     * Last first-visible position above 0 that scrollRunnable recorded.
     */
    private int oldItem = 0;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Counts down each open group in the inline list. A surplus above 1 drops by one;
                // anything else is pinned to 0. Example with surpluses [3, 1]: the ticks give [2,
                // 0], then [1, 0], then [0, 0]. Only the last tick decrements nothing, so no
                // further message is sent.
                case 1:
                    boolean flag = false;
                    for (int i = 0; i < spealladapter.list.size(); i++) {
                        SpeallPersonlistBean.DataBean dataBean = spealladapter.list.get(i);
                        Long employee = dataBean.getSurplus();
                        if (employee > 1) {
                            employee--;
                            dataBean.setSurplus(employee);
                            flag = true;
                        } else {
                            dataBean.setSurplus(0L);
                        }
                    }
                    spealladapter.notifyDataSetChanged();
                    if (flag) {
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
                // Repaints the all-groups popup list once per second as long as any entry's
                // surplus is still above 1. The values themselves are not changed in this branch.
                case 2:
                    boolean flag2 = false;
                    for (int i = 0; i < allspealladapter.list.size(); i++) {
                        SpeallPersonlistBean.DataBean dataBean = allspealladapter.list.get(i);
                        Long employee = dataBean.getSurplus();
                        if (employee > 1) {
                            flag2 = true;
                        }
                    }
                    allspealladapter.notifyDataSetChanged();
                    if (flag2) {
                        handler.sendEmptyMessageDelayed(2, 1000);
                    }
                    break;
                // Counts tiem down and rewrites tv_time through DateUtils.formatDuring. Starting
                // from 3, the ticks show 2, then 1, then stop, because 1 is not above 1.
                case 3:
                    boolean flag3 = false;
                    if (tiem > 1) {
                        tiem--;
                        tv_time.setText(DateUtils.formatDuring(tiem) + "后结束");
                        flag3 = true;
                    }
                    if (flag3) {
                        handler.sendEmptyMessageDelayed(3, 1000);
                    }
                    break;
            }

        }
    };
    /**
     * Separate handler used only to repost scrollRunnable, so removing handler's numbered messages
     * does not affect it.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void initView() {
        init();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the layout root's own layout params are not applied
        // against a container.
        return inflater.inflate(R.layout.goods_act_details, null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initOper() {
    }

    public void initViewOper() {
    }

    /**
     * Each success builds a fresh adapter from the returned list. Errors are ignored, so the
     * comment list simply stays empty.
     */
    private void LoadHotComment() {
        DataUtils.getHotComment(goodsid, new DataUtils.Get<HotComment>() {
            @Override
            public void Success(HotComment comment) {
                adapter = new HotCommentAdapter(activity, comment.getData());
                comment_lv.setAdapter(adapter);
            }

            @Override
            public void Errors(Throwable e) {
            }
        });
    }

    /**
     * 优惠券控件
     */
    private void initBounslist() {
        // This local manager, set to horizontal, is unrelated to the field of the same name.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bouns_list.setLayoutManager(layoutManager);
        listadapter = new StoreBuonsAdapter(bounsdata, getActivity(), new StoreBuonsAdapter.BuonsLisener() {
            @Override
            public void buyBonus(StoreBonus.DataBean data, View v) {
                // Claims the tapped coupon type for the current storeid and shows the server's
                // message on success, or the exception's message on failure.
                DataUtils.buyStoreBonus(storeid, data.getType_id(), new DataUtils.Get<ToCart>() {
                    @Override
                    public void Errors(Throwable e) {
                        toastL(e.getMessage());
                    }

                    @Override
                    public void Success(ToCart data) {
                        toastL(data.getMessage());
                    }
                });
            }
        });
        bouns_list.setAdapter(listadapter);
        DataUtils.getStoreBonus(storeid, new DataUtils.Get<StoreBonus>() {
            @Override
            public void Errors(Throwable e) {
                // The callback can arrive after onDestroyView has nulled bouns_llll, so it returns
                // quietly in that case.
                if (bouns_llll == null) {
                    return;
                }
                bouns_llll.setVisibility(View.GONE);
            }

            @Override
            public void Success(StoreBonus data) {
                // Both references are cleared in onDestroyView, so a late response is dropped
                // instead of writing into a destroyed view.
                if (bounsdata == null || bouns_llll == null) {
                    return;
                }
                bounsdata.clear();
                bounsdata.addAll(data.getData());
                listadapter.notifyDataSetChanged();
                // The row is hidden only when the list is empty. Otherwise its visibility is left
                // as the layout sets it.
                if (data.getData().size() == 0) {
                    bouns_llll.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the labels from one detail response. Each promotion flag equal to 1 shows its label
     * and builds a text. A flag not equal to 1 hides the label and leaves that text null, and the
     * popup in initPro later hides the matching row.
     */
    private void initGoodsInfo(GoodSingle data) {
        //控制活动提示文字
        if (data.getData().getActivity() != null) {
            per_ll.setVisibility(View.VISIBLE);
            String pro = null;
            String pro2 = null;
            String pro3 = null;
            String pro4 = null;
            String pro5 = null;
            if (data.getData().getActivity().getIs_send_gift() == 1) {
                proma_goods.setVisibility(View.VISIBLE);
                // The gift name is appended as plain text, outside the format pattern. %.0f
                // rounds half up: 12.5 shows as 13.
                pro = data.getData().getActivity().getGift().getGift_name() + String.format("￥%.0f", data.getData().getActivity().getGift().getGift_price());
            } else {
                proma_goods.setVisibility(View.GONE);
            }
            if (data.getData().getActivity().getIs_send_point() == 1) {
                pro_point.setVisibility(View.VISIBLE);
                pro2 = data.getData().getActivity().getPoint_value() + "点";
            } else {
                pro_point.setVisibility(View.GONE);
            }

            if (data.getData().getActivity().getIs_free_ship() == 1) {
                // Free shipping has no text. The string only needs to be non-null so initPro shows
                // the shipping row.
                pro3 = "true";
                free_ship.setVisibility(View.VISIBLE);
            } else {
                free_ship.setVisibility(View.GONE);
            }
            if (data.getData().getActivity().getIs_send_bonus() == 1) {
                bouns_pro.setVisibility(View.VISIBLE);
                // %.0f rounds half up, so a minimum of 199.0 and money of 20.0 print as 满199减20.
                pro4 = String.format("优惠券：满%.0f减%.0f", data.getData().getActivity().getBonus().getMin_goods_amount(), data.getData().getActivity().getBonus().getType_money());
            } else {
                bouns_pro.setVisibility(View.GONE);
            }
            if (data.getData().getActivity().getIs_full_minus() == 1) {
                full_money.setVisibility(View.VISIBLE);
                // The int casts truncate: 99.9 becomes 99. Both values pass through the cast.
                pro5 = String.format("满%d减%d", (int) data.getData().getActivity().getFull_money(), (int) data.getData().getActivity().getMinus_value());
            } else {
                full_money.setVisibility(View.GONE);
            }
            // The five texts are copied into finals for the listener. The call passes them as
            // pro4, pro5, pro, pro2, pro3, matching initPro's parameter order rather than the
            // numbering.
            final String finalPro1 = pro4;
            final String finalPro = pro;
            final String finalPro2 = pro2;
            final String finalPro3 = pro3;
            final String finalPro5 = pro5;
            per_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initPro(v, finalPro1, finalPro5, finalPro, finalPro2, finalPro3);
                }
            });
            // An empty description hides the line. Otherwise the trimmed text is rendered as HTML.
            if (data.getData().getActivity().getDescription().equals("")) {
                act_detial.setVisibility(View.GONE);
            } else {
                act_detial.setVisibility(View.VISIBLE);
                act_detial.setText(Html.fromHtml(data.getData().getActivity().getDescription().trim()));
            }
        } else {
            per_ll.setVisibility(View.GONE);
        }
        goodsActivity.setLike(data.getData().isFavorited());
        name_tv.setText(data.getData().getName());           //商品名称
        // On the group-buy path the store card is hidden and the price comes from the static
        // pricegd. Parsing "39.9" shows ￥39.90. A non-numeric string makes Double.parseDouble
        // throw.
        if (speall == 2) {
            shop.setVisibility(View.GONE);
            double a = Double.parseDouble(pricegd);
            price_tv.setText(String.format("￥%.2f", a));
        } else {
            price_tv.setText(String.format("￥%.2f", data.getData().getPrice()));            //会员价
        }
        // The strikethrough spans the full formatted market price. The string is formatted twice
        // only to get its length, and both calls give the same text.
        SpannableString sp = new SpannableString(String.format("￥%.2f", data.getData().getMktprice()));
        sp.setSpan(new StrikethroughSpan(), 0, String.format("￥%.2f", data.getData().getMktprice()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yuanprice_tv.setText(sp);                           //市场价
        if (data.getData().getEnable_store() != 0) {
            store_tv.setText(String.format("%d", data.getData().getEnable_store()));   //库存
        } else {
            store_tv.setText("所选商品暂时无货");
        }
        // Only zero stock calls setCartBut. Any other value leaves the cart button as it is.
        if (data.getData().getEnable_store() == 0) {
            goodsActivity.setCartBut(data.getData().getEnable_store());
        }                        //库存判定（无）
        // The notice depends on getStore, a different field from getEnable_store, which sets the
        // stock text above.
        if (data.getData().getStore() > 0) {
            noStore_tv.setVisibility(View.GONE);
        } else {
            noStore_tv.setVisibility(View.VISIBLE);
        }                                                                           //库存判定（无法购买）
        weight_tv.setText(data.getData().getWeight() + " g");                       //重量
        // Reset to one piece here. setSpec later replaces this text with the selected spec values.
        spec_tv.setText("1件");                       //已选规格或数量
        commentPercent.setText(data.getData().getComment_percent());                 //好评率
        if (data.getData().getComment_count() != 0) {
            commentCount.setText(data.getData().getComment_count() + "人评价");                 //评论数量
        } else {
            commentCount.setText("该商品暂无人评价！");
        }
    }

    /**
     * Builds a bottom popup half the screen height tall from the prepared texts. Each null
     * argument hides its row, so only active promotions appear. The background drawable lets a
     * touch outside the popup dismiss it.
     */
    private void initPro(View v, String pro1, String pro5, String pro, String pro2, String pro3) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.goods_pro, null);
        final PopupWindow mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(Application.SCREEN_HEIGHT / 2);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayout full = (LinearLayout) contentView.findViewById(R.id.full_money);
        LinearLayout ship = (LinearLayout) contentView.findViewById(R.id.free_ship);
        LinearLayout poi = (LinearLayout) contentView.findViewById(R.id.point);
        LinearLayout good = (LinearLayout) contentView.findViewById(R.id.pro_goods);
        LinearLayout bos = (LinearLayout) contentView.findViewById(R.id.bouns);
        TextView bos1 = (TextView) contentView.findViewById(R.id.bouns_tv);
        TextView ful = (TextView) contentView.findViewById(R.id.full_money_tv);
        TextView poi1 = (TextView) contentView.findViewById(R.id.point_tv);
        TextView good1 = (TextView) contentView.findViewById(R.id.pro_goods_tv);
        ImageView edit=(ImageView)contentView.findViewById(R.id.edit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        if (pro1 != null) {
            bos.setVisibility(View.VISIBLE);
            bos1.setText(pro1);
        } else {
            bos.setVisibility(View.GONE);
        }
        // The shipping row shows no text, so only the null test on pro3 matters.
        if (pro3 == null) {
            ship.setVisibility(View.GONE);
        } else {
            ship.setVisibility(View.VISIBLE);
        }
        if (pro5 == null) {
            full.setVisibility(View.GONE);
        } else {
            full.setVisibility(View.VISIBLE);
            ful.setText(pro5);
        }
        if (pro2 == null) {
            poi.setVisibility(View.GONE);
        } else {
            poi.setVisibility(View.VISIBLE);
            poi1.setText(pro2);
        }
        if (pro == null) {
            good.setVisibility(View.GONE);
        } else {
            good.setVisibility(View.VISIBLE);
            good1.setText(pro);
        }

        mPopupWindow.setAnimationStyle(R.style.anim_popup_bottombar);
        mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires two refresh layouts that swap which section is visible. Loading more on refreshLayout
     * hides it and shows goods_ll. Pulling down on goods_refreshLayout shows refreshLayout again
     * and hides goods_ll. Both swaps wait 200 ms so the finish animation can start first.
     */
    private void initRefresh() {
        refreshLayout.setHeaderView(new HeadView(getContext(), false));
        refreshLayout.setBottomView(new BottomView(getContext()));
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setBottomHeight(Application.SCREEN_HEIGHT / 6);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The fields are named through GoodsActDetail.this because the callback
                        // parameter shadows refreshLayout.
                        GoodsActDetail.this.refreshLayout.finishLoadmore();
                        GoodsActDetail.this.refreshLayout.setVisibility(View.GONE);
                        GoodsActDetail.this.goods_ll.setVisibility(View.VISIBLE);

                    }
                }, 200);
            }
        });
        refreshLayout.setEnableLoadmore(true);
        goods_refreshLayout.setEnableLoadmore(false);
        goods_refreshLayout.setHeaderView(new HeadView(getContext()));
        goods_refreshLayout.setHeaderHeight(Application.SCREEN_HEIGHT / 6);
        goods_refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        GoodsActDetail.this.goods_refreshLayout.finishRefreshing();
                        GoodsActDetail.this.refreshLayout.setVisibility(View.VISIBLE);
                        GoodsActDetail.this.goods_ll.setVisibility(View.GONE);
                    }
                }, 200);
            }
        });
        // The product page loads with JavaScript off, no zoom and no scroll bars, laid out at its
        // own width instead of a wide viewport.
        goods_web.getSettings().setJavaScriptEnabled(false);
        //不支持缩放
        goods_web.getSettings().setSupportZoom(false);
        //隐藏缩放控件
        goods_web.getSettings().setBuiltInZoomControls(false);
        //不显示垂直滚动条
        goods_web.setVerticalScrollBarEnabled(false);
        //不显示水平滚动条
        goods_web.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = goods_web.getSettings();
        webSettings.setUseWideViewPort(false);//不使用宽视口
        webSettings.setLoadWithOverviewMode(false);// 不缩放至屏幕的大小
        goods_web.setWebViewClient(new JWebViewClient());
        // goodsid must already be set. initDatas assigns it before calling initRefresh.
        goods_web.loadUrl("http://wap.shop.example/mobile/goods-"+goodsid+".html");
    }

    /**
     * Builds one picture page per gallery entry. If the first entry carries a video, a video page
     * is put in front of it, so the pager has one more page than there are entries, and the
     * counter then treats page 0 as the video.
     */
    private void initVp(final List<GoodsGallery.DataBean> paramList) {
        rb_pricture.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check acts here, and it jumps to page 1. When a video exists, that page
                // is the first picture.
                if (isChecked) {
                    rb_Video.setChecked(false);
                    vp.setCurrentItem(1);
                }
            }
        });
        rb_Video.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                rb_pricture.setChecked(false);
                vp.setCurrentItem(0);
            }
        });
        // The counter starts at the first picture, for example 1/3 for three entries.
        textview.setText("1" + "/" + paramList.size());
        fragments = new ArrayList<>();
        for (int i = 0; i < paramList.size(); i++) {
            if (i == 0) {
                // A video counts as absent when it is null, empty, or the literal text null. In
                // that case the video switch row is hidden.
                if (paramList.get(i).getVideo() == null || paramList.get(i).getVideo().isEmpty() || paramList.get(i).getVideo().equals("null")) {
                    fragment = new GoodspictureFragment(paramList.get(i).getBig(), (GoodsActivity) getActivity(), i);
                    fragments.add(fragment);
                    ll_Video.setVisibility(View.GONE);
                    Log.e("viedooo", "2222222222222" + paramList.get(i).getVideo());
                } else {
                    videofragment = new GoodsVideoFragment(paramList.get(i).getBig(), (GoodsActivity) getActivity(), paramList.get(i).getVideo());
                    fragments.add(videofragment);
                    fragment = new GoodspictureFragment(paramList.get(i).getBig(), (GoodsActivity) getActivity(), i);
                    fragments.add(fragment);
                    Log.e("viedooo", "1111111111111111" + paramList.get(i).getVideo());
                }

            } else {
                fragment = new GoodspictureFragment(paramList.get(i).getBig(), (GoodsActivity) getActivity(), i);
                fragments.add(fragment);
            }
        }
        // More pages than entries means a video page exists and opens first, so the counter starts
        // hidden.
        if (fragments.size()  >paramList.size()) {
            textview.setVisibility(View.GONE);
        }
        vp.setAdapter(new ColumnSortsItemPagerAdapter(getChildFragmentManager(), fragments));
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {

            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example with a video and 3 pictures, giving 4 pages: page 2 shows 2/3, and page
                // 0 hides the counter and checks the video button. Without a video, page 2 shows
                // 3/3.
                if (fragments.size()  > paramList.size()) {
                    if (position == 0) {
                        textview.setVisibility(View.GONE);
                        rb_pricture.setChecked(false);
                        rb_Video.setChecked(true);
                    } else {
                        textview.setVisibility(View.VISIBLE);
                        rb_pricture.setChecked(true);
                        rb_Video.setChecked(false);
                    }
                    textview.setText(position + "/" + paramList.size());
                } else {
                    textview.setText((position + 1) + "/" + paramList.size());
                }
            }
        });
        // finalI is copied per iteration so each listener remembers its own index.
        for (int i = 0; i < lineas.size(); i++) {
            final int finalI = i;
            lineas.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalI == 0) {
                        activity.topage(new GoodsGoToEvent(finalI));
                    }
                    if (finalI == 2) {
                        // getTop is the web view's offset inside its parent, used here as the
                        // scroll target.
                        int position = goods_web.getTop();
                        scroll_view.smoothScrollTo(position, position);
                        Log.e("tag", position + "");
                    }

                }
            });
        }
    }


    /**
     * Registering delivers any pending sticky SpecEvent straight away on the main thread. That is
     * why setSpec checks that its views still exist.
     */
    public void init() {
        EventBus.getDefault().register(this);
        activity = (GoodsActivity) getActivity();
        rl_speallperson.setFocusable(false);
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        map = new HashMap<>();
        goodsActivity = (GoodsActivity) getActivity();
        // goodsid is read from the Application store and cast to int, so the stored value must be
        // an Integer.
        goodsid = (int) Application.get("goodsid", false);
        LoadHotComment();
        initRefresh();
        map.put("goodsid", "" + goodsid);
        DataUtils.getGoodsGallery("" + goodsid, new DataUtils.Get<GoodsGallery>() {
            @Override
            public void Success(GoodsGallery data) {
                // The gallery is also stored in Application under goods_photos before the pager is
                // built from it.
                Application.put("goods_photos", data);
                initVp(data.getData());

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
            public void Success(GoodSingle data) {
                // onDestroyView sets activity to null, so a response arriving after the view is
                // gone is dropped.
                if (activity == null) {
                    return;
                }
                // storeid must be set before initBounslist and initShop, because both issue
                // requests with it.
                storeid = data.getData().getStore_id();
                initBounslist();
                initShop();
                // The buy count is forced to 1 before the host receives the goods and before num
                // is read, so num is always "1" here.
                data.getData().setBuy_count(1);                                          //默认购买一件
                activity.setGood(data);
                productid = data.getData().getProduct_id() + "";
                num = data.getData().getBuy_count() + "";
                initGoodsInfo(data);
            }
        });
        // On the group-buy path the price label changes, and the open groups for the static
        // collageid are fetched.
        if (speall == 2) {
            spealltis_tv.setText("拼团");
            DataUtils.speallpersonlist(collageid, new DataUtils.Get<SpeallPersonlistBean>() {
                @Override
                public void Success(SpeallPersonlistBean data) {
                    speallpersonlist = data.getData();
                    if (speallpersonlist != null) {
                        if (speallpersonlist.size() > 0) {
                            ll_speall.setVisibility(View.VISIBLE);
                            // More than two open groups shows the see-all row. For example, 3
                            // groups show it and 2 do not.
                            if (speallpersonlist.size() > 2) {
                                ll_speallpeople.setVisibility(View.VISIBLE);
                            } else {
                                ll_speallpeople.setVisibility(View.GONE);
                            }
                            tv_speallpeople.setText(speallpersonlist.size() + "人在拼单，可直接参与");
                            speallperson(speallpersonlist);
                        } else {
                            ll_speall.setVisibility(View.GONE);
                        }
                    } else {
                        ll_speall.setVisibility(View.GONE);
                    }

                }

                @Override
                public void Errors(Throwable e) {
                }
            });
        } else {
            ll_speall.setVisibility(View.GONE);
            spealltis_tv.setText("会员价：");
        }

    }

    /**
     * Both listeners read storeid when clicked, after the detail response has set it, and put it
     * in Application before starting their activity.
     */
    private void initShop() {
        goods_toShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Application.put("storeid",storeid);
                startActivity(ShopActivity.class);
            }
        });
        shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Application.put("storeid",storeid);
                startActivity(StoredetailActivity.class);
            }
        });
        DataUtils.getStoreInfo(storeid, new DataUtils.Get<StoreDetil>() {
            @Override
            public void Success(StoreDetil data) {
                goods_shop_collectnum.setText("" + data.getData().getStore_collect());
                goods_shop_goodssum.setText("" + data.getData().getGoods_num());
                goods_shop_name.setText(data.getData().getStore_name());
                AndroidUtils.setImageForError(getContext(), goods_shop_logo, data.getData().getStore_logo());
                goods_shop_shopxinyong.setText("" + data.getData().getStore_credit());
                goods_shop_fuwu.setText("" + CurrencyUtils.round(data.getData().getStore_servicecredit(), 1));
                goods_shop_express.setText("" + CurrencyUtils.round(data.getData().getStore_deliverycredit(), 1));

                goods_shop_maioshu.setText("" + CurrencyUtils.round(data.getData().getStore_desccredit(), 1));
            }

            @Override
            public void Errors(Throwable e) {
            }
        });
    }

    /**
     * Order matters. Views and references are released first, then EventBus registration, then
     * ButterKnife.unbind nulls the bound fields, then super. The three handler message codes are
     * removed last, so no queued tick reaches a released view.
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
        // Only a request for garbage collection; the VM may ignore it.
        System.gc();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ButterKnife.unbind(this);
        destory();
        super.onDestroyView();
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
    }

    @Override
    public void destory() {

    }


    /**
     * Sticky and delivered on the main thread. Spec values are joined with leading spaces and
     * wrapped in parentheses. The values Red and L give ( Red L), so the text reads 1件( Red L). An
     * empty spec list adds nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setSpec(SpecEvent event) {
        String s = "";
        if (event.getGoods().getSpecList().size() > 0) {
            for (int i = 0; i < event.getGoods().getSpecList().size(); i++) {
                s += " " + event.getGoods().getSpecList().get(i).getSpec_value();
            }
            s = "(" + s + ")";
        }
        // The event can arrive after unbind, so the view is checked before any write.
        if (spec_tv == null) {
            return;
        }
        spec_tv.setText(1 + "件" + s);
        weight_tv.setText("" + event.getGoods().getWeight() + " g");
        // Zero stock for the chosen spec shows a notice. Any other value is shown as a number.
        if (event.getGoods().getEnable_store() == 0) {
            store_tv.setText("所选规格暂时无货！");
        } else {
            store_tv.setText("" + event.getGoods().getEnable_store());
        }
    }

    @OnClick(R.id.rl_goods_act_speallpeople)
    void allspeallperson() {
        allpersonlist();

    }

    /**
     * 显示拼团
     */
    private void speallperson(final List<SpeallPersonlistBean.DataBean> bean) {//显示拼团
        new FullyLinearLayoutManager(getActivity());
        spealladapter = new SpeallpersonAdapter(bean, getActivity());
        rl_speallperson.setAdapter(spealladapter);
        // Queues one tick per call. The chain then reposts itself while any surplus is still above
        // 1.
        handler.sendEmptyMessageDelayed(1, 1000);
        rl_speallperson.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // bean and speallpersonlist are the same list when called from initDatas, so both
                // index the tapped group.
                tiem = speallpersonlist.get(position).getSurplus();
                handler.sendEmptyMessageDelayed(3, 1000);
                participatespeall(bean.get(position).getCd_id(), bean.get(position).getUsername(), bean.get(position).getFace(), bean.get(position).getOfpeople(), bean.get(position).getSurplus());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 所有拼团详情
     */
    private void allpersonlist() {
        // Opens a full-screen, focusable popup listing all open groups, backed by
        // speallpersonlist.
        mpopview = LayoutInflater.from(getActivity()).inflate(R.layout.speall_allperson, null);
        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        mPopupWindow.showAtLocation(goods_ll, Gravity.CENTER, 0, 1000);

        RecyclerView rca = (RecyclerView) mpopview.findViewById(R.id.rcl_speall_allperson);
        ImageView iv = (ImageView) mpopview.findViewById(R.id.iv_speall_allperson);

        allspealladapter = new SpeallpersonAllAdapter(speallpersonlist, getActivity());
        // A grid with one column lays items out as a single vertical list.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rca.setLayoutManager(manager);
        rca.setAdapter(allspealladapter);
        // Starts the once-per-second repaint of this popup's list.
        handler.sendEmptyMessageDelayed(2, 1000);
        allspealladapter.setOnItemClickListener(new SpeallpersonAllAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Closes the list popup first. participatespeall then replaces mPopupWindow with
                // its own popup.
                mPopupWindow.dismiss();
                tiem = speallpersonlist.get(postion).getSurplus();
                handler.sendEmptyMessageDelayed(3, 1000);
                participatespeall(speallpersonlist.get(postion).getCd_id(), speallpersonlist.get(postion).getUsername(), speallpersonlist.get(postion).getFace(), speallpersonlist.get(postion).getOfpeople(), speallpersonlist.get(postion).getSurplus());
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 参与拼团
     */
    private void participatespeall(final int cid, final String participate_name, String image, int ofpeople, long surplus) {
        mpopview = LayoutInflater.from(getActivity()).inflate(R.layout.speall_participate, null);
        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        mPopupWindow.showAtLocation(goods_ll, Gravity.CENTER, 0, 1000);
        TextView tv_ok = (TextView) mpopview.findViewById(R.id.tv_pop_speall_participate_ok);
        TextView tv_name = (TextView) mpopview.findViewById(R.id.tv_pop_speall_participate_name);
        tv_time = (TextView) mpopview.findViewById(R.id.tv_pop_speall_participate_time);
        TextView tv_num = (TextView) mpopview.findViewById(R.id.tv_pop_speall_participate_num);
        ImageView iv_icon = (ImageView) mpopview.findViewById(R.id.iv_pop_speall_participate_image);
        ImageView iv_ok = (ImageView) mpopview.findViewById(R.id.iv_pop_speall_participate_ok);
        tv_name.setText("参与" + participate_name + "的拼团");
        tv_num.setText(ofpeople + "");
        tv_time.setText(DateUtils.formatDuring(surplus) + "后结束");
        // Names of exactly 11 characters keep the first 3 and the last 4, with **** in between, so
        // abcdefghijk becomes abc****hijk.
        if (participate_name.length() == 11) {
            tv_name.setText("参与" + participate_name.substring(0, 3) + "****" + participate_name.substring(7, participate_name.length()) + "的拼团");
        } else {
            tv_name.setText("参与" + participate_name + "的拼团");
        }
        // The avatar is loaded at 300 by 300 and cropped into a circle.
        Glide.with(getActivity()).
                load(image).
                override(300, 300).
                bitmapTransform(new CropCircleTransformation(getActivity())).
                into(iv_icon);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the countdown before leaving, so no tick writes into the dismissed popup.
                handler.removeMessages(3);
                // The arguments are 2 for group-buy, the static collageid, the joined group's id
                // as parent, and 0 as master.
                GoodsActDetail.this.addToCartspeall(2, collageid, cid, 0);//添加购物车操作
                mPopupWindow.dismiss();
            }
        });
        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeMessages(3);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 是否是拼团
     * 赋值
     */
    public static void speall(int collageid, int speall, String pricegd) {//2.拼团
        GoodsActDetail.collageid = collageid;
        GoodsActDetail.speall = speall;
        GoodsActDetail.pricegd = pricegd;
    }


    /**
     * Asks the user to log in when no member is set. Otherwise it adds the current product and, on
     * success, posts sticky cart count and update events. It then chains cart and order requests
     * and collects every checked item from every store. If none are checked it only shows a
     * message. Otherwise it stores the results and the group-buy values in Application and opens
     * ConfirmOrderActivity.
     */
    public void addToCartspeall(final int spealltag, final int collageid, final int parent, final int master) {
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
        } else {
            HashMap parms = new HashMap<>();
            parms.put("productid", productid);
            // productid and num come from the detail response, so this call needs that response to
            // have arrived first.
            parms.put("num", num);
            parms.put("source", 1);
            DataUtils.addToCart(parms, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable e) {
                    toastL(e.getMessage());
                }

                @Override
                public void Success(ToCart data) {
                    EventBus.getDefault().postSticky(new CartSumEvent(data.getCount()));
                    EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                    DataUtils.getSpeallCartData(new DataUtils.Get<Cart>() {
                        @Override
                        public void Success(Cart data1) {
                            GoodsActDetail.this.data = data1;
                            DataUtils.getOrderData(1, new DataUtils.Get<OrderGoodsModel>() {
                                @Override
                                public void Success(OrderGoodsModel data) {
                                    List<Cart.DataBean.StorelistBean.GoodslistBean> goodslis = new ArrayList();
                                    List<Integer> strings = new ArrayList();
                                    for (int i = 0; i < GoodsActDetail.this.data.getData().getStorelist().size(); i++) {
                                        for (int j = 0; j < GoodsActDetail.this.data.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                                            Cart.DataBean.StorelistBean.GoodslistBean goodslistBean = GoodsActDetail.this.data.getData().getStorelist().get(i).getGoodslist().get(j);
                                            if (goodslistBean.getIs_check() == 1) {
                                                strings.add(GoodsActDetail.this.data.getData().getStorelist().get(i).getGoodslist().get(j).getGoods_id());
                                                // Each checked item is given its store's activity
                                                // before it is collected.
                                                GoodsActDetail.this.data.getData().getStorelist().get(i).getGoodslist().get(j).setActivity(GoodsActDetail.this.data.getData().getStorelist().get(i).getActivity());
                                                goodslis.add(GoodsActDetail.this.data.getData().getStorelist().get(i).getGoodslist().get(j));
                                            }
                                        }
                                    }
                                    // With no checked items the user only sees a message, and
                                    // nothing is stored or opened.
                                    if (strings.size() == 0) {
                                        toastL("您还没有选择要结算的商品哦！");
                                    } else {
                                        // These entries are stored before the activity starts, so
                                        // ConfirmOrderActivity can read them when it opens.
                                        Application.put("orderdata", data);
                                        Application.put("confirm_data", strings);
                                        Application.put("cart_data", GoodsActDetail.this.data);
                                        Application.put("goodslist", goodslis);
                                        Application.put("speallltag", spealltag);//2,拼团
                                        Application.put("collageid", collageid);
                                        Application.put("parent", parent);
                                        Application.put("master", master);
                                        GoodsActDetail.this.startActivity(ConfirmOrderActivity.class);
                                    }
                                }

                                @Override
                                public void Errors(Throwable e) {
                                }
                            });
                        }

                        @Override
                        public void Errors(Throwable e) {
                        }
                    });
                }
            });
        }
    }


    /**
     * 自动滚动拼团列表
     */
    Runnable scrollRunnable = new Runnable() {
        // Scrolls the inline group list down by 60 pixels and reposts itself every 100 ms through
        // mHandler. When the first visible position changes to a value above 0, it is recorded in
        // oldItem.
        @Override
        public void run() {
            rl_speallperson.scrollBy(0, 60);
            int myItem = layoutManager.findFirstVisibleItemPosition();
            if (myItem != oldItem && myItem > 0) {
                oldItem = myItem;
            }

            mHandler.postDelayed(scrollRunnable, 100);
        }

    };
}

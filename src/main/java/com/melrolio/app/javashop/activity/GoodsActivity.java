/*
 * Runs a product detail screen with a goods page and a comments page under a TabLayout, a
 * right-hand drawer holding a spec-selection fragment, a cart count badge, and a bottom bar for
 * either plain purchase or group buy. initView calls init, which registers for EventBus events and
 * shows the loading wheel. initDatas then reads the goods id and optional group-buy values from
 * the Application store, and initViewOper wires add-to-cart and loads goods detail through
 * initSpec. Public methods such as setGood, setSpecGoods, setLike and topage feed in goods data,
 * the chosen product and page requests, and the productid and num they set are what every
 * add-to-cart request sends. Sticky cart events and count refetches keep the badge current, and
 * onDestroy unbinds views and unregisters from EventBus.
 */
package com.melrolio.app.javashop.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.CartSumEvent;
import com.melrolio.app.javashop.event.CartUpdataEvent;
import com.melrolio.app.javashop.event.FinshEvent;
import com.melrolio.app.javashop.event.GoodsGoToEvent;
import com.melrolio.app.javashop.event.LoginEvent;
import com.melrolio.app.javashop.event.WheelEvent;
import com.melrolio.app.javashop.fragment.GoodsActConment;
import com.melrolio.app.javashop.fragment.GoodsActDetail;
import com.melrolio.app.javashop.fragment.GoodsSpecFragment;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodSpec;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.melrolio.app.javashop.model.LikeModel;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.StoreDetil;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.synevia.sgzm.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsActivity extends BaseActivity {

    /**
     * Its selected state is the liked flag. toLike sends the opposite of it and flips it only once
     * the request succeeds, and setLike sets it directly.
     */
    @Bind(R.id.favorite_ll)
    LinearLayout favorite;//收藏的布局
    @Bind(R.id.goods_Dra)
    DrawerLayout drawerLayout;//抽屉打开的容器
    @Bind(R.id.goodsDetailBottom_spell)
    LinearLayout goodsDetailBottom_spell;
    @Bind(R.id.tv_good_act_spelldan)
    TextView tv_spelldan;
    @Bind(R.id.tv_good_act_spellspell)
    TextView tv_spellspell;
    /**
     * Store name, null until the getStoreInfo callback started in setGood succeeds; showShare
     * reads it for the share text.
     */
    private String dianpunanme;
    @Bind(R.id.goodsDetailBottom_ll)
    RelativeLayout goodsDetailBottom_ll;
    /**
     * Last spec chosen through setSpecGoods; onDestroy clears it.
     */
    private GoodSpec.DataBean.ProductListBean specEvent;//商品规格的bean
    /**
     * Group-buy activity id from the Application store, left at 0 when none was stored; spellspell
     * passes it on to the order flow.
     */
    private int collageid;
    @Bind(R.id.cart_rl)
    RelativeLayout catrrl;//购物车布局
    private Cart data;
    private ClipboardManager myClipboard;
    @Bind(R.id.like_iv)
    ImageView likeIv;//喜欢的图标
    /**
     * Purchase mode: 2 shows the group-buy bar and is passed to GoodsSpecFragment. Any other
     * value, including 0 when no activity id was stored, means plain purchase.
     */
    private int speall;
    @Bind(R.id.tab_layout)
    TabLayout tableLayout;//分页标签
    @Bind(R.id.cartCount_tv)
    TextView cartCount_tv;//购物车数量
    @Bind(R.id.addToCart_tv)
    TextView toCart;//放到购物车
    @Bind(R.id.pager)
    ViewPager viewPager;
    /**
     * Null until setGood runs; toShop and showShare return early while it is null.
     */
    private GoodSingle goods;
    private GoodsSpecFragment goodsSpecFragment;
    private int goodsid;
    /**
     * Group-buy price as text. initDatas parses it as a double, so it must hold a number whenever
     * a collageid is stored.
     */
    private String c_price;
    /**
     * productid and num are sent by all three add-to-cart paths. setGood fills them from the goods
     * defaults and setSpecGoods overwrites them, so whichever ran last decides what is added.
     */
    private String productid;
    private String num;

    @Override
    protected int getLay() {
        return R.layout.good_act;
    }

    @Override
    protected void initData() {

    }

    /**
     * 点击关闭页面
     *
     */
    @OnClick(R.id.back)
    void back() {
        // Back steps out one layer at a time. An open drawer closes first, then any page other
        // than the first returns to page 0, and only on page 0 with the drawer closed does the
        // screen pop. onBackPressed repeats this order.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            popActivity();
        }
    }

    /**
     * 加入拼单
     */
    @OnClick(R.id.tv_good_act_spellspell)
    void spellspell() {
        // Arguments are the group-buy tag 2, the activity id, parent 0 and master 1.
        // addToCartspeall checks login itself and stores these for the confirm screen.
        addToCartspeall(2, collageid, 0, 1);

    }

    /**
     * 加入单独购买
     */
    @OnClick(R.id.tv_good_act_spelldan)
    void spelldan() {
        // Without a logged-in member no request is made, and the user is sent to LoginActivity
        // instead.
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("productid", productid);
        params.put("num", num);
        // Source 0 is the plain cart add, the same value addToCart uses; the group-buy path sends
        // 1.
        params.put("source", 0);
        DataUtils.addToCart(params, new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart data) {
                toastL("加入购物车成功！");
                setCartCount(data.getCount());
                EventBus.getDefault().postSticky(new CartSumEvent(data.getCount()));
                EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                // Unlike addToCart, a successful single purchase goes straight to the cart screen
                // after updating the badge and posting both sticky events.
                startActivity(CartActivity.class);
            }

            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }
        });

    }



    /**
     * 初始化数据
     */


    public void initDatas() {

        // Fetches the count without waiting. Errors are ignored, so the badge keeps whatever it
        // showed before.
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart data) {
                setCartCount(data.getCount());
                EventBus.getDefault().postSticky(new CartSumEvent(data.getCount()));
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
        // goodsid must already be in the Application store, because the cast unboxes it and a
        // missing value fails here.
        goodsid = (int) Application.get("goodsid", false);//商品id
        // Whether a collageid was stored decides if any group-buy values are read. Without it
        // speall stays 0 and the plain-purchase bar is shown.
        Object collageid_top = Application.get("collageid", false);
        if (collageid_top != null) {
            collageid = (int) Application.get("collageid", true);//拼团活动id
            speall = (int) Application.get("speall", true);
            c_price = (String) Application.get("c_price", false);//拼团活动的原始价格
            // Hands the activity id, mode and price to GoodsActDetail through its static method
            // before the pages are built.
            GoodsActDetail.speall(collageid, speall, c_price);
            /**
             * 活动的价格-拼团价格
             */
            double parseDouble = Double.parseDouble(c_price);
            // Formats two decimals and then a line break, e.g. c_price "59.9" becomes "59.90"
            // above the start-group label. A non-numeric c_price makes parseDouble throw.
            tv_spellspell.setText(String.format("%.2f", parseDouble) + "\n发起拼团" );
        } else {
            //无活动
            GoodsActDetail.speall(0, 0,"11");
        }
        // Exactly one bottom bar is visible: speall 2 shows the group-buy bar and hides the plain
        // one, and any other value does the reverse.
        if (speall == 2) {
            /**
             * 拼团的布局
             */
            goodsDetailBottom_spell.setVisibility(View.VISIBLE);
            goodsDetailBottom_ll.setVisibility(View.GONE);
        } else {
            /**
             * 单独购买
             */
            goodsDetailBottom_spell.setVisibility(View.GONE);//拼团的布局
            goodsDetailBottom_ll.setVisibility(View.VISIBLE);//单独购买的布局
        }
        // List order fixes the page index, 0 for the goods page and 1 for comments, and must match
        // the titles list.
        final ArrayList<Fragment> fragments = new ArrayList<>();//条目的内容
        fragments.add(new GoodsActDetail());  //商品
        fragments.add(new GoodsActConment());   //评论
        List<String> titles = Arrays.asList("商品", "评论");

        PageAdapter pa = new PageAdapter(fragments, titles);
        viewPager.setAdapter(pa);//给条目的内容设置数据

        // Called after setAdapter so the tabs are built from the adapter's pages and take their
        // text from getPageTitle.
        tableLayout.setupWithViewPager(viewPager);//绑定条目

    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        init();
    }



    /**
     * 初始化操作
     */
    @Override
    protected void initOper() {


    }


    /**
     * 分享
     */
    @OnClick(R.id.share)
    void share() {
        showShare();
    }

    /**
     * Serves pages straight from the lists given to it. Position n is fragments[n] with title
     * titles[n], so both lists need the same length.
     */
    class PageAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> fragments;
        List<String> titles;

        public PageAdapter(ArrayList<Fragment> fragments, List<String> titles) {
            super(getSupportFragmentManager());
            this.fragments = fragments;
            this.titles = titles;

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Both destroyItem overrides do nothing, so pages leaving the pager are not detached and
         * keep their views.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    /**
     * 收藏商品
     */
    @OnClick(R.id.favorite_ll)
    void toLike() {
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        dismissToast();
        // Sends the id as text together with the wanted state, which is the inverse of the current
        // selection. A failure only shows the error and leaves the icon as it was.
        DataUtils.goodsIsLike(goodsid + "", !favorite.isSelected(), new DataUtils.Get<LikeModel>() {
            @Override
            public void Success(LikeModel data) {
                toastL(data.getMessage());
                favorite.setSelected(!favorite.isSelected());
            }

            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }
        });
    }

    /**
     * 店铺
     */
    @OnClick(R.id.store_ll)
    void toShop() {
        // goods is set by setGood; before that, the tap does nothing.
        if (goods == null) {
            return;
        }
        // The store id reaches ShopActivity through the Application store under "storeid".
        Application.put("storeid", goods.getData().getStore_id());
        startActivity(ShopActivity.class);
    }

    public void toDetail() {
        // Page 1 is the second page built in initDatas, the comments page.
        viewPager.setCurrentItem(1);
    }

    public void speall() {


    }

    /**
     * Opens the image viewer on the large versions of the goods photos, starting at index pos.
     * Nothing happens when no photo list is stored or the list is empty, and pos is passed on
     * unchecked.
     */
    public void showGalleryViewer(int pos) {
        GoodsGallery photos = (GoodsGallery) Application.get("goods_photos", false);
        if (photos == null || photos.getData().size() == 0) return;
        ArrayList<String> bigList = new ArrayList<>();
        for (GoodsGallery.DataBean dataBean : photos.getData()) {
            bigList.add(dataBean.getBig());
        }
        Intent intent = new Intent(this, ImageViewerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imageList", bigList);
        bundle.putInt("imageIndex", pos);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public void showCommentGallery(ArrayList<String> list, int pos) {
        // A null or empty list opens nothing. Otherwise the given URLs and start index go to the
        // viewer the same way as in showGalleryViewer.
        if (list == null || list.size() <= 0) return;
        Intent intent = new Intent(this, ImageViewerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imageList", list);
        bundle.putInt("imageIndex", pos);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 获取index参数
     *
     * @param event
     */
    public void topage(GoodsGoToEvent event) {
        // Index 0 loads the spec data and opens the drawer, while 1 and 2 switch pages without
        // animation. Each handled case then sets the index to 10, so the same event object matches
        // no case if it is handled again. Other indexes do nothing.
        switch (event.getIndex()) {
            case 0://规格
                initSpec(true);
                event.setIndex(10);//处理后置为10
                break;
            case 1://评论
                viewPager.setCurrentItem(2, false);
                event.setIndex(10);
                break;
            case 2://详情
                viewPager.setCurrentItem(1, false);
                event.setIndex(10);
                break;
        }
    }

    /**
     * Sticky subscriptions run on the main thread. On register in init, each one also receives the
     * last event of its type posted earlier, so the badge can show the last posted count before
     * any request returns.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateCartSum(CartSumEvent event) {
        setCartCount(event.getCount());
    }

    /**
     * The event's contents are ignored; any CartUpdataEvent triggers a fresh count request, and
     * errors are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void upCartSum(CartUpdataEvent event) {
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart data) {
                setCartCount(data.getCount());
            }

            @Override
            public void Errors(Throwable e) {
            }
        });
    }

    /**
     * A LoginEvent refetches the count in the same way, again ignoring errors.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loginupdata(LoginEvent event) {
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart data) {
                setCartCount(data.getCount());
            }

            @Override
            public void Errors(Throwable e) {
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Wheel(WheelEvent event) {
        // Shows or hides the loading wheel. setWheelDis is called only here, so the wheel shown by
        // init stays until a WheelEvent with a false flag arrives.
        if (event.isFlag()) {
            setWheelVis();
        } else {
            setWheelDis();
        }
    }

    /**
     * 初始化activity的view
     */
    public void init() {
        // Registering comes first so sticky events, including a pending FinshEvent, are delivered
        // before the data load starts.
        EventBus.getDefault().register(this);
        setWheelVis();
        initDatas();
        initViewOper();
        // The cart layout's listener is set here because the view binder binds cart_rl as a field
        // only.
        catrrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CartActivity.class);
            }
        });

    }

    /**
     * 界面操作
     */
    public void initViewOper() {


        toCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCart();
            }
        });

        // Loads goods detail and adds the spec fragment without opening the drawer; topage opens
        // the drawer later with initSpec(true).
        initSpec(false);
    }

    /**
     * 初始化规格选项
     *
     * @param isRight
     */
    private void initSpec(boolean isRight) {
        // Each call requests goods detail again and rewrites the single-purchase price. The spec
        // fragment is created and added to right_fl only on the first success, so later calls
        // leave it holding the first data.
        HashMap<String, String> params = new HashMap<>();
        params.put("goodsid", goodsid + "");
        DataUtils.getGoodsDetail(params, new DataUtils.Get<GoodSingle>() {
            @Override
            public void Success(GoodSingle data) {
                // For a price of 12.5 the label reads "12.50", followed by the single-purchase
                // text on a new line.
                tv_spelldan.setText(String.format("%.2f", data.getData().getPrice()) + "\n单独购买" );
                if (goodsSpecFragment == null) {
                    goodsSpecFragment = new GoodsSpecFragment();
                    // The fragment gets mode 2 only for group buy and 0 otherwise, plus c_price,
                    // which is null when no activity was stored.
                    if (speall == 2) {
                        goodsSpecFragment.setGoods(data, speall,c_price);
                    } else {
                        goodsSpecFragment.setGoods(data, 0,c_price);
                    }
                    getSupportFragmentManager().beginTransaction().add(R.id.right_fl, goodsSpecFragment).commit();
                }
            }

            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }
        });
        if (isRight) {
            // The drawer opens at once, without waiting for the detail response, so on a first
            // call it can open before the fragment is added.
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }


    /**
     * 设置购物车数量
     *
     * @param i
     */
    private void setCartCount(int i) {
        // Only a positive count shows the badge, e.g. 3 shows "3". A count of 0 or a negative
        // value hides it and clears the text.
        if (i > 0) {
            cartCount_tv.setVisibility(View.VISIBLE);
            cartCount_tv.setText(i + "");
        } else {
            cartCount_tv.setVisibility(View.GONE);
            cartCount_tv.setText("");
        }
    }

    /**
     * 设置商品数据
     */
    public void setGood(GoodSingle goods) {
        this.goods = goods;
        // Sets the default product and buy count from the goods data; a later setSpecGoods
        // replaces both.
        productid = goods.getData().getProduct_id() + "";
        num = goods.getData().getBuy_count() + "";

        // The store name arrives asynchronously. On error dianpunanme keeps its previous value.
        DataUtils.getStoreInfo(this.goods.getData().getStore_id(), new DataUtils.Get<StoreDetil>() {
            @Override
            public void Success(StoreDetil data) {
                dianpunanme = data.getData().getStore_name();
            }

            @Override
            public void Errors(Throwable e) {

            }
        });

    }

    /**
     * 设置收藏
     *
     * @param b
     */
    public void setLike(boolean b) {
        favorite.setSelected(b);
    }

    /**
     * 设置当前选择的商品
     *
     * @param bean
     */
    public void setSpecGoods(GoodSpec.DataBean.ProductListBean bean) {
        // Choosing a spec switches the product and quantity used by add-to-cart, and updates the
        // add button from the spec's enable_store.
        specEvent = bean;
        productid = bean.getProduct_id() + "";
        num = bean.getBuyCount() + "";
        setCartBut(bean.getEnable_store());
    }

    /**
     * 设置购物按钮
     *
     * @param enable_store
     */
    public void setCartBut(int enable_store) {
        // enable_store 0 greys the add-to-cart button and makes it unclickable. Any other value
        // restores the drawable and white text and makes it clickable again.
        if (enable_store == 0) {
            toCart.setBackgroundColor(Color.parseColor("#5b5b5b"));
            toCart.setTextColor(Color.parseColor("#d0d0d0"));
            toCart.setClickable(false);
        } else {
            toCart.setBackground(getResources().getDrawable(R.drawable.bg_add2cart));
            toCart.setTextColor(getResources().getColor(R.color.white));
            toCart.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // ButterKnife.unbind nulls the view fields through the view binder, and unregistering
        // stops further EventBus deliveries to this instance.
        specEvent = null;
        goods = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            popActivity();
        }
    }

    /**
     * 关闭界面
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void finshThis(FinshEvent finshEvent) {
        // Only flag 1 closes the screen. Because the subscription is sticky, a FinshEvent posted
        // before this screen registered is delivered too.
        if (finshEvent.getFlag() == 1) {
            finish();
        }
    }

    /**
     * Chains three requests. It adds the current product with source 1, updates the badge and
     * posts the cart events, fetches the group-buy cart, and then fetches order data with argument
     * 1. From the checked goods it builds the confirm payload, stores it in the Application store
     * and opens ConfirmOrderActivity. Failures in the first two requests show a toast, while an
     * order-data failure is silent.
     */
    public void addToCartspeall(final int spealltag, final int collageid, final int parent, final int master) {
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("productid", productid);
        params.put("num", num);
        params.put("source", 1);
        DataUtils.addToCart(params, new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart dat) {
                setCartCount(dat.getCount());
                EventBus.getDefault().postSticky(new CartSumEvent(dat.getCount()));
                EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                DataUtils.getSpeallCartData(new DataUtils.Get<Cart>() {
                    @Override
                    public void Success(Cart data) {
                        // Kept in the field because the next callback's own parameter is also
                        // named data and hides the outer one.
                        GoodsActivity.this.data = data;
                        DataUtils.getOrderData(1, new DataUtils.Get<OrderGoodsModel>() {
                            @Override
                            public void Success(OrderGoodsModel data) {
                                ArrayList<Cart.DataBean.StorelistBean.GoodslistBean> goodslist = new ArrayList<>();//结算的商品集合
                                ArrayList<Integer> IntList = new ArrayList<>();

                                // Every goods with is_check 1 in every store is collected, with
                                // its store's activity copied onto it. For example, two stores
                                // with one checked item each give two ids and two goods.
                                for (int i = 0; i < GoodsActivity.this.data.getData().getStorelist().size(); i++) {

                                    for (int j = 0; j < GoodsActivity.this.data.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                                        if (GoodsActivity.this.data.getData().getStorelist().get(i).getGoodslist().get(j).getIs_check() == 1) {

                                            IntList.add(GoodsActivity.this.data.getData().getStorelist().get(i).getGoodslist().get(j).getGoods_id());
                                            GoodsActivity.this.data.getData().getStorelist().get(i).getGoodslist().get(j).setActivity(GoodsActivity.this.data.getData().getStorelist().get(i).getActivity());
                                            goodslist.add(GoodsActivity.this.data.getData().getStorelist().get(i).getGoodslist().get(j));
                                        }
                                    }
                                }
                                // With nothing checked the user gets a toast, and nothing is
                                // stored or opened.
                                if (IntList.size() == 0) {
                                    toastL("您还没有选择要结算的商品哦！");
                                    return;
                                }
                                // Here data is the OrderGoodsModel from getOrderData, while
                                // cart_data below is the group-buy cart kept in the field.
                                Application.put("orderdata", data);
                                //结算的商品
                                Application.put("confirm_data", IntList);
                                Application.put("cart_data", GoodsActivity.this.data);
                                Application.put("goodslist", goodslist);
                                Application.put("speallltag", spealltag);
                                // This replaces the collageid entry that initDatas reads when a
                                // goods screen opens.
                                Application.put("collageid", collageid);
                                Application.put("parent", parent);
                                Application.put("master", master);
                                startActivity(ConfirmOrderActivity.class);
                                if (!getClass().getName().equals("com.melrolio.app.javashop.activity.HomeActivity")) {
                                    finish();
                                }
                            }

                            @Override
                            public void Errors(Throwable e) {

                            }
                        });
                    }

                    @Override
                    public void Errors(Throwable e) {
                        toastL(e.getMessage());
                    }
                });
            }

            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }
        });
    }

    /**
     * Same login check and request as spelldan, but it stays on this screen after a successful
     * add.
     */
    public void addToCart() {
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("productid", productid);
        params.put("num", num);
        params.put("source", 0);
        DataUtils.addToCart(params, new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart data) {
                toastL("加入购物车成功！");
                setCartCount(data.getCount());
                EventBus.getDefault().postSticky(new CartSumEvent(data.getCount()));
                EventBus.getDefault().postSticky(new CartUpdataEvent(true));
            }

            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }
        });
    }

    private void setWheelDis() {
        javashopLoadDismiss();
    }


    private void setWheelVis() {
        javashopLoadShow();
    }

    private void showShare() {
        // Needs goods from setGood, and shares nothing before it. The store name comes from the
        // getStoreInfo callback started in setGood.
        if (goods == null) {
            return;
        }
        // The share link is built from the goods id and the store id.
        String url = "http://wap.shop.example/goods-" + goods.getData().getGoods_id() + ".html?storeid="+goods.getData().getStore_id();
        Log.e("tagggg", url);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // Title, image and both link fields come from goods. The text uses the store name as it
        // stands when sharing.
        oks.setTitle(goods.getData().getName());
        oks.setText(dianpunanme + "店铺 - 示例商城");
        oks.setImageUrl(goods.getData().getThumbnail());
        oks.setUrl(url);
        oks.setTitleUrl(url);
        oks.show(this);
    }

}

/*
 * Shows a single points or declaration product, using the goods id, price and pointtag read from
 * the Application store to fill the buy button and a one-page ViewPager. Sticky EventBus events
 * and cart-count requests keep the cart badge in step, and the user can favourite the goods, share
 * them, open the shop or gallery, and buy. Buying runs one chain of callbacks: add the chosen
 * product to the cart, refresh the count, load the cart and order data, collect the checked goods,
 * and hand them through Application to JiFenConfirmOrderActivity. Items whose pointtag is not 0
 * first ask for a code in a popup, and the purchase goes ahead only once the server accepts that
 * code. productid and num must be set through setGood or setSpecGoods before a purchase is sent.
 */
package com.melrolio.app.javashop.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.melrolio.app.javashop.fragment.JiFenGoodsActDetail;
import com.melrolio.app.javashop.fragment.JiFenGoodsSpecFragment;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodSpec;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.melrolio.app.javashop.model.LikeModel;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.Pointoadvance;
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

public class JiFenGoodsActivity extends BaseActivity {

    @Bind(R.id.tab_layoutjifen)
    TextView tableLayout;
    @Bind(R.id.pagerjifen)
    ViewPager viewPager;
    @Bind(R.id.favorite_ll)
    LinearLayout favorite;
    @Bind(R.id.addToCart_tv)
    TextView toCart;
    @Bind(R.id.cart_rl)
    RelativeLayout catrrl;
    @Bind(R.id.cartCount_tv)
    TextView cartCount_tv;
    @Bind(R.id.goods_Drajifen)
    DrawerLayout drawerLayout;
    @Bind(R.id.like_iv)
    ImageView likeIv;
    @Bind(R.id.tv_jifengood_act)
    TextView tv_goumai;

    /**
     * The popup and its view are rebuilt on every weibaodan call; keeping them in fields lets the
     * close and confirm listeners dismiss the current popup.
     */
    private PopupWindow mPopupWindow;
    private View mpopview;

    /**
     * Holds the stored price with its fraction dropped; it is used in the button text and passed
     * to the spec fragment.
     */
    private double price;
    /**
     * 0 selects the points flow; any other value selects the declaration flow with the code popup.
     */
    private int pointtag;
    /**
     * productid and num are the strings sent by addToCart; they stay null until setGood or
     * setSpecGoods runs, and whichever of the two runs later wins.
     */
    private String productid;
    private String num;
    private GoodSingle goods;
    private GoodSpec.DataBean.ProductListBean specEvent;
    /**
     * Created by the first successful initSpec response and then kept, so later detail reloads do
     * not add a second fragment.
     */
    private JiFenGoodsSpecFragment goodsSpecFragment;
    /**
     * Sent as a string in the detail and favourite requests.
     */
    private int goodsid;
    private ClipboardManager   myClipboard;

    @Override
    protected int getLay() {
        return R.layout.jifengood_act;
    }

    @Override
    protected void initView() {
        init();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * Sticky subscriptions receive the last posted event of each type as soon as init registers,
     * so a FinshEvent with flag 1 still held by the bus closes this screen right after it opens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void finshThis(FinshEvent event) {
        if (event.getFlag() == 1) {
            finish();
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateCartSum(CartSumEvent event) {
        setCartCount(event.getCount());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loginupdata(LoginEvent event) {
        // Refetches the count from the server rather than reading it from the event; an error
        // leaves the badge as it was.
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart cart) {
                setCartCount(cart.getCount());
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void upCartSum(CartUpdataEvent event) {
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart cart) {
                setCartCount(cart.getCount());
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    public void init() {
        // Registering before initDatas means sticky events already held by the bus are delivered
        // at this point, and the CartSumEvent that initDatas posts comes back to updateCartSum as
        // well. setWheelVis shows the loading wheel, which a WheelEvent with a false flag later
        // hides.
        EventBus.getDefault().register(this);
        setWheelVis();
        initDatas();
        initViewOper();
        catrrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(CartActivity.class);
            }
        });
    }

    private void setWheelDis() {
        javashopLoadDismiss();
    }

    private void setWheelVis() {
        javashopLoadShow();
    }

    public void initDatas() {
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart cart) {
                // The fetched count updates the badge and is also posted as a sticky CartSumEvent,
                // so other subscribers, this activity included, get the same value.
                setCartCount(cart.getCount());
                EventBus.getDefault().postSticky(new CartSumEvent(cart.getCount()));
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
        // The casts need an Integer under goodsid and pointtag and a Double under price.
        goodsid= (int) Application.get("goodsid",false);
        // the price is shown as a whole number
        price=((Double) Application.get("price",false)).intValue();
        pointtag= (int) Application.get("pointtag",false);

        if (pointtag==0){//积分
            tv_goumai.setText(price+"积分立即兑换");
        }else {
           // A guest, or a member whose level is 0, sees the price label; any other member sees a
           // disabled button, because setClickable(false) stops the bound goumia click from
           // firing.
           if (Application.userMember == null || Application.userMember.getData().getMember_level()==0){//未报单
               tv_goumai.setText(price+"元立即报单");
           }else {//已报单
               tv_goumai.setText("已报单");
               tv_goumai.setClickable(false);
               tv_goumai.setBackgroundResource(com.wang.avi.R.color.secondary_text_disabled_material_light);
           }
            tableLayout.setText("报单商品");

        }

        // The pager holds one detail page and one title; getPageTitle reads titles at the same
        // index, so both lists must stay the same length.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
            fragments.add(new JiFenGoodsActDetail(pointtag));
        List<String> asList = Arrays.asList("商品");
        PageAdapter pageAdapter = new PageAdapter(fragments, asList);
        viewPager.setAdapter(pageAdapter);
    }



    /**
     * A count above 0 is shown as its number; 0 or a negative count hides the badge and clears its
     * text.
     */
    private void setCartCount(int count) {
        if (count > 0) {
            cartCount_tv.setVisibility(View.VISIBLE);
            cartCount_tv.setText(count + "");
        } else {
            cartCount_tv.setVisibility(View.GONE);
            cartCount_tv.setText("");
        }
    }

    /**
     * Serves the given fragments in list order; getCount comes from fragments, so a title list
     * shorter than that list would fail in getPageTitle.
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
         * The empty destroyItem overrides skip the default detach, so pages that scroll out of
         * range keep their fragments attached along with their state.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
        }
    }

    /**
     * The add-to-cart text goes through the same addToCart path as the points buy button;
     * initSpec(false) preloads the spec fragment without opening the drawer.
     */
    public void initViewOper() {
        toCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToCart();
            }
        });
        initSpec(false);
    }


    /**
     * Points items go straight to addToCart; other items reset the label and open the code popup,
     * which calls addToCart only after the code is accepted.
     */
    @OnClick(R.id.tv_jifengood_act)
    void goumia(){
       if (pointtag==0){
           addToCart();
       }else {
           tv_goumai.setText(price+"元立即报单");
           weibaodan();
       }

    }

    /**
     * When show is true, the drawer opens at once, before the detail request returns, so on the
     * first call the spec fragment appears inside it only later.
     */
    private void initSpec(boolean show) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsid", goodsid + "");
        DataUtils.getGoodsDetail(map, new DataUtils.Get<GoodSingle>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }

            @Override
            public void Success(GoodSingle single) {
                // The null check keeps a single spec fragment in the right_fljifen container, even
                // when topage calls initSpec again.
                if (goodsSpecFragment == null) {

                    goodsSpecFragment = new JiFenGoodsSpecFragment(price, pointtag);
                    goodsSpecFragment.setGoods(single);
                    getSupportFragmentManager().beginTransaction().add(R.id.right_fljifen, goodsSpecFragment).commit();
                }
            }
        });
        if (show) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Takes productid and num from the loaded goods; a later setSpecGoods call replaces them with
     * the chosen spec's values.
     */
    public void setGood(final GoodSingle goods) {
        this.goods = goods;
        productid = goods.getData().getProduct_id() + "";
        num = goods.getData().getBuy_count() + "";
    }

    /**
     * Also updates the buy button from the spec's enable_store value through setCartBut.
     */
    public void setSpecGoods(final GoodSpec.DataBean.ProductListBean specEvent) {
        this.specEvent = specEvent;
        productid = specEvent.getProduct_id() + "";
        num = specEvent.getBuyCount() + "";
        setCartBut(specEvent.getEnable_store());
    }

    public void addToCart() {
        // Guests are sent to login instead; nothing is queued, so the user must tap again after
        // signing in.
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
        } else {
            // A raw HashMap lets the integer source sit beside the string values.
            HashMap map = new HashMap<>();
            map.put("productid", productid);
            map.put("num", num);
            map.put("source", 0);

            DataUtils.addToCart(map, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable e) {
                    toastL(e.getMessage());
                }

                @Override
                public void Success(final ToCart cart) {
                    setCartCount(cart.getCount());
                    EventBus.getDefault().postSticky(new CartSumEvent(cart.getCount()));
                    EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                    DataUtils.getCartData(new DataUtils.Get<Cart>() {
                        @Override
                        public void Errors(Throwable e) {
                            toastL(e.getMessage());
                        }

                        @Override
                        public void Success(Cart cartData) {
                            // The cart is kept in a field so that the nested order-data callback
                            // can read it.
                            data = cartData;
                            DataUtils.getOrderData(0, new DataUtils.Get<OrderGoodsModel>() {
                                @Override
                                public void Errors(Throwable e) {

                                }

                                @Override
                                public void Success(OrderGoodsModel model) {
                                    List<Cart.DataBean.StorelistBean.GoodslistBean> confirmData = new ArrayList<>();
                                    List<Integer> confirmIds = new ArrayList<>();
                                    // Walks every store and its goods, keeping those whose
                                    // is_check is 1 and copying the store's activity onto each
                                    // kept goods. For two stores whose goods are checked as [1, 0]
                                    // and [1], confirmIds and confirmData each end with two
                                    // entries.
                                    for (int i = 0; i < data.getData().getStorelist().size(); i++) {
                                        for (int g = 0; g < data.getData().getStorelist().get(i).getGoodslist().size(); g++) {
                                            if (data.getData().getStorelist().get(i).getGoodslist().get(g).getIs_check() == 1) {
                                                confirmIds.add(data.getData().getStorelist().get(i).getGoodslist().get(g).getGoods_id());
                                                data.getData().getStorelist().get(i).getGoodslist().get(g)
                                                        .setActivity(data.getData().getStorelist().get(i).getActivity());
                                                confirmData.add(data.getData().getStorelist().get(i).getGoodslist().get(g));
                                            }
                                        }
                                    }
                                    // If nothing in the cart is checked, including the goods just
                                    // added, the flow stops here with a toast and the confirm
                                    // screen does not open.
                                    if (confirmIds.size() == 0) {
                                        toastL("您还没有选择要结算的商品哦！");
                                        return;
                                    }
                                    // The confirm screen reads these Application entries; pointtag
                                    // is stored as its decimal string, so 0 becomes "0".
                                    String string = String.valueOf(pointtag);
                                    Application.put("orderdata", model);
                                    Application.put("confirm_data", confirmIds);
                                    Application.put("cart_data", data);
                                    Application.put("goodslist", confirmData);
                                    Application.put("pointtag",string);
                                    startActivity(JiFenConfirmOrderActivity.class);
                                    if (!this.getClass().getName().equals("com.melrolio.app.javashop.activity.HomeActivity")) {
                                        finish();
                                    }

                                }
                            });
                        }
                    });
                }
            });
        }
    }

    private Cart data;

    private void weibaodan(){
        // Each call builds a full-screen popup; the true argument makes it focusable, so it takes
        // touches and back presses until it is dismissed.
        mpopview = LayoutInflater.from(this).inflate(R.layout.pop_weibaodan, null);

        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        mPopupWindow.showAtLocation(tv_goumai, Gravity.CENTER, 0, 1000);
        final RelativeLayout closeLayout = (RelativeLayout) mpopview.findViewById(R.id.rl_pop_weibaodan_yaoqingma);
        TextView confirmTv = (TextView) mpopview.findViewById(R.id.rl_pop_weibaodan_yaoqingma_quedin);
        LinearLayout bgLayout= (LinearLayout) mpopview.findViewById(R.id.ll_pop_weibaodan_beij);
        final EditText et_mima= (EditText) mpopview.findViewById(R.id.et_pop_weibaodan_yaoqingma);


        // swallows clicks so they do not close the popup
        bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The close area dismisses the popup without sending a request.
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered text is sent as it is. On result 1 the popup closes and addToCart
                // runs; otherwise the server's message is shown. Request errors are ignored and
                // leave the popup open.
                DataUtils.uniquecode(et_mima.getText().toString(), new DataUtils.Get<Pointoadvance>() {
                    @Override
                    public void Errors(Throwable e) {

                    }

                    @Override
                    public void Success(Pointoadvance pointoadvance) {
                        if (pointoadvance.getResult()==1){
                            mPopupWindow.dismiss();
                            addToCart();
                        }else {
                            toastL(pointoadvance.getMessage());
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.backjifen)
    void back() {
        // Back first closes the right drawer, then returns the pager to its first page, and only
        // then pops the activity.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0);
            } else {
                popActivity();
            }
        }
    }

    @OnClick(R.id.sharejifen)
    void share() {
        showShare();
    }

    /**
     * Unbinding nulls the bound view fields, and unregistering stops EventBus from delivering
     * further events to this finished activity.
     */
    @Override
    protected void onDestroy() {
        specEvent = null;
        goods = null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    /**
     * enableStore 0 greys out the buy button and makes it unclickable; any other value restores
     * the active colours and clicks, except for a declaration item that the member has declared.
     */
    public void setCartBut(int enableStore) {
        if (enableStore == 0) {
            tv_goumai.setBackgroundColor(Color.parseColor("#5b5b5b"));
            tv_goumai.setTextColor(Color.parseColor("#d0d0d0"));
            tv_goumai.setClickable(false);
        } else if (pointtag == 0 || Application.userMember == null || Application.userMember.getData().getMember_level() == 0) {

            tv_goumai.setBackgroundColor(Color.parseColor("#fe6e0d"));
            tv_goumai.setTextColor(getResources().getColor(R.color.white));

            tv_goumai.setClickable(true);
        }
    }
    @OnClick(R.id.store_ll)
    void toShop(){
        // Does nothing until setGood has supplied the goods; after that it passes the goods' store
        // id to ShopActivity through the Application store.
        if (goods == null) {
            return;
        }
        Application.put("storeid",goods.getData().getStore_id());
        startActivity(ShopActivity.class);
    }


    public void showCommentGallery(ArrayList<String> commmentPics, int index) {
        // A null or empty list opens nothing; index chooses the image shown first.
        if (commmentPics != null && commmentPics.size() > 0) {
            Intent intent = new Intent(this, ImageViewerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("imageList", commmentPics);
            bundle.putInt("imageIndex", index);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * Builds the viewer list from the big image of each entry in the stored goods_photos gallery,
     * in gallery order; a missing or empty gallery opens nothing.
     */
    public void showGalleryViewer(int index) {

        GoodsGallery o = (GoodsGallery) Application.get("goods_photos", false);
        if (o == null || o != null && o.getData().size() == 0) {
            return;
        }
        ArrayList<String> thumbnailList = new ArrayList<String>();

        for (GoodsGallery.DataBean gallery : o.getData()) {
            thumbnailList.add(gallery.getBig());
        }

        Intent intent = new Intent(this, ImageViewerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imageList", thumbnailList);
        bundle.putInt("imageIndex", index);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public void toDetail() {
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.favorite_ll)
    void toLike() {

        // Guests are sent to login; members send the opposite of the current selection as the new
        // favourite state.
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
        } else {

            dismissToast();
            // The requested state comes from the selection at tap time, and the selection is
            // flipped only on success, so the favourite view changes only when the server accepts.
            DataUtils.goodsIsLike(goodsid + "", !favorite.isSelected(), new DataUtils.Get<LikeModel>() {
                @Override
                public void Errors(Throwable e) {
                    toastL(e.getMessage());
                }

                @Override
                public void Success(LikeModel model) {
                    toastL(model.getMessage());
                    favorite.setSelected(!favorite.isSelected());
                }
            });
        }
    }

    /**
     * Sets the favourite state directly, without sending a request.
     */
    public void setLike(boolean isLike) {
        favorite.setSelected(isLike);
    }

    private void showShare() {
        // The share link is built from the loaded goods' id and store id, so nothing is shared
        // before they have loaded.
        if (goods == null) {
            return;
        }
        // The link combines the goods id and store id into the shop's goods page address, and it
        // is also written to the error log.
        String weburl="http://wap.shop.example/goods-"+goods.getData().getGoods_id()+".html?storeid="+goods.getData().getStore_id();
        Log.e("tagggg",weburl);

        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // The share dialog uses the goods name as title, a fixed text, and the thumbnail as image;
        // the link serves as both the target and the title link.
        oks.setTitle(goods.getData().getName());
        oks.setText("时光至美");
        oks.setImageUrl(goods.getData().getThumbnail());

        oks.setUrl(weburl);
        oks.setTitleUrl(weburl);
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Index 0 opens the spec drawer, and indexes 1 and 2 move the pager without animation; any
     * other index does nothing. Each handled case sets the index to 10, which matches no case, so
     * handling the same event again does nothing.
     */
    public void topage(GoodsGoToEvent goodsGoToEvent) {
        switch (goodsGoToEvent.getIndex()) {
            case 0:
                initSpec(true);
                goodsGoToEvent.setIndex(10);
                break;
            case 1:
                viewPager.setCurrentItem(2, false);
                goodsGoToEvent.setIndex(10);
                break;
            case 2:
                viewPager.setCurrentItem(1, false);
                goodsGoToEvent.setIndex(10);
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Wheel(WheelEvent wheelEvent) {
        // A true flag shows the loading wheel and false hides it.
        if (wheelEvent.isFlag()) {
            setWheelVis();
        } else {
            setWheelDis();
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same order as back(): close the drawer, then go to the first page, then pop the
        // activity.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0);
            } else {
                popActivity();
            }
        }
    }
}

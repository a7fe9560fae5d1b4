/*
 * Shows one goods item with two pager tabs, a right-hand drawer holding the spec fragment, and a
 * bottom bar for cart, favourite, store and share. initView calls init, which registers with
 * EventBus, shows the loading wheel, reads goodsid and dianpuid from the Application store, builds
 * the pager and starts the detail request that fills the drawer. The public setters setGood,
 * setSpecGoods, setLike and setCartBut fill goods, productid and num and update the bar;
 * addToCart, share and toShop read those values. The cart badge and the loading wheel follow
 * sticky EventBus events.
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
import com.melrolio.app.javashop.fragment.PinTaiDaiLiGoodSpecFragment;
import com.melrolio.app.javashop.fragment.PinTaiDaiLiGoodsActFragment;
import com.melrolio.app.javashop.fragment.PingTaiDaiLiGoodsActDetail;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodSpec;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.melrolio.app.javashop.model.LikeModel;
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

public class PinTaiDaiLiGoodsActivity extends BaseActivity {
    @Bind(R.id.tab_layout)
    TabLayout tableLayout;
    @Bind(R.id.pager)
    ViewPager viewPager;
    @Bind(R.id.favorite_ll)
    LinearLayout favorite;
    @Bind(R.id.goods_Dra)
    DrawerLayout drawerLayout;
    @Bind(R.id.addToCart_tv)
    TextView toCart;
    @Bind(R.id.like_iv)
    ImageView likeIv;
    @Bind(R.id.cartCount_tv)
    TextView cartCount_tv;
    @Bind(R.id.cart_rl)
    RelativeLayout catrrl;
    /**
     * Created once, by the first successful detail response in initSpec, and kept for the
     * activity's life; later initSpec calls reuse it.
     */
    private PinTaiDaiLiGoodSpecFragment goodsSpecFragment;
    /**
     * Set only by setGood. share and toShop return early while it is null, and onDestroy clears
     * it.
     */
    private GoodSingle goods;
    /**
     * goodsid and dianpuid are read from the Application store in initDatas, so both hold 0 until
     * init has run.
     */
    private int goodsid;
    private int dianpuid;
    private String dianpunanme;

    @Override
    protected void initData() {

    }

    /**
     * Closes the spec drawer first, then returns the pager to the first tab, and only leaves the
     * screen when both are already at rest. onBackPressed applies the same three steps, so the
     * toolbar button and the system key behave alike.
     */
    @OnClick(R.id.back)
    void back() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            popActivity();
        }
    }

    @Override
    protected void initOper() {

    }

    @Override
    protected int getLay() {
        return R.layout.good_act;
    }

    @Override
    protected void initView() {
        // init must run first because it reads dianpuid, which the store request below needs. The
        // store name is kept for the share text; if the request fails it stays null.
        init();
        //获取店铺信息
        DataUtils.getStoreInfo(dianpuid, new DataUtils.Get<StoreDetil>() {
            @Override
            public void Success(StoreDetil storeDetil) {
                dianpunanme = storeDetil.getData().getStore_name();
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    /**
     * Requests the goods detail for goodsid and, on the first success, adds the spec fragment to
     * the drawer container. When flag is true, the drawer opens straight away, without waiting for
     * the response.
     */
    private void initSpec(boolean flag) {

        HashMap<String, String> map = new HashMap<>();
        map.put("goodsid", goodsid + "");
        DataUtils.getGoodsDetail(map, new DataUtils.Get<GoodSingle>() {
            @Override
            public void Errors(Throwable e) {
                toastL(e.getMessage());
            }

            @Override
            public void Success(GoodSingle goodSingle) {
                // The null check means a second response never adds a second fragment or replaces
                // the goods given to the first.
                if (goodsSpecFragment == null) {
                    goodsSpecFragment = new PinTaiDaiLiGoodSpecFragment();
                    goodsSpecFragment.setGoods(goodSingle);
                    getSupportFragmentManager().beginTransaction().add(R.id.right_fl, goodsSpecFragment).commit();
                }
            }
        });


        if (flag) {
            drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Example: a count of 3 shows the badge with "3"; 0 or a negative count hides it and clears
     * the text.
     */
    private void setCartCount(int cartCount) {

        if (cartCount > 0) {
            cartCount_tv.setVisibility(View.VISIBLE);
            cartCount_tv.setText(cartCount + "");
        } else {
            cartCount_tv.setVisibility(View.GONE);
            cartCount_tv.setText("");
        }

    }

    private void setWheelDis() {
        javashopLoadDismiss();
    }

    private void setWheelVis() {
        javashopLoadShow();
    }

    private void showShare() {
        // The link uses the goods id and the store id, so nothing is shared before setGood has run.
        if (goods == null) {
            return;
        }
        String url = "http://wap.shop.example/goods-" + goods.getData().getGoods_id() + ".html?storeid=" + dianpuid;
        Log.e("tagg", url);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(goods.getData().getName());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(dianpunanme + "店铺 - 优品商城");
        oks.setImageUrl(goods.getData().getThumbnail());
        oks.setUrl(url);
        oks.setTitleUrl(url);
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Because the subscription is sticky, the last WheelEvent posted before registration is
     * delivered as soon as init registers. true shows the loading wheel and false hides it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Wheel(WheelEvent wheelEvent) {
        if (wheelEvent.isFlag()) {
            setWheelVis();
        } else {
            setWheelDis();
        }
    }

    /**
     * Needs a logged-in member. Otherwise it opens LoginActivity and sends no request.
     */
    public void addToCart() {
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
        } else {
            // productid and num are the strings last written by setGood or setSpecGoods; source is
            // always sent as 0.
            HashMap<String, Object> map = new HashMap<>();
            map.put("productid", productid);
            map.put("storeid", dianpuid);
            map.put("num", num);
            map.put("source", 0);

            DataUtils.addToCart(map, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable e) {
                    toastL(e.getMessage());
                }

                @Override
                public void Success(ToCart toCart) {
                    toastL("加入购物车成功！");
                    setCartCount(toCart.getCount());
                    // Sticky posts keep the new count and an update flag for later subscribers.
                    // This activity's own updateCartSum and upCartSum handlers receive them too.
                    EventBus.getDefault().postSticky(new CartSumEvent(toCart.getCount()));
                    EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                }
            });
        }

    }

    /**
     * Finishes only for flag 1. Because the subscription is sticky, a matching event that was
     * posted sticky earlier also finishes a newly registered instance.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void finshThis(FinshEvent event) {
        if (event.getFlag() == 1) {
            finish();
        }
    }

    public void init() {
        // Registering first means sticky events that were already posted reach the handlers here
        // before the rest of setup runs; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The wheel shown here is hidden only by a WheelEvent whose flag is false.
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

    /**
     * Fetches the cart count, reads the ids, then builds the two pages. A failed count request
     * leaves the badge unchanged.
     */
    public void initDatas() {
        //cartCount

        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart toCart) {
                setCartCount(toCart.getCount());
                EventBus.getDefault().postSticky(new CartSumEvent(toCart.getCount()));
            }

            @Override
            public void Errors(Throwable e) {

            }
        });

        // The casts expect the Application store to hold Integer values under these keys.
        goodsid = (int) Application.get("goodsid", false);
        dianpuid = (int) Application.get("dianpuid", false);
        Log.e("tagdianpuid", dianpuid + "");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Page 0 is the detail page built with the store id and page 1 is the comment list. The
        // titles follow the same order, so the two lists must stay the same length.
        fragments.add(new PingTaiDaiLiGoodsActDetail(dianpuid));
        fragments.add(new PinTaiDaiLiGoodsActFragment());
        List<String> titles = Arrays.asList(new String[]{"商品", "评论"});
        PageAdapter pageAdapter = new PageAdapter(fragments, titles);
        viewPager.setAdapter(pageAdapter);
        tableLayout.setupWithViewPager(viewPager);
    }

    public void initViewOper() {
        toCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToCart();
            }
        });
        // false loads the spec fragment without opening the drawer.
        initSpec(false);
    }

    /**
     * Refreshes the badge after a LoginEvent so it shows the count for the newly logged-in member.
     * Unlike initDatas, it posts no CartSumEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loginupdata(LoginEvent message) {
        //cartCount
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart toCart) {
                setCartCount(toCart.getCount());

            }

            @Override
            public void Errors(Throwable e) {

            }
        });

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
     * Clears goods and the chosen spec and nulls the bound views through ButterKnife.unbind. It
     * then unregisters from EventBus so sticky handlers no longer reach this instance.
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

    //0不可买，1可买
    public void setCartBut(int a) {
        // Any value other than 0 re-enables the button with the drawable background and white
        // text; 0 greys it out and makes it unclickable.
        if (a == 0) {
            toCart.setBackgroundColor(Color.parseColor("#5b5b5b"));
            toCart.setTextColor(Color.parseColor("#d0d0d0"));
            toCart.setClickable(false);
        } else {
            toCart.setBackground(getResources().getDrawable(R.drawable.bg_add2cart));
            toCart.setTextColor(getResources().getColor(R.color.white));
            toCart.setClickable(true);
        }
    }

    /**
     * Stores the loaded goods and seeds productid and num from it, so addToCart has values before
     * any spec is chosen. Example: product id 42 and buy count 1 give productid "42" and num "1".
     */
    public void setGood(GoodSingle goods) {
        this.goods = goods;
        productid = goods.getData().getProduct_id() + "";
        num = goods.getData().getBuy_count() + "";
    }

    public void setLike(boolean isLike) {
        favorite.setSelected(isLike);
    }

    /**
     * A spec choice overrides the product and quantity set by setGood, and its enable_store value
     * decides whether the add-to-cart button is active.
     */
    public void setSpecGoods(GoodSpec.DataBean.ProductListBean bean) {
        specEvent = bean;
        productid = bean.getProduct_id() + "";
        num = bean.getBuyCount() + "";

        setCartBut(bean.getEnable_store());
    }

    /**
     * Both are kept as strings and go into the addToCart request map unchanged.
     */
    private String productid;
    private String num;

    /**
     * Holds a fixed list of pages. getItem returns the same fragment instance on every call, so
     * page state survives tab switches.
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
            return this.titles.get(position);
        }

        /**
         * Both overloads are left empty, so the adapter never detaches a page that scrolls out of
         * range; both pages stay attached for the activity's life.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
        }
    }

    @OnClick(R.id.share)
    void share() {
        showShare();
    }

    private GoodSpec.DataBean.ProductListBean specEvent;
    private ClipboardManager myClipboard;

    /**
     * Opens the image viewer at index over the given URLs; a null or empty list opens nothing.
     */
    public void showCommentGallery(ArrayList<String> gallerys, int index) {
        if (gallerys != null && gallerys.size() > 0) {
            Intent intent = new Intent(this, ImageViewerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("imageList", gallerys);
            bundle.putInt("imageIndex", index);
            intent.putExtras(bundle);
            startActivity(intent);

            this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * Uses the same viewer, fed from the goods_photos gallery in the Application store. Each entry
     * contributes its big image URL in order, so index counts positions in that gallery.
     */
    public void showGalleryViewer(int index) {
        GoodsGallery goodsGalleryList = (GoodsGallery) Application.get("goods_photos", false);
        if (goodsGalleryList != null && goodsGalleryList.getData().size() != 0) {

            ArrayList<String> proviewImages = new ArrayList<String>();

            for (GoodsGallery.DataBean market : goodsGalleryList.getData()) {
                proviewImages.add(market.getBig());
            }

            Intent intent = new Intent(this, ImageViewerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("imageList", proviewImages);
            bundle.putInt("imageIndex", index);
            intent.putExtras(bundle);
            startActivity(intent);

            this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * Switches to page 1, the comment page.
     */
    public void toDetail() {
        viewPager.setCurrentItem(1);
    }

    @OnClick({R.id.favorite_ll})
    void toLike() {
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
        } else {
            dismissToast();
            // Sends the opposite of the current favourite state and flips the icon only after a
            // successful reply. Example: unselected sends true and becomes selected on success; on
            // error the state stays and the error message is shown.
            DataUtils.goodsIsLike(goodsid + "", !favorite.isSelected(), new DataUtils.Get<LikeModel>() {
                @Override
                public void Errors(Throwable e) {
                    toastL(e.getMessage());
                }

                @Override
                public void Success(LikeModel likeModel) {
                    toastL(likeModel.getMessage());
                    favorite.setSelected(!favorite.isSelected());
                }
            });
        }
    }

    @OnClick(R.id.store_ll)
    void toShop() {
        // The store id reaches ShopActivity through the shared Application store. Before goods is
        // set, the tap does nothing.
        if (goods == null) {
            return;
        }
        Application.put("storeid", goods.getData().getStore_id());
        startActivity(ShopActivity.class);

    }

    /**
     * Maps the event index to a move: 0 loads the spec fragment and opens the drawer, while 1 and
     * 2 move the pager without animation. Each case then sets the index to 10, which matches no
     * case, so the same event object does nothing if it is handled again.
     */
    public void topage(GoodsGoToEvent event) {
        switch (event.getIndex()) {
            case 0:
                initSpec(true);
                event.setIndex(10);
                break;
            case 1:
                viewPager.setCurrentItem(2, false);
                event.setIndex(10);
                break;
            case 2:
                viewPager.setCurrentItem(1, false);
                event.setIndex(10);
                break;
        }
    }

    /**
     * Re-fetches the count from the server instead of reading it from the event. The sticky
     * CartUpdataEvent posted by addToCart lands here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void upCartSum(CartUpdataEvent event) {
        //cartCount
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart toCart) {
                setCartCount(toCart.getCount());
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    /**
     * Shows the count carried by the event without making a request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateCartSum(CartSumEvent event) {

        setCartCount(event.getCount());
    }
}

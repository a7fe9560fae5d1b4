/*
 * Shows a points-draw goods page: a one-page ViewPager holding DuoBaoGoodsActDetail, a drop-down
 * of point amounts, the remaining point balance and a buy button. initView calls init first, which
 * registers with EventBus, shows the loading wheel and reads goodsid, price and pointtag from
 * Application, so the requests that follow see those values. Network replies arrive through
 * DataUtils.Get callbacks that write into the bound views. Sticky EventBus events toggle the wheel
 * or close the page. setGood and setSpecGoods store the product state whose productid and num feed
 * addToCart, and onDestroy unbinds the views and unregisters from EventBus.
 */
package com.melrolio.app.javashop.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.melrolio.app.javashop.adapter.LeBiCiShuAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.CartSumEvent;
import com.melrolio.app.javashop.event.CartUpdataEvent;
import com.melrolio.app.javashop.event.FinshEvent;
import com.melrolio.app.javashop.event.GoodsGoToEvent;
import com.melrolio.app.javashop.event.WheelEvent;
import com.melrolio.app.javashop.fragment.DuoBaoGoodsActDetail;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.DuoBaoDetailsBean;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodSpec;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.melrolio.app.javashop.model.MyJiFenBean;
import com.melrolio.app.javashop.model.OrderGoodsModel;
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

public class DuoBaoGoodsActivity extends BaseActivity {
    @Bind(R.id.goods_Drajifen)
    DrawerLayout drawerLayout;
    /**
     * The field is bound to tab_layoutjifen as a plain TextView, and the binder casts to this
     * declared type. The layout's view must therefore be a TextView or a subclass of it.
     */
    @Bind(R.id.tab_layoutjifen)
    TextView tableLayout;
    @Bind(R.id.pagerjifen)
    ViewPager viewPager;
    @Bind(R.id.tv_jifengood_act)
    TextView tv_goumai;
    @Bind(R.id.spinner_duobaogoods)
    TextView spinner_duobaogoods;
    @Bind(R.id.tv_duobaogoodsactivity_lebi)
    TextView tv_leib;
    @Bind(R.id.lv_jifengood_act)
    ListView lv_list;
    @Bind(R.id.rl_jifengood_act)
    RelativeLayout rl_act;
    @Bind(R.id.ll_duobaogoodactivity_botton)
    LinearLayout ll_botton;

    /**
     * initDatas fills goodsid, price and pointtag from Application before any request uses them.
     * pointtag also goes to the detail fragment and, as a String, into Application for the
     * confirm-order page.
     */
    private int goodsid;
    private double price;
    private int pointtag;
    private GoodSpec.DataBean.ProductListBean specEvent;
    /**
     * productid and num hold string forms of the product id and buy count from whichever of
     * setGood or setSpecGoods ran last. addToCart sends them unchanged.
     */
    private String productid;
    private String num;
    /**
     * Holds the cart fetched inside addToCart, so the nested order-data callback can walk its
     * stores.
     */
    private Cart data;
    private GoodSingle goods;

    @Override
    protected int getLay() {

        return R.layout.duobaogood_act;

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // init must run first, because it fills goodsid, and the duobaodetails request below sends
        // that id.
        init();




        /**
         * 获取我的乐币数量
         */
        DataUtils.newpoint(new DataUtils.Get<MyJiFenBean>() {
            @Override
            public void Success(MyJiFenBean data) {
                // The field is null once onDestroy has unbound the views, so a balance that
                // arrives after the page closed is dropped.
                if (tv_leib == null) {
                    return;
                }
                tv_leib.setText("剩余"+data.getData().getPoint()+"积分");
            }

            @Override
            public void Errors(Throwable e) {

            }
        });


         // These are the point amounts offered in the drop-down. The item click indexes this list
         // by row position, so row 0 selects "5".
         final List<String> list = new ArrayList<>();
        list.add("5");
        list.add("3");
        list.add("2");
        list.add("1");


        //乐币次数列表
        LeBiCiShuAdapter leBiCiShuAdapter = new LeBiCiShuAdapter(this);
        lv_list.setAdapter(leBiCiShuAdapter);
        rl_act.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping rl_act only reveals the list; choosing an item hides it again.
                lv_list.setVisibility(View.VISIBLE);
            }
        });
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For position 1 the selector shows "3" and the buy button reads "立即参与：3积分".
                spinner_duobaogoods.setText(list.get(position));
                lv_list.setVisibility(View.GONE);
                tv_goumai.setText("立即参与："+list.get(position)+"积分");
            }
        });


        DataUtils.duobaodetails(goodsid, new DataUtils.Get<DuoBaoDetailsBean>() {
            @Override
            public void Success(DuoBaoDetailsBean data) {

                if (ll_botton == null) {
                    return;
                }
                // A goods message value of 0 hides the bottom bar; any other value shows it.
                if (data.getData().getGoodsMessage().getValue()==0){
                    ll_botton.setVisibility(View.GONE);
                }else {
                    ll_botton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }






    @Override
    protected void initOper() {

    }
    private void setWheelDis() {
        javashopLoadDismiss();
    }

    private void setWheelVis() {
        javashopLoadShow();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Wheel(WheelEvent e) {
        if (e.isFlag()) {
            setWheelVis();
        } else {
            setWheelDis();
        }
    }

    //分享
    private void showShare() {
        // goods is set only by setGood and is cleared in onDestroy; before setGood nothing is
        // shared.
        if (goods == null) {
            return;
        }
        // For goods id 7 in store 3 the link ends in "/goods-7.html?storeid=3". The same link
        // serves as both the share URL and the title URL.
        String url = "http://wap.shop.example" + "/goods-" + goods.getData().getGoods_id() + ".html?storeid=" + goods.getData().getStore_id();
        Log.e("tagggg",url);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(goods.getData().getName());
        oks.setText("优选商城");
        oks.setImageUrl(goods.getData().getThumbnail());

        oks.setUrl(url);

        oks.setTitleUrl(url);

        // 启动分享GUI
        oks.show(this);
    }

    public void addToCart() {
        // With no logged-in member the request is not sent, and the user is taken to LoginActivity
        // instead.
        if (Application.userMember == null) {
            toastL("尚未登录，请登录后操作");
            startActivity(LoginActivity.class);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("productid", productid);
            params.put("num", num);
            params.put("source", 0);
            DataUtils.addToCart(params, new DataUtils.Get<ToCart>() {
                @Override
                public void Errors(Throwable e) {
                    toastL(e.getMessage());
                }

                @Override
                public void Success(ToCart data) {
                    /**跟新购物车视图*/
                    EventBus.getDefault().postSticky(new CartSumEvent(data.getCount()));
                    EventBus.getDefault().postSticky(new CartUpdataEvent(true));
                    /**获取购物车商品信息*/
                    DataUtils.getCartData(new DataUtils.Get<Cart>() {
                        @Override
                        public void Errors(Throwable e) {
                            toastL(e.getMessage());
                        }

                        @Override
                        public void Success(Cart data) {
                            DuoBaoGoodsActivity.this.data = data;

                            //点击购买获取选择的商品
                            DataUtils.getOrderData(0, new DataUtils.Get<OrderGoodsModel>() {
                                @Override
                                public void Success(OrderGoodsModel data1) {
                                    List<Cart.DataBean.StorelistBean.GoodslistBean> goodslist = new ArrayList<>();
                                    List<Integer> confirm_data = new ArrayList<>();
                                    // Walks every store and every goods item in the reloaded cart.
                                    // Each item with is_check 1 has its id added to confirm_data,
                                    // gets its store's activity copied onto it, and joins
                                    // goodslist.
                                    for (int i = 0; i < DuoBaoGoodsActivity.this.data.getData().getStorelist().size(); i++) {
                                        for (int j = 0; j < DuoBaoGoodsActivity.this.data.getData().getStorelist().get(i).getGoodslist().size(); j++) {
                                            if (DuoBaoGoodsActivity.this.data.getData().getStorelist().get(i).getGoodslist().get(j).getIs_check() == 1) {
                                                confirm_data.add(DuoBaoGoodsActivity.this.data.getData().getStorelist().get(i).getGoodslist().get(j).getGoods_id());
                                                DuoBaoGoodsActivity.this.data.getData().getStorelist().get(i).getGoodslist().get(j).setActivity(DuoBaoGoodsActivity.this.data.getData().getStorelist().get(i).getActivity());
                                                goodslist.add(DuoBaoGoodsActivity.this.data.getData().getStorelist().get(i).getGoodslist().get(j));
                                            }
                                        }
                                    }

                                    // With nothing checked, no order page opens and only a toast
                                    // is shown.
                                    if (confirm_data.size() == 0) {
                                        toastL("您还没有选择要结算的商品哦！");
                                    } else {
                                        String intents_act = String.valueOf(pointtag);

                                        // The order data, the checked ids, the cart, the checked
                                        // goods and pointtag are handed over through Application
                                        // under these keys before JiFenConfirmOrderActivity
                                        // starts.
                                        Application.put("orderdata", data1);
                                        Application.put("confirm_data", confirm_data);
                                        Application.put("cart_data", DuoBaoGoodsActivity.this.data);
                                        Application.put("goodslist", goodslist);
                                        Application.put("pointtag", intents_act);

                                        startActivity(JiFenConfirmOrderActivity.class);
                                        // The page finishes unless its runtime class name is
                                        // HomeActivity.
                                        if (!getClass().getName().equals("com.melrolio.app.javashop.activity.HomeActivity"))
                                            finish();
                                    }

                                }

                                @Override
                                public void Errors(Throwable e) {

                                }
                            });

                        }
                    });

                }
            });


        }
    }

    @OnClick(R.id.backjifen)
    void back() {if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
        drawerLayout.closeDrawer(Gravity.RIGHT);
    } else if (viewPager.getCurrentItem() != 0) {
        viewPager.setCurrentItem(0);
    } else {
        popActivity();
    }
    }
    @OnClick(R.id.sharejifen)
    void share() {
        showShare();
    }

    @OnClick(R.id.tv_jifengood_act)
    void goumia(){

        // The buy button goes straight to DuoBaoChengGongActivity and closes this page; it sends
        // no request itself.
        startActivity(DuoBaoChengGongActivity.class);
        finish();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void finshThis(FinshEvent finshEvent) {
        // Only flag 1 closes the page. Because the event is sticky, a FinshEvent with flag 1
        // posted earlier also closes it right after registration.
        if (finshEvent.getFlag() == 1)
            finish();
    }

    public void init() {
        // Registering here, inside initView, is the point where sticky WheelEvent and FinshEvent
        // posts are replayed. onDestroy unregisters.
        EventBus.getDefault().register(this);
        setWheelVis();
        initDatas();
    }

    public void initDatas() {
        // The cart count is broadcast as a sticky CartSumEvent, and failures are ignored.
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart data) {
                EventBus.getDefault().postSticky(new CartSumEvent(data.getCount()));

            }

            @Override
            public void Errors(Throwable e) {
            }
        });

        // Each cast unboxes the stored object. A missing goodsid or pointtag throws
        // NullPointerException, and a value of another type throws ClassCastException.
        goodsid = (int) Application.get("goodsid",false);
        // The Double is truncated to an int and then widened back into the double field, so 12.9
        // is stored as 12.0.
        price = ((Double) Application.get("price",false)).intValue();
        pointtag = (int) Application.get("pointtag",false);

        ArrayList<Fragment> fragmentArrayList = new ArrayList<Fragment>();
        // The detail fragment receives pointtag. This is the only page, so the pager count is 1,
        // and titles needs one entry per fragment because getPageTitle indexes it by position.
        fragmentArrayList.add(new DuoBaoGoodsActDetail(pointtag));


        List<String> titles = Arrays.asList("商品");
        PageAdapter adapter = new PageAdapter(fragmentArrayList, titles);
        viewPager.setAdapter(adapter);



    }
    /**
     * Serves fragments and titles by position from the lists passed in, using the activity's
     * support fragment manager.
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
        public void destroyItem(ViewGroup container, int position, Object object) {

        }


        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }



    //强制主页面跳到详情页
    public void toDetail() {
        viewPager.setCurrentItem(1);
    }

    public void topage(GoodsGoToEvent ggt) {
        // Index 1 jumps to page 2 and index 2 jumps to page 1, both without animation. Every
        // handled index, including 0, is then rewritten to 10, so a repeated delivery of the same
        // event matches no case. Other indices are left as they are.
        switch (ggt.getIndex()) {
            case 0:
                ggt.setIndex(10);
                break;
            case 1:
                viewPager.setCurrentItem(2, false);
                ggt.setIndex(10);
                break;
            case 2:
                viewPager.setCurrentItem(1, false);
                ggt.setIndex(10);
                break;
        }
    }

    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            popActivity();
        }

    }

    @Override
    protected void onDestroy() {
        // The views are unbound before the activity unregisters. The null checks in the network
        // callbacks rely on these cleared fields.
        specEvent = null;
        goods=null;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        System.gc();
        super.onDestroy();
    }

    public void setCartBut(int enable_store) {
        // enable_store 0 greys the buy button and stops it taking clicks. Any other value restores
        // the orange background, white text and clicks.
        if (enable_store == 0) {
            tv_goumai.setBackgroundColor(Color.parseColor("#5b5b5b"));
            tv_goumai.setTextColor(Color.parseColor("#d0d0d0"));
            tv_goumai.setClickable(false);
        } else {
            tv_goumai.setBackgroundColor(Color.parseColor("#fe6e0d"));
            tv_goumai.setTextColor(getResources().getColor(R.color.white));
            tv_goumai.setClickable(true);
        }
    }

    public void setGood(GoodSingle goods) {
        this.goods = goods;
        // The numbers are turned into strings by concatenation, so product id 42 becomes "42".
        productid = goods.getData().getProduct_id() + "";
        num = goods.getData().getBuy_count() + "";
    }

    public void setSpecGoods(GoodSpec.DataBean.ProductListBean o) {
        specEvent = o;
        productid = o.getProduct_id() + "";
        num = o.getBuyCount() + "";
        // A spec choice also sets the buy button's state from its enable_store.
        setCartBut(o.getEnable_store());
    }

    public void showGalleryViewer(int index) {
        // Nothing happens when no gallery is stored or it holds no images. Otherwise the big image
        // of each entry is passed to the viewer together with the requested index.
        GoodsGallery gallery = (GoodsGallery) Application.get("goods_photos",false);
        if (gallery !=null) {
            List<GoodsGallery.DataBean> list = gallery.getData();
            if (list.size() == 0) {
                return;
            }
            ArrayList<String> strings = new ArrayList<String>();
            for (GoodsGallery.DataBean gp : list) {
                strings.add(gp.getBig());
            }
            Intent intent = new Intent(this, ImageViewerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("imageList", strings);
            bundle.putInt("imageIndex", index);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    public void showCommentGallery(ArrayList<String> strings, int index) {
        // A null or empty list opens nothing. index is passed to the viewer as given.
        if (strings == null || strings.size() <= 0) {
            return;
        }
        Intent intent = new Intent(this, ImageViewerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imageList", strings);
        bundle.putInt("imageIndex", index);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

}

/*
 * Home screen fragment whose content is a web page in a WebView, with a pull-to-refresh wrapper
 * and a native points banner above it. The page talks back through a JavaScript bridge named
 * "app": its annotated methods either post sticky EventBus events for other screens or hand
 * parameters to the Application store and start an activity. Setup runs from initView through
 * init, which sets the host activity and loading dialog before wiring the WebView and refresh
 * layout. Each onResume reloads the avatar, asks the server whether points can be claimed, and
 * shows a coupon popup while the "youhuitag" preference is "0".
 */
package com.melrolio.app.javashop.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.activity.GoodsActivity;
import com.melrolio.app.javashop.activity.GoodsListActivity;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.melrolio.app.javashop.activity.JiFenActivity;
import com.melrolio.app.javashop.activity.JiFenShopActivity;
import com.melrolio.app.javashop.activity.LoginActivity;
import com.melrolio.app.javashop.activity.LuckyActivity;
import com.melrolio.app.javashop.activity.MyOrderActivity;
import com.melrolio.app.javashop.activity.NineGoodsActivity;
import com.melrolio.app.javashop.activity.RotateActivity;
import com.melrolio.app.javashop.activity.SpellActivity;
import com.melrolio.app.javashop.activity.WeiBaoDanActivity;
import com.melrolio.app.javashop.activity.YouhuiJuanGoodsListactivity;
import com.melrolio.app.javashop.adapter.YouHuiJuanAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.event.GoodListEvent;
import com.melrolio.app.javashop.event.IndexEvent;
import com.melrolio.app.javashop.event.TabEvent;
import com.melrolio.app.javashop.model.LiQuJiFenBean;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.YouHuiJuanBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.other_utils.JWebViewClient;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
public class HomeFragment extends BaseFragment {
    // One popup field is reused, so opening a new popup replaces the reference to any earlier one.
    private PopupWindow mPopupWindow;
    private View mpopview;
    private Dialog dialog;
    // Set in initDatas; the bridge methods post to its UI thread, so it must be assigned before
    // the page can call them.
    private HomeActivity activity;
    @Bind(R.id.home_frag_webview)
    WebView webView;
    @Bind(R.id.iv_home_fragment_jifenphoto)
    ImageView iv_touxiang;

    @Bind(R.id.iv_home_fragment_dissmis)
    ImageView tv_dissmiss;

    @Bind(R.id.tv_home_fragment_jifen)
    TextView tv_jifen;

    @Bind(R.id.tv_home_fragment_lingqu)
    TextView tv_linqujifen;

    @Bind(R.id.rl_home_fragment_jifen)
    RelativeLayout rl_jifen;

    @Bind(R.id.home_frag_refresh)
    TwinklingRefreshLayout refreshLayout;

    @Override
    protected void initView() {
        // init runs both setup halves, so the WebView and refresh layout are wired during view
        // creation.
        init();
        jifen();
    }

    // Loads the member's face image into the avatar, falling back to the error drawable; nothing
    // is loaded when no member is logged in.
    private void jifen() {
        if (Application.userMember != null) {
            Glide.with(getContext())
                    .load(AndroidUtils.TestImagePlun(Application.userMember.getData().getFace()))
                    .error(R.mipmap.zwt)
                    .into(iv_touxiang);
        }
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
    public void destory() {

    }

    public void init() {
        initDatas();
        initViewOper();
    }

    // Calling this again replaces the loading dialog with a new one.
    public void initDatas() {
        activity = (HomeActivity) getActivity();
        dialog = AndroidUtils.createLoadingDialog(getActivity());
    }

    // Calling this again re-applies the WebView settings, reloads the home page and replaces the
    // refresh listener.
    public void initViewOper() {
        initWebView();
        initRefreshLayout();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout params come from whatever container
        // BaseFragment adds it to.
        View view = inflater.inflate(R.layout.home_frag, null);
        return view;
    }

    private void initRefreshLayout() {
        // Only pull-down refresh is used; the page handles its own scrolling content.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                // The library callback is passed the bound field rather than the layout argument.
                super.onRefresh(HomeFragment.this.refreshLayout);
                //开始刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("http://wap.shop.example//mobile/index.html");
                        refreshLayout.finishRefreshing();
                    }
                }, 1000);
            }
        });
    }

    @TargetApi(23)
    private void initWebView() {
        //webview混合模式
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 the WebView blocks mixed content by default; compatibility mode lets the
            // page load some plain-HTTP resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // JavaScript must be on for the page to reach the "app" bridge added below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        // JWebViewClient reports page start, finish and error; start shows the loading dialog and
        // both end cases dismiss it.
        webView.setWebViewClient(new JWebViewClient(new JWebViewClient.WebViewListener() {
            @Override
            public void error() {
                dismissJavaShopLoad();
            }

            @Override
            public void over() {
                dismissJavaShopLoad();
            }

            @Override
            public void start() {
                showJavaShopLoad();
            }
        }));
        // Exposes this fragment to page scripts as "app"; from API 17 only methods marked
        // @JavascriptInterface are callable, so showGoodsList is not reachable from the page.
        webView.addJavascriptInterface(this, "app");
        webView.setVerticalScrollBarEnabled(false);
        webView.loadUrl("http://wap.shop.example//mobile/index.html");
        // setOnScrollChangeListener exists only from API 23, so on older devices no scroll events
        // are posted.
        if (Build.VERSION.SDK_INT >= 23) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Every scroll change posts a sticky TabEvent carrying the vertical offset, so
                    // a late subscriber still receives the latest position.
                    EventBus.getDefault().postSticky(new TabEvent(true, scrollY));
                }
            });
        }
    }

    /**
     * 切换tab
     */
    @JavascriptInterface
    public void changeTab(int tab) {
        // Page tab numbers are shifted down by one into IndexEvent: tab 3 posts IndexEvent(2); any
        // value other than 2, 3 or 4 posts nothing.
        switch (tab) {
            case 2:
                EventBus.getDefault().postSticky(new IndexEvent(1));
                break;
            case 3:
                EventBus.getDefault().postSticky(new IndexEvent(2));
                break;
            case 4:
                EventBus.getDefault().postSticky(new IndexEvent(3));
                break;
        }
    }

    //自定义js代码实现代码内容调用当前类内方法,这里与页面函数,参数名相对应
    //我的订单
    @JavascriptInterface
    public void myorder() {
        // Without a logged-in member the user gets a toast and the login screen instead of the
        // order list.
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(MyOrderActivity.class);
    }

    //显示商品品牌列表
    @JavascriptInterface
    public void showBrand(final int brandId) {
        // Bridge calls arrive on a WebView background thread, so the store write and navigation
        // are posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The brand id is stored as a String under "brand" for GoodsListActivity to read.
                Application.put("brand", brandId + "");
                startActivity(GoodsListActivity.class);
            }
        });
    }

    //显示商品
    @JavascriptInterface
    public void showGoods(final int goodsId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike showBrand, the id is stored as an int.
                Application.put("goodsid", goodsId);
                startActivity(GoodsActivity.class);
            }
        });

    }

    //显示商品列表
    public void showGoodsList(String listId, String listTitle) {
        // The list screen reads a two-element array: id first, then title.
        Application.put("goodlist_data", new String[]{listId, listTitle});
        startActivity(GoodsListActivity.class);
    }

    //显示搜索商品
    @JavascriptInterface
    public void showList(final int cid) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reuses the same "goodlist_data" slot as showGoodsList, with the category id as a
                // String and a fixed title.
                Application.put("goodlist_data", new String[]{cid + "", "搜索到的商品"});
                startActivity(GoodsListActivity.class);
            }
        });

    }

    //积分商城
    @JavascriptInterface
    public void integral_mall() {
        startActivity(JiFenShopActivity.class);
    }

    //幸运游戏
    @JavascriptInterface
    public void lucky() {
        startActivity(LuckyActivity.class);
    }

    //标签筛选
    @JavascriptInterface
    public void Getinlist(int index, String name) {
        Log.e("hometag", index + "=" + index);
        // Sticky so a goods-list subscriber registered later still receives the chosen index and
        // name.
        EventBus.getDefault().postSticky(new GoodListEvent(index, name));
    }

    //夺宝
    @JavascriptInterface
    public void snatch_treasure() {
        // Logged-in users only get a toast here; no screen is opened for either case.
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        toastL("暂未开通");
    }

    @JavascriptInterface
    public void baodan() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(WeiBaoDanActivity.class);
    }

    //转盘游戏
    @JavascriptInterface
    public void turntable() {
        startActivity(RotateActivity.class);
    }

    //九宫格
    @JavascriptInterface
    public void prefecture() {
        // prefecture and zhuanqu open the same activity and differ only in the listnum and
        // bannernum values they store for it.
        Application.put("listnum", 9);
        Application.put("bannernum", 30);
        startActivity(NineGoodsActivity.class);
    }

    //九宫格+
    @JavascriptInterface
    public void zhuanqu() {
        Application.put("listnum", 10);
        Application.put("bannernum", 31);
        startActivity(NineGoodsActivity.class);
    }

    //拼团列表
    @JavascriptInterface
    public void showGrouplist() {
        startActivity(SpellActivity.class);
    }

    //优惠券
    @JavascriptInterface
    public void getCoupon() {
        startActivity(YouhuiJuanGoodsListactivity.class);
    }

    //拼团商品点击跳转
    @JavascriptInterface
    public void showGoodsGroup(int goodsId, int collageId, String cPrice, int speAll, String spec) {
        Log.e("taggggggg", "" + goodsId + "==" + collageId + "==" + cPrice + "==" + speAll + "==" + spec);
        // Stores the keys GoodsActivity reads for a group-buy item; spec is only logged and not
        // passed on.
        Application.put("goodsid", goodsId);
        Application.put("collageid", collageId);
        Application.put("c_price", cPrice);
        Application.put("speall", speAll);
        startActivity(GoodsActivity.class);
    }

    private String youhuitag;

    @Override
    public void onResume() {
        super.onResume();
        // The coupon popup is shown only while the stored flag is "0"; both popup buttons and an
        // empty coupon list set it to "1", so it appears at most until the user acts on it.
        youhuitag = BenSharedPreferences.getInstance(getActivity()).getStringValue("youhuitag");
        Log.e("tagg", "===" + youhuitag);
        if (youhuitag.equals("0")) {
            youhuijuan();
        }
        jifen();
        // Hidden first so the banner appears only after the server confirms points are available;
        // with no member it stays hidden.
        rl_jifen.setVisibility(View.GONE);
        if (Application.userMember != null) {
            DataUtils.getlingqujifen(new DataUtils.Get<LiQuJiFenBean>() {
                @Override
                public void Success(LiQuJiFenBean liQuJiFenBean) {
                    // An isAddPoint of 0 means points can still be claimed today, so the banner
                    // shows the point amount; any other value keeps it hidden. Request errors
                    // leave it hidden.
                    if (liQuJiFenBean.getData().getIsAddPoint() == 0) {
                        rl_jifen.setVisibility(View.VISIBLE);
                        tv_jifen.setText(liQuJiFenBean.getData().getPoint() + "");
                    } else {
                        rl_jifen.setVisibility(View.GONE);
                    }
                }

                @Override
                public void Errors(Throwable mag) {

                }
            });
        }
    }

    @OnClick({R.id.tv_home_fragment_lingqu, R.id.iv_home_fragment_dissmis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The claim text opens the points screen; the close icon only hides the banner until
            // the next onResume checks again.
            case R.id.tv_home_fragment_lingqu:
                startActivity(JiFenActivity.class);
                break;
            case R.id.iv_home_fragment_dissmis:
                rl_jifen.setVisibility(View.GONE);
                break;
        }
    }

    //唯保单
    private void weibaodan() {
        mpopview = LayoutInflater.from(getActivity()).inflate(R.layout.pop_weibaodan, null);
        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        mPopupWindow.showAtLocation(webView, Gravity.CENTER, 0, 1000);
        RelativeLayout rl_yaoqingma = (RelativeLayout) mpopview.findViewById(R.id.rl_pop_weibaodan_yaoqingma);
        final TextView tv_queding = (TextView) mpopview.findViewById(R.id.rl_pop_weibaodan_yaoqingma_quedin);
        LinearLayout ll = (LinearLayout) mpopview.findViewById(R.id.ll_pop_weibaodan_beij);
        final EditText et_mima = (EditText) mpopview.findViewById(R.id.et_pop_weibaodan_yaoqingma);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        rl_yaoqingma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataUtils.uniquecode(et_mima.getText().toString(), new DataUtils.Get<Pointoadvance>() {
                    @Override
                    public void Success(Pointoadvance pointoadvance) {
                        if (pointoadvance.getResult() == 1) {
                            mPopupWindow.dismiss();
                        } else {
                            toastL(pointoadvance.getMessage());
                        }
                    }

                    @Override
                    public void Errors(Throwable mag) {

                    }
                });
            }
        });

    }

    //优惠券
    private void youhuijuan() {
        // An empty or missing coupon list marks the popup as done; a non-empty one opens it; a
        // failed request changes nothing, so the next resume tries again.
        DataUtils.youhuijuanlist(new DataUtils.Get<YouHuiJuanBean>() {
            @Override
            public void Success(YouHuiJuanBean youHuiJuanBean) {
                if (youHuiJuanBean.getData() == null || youHuiJuanBean.getData().size() == 0) {
                    BenSharedPreferences.getInstance(getActivity()).putValue("youhuitag", "1");
                } else {
                    Log.e("tagg", "222");
                    youhuijuanlinqu(youHuiJuanBean.getData());
                }
            }

            @Override
            public void Errors(Throwable mag) {

            }
        });
    }

    private void youhuijuanlinqu(final List<YouHuiJuanBean.DataBean> data) {
        Log.e("tagg", "11111");
        // Builds a full-screen focusable popup over the WebView listing the coupons in data.
        mpopview = LayoutInflater.from(getActivity()).inflate(R.layout.pop_youhuij, null);
        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        mPopupWindow.showAtLocation(webView, Gravity.CENTER, 0, 1000);

        ListView lv_youhui = (ListView) mpopview.findViewById(R.id.lv_youhuijuan);
        TextView tv_lingqu = (TextView) mpopview.findViewById(R.id.tv_lingqu);
        RelativeLayout rl = (RelativeLayout) mpopview.findViewById(R.id.rl_youhuijuan);
        lv_youhui.setAdapter(new YouHuiJuanAdapter(data, getActivity()));
        tv_lingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the login check, so the popup never reappears even if the
                // user goes to login instead of claiming.
                BenSharedPreferences.getInstance(getActivity()).putValue("youhuitag", "1");

                if (Application.userMember == null) {
                    startActivity(LoginActivity.class);
                    mPopupWindow.dismiss();
                } else {
                    mPopupWindow.dismiss();
                    // The claim request is sent only for a logged-in member and after the popup is
                    // closed.
                    DataUtils.lingquyouhuijuan(AndroidUtils.SHOW_ANSWER);
                }
            }
        });
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping this area closes the popup without claiming, and it still counts as
                // seen.
                BenSharedPreferences.getInstance(getActivity()).putValue("youhuitag", "1");
                mPopupWindow.dismiss();
            }
        });
    }


}

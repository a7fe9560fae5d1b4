/*
 * Hosts the main shop screen: five fragments paged in vp, a bottom row of five tab layouts with
 * icons, a title bar and a cart count label. initDatas builds the fragment list and the
 * index-aligned tab arrays, and initViewOper depends on them to create the adapter, click handlers
 * and first selection, so it must run after. Every tab change ends in setFragIndex, whether it
 * comes from a tab click, the back key or a sticky IndexEvent. Other sticky EventBus events
 * refresh the cart count or recolor the title bar. At startup a background thread fetches the
 * server's version number and passes the outcome to mHandler, which may offer an update download.
 */
package com.melrolio.app.javashop.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.melrolio.app.javashop.Utils.StreamUtils;
import com.melrolio.app.javashop.Utils.UPeditionSharaedPopup;
import com.melrolio.app.javashop.Web.BenSharedPreferences;
import com.melrolio.app.javashop.adapter.MainFragAdapter;
import com.melrolio.app.javashop.adapter.YouHuiJuanAdapter;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseActivity;
import com.melrolio.app.javashop.event.CartSumEvent;
import com.melrolio.app.javashop.event.IndexEvent;
import com.melrolio.app.javashop.event.LoginEvent;
import com.melrolio.app.javashop.event.TabEvent;
import com.melrolio.app.javashop.event.UpDataCartSumEvenet;
import com.melrolio.app.javashop.fragment.CartFragment;
import com.melrolio.app.javashop.fragment.HomeFragment;
import com.melrolio.app.javashop.fragment.PersonFragment;
import com.melrolio.app.javashop.fragment.SchroolFragment;
import com.melrolio.app.javashop.fragment.SortsFragment;
import com.melrolio.app.javashop.model.AdModel;
import com.melrolio.app.javashop.model.LuckyJiFenBean;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.model.YouHuiJuanBean;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.permiss.RxPermissions;
import com.melrolio.app.javashop.view.BadgeView;
import com.melrolio.app.javashop.view.MyViewPager;
import com.synevia.sgzm.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 入口主activity
 */
public class HomeActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    @Bind(R.id.cart_lay)
    LinearLayout cartLinear;
    @Bind(R.id.cart_lay_image)
    ImageView cartImage;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.home_lay)
    LinearLayout homeLinear;
    @Bind(R.id.home_lay_image)
    ImageView homeImage;
    @Bind(R.id.navigation_tab)
    LinearLayout navigationTab;
    @Bind(R.id.person_lay_image)
    ImageView personImage;
    @Bind(R.id.person_lay)
    LinearLayout personLinear;
    @Bind(R.id.radio_flag)
    ImageView radio_flag;
    @Bind(R.id.sorts_lay_image)
    ImageView sortsImage;
    @Bind(R.id.sorts_lay)
    LinearLayout sortsLinear;
    @Bind(R.id.scroll_lay_image)
    ImageView scrollImage;
    @Bind(R.id.scroll_lay)
    LinearLayout scrollLinear;

    @Bind(R.id.main_titlebar)
    LinearLayout titleBar;
    /**
     * Its offscreen page limit starts at 1 in setVp. The first tab switch, by click or IndexEvent,
     * raises it to 4, and the value 1 is how that first switch is recognized.
     */
    @Bind(R.id.main_viewpager)
    public MyViewPager vp;

    private MainFragAdapter adapter;
    public static boolean flag;
    private ArrayList<Fragment> fragments;

    /**
     * Index-aligned with linears, offImages, noImages and the fragment list: 0 HomeFragment, 1
     * SortsFragment, 2 SchroolFragment, 3 CartFragment, 4 PersonFragment.
     */
    private ImageView[] imageViews;
    private LinearLayout[] linears;
    private BadgeView badgeCart;//购物车数字啊
    private SharedPreferences sharedPreferences;

    /**
     * offImages holds each tab's unselected icon and noImages its selected one. setFragIndex reads
     * both arrays at indices 0 to 4, so each needs five entries in imageViews order.
     */
    private static final int[] offImages = {R.mipmap.home, R.mipmap.fenl,
            R.mipmap.sy_sxy1, R.mipmap.gwc, R.mipmap.wo};

    private static final int[] noImages = {R.mipmap.home1, R.mipmap.fenl1,
            R.mipmap.sy_sxy,R.mipmap.gwc1, R.mipmap.wo1};

    /**
     * Starts the permission request, registers for events, starts the version check and asks for
     * lottery points. None of these calls waits for a result.
     */
    @Override
    protected void initView() {
      toHome();
        init();


        // Returns at once. The check runs on its own thread, which waits at least two seconds
        // before reporting back through mHandler.
        checkVerson();
        // Fills versionCode, the installed build number that the check thread compares against the
        // server's version_no.
        getVersionCode();
        getVersionName();

       // On success the lottery point value is stored as text under "choujiangjifen", so a value
       // of 120 is stored as "120". Errors are ignored, so no value is written when the request
       // fails.
       DataUtils.luckyjifen(new DataUtils.Get<LuckyJiFenBean>() {
           @Override
           public void Success(LuckyJiFenBean data) {

               String fen=String.valueOf(data.getData().getLotterypoint());
               BenSharedPreferences.getInstance(HomeActivity.this).putValue("choujiangjifen",fen);
           }

           @Override
           public void Errors(Throwable e) {

           }
       });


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
    protected int getLay() {
        return R.layout.activity_home;
    }

    private void initTitleBar() {
    }

    /**
     * The add order defines the page indices that setFragIndex and the tab arrays rely on.
     * Reordering here requires the same change in initNavigationTab and both icon arrays.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new SortsFragment());
        fragments.add(new SchroolFragment());
        fragments.add(new CartFragment());
        fragments.add(new PersonFragment());
    }

    /**
     * Gathers the bound tab views into arrays so clicks and icon changes can be handled by index.
     * The fields must already be bound when this runs.
     */
    private void initNavigationTab() {
        linears = new LinearLayout[5];

        linears[0] = homeLinear;
        linears[1] = sortsLinear;
        linears[2] = scrollLinear;
        linears[3] = cartLinear;
        linears[4] = personLinear;

        imageViews = new ImageView[5];
        imageViews[0] = homeImage;
        imageViews[1] = sortsImage;
        imageViews[2] = scrollImage;
        imageViews[3] = cartImage;
        imageViews[4] = personImage;
    }

    /**
     * Each listener captures its own final copy of the loop index, so tapping the third tab calls
     * setFragIndex(2) rather than the index value left after the loop ends.
     */
    private void setLinearEvent() {
        for (int i = 0; i < linears.length; i++) {
            final int position = i;
            linears[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first tab switch raises the limit from the 1 that setVp set to 4. Later
                    // clicks find 4 and skip this.
                    if (vp.getOffscreenPageLimit() == 1) {
                        vp.setOffscreenPageLimit(4);
                    }

                    setFragIndex(position);
                }
            });

        }
    }

    /**
     * Builds the adapter over the fragment list, so initFragment must have run first. The limit of
     * 1 marks that no tab has been switched yet.
     */
    private void setVp() {
        //设置适配器
        adapter = new MainFragAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        vp.setOffscreenPageLimit(1);
    }

    /**
     * Registration is paired with the unregister in onDestroy. Because every subscriber here is
     * sticky, the last posted event of each subscribed type is delivered on the main thread as
     * soon as registration happens.
     */
    protected void init() {
        EventBus.getDefault().register(this);
        initTitleBar();
        // Any non-null entry under "Ad_Flag" triggers the ad screen. The entry is read a second
        // time, cast to AdModel and put under "AdData" before AdShowActivity starts.
        if (Application.get("Ad_Flag",false) != null) {
            AndroidUtils.hide();
            Application.put("AdData", (AdModel) Application.get("Ad_Flag",true));
            startActivity(AdShowActivity.class);
        }
    }

    /**
     * 页面的功能初始化
     */
    public void initDatas() {
        initFragment();
        initNavigationTab();
    }

    /**
     * 设置界面选项的初始化操作
     */
    public void initViewOper() {
        // setCartSum only starts an asynchronous request, so tv_num changes later when the
        // callback arrives. The setFragIndex(0) call below then shows the title bar and highlights
        // the home icon.
        setCartSum();
        setVp();
        setLinearEvent();
        //设置初始选项
        setFragIndex(0);

    }


    /**
     * 跳往下一个页面，有权限要求的
     */
    public void launchActivity(Class<?> clss) {
        // If camera permission is already granted the target opens directly. Otherwise the class
        // is kept in mClss and request code 1 is sent, and onRequestPermissionsResult starts it
        // only if every result is granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //没有获取相机权限
            mClss = clss;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            startActivity(clss);
        }

    }



    /**
     * Because it is sticky, a LoginEvent posted before this activity registered still triggers a
     * cart count refresh at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void loginData(LoginEvent loginEvent) {
        setCartSum();
    }



    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press on
     * the home tab always shows the hint.
     */
    private long exitTime;
    private long outTime;

    @Override
    public void onBackPressed() {

        // On any other tab, back returns to tab 0 instead of leaving. The two-press rule applies
        // only on tab 0.
        if (vp.getCurrentItem() != 0) {
            setFragIndex(0);
        } else {
            // 判断当前时间与点击事件时间的间距
            if (System.currentTimeMillis() - exitTime > 2000) {
                toastL("再按一次返回桌面");
                exitTime = System.currentTimeMillis();
            } else {
                // 回到主界面
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // Launching the home screen rather than calling finish leaves this activity in
                // place behind the launcher.
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        }
    }


    /**
     * Each return to the foreground requests a fresh cart count, so tv_num follows cart changes
     * made on other screens.
     */
    @Override
    protected void onResume() {
        //初始化商品数量
        setCartSum();
        super.onResume();


    }


    /**
     * 领取优惠卷
     */
    private void youhuijuan() {
        DataUtils.youhuijuanlist(new DataUtils.Get<YouHuiJuanBean>() {
            @Override
            public void Success(final YouHuiJuanBean bean) {
                if (bean.getData() == null || bean.getData().size() == 0 ) {

                } else {
                    Log.e("tagg", "222");
                    youhuijuanlinqu(bean.getData());
                }


            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }


    private PopupWindow mPopupWindow;
    private View mpopview;


    private void youhuijuanlinqu(List<YouHuiJuanBean.DataBean> bean) {
        Log.e("tagg", "11111");
        mpopview = LayoutInflater.from(this).inflate(R.layout.pop_youhuij, null);

        mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        mPopupWindow.showAtLocation(tv_num, Gravity.CENTER, 0, 1000);

        ListView listView = mpopview.findViewById(R.id.lv_youhuijuan);
        TextView tv_lingqu = mpopview.findViewById(R.id.tv_lingqu);
        RelativeLayout rl_youhuijuan = mpopview.findViewById(R.id.rl_youhuijuan);


        YouHuiJuanAdapter adapter = new YouHuiJuanAdapter(bean, this);
        listView.setAdapter(adapter);


        tv_lingqu .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BenSharedPreferences.getInstance(HomeActivity.this).putValue("youhuitag", "1");
                if (Application.userMember == null) {
                    startActivity(LoginActivity.class);
                    mPopupWindow.dismiss();
                } else {
                    mPopupWindow.dismiss();
                    DataUtils.lingquyouhuijuan(AndroidUtils.SHOW_ANSWER);
                }

            }
        });
        rl_youhuijuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                BenSharedPreferences.getInstance(HomeActivity.this).putValue("youhuitag", "1");
                mPopupWindow.dismiss();

            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Starts the class stored by launchActivity only when every result is granted. A denial
        // leaves the user on this screen with no message.
        if (hasAllPermissionsGranted(grantResults)) {
            startActivity(mClss);
        }
    }

    /**
     * 判断是否有权限
     *
     * @param grantResults
     * @return
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // An empty array passes: the loop finds no denial and true is returned.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private static final String PACKAGE_URL_SCHEME = "package:";

    /**
     * 权限弹框
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限。请点击\"设置\"-打开所需权限。");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse(PACKAGE_URL_SCHEME + getPackageName()));
        startActivity(intent);
    }

    public int statuColor=Color.WHITE;
    private Boolean tabFlag = true;
    private int tabFrag2 = 0;
    private boolean vpFlag = true;

    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * The class waiting on camera permission. launchActivity writes it and
     * onRequestPermissionsResult reads it.
     */
    private Class<?> mClss;


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setCartCount(CartSumEvent cartSumEvent) {
        if (badgeCart != null) {
            if (cartSumEvent.getCount() > 0) {
                badgeCart.setText(cartSumEvent.getCount() + "");
                badgeCart.show();
            } else {
                badgeCart.hide();
            }

        }
    }

    /**
     * A positive count such as 3 sets tv_num to "3" and makes it visible. Zero or less hides the
     * label with GONE, taking no layout space, and a failed request leaves the label as it was.
     */
    public void setCartSum() {
        DataUtils.getCartCount(new DataUtils.Get<ToCart>() {
            @Override
            public void Success(ToCart data) {
                if (data.getCount() > 0) {

                    tv_num.setText(data.getCount() + "");
                    tv_num.setVisibility(View.VISIBLE);
                } else {
                    tv_num.setVisibility(View.GONE);
                }

            }

            @Override
            public void Errors(Throwable e) {

            }
        });

    }

    /**
     * Lets other screens switch tabs by posting an IndexEvent. Like a tab click, it first lifts
     * the offscreen limit to 4, and being sticky, the last IndexEvent is replayed when this
     * activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setFragEvent(IndexEvent indexEvent) {
        if (vp.getOffscreenPageLimit() == 1) {
            vp.setOffscreenPageLimit(4);
        }
        setFragIndex(indexEvent.getIndex());
    }

    /**
     * Only positions 0 to 4 select a page, and only position 0 shows the title bar. Any other
     * value leaves the page and title bar unchanged, but the icon loop still gives every tab its
     * unselected image, so no tab looks active.
     */
    public void setFragIndex(int position) {

        switch (position) {
            case 0:
                titleBar.setVisibility(View.VISIBLE);
                vp.setCurrentItem(0, false);
                break;
            case 1:
                titleBar.setVisibility(View.GONE);
                vp.setCurrentItem(1, false);
                break;
            case 2:
                titleBar.setVisibility(View.GONE);
                vp.setCurrentItem(2, false);
                break;
            case 3:
                titleBar.setVisibility(View.GONE);
                vp.setCurrentItem(3, false);
                break;
            case 4:
                titleBar.setVisibility(View.GONE);
                vp.setCurrentItem(4, false);
                break;

        }


        /*
         * 图标选择逻辑，当前位置的图标为选中样式，其他的为正常样式
         * 由于选中时样式是固定的，所以此处传递两种样式，根据位置选择显示
         * */
        for (int i = 0; i <= 4; i++) {
            // Example: position 3 sets imageViews[3] to noImages[3] and gives the other four their
            // offImages entries.
            if (position == i) {
                imageViews[i].setImageResource(noImages[i]);
            } else {
                imageViews[i].setImageResource(offImages[i]);
            }
        }

    }


    @OnClick(R.id.home_act_sorch)
    void toSreach() {

        startActivity(SearchActivity.class);
    }

    /**
     * Scanning goes through launchActivity, so ScanActivity opens only once camera permission is
     * granted.
     */
    @OnClick(R.id.home_act_scan)
    void setScan() {
        launchActivity(ScanActivity.class);
    }

    /**
     * The color value 0 is fully transparent. A getSy of 179 keeps the title bar clear, while 180
     * or more switches it to the jianbain drawable.
     */
    @Subscribe(sticky = true ,threadMode = ThreadMode.MAIN)
    public void setTabStateEvent(TabEvent tabEvent) {
        Log.e("tagggg",tabEvent.getSy()+"    =====");
        if (tabEvent.getSy() < 180) {
            titleBar.setBackgroundColor(0);
        } else {
            titleBar.setBackgroundResource(R.drawable.jianbain);
        }
    }

    /**
     * A separate trigger for the same cart count refresh. It is delivered on the main thread and,
     * being sticky, replayed to a new registration.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void updatacartsum(UpDataCartSumEvenet sumEvenet){
        setCartSum();

    }

    /**
     * 获取版本号名称 等同于在setting里边查看单前版本号des
     *
     * @return版本号名称 xx.xx.xx
     */
    private String getVersionName() {
        //包管理者对象
        PackageManager pm = getPackageManager();
        try {
            //0-常规信息
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
    private int versionCode;//版本名次  升级版本时会修改的
    /**
     * 获取版本号code 对应着服务器上的包的版本号 将从服务器传回来的version 和这个进行判断
     *
     * @returnversionCode 如：11
     */
    private int getVersionCode() {
        //包管理者对象
        PackageManager pm = getPackageManager();
        // Flag 0 asks only for basic package info. versionCode is also saved in the field for the
        // check thread, and if the lookup fails, -1 is returned while the field keeps its earlier
        // value, 0 at first.
        try {
            //0-常规信息
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }



    private int version;//服务器的版本 名次
    private String versionremark;//版本信息
    private String versionname;//版本名称
    private String downloadurl;//版本的地址
    //json数据解析错误
    protected static final int CODE_JSON_ERROR = 3;
    //url错误
    protected static final int CODE_URL_ERROR = 1;
    //网络错误
    protected static final int CODE_NET_ERROR = 2;
    //当前代码为消息类型的常量值
    protected static final int CODE_JSON_LOOP = 4;
    // 升级本地的版本号
    protected static final int CODE_UPDATE_DIALOG = 5;
    /**
     * 进行版本更新的检查，以便使用者进行版本更新。
     */
    private void checkVerson() {
        // Recorded before the thread starts, so the two-second minimum counts from the moment
        // checkVerson was called.
        final long startTime = System.currentTimeMillis();
        new Thread() {
            public void run() {
                // message.what stays 0 unless a branch below sets it. Since 0 matches no case in
                // mHandler, an up-to-date version or a non-200 response shows nothing.
                final Message message = Message.obtain();

                HttpURLConnection conn = null;
                try {
                    //建立连接
                    URL url = new URL("http://wap.shop.example//api/mobile/app/version/android.do");
                    conn = (HttpURLConnection) url.openConnection();
                    //设置连接的信息
                    //请求方式
                    conn.setRequestMethod("GET");
                    //请求时间
                    conn.setConnectTimeout(5000);
                    //读取服务器反馈信息超时时间
                    conn.setReadTimeout(5000);
                    //连接服务器
                    conn.connect();
                    // Only HTTP 200 is parsed; any other status falls through with no error code
                    // set.
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();
                        //封装流
                        String result =  StreamUtils.readFromStream(is);
                        //解析json数据
                        JSONObject jsObj = new JSONObject(result);
                        Log.e("taggggggggggg", jsObj+"=="+result);
                        // Expects a top-level "data" object holding version_no and version_url. A
                        // missing key or a non-integer version_no throws JSONException, which is
                        // reported as CODE_JSON_ERROR.
                        JSONObject obj=jsObj.getJSONObject("data");
                        version = obj.getInt("version_no");

                        // version and versionname come from the same version_no field, read once
                        // as an int and once as a string.
                        versionname = obj.getString("version_no");
                        downloadurl = obj.getString("version_url");
                        Log.e("taggggg","version="+version+"=versionCode"+versionCode);
                        // Example: a server version_no of 12 against an installed versionCode of
                        // 11 sets CODE_UPDATE_DIALOG. A value of 11 or lower leaves what at 0.
                        if (version > versionCode) {
                            message.what = CODE_UPDATE_DIALOG;
                        }
                    }

                } catch (MalformedURLException e) {
                    //URL无效异常
                    message.what = CODE_URL_ERROR;
                    e.printStackTrace();

                } catch (IOException e) {
                    //I/O异常
                    message.what = CODE_NET_ERROR;
                    e.printStackTrace();

                } catch (JSONException e) {
                    //json解析错误
                    message.what = CODE_JSON_ERROR;
                    e.printStackTrace();
                } finally {
                    //睡一个指定的时间，如果连接成功的时间小于两秒，则强行要求睡眠达到两秒钟
                    long endTime = System.currentTimeMillis();
                    long dTime = endTime - startTime;
                    // Example: a reply after 600 ms sleeps 1400 ms more, while a reply after 3000
                    // ms does not sleep. Because sending happens in this finally block, the main
                    // thread hears back after the caught errors as well as after success.
                    if (dTime < 2000) {
                        try {
                            Thread.sleep(2000 - dTime);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    mHandler.sendMessage(message);

                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }

        }.start();
    }

    /**
     * Created while the activity is being constructed and with no Looper argument, so
     * handleMessage runs on the main thread, where toasts and dialogs may be shown.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        //处理消息
        public void handleMessage(Message msg) {
            // Values with no case here, including the 0 left when no update is needed, are
            // ignored.
            switch (msg.what) {
                case CODE_URL_ERROR:
                    Toast.makeText(HomeActivity.this, "url错误", Toast.LENGTH_SHORT).show();
                    break;
                case CODE_JSON_ERROR:
                    Toast.makeText(HomeActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                    break;
                case CODE_NET_ERROR:
                    Toast.makeText(HomeActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    break;
                case CODE_UPDATE_DIALOG:
                    showUpdateDailog();
                    break;
            }
        }
    };

    /**
     * The version > versionCode test is repeated before showing, so the dialog appears only for a
     * newer server version whoever calls this. The negative button just closes it.
     */
    protected void showUpdateDailog() {
        //对话框是依赖于Activiity存在的
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        AlertDialog dialog = builder.setTitle("有新的版本发布").
                setMessage(versionremark).setPositiveButton(
                "立即更新",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int arg1) {
                        // Accepting opens the download popup through download().
                        download();
                    }
                }
        ).
                setNegativeButton(
                        "以后再说",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }
                ).create();
        if (version > versionCode) {
            dialog.show();
        }
    }

    /**
     * 下载
     */

    private UPeditionSharaedPopup peditionSharaedPopup;
    /**
     * The popup is built once with the downloadurl current at that moment and then reused, so a
     * later value of downloadurl does not reach it. It is shown at the bottom center of the window
     * that holds cartImage.
     */
    protected void download() {
        if (peditionSharaedPopup == null) {
            peditionSharaedPopup = new UPeditionSharaedPopup(this, downloadurl);
        }
        peditionSharaedPopup.showAtLocation(cartImage, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Requests storage and package-install permissions through RxPermissions. Nothing in this
     * activity waits for the answer, so startup continues while the request is on screen.
     */
    private <T> void toHome() {
        new RxPermissions(this)
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy ensures that no sticky or later events reach this
        // activity or its unbound views after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

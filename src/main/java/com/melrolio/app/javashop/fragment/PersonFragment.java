/*
 * Renders the personal info page. It shows either a logged-out panel or the member's name, avatar,
 * blurred backdrop, order-count badges, level text, invite code and store entries, all filled by
 * loadUserData from a Member. A Member reaches loadUserData from Application.userMember at
 * creation, from sticky EventBus events, from updata on resume or when the page becomes visible,
 * and from pull-to-refresh. loadUserData also caches store, order and URL strings in fields, and
 * the listeners set up in MyClick read those fields later to decide which screen a tap opens.
 * initView runs init, then MyClick, then initRefreshLayout.
 */
package com.melrolio.app.javashop.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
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
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.melrolio.app.javashop.Web.GuanLiDianPuActivityWeb;
import com.melrolio.app.javashop.Web.HuiYuanZhongxinActivityWeb;
import com.melrolio.app.javashop.activity.AddressListActivity;
import com.melrolio.app.javashop.activity.BackOrderListActivity;
import com.melrolio.app.javashop.activity.BounsActivity;
import com.melrolio.app.javashop.activity.CaiWuZhongXinActivity;
import com.melrolio.app.javashop.activity.CiShuLuckyActivity;
import com.melrolio.app.javashop.activity.CommentListActivity;
import com.melrolio.app.javashop.activity.EditPasswordActivity;
import com.melrolio.app.javashop.activity.EditPersonInfoActivity;
import com.melrolio.app.javashop.activity.FavoriteGoodsActivity;
import com.melrolio.app.javashop.activity.FenXiaoGuanXiActivity;
import com.melrolio.app.javashop.activity.HomeActivity;
import com.melrolio.app.javashop.activity.JiFenActivity;
import com.melrolio.app.javashop.activity.LoginActivity;
import com.melrolio.app.javashop.activity.MyFvaShoreActivity;
import com.melrolio.app.javashop.activity.MyOrderActivity;
import com.melrolio.app.javashop.activity.MyPrizeActivity;
import com.melrolio.app.javashop.activity.OpenStoreActivity;
import com.melrolio.app.javashop.activity.OrderDatailActivity;
import com.melrolio.app.javashop.activity.SettingActivity;
import com.melrolio.app.javashop.activity.ShopActivity;
import com.melrolio.app.javashop.activity.WeiBaoDanActivity;
import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.base.BaseFragment;
import com.melrolio.app.javashop.event.ConfirmOrderEvent;
import com.melrolio.app.javashop.event.LikeEvent;
import com.melrolio.app.javashop.event.LoginEvent;
import com.melrolio.app.javashop.event.LogoutEvent;
import com.melrolio.app.javashop.model.FenXiaoGuanXiBean;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.PrizenumBean;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.net_utils.DataUtils;
import com.melrolio.app.javashop.other_utils.AndroidUtils;
import com.melrolio.app.javashop.other_utils.OpenPhotoUtils;
import com.melrolio.app.javashop.view.BadgeView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.synevia.sgzm.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息页面
 */


public class PersonFragment extends BaseFragment {

    @Bind(R.id.setting_rl)
    RelativeLayout Setting;
    /**
     * 报单相关
     */
    @Bind(R.id.rl_person_fragment_weibaodan)
    RelativeLayout rl_weibaodan;
    @Bind(R.id.tv_person_fragment_baodanjibie)
    TextView tv_baodanjibie;
    /**
     * 报单人数
     */
    @Bind(R.id.tv_person_fragment_baodanrenshu)
    TextView tv_baodanrenshu;
    @Bind(R.id.rl_person_fragment_yibaodan)
    RelativeLayout rl_yibaodan;
    /**
     * 邀请码
     */
    @Bind(R.id.tv_person_fragment_yibaodan_yaoqinma)
    TextView tv_yibaodanyaoqinma;
    @Bind(R.id.ll_person_fragment_yibaodan)
    LinearLayout ll_ibaodan;
    @Bind(R.id.et_person_fragment_weibaodan_yaoqingma)
    EditText et_weibaodan_yaoqingma;
    @Bind(R.id.rl_person_fragment_weibaodan_yaoqingma_quedin)
    TextView tv_weibaodan_yaoqingmaquedin;
    /**
     * Hidden on every onResume and when tapped itself. Its confirm control sends the code typed
     * into et_weibaodan_yaoqingma to the server.
     */
    @Bind(R.id.rl_person_fragment_weibaodan_yaoqingma)
    RelativeLayout rl_weibaodan_yaoqingma;
    @Bind(R.id.bouns_rl)
    RelativeLayout bouns_RL;

    @Bind(R.id.face_iv)
    CircleImageView face_iv;
    @Bind(R.id.favorite_shop)
    LinearLayout favorite_shop;
    @Bind(R.id.favorite_tv)
    LinearLayout favorite_tv;
    @Bind(R.id.history_rl)
    RelativeLayout history;
    @Bind(R.id.level_tv)
    TextView level_tv;
    @Bind(R.id.logined_rl)
    RelativeLayout logined_rl;

    @Bind(R.id.mp_tv)
    LinearLayout mp_tv;
    @Bind(R.id.notLogin_rl)
    RelativeLayout notLogin_rl;
    @Bind(R.id.orderComment_iv)
    ImageView orderComment_iv;//待评价
    @Bind(R.id.orderPayment_iv)
    ImageView orderPayment_iv;//待付款
    @Bind(R.id.orderReturned_iv)
    ImageView orderReturned_iv;//待退货
    @Bind(R.id.orderShipping_iv)
    ImageView orderShipping_iv;//待收货
    @Bind(R.id.point_tv)
    LinearLayout point_tv;
    @Bind(R.id.userBrand)
    ImageView userbrand;//用户头像背景图
    @Bind(R.id.username_tv)
    TextView username_tv;
    @Bind(R.id.ll_person_openstore)
    LinearLayout ll_person_openstore;
    @Bind(R.id.ll_person_mystore)
    LinearLayout ll_person_mystore;
    @Bind(R.id.ll_person_store)
    LinearLayout ll_person_store;
    @Bind(R.id.huiyuan_rl)
    RelativeLayout huiyuan_rl;
    @Bind(R.id.tv_person_lijikaidian)
    TextView tv_lijikaidian;

    @Bind(R.id.person_frag_refresh)
    TwinklingRefreshLayout refreshLayout;
    @Bind(R.id.myprize_rl)
    RelativeLayout rl_prize;
    /**
     * updata sets this to the prize win count, or hides it when the count is zero or less.
     */
    @Bind(R.id.myprize_tv_num)
    TextView tv_prize;


    /**
     * Set in init by casting getActivity(), so a host that is not a HomeActivity fails there with
     * ClassCastException. loginout calls setCartSum on it.
     */
    private HomeActivity activity;

    private boolean barFlag = false;

    /**
     * Set true at the end of init and cleared by the first onResume. While it is true, onResume
     * and setUserVisibleHint skip updata, so the first display relies on the member already held
     * in Application instead of fetching it again.
     */
    private boolean isCreate = false;
    private boolean loginbarFlag = false;

    /**
     * Created and hidden in initDatas, each attached to its order icon. loadUserData shows a badge
     * only for a count above zero.
     */
    private BadgeView orderComment_bv;//待评价
    private BadgeView orderPayment_bv;//待付款
    private BadgeView orderReturned_bv;//待退货
    private BadgeView orderShipping_bv;//待收货
    /**
     * Filled by loadUserData from the member's data and read later by the MyClick listeners; they
     * stay null until a non-null member is loaded. zhuangtai holds getDisabled, and the listeners
     * branch on its values "0", "2" and anything else.
     */
    String guanlidpurl, yaoqinkdurl, fenxiaoglurl, huiyuanurl, username, orderid, zhuangtai;
    private Bitmap bitmap;
    String dianpuid;
    /**
     * Integer form of dianpuid, assigned only when dianpuid is non-null and non-empty; otherwise
     * it keeps its previous value, 0 before any assignment. The mystore listener stores it under
     * "storeid".
     */
    int dianpuidid;

    /**
     * Each ChaoShi call replaces both fields. The dismiss listener reads pWindow at click time, so
     * it closes the most recent popup.
     */
    private PopupWindow pWindow;
    private View view;

    /**
     * Same gate as most handlers below: with no logged-in member in Application, show a login
     * prompt, open LoginActivity and return before reaching the target screen.
     */
    @OnClick(R.id.orderComment_ll)
    void commentOrder() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(CommentListActivity.class);
    }

    @OnClick(R.id.editInfo_rl)
    void editInfo() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(EditPersonInfoActivity.class);
    }

    /**
     * init must run before MyClick and initRefreshLayout because it registers for events and
     * creates the badges that loadUserData needs. The later two only attach listeners to views
     * that are already bound.
     */
    @Override
    protected void initView() {
        init();
        MyClick();
        initRefreshLayout();
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        // Inflating with a null root means the layout params on person_frag's root element are not
        // resolved against a parent at this point.
        return inflater.inflate(R.layout.person_frag, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * These listeners decide their target when tapped, not when attached. They read the strings
     * loadUserData cached last, so they follow whichever member was loaded most recently.
     */
    private void MyClick() {
        ll_person_mystore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decision order: status first, then order id, then store id. Example: zhuangtai
                // null with dianpuid "12" opens the store-management web page with guanlidpurl and
                // username. With dianpuid "" it opens OpenStoreActivity with type "5".
                if (zhuangtai == null) {
                    if (dianpuid == null || !dianpuid.isEmpty()) {
                        Log.e("username", username);
                        Intent intent = new Intent(getActivity(), GuanLiDianPuActivityWeb.class);
                        intent.putExtra("url", guanlidpurl);
                        intent.putExtra("username", username);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), OpenStoreActivity.class);
                        intent.putExtra("type", "5");
                        startActivity(intent);
                    }
                } else if (zhuangtai.equals("0")) {
                    ChaoShi();
                } else if (zhuangtai.equals("2")) {
                    Intent intent = new Intent(getActivity(), OpenStoreActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else {
                    // With any other status, a pending order id takes priority over the store id.
                    if (orderid == null) {
                        if (dianpuid == null || !dianpuid.isEmpty()) {
                            // Passes the parsed store id through Application before starting
                            // ShopActivity.
                            Application.put("storeid", dianpuidid);
                            startActivity(ShopActivity.class);

                        } else {
                            Intent intent = new Intent(getActivity(), OpenStoreActivity.class);
                            intent.putExtra("type", "5");
                            startActivity(intent);
                        }

                    } else {
                        // Stores the parsed order id plus one, so "41" becomes 42, and position 1
                        // before opening OrderDatailActivity. Integer.valueOf throws
                        // NumberFormatException if orderid is not a decimal integer.
                        Application.put("orderid", Integer.valueOf(orderid) + 1);
                        Application.put("position", Integer.valueOf("1"));
                        startActivity(OrderDatailActivity.class);
                    }
                }

            }
        });
        // Follows the same status, order and store branches as the mystore listener. Where that
        // listener opens ShopActivity, this one opens the store-management web page, and it passes
        // position 0 instead of 1.
        ll_person_openstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no status, an empty store id opens OpenStoreActivity with type "5"; any
                // other store id opens the management web page.
                if (zhuangtai == null) {

                    if (dianpuid.isEmpty()) {
                        Intent intent = new Intent(getActivity(), OpenStoreActivity.class);
                        intent.putExtra("type", "5");
                        startActivity(intent);
                    } else {
                        Log.e("username", username);
                        Intent intent = new Intent(getActivity(), GuanLiDianPuActivityWeb.class);
                        intent.putExtra("url", guanlidpurl);
                        intent.putExtra("username", username);
                        startActivity(intent);
                    }
                } else if (zhuangtai.equals("0")) {
                    ChaoShi();
                } else if (zhuangtai.equals("2")) {
                    Intent intent = new Intent(getActivity(), OpenStoreActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                } else {
                    if (orderid == null) {
                        if (dianpuid.isEmpty()) {
                            Intent intent = new Intent(getActivity(), OpenStoreActivity.class);
                            intent.putExtra("type", "5");
                            startActivity(intent);
                        } else {
                            Log.e("username", username);
                            Intent intent = new Intent(getActivity(), GuanLiDianPuActivityWeb.class);
                            intent.putExtra("url", guanlidpurl);
                            intent.putExtra("username", username);
                            startActivity(intent);
                        }
                    } else {
                        Application.put("orderid", Integer.valueOf(orderid) + 1);
                        Log.e("taggorderid", orderid);
                        Application.put("position", Integer.valueOf("0"));
                        startActivity(OrderDatailActivity.class);
                    }
                }
            }
        });
        // Behind the login gate, opens the member-centre web page with huiyuanurl as cached by the
        // last loadUserData.
        huiyuan_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                    return;
                }
                Intent intent = new Intent(getActivity(), HuiYuanZhongxinActivityWeb.class);
                intent.putExtra("url", huiyuanurl);
                startActivity(intent);
            }
        });
    }

    /**
     * Registers with EventBus before loading data, so sticky events already posted are delivered
     * during registration. isCreate is set last so that the following onResume skips updata.
     */
    public void init() {
        activity = (HomeActivity) getActivity();
        EventBus.getDefault().register(this);
        initDatas();
        initViewOper();
        isCreate = true;
    }

    /**
     * Builds the four order badges, styled white on red at 9sp, and starts them hidden.
     * loadUserData calls hide and show on them, so these must exist before initViewOper runs.
     */
    public void initDatas() {
        // The avatar itself is made non-clickable; photo upload is bound to the separate upface
        // id.
        face_iv.setClickable(false);
        orderPayment_bv = new BadgeView(getActivity(), orderPayment_iv);
        orderPayment_bv.setTextColor(Color.WHITE);
        orderPayment_bv.setBadgeBackgroundColor(Color.RED);
        orderPayment_bv.setTextSize(9.0f);
        orderPayment_bv.setBadgeMargin(0, 0);
        orderPayment_bv.hide();
        orderShipping_bv = new BadgeView(getActivity(), orderShipping_iv);
        orderShipping_bv.setTextColor(Color.WHITE);
        orderShipping_bv.setBadgeBackgroundColor(Color.RED);
        orderShipping_bv.setTextSize(9.0f);
        orderShipping_bv.setBadgeMargin(0, 0);
        orderShipping_bv.hide();
        orderComment_bv = new BadgeView(getActivity(), orderComment_iv);
        orderComment_bv.setTextColor(Color.WHITE);
        orderComment_bv.setBadgeBackgroundColor(Color.RED);
        orderComment_bv.setTextSize(9.0f);
        orderComment_bv.setBadgeMargin(0, 0);
        orderComment_bv.hide();
        orderReturned_bv = new BadgeView(getActivity(), orderReturned_iv);
        orderReturned_bv.setTextColor(Color.WHITE);
        orderReturned_bv.setBadgeBackgroundColor(Color.RED);
        orderReturned_bv.setTextSize(9.0f);
        orderReturned_bv.setBadgeMargin(0, 0);
        orderReturned_bv.hide();
    }

    /**
     * Shows whatever member Application holds at creation; a null member gives the logged-out
     * panel.
     */
    public void initViewOper() {
        loadUserData(Application.userMember);
    }

    /**
     * Only handler besides setting that has no login gate.
     */
    @OnClick(R.id.login_iv)
    void login() {
        startActivity(LoginActivity.class);
    }

    /**
     * 登出
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void loginout(LogoutEvent logoutEvent) {
        // Switches to the logged-out panel and then asks the host activity to refresh its cart
        // count. Being sticky, this also runs on registration if a LogoutEvent was posted earlier.
        loadUserData(null);
        barFlag = true;
        activity.setCartSum();
    }

    @OnClick(R.id.mp_tv)
    void mp() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(JiFenActivity.class);
    }

    @OnClick(R.id.iv_person_fragment_choujiang)
    void choujiang() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(CiShuLuckyActivity.class);
    }

    @OnClick(R.id.myAddress_rl)
    void myAddress() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(AddressListActivity.class);
    }

    @OnClick(R.id.favorite_tv)
    void myFavorite() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(FavoriteGoodsActivity.class);
    }

    @OnClick(R.id.myOrder_rl)
    void myOrder() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(MyOrderActivity.class);
    }

    /**
     * The first resume after init only clears isCreate. Every later resume fetches fresh member
     * data through updata.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isCreate == true) {
            isCreate = false;
        } else {
            updata();
        }
        // The invite-code entry panel is hidden on every resume, including the first.
        rl_weibaodan_yaoqingma.setVisibility(View.GONE);
    }

    @OnClick(R.id.password_rl)
    void password() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(EditPasswordActivity.class);
    }

    @OnClick(R.id.orderPayment_ll)
    void paymentOrder() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        // Puts a title and the status key "wait_pay" into Application before starting
        // MyOrderActivity; shippingOrder does the same with "wait_rog", while myOrder starts it
        // without setting either key.
        Application.put("order_title", "待付款订单");
        Application.put("order_status", "wait_pay");
        startActivity(MyOrderActivity.class);
    }

    @OnClick(R.id.point_tv)
    void point() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(CaiWuZhongXinActivity.class);

    }

    @OnClick(R.id.orderReturned_ll)
    void returnedOrder() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(BackOrderListActivity.class);

    }

    /**
     * Any LikeEvent triggers a full member refresh, not just an update of a like count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void setLikeCount(LikeEvent event) {
        updata();

    }

    /**
     * Loads the member carried by the event directly, without a network call, and without
     * assigning Application.userMember here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void setUser(LoginEvent loginEvent) {
        loginbarFlag = true;
        Member member = loginEvent.getMember();
        loadUserData(member);
    }

    /**
     * When the page becomes visible, it refetches unless init has run and the first onResume has
     * not yet cleared isCreate.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isCreate == false) {
                updata();
            }
        }
    }


    /**
     * No login gate: the settings screen opens for logged-out users too.
     */
    @OnClick({R.id.setting_image, R.id.setting_image1})
    void setting() {
        Application.getCacheSize(getActivity().getExternalCacheDir());
        startActivity(SettingActivity.class);
    }

    @OnClick(R.id.orderShipping_ll)
    void shippingOrder() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        Application.put("order_title", "待收货订单");
        Application.put("order_status", "wait_rog");
        startActivity(MyOrderActivity.class);
    }

    @OnClick(R.id.favorite_shop)
    void shop() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(MyFvaShoreActivity.class);
    }

    @OnClick(R.id.bouns_rl)
    void toBouns() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(BounsActivity.class);
    }

    /**
     * Requires a non-empty mobile number on the current member; otherwise it sends the user to
     * EditPersonInfoActivity instead of opening the picker.
     */
    @OnClick(R.id.upface)
    void updataUserFace() {
        if (Application.userMember.getData().getMobile() == null || Application.userMember.getData().getMobile().equals("")) {
            toastL("请先完善资料！");
            startActivity(EditPersonInfoActivity.class);
            return;
        }
        // After a photo is picked, the loading indicator is shown, and every later callback path
        // dismisses it: picker error, upload error, refetch success and refetch error.
        OpenPhotoUtils.openPhoto(new OpenPhotoUtils.Get() {
            @Override
            public void getData(String data) {
                showJavaShopLoad();
                File file = new File(data);
                // Wraps the picked file as a multipart part named "photo", with the file's own
                // name, for saveUserInfo.
                final RequestBody requestBody = RequestBody.create(
                        MediaType.parse("applicaiton/otcet-stream"), file);
                final MultipartBody.Part part = MultipartBody.Part.createFormData("photo",
                        file.getName(), requestBody);
                // On a successful upload, the member is fetched again rather than patched locally,
                // so the new face URL comes from the server before loadUserData redraws the
                // avatar.
                DataUtils.saveUserInfo(Application.userMember.getData(), part, new DataUtils.Get<ToCart>() {
                    @Override
                    public void Success(ToCart cart) {
                        DataUtils.getUserMember(new DataUtils.Get<Member>() {
                            @Override
                            public void Success(Member member) {
                                Application.userMember = member;
                                loadUserData(member);
                                toastL("头像上传成功！");
                                dismissJavaShopLoad();
                            }

                            @Override
                            public void Errors(Throwable e) {
                                dismissJavaShopLoad();
                            }
                        });
                    }

                    @Override
                    public void Errors(Throwable e) {
                        dismissJavaShopLoad();
                        // An upload failure of any kind is reported as incomplete profile data and
                        // opens the edit screen.
                        toastL("请先完善资料");
                        startActivity(EditPersonInfoActivity.class);
                    }
                });

            }

            @Override
            public void getError(Throwable e) {
                dismissJavaShopLoad();
            }
        });

    }

    /**
     * A ConfirmOrderEvent refreshes the member, so the order-count badges pick up the new order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateUserInfo(ConfirmOrderEvent confirmOrderEvent) {
        updata();

    }

    /**
     * A null member shows the logged-out panel and hides every badge. Otherwise the view state is
     * rebuilt in several passes, and later passes overwrite earlier ones, so the order of the
     * blocks below decides the final visibility of ll_person_store and the text of tv_lijikaidian.
     */
    private void loadUserData(Member member) {
        if (member == null) {
            ll_person_store.setVisibility(View.GONE);
            notLogin_rl.setVisibility(View.VISIBLE);

            logined_rl.setVisibility(View.GONE);
            rl_weibaodan.setVisibility(View.GONE);
            ll_ibaodan.setVisibility(View.GONE);
            ll_person_store.setVisibility(View.GONE);
            orderPayment_bv.hide();
            orderShipping_bv.hide();
            orderComment_bv.hide();
            orderReturned_bv.hide();
        } else {
            notLogin_rl.setVisibility(View.GONE);
            logined_rl.setVisibility(View.VISIBLE);
            // Shows the nickname when it is non-null and non-empty, and falls back to the username
            // otherwise.
            if (member.getData().getNick_name() != null && !member.getData().getNick_name().equals("")) {
                username_tv.setText(member.getData().getNick_name());
            } else {
                username_tv.setText(member.getData().getUsername());
            }

            // Loads the same face URL twice: once into the circular avatar, with zwt as the error
            // image, and once blurred with radius 23 and sampling 4 into the header background.
            // Without a face, both fall back to local resources.
            if (!AndroidUtils.isEmpty(member.getData().getFace())) {
                Glide.with(getContext()).load(AndroidUtils.TestImagePlun(member.getData().getFace())).error(R.mipmap.zwt).into(face_iv);
                Glide.with(getContext()).load(AndroidUtils.TestImagePlun(member.getData().getFace())).bitmapTransform(new BlurTransformation(getContext(), 23, 4)).into(userbrand);
            } else {
                face_iv.setImageResource(R.mipmap.zwt);
                userbrand.setImageResource(R.drawable.bg_logined);
            }

            // Each badge shows its count as text only when the count is above zero; for example, 3
            // pending payments shows "3" and 0 hides the badge.
            if (member.getData().getPaymentOrderCount() <= 0) {
                orderPayment_bv.hide();
            } else {
                orderPayment_bv.setText(member.getData().getPaymentOrderCount() + "");
                orderPayment_bv.show();
            }

            if (member.getData().getShippingOrderCount() <= 0) {
                orderShipping_bv.hide();
            } else {
                orderShipping_bv.setText(member.getData().getShippingOrderCount() + "");
                orderShipping_bv.show();
            }

            if (member.getData().getCommentOrderCount() <= 0) {
                orderComment_bv.hide();
            } else {
                orderComment_bv.setText(member.getData().getCommentOrderCount() + "");
                orderComment_bv.show();
            }

            if (member.getData().getReturnedOrderCount() <= 0) {
                orderReturned_bv.hide();
            } else {
                orderReturned_bv.setText(member.getData().getReturnedOrderCount() + "");
                orderReturned_bv.show();
            }
            // Caches the fields the MyClick listeners read later; each of them is overwritten on
            // every non-null load, including with null.
            String type = member.getData().getType();
            dianpuid = member.getData().getStoreId();
            guanlidpurl = member.getData().getStoreUrl();
            yaoqinkdurl = member.getData().getInviteUrl();
            fenxiaoglurl = member.getData().getFenxiaoUrl();
            huiyuanurl = member.getData().getCenterUrl();
            username = member.getData().getUsername();
            orderid = member.getData().getOrder_id();
            zhuangtai = member.getData().getDisabled();
            // Parses the store id only when it is present, so "12" sets dianpuidid to 12, while
            // null or "" leaves the previous value.
            if (dianpuid != null && !dianpuid.isEmpty()) {
                dianpuidid = Integer.valueOf(dianpuid);
            }
            Log.e("tag", "type" + type + "dianpuid" + dianpuid + "username" + username);
            // Types "0" to "4" all show the store row. The member-level block further down sets
            // ll_person_store again, so that block decides the final state; for example, type "1"
            // with level 0 ends hidden.
            if (type.equals("1") || type.equals("2")) {
                ll_person_store.setVisibility(View.VISIBLE);
            } else if (type.equals("3") || type.equals("4")) {
                ll_person_store.setVisibility(View.VISIBLE);
            } else if (type.equals("0")) {
                ll_person_store.setVisibility(View.VISIBLE);
            }
            // First pass at the store-entry label. The status block right after sets it again in
            // each of its branches, so this pass decides nothing on its own.
            if (orderid != null) {
                tv_lijikaidian.setText("立即开店");
            } else if (dianpuid != null && dianpuid.isEmpty()) {
                tv_lijikaidian.setText("立即开店");
            } else {
                tv_lijikaidian.setText("店铺管理");
            }
            // Mirrors the listeners' branching. Status "0" or "2", or a pending order id, hides
            // my-store and labels the entry for opening a store. Otherwise a non-empty store id
            // shows my-store and labels the entry for store management.
            if (zhuangtai == null) {
                if (dianpuid.isEmpty()) {
                    ll_person_mystore.setVisibility(View.GONE);
                    tv_lijikaidian.setText("立即开店");
                } else {
                    ll_person_mystore.setVisibility(View.VISIBLE);
                    tv_lijikaidian.setText("店铺管理");
                }
            } else if (zhuangtai.equals("0")) {
                ll_person_mystore.setVisibility(View.GONE);
                tv_lijikaidian.setText("立即开店");
            } else if (zhuangtai.equals("2")) {
                ll_person_mystore.setVisibility(View.GONE);
                tv_lijikaidian.setText("立即开店");
            }  else {
                if (orderid != null) {
                    ll_person_mystore.setVisibility(View.GONE);
                    tv_lijikaidian.setText("立即开店");
                } else {
                    if (dianpuid.isEmpty()) {
                        ll_person_mystore.setVisibility(View.GONE);
                        tv_lijikaidian.setText("立即开店");
                    } else {
                        ll_person_mystore.setVisibility(View.VISIBLE);
                        tv_lijikaidian.setText("店铺管理");
                    }
                }

            }

            // Level 0 shows the entry for members without a level, hides the invite section and
            // store row, and sets level_tv. Any other level shows them, and only level 2 gets
            // different text from the rest.
            if (member.getData().getMember_level() == 0) {
                rl_weibaodan.setVisibility(View.VISIBLE);
                ll_ibaodan.setVisibility(View.GONE);
                ll_person_store.setVisibility(View.GONE);
                level_tv.setText("普通用户");
            } else {
                rl_weibaodan.setVisibility(View.GONE);
                ll_ibaodan.setVisibility(View.VISIBLE);
                ll_person_store.setVisibility(View.VISIBLE);
                if (member.getData().getMember_level() == 1) {
                    tv_baodanjibie.setText("您已报单，现在级别合伙人");
                    level_tv.setText("合伙人");
                } else if (member.getData().getMember_level() == 2) {
                    tv_baodanjibie.setText("您已报单，现在级别vip店主");
                    level_tv.setText("vip店主");
                } else {
                    tv_baodanjibie.setText("您已报单，现在级别合伙人");
                    level_tv.setText("合伙人");
                }
                // The invite code shown here is what the copy and share actions in
                // onViewClickedbaodan read back from the TextView.
                tv_yibaodanyaoqinma.setText(member.getData().getUnique_code());
                // Fetched fresh on each load. Success writes the child member count with a suffix,
                // for example 5 becomes "5人"; a failure leaves the previous text in place.
                DataUtils.distrirelation(new DataUtils.Get<FenXiaoGuanXiBean>() {
                    @Override
                    public void Success(FenXiaoGuanXiBean fenXiaoGuanXiBean) {

                        tv_baodanrenshu.setText(fenXiaoGuanXiBean.getData().getChild_member_num() + "人");
                    }

                    @Override
                    public void Errors(Throwable e) {

                    }
                });

            }
        }
    }

    /**
     * Opens a full-screen popup from pop_chaoshi. Only its tv_chaoshi_pop_no control closes it
     * from here.
     */
    private void ChaoShi() {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_chaoshi, null);
        // The last constructor argument makes the popup focusable, so it takes key and touch input
        // while shown.
        pWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置背景颜色变暗
        pWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.tekephoto_dialog_background));
        // level_tv serves only as a window token for placing the popup; the position is centred
        // with a vertical offset of 1000 pixels.
        pWindow.showAtLocation(level_tv, Gravity.CENTER, 0, 1000);

        TextView tv_chaoshi_no = (TextView) view.findViewById(R.id.tv_chaoshi_pop_no);
        tv_chaoshi_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pWindow.dismiss();
            }
        });

    }

    /**
     * Does nothing when logged out. Otherwise it checks the session first, and only on success
     * starts two independent requests: member data, which redraws the page, and the prize count,
     * which updates tv_prize.
     */
    private void updata() {
        if (Application.userMember == null) {
            return;
        }
        DataUtils.isLogin(new DataUtils.Get<Integer>() {
            @Override
            public void Success(Integer integer) {
                DataUtils.getUserMember(new DataUtils.Get<Member>() {
                    @Override
                    public void Success(Member member) {
                        Application.userMember = member;
                        loadUserData(member);
                    }

                    @Override
                    public void Errors(Throwable e) {
                    }
                });
                DataUtils.prizenum(new DataUtils.Get<PrizenumBean>() {
                    @Override
                    public void Success(PrizenumBean prizenumBean) {
                        // For example, 2 wins shows "2"; 0 hides the counter.
                        if (prizenumBean.getData().getWinNumber() > 0) {
                            tv_prize.setVisibility(View.VISIBLE);
                            tv_prize.setText(prizenumBean.getData().getWinNumber() + "");
                        } else {
                            tv_prize.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void Errors(Throwable e) {

                    }
                });

            }

            // A failed session check leaves the page as it is and only dismisses the loading
            // indicator.
            @Override
            public void Errors(Throwable e) {
                dismissJavaShopLoad();
            }
        });
    }

    @Override
    public void destory() {

    }

    /**
     * Puts the text on the system clipboard as plain text with a null label, then confirms with a
     * toast.
     */
    private void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        toastL("已复制");
    }








    /**
     * One handler for six ids, switched on the clicked view's id. Only the two entry panels are
     * gated on login; share, copy and the code panel act without a member check.
     */
    @OnClick({R.id.rl_person_fragment_weibaodan, R.id.rl_person_fragment_yibaodan, R.id.iv_person_fragment_yibaodan_fenxiang, R.id.iv_person_fragment_yibaodan_fuzhi, R.id.rl_person_fragment_weibaodan_yaoqingma, R.id.rl_person_fragment_weibaodan_yaoqingma_quedin})
    public void onViewClickedbaodan(View view) {
        switch (view.getId()) {
            case R.id.rl_person_fragment_weibaodan:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(WeiBaoDanActivity.class);
                }
                break;
            case R.id.rl_person_fragment_yibaodan:
                if (Application.userMember == null) {
                    toastL("请登录后操作");
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(FenXiaoGuanXiActivity.class);
                }
                break;
            case R.id.iv_person_fragment_yibaodan_fenxiang:
                showShare();
                break;
            case R.id.iv_person_fragment_yibaodan_fuzhi:
                copyText(tv_yibaodanyaoqinma.getText().toString());
                break;
            // Tapping the code-entry panel itself hides it.
            case R.id.rl_person_fragment_weibaodan_yaoqingma:
                rl_weibaodan_yaoqingma.setVisibility(View.GONE);
                break;
            case R.id.rl_person_fragment_weibaodan_yaoqingma_quedin:
                // Sends the entered invite code to the server. A result of 1 hides the panel and
                // opens WeiBaoDanActivity; any other result shows the server's message, and a
                // request error shows nothing.
                DataUtils.uniquecode(et_weibaodan_yaoqingma.getText().toString(), new DataUtils.Get<Pointoadvance>() {
                    @Override
                    public void Success(Pointoadvance pointoadvance) {
                        if (pointoadvance.getResult() == 1) {
                            rl_weibaodan_yaoqingma.setVisibility(View.GONE);
                            startActivity(WeiBaoDanActivity.class);
                        } else {
                            toastL(pointoadvance.getMessage());
                        }
                    }

                    @Override
                    public void Errors(Throwable e) {

                    }
                });
                break;
        }
    }

    /**
     * Pull-down refresh only; load-more is disabled. Each pull refetches the member and redraws
     * the page.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(PersonFragment.this.refreshLayout);
                // The Handler is created on the thread running onRefresh, and the member request
                // starts only after a 1000 ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DataUtils.getUserMember(new DataUtils.Get<Member>() {
                            @Override
                            public void Success(Member member) {
                                Application.userMember = member;
                                loadUserData(member);
                                // finishRefreshing is called on both success and error, so the
                                // refresh indicator stops whatever the outcome.
                                PersonFragment.this.refreshLayout.finishRefreshing();

                            }

                            @Override
                            public void Errors(Throwable e) {
                                PersonFragment.this.refreshLayout.finishRefreshing();
                            }
                        });
                    }
                }, 1000);
            }
        });
    }

    /**
     * Unregisters here, pairing with the register call in init, because EventBus throws when the
     * same subscriber is registered twice, and a recreated view runs init again.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shares the invite code currently displayed in tv_yibaodanyaoqinma, so it reflects the last
     * loadUserData for a member with a level other than 0.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();


        oks.setTitle("时光至美");
        oks.setText("邀请码：" + tv_yibaodanyaoqinma.getText().toString());
        oks.show(getActivity());
    }

    /**
     * Behind the login gate, opens the prize list that tv_prize counts.
     */
    @OnClick(R.id.myprize_rl)
    void toprize() {
        if (Application.userMember == null) {
            toastL("请登录后操作");
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(MyPrizeActivity.class);
    }
}

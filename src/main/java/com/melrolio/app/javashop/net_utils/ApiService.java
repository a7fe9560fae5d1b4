/*
 * Declares the client's whole HTTP surface as one Retrofit interface: every method binds a
 * relative server path and its request parameters to an RxJava 1 Observable that emits one parsed
 * model object. Retrofit.create builds the implementation at runtime, and with the RxJava call
 * adapter no request is sent until the Observable is subscribed, so each subscription issues a
 * fresh request. Most calls are GETs that carry their arguments as URL query parameters. The
 * comment and avatar uploads are multipart POSTs, and order creation and the collage detail
 * submission are form-encoded POSTs. Several paths are bound by more than one method with
 * different models, so a change to one response shape affects each of them.
 */
package com.melrolio.app.javashop.net_utils;

import com.melrolio.app.javashop.model.AdModel;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.AdressList;
import com.melrolio.app.javashop.model.BackOrderDatail;
import com.melrolio.app.javashop.model.BackOrderModel;
import com.melrolio.app.javashop.model.Bouns;
import com.melrolio.app.javashop.model.BounsCount;
import com.melrolio.app.javashop.model.CaiWuBean;
import com.melrolio.app.javashop.model.CancerMoneyOrder;
import com.melrolio.app.javashop.model.Cart;
import com.melrolio.app.javashop.model.CartHotDataModel;
import com.melrolio.app.javashop.model.CheckoutModel;
import com.melrolio.app.javashop.model.CityBean;
import com.melrolio.app.javashop.model.CommentCount;
import com.melrolio.app.javashop.model.Delivery;
import com.melrolio.app.javashop.model.DuoBaoDetailsBean;
import com.melrolio.app.javashop.model.DuoBaoListBean;
import com.melrolio.app.javashop.model.Favorite;
import com.melrolio.app.javashop.model.FenXiaoGuanXiBean;
import com.melrolio.app.javashop.model.GoodSingle;
import com.melrolio.app.javashop.model.GoodSpec;
import com.melrolio.app.javashop.model.Goods;
import com.melrolio.app.javashop.model.GoodsCart;
import com.melrolio.app.javashop.model.GoodsGallery;
import com.melrolio.app.javashop.model.HotComment;
import com.melrolio.app.javashop.model.HotKeywordModel;
import com.melrolio.app.javashop.model.IsLuckly;
import com.melrolio.app.javashop.model.JiFenBean;
import com.melrolio.app.javashop.model.KaiDian;
import com.melrolio.app.javashop.model.LiQuJiFenBean;
import com.melrolio.app.javashop.model.LikeModel;
import com.melrolio.app.javashop.model.LoveStoreModel;
import com.melrolio.app.javashop.model.LuckBean;
import com.melrolio.app.javashop.model.LuckyJiFenBean;
import com.melrolio.app.javashop.model.LuckyListBean;
import com.melrolio.app.javashop.model.LuckyingBean;
import com.melrolio.app.javashop.model.Member;
import com.melrolio.app.javashop.model.MyBankBean;
import com.melrolio.app.javashop.model.MyJiFenBean;
import com.melrolio.app.javashop.model.MyOrder;
import com.melrolio.app.javashop.model.NewOrderAPI;
import com.melrolio.app.javashop.model.NineBannerBean;
import com.melrolio.app.javashop.model.Order;
import com.melrolio.app.javashop.model.OrderGoodsModel;
import com.melrolio.app.javashop.model.PayData;
import com.melrolio.app.javashop.model.Payment;
import com.melrolio.app.javashop.model.Person;
import com.melrolio.app.javashop.model.Point;
import com.melrolio.app.javashop.model.Pointoadvance;
import com.melrolio.app.javashop.model.PrizeBean;
import com.melrolio.app.javashop.model.PrizenumBean;
import com.melrolio.app.javashop.model.RoatateDindan;
import com.melrolio.app.javashop.model.RotateBean;
import com.melrolio.app.javashop.model.RotateCisu;
import com.melrolio.app.javashop.model.RotateJlBean;
import com.melrolio.app.javashop.model.Rotatechouj;
import com.melrolio.app.javashop.model.SearchShop;
import com.melrolio.app.javashop.model.ShareWeiX;
import com.melrolio.app.javashop.model.ShipModel;
import com.melrolio.app.javashop.model.ShopBean;
import com.melrolio.app.javashop.model.ShopNameBean;
import com.melrolio.app.javashop.model.SortSun;
import com.melrolio.app.javashop.model.Sorts;
import com.melrolio.app.javashop.model.SpeallBean;
import com.melrolio.app.javashop.model.SpeallPersonlistBean;
import com.melrolio.app.javashop.model.SpeallShareBean;
import com.melrolio.app.javashop.model.StoreBonus;
import com.melrolio.app.javashop.model.StoreCategory;
import com.melrolio.app.javashop.model.StoreDetil;
import com.melrolio.app.javashop.model.StoreGoodsList;
import com.melrolio.app.javashop.model.StoreIndexGoods;
import com.melrolio.app.javashop.model.StoreTagGoods;
import com.melrolio.app.javashop.model.TiXianBean;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.model.Total;
import com.melrolio.app.javashop.model.WaitComment;
import com.melrolio.app.javashop.model.YingHangNameBean;
import com.melrolio.app.javashop.model.YouHuiJuanBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiService {

    /**
     * 获取首页广告
     */
    @GET("api/mobile/adv/detail.do")
    Observable<AdModel> getAdData(@Query("advid") int advid);


    /**
     * 获取热门搜索
     */
    @GET("api/mobile/system/hot-keyword.do")
    Observable<HotKeywordModel> getHotKey();

    /**
     * 获取一级分类
     */
    @GET("api/mobile/goodscat/list.do")
    Observable<Sorts> getSorts();

    /**
     * 获取二级分类
     */
    @GET("api/mobile/goodscat/list.do")
    Observable<SortSun> getSortsSun(@Query("cat_id") int cat_id);

    /**
     * 获取购物车物品
     */
    @GET("api/mobile/cart/list2.do")
    Observable<Cart> send();

    //get请求
    /**
     * 登录
     */
    @GET("api/mobile/member/login.do")
    Observable<Person> login(@Query("username") String username,
                             @Query("password") String password);

    /**
     * 注册
     */
    @GET("api/mobile/member/register.do")
    Observable<Person> register(@Query("username") String username,
                                @Query("password") String password);

    //get请求
    /**
     * 领取店铺优惠券
     */
    @GET("api/b2b2c/bonus/receive-bonus.do")
    Observable<ToCart> buyStoreBonus(@Query("store_id") int store_id,
                                     @Query("type_id") int type_id);


    /**
     * 获取首页商品 filter商品列表  detial商品详情
     */
    @GET("api/mobile/goods/list.do")
    Observable<Goods> getGoodList(@QueryMap Map<String, String> body);

    /**
     * 获取首页热门商品
     */
    @GET("api/mobile/goods/listbytag.do")
    Observable<CartHotDataModel> getHotGoods(@Query("tagid") int tagid, @Query("page") int page);


    /**
     * 获取商品详情
     */
    @GET("api/mobile/goods/detail.do")
    Observable<GoodSingle> getGoodsDetail(@QueryMap Map<String, String> body);


    /**
     * 获取商品过滤数据
     */
    @GET("api/mobile/goods/filter.do")
    Observable<GoodsCart> getGoodsCatsData(@QueryMap Map<String, String> body);


    /**
     * 获取收藏的商品数据
     */
    @GET("api/mobile/favorite/list.do")
    Observable<Favorite> getFavoriteGoodsList(@Query("page") int index);

    /**
     * 获取我关注的店铺
     */
    @GET("api/mobile/favorite/store-list.do")
    Observable<LoveStoreModel> getFvasteData(@Query("page") int page);


    /**
     * 删除收藏的商品
     */
    @GET("api/mobile/favorite/delete.do")
    Observable<ToCart> deleteFavoriteGoodsList(@Query("favoriteid") int favoriteid);

    /**
     * 获取购物车中已选中的商品
     */
    @GET("api/mobile/cart/list-selected.do")
    Observable<OrderGoodsModel> getOrderData(@Query("source") int source);


    /**
     * 获取订单列表
     */
    @GET("api/mobile/order/list.do")
    Observable<MyOrder> getOrderListData(@QueryMap Map<String, String> body);


    /**
     * 获取订单详情
     */
    @GET("api/mobile/order/detail.do")
    Observable<Order> getOrderDetail(@Query("orderid") int orderid);


    /**
     * 获取订单详情
     */
    @GET("api/mobile/order/detail.do")
    Observable<CancerMoneyOrder> getCancelMoneyDetil(@Query("orderid") int orderid);

    /**
     * 退货的退货详情
     */
    @GET("api/mobile/order/sell-back.do")
    Observable<BackOrderDatail> getBackOrderDetail(@Query("orderid") int orderid, @Query("id") int id);


    /**
     * 退货列表
     */
    @GET("api/mobile/order/sell-back-list.do")
    Observable<BackOrderModel> getBackOrderListData(@Query("page") int page);


    /**
     * 获取支付方式
     */
    @GET("api/mobile/payment/payment-shipping.do")
    Observable<Payment> getPaymentAndShip();

    /**
     * 获取订单的使用优惠券界面数据
     */
    @GET("api/mobile/order/bonus.do")
    Observable<NewOrderAPI> getBonusInfo();


    /**
     * 获取配送
     */
    @GET("api/mobile/order/change-ship-bonus.do")
    Observable<ShipModel> changesShip(@QueryMap Map<String, String> body);

    /**
     * 获取配送
     */
    @GET("api/mobile/order/change-ship-bonus.do")
    Observable<Total> changeBounsShip(@Query("regionid") int regionid,
                                      @Query("store_ids") int[] store_ids,
                                      @Query("type_ids") int[] type_ids,
                                      @Query("bonus_ids") int[] bonus_ids);

    /**
     * 获取积分
     */
    @GET("api/mobile/member//point-history.do")
    Observable<Point> getPointListData(@Query("page") int page);


    /**
     * 获取优惠券
     */
    @GET("api/mobile/member/bonus-count.do")
    Observable<BounsCount> getBounsCount();

    /**
     * 获取优惠券列表
     */
    @GET("api/mobile/member/bonus.do")
    Observable<Bouns> getBounsList(@Query("page") int page, @Query("type") int type);


    /**
     * 验证手机号
     */
    @GET("api/mobile/member/valid-mobile.do")
    Observable<ToCart> validMobile(@Query("mobile") String mobile, @Query("mobilecode") String mobilecode);

    /**
     * 发生手机验证码 注册
     */
    @GET("api/mobile/member/send-register-code.do")
    Observable<ToCart> sendMessage(@Query("mobile") String mobile);

    /**
     * 发送手机验证码 忘记密码
     */
    @GET("api/mobile/member/send-find-code.do")
    Observable<ToCart> sendpasswordMessage(@Query("mobile") String mobile);


    /**
     * 手机注册
     */
    @GET("api/mobile/member/mobile-register.do")
    Observable<Member> mobileRegis(@Query("mobile") String mobile, @Query("mobilecode") String code, @Query("password") String password);

    /**
     * 手机修改密码
     */
    @GET("api/mobile/member/mobile-change-pass.do")
    Observable<ToCart> mobileChangePassword(@Query("mobile") String mobile, @Query("mobilecode") String code, @Query("password") String password);


    /**
     * 获取商品的热门评论
     */
    @GET("api/mobile/comment/hot.do")
    Observable<HotComment> getHotComment(@Query("goodsid") int goodsid);


    /**
     * 获取商品的评论列表
     */
    @GET("api/mobile/comment/list.do")
    Observable<HotComment> getComment(@QueryMap Map<String, String> body);


    /**
     * 获取商品的评论数量
     */
    @GET("api/mobile/comment/count.do")
    Observable<CommentCount> getCommentCount(@Query("goodsid") int goodsid);

    /**
     * 获取待评论商品列表
     */
    @GET("api/mobile/comment/wait-list.do")
    Observable<WaitComment> getWaitComment(@Query("page") int page,@Query("order_id")int order_id);


    /**
     * 获取订单的物流
     */
    @GET("api/mobile/order/delivery.do")
    Observable<Delivery> getDelivery(@Query("orderid") int orderid);

    /**
     * 获取领奖的物流
     */
    @GET("api/mobile/member/win-delivery.do")
    Observable<Delivery> getPrizeDelivery(@Query("win_id") int win_id);

    /**
     * 获取订单的价格
     */
    @GET("api/mobile/order/orderprice.do")
    Observable<Total> getOrderPrice(@Query("regionid") int regionid, @Query("shippingid") int shippingid);

    /**
     * 积分转余额
     */
    @GET("api/mobile/member/pointoadvance.do")
    Observable<Pointoadvance> pointoadvance(@Query("point") String point);


    /**
     * 确认收货
     */
    @GET("api/mobile/member/confirm-receipt.do")
    Observable<Pointoadvance> receipt(@Query("winId") int winId);
    /**
     * 设置领奖的收货信息
     */
    @GET("api/mobile/member/consigneeinfo.do")
    Observable<Pointoadvance> consigneeinfo(@Query("winId") String winId,
                                            @Query("consigneeName") String winName,
                                            @Query("consigneePhone") String winPhone,
                                            @Query("consigneeAddress") String consigneeAddre,
                                            @Query("shipProvinceid") int province_id,
                                            @Query("shipCityid") int city_ic,
                                            @Query("shipRegionid") int region_id,
                                            @Query("shippingArea") String shippingArea,
                                            @Query("shipAddr") String shipAddr);

    /**
     * 设置用户的银行卡
     */
    @GET("api/mobile/member/setBank.do")
    Observable<Pointoadvance> setBank(@Query("num") String num,
                                      @Query("bank_name") String bank_name,
                                      @Query("zh_name") String zh_name,
                                      @Query("bank_icon") String bank_icon,
                                      @Query("cardholder") String cardHolder,
                                      @Query("bank_id") String bank_id,
                                      @Query("id_card") String id_card,
                                      @Query("card_positive") String card_positive,
                                      @Query("card_negative") String card_negative);


    /**
     * 用户提现
     */
    @GET("api/mobile/member/forward.do")
    Observable<Pointoadvance> forward(@Query("num") String num);

    /**
     * 获取用户余额
     */
    @GET("api/mobile/member/balance.do")
    Observable<Pointoadvance> balance();

    /**
     * 用户收益
     */
    @GET("api/mobile/member/balanceList.do")
    Observable<CaiWuBean> balanceList(@Query("pageNo") int num,
                                      @Query("pageSize") int pageSize);


    /**
     * 获取用户的提现记录
     */
    @GET("api/mobile/member/getFowardList.do")
    Observable<TiXianBean> getFowardList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取设置的银行卡
     */
    @GET("api/mobile/member/getBank.do")
    Observable<MyBankBean> getBank();

    /**
     * 获取银行list
     */
    @GET("api/mobile/member/getBankList.do")
    Observable<YingHangNameBean> getBankList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //post请求
    /**
     * 评论时上传的只有字
     */
    @Multipart
    @POST("api/mobile/comment/create.do")
    Observable<ToCart> postCommentOnlyFont(@Query("goods_id") int goodid,
                                           @Query("grade") int grade,
                                           @Query("content") String content,
                                           @Part MultipartBody.Part file);


    /**
     * 评论时上传的图片视频
     */
    @Multipart
    @POST("api/mobile/comment/create.do")
    Observable<ToCart> postComment(@Query("goods_id") int goodid,
                                   @Query("grade") int grade,
                                   @Query("content") String content,
                                   @Part List<MultipartBody.Part> files);


    /**
     * 修改头像
     */
    @Multipart
    @POST("api/mobile/member/save.do")
    Observable<ToCart> saveUserFace(@QueryMap Map<String, String> body,
                                    @Part MultipartBody.Part file);


    /**
     * 保存个人信息
     */
    @POST("api/mobile/member/save.do")
    Observable<ToCart> saveUserInfo(@QueryMap Map<String, String> body);


    //get请求
    /**
     * 获取天聚宝商品
     */
    @GET("api/integral-duobao/menulist-all.do")
    Observable<DuoBaoListBean> duobao();


    //get请求
    /**
     * 设置用户唯一ID
     */
    @GET("api/mobile/declaration-form-goods/save-unique-code.do")
    Observable<Pointoadvance> uniquecode(@Query("unique_code") String unique_code);

    //get请求
    /**
     * 获取推广商品
     */
    @GET("api/mobile/declaration-form-goods/get-declar-goods.do")
    Observable<ShopBean> declargoods();

    //get请求
    /**
     * 删除推广商品
     */
    @GET("api/mobile/cart/delete-declar-goods.do")
    Observable<Pointoadvance> deletegoods();

    /**
     * Hits the same delete-declar-goods path as deletegoods but adds a goodsId parameter, so the
     * server receives one request shape with the id and one without. Because goodsId is a
     * primitive int it is always sent, and passing 0 sends goodsId=0 rather than omitting it. Both
     * methods parse the reply into Pointoadvance.
     */
    @GET("api/mobile/cart/delete-declar-goods.do")
    Observable<Pointoadvance> deletegoodsspeall(@Query("goodsId") int goodsId);


    /**
     * 获取天聚宝商品
     */
    @GET("api/integral-duobao/integralduobaolist.do")
    Observable<DuoBaoDetailsBean> duobaodetails(@Query("id") int id);

    //get请求
    /**
     * 开店支付
     */
    @GET("api/mobile/store/pay.do")
    Observable<KaiDian> dindan();

    //get请求
    /**
     * 保存店铺信息
     */
    @GET("api/mobile/store/save-store-info.do")
    Observable<KaiDian> kaidian(@QueryMap Map<String, String> body);


    //get请求
    /**
     * 获取积分商品
     */
    @GET("api/mobile/integral/list-integral-goods.do")
    Observable<ShopBean> goodslist();


    //get请求
    /**
     * 获取积分商品名称
     */
    @GET("api/mobile/integral/list-all-cat.do")
    Observable<ShopNameBean> goodsname();


    //get请求
    /**
     * 获取限时积分商品
     */
    @GET("api/mobile/integral/list-limit-goods.do")
    Observable<ShopBean> limitgoods(@Query("cat_id") int cat_id);

    //get请求
    /**
     * 按分类获取积分商品
     */
    @GET("api/mobile/integral/list-goods-by-cat.do")
    Observable<ShopBean> goods(@Query("cat_id") int cat_id);


    //get请求
    /**
     * 获取积分记录
     */
    @GET("api/mobile/member/list-point-record.do")
    Observable<JiFenBean> pointlist(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    //get请求
    /**
     * 抽奖
     */
    @GET("api/mobile/member/lottery.do")
    Observable<LuckyingBean> lottery(@Query("l_type") int l_type);

    //get请求
    /**
     * 获取用户获奖记录
     */
    @GET("api/mobile/member/list-win-record.do")
    Observable<LuckyListBean> luckylist(@Query("winType") int winType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    //get请求
    /**
     * 获取订单的抽奖次数
     */
    @GET("api/mobile/member/get-lottery-count.do")
    Observable<LuckyingBean> lotterycount(@Query("orderId") int orderId);

    //get请求
    /**
     * 获取抽奖次数
     */
    @GET("api/mobile/member/lottery-number.do")
    Observable<LuckyingBean> lotterynumber();

    //get请求
    /**
     * 获取是否已领奖
     */
    @GET("api/mobile/member/is-get-award.do")
    Observable<LuckyingBean> getward();

    //get请求
    /**
     * 领取中奖
     */
    @GET("api/mobile/member/award.do")
    Observable<LuckBean> award(@Query("lotteryType") int lotteryType);


    //get请求
    /**
     * 检测用户是否登陆
     */
    @GET("api/mobile/member/islogin.do")
    Observable<ToCart> isLogin();


    //get请求
    /**
     * 获取用户信息
     */
    @GET("api/mobile/member/info.do")
    Observable<Member> getUserMember();


    //get请求
    /**
     * 分销关系
     */
    @GET("api/mobile/declaration-form-goods/member-distri-relation.do")
    Observable<FenXiaoGuanXiBean> distrirelation();

    //get请求
    /**
     * 注销
     */
    @GET("api/mobile/member/logout.do")
    Observable<ToCart> loginOut();


    //get请求
    /**
     * 获取默认地址
     */
    @GET("api/mobile/address/default.do")
    Observable<AdressDefault> getDeaultAddress();

    //get请求
    /**
     * 添加地址
     */
    @GET("api/mobile/address/add.do")
    Observable<ToCart> addAddress(@QueryMap Map<String, String> body);

    /**
     * 修改地址
     */
    @GET("api/mobile/address/edit.do")
    Observable<ToCart> editAddress(@QueryMap Map<String, String> body);

    /**
     * 删除地址
     */
    @GET("api/mobile/address/delete.do")
    Observable<ToCart> deleteAddress(@Query("addr_id") int addr_id);


    /**
     * 获取地址列表
     */
    @GET("api/mobile/address/list.do")
    Observable<AdressList> getAddressList();


    /**
     * 获取城市
     */
    @GET("api/mobile/address/region-list.do")
    Observable<CityBean> getCityData(@Query("parentid") int parentid);


    /**
     * 修改密码
     */
    @GET("api/mobile/member/change-password.do")
    Observable<ToCart> editPassword(@Query("oldpass") String oldpass, @Query("password") String password, @Query("repass") String repass);


    /**
     * 获取购物车数量
     */
    @GET("api/mobile/cart/count.do")
    Observable<ToCart> getCartCount();


    /**
     * 加入购物车
     */
    @GET("api/mobile/cart/add.do")
    Observable<ToCart> addToCart(@QueryMap Map<String, Object> body);


    /**
     * 批量加入收藏
     */
    @GET("api/mobile/favorite/batch-add.do")
    Observable<ToCart> addSumLike(@Query("goodsids") ArrayList<String> goodsids);


    /**
     * 加入收藏
     */
    @GET("api/mobile/favorite/add.do")
    Observable<LikeModel> addLike(@Query("goodsid") String goodsid);


    /**
     * 取消收藏
     */
    @GET("api/mobile/favorite/unfavorite.do")
    Observable<LikeModel> delectLike(@Query("goodsid") String goodsid);

    /**
     * 更新购物车
     */
    @GET("api/mobile/cart/update.do")
    Observable<ToCart> upCartNum(@Query("cartid") String cartid, @Query("num") int num, @Query("productid") String productid);


    /**
     * 删除购物车内商品
     */
    @GET("api/mobile/cart/delete.do")
    Observable<ToCart> deleteGoods(@Query("cartids") ArrayList<String> cartids);


    /**
     * 清空购物车
     */
    @GET("api/mobile/cart/clean.do")
    Observable<ToCart> cleanCart();


    /**
     * 获取购物车价格
     */
    @GET("api/mobile/cart/total.do")
    Observable<Total> getCartPrice();


    /**
     * 选中购物车内商品
     */
    @GET("api/mobile/cart/check-product.do")
    Observable<ToCart> checkCartGoods(@Query("product_id") String product_id, @Query("checked") boolean checked);

    /**
     * 选中购物车内店铺的商品
     */
    @GET("api/mobile/cart/check-store.do")
    Observable<ToCart> checkStoreGoods(@Query("store_id") String store_id, @Query("checked") boolean checked);

    /**
     * 选中购物车内全部商品
     */
    @GET("api/mobile/cart/check-all.do")
    Observable<ToCart> checkAllGoods(@Query("checked") boolean checked);


    /**
     * 商品的规格
     */
    @GET("api/mobile/goods/spec.do")
    Observable<GoodSpec> getGoodSpec(@Query("goodsid") String goodsid);


    /**
     * 获取商品的图片列表
     */
    @GET("api/mobile/goods//gallery.do")
    Observable<GoodsGallery> getGoodsGallery(@Query("goodsid") String goodsid);


    /**
     * 获取店铺详情
     */
    @GET("api/mobile/store/detail.do")
    Observable<StoreDetil> getStoreInfo(@Query("storeid") int storeid);


    /**
     * 获取店铺商品列表
     */
    @GET("api/mobile/store/goods-list.do")
    Observable<StoreGoodsList> getStoreGoodsList(@QueryMap Map<String, String> body);

    /**
     * 获取平台代理商品列表
     */
    @GET("api/mobile/store/platformgoods-list.do")
    Observable<StoreGoodsList> getpingtaidailiGoodsList(@QueryMap Map<String, String> body);


    /**
     * 获取店铺首页商品
     */
    @GET("api/mobile/store/index-goods.do")
    Observable<StoreIndexGoods> getStoreIndexGoodsData(@Query("storeid") int storeid);


    /**
     * 获取店铺标签商品
     */
    @GET("api/mobile/store/tag-goods.do")
    Observable<StoreTagGoods> getStoreTagGoods(@Query("storeid") int storeid, @Query("page") int page, @Query("tag") String tag);


    /**
     * 获取店铺分类
     */
    @GET("api/mobile/store/category.do")
    Observable<StoreCategory> getStoreCategory(@Query("storeid") int storeid);


    /**
     * 获取店铺优惠券
     */
    @GET("api/mobile/store/bonus-list.do")
    Observable<StoreBonus> getStoreBonus(@Query("storeid") int storeid);

    /**
     * 收藏店铺
     */
    @GET("api/mobile/store/collect.do")
    Observable<ToCart> collectStore(@Query("storeid") int storeid);

    /**
     * 取消收藏店铺
     */
    @GET("api/mobile/store/uncollect.do")
    Observable<ToCart> unCollectStore(@Query("storeid") int storeid);


    /**
     * 获取拼团订单商品
     */
    @GET("api/mobile/collage/gouwu.do")
    Observable<OrderGoodsModel> getSpeallOrderData(@Query("collageid") int collageid, @Query("is_out") int is_out);


    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("api/mobile/order/create.do")
    Observable<CheckoutModel> commitOrder(@FieldMap Map<String, String> body);


    /**
     * 提交拼团详情
     */
    @FormUrlEncoded
    @POST("api/mobile/collage/add-colDetail.do")
    Observable<CheckoutModel> addspealldetails(@FieldMap Map<String, Integer> body);


    /**
     * 搜索店铺
     */
    @GET("api/mobile/store/search.do")
    Observable<SearchShop> searchShop(@Query("keyword") String keyword, @Query("page") int page);


    /**
     * 使用优惠券
     */
    @GET("api/mobile/order/use-bonus.do")
    Observable<ToCart> useBonus(@Query("bonusid") int bonus_id);


    /**
     * 获取支付信息
     */
    @GET("api/mobile/payment/pay.do")
    Observable<PayData> toPay(@Query("orderid") int orderid, @Query("paymentid") int paymentid);


    /**
     * 取消订单
     */
    @GET("api/mobile/order/cancel.do")
    Observable<ToCart> cancelOrder(@Query("orderid") int orderid, @Query("reason") String reason);


    /**
     * 确认订单
     */
    @GET("api/mobile/order/confirm.do")
    Observable<ToCart> confirmOrder(@Query("orderid") int orderid);


    /**
     * 退款
     */
    @GET("api/mobile/order/refund.do")
    Observable<ToCart> confrimCancelMoneyOrder(@QueryMap Map<String, String> body);


    /**
     * 退货
     */
    @GET("api/mobile/order/returned.do")
    Observable<ToCart> confrimCancelGoodsOrder(@Query("order_id") int order_id,
                                               @Query("goods_num") Integer[] goods_num,
                                               @Query("item_id") Integer[] item_id,
                                               @Query("refund_way") String refund_way,
                                               @Query("remark") String remark,
                                               @Query("return_account") String return_account,
                                               @Query("reason") String reason,
                                               @Query("ship_status") Integer ship_status,
                                               @Query("apply_alltotal") double apply_alltotal);


    /**
     * 获取积分页广告
     */
    @GET("api/mobile/integral/list-adv.do")
    Observable<NineBannerBean> ninebanner(@Query("acid") int acid);


    /**
     * 获取积分横幅商品
     */
    @GET("api/mobile/integral/list-banner-goods.do")
    Observable<ShopBean> ninegoodslist(@Query("flag") int flag, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    //get请求
    /**
     * 积分订单支付
     */
    @GET("api/mobile/integral/paynew.do")
    Observable<DuoBaoDetailsBean> dindanzhuangtai(@Query("orderId") int orderId, @Query("payMoney") double payMoney);

    /**
     * Pages through win records with pageNo and pageSize. With pageNo 2 and pageSize 10 the query
     * reads pageNo=2&pageSize=10, and whether the first page is 0 or 1 is settled by the server,
     * not here. The reply is bound to PrizeBean, a different model from the one luckylist and
     * zhuanpanjl use for list-win-record.do.
     */
    @GET("api/mobile/member/my-win-record.do")
    Observable<PrizeBean> prizelist(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * Takes no arguments, so every subscription sends an identical request to unclaimed-win.do,
     * and the answer can differ between calls only through server-side state. The reply is bound
     * to PrizenumBean.
     */
    @GET("api/mobile/member/unclaimed-win.do")
    Observable<PrizenumBean> prizenum();


    @GET("api/mobile/member/turntablelottery.do?appphone=''")
    Observable<Rotatechouj> zhuanpanchouj();


    /**
     * Sends lotteryType to turntableaward.do and binds the reply to RotateBean. The next method
     * sends the same parameter to a different path and shares the model, so RotateBean has to fit
     * both responses.
     */
    @GET("api/mobile/member/turntableaward.do")
    Observable<RotateBean> zhuanpanjp(@Query("lotteryType") int lotteryType);

    /**
     * Differs from zhuanpanjp only in the path, turntableaward2.do; the parameter name, its int
     * type and the RotateBean model are the same. Renaming or retyping a field of RotateBean to
     * suit one endpoint's reply can therefore break parsing of the other's.
     */
    @GET("api/mobile/member/turntableaward2.do")
    Observable<RotateBean> zhuanpanjplx(@Query("lotteryType") int lotteryType);

    /**
     * Takes no input and reads turntable-lottery-number.do into RotateCisu. Unlike lotterynumber
     * above, which reads lottery-number.do into LuckyingBean, this one reads a separate path into
     * a separate model, so the two counts are never interchangeable.
     */
    @GET("api/mobile/member/turntable-lottery-number.do")
    Observable<RotateCisu> zhuanpancisu();


    /**
     * Reads the same list-win-record.do path as luckylist, with the same winType, pageNo and
     * pageSize names, but parses the reply into RotateJlBean instead of LuckyListBean. Which
     * records come back is chosen only by winType, so one path serves both lists, and both models
     * must match its single response format.
     */
    @GET("api/mobile/member/list-win-record.do")
    Observable<RotateJlBean> zhuanpanjl(@Query("winType") int winType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * Sends no parameters to createpayorder.do and binds the reply to RoatateDindan. Since the
     * caller puts nothing into the request, each subscription sends the identical request again,
     * and resubscribing, for example through a retry operator, repeats the call on the server.
     */
    @GET("api/mobile/order/createpayorder.do")
    Observable<RoatateDindan> zhuanpandindan();


    /**
     * Pages through goods/collage-list.do with pageNo and pageSize, binding the reply to
     * SpeallBean. Both page arguments are plain ints, so they are always present in the query,
     * even when zero.
     */
    @GET("api/mobile/goods/collage-list.do")
    Observable<SpeallBean> spealllist(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    @GET("api/mobile/collage/collageDetail.do")
    Observable<SpeallShareBean> speallpaysucess(@Query("orderId") int orderId);


    /**
     * Takes no arguments and binds the collage/member_receive.do reply to YouHuiJuanBean. It
     * shares the collage path prefix with linquyouhuijuan and speallpaysucess, but each of the
     * three binds its own model.
     */
    @GET("api/mobile/collage/member_receive.do")
    Observable<YouHuiJuanBean> youhuijuan();


    /**
     * Reads cart/list.do, while send() above reads cart/list2.do. Both bind to Cart, so that
     * single model has to carry the fields of both replies, and a change made for one endpoint
     * must still parse the other.
     */
    @GET("api/mobile/cart/list.do")
    Observable<Cart> speallsend();


    /**
     * Binds collage/receive_coupons.do to AdModel, the same model getAdData uses for the
     * advertisement detail. A change to AdModel for either endpoint therefore also changes how the
     * other's reply is read.
     */
    @GET("api/mobile/collage/receive_coupons.do")
    Observable<AdModel> linquyouhuijuan();


    /**
     * The Java parameter is named num but is sent as the storeid query parameter, the same name
     * the store endpoints above use. Whatever value is passed is what the server reads as storeid,
     * and the reply is bound to ShareWeiX.
     */
    @GET("api/mobile/store/fuse.do")
    Observable<ShareWeiX> shareweix(@Query("storeid") int num);


    /**
     * Loads goods/collage-dateil.do, keyed by collageId, into SpeallPersonlistBean. The path
     * string and the query name are sent verbatim, so editing either one here changes the request
     * the server receives.
     */
    @GET("api/mobile/goods/collage-dateil.do")
    Observable<SpeallPersonlistBean> speallpersonlist(@Query("collageId") int collageId);


    /**
     * Takes no arguments and reads collage/get_luttery_status.do into IsLuckly. The path is sent
     * exactly as written, underscores included, so it cannot be switched to the hyphenated style
     * of the member paths without changing the request.
     */
    @GET("api/mobile/collage/get_luttery_status.do")
    Observable<IsLuckly> isluckly();


    /**
     * Reads member/get-lottery-point.do into LuckyJiFenBean with no arguments. This path and model
     * are separate from newpoint below and from pointlist above, so their replies are parsed
     * independently.
     */
    @GET("api/mobile/member/get-lottery-point.do")
    Observable<LuckyJiFenBean> luckyjifen();


    /**
     * Takes no arguments and reads member/newpoint.do into MyJiFenBean. Like the other no-argument
     * calls, it sends the same request each time, so any difference between replies comes from the
     * server.
     */
    @GET("api/mobile/member/newpoint.do")
    Observable<MyJiFenBean> newpoint();


    /**
     * The last of the no-argument member calls, login-add-point.do, bound to LiQuJiFenBean. As
     * with every method here, the request goes out only when the Observable is subscribed, so
     * holding the Observable without subscribing sends nothing.
     */
    @GET("api/mobile/member/login-add-point.do")
    Observable<LiQuJiFenBean> lingqujifen();
}

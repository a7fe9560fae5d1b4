/*
 * Wraps the calls on one shared Retrofit service in a single RxJava 1 pattern and reports each
 * outcome through a caller-supplied Get callback. Each public static method turns its arguments
 * into request parameters: plain values, a HashMap of form fields, arrays or multipart parts. It
 * then calls the matching ApiService method, applies the ThreadFromUtils transformer and
 * subscribes an anonymous Observer. Transport failures are logged, most methods also toast them
 * when they are HttpExceptions, and they are passed to Errors. Parsed replies are mostly checked
 * for result == 1 to choose between Success and Errors. The static API_SERVICE is the only shared
 * state, and no method depends on another having run first.
 */
package com.melrolio.app.javashop.net_utils;

import android.util.Log;
import android.widget.Toast;

import com.melrolio.app.javashop.application.Application;
import com.melrolio.app.javashop.model.AdModel;
import com.melrolio.app.javashop.model.AdressDefault;
import com.melrolio.app.javashop.model.AdressList;
import com.melrolio.app.javashop.model.BackOrderDatail;
import com.melrolio.app.javashop.model.BackOrderModel;
import com.melrolio.app.javashop.model.Bonus;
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
import com.melrolio.app.javashop.model.GoodsComment;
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
import com.melrolio.app.javashop.model.Receipt;
import com.melrolio.app.javashop.model.ReturnedOrder;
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
import com.melrolio.app.javashop.model.StoreSearchModel;
import com.melrolio.app.javashop.model.StoreTagGoods;
import com.melrolio.app.javashop.model.TiXianBean;
import com.melrolio.app.javashop.model.ToCart;
import com.melrolio.app.javashop.model.Total;
import com.melrolio.app.javashop.model.WaitComment;
import com.melrolio.app.javashop.model.YingHangNameBean;
import com.melrolio.app.javashop.model.YouHuiJuanBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import rx.Observer;

/**
 * Holds only static members and no per-call state, so any method may be called any number of
 * times. Each call opens a new subscription whose Subscription handle is not kept, so a request
 * started here cannot be unsubscribed through this class.
 */
public class DataUtils {

    /**
     * Built once during class initialisation from the NetServiceFactory singleton and the
     * application context. Every method below goes through this single instance, so
     * Application.getContext() must already return a usable context the first time any DataUtils
     * member is touched, or class initialisation fails.
     */
    public static final ApiService API_SERVICE = NetServiceFactory.getInstance()
            .createService(ApiService.class, Application.getContext());

    /**
     * 更改购物车中商品数目
     */
    public static void UpdataCartGoodsNum(String cartId,int num, String goodsId,final Get<ToCart> callback){

        // Sends the cart line id, the requested count and the goods id unchanged. Nothing here
        // checks num, so zero or a negative count reaches the server as given, and the server's
        // answer decides whether it is accepted.
        API_SERVICE.upCartNum(cartId,num,goodsId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    // Retrofit's single-response Observable emits one item and then completes, so
                    // everything has already been decided in onNext or onError by the time this
                    // runs.
                    @Override
                    public void onCompleted() {

                    }

                    // Handles failures of the request itself, such as no network, a timeout, a
                    // body that cannot be parsed or a non-2xx status. In RxJava 1 an exception
                    // thrown inside onNext, including one thrown by the caller's Success, is also
                    // routed here when subscribing with a plain Observer.
                    @Override
                    public void onError(Throwable e) {
                        // The message and the cause are joined by string concatenation, so a null
                        // message or cause prints as the text null instead of throwing inside the
                        // error handler.
                        Log.e("Net",e.getMessage()+e.getCause()+"更改购物车中商品数目");
                        // Retrofit raises HttpException when the server answered with a non-2xx
                        // status. Only that case shows a toast built from the exception's message,
                        // while network and parsing errors reach the caller silently through
                        // Errors.
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // A parsed reply still has to pass the server's own status code. Result 1 is
                    // the only value treated as success here; 0, negative or any other code sends
                    // Errors.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            // Prefixing with an empty string turns a null server message into the
                            // literal text null, so the Throwable handed to Errors always has a
                            // non-null message.
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * Two-method callback through which every request here reports back. In the common pattern
     * Success receives the parsed reply, or a value taken from it, and Errors receives either the
     * transport Throwable or a new Throwable built from the server message.
     */
    public interface Get<T>{
        /**
         * Called for a reply the method accepted. Its argument type is the reply model in most
         * methods, but isLogin passes only the Integer result and logOut passes only the message
         * String.
         */
        void Success(T t);
        /**
         * Called with the original exception for transport failures, and with a freshly built
         * Throwable for server-side refusals. The caller can tell them apart only by type, for
         * example by checking for HttpException.
         */
        void Errors(Throwable e);
    }

    /**
     * 添加到地址列表
     */
    public static void addAddress(AdressDefault.DataBean dataBean,final Get<ToCart> callback){
        // Flattens the address bean into string form fields. Numeric ids are converted with an
        // empty-string prefix, so a city id of 12 becomes "12". String getters such as name and
        // addr are copied as they are, null included.
        HashMap<String,String> map=new HashMap<>();
        map.put("name",dataBean.getName());
        map.put("mobile",dataBean.getMobile());
        map.put("province_id",""+dataBean.getProvince_id());
        map.put("city_id",""+dataBean.getCity_id());
        map.put("region_id",""+dataBean.getRegion_id());
        map.put("addr",dataBean.getAddr());
        // The bean's def_addr flag is sent under the shorter key def, as the string form of
        // whatever value the getter returns.
        map.put("def",""+dataBean.getDef_addr());
        map.put("addr_id",""+dataBean.getAddr_id());
        map.put("town_id",""+dataBean.getTown_id());
        // addr_id and town_id are part of the same map, so the request always carries the bean's
        // own address id alongside the new field values.
        API_SERVICE.addAddress(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Same failure handling as the other ToCart calls: log, toast only for an HTTP
                    // status error, then Errors with the untouched exception.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"添加地址");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 counts as a saved address. The server's message becomes the
                    // Errors text otherwise, with null shown as the word null.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }


    /**
     * 批量收藏商品收藏
     */

    public static void addLikeS(ArrayList<String> goodsList,final Get<ToCart> callback){
        // Sends the whole list of goods ids in one request. An empty list is still sent, and the
        // reply is judged only by its result code, not by how many items it reports.
        API_SERVICE.addSumLike(goodsList)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure applies to the whole batch, because the list went in one request.
                    // The caller cannot learn from here which ids, if any, were stored.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"批量收藏");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 is the only success signal for the batch; anything else surfaces
                    // the server message through Errors.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 添加商品到购物车
     */
    public static void addToCart(Map<String, Object> map,final Get<ToCart> callback){

        // Writes havespec=1 into the caller's own map before the request, so the map must be
        // mutable and still holds that key after the call returns. An unmodifiable map would throw
        // UnsupportedOperationException here, before any request is made.
        map.put("havespec","1");
        // The whole map, caller keys plus havespec, is handed to addToCart. Any keys the caller
        // left out are simply absent from the request.
        API_SERVICE.addToCart(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Network, parse and HTTP status failures all end in Errors; only the HTTP
                    // status case also shows a toast.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"添加到购物车");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // A cart add that the server refused still parses into ToCart, so the result
                    // code, not the absence of an exception, decides success.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }
    /**
     * 领取店铺优惠券
     */
    public static void buyStoreBonus(int storeId,int typeId,final Get<ToCart> callback){
        // Store id and bonus type id are passed unchanged as two ints; no lookup or validation
        // happens on the client side.
        API_SERVICE.buyStoreBonus(storeId,typeId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Logs under its own tag rather than Net, so filters on the Net tag do not
                    // show this call's failures.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Netaaa",e.getMessage()+e.getCause()+"领取店铺优惠券");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 counts as a claimed bonus; any other code goes through the
                    // branch below.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            // Unlike most ToCart handlers here, the server message is passed
                            // without the empty-string prefix, so a null message yields a
                            // Throwable whose getMessage() returns null.
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * Sends the order id and the free-text cancel reason; an empty or null reason is forwarded as
     * it is.
     */
    public static void cancelOrder(int orderId,String ordercancelreason,final Get<ToCart> callback){
        API_SERVICE.cancelOrder(orderId,ordercancelreason)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // No printStackTrace here; the only trace of a transport failure is the single
                    // Log.e line and the Errors call.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"取消订单");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // The server's explanation for a refused cancellation is not used. A non-1
                    // result always produces the fixed Chinese failure text below, so callers
                    // cannot show why the cancellation was refused.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            callback.Errors(new Throwable("订单取消失败！"));
                        }
                    }
                });
    }

    /**
     *
     * 改变快递优惠券
     */
    public static void changeShop(int storeIds,int typeId,int region,int bonusIds,final Get<ShipModel> callback){
        // Converts the four ints to strings under keys that differ from the parameter names. For
        // example, changeShop(5, 2, 110000, 0) sends store_ids=5, type_ids=2, regionid=110000 and
        // bonus_ids=0; note that region is the third parameter but bonus_ids comes from the
        // fourth.
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("store_ids",""+storeIds);
        hashMap.put("type_ids",""+typeId);
        hashMap.put("bonus_ids",""+bonusIds);
        hashMap.put("regionid",""+region);
        // The string map goes to changesShip, whose ShipModel reply carries the recomputed
        // shipping data back to the caller.
        API_SERVICE.changesShip(hashMap)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ShipModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are reported the same way as the ToCart calls, even though the
                    // reply type differs.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"更改快递优惠券");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // The reply type is ShipModel, but the same result == 1 test chooses between
                    // Success and Errors, and a null message becomes the text null.
                    @Override
                    public void onNext(ShipModel toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }



    /**
     * 选择购物车所有商品
     */
    public static void checkAllGoods(boolean check,final Get<ToCart> callback){
        // A single boolean for the whole cart, forwarded unchanged; how it is encoded on the wire
        // is decided by the ApiService declaration.
        API_SERVICE.checkAllGoods(check)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // If this fails, the cart's selection state on the server is unknown to the
                    // client, so the caller should reload the cart rather than assume the new
                    // state.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"全选购物车商品");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Success hands back the ToCart reply; it does not include the cart lines, so
                    // the caller has to fetch them again to show the new selection.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }
    /**
     * 选择购物车中一件商品
     */
    public static void checkCartGoods(String cartId,boolean check,final Get<ToCart> callback){
        // Targets one cart line by its string id; the check flag is forwarded unchanged, so either
        // value may be sent through the same call.
        API_SERVICE.checkCartGoods(cartId,check)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failure leaves that line's selection as it was on the server, as far as this
                    // code can tell, and only the exception reaches the caller.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"选择购物车商品");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 confirms the change; otherwise the server's message, or the text
                    // null, goes to Errors.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 选择购物车中一个店铺的商品
     */
    public static void checkStoreGoods(String storeId,boolean check,final Get<ToCart> callback){
        // Unlike collectStore and the other store calls, the store id is a String here, and it is
        // forwarded together with the boolean flag unchanged.
        API_SERVICE.checkStoreGoods(storeId,check)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // All failures of the per-store selection go to Errors, with a toast only for
                    // HTTP status errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"选择购物车中一个店铺的商品");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Same acceptance rule as the single-line and whole-cart selection calls: only
                    // result 1 is success.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }
    /**
     * 收藏店铺
     */
    public static void collectStore(int storeId,final Get<ToCart> callback){
        // Sends only the int store id; which user the favourite belongs to must come from the
        // session handled by the service layer, not from this method.
        API_SERVICE.collectStore(storeId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request here means the store may or may not have been stored as a
                    // favourite; the caller only learns of the exception.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"收藏店铺");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // The server message is used without the empty-string prefix, so a refusal
                    // with a null message gives Errors a Throwable whose message is null.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 提交订单
     */
    public static void commitOrder(String order_Id,String paymentId,String addressId,String shippingTime,
                                   String remark,String id_number,String idz_img,String idf_img,Receipt receipt,final Get<CheckoutModel> callback){

        // Builds the checkout form from plain strings. A HashMap accepts null values, so any null
        // argument enters the map as null, and the ApiService declaration decides what happens to
        // it.
        HashMap<String,String> map=new HashMap<>();
        map.put("paymentId",paymentId);
        map.put("addressId",addressId);
        map.put("shippingTime",shippingTime);
        map.put("remark",remark);
        map.put("id_number",id_number);
        map.put("idz_img",idz_img);
        map.put("idf_img",idf_img);
        // order_Id is sent under the key is_integral_order, not as an order id; the map has no
        // other key carrying it.
        map.put("is_integral_order",order_Id);
        // The receipt is only logged here. Its getters run before the request, so a non-null
        // receipt must be able to return its title, content and type at this point.
        if (receipt!=null){
            Log.e(receipt.getTitle(),receipt.getContent()+"asdad"+receipt.getType());
        }
        // Invoice keys are added only for a receipt whose type is above zero. A null receipt, or
        // type 0 or below, sends none of the four receipt keys. For example, type 2 adds
        // receipt=1, receiptType=2, receiptContent and receiptTitle.
        if (receipt!=null&&receipt.getType()>0){
            //需要发票
            map.put("receipt","1");

            map.put("receiptType",""+receipt.getType());
           map.put("receiptContent",receipt.getContent());
           map.put("receiptTitle",receipt.getTitle());

        }

        // The map goes to commitOrder, and the CheckoutModel reply carries the new order back on
        // success.
        API_SERVICE.commitOrder(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<CheckoutModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A transport failure leaves it unknown whether the order was created, because
                    // the request may have reached the server before the error.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"提交订单");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Success only on result 1; the server message, without the empty-string
                    // prefix, explains a refused checkout.
                    @Override
                    public void onNext(CheckoutModel toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 确认收货
     */
    public static void confirmOrder(int orderId,final Get<ToCart> callback){
        // Sends only the order id; the reply reports whether the server accepted the receipt
        // confirmation.
        API_SERVICE.confirmOrder(orderId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failure leaves the order's state unknown to the client; the
                    // exception is passed on unchanged.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"确认收货");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // A refused confirmation is reported with the fixed Chinese text below rather
                    // than the server's message.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            callback.Errors(new Throwable("确认收货失败！"));
                        }
                    }
                });
    }

    /**
     * 退货申请
     */
    public static void confrimCancelGoodsOrder(ReturnedOrder returnedOrder, final Get<ToCart> callback){
        // Builds two parallel Integer arrays sized to the returned-item list. They are filled in
        // one pass in list order, so index i of both arrays comes from the same item. An empty
        // list sends two empty arrays.
        Integer ids[]=new Integer[returnedOrder.getReturnedOrderItems().size()];
        Integer nums[]=new Integer[returnedOrder.getReturnedOrderItems().size()];
        // getReturnedOrderItems() is called again on each pass and for each array, so it must
        // return the same list every time for the arrays to line up.
        for (int i=0;i<returnedOrder.getReturnedOrderItems().size();i++){
            ids[i]=returnedOrder.getReturnedOrderItems().get(i).getReturnNumber();
            nums[i]=returnedOrder.getReturnedOrderItems().get(i).getItemId();
        }
        // The remaining fields come straight from the ReturnedOrder. The nine arguments are
        // positional, so their order must match the ApiService declaration exactly.
        API_SERVICE.confrimCancelGoodsOrder(returnedOrder.getOrderId(),ids,nums,returnedOrder.getRefundWay(),returnedOrder.getRemark(),returnedOrder.getReturnAccount(),returnedOrder.getReason(),returnedOrder.getShipStatus(),returnedOrder.getApplyAllTotal())
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"退货");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Any non-1 result becomes the fixed retry text below; the server's reason is
                    // not passed on.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            // The caller always sees the same text for every kind of refused
                            // return request.
                            callback.Errors(new Throwable("退货失败，请重试！"));
                        }
                    }
                });
    }

    /**
     * 退款
     */
    public static void confrimCancelMoneyOrder(ReturnedOrder order,final Get<ToCart> callback){

        // A money-only refund sends five fields: order id, remark, reason, ship status and the
        // total. Items, refund way and account are not read from the ReturnedOrder here.
        HashMap<String,String> map=new HashMap<>();
        map.put("order_id",""+order.getOrderId());
        map.put("remark",order.getRemark());
        map.put("reason",order.getReason());
        map.put("ship_status",""+order.getShipStatus());
        // The total is formatted with two decimals using String.format's rounding, so 12.5 becomes
        // 12.50 and 3.456 becomes 3.46.
        map.put("apply_alltotal",String.format("%.2f", order.getApplyAllTotal()));
        // The string map goes to confrimCancelMoneyOrder; unlike the goods return above, no arrays
        // are sent.
        API_SERVICE.confrimCancelMoneyOrder(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"退款");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // As with the goods return, a non-1 result is reported with fixed text and the
                    // server message is discarded.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            callback.Errors(new Throwable("退款失败，请重试！"));
                        }
                    }
                });
    }

    /**
     * 删除一个地址
     */
    public static void deleteAddress(int address_id,final Get<ToCart> callback){
        // Sends only the int address id; deleting the current default address is left to the
        // server's rules.
        API_SERVICE.deleteAddress(address_id)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure the address list on screen may no longer match the server, so
                    // callers typically reload it.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"删除地址");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Success returns the ToCart reply, not an updated list.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 删除购物车中的商品
     */
    public static void deleteCartGoods(ArrayList<String> goodsId,final Get<ToCart> callback){

        // Despite the parameter name, this is a list of cart line ids sent in one request to
        // deleteGoods; an empty list is still sent.
        API_SERVICE.deleteGoods(goodsId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // One failure covers the whole batch; no partial result is available here.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"删除购物车的商品");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 means the batch was deleted; the server's message, or the text
                    // null, is passed on otherwise.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 删除收藏的商品
     */
    public static void deleteFavoriteGoods(int goodsId,final Get<ToCart> callback){
        // Removes one favourite goods entry by its int id; batch removal is not offered through
        // this method.
        API_SERVICE.deleteFavoriteGoodsList(goodsId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // From here on most handlers also call printStackTrace, which writes the full
                    // trace to standard error in addition to the Log.e line.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"删除收藏的商品");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // The server message is passed as is, so a null message gives a Throwable
                    // whose getMessage() is null.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }


    /**
     *
     * 修改一个地址
     */
    public static void editAddress(AdressDefault.DataBean dataBean,String id_number,final Get<ToCart> callback){
        // Uses the same field set as addAddress plus id_number, taken from the separate parameter
        // rather than from the bean.
        HashMap<String,String>map=new HashMap<>();
        map.put("name",dataBean.getName());
        map.put("mobile",dataBean.getMobile());
        map.put("province_id",""+dataBean.getProvince_id());
        map.put("city_id",""+dataBean.getCity_id());
        map.put("addr",dataBean.getAddr());
        map.put("addr_id",""+dataBean.getAddr_id());
        map.put("def",""+dataBean.getDef_addr());
        // addr_id is written twice with the same value; a HashMap keeps one entry per key, so the
        // request still carries it once.
        map.put("addr_id",""+dataBean.getAddr_id());
        // id_number comes from the argument, so a null argument enters the map as a null value.
        map.put("id_number",id_number);
        // Both branches produce the same text for the value they see, so region_id is always
        // present; an address with no region is sent with region_id=0.
        if (dataBean.getRegion_id()!=0){
            map.put("region_id",""+dataBean.getRegion_id());
        }else {
            map.put("region_id","0");
        }
        // town_id follows the same rule: always sent, with 0 when the bean has no town.
        if (dataBean.getTown_id()!=0){
            map.put("town_id",""+dataBean.getTown_id());
        }else {
            map.put("town_id","0");
        }


        // The map goes to editAddress; the ToCart reply reports only success or failure, not the
        // saved address.
        API_SERVICE.editAddress(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"修改地址");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 means the edit was stored; the server message explains any refusal.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 修改密码
     */
    public static void editPassword(String oldPassword,String newPassword,String con_password,final Get<ToCart> callback){
        // The three passwords are sent without any local check that the new and confirmation
        // values match; the server's answer decides, and its message becomes the Errors text.
        API_SERVICE.editPassword(oldPassword,newPassword,con_password)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The log line never includes the passwords, only the exception's message and
                    // cause.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"修改密码");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // The server message is passed without a prefix, so a refusal with a null
                    // message gives Errors a Throwable whose message is null.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取广告
     */
    public static void getAdData(int adId,final Get<AdModel> callback){
        // Requests one ad slot by its int id; the AdModel reply holds whatever the server returns
        // for that slot.
        API_SERVICE.getAdData(adId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<AdModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Besides the log and trace, only HTTP status errors produce a toast.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取广告");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 hands the ad data on; any other code surfaces the server
                    // message.
                    @Override
                    public void onNext(AdModel adModel) {
                        if (adModel.getResult()==1){
                            callback.Success(adModel);
                        }else {
                            callback.Errors(new Throwable(adModel.getMessage()));
                        }
                    }
                });
    }
    /**
     * 获取地址列表
     */
    public static void getAddressList(final Get<AdressList> callback){
        // Takes no arguments; whose list is returned is decided by the session at the service
        // layer.
        API_SERVICE.getAddressList()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<AdressList>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures reach the caller unchanged after logging.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取地址列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // A refused request is reported with the server message prefixed by error=, so
                    // a null message arrives as error=null.
                    @Override
                    public void onNext(AdressList addressList) {
                        if (addressList.getResult()==1){
                            callback.Success(addressList);
                        }else {
                            // The error= prefix is added only in this branch, not to transport
                            // failures.
                            callback.Errors(new Throwable("error="+addressList.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取售后商品详细
     */
    public static void getBackOrderDetail(int orderId,int itemId,final Get<BackOrderDatail> callback){
        // Both ids are needed: the order id and the item id within it identify a single after-sale
        // line.
        API_SERVICE.getBackOrderDetail(orderId,itemId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<BackOrderDatail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取售后商品详细");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 hands over the detail; otherwise the server message, possibly null,
                    // is used.
                    @Override
                    public void onNext(BackOrderDatail backOrderDatail) {
                        if (backOrderDatail.getResult()==1){
                            callback.Success(backOrderDatail);
                        }else {
                            callback.Errors(new Throwable(backOrderDatail.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取售后订单列表
     */
    public static void getBackOrderListData(int page,final Get<BackOrderModel> callback){
        // The page number is forwarded unchanged; no clamping to 1 happens here, unlike
        // getComment.
        API_SERVICE.getBackOrderListData(page)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<BackOrderModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取售后订单列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the page of after-sale orders.
                    @Override
                    public void onNext(BackOrderModel backOrderModel) {
                        if (backOrderModel.getResult()==1) {
                            callback.Success(backOrderModel);
                        }else {
                            callback.Errors(new Throwable(backOrderModel.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取下单页面优惠券信息
     */
    public static void getBonusInfo(final Get<Bonus> callback){
        // The bonus list comes from an endpoint whose reply is a NewOrderAPI; the method
        // repackages it so the caller's callback still receives a Bonus.
        API_SERVICE.getBonusInfo()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<NewOrderAPI>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取优惠券信息");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // The Observer type is NewOrderAPI, while the callback type is Bonus, so the
                    // conversion below is the only way data reaches the caller.
                    @Override
                    public void onNext(NewOrderAPI bonus) {
                        if (bonus.getResult()==1){
                            // The new Bonus always gets result 1 and a fixed success message,
                            // whatever message the server sent.
                            Bonus bonus1=new Bonus();
                            bonus1.setResult(1);
                            bonus1.setMessage("获取成功");
                            // Only getBounsList is copied across; every other field of the
                            // NewOrderAPI reply is dropped.
                            bonus1.setData(bonus.getBounsList());
                            callback.Success(bonus1);
                        }else {
                            callback.Errors(new Throwable(""+bonus.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取优惠券数目
     */

    public static void getBounsCount(final Get<BounsCount> callback){

        // Takes no arguments; the count belongs to the signed-in user.
        API_SERVICE.getBounsCount()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<BounsCount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取优惠券数目");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // A non-1 result produces a fixed retry text instead of the server message.
                    @Override
                    public void onNext(BounsCount bounsCount) {

                        if (bounsCount.getResult()==1){
                            callback.Success(bounsCount);
                        }else {
                            // The caller cannot tell the server's reason from this text.
                            callback.Errors(new Throwable("获取数据失败，请重试！"));
                        }
                    }
                });
    }

    /**
     * 获取优惠券列表
     */
    public static void getBounsListData(int page,int pageSize,final Get<Bouns> callback){
        // Page and page size are forwarded unchanged, with no defaults or limits applied here.
        API_SERVICE.getBounsList(page,pageSize)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Bouns>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取优惠券列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // As with the count, a refusal is reported with fixed text.
                    @Override
                    public void onNext(Bouns bouns) {
                        if (bouns.getResult()==1){
                            callback.Success(bouns);
                        }else {
                            callback.Errors(new Throwable("获取数据失败，请重试！"));
                        }
                    }
                });

    }
    /**
     * 获取退款退货的订单详情
     */
    public static void getCancelMoneyOrderDetil(int orderId,final Get<CancerMoneyOrder> callback){
        // Fetches the refund or return detail by order id alone.
        API_SERVICE.getCancelMoneyDetil(orderId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<CancerMoneyOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取退款退货的订单详情");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 passes the detail on.
                    @Override
                    public void onNext(CancerMoneyOrder cancerMoneyOrder) {
                        if (cancerMoneyOrder.getResult()==1){
                            callback.Success(cancerMoneyOrder);
                        }else {
                            // Any refusal becomes the fixed order-fetch failure text.
                            callback.Errors(new Throwable("订单获取失败！"));
                        }
                    }
                });
    }

    /**
     * 获取购物车数量
     */
    public static void getCartCount(final Get<ToCart> callback){
        // Takes no arguments; the count is read from the ToCart reply by the caller.
        API_SERVICE.getCartCount()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取购物车数量");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 is required even for a simple count, so a server refusal never
                    // yields a number.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取购物车数据
     */
    public static void getCartData(final Get<Cart> callback){
        // send() is the cart fetch on the service; no parameters are sent.
        API_SERVICE.send()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Cart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Unlike most handlers here, this one neither logs the cause nor shows a
                    // toast, so HTTP status errors reach the user only if the caller reports them
                    // from Errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+"获取购物车数据");
                        e.printStackTrace();
                        callback.Errors(e);
                    }

                    // result 1 delivers the whole Cart; other codes pass the server message
                    // through the null-safe prefix.
                    @Override
                    public void onNext(Cart cart) {
                        if (cart.getResult()==1){
                            callback.Success(cart);
                        }else {
                            callback.Errors(new Throwable(""+cart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取购物车热销商品列表
     */
    public static void getCartHotGoods(int page,int pageSize, final Get<CartHotDataModel> callback){
        // Page and page size are forwarded unchanged; hot goods are not filtered by the cart's
        // contents in this method.
        API_SERVICE.getHotGoods(page,pageSize)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<CartHotDataModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"购物车热卖");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the list.
                    @Override
                    public void onNext(CartHotDataModel cartHotDataModel) {
                        if (cartHotDataModel.getResult()==1) {
                            callback.Success(cartHotDataModel);
                        } else {
                            callback.Errors(new Throwable(cartHotDataModel.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取购物车的统计
     */
    public static void getCartTotal(final Get<Total> callback){
        // getCartPrice returns a Total, the same model getOrderPrice uses, so both totals are read
        // the same way.
        API_SERVICE.getCartPrice()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Total>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取购物车商品总价");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 gives the caller a total; the server message explains any
                    // refusal.
                    @Override
                    public void onNext(Total total) {
                        if (total.getResult()==1){
                            callback.Success(total);
                        }else {
                            callback.Errors(new Throwable(""+total.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取城市
     */
    public static void getCityData(int cityId,final Get<CityBean> callback){
        // The int argument is forwarded unchanged; the CityBean reply holds whatever the server
        // returns for it.
        API_SERVICE.getCityData(cityId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<CityBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取城市");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 passes the CityBean on; anything else uses the null-safe message.
                    @Override
                    public void onNext(CityBean cityBean) {
                        if (cityBean.getResult() == 1) {
                            callback.Success(cityBean);
                        } else {
                            callback.Errors(new Throwable(""+cityBean.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取评论
     */
    public static void getComment(int goodId,int type,int page,final Get<HotComment> callback) {
        // The comment query is built as a string map rather than separate arguments.
        HashMap<String, String> map = new HashMap<>();
        // A page of zero or below is raised to 1, so page 0 and page -3 both request page 1, while
        // page 4 stays 4.
        map.put("page", "" + (page <= 0 ? 1 : page));
        map.put("goodsid", "" + goodId);
        // type selects a grade window and an image filter. 0 sends min -1 and max 5 with onlyimage
        // 0; 1 sends 3 and 5; 2 sends 2 and 3; 3 sends 0 and 2; 4 sends -1 and 5 with onlyimage 1.
        // Any other type adds none of the three keys, so only page and goodsid are sent.
        switch (type) {
            case 0: {
                map.put("min", "-1");
                map.put("max", "5");
                map.put("onlyimage", "0");
            }
            break;
            case 1: {
                map.put("min", "3");
                map.put("max", "5");
                map.put("onlyimage", "0");
            }
            break;
            case 2: {
                map.put("min", "2");
                map.put("max", "3");
                map.put("onlyimage", "0");
            }
            break;
            case 3: {
                map.put("min", "0");
                map.put("max", "2");
                map.put("onlyimage", "0");
            }
            break;
            // Case 4 uses the same grade window as case 0 and differs only by asking for comments
            // with images.
            case 4:{
                map.put("min", "-1");
                map.put("max", "5");
                map.put("onlyimage", "1");

            }
            break;
        }
        // The map goes to getComment, whose HotComment reply is the same type getHotComment uses.
        API_SERVICE.getComment(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<HotComment>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取评论列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 passes the comments on.
                    @Override
                    public void onNext(HotComment hotComment) {
                        if (hotComment.getResult()==1){
                            callback.Success(hotComment);
                        }else {
                            callback.Errors(new Throwable(hotComment.getMessage()));
                        }
                    }
                });

    }

    /**
     * 获取待评论总数
     */
    public static void getCommentCount(int page,final Get<CommentCount> callback){
        // Despite returning a count, the call takes a page number, forwarded unchanged.
        API_SERVICE.getCommentCount(page)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<CommentCount>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取评论数目");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the count; anything else passes the server message, which
                    // may be null.
                    @Override
                    public void onNext(CommentCount commentCount) {
                        if (commentCount.getResult()==1){
                            callback.Success(commentCount);
                        }else {
                            callback.Errors(new Throwable(commentCount.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取待评论
     */
    public static void getCommentListData(int page,int pageSize,final Get<WaitComment> callback){
        // Page and page size are forwarded unchanged.
        API_SERVICE.getWaitComment(page,pageSize)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<WaitComment>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取评论列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the waiting-for-comment list.
                    @Override
                    public void onNext(WaitComment waitComment) {
                        if (waitComment.getResult()==1){
                            callback.Success(waitComment);
                        }else {
                            callback.Errors(new Throwable(waitComment.getMessage()));
                        }
                    }
                });
    }
    /**
     * 获取默认地址列表
     */
    public static void getDefaultAddress(final Get<AdressDefault> callback){
        // Calls getDeaultAddress, spelled that way on the service, and takes no arguments.
        API_SERVICE.getDeaultAddress()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<AdressDefault>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取默认地址");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the default address; other codes pass the null-safe server
                    // message.
                    @Override
                    public void onNext(AdressDefault adressDefault) {
                        if (adressDefault.getResult() == 1) {
                            callback.Success(adressDefault);
                        } else {
                            callback.Errors(new Throwable(""+adressDefault.getMessage()));
                        }
                    }
                });
    }
    /**
     * 获取订单的物流信息
     */
    public static void getDelyvery(int orderId,final Get<Delivery> callback){
        // Fetches shipping tracking for a regular order by its id; prize orders use
        // getPrizeDelyvery instead.
        API_SERVICE.getDelivery(orderId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Delivery>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取订单物流信息");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 passes the tracking data on.
                    @Override
                    public void onNext(Delivery delivery) {
                        if (delivery.getResult() == 1) {
                            callback.Success(delivery);
                        } else {
                            callback.Errors(new Throwable(delivery.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取收藏的店铺
     */
    public static void getFavData(int page,final Get<LoveStoreModel> callback){
        // Calls getFvasteData on the service for one page of favourite stores.
        API_SERVICE.getFvasteData(page)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<LoveStoreModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取收藏的店铺");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the LoveStoreModel page.
                    @Override
                    public void onNext(LoveStoreModel loveStoreModel) {
                        if (loveStoreModel.getResult() == 1) {
                            callback.Success(loveStoreModel);
                        } else {
                            callback.Errors(new Throwable(loveStoreModel.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取收藏的商品列表
     */
    public static void getFavoriteGoodsList(int page,final Get<Favorite> callback){
        // Fetches one page of favourite goods by page number.
        API_SERVICE.getFavoriteGoodsList(page)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Favorite>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取收藏商品列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the favourites.
                    @Override
                    public void onNext(Favorite favorite) {
                        if (favorite.getResult() == 1){
                            callback.Success(favorite);
                        }else {
                            callback.Errors(new Throwable(favorite.getMessage()));
                        }
                    }
                });
    }
    /**
     * 获取商品列表
     */
    public static void getGoodList(Map<String,String> map,final Get<Goods> callback){
        // The caller's map is forwarded unchanged, so all filter and paging keys are the caller's
        // responsibility.
        API_SERVICE.getGoodList(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Goods>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The log line omits the cause, unlike most handlers.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+"获取商品列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the goods list; other codes pass the null-safe server
                    // message.
                    @Override
                    public void onNext(Goods goods) {
                        if (goods.getResult() == 1) {
                            callback.Success(goods);
                        } else {
                            callback.Errors(new Throwable(""+goods.getMessage()));
                        }
                    }
                });

    }

    /**
     * 获取商品规格
     */
    public static void getGoodSpec(String goodId,final Get<GoodSpec> callback){
        // The goods id is a String here, forwarded unchanged.
        API_SERVICE.getGoodSpec(goodId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<GoodSpec>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取商品规格");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the spec data.
                    @Override
                    public void onNext(GoodSpec goodSpec) {
                        if (goodSpec.getResult()==1){
                            callback.Success(goodSpec);
                        }else {
                            callback.Errors(new Throwable(""+goodSpec.getMessage()));
                        }
                    }
                });
    }
    /**
     * 获取商品分类
     */
    public static void getGoodsCatData(Map<String,String> map,final Get<GoodsCart> callback){
        // The caller's map is forwarded unchanged to getGoodsCatsData.
        API_SERVICE.getGoodsCatsData(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<GoodsCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+"获取商品分类信息");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // A refusal is reported with error= in front of the server message.
                    @Override
                    public void onNext(GoodsCart goodsCart) {
                        if (goodsCart.getResult()==1){
                            callback.Success(goodsCart);
                        }else {
                            // A null message arrives as error=null.
                            callback.Errors(new Throwable("error="+goodsCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取商品的详情
     */
    public static void getGoodsDetail(Map<String,String> map,final Get<GoodSingle> callback){

        // The caller's map fully defines the detail query, since nothing is added here.
        API_SERVICE.getGoodsDetail(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<GoodSingle>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取商品详情");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the GoodSingle detail.
                    @Override
                    public void onNext(GoodSingle goodSingle) {
                        if (goodSingle.getResult() == 1) {
                            callback.Success(goodSingle);
                        } else {
                            callback.Errors(new Throwable(""+goodSingle.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取商品图片
     */
    public static void getGoodsGallery(String goodsId,final Get<GoodsGallery> callback){
        // Gallery lookup by the goods id String, forwarded unchanged.
        API_SERVICE.getGoodsGallery(goodsId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<GoodsGallery>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The log line omits the cause here.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+"获取商品图片");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the images.
                    @Override
                    public void onNext(GoodsGallery goodsGallery) {
                        if (goodsGallery.getResult()==1){
                            callback.Success(goodsGallery);
                        }else {
                            callback.Errors(new Throwable(""+goodsGallery.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取热门评论
     */
    public static void getHotComment(int page,final Get<HotComment> callback){
        // Forwards the page unchanged and returns the same HotComment model as getComment, so
        // callers can share one renderer.
        API_SERVICE.getHotComment(page)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<HotComment>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取热门评论");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 passes the comments on.
                    @Override
                    public void onNext(HotComment hotComment) {
                        if (hotComment.getResult()==1){
                            callback.Success(hotComment);
                        }else {
                            callback.Errors(new Throwable(hotComment.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取热搜
     */
    public static void getHotData(final Get<HotKeywordModel> callback){
        // Takes no arguments and calls getHotKey on the service.
        API_SERVICE.getHotKey()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<HotKeywordModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取热搜");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the keywords.
                    @Override
                    public void onNext(HotKeywordModel hotKeywordModel) {
                        if (hotKeywordModel.getResult()==1) {
                            callback.Success(hotKeywordModel);
                        }else {
                            callback.Errors(new Throwable(hotKeywordModel.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取订单的商品数据
     */
    public static void getOrderData(int orderId,final Get<OrderGoodsModel> callback){
        // Fetches the goods of one order by its id; group-buy orders use getSpeallOrderData with
        // an extra master argument.
        API_SERVICE.getOrderData(orderId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<OrderGoodsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取订单信息");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the order goods; other codes use the null-safe server
                    // message.
                    @Override
                    public void onNext(OrderGoodsModel orderGoodsModel) {
                        if (orderGoodsModel.getResult() == 1) {
                            callback.Success(orderGoodsModel);
                        } else {
                            callback.Errors(new Throwable(""+orderGoodsModel.getMessage()));
                        }
                    }
                });
    }




    /**
     * 获取订单
     */
    public static void getOrderDetail(int orderId,final Get<Order> callback){
        // Fetches one order by id.
        API_SERVICE.getOrderDetail(orderId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Order>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The log line omits the cause here.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+"订单详细");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the order.
                    @Override
                    public void onNext(Order order) {
                        if (order.getResult() == 1) {
                            callback.Success(order);
                        } else {
                            // A refusal always produces the fixed text, without the server's
                            // reason.
                            callback.Errors(new Throwable("订单获取失败！"));
                        }
                    }
                });
    }
    /**
     * 获取订单列表
     */
    public static void getOrderListData(String page,String status,final Get<MyOrder> callback){
        // Builds the order-list query only from arguments that are present.
        HashMap<String,String> map=new HashMap<>();
      // A null page leaves the key out entirely, so the server's own default page applies.
      if (page!=null){
          map.put("page",page);
      }
      // A null status likewise leaves the status filter out, which requests orders without that
      // filter.
      if (status!=null){
          map.put("status",status);
      }
        // The map, possibly empty, goes to getOrderListData.
        API_SERVICE.getOrderListData(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<MyOrder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"订单列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the list.
                    @Override
                    public void onNext(MyOrder myOrder) {
                        if (myOrder.getResult() == 1) {
                            callback.Success(myOrder);
                        } else {
                            // Any refusal produces the fixed Chinese text instead of the server
                            // message.
                            callback.Errors(new Throwable("数据获取失败！"));
                        }
                    }
                });
    }

    /**
     * 获取订单价格
     */
    public static void getOrderPrice(int orderId,int goodsId,final Get<Total> callback){
        // Both the order id and the goods id are sent; the reply uses the same Total model as the
        // cart total.
        API_SERVICE.getOrderPrice(orderId,goodsId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Total>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取订单价格");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the price.
                    @Override
                    public void onNext(Total total) {
                        if (total.getResult() == 1) {
                            callback.Success(total);
                        } else {
                            callback.Errors(new Throwable(total.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取支付快递信息
     */
    public static void getPayShipData(final Get<Payment> callback){
        // Takes no arguments; payment methods and shipping come back together in one Payment
        // reply.
        API_SERVICE.getPaymentAndShip()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Payment>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取支付快递信息");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the Payment; otherwise the null-safe server message is
                    // used.
                    @Override
                    public void onNext(Payment payment) {
                        if (payment.getResult() == 1) {
                            callback.Success(payment);
                        } else {
                            callback.Errors(new Throwable(""+payment.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取用户的积分历史
     */
    public static void getPointHistory(int page,final Get<Point> callback){
        // Calls getPointListData with the page number, forwarded unchanged.
        API_SERVICE.getPointListData(page)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Point>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"积分列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the history.
                    @Override
                    public void onNext(Point point) {
                        if (point.getResult()==1){
                            callback.Success(point);
                        }else {
                            // A refusal produces a fixed retry text.
                            callback.Errors(new Throwable("获取数据失败，请重试！"));
                        }
                    }
                });
    }

    /**
     * 获取分类的二级数据
     */
    public static void getSortSun(int sortId,final Get<SortSun> callback){
        // Requests the second-level categories under one top-level id.
        API_SERVICE.getSortsSun(sortId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<SortSun>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取分类二级数据");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the subcategories.
                    @Override
                    public void onNext(SortSun sortSun) {
                        if (sortSun.getResult()==1){
                            callback.Success(sortSun);
                        }else {
                            callback.Errors(new Throwable(sortSun.getMessage()));
                        }
                    }
                });
    }
    /**
     * 获取分类数据
     */
    public static void getSortsData(final Get<Sorts> callback){
        // Takes no arguments; the top-level categories come from getSorts.
        API_SERVICE.getSorts()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Sorts>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The log line omits the cause here.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+"获取分类数据");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the categories.
                    @Override
                    public void onNext(Sorts sorts) {
                        if (sorts.getResult()==1){
                            callback.Success(sorts);
                        }else {
                            callback.Errors(new Throwable(""+sorts.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取店铺的优惠卷
     */
    public static void getStoreBonus(int storeId,final Get<StoreBonus> callback){
        // Fetches the bonus list for one store by int id.
        API_SERVICE.getStoreBonus(storeId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<StoreBonus>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取店铺优惠券");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the store bonuses; other codes pass the server message,
                    // which may be null.
                    @Override
                    public void onNext(StoreBonus storeBonus) {
                        if (storeBonus.getResult() == 1) {
                            callback.Success(storeBonus);
                        } else {
                            callback.Errors(new Throwable(storeBonus.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取店铺的分类
     */
    public static void getStoreCategory(int storeId,final Get<StoreCategory> callback){
        // Fetches one store's own category tree by store id.
        API_SERVICE.getStoreCategory(storeId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<StoreCategory>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取店铺分类");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the categories.
                    @Override
                    public void onNext(StoreCategory storeCategory) {
                        if (storeCategory.getResult() == 1) {
                            callback.Success(storeCategory);
                        } else {
                            callback.Errors(new Throwable(storeCategory.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取店铺的商品列表
     */
    public static void getStoreGoodsList(StoreSearchModel model,final Get<StoreGoodsList> callback){
        // Builds the store goods query. storeid and page are always sent, while the other keys
        // appear only when the model holds a value.
        HashMap<String,String> map=new HashMap<>();
        map.put("storeid",""+model.getStoreid());
        map.put("page",""+model.getPage());

        // Empty-string price bounds are left out. getEnd_price, getStart_price, getOrder and
        // getKeyword must not return null, because equals is called on each of them.
        if (!model.getEnd_price().equals("")) {
            map.put("end_price",model.getEnd_price());
        }

        if (!model.getStart_price().equals("")){
            map.put("start_price",model.getStart_price());
        }

        // -1 marks an unset key or category id; any other value, 0 included, is sent.
        if (model.getKey()!=-1){
            map.put("key",""+model.getKey());
        }
        // The store category id is sent under the key cat_id. For example, storeid 7, page 2,
        // empty prices, key -1, stc_id 15, empty order and keyword tea send storeid=7, page=2,
        // cat_id=15 and keyword=tea.
        if (model.getStc_id()!=-1){
            //商品分类
                map.put("cat_id",""+model.getStc_id());
        }
        // An empty order string leaves the sort key out, so the server's default order applies.
        if (!model.getOrder().equals("")){
         map.put("order",model.getOrder());
        }
        if (!model.getKeyword().equals("")){
          map.put("keyword",model.getKeyword());
        }

        // The assembled map goes to getStoreGoodsList.
        API_SERVICE.getStoreGoodsList(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<StoreGoodsList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取店铺全部商品");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the goods page.
                    @Override
                    public void onNext(StoreGoodsList storeGoodsList) {
                        if (storeGoodsList.getResult() == 1) {
                            callback.Success(storeGoodsList);
                        } else {
                            callback.Errors(new Throwable(storeGoodsList.getMessage()));
                        }
                    }
                });
    }
    /**
     * 获取商店首页商品
     */
    public static void getStoreIndexGoodsData(int storeId,final Get<StoreIndexGoods> callback){
        // Fetches one store's front-page goods by store id.
        API_SERVICE.getStoreIndexGoodsData(storeId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<StoreIndexGoods>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Netwwww",e.getMessage()+e.getCause()+"获取商店首页商品");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the index goods; other codes pass the server message as
                    // is.
                    @Override
                    public void onNext(StoreIndexGoods storeIndexGoods) {
                        if (storeIndexGoods.getResult() == 1) {
                            callback.Success(storeIndexGoods);
                        } else {
                            callback.Errors(new Throwable(storeIndexGoods.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取店铺的详细信息
     */
    public static void getStoreInfo(int  storeId,final Get<StoreDetil> callback){
        // Fetches one store's details by int id.
        API_SERVICE.getStoreInfo(storeId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<StoreDetil>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Netqqqq",e.getMessage()+e.getCause()+"获取店铺详细信息");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the StoreDetil.
                    @Override
                    public void onNext(StoreDetil storeDetil) {
                        if (storeDetil.getResult() == 1) {
                            callback.Success(storeDetil);
                        } else {
                            callback.Errors(new Throwable(storeDetil.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取店铺Tag下的商品列表
     */
    public static void getStoreTagGoods(int storeId,int type,String tag,final Get<StoreTagGoods> callback){
        // Sends store id, an int type and a tag string unchanged to select the tagged goods.
        API_SERVICE.getStoreTagGoods(storeId,type,tag)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<StoreTagGoods>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Netsss",e.getMessage()+e.getCause()+"获取店铺Tag商品列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the tagged goods list.
                    @Override
                    public void onNext(StoreTagGoods storeTagGoods) {
                        if (storeTagGoods.getResult() == 1) {
                            callback.Success(storeTagGoods);
                        } else {
                            callback.Errors(new Throwable(storeTagGoods.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取用户的信息
     */
    public static void getUserMember(final Get<Member> callback){
        // Takes no arguments; the member returned is the one tied to the current session.
        API_SERVICE.getUserMember()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Member>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取登录用户信息");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the Member; other codes use the null-safe server
                    // message.
                    @Override
                    public void onNext(Member member) {
                        if (member.getResult()==1){
                            callback.Success(member);
                        }else {
                            callback.Errors(new Throwable(""+member.getMessage()));
                        }
                    }
                });
    }

    /**
     * 是否喜爱商品
     */
    public static void goodsIsLike(String goodsId, boolean isLike,final Get<LikeModel> callback){

        // isLike selects the endpoint. true calls addLike and false calls delectLike, both with
        // the same goods id and identical LikeModel handling, and each call makes only one
        // request.
        if (isLike){
            //收藏
            API_SERVICE.addLike(goodsId)
                    .compose(ThreadFromUtils.defaultSchedulers())
                    .subscribe(new Observer<LikeModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("Net",e.getMessage()+e.getCause()+"收藏商品");
                            e.printStackTrace();
                            if (e instanceof HttpException){
                                Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                            callback.Errors(e);
                        }

                        // A stored favourite is reported only on result 1.
                        @Override
                        public void onNext(LikeModel likeModel) {
                            if (likeModel.getResult()==1){
                                callback.Success(likeModel);
                            }else {
                                callback.Errors(new Throwable(""+likeModel.getMessage()));
                            }
                        }
                    });
        }else{
            //取消收藏
            API_SERVICE.delectLike(goodsId)
                    .compose(ThreadFromUtils.defaultSchedulers())
                    .subscribe(new Observer<LikeModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("Net",e.getMessage()+e.getCause()+"取消收藏");
                            e.printStackTrace();
                            if (e instanceof HttpException){
                                Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                            callback.Errors(e);
                        }

                        // The removal branch applies the same result test, so callers handle both
                        // directions with one callback.
                        @Override
                        public void onNext(LikeModel likeModel) {
                            if (likeModel.getResult()==1){
                                callback.Success(likeModel);
                            }else {
                                callback.Errors(new Throwable(""+likeModel.getMessage()));
                            }
                        }
                    });
        }

    }

    /**
     * 该用户是否登录
     */
    public static void isLogin(final Get<Integer> callback){
        // Reports only the result code, not the reply.
        API_SERVICE.isLogin()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"是否登录");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Success is reached only when result is 1, so the Integer passed on is always
                    // 1; a logged-out state or any other code arrives through Errors instead.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult() == 1) {
                            // Passing getResult() here autoboxes the int for the Get<Integer>
                            // callback.
                            callback.Success(toCart.getResult());
                        } else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 退出登录
     */
    public static void logOut(final Get<String> callback){
        // The server reply is parsed as ToCart, but the callback is typed to String.
        API_SERVICE.loginOut()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"退出登录");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // On result 1 only the server's message string reaches Success, and it may be
                    // null.
                    @Override
                    public void onNext(ToCart toCart) {

                        if (toCart.getResult() == 1) {
                            // Callers must treat a null String argument as a possible success
                            // value.
                            callback.Success(toCart.getMessage());
                        } else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 手机登录
     */
    public static void login(String name,String pwd,final Get<Person> callback){
        // Name and password are forwarded unchanged; no client-side checks are applied.
        API_SERVICE.login(name,pwd)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Person>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The log line omits the cause and never includes the password.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+"登录");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Person exposes result and message as fields, read directly rather than
                    // through getters.
                    @Override
                    public void onNext(Person person) {
                        // Only result 1 delivers the Person; any other code becomes the null-safe
                        // message.
                        if (person.result==1){
                            callback.Success(person);
                        }else {
                            callback.Errors(new Throwable(""+person.message));
                        }
                    }
                });
    }

    /**
     * 根据手机号更改密码
     */
    public static void mobileChangesPassword(String mobiles,String password,String code,final Get<ToCart> callback){
        // Sends the phone number, the new password and the SMS code together; the server checks
        // the code.
        API_SERVICE.mobileChangePassword(mobiles,password,code)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"手机号更改密码");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 confirms the change; the server message, which may be null,
                    // explains a refusal.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 根据手机号注册
     */
    public static void mobileRegis(String mobile,String pwd,String inviteCode,final Get<Member> callback){
        // The invite code is forwarded unchanged, null or empty included; a separate uniquecode
        // call exists for checking a code first.
        API_SERVICE.mobileRegis(mobile,pwd,inviteCode)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Member>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"手机注册");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the new Member; otherwise the server message is passed as
                    // is.
                    @Override
                    public void onNext(Member member) {
                        if (member.getResult()==1){
                            callback.Success(member);
                        }else {
                            callback.Errors(new Throwable(member.getMessage()));
                        }
                    }
                });
    }

    /**
     * 发布评论
     */
    public static void postComment(GoodsComment comment, List<MultipartBody.Part> partList, final Get<ToCart> callback){
        // partList must not be null, because size() is called on it. An empty list switches to the
        // text-only endpoint.
        if (partList.size()==0){
            // The text-only endpoint still takes one multipart part, so a small fixed form-data
            // part is built here to complete that request.
            MultipartBody.Part part= MultipartBody.Part.createFormData("sada","asdasd",
                    RequestBody.create(MediaType.parse("applicaiton/otcet-stream"),"asda".getBytes()));
            // Goods id, grade and content are sent as separate arguments alongside the single
            // part.
            API_SERVICE.postCommentOnlyFont(comment.getGoodsId(),comment.getGrade(),comment.getContent(),part)
                    .compose(ThreadFromUtils.defaultSchedulers())
                    .subscribe(new Observer<ToCart>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("Net",e.getMessage()+e.getCause()+"发表评论");
                            e.printStackTrace();
                            if (e instanceof HttpException){
                                Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                            callback.Errors(e);
                        }

                        @Override
                        public void onNext(ToCart toCart) {
                            if (toCart.getResult() == 1) {
                                callback.Success(toCart);
                            } else {
                                callback.Errors(new Throwable(toCart.getMessage()));
                            }
                        }
                    });
        }else {
            // With images, the caller's parts list is sent as is; its order and field names are
            // set by whoever built the parts.
            API_SERVICE.postComment(comment.getGoodsId(), comment.getGrade(), comment.getContent(), partList)
                    .compose(ThreadFromUtils.defaultSchedulers())
                    .subscribe(new Observer<ToCart>() {
                        @Override
                        public void onCompleted() {

                        }

                        // The image branch logs its own label, so the two branches can be told
                        // apart in the log.
                        @Override
                        public void onError(Throwable e) {
                            Log.e("Net",e.getMessage()+e.getCause()+"评论家图片");
                            e.printStackTrace();
                            if (e instanceof HttpException){
                                Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                            callback.Errors(e);
                        }

                        // Both branches apply the same result == 1 rule.
                        @Override
                        public void onNext(ToCart toCart) {
                            if (toCart.getResult() == 1) {
                                callback.Success(toCart);
                            } else {
                                callback.Errors(new Throwable(toCart.getMessage()));
                            }
                        }
                    });
        }
    }

    /**
     * 注册用户
     */
    public static void registerUser(String name,String password,final Get<Person> callback){
        // The account name and password are forwarded unchanged; mobileRegis is the phone-number
        // variant.
        API_SERVICE.register(name,password)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Person>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"注册用户");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Person fields are read directly; only result 1 delivers the Person.
                    @Override
                    public void onNext(Person person) {
                        if (person.result==1){
                            callback.Success(person);
                        }else {
                            callback.Errors(new Throwable(""+person.message));
                        }
                    }
                });
    }

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(Member.DataBean dataBean,MultipartBody.Part part,final Get<ToCart> callback){
        // Copies the profile bean into form fields. String getters go in as they are, while sex,
        // birthday and the ids pass through the empty-string prefix.
        HashMap<String,String> map=new HashMap<>();
        map.put("name",dataBean.getName());
        map.put("sex",""+dataBean.getSex());
        // Birthday is converted with the prefix, so a null birthday is sent as the text null
        // rather than left out.
        map.put("birthday",""+dataBean.getBirthday());
        map.put("province",dataBean.getProvince());
        map.put("province_id",""+dataBean.getProvince_id());
        map.put("city",dataBean.getCity());
        map.put("city_id",""+dataBean.getCity_id());
        map.put("region",dataBean.getRegion());
        map.put("region_id",""+dataBean.getRegion_id());
        map.put("address",dataBean.getAddress());
        map.put("mobile",dataBean.getMobile());
        map.put("zip",dataBean.getZip());
        map.put("tel",dataBean.getTel());
        // A null photo part is swapped for a fixed form-data part, so saveUserFace always receives
        // a part; a non-null part is passed through unchanged.
        MultipartBody.Part part_=part;
        if (part_==null){
            part_=  MultipartBody.Part.createFormData("sada","asdasd",
                    RequestBody.create(MediaType.parse("applicaiton/otcet-stream"),"asda".getBytes()));
        }
        // The field map and the part are sent in one multipart request.
        API_SERVICE.saveUserFace(map,part_)
                               .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"保存用户信息");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 confirms the save; the server message, possibly null, explains
                    // a refusal.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 搜索商店
     */
    public static void searchShop(String key,int pageNo,final Get<SearchShop> callback){
        // Keyword and page number are forwarded unchanged; an empty keyword is still sent.
        API_SERVICE.searchShop(key,pageNo)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<SearchShop>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"查询商店");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the search results.
                    @Override
                    public void onNext(SearchShop searchShop) {
                        if (searchShop.getResult()==1){
                            callback.Success(searchShop);
                        }else {
                            callback.Errors(new Throwable(searchShop.getMessage()));
                        }
                    }
                });
    }

    /**
     * 发送手机短信
     */
    public static void sendMessage(String mobile,final Get<ToCart> callback){
        // Requests an SMS for the number given; rate limits, if any, are applied by the server.
        API_SERVICE.sendMessage(mobile)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"发送信息");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 confirms the message was sent.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }
    /**
     * 发送找回密码
     */
    public static void sendPasswordMessage(String mobile,final Get<ToCart> callback){
        // Uses a separate endpoint, sendpasswordMessage, from the registration SMS, though the
        // argument is the same.
        API_SERVICE.sendpasswordMessage(mobile)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"发送密码短信");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 confirms sending; the server message explains any refusal.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }
    /**
     * 获取支付相关数据
     */
    public static void toPay(int orderId,int paymentId,final Get<PayData> callback){
        // Order id and payment method id are forwarded unchanged.
        API_SERVICE.toPay(orderId,paymentId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<PayData>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Logs under its own Netpay tag.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Netpay",e.getMessage()+e.getCause()+"去支付");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // The PayData reply goes to Success without any result check, so the caller
                    // must read failure codes from the PayData itself.
                    @Override
                    public void onNext(PayData payData) {
                            callback.Success(payData);
                    }
                });
    }
    /**
     * 取消店铺收藏
     */
    public static void unCollectStore(int storeId,final Get<ToCart> callback){
        // Removes a store favourite by int id; the mirror of collectStore.
        API_SERVICE.unCollectStore(storeId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"取消店铺收藏");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 confirms the removal.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 验证手机验证码
     */
    public static void vaildCode(String mboile,String code,final Get<ToCart> callback){
        // Sends phone number and code together; the ToCart reply reports whether they match.
        API_SERVICE.validMobile(mboile,code)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ToCart>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"验证短信验证码");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 means the code was accepted.
                    @Override
                    public void onNext(ToCart toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }
    /**
     * 网络请求开店
     */
    public static void kaidian(String bank_openning,String shopname,String storeProvinceId,String storeCityId,String store_regionid,String store_town_id,
                               String attr,String zip,String tel,String id_number,String bank_type,String bank_center_name,String bankName,String bankAccountName,String bankAccountNumber,String alipay_code,String id_img,String id_img_con,final Get<KaiDian> callback){
        // Builds the shop-opening form from eighteen string arguments, each under its own key. No
        // argument is checked, so nulls enter the map as null values.
        HashMap<String,String> map=new HashMap<>();
        // The first argument is sent under the key code rather than under a name like its own.
        map.put("code",bank_openning);
        map.put("store_name",shopname);
        map.put("store_provinceid",storeProvinceId);
        map.put("store_cityid",storeCityId);
        map.put("store_regionid",store_regionid);
        map.put("store_townid",store_town_id);
        map.put("attr",attr);
        map.put("zip",zip);
        map.put("tel",tel);
        map.put("id_number",id_number);
        map.put("bank_type",bank_type);
        map.put("bank_center_name",bank_center_name);
        map.put("bank_name",bankName);
        map.put("bank_account_name",bankAccountName);
        map.put("bank_account_number",bankAccountNumber);
        map.put("alipay_code",alipay_code);
        map.put("id_img",id_img);
        map.put("id_img_con",id_img_con);
        // The whole form goes in one request to kaidian.
        API_SERVICE.kaidian(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<KaiDian>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"修改地址");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // The KaiDian reply goes straight to Success with no result check, so the
                    // caller must inspect it for refusals.
                    @Override
                    public void onNext(KaiDian toCart) {

                        callback.Success(toCart);

                    }
                });
    }





    /**
     * Takes no arguments and returns the same KaiDian model as kaidian.
     */
    public static void dindan(final Get<KaiDian> callback){
        API_SERVICE.dindan()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<KaiDian>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"修改地址");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // As with kaidian, every parsed reply goes to Success whatever its result.
                    @Override
                    public void onNext(KaiDian toCart) {

                        callback.Success(toCart);

                    }
                });
    }
    /**
     * 获取分销商品列表
     */

    public static void getpingtaidailiList(StoreSearchModel model,final Get<StoreGoodsList> callback){
        // Mirrors getStoreGoodsList's filter rules but sends to the getpingtaidailiGoodsList
        // endpoint.
        HashMap<String,String> map=new HashMap<>();
        map.put("storeid",""+model.getStoreid());
        map.put("page",""+model.getPage());

        if (!model.getEnd_price().equals("")) {
            map.put("end_price",model.getEnd_price());
        }

        if (!model.getStart_price().equals("")){
            map.put("start_price",model.getStart_price());
        }

        // -1 again marks an unset key, and the same non-null requirements apply to the string
        // getters.
        if (model.getKey()!=-1){
            map.put("key",""+model.getKey());
        }
        // Unlike getStoreGoodsList, stc_id is never read here, so no cat_id is sent.
        if (!model.getOrder().equals("")){
            map.put("order",model.getOrder());
        }
        if (!model.getKeyword().equals("")){
            map.put("keyword",model.getKeyword());
        }

        // The map, with storeid and page always present, goes to the other list endpoint.
        API_SERVICE.getpingtaidailiGoodsList(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<StoreGoodsList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取店铺全部商品");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the goods page.
                    @Override
                    public void onNext(StoreGoodsList storeGoodsList) {
                        if (storeGoodsList.getResult() == 1) {
                            callback.Success(storeGoodsList);
                        } else {
                            callback.Errors(new Throwable(storeGoodsList.getMessage()));
                        }
                    }
                });
    }
    /**
     * 领取每日积分
     */

    public static void getlingqujifen(final Get<LiQuJiFenBean> callback){
        // Takes no arguments; the claim applies to the current session's user.
        API_SERVICE.lingqujifen()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<LiQuJiFenBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取每日积分失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 confirms the claim; the null-safe server message explains a
                    // refusal.
                    @Override
                    public void onNext(LiQuJiFenBean liQuJiFenBean) {
                        if (liQuJiFenBean.getResult()==1){
                            callback.Success(liQuJiFenBean);
                        }else {
                            callback.Errors(new Throwable(""+liQuJiFenBean.getMessage()));
                        }
                    }
                });
    }

    /**
     * 积分转换余额
     */

    public static void Pointoadvance(String points,final Get<Pointoadvance> callback){
        // The points amount is a String forwarded unchanged, with no parsing or range check here.
        API_SERVICE.pointoadvance(points)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Pointoadvance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"积分转换余额失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Every parsed reply goes to Success without a result check, so the caller
                    // must read the result code from Pointoadvance.
                    @Override
                    public void onNext(Pointoadvance toCart) {
                        callback.Success(toCart);
                    }
                });
    }
    /**
     * 获取积分列表
     */
    public static void Pointlist(int page,int pageNo,final Get<JiFenBean> callback){
        // Both paging arguments are forwarded unchanged.
        API_SERVICE.pointlist(page,pageNo)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<JiFenBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"积分列表获取失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the points list.
                    @Override
                    public void onNext(JiFenBean point) {
                        if (point.getResult()==1){
                            callback.Success(point);
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }



    /**
     * 获取新的积分余额
     */

    public static void newpoint(final Get<MyJiFenBean> callback){
        // Takes no arguments and returns the MyJiFenBean balance.
        API_SERVICE.newpoint()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<MyJiFenBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"积分转换余额失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers the balance; other codes pass the null-safe message.
                    @Override
                    public void onNext(MyJiFenBean toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 提现
     */
    public static void forward(String forward_money,final Get<Pointoadvance> callback){
        // The withdrawal amount is a String forwarded unchanged, with no local format or limit
        // check.
        API_SERVICE.forward(forward_money)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Pointoadvance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"提现失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Like the points conversion, every parsed reply reaches Success, and the
                    // caller reads the outcome from Pointoadvance.
                    @Override
                    public void onNext(Pointoadvance toCart) {
                        callback.Success(toCart);
                    }
                });
    }

    /**
     * 获取提现明细列表
     */

    public static void getFowardList(int page,int pageSize,final Get<TiXianBean> callback){
        // Page and page size are forwarded unchanged.
        API_SERVICE.getFowardList(page,pageSize)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<TiXianBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"提现明细列表获取失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the withdrawal records.
                    @Override
                    public void onNext(TiXianBean point) {
                        if (point.getResult()==1){
                            callback.Success(point);
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取银行卡信息
     */

    public static void getBank(final Get<MyBankBean> callback){
        // Takes no arguments and returns the saved card details.
        API_SERVICE.getBank()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<MyBankBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取银行卡信息失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 delivers MyBankBean; other codes pass the null-safe message.
                    @Override
                    public void onNext(MyBankBean point) {
                        if (point.getResult()==1){
                            callback.Success(point);
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取银行名字列表
     */

    public static void getBankList(int page,int pageSize,final Get<YingHangNameBean> callback){
        // Page and page size are forwarded unchanged.
        API_SERVICE.getBankList(page,pageSize)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<YingHangNameBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"提现明细列表获取失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the bank name list.
                    @Override
                    public void onNext(YingHangNameBean point) {
                        if (point.getResult()==1){
                            callback.Success(point);
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

/**
 * 获得余额
 */

    public static void balance(final Get<Pointoadvance> callback){
        // Takes no arguments and reads the balance into the same Pointoadvance model used by the
        // conversion and withdrawal calls.
        API_SERVICE.balance()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Pointoadvance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取余额失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Unlike the conversion and withdrawal calls, this one checks result 1 before
                    // calling Success.
                    @Override
                    public void onNext(Pointoadvance point) {
                        if (point.getResult()==1){
                            callback.Success(point);
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }
    /**
     * 设置银行卡
     */

    public static void setBank(String bankname,String bankOpenName,String BankNumber,String xiehuhao,
                               String accountNumber,String alipayCode,String id_number,String mobile,String verifycode
            , final Get<Pointoadvance> callback){
        // Nine strings are passed positionally, so their order must match the ApiService setBank
        // declaration. The mobile number and verify code travel with the card data in one request.
        API_SERVICE.setBank(bankname,bankOpenName,BankNumber,xiehuhao,
                accountNumber,alipayCode,id_number,mobile,verifycode)

                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Pointoadvance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"设置银行卡失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 confirms the card was stored.
                    @Override
                    public void onNext(Pointoadvance toCart) {
                        if (toCart.getResult()==1){
                            callback.Success(toCart);
                        }else {
                            callback.Errors(new Throwable(""+toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取积分商品分类
     */
    public static void goodsname(final Get<ShopNameBean> callback){
        // Takes no arguments; the categories come back as a ShopNameBean.
        API_SERVICE.goodsname()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ShopNameBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are logged, traced, toasted for HTTP status errors and passed to
                    // Errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取积分商品分类失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(ShopNameBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取积分分类下的积分
     */
    public static void goods(int codeid, final Get<ShopBean> callback){
        // The category id is forwarded unchanged to goods.
        API_SERVICE.goods(codeid)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ShopBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual log, trace and Errors path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取积分分类下的积分失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(ShopBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取限定数的积分商品
     */
    public static void limitgoods(int count,final Get<ShopBean> callback){
        // The count is forwarded unchanged; no bound is applied here.
        API_SERVICE.limitgoods(count)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ShopBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取积分分类下指定数量的积分商品失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // The ShopBean reply goes to Success without a result check.
                    @Override
                    public void onNext(ShopBean point) {
                        callback.Success(point);
                    }
                });
    }
    /**
     * 抽奖奖品
     */
    public static void award(int id,final Get<LuckBean> callback){
        // The int id is forwarded unchanged to award.
        API_SERVICE.award(id)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<LuckBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path, with a toast only for HTTP status
                    // errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"奖品失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(LuckBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }
    /**
     * 开始抽奖
     */
    public static void lottery(int page,final Get<LuckyingBean> callback){
        // The int argument is forwarded unchanged to lottery.
        API_SERVICE.lottery(page)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<LuckyingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A transport failure here leaves it unknown whether a draw was recorded,
                    // because the request may have reached the server.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"开始抽奖失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(LuckyingBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取中奖记录
     */
    public static void luckylist(int page,int pageNo,int status,final Get<LuckyListBean> callback){
        // Three ints are forwarded unchanged, in the order the service declares them.
        API_SERVICE.luckylist(page,pageNo,status)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<LuckyListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures follow the usual log, trace, toast and Errors path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"中奖记录失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(LuckyListBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     * 添加中奖收货人信息
     */
    public static void consigneeinfo(String consignee, String phone_mob, String phone_tel,
                                     String phone_adress,
                                     int province_id,
                                     int city_id,
                                     int area_id,String add_nickname,String remark,final Get<Pointoadvance> callback){
        // Nine arguments are passed positionally: five strings, three int region ids, then
        // nickname and remark.
        API_SERVICE.consigneeinfo(consignee,phone_mob,phone_tel,phone_adress,province_id,city_id,area_id,add_nickname,remark)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Pointoadvance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"添加中奖收货人信息失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Every parsed reply reaches Success without a result check, so the caller
                    // reads the outcome from Pointoadvance.
                    @Override
                    public void onNext(Pointoadvance point) {
                        callback.Success(point);
                    }
                });
    }

    /**
     * 获取剩余抽奖次数
     */
    public static void lotterynumber(final Get<LuckyingBean> callback){
        // Takes no arguments and reads the remaining draws for the current session.
        API_SERVICE.lotterynumber()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<LuckyingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"剩余抽奖次数失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(LuckyingBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }
    /**
      * 奖品是否领取
     */
    public static void getward(final Get<LuckyingBean> callback){
        // Takes no arguments; the reply uses the LuckyingBean model shared with the draw calls.
        API_SERVICE.getward()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<LuckyingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are logged, traced and passed to Errors, with a toast for HTTP
                    // status errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"奖品是否领取");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(LuckyingBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     *
     * 获取报单商品集合
     */
    public static void declargoods(final Get<ShopBean> callback){
        // Takes no arguments and returns the goods in a ShopBean.
        API_SERVICE.declargoods()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ShopBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取报单商品集合");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Every parsed reply reaches Success without a result check.
                    @Override
                    public void onNext(ShopBean point) {
                        callback.Success(point);
                    }
                });
    }


    /**
     *
     * 获取分销集合
     */
    public static void distrirelation(final Get<FenXiaoGuanXiBean> callback){
        // Takes no arguments; the reply is a FenXiaoGuanXiBean.
        API_SERVICE.distrirelation()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<FenXiaoGuanXiBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取报单商品集合");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // The reply goes to Success without a result check.
                    @Override
                    public void onNext(FenXiaoGuanXiBean point) {
                        callback.Success(point);
                    }
                });
    }



    /**
     *
     * 判断邀请码是否有效
     */
    public static void uniquecode(String uniquecode,final Get<Pointoadvance> callback){
        // The code string is forwarded unchanged.
        API_SERVICE.uniquecode(uniquecode)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Pointoadvance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"判断邀请码是否有效");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // The reply goes to Success whatever its result, so whether the code is valid
                    // must be read from the Pointoadvance fields by the caller.
                    @Override
                    public void onNext(Pointoadvance point) {
                        callback.Success(point);
                    }
                });
    }



    /**
     * 删除报单商品集合
     */
    public static void deletegoods(final Get<Pointoadvance> callback){
        // Takes no arguments; the deletion is scoped by the session at the service layer.
        API_SERVICE.deletegoods()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Pointoadvance>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"判断邀请码是否有效");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(Pointoadvance point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }
    /**
     * 获取财务每日账目
     */
    public static void balanceList(int page,int pageNo, final Get<CaiWuBean> callback){
        // Both paging arguments are forwarded unchanged.
        API_SERVICE.balanceList(page,pageNo)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<CaiWuBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures follow the usual log, trace, toast and Errors path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"中奖记录失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(CaiWuBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }



    /**
     * 获取积分商品列表
     */
    public static void goodslist( final Get<ShopBean> callback){
        // Takes no arguments and returns goods in the ShopBean model shared with goods and
        // limitgoods.
        API_SERVICE.goodslist()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ShopBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取积分商品列表失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(ShopBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取抽奖所需积分
     */
    public static void luckyjifen( final Get<LuckyJiFenBean> callback){
        // Takes no arguments; the LuckyJiFenBean reply carries the points figure.
        API_SERVICE.luckyjifen()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<LuckyJiFenBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are logged, traced and passed to Errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取抽奖所需积分失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(LuckyJiFenBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     * 获取夺宝商品
     */
    public static void duobao( final Get<DuoBaoListBean> callback){
        // Takes no arguments and returns a DuoBaoListBean.
        API_SERVICE.duobao()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<DuoBaoListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"夺宝商品列表失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(DuoBaoListBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }


    /**
     * 获得抽奖次数
     */
    public static void lotterycount(int nu,final Get<LuckyingBean> callback){
        // The int argument is forwarded unchanged to lotterycount.
        API_SERVICE.lotterycount(nu)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<LuckyingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures follow the usual log, trace, toast and Errors path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获得的抽奖次数失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(LuckyingBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }


    /**
     * 获取夺宝商品详情
     */
    public static void duobaodetails( int goodsid,final Get<DuoBaoDetailsBean> callback){
        // The goods id is forwarded unchanged to duobaodetails.
        API_SERVICE.duobaodetails(goodsid)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<DuoBaoDetailsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"夺宝商品详情失败");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(DuoBaoDetailsBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     *
     * 获取订单的状态
     */

    public static void dindanzhuangtai(int orderid, double order_price, final Get<DuoBaoDetailsBean> callback){
        // Sends the order id together with a double price; the reply is parsed into
        // DuoBaoDetailsBean, the model duobaodetails also uses.
        API_SERVICE.dindanzhuangtai(orderid,order_price)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<DuoBaoDetailsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are logged, traced and passed to Errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"订单状态");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(DuoBaoDetailsBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     *
     * 转盘抽奖奖品
     */

    public static void zhuanpanjp(final Get<RotateBean> callback){
        // Takes no arguments and always passes the fixed value 3 to zhuanpanjp.
        API_SERVICE.zhuanpanjp(3)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<RotateBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"转盘抽奖奖品");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(RotateBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }



    /**
     * Same shape as zhuanpanjp, also with the fixed value 3, but calls zhuanpanjplx.
     */
    public static void zhuanpanjplx(final Get<RotateBean> callback){
        API_SERVICE.zhuanpanjplx(3)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<RotateBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures follow the usual path, logged with the same label as zhuanpanjp.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"转盘抽奖奖品");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(RotateBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }


    /**
     *
     * 转盘抽奖记录
     */

    public static void zhuanpanjl(final Get<RotateJlBean> callback){
        // Always passes the fixed arguments 3, 1 and 50; callers cannot change them.
        API_SERVICE.zhuanpanjl(3,1,50)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<RotateJlBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"转盘抽奖奖品");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(RotateJlBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }


    /**
     *
     * 会员拥有的抽奖次数
     */

    public static void zhuanpancisu(final Get<RotateCisu> callback){
        // Takes no arguments; the count belongs to the session's member.
        API_SERVICE.zhuanpancisu()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<RotateCisu>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are logged, traced and passed to Errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"会员拥有抽奖次数");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(RotateCisu point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     *
     *  创转盘抽奖订单
     */
    public static void zhuanpandindan(final Get<RoatateDindan> callback){
        // Takes no arguments; the RoatateDindan reply describes the order the server created.
        API_SERVICE.zhuanpandindan()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<RoatateDindan>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A transport failure leaves it unknown whether the order was created.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"创转盘抽奖订单");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(RoatateDindan point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     *
     * 创转盘抽奖
     */
    public static void zhuanpanchouj(final Get<Rotatechouj> callback){
        // Takes no arguments and returns a Rotatechouj reply.
        API_SERVICE.zhuanpanchouj()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Rotatechouj>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"创转盘抽奖订单");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(Rotatechouj point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }
    /**
     *
     * 9块9商品列表
     */
    public static void ninegoodslist(int gradeid,final Get<ShopBean> callback){
        // Sends gradeid with the fixed arguments 1 and 100, so only gradeid varies between calls.
        API_SERVICE.ninegoodslist(gradeid,1,100 )
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ShopBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"9块9商品列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(ShopBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }
    /**
     *
     * 9块9页面的顶部导航
     */
    public static void ninebanner(int codeid,final Get<NineBannerBean> callback){
        // The int id is forwarded unchanged to ninebanner.
        API_SERVICE.ninebanner(codeid)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<NineBannerBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are logged, traced and passed to Errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"9块9顶部导航");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(NineBannerBean point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }
    /**
     *
     * 分享微信链接
     */
    public static void shareweix(int storeid,final Get<ShareWeiX> callback){
        // The store id is forwarded unchanged; the ShareWeiX reply carries what the caller needs
        // for sharing.
        API_SERVICE.shareweix(storeid)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<ShareWeiX>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"分享链接");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(ShareWeiX point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }
    /**
     *
     * 获取中奖奖品列表
     */
    public static void prizelist(final Get<PrizeBean> callback){
        // Always passes the fixed arguments 1 and 10000.
        API_SERVICE.prizelist( 1,10000)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<PrizeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取中奖奖品列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Unlike the other draw-related calls, this one passes the reply to Success
                    // only on result 1.
                    @Override
                    public void onNext(PrizeBean point) {
                        if (point.getResult()==1){
                            callback.Success(point);
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }
    /**
     *
     * 中奖数量
     */
    public static void prizenum(final Get<PrizenumBean> callback){
        // Takes no arguments.
        API_SERVICE.prizenum()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<PrizenumBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取中奖奖品列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the PrizenumBean.
                    @Override
                    public void onNext(PrizenumBean point) {
                        if (point.getResult()==1){
                            callback.Success(point);
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }

    /**
     *
     * 确认收货
     */
    public static void receipt(int orderid,final Get<Pointoadvance> callback){
        // Confirms receipt through the receipt endpoint, whose reply is a Pointoadvance, unlike
        // confirmOrder's ToCart.
        API_SERVICE.receipt(orderid)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Pointoadvance>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"确认收货");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Every parsed reply reaches Success without a result check.
                    @Override
                    public void onNext(Pointoadvance point) {
                        callback.Success(point);
                    }
                });
    }
    /**
     * 获取中奖物流订单信息
     */

    public static void getPrizeDelyvery(int orderId,final Get<Delivery> callback){
        // Fetches prize shipping by order id through getPrizeDelivery, reusing the Delivery model
        // of regular orders.
        API_SERVICE.getPrizeDelivery(orderId)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Delivery>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取中奖物流信息");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(Delivery delivery) {
                        if (delivery.getResult()==0){
                            callback.Errors(new Throwable(delivery.getMessage()));
                        }
                        callback.Success(delivery);
                    }
                });
    }

    /**
     * 拼团列表
     */
    public static void spealllist(int pageno,final Get<SpeallBean> callback){
        // Sends the page number with a fixed second argument of 20.
        API_SERVICE.spealllist(pageno,20)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<SpeallBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are logged, traced and passed to Errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"拼团列表");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(SpeallBean point) {
                        if (point.getResult()==0){
                            callback.Errors(new Throwable(point.getMessage()));
                        }
                        callback.Success(point);
                    }
                });
    }
    /**
     * 当前商品的用户拼单信息
     */
    public static void speallpersonlist(int id,final Get<SpeallPersonlistBean> callback){
        // The int id is forwarded unchanged to speallpersonlist.
        API_SERVICE.speallpersonlist(id)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<SpeallPersonlistBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures follow the usual path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"当前商品的用户拼单信息");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(SpeallPersonlistBean point) {
                        if (point.getResult()==0){
                            callback.Errors(new Throwable(point.getMessage()));
                        }
                        callback.Success(point);
                    }
                });
    }

    /**
     * 获取拼单的订单的商品数据
     */
    public static void getSpeallOrderData(int orderId,int master,final Get<OrderGoodsModel> callback){
        // Like getOrderData, but with the extra master argument forwarded unchanged.
        API_SERVICE.getSpeallOrderData(orderId,master)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<OrderGoodsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取拼单数据");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the order goods; other codes use the null-safe
                    // message.
                    @Override
                    public void onNext(OrderGoodsModel orderGoodsModel) {
                        if (orderGoodsModel.getResult() == 1) {
                            callback.Success(orderGoodsModel);
                        } else {
                            callback.Errors(new Throwable(""+orderGoodsModel.getMessage()));
                        }
                    }
                });
    }

    /**
     * 删除加入购物车的拼团
     */
    public static void deletegoodsspeall(int orderid,final Get<Pointoadvance> callback){
        // The order id is forwarded unchanged.
        API_SERVICE.deletegoodsspeall(orderid)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Pointoadvance>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are logged, traced and passed to Errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"删除购物车中的拼团商品");
                        e.printStackTrace();
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(Pointoadvance point) {
                        callback.Success(point);
                        if (point.getResult()==1){
                        }else {
                            callback.Errors(new Throwable(""+point.getMessage()));
                        }
                    }
                });
    }
    /**
     * 增加拼团信息
     */
    public static void addspealldetails(int collageid,int master,int parent,int orderId,final Get<CheckoutModel>callback){
        // Unlike the other form maps here, the values stay Integer and are boxed from the int
        // arguments rather than converted to strings.
        HashMap<String,Integer>map=new HashMap<>();
        map.put("collage_id",collageid);
        map.put("master",master);
        map.put("parent",parent);
        map.put("orderId",orderId);
        // The four-entry map goes to addspealldetails, and the CheckoutModel reply comes back as
        // in commitOrder.
        API_SERVICE.addspealldetails(map)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<CheckoutModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"增加拼团信息");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the checkout data; the server message, possibly null,
                    // is passed as is.
                    @Override
                    public void onNext(CheckoutModel toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }

    /**
     * 付款成功
     */


    public static void  speallpaysucess(int id,final Get< SpeallShareBean> callback){
        // The int id is forwarded unchanged; the SpeallShareBean reply holds the sharing data.
        API_SERVICE.speallpaysucess(id)
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<SpeallShareBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"邀请好友拼单");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // result 1 is required before the share data reaches Success.
                    @Override
                    public void onNext(SpeallShareBean toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            callback.Errors(new Throwable(toCart.getMessage()));
                        }
                    }
                });
    }


    /**
     * 获取拼团购买购物车数据
     */
    public static void getSpeallCartData(final Get<Cart> callback){
        // The group-buy cart comes from speallsend, parsed into the same Cart model as
        // getCartData.
        API_SERVICE.speallsend()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<Cart>() {
                    @Override
                    public void onCompleted() {

                    }

                    // As in getCartData, no toast and no cause in the log; the exception goes only
                    // to Errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+"获取购物车数据");
                        e.printStackTrace();
                        callback.Errors(e);
                    }

                    // Only result 1 delivers the Cart.
                    @Override
                    public void onNext(Cart cart) {
                        if (cart.getResult()==1){
                            callback.Success(cart);
                        }else {
                            callback.Errors(new Throwable(""+cart.getMessage()));
                        }
                    }
                });
    }
    /**
     * 平台优惠卷列表
     */
    public static void youhuijuanlist(final Get<YouHuiJuanBean> callback){
        // Takes no arguments and returns a YouHuiJuanBean.
        API_SERVICE.youhuijuan()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<YouHuiJuanBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are logged and passed to Errors, with no stack trace printed.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"获取未领取的优惠券列表");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(YouHuiJuanBean toCart) {
                        callback.Success(toCart);
                        if (toCart.getResult() == 0) {
                            callback.Errors(new Throwable(toCart.getMessage().toString()));
                        }
                    }
                });
    }

    /**
     * 领取优惠劵接口
     */
    public static void lingquyouhuijuan(final Get<AdModel> callback){
        // Calls linquyouhuijuan with no arguments and parses the reply into AdModel.
        API_SERVICE.linquyouhuijuan()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<AdModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"领取优惠券接口");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    // Only result 1 confirms the claim.
                    @Override
                    public void onNext(AdModel toCart) {
                        if (toCart.getResult() == 1) {
                            callback.Success(toCart);
                        } else {
                            // toString() is called on the message, so a refusal must carry a
                            // non-null message; a null one would throw here and, through RxJava's
                            // Observer wrapping, be routed to onError.
                            callback.Errors(new Throwable(toCart.getMessage().toString()));
                        }
                    }
                });
    }

    /**
     * 判断付款成功后是否跳转到抽奖页面
     */
    public static void isluckly(final Get<IsLuckly> callback){
        // Takes no arguments; the IsLuckly reply is passed to the caller.
        API_SERVICE.isluckly()
                .compose(ThreadFromUtils.defaultSchedulers())
                .subscribe(new Observer<IsLuckly>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Transport failures are logged, toasted for HTTP status errors and passed to
                    // Errors.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("Net",e.getMessage()+e.getCause()+"判断付款成功后是否跳转到抽奖页面");
                        if (e instanceof HttpException){
                            Toast.makeText(com.melrolio.app.javashop.application.Application.getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                        callback.Errors(e);
                    }

                    @Override
                    public void onNext(IsLuckly toCart) {
                        callback.Success(toCart);
                        if (toCart.getResult() == 1) {
                        } else {
                            callback.Errors(new Throwable(toCart.getMessage().toString()));
                        }
                    }
                });
    }





}

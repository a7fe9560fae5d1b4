/*
 * Holds the nested result of a cart lookup as plain mutable objects: an int result, a message and
 * a DataBean with a count, a total and a list of per-store groups. Each store group carries a
 * store id and name, activity fields, a price summary and a list of line items. The methods only
 * assign or return a private field, so no total, count or flag is computed, checked or kept in
 * step with any other. Several nested classes share simple names at different levels, and Java
 * resolves each field type to the innermost declaration in scope, which decides which look-alike
 * class a given field or list really holds.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new Cart starts with data and message
 * null and result 0 until the setters run; code reading getData() has to allow for null.
 */
public class Cart {


    /**
     * Root of the tree: getData().getStorelist() leads to the store groups, and each group's
     * getGoodslist() leads to its line items.
     */
    private DataBean data;
    private String message;
    /**
     * Plain int with no range check; any value, including negatives, is stored and returned
     * unchanged.
     */
    private int result;

    /**
     * Returns the held object itself, so changes made through the returned DataBean show up in
     * this Cart.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    /**
     * Stores the reference without copying or checking; passing null empties the whole tree for
     * later readers.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Within DataBean's body, the names StorelistBean, StorepriceBean, GoodslistBean,
     * DiscountItemBean and OthersBean refer to the classes nested here, which shadow Cart's
     * top-level classes of the same names. So storelist holds DataBean.StorelistBean objects, and
     * a Cart.StorelistBean instance cannot be added to it.
     */
    public static class DataBean {

        /**
         * count and total are stored apart from storelist; nothing derives them from the list.
         * With two groups whose items have subtotals 10.0 and 5.5, total still reads 0.0 on a new
         * object until setTotal is called.
         */
        private int count;
        /**
         * Held as a double, so decimal amounts are binary approximations; for example 0.1 plus 0.2
         * evaluates to 0.30000000000000004.
         */
        private double total;
        /**
         * Null until setStorelist runs; null and an empty list are separate states, and nothing
         * here turns one into the other.
         */
        private List<StorelistBean> storelist;


        public int getCount() {
            return count;
        }

        public double getTotal() {
            return total;
        }

        /**
         * Returns the live list, so adding or removing entries through the result changes this
         * DataBean's contents directly.
         */
        public List<StorelistBean> getStorelist() {
            return storelist;
        }


        public void setCount(int count) {
            this.count = count;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        /**
         * Keeps the caller's list object rather than a copy, so later changes the caller makes to
         * that list appear here too.
         */
        public void setStorelist(List<StorelistBean> storelist) {
            this.storelist = storelist;
        }

        /**
         * Has no fields or methods, so an instance carries nothing beyond whether it is null.
         * StorepriceBean just below declares its own DiscountItemBean, which its discountItem
         * field uses instead of this class.
         */
        public static class DiscountItemBean {
        }

        /**
         * A price summary of fifteen fields, each set and read on its own. It is a separate type
         * from the StorepriceBean nested in DataBean.StorelistBean, which is the one store groups
         * hold, so values pass between the two only field by field.
         */
        public static class StorepriceBean {

            /**
             * None of these amounts is derived from the others. needPayMoney is not recalculated
             * when goodsPrice, shippingPrice or discountPrice change, so code that edits one
             * figure has to set the dependent ones itself.
             */
            private double actDiscount;
            private double act_free_ship;
            /**
             * activity_point and exchange_point are typed Object, so they accept any value or
             * null; a reader has to test the runtime type before casting.
             */
            private Object activity_point;
            private int bonus_id;
            /**
             * Resolves to StorepriceBean.DiscountItemBean at the end of this class, because a
             * class's own member type shadows DataBean.DiscountItemBean.
             */
            private DiscountItemBean discountItem;
            private double discountPrice;
            private Object exchange_point;
            private int gift_id;
            private double goodsPrice;
            /**
             * An int with no range check, kept apart from the double act_free_ship above; setting
             * either one leaves the other unchanged.
             */
            private int is_free_ship;
            private double needPayMoney;
            private double orderPrice;
            private int point;
            private double shippingPrice;
            private double weight;

            public double getActDiscount() {
                return actDiscount;
            }

            public double getAct_free_ship() {
                return act_free_ship;
            }

            /**
             * Returns whatever Object was last set, or null if setActivity_point has not run.
             */
            public Object getActivity_point() {
                return activity_point;
            }

            public int getBonus_id() {
                return bonus_id;
            }

            public DiscountItemBean getDiscountItem() {
                return discountItem;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public Object getExchange_point() {
                return exchange_point;
            }

            public int getGift_id() {
                return gift_id;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public int getIs_free_ship() {
                return is_free_ship;
            }

            public double getNeedPayMoney() {
                return needPayMoney;
            }

            public double getOrderPrice() {
                return orderPrice;
            }

            public int getPoint() {
                return point;
            }

            public double getShippingPrice() {
                return shippingPrice;
            }

            public double getWeight() {
                return weight;
            }

            /**
             * Each setter here assigns the value exactly as given; negative or NaN amounts are
             * accepted.
             */
            public void setActDiscount(double actDiscount) {
                this.actDiscount = actDiscount;
            }

            public void setAct_free_ship(double act_free_ship) {
                this.act_free_ship = act_free_ship;
            }

            public void setActivity_point(Object activity_point) {
                this.activity_point = activity_point;
            }

            public void setBonus_id(int bonus_id) {
                this.bonus_id = bonus_id;
            }

            public void setDiscountItem(DiscountItemBean discountItem) {
                this.discountItem = discountItem;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public void setExchange_point(Object exchange_point) {
                this.exchange_point = exchange_point;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            /**
             * Accepts any int; no conversion to a yes/no value happens in this class.
             */
            public void setIs_free_ship(int is_free_ship) {
                this.is_free_ship = is_free_ship;
            }

            /**
             * Overwrites the stored amount without comparing it to the other price fields.
             */
            public void setNeedPayMoney(double needPayMoney) {
                this.needPayMoney = needPayMoney;
            }

            public void setOrderPrice(double orderPrice) {
                this.orderPrice = orderPrice;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setShippingPrice(double shippingPrice) {
                this.shippingPrice = shippingPrice;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            /**
             * Empty class; it is the type the discountItem field of this StorepriceBean resolves
             * to.
             */
            public static class DiscountItemBean {
            }
        }

        /**
         * Empty class. Each GoodslistBean below declares its own OthersBean, so their others
         * fields never use this one.
         */
        public static class OthersBean {
        }

        /**
         * A line-item record with thirty fields. The store groups in DataBean.storelist hold the
         * GoodslistBean nested in DataBean.StorelistBean instead, which also has flag and
         * isPlatfort, so the two types cannot be swapped without copying fields.
         */
        public static class GoodslistBean {

            /**
             * limitnum, exchange, addon and pmtList are typed Object and may hold any type or
             * null; check the runtime type before casting.
             */
            private Object limitnum;
            private String image_default;
            private int point;
            private Object exchange;
            private String unit;
            /**
             * is_check and the later ischeck are two separate int fields: setIs_check writes only
             * is_check and setIscheck writes only ischeck, so a check on one will not see a change
             * made through the other.
             */
            private int is_check;
            private Object addon;
            /**
             * subtotal is stored, not computed from price and num: with price 2.5 and num 4 it
             * stays at its last set value, 0.0 on a new object, rather than 10.0.
             */
            private double coupPrice;
            private String sn;
            private String specs;
            /**
             * Resolves to GoodslistBean.OthersBean at the end of this class, not to
             * DataBean.OthersBean.
             */
            private OthersBean others;
            private double subtotal;
            private double mktprice;
            private int goods_type;
            private int id;
            private int num;
            private double weight;
            private int product_id;
            private Object pmtList;
            private int goods_id;
            private int store_id;
            private String name;
            private String store_name;
            private int itemtype;
            private int goods_transfee_charge;
            private double price;
            private int catid;
            /**
             * The explicit 0 is the same value an int field gets by default, so both ischeck and
             * activity_id read 0 until set.
             */
            private int ischeck = 0;
            /**
             * activity and activity_id are stored independently; setting the object leaves the id
             * as it was, and the reverse holds too.
             */
            private GoodSingle.Activity activity;
            private int activity_id = 0;

            public GoodSingle.Activity getActivity() {
                return activity;
            }

            public int getActivity_id() {
                return activity_id;
            }

            public void setActivity(GoodSingle.Activity activity) {
                this.activity = activity;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setLimitnum(Object limitnum) {
                this.limitnum = limitnum;
            }

            public void setImage_default(String image_default) {
                this.image_default = image_default;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setExchange(Object exchange) {
                this.exchange = exchange;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /**
             * Writes is_check only; ischeck keeps its own value.
             */
            public void setIs_check(int is_check) {
                this.is_check = is_check;
            }

            public void setAddon(Object addon) {
                this.addon = addon;
            }

            public void setCoupPrice(double coupPrice) {
                this.coupPrice = coupPrice;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public void setOthers(OthersBean others) {
                this.others = others;
            }

            public void setSubtotal(double subtotal) {
                this.subtotal = subtotal;
            }

            public void setMktprice(double mktprice) {
                this.mktprice = mktprice;
            }

            public void setGoods_type(int goods_type) {
                this.goods_type = goods_type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setPmtList(Object pmtList) {
                this.pmtList = pmtList;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setItemtype(int itemtype) {
                this.itemtype = itemtype;
            }

            public void setGoods_transfee_charge(int goods_transfee_charge) {
                this.goods_transfee_charge = goods_transfee_charge;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setCatid(int catid) {
                this.catid = catid;
            }

            /**
             * Writes ischeck only; is_check keeps its own value.
             */
            public void setIscheck(int ischeck) {
                this.ischeck = ischeck;
            }

            public Object getLimitnum() {
                return limitnum;
            }

            public String getImage_default() {
                return image_default;
            }

            public int getPoint() {
                return point;
            }

            public Object getExchange() {
                return exchange;
            }

            public String getUnit() {
                return unit;
            }

            public int getIs_check() {
                return is_check;
            }

            public Object getAddon() {
                return addon;
            }

            public double getCoupPrice() {
                return coupPrice;
            }

            public String getSn() {
                return sn;
            }

            public String getSpecs() {
                return specs;
            }

            public OthersBean getOthers() {
                return others;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public double getMktprice() {
                return mktprice;
            }

            public int getGoods_type() {
                return goods_type;
            }

            public int getId() {
                return id;
            }

            public int getNum() {
                return num;
            }

            public double getWeight() {
                return weight;
            }

            public int getProduct_id() {
                return product_id;
            }

            public Object getPmtList() {
                return pmtList;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getName() {
                return name;
            }

            public String getStore_name() {
                return store_name;
            }

            public int getItemtype() {
                return itemtype;
            }

            public int getGoods_transfee_charge() {
                return goods_transfee_charge;
            }

            public double getPrice() {
                return price;
            }

            public int getCatid() {
                return catid;
            }

            public int getIscheck() {
                return ischeck;
            }

            /**
             * Empty class; the others field of this GoodslistBean resolves to it.
             */
            public static class OthersBean {
            }
        }

        /**
         * The element type of DataBean.storelist, one group per store. Its storeprice and
         * goodslist fields use the StorepriceBean and GoodslistBean nested inside this class, so
         * items reached through getStorelist().get(i).getGoodslist() are
         * DataBean.StorelistBean.GoodslistBean objects.
         */
        public static class StorelistBean {

            /**
             * Resolves to StorelistBean.StorepriceBean below; null until setStoreprice runs.
             */
            private StorepriceBean storeprice;
            private String store_name;
            private int store_id;
            /**
             * Null until set. No check ties each item's store_id or store_name to this group's
             * values, so they can differ.
             */
            private List<GoodslistBean> goodslist;
            private GoodSingle.Activity activity;
            private int activity_id;
            private String activity_name;
            /**
             * Holds StoreBonus.DataBean elements by reference; it may be null, and the getter
             * returns the same list object.
             */
            private List<StoreBonus.DataBean> bouns;
            /**
             * The group's isPlatfort is separate from the isPlatfort of each item in goodslist;
             * nothing copies one into the other.
             */
            private int isPlatfort;

            public int getIsPlatfort() {
                return isPlatfort;
            }

            public void setIsPlatfort(int isPlatfort) {
                this.isPlatfort = isPlatfort;
            }

            public GoodSingle.Activity getActivity() {
                return activity;
            }

            public int getActivity_id() {
                return activity_id;
            }

            public String getActivity_name() {
                return activity_name;
            }

            /**
             * Returns the live list; changes through it affect this group.
             */
            public List<StoreBonus.DataBean> getBouns() {
                return bouns;
            }

            public void setActivity(GoodSingle.Activity activity) {
                this.activity = activity;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            /**
             * Stores the caller's list object, so later changes to that list are seen here.
             */
            public void setBouns(List<StoreBonus.DataBean> bouns) {
                this.bouns = bouns;
            }

            public StorepriceBean getStoreprice() {
                return storeprice;
            }

            public String getStore_name() {
                return store_name;
            }

            public int getStore_id() {
                return store_id;
            }

            /**
             * Returns the live list, so removing an item through it removes it from this group.
             */
            public List<GoodslistBean> getGoodslist() {
                return goodslist;
            }

            public void setStoreprice(StorepriceBean storeprice) {
                this.storeprice = storeprice;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            /**
             * Replaces the whole list reference; the previous list is not merged or cleared.
             */
            public void setGoodslist(List<GoodslistBean> goodslist) {
                this.goodslist = goodslist;
            }

            /**
             * Empty class. StorepriceBean below declares its own DiscountItemBean, which its
             * discountItem field uses instead.
             */
            public static class DiscountItemBean {
            }

            /**
             * The price summary each store group holds through storeprice. It has the same fifteen
             * fields as DataBean.StorepriceBean in a different order, but as a separate type it
             * can't be assigned to that class or from it.
             */
            public static class StorepriceBean {

                /**
                 * Stored, not derived: setting goodsPrice 100.0, shippingPrice 10.0 and
                 * discountPrice 5.0 still leaves needPayMoney at 0.0 until setNeedPayMoney is
                 * called.
                 */
                private double needPayMoney;
                /**
                 * Resolves to the empty DiscountItemBean nested at the end of this class.
                 */
                private DiscountItemBean discountItem;
                /**
                 * Typed Object, so any value or null can be stored; null by default.
                 */
                private Object exchange_point;
                private double act_free_ship;
                private double shippingPrice;
                private double actDiscount;
                private Object activity_point;
                private double goodsPrice;
                private double orderPrice;
                private int bonus_id;
                private int point;
                /**
                 * Any int is accepted; nothing here limits it to two values.
                 */
                private int is_free_ship;
                private int gift_id;
                private double discountPrice;
                private double weight;


                public double getNeedPayMoney() {
                    return needPayMoney;
                }

                public DiscountItemBean getDiscountItem() {
                    return discountItem;
                }

                public Object getExchange_point() {
                    return exchange_point;
                }

                public double getAct_free_ship() {
                    return act_free_ship;
                }

                public double getShippingPrice() {
                    return shippingPrice;
                }

                public double getActDiscount() {
                    return actDiscount;
                }

                public Object getActivity_point() {
                    return activity_point;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public double getOrderPrice() {
                    return orderPrice;
                }

                public int getBonus_id() {
                    return bonus_id;
                }

                public int getPoint() {
                    return point;
                }

                public int getIs_free_ship() {
                    return is_free_ship;
                }

                public int getGift_id() {
                    return gift_id;
                }

                public double getDiscountPrice() {
                    return discountPrice;
                }

                public double getWeight() {
                    return weight;
                }


                /**
                 * Assigns the value as given with no rounding or range check.
                 */
                public void setNeedPayMoney(double needPayMoney) {
                    this.needPayMoney = needPayMoney;
                }

                public void setDiscountItem(DiscountItemBean discountItem) {
                    this.discountItem = discountItem;
                }

                public void setExchange_point(Object exchange_point) {
                    this.exchange_point = exchange_point;
                }

                public void setAct_free_ship(double act_free_ship) {
                    this.act_free_ship = act_free_ship;
                }

                public void setShippingPrice(double shippingPrice) {
                    this.shippingPrice = shippingPrice;
                }

                public void setActDiscount(double actDiscount) {
                    this.actDiscount = actDiscount;
                }

                public void setActivity_point(Object activity_point) {
                    this.activity_point = activity_point;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public void setOrderPrice(double orderPrice) {
                    this.orderPrice = orderPrice;
                }

                public void setBonus_id(int bonus_id) {
                    this.bonus_id = bonus_id;
                }

                public void setPoint(int point) {
                    this.point = point;
                }

                public void setIs_free_ship(int is_free_ship) {
                    this.is_free_ship = is_free_ship;
                }

                public void setGift_id(int gift_id) {
                    this.gift_id = gift_id;
                }

                public void setDiscountPrice(double discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public void setWeight(double weight) {
                    this.weight = weight;
                }


                /**
                 * Empty class; it is the type of this StorepriceBean's discountItem field.
                 */
                public static class DiscountItemBean {
                }
            }

            /**
             * Empty class. GoodslistBean below declares its own OthersBean, which its others field
             * resolves to.
             */
            public static class OthersBean {
            }

            /**
             * The line-item type reached through a store group's getGoodslist(). Besides the
             * fields shared with the other GoodslistBean classes it adds flag and isPlatfort.
             * ischeck and activity_id are declared after the accessors that use them, which Java
             * allows for instance fields.
             */
            public static class GoodslistBean {
                /**
                 * Stored apart from activity_id; setting one never updates the other.
                 */
                private GoodSingle.Activity activity;
                /**
                 * limitnum, exchange, addon and pmtList accept any object or null; readers must
                 * check the type before casting.
                 */
                private Object limitnum;
                private String image_default;
                private int point;
                private Object exchange;
                private String unit;
                /**
                 * Separate from ischeck: setIs_check and setIscheck each write only their own
                 * field.
                 */
                private int is_check;
                private Object addon;
                private double coupPrice;
                private String sn;
                private String specs;
                private OthersBean others;
                /**
                 * Not recomputed from price times num; it holds only what setSubtotal last stored.
                 */
                private double subtotal;
                private double mktprice;
                private int goods_type;
                private int id;
                private int num;
                private double weight;
                private int product_id;
                private Object pmtList;
                private int goods_id;
                private int store_id;
                private String name;
                private String store_name;
                private int itemtype;
                private int goods_transfee_charge;
                private double price;
                private int catid;
                /**
                 * A free String with no fixed set of values here; null until setFlag runs.
                 */
                private String flag;
                /**
                 * Item-level value, independent of the isPlatfort field on the enclosing store
                 * group.
                 */
                private int isPlatfort;

                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public int getIsPlatfort() {
                    return isPlatfort;
                }

                public void setIsPlatfort(int isPlatfort) {
                    this.isPlatfort = isPlatfort;
                }

                public GoodSingle.Activity getActivity() {
                    return activity;
                }

                /**
                 * Reads activity_id, declared near the end of this class; it returns 0 until
                 * setActivity_id runs.
                 */
                public int getActivity_id() {
                    return activity_id;
                }

                public void setActivity(GoodSingle.Activity activity) {
                    this.activity = activity;
                }

                public void setActivity_id(int activity_id) {
                    this.activity_id = activity_id;
                }

                public void setLimitnum(Object limitnum) {
                    this.limitnum = limitnum;
                }

                public void setImage_default(String image_default) {
                    this.image_default = image_default;
                }

                public void setPoint(int point) {
                    this.point = point;
                }

                public void setExchange(Object exchange) {
                    this.exchange = exchange;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                /**
                 * Writes is_check only; ischeck is left as it was.
                 */
                public void setIs_check(int is_check) {
                    this.is_check = is_check;
                }

                public void setAddon(Object addon) {
                    this.addon = addon;
                }

                public void setCoupPrice(double coupPrice) {
                    this.coupPrice = coupPrice;
                }

                public void setSn(String sn) {
                    this.sn = sn;
                }

                public void setSpecs(String specs) {
                    this.specs = specs;
                }

                public void setOthers(OthersBean others) {
                    this.others = others;
                }

                public void setSubtotal(double subtotal) {
                    this.subtotal = subtotal;
                }

                public void setMktprice(double mktprice) {
                    this.mktprice = mktprice;
                }

                public void setGoods_type(int goods_type) {
                    this.goods_type = goods_type;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setWeight(double weight) {
                    this.weight = weight;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public void setPmtList(Object pmtList) {
                    this.pmtList = pmtList;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setStore_id(int store_id) {
                    this.store_id = store_id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setStore_name(String store_name) {
                    this.store_name = store_name;
                }

                public void setItemtype(int itemtype) {
                    this.itemtype = itemtype;
                }

                public void setGoods_transfee_charge(int goods_transfee_charge) {
                    this.goods_transfee_charge = goods_transfee_charge;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setCatid(int catid) {
                    this.catid = catid;
                }

                /**
                 * Writes ischeck, declared below, and leaves is_check untouched.
                 */
                public void setIscheck(int ischeck) {
                    this.ischeck = ischeck;
                }

                public Object getLimitnum() {
                    return limitnum;
                }

                public String getImage_default() {
                    return image_default;
                }

                public int getPoint() {
                    return point;
                }

                public Object getExchange() {
                    return exchange;
                }

                public String getUnit() {
                    return unit;
                }

                public int getIs_check() {
                    return is_check;
                }

                public Object getAddon() {
                    return addon;
                }

                public double getCoupPrice() {
                    return coupPrice;
                }

                public String getSn() {
                    return sn;
                }

                public String getSpecs() {
                    return specs;
                }

                public OthersBean getOthers() {
                    return others;
                }

                public double getSubtotal() {
                    return subtotal;
                }

                public double getMktprice() {
                    return mktprice;
                }

                public int getGoods_type() {
                    return goods_type;
                }

                public int getId() {
                    return id;
                }

                public int getNum() {
                    return num;
                }

                public double getWeight() {
                    return weight;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public Object getPmtList() {
                    return pmtList;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public int getStore_id() {
                    return store_id;
                }

                public String getName() {
                    return name;
                }

                public String getStore_name() {
                    return store_name;
                }

                public int getItemtype() {
                    return itemtype;
                }

                public int getGoods_transfee_charge() {
                    return goods_transfee_charge;
                }

                public double getPrice() {
                    return price;
                }

                public int getCatid() {
                    return catid;
                }

                /**
                 * Returns ischeck, which starts at 0 and changes only through setIscheck.
                 */
                public int getIscheck() {
                    return ischeck;
                }

                /**
                 * Placed after the methods that read them; instance field order does not limit
                 * access from methods, and both start at 0.
                 */
                private int ischeck=0;
                private int activity_id=0;
                /**
                 * Empty class; the others field of this GoodslistBean resolves to it.
                 */
                public static class OthersBean {
                }
            }
        }
    }


    /**
     * A top-level price summary with the same fifteen fields as the two nested StorepriceBean
     * classes. It is a distinct type, so instances convert to or from those only by copying field
     * by field.
     */
    public static class StorepriceBean{

        private double actDiscount;
        private double act_free_ship;
        private Object activity_point;
        private int bonus_id;
        /**
         * Resolves to Cart.StorepriceBean.DiscountItemBean at the end of this class, not to
         * Cart.DiscountItemBean.
         */
        private DiscountItemBean discountItem;
        private double discountPrice;
        private Object exchange_point;
        private int gift_id;
        private double goodsPrice;
        private int is_free_ship;
        /**
         * Stored, not computed from goodsPrice, shippingPrice or discountPrice; each figure
         * changes only through its own setter.
         */
        private double needPayMoney;
        private double orderPrice;
        private int point;
        private double shippingPrice;
        private double weight;

        public double getActDiscount() {
            return actDiscount;
        }

        public double getAct_free_ship() {
            return act_free_ship;
        }

        public Object getActivity_point() {
            return activity_point;
        }

        public int getBonus_id() {
            return bonus_id;
        }

        public DiscountItemBean getDiscountItem() {
            return discountItem;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public Object getExchange_point() {
            return exchange_point;
        }

        public int getGift_id() {
            return gift_id;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public int getIs_free_ship() {
            return is_free_ship;
        }

        public double getNeedPayMoney() {
            return needPayMoney;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public int getPoint() {
            return point;
        }

        public double getShippingPrice() {
            return shippingPrice;
        }

        public double getWeight() {
            return weight;
        }

        public void setActDiscount(double actDiscount) {
            this.actDiscount = actDiscount;
        }

        public void setAct_free_ship(double act_free_ship) {
            this.act_free_ship = act_free_ship;
        }

        public void setActivity_point(Object activity_point) {
            this.activity_point = activity_point;
        }

        public void setBonus_id(int bonus_id) {
            this.bonus_id = bonus_id;
        }

        public void setDiscountItem(DiscountItemBean discountItem) {
            this.discountItem = discountItem;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setExchange_point(Object exchange_point) {
            this.exchange_point = exchange_point;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setIs_free_ship(int is_free_ship) {
            this.is_free_ship = is_free_ship;
        }

        public void setNeedPayMoney(double needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setShippingPrice(double shippingPrice) {
            this.shippingPrice = shippingPrice;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Empty class; the discountItem field of this StorepriceBean resolves to it.
         */
        public static class DiscountItemBean {
        }

    }
    /**
     * Has no members. Each StorepriceBean in this file declares its own DiscountItemBean, which
     * its field resolves to instead of this top-level one.
     */
    public static class DiscountItemBean {
    }

    /**
     * Has no members. Each GoodslistBean in this file resolves OthersBean to its own nested class
     * rather than this one.
     */
    public static class OthersBean {
    }
    /**
     * A top-level line-item type with the same thirty fields as DataBean.GoodslistBean and without
     * flag or isPlatfort. Being distinct from the nested GoodslistBean classes, it can't be added
     * to a store group's goodslist.
     */
    public static class GoodslistBean{

        /**
         * Object-typed fields such as limitnum accept any value or null, so readers need a type
         * check before casting.
         */
        private Object limitnum;
        private String image_default;
        private int point;
        private Object exchange;
        private String unit;
        /**
         * Separate from ischeck below; each has its own setter and getter, and neither updates the
         * other.
         */
        private int is_check;
        private Object addon;
        private double coupPrice;
        private String sn;
        private String specs;
        private OthersBean others;
        /**
         * Holds only what setSubtotal stored; it is not derived from price and num.
         */
        private double subtotal;
        private double mktprice;
        private int goods_type;
        private int id;
        private int num;
        private double weight;
        private int product_id;
        private Object pmtList;
        private int goods_id;
        private int store_id;
        private String name;
        private String store_name;
        private int itemtype;
        private int goods_transfee_charge;
        private double price;
        private int catid;
        /**
         * Starts at 0, the same as the default, as does activity_id.
         */
        private int ischeck = 0;
        /**
         * Independent of activity_id; the two are set and read separately.
         */
        private GoodSingle.Activity activity;
        private int activity_id = 0;

        public GoodSingle.Activity getActivity() {
            return activity;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity(GoodSingle.Activity activity) {
            this.activity = activity;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public void setLimitnum(Object limitnum) {
            this.limitnum = limitnum;
        }

        public void setImage_default(String image_default) {
            this.image_default = image_default;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setExchange(Object exchange) {
            this.exchange = exchange;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Writes is_check only.
         */
        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public void setAddon(Object addon) {
            this.addon = addon;
        }

        public void setCoupPrice(double coupPrice) {
            this.coupPrice = coupPrice;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setOthers(OthersBean others) {
            this.others = others;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public void setMktprice(double mktprice) {
            this.mktprice = mktprice;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setPmtList(Object pmtList) {
            this.pmtList = pmtList;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setItemtype(int itemtype) {
            this.itemtype = itemtype;
        }

        public void setGoods_transfee_charge(int goods_transfee_charge) {
            this.goods_transfee_charge = goods_transfee_charge;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setCatid(int catid) {
            this.catid = catid;
        }

        /**
         * Writes ischeck only.
         */
        public void setIscheck(int ischeck) {
            this.ischeck = ischeck;
        }

        public Object getLimitnum() {
            return limitnum;
        }

        public String getImage_default() {
            return image_default;
        }

        public int getPoint() {
            return point;
        }

        public Object getExchange() {
            return exchange;
        }

        public String getUnit() {
            return unit;
        }

        public int getIs_check() {
            return is_check;
        }

        public Object getAddon() {
            return addon;
        }

        public double getCoupPrice() {
            return coupPrice;
        }

        public String getSn() {
            return sn;
        }

        public String getSpecs() {
            return specs;
        }

        public OthersBean getOthers() {
            return others;
        }

        public double getSubtotal() {
            return subtotal;
        }

        public double getMktprice() {
            return mktprice;
        }


        public int getGoods_type() {
            return goods_type;
        }

        public int getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public double getWeight() {
            return weight;
        }

        public int getProduct_id() {
            return product_id;
        }

        public Object getPmtList() {
            return pmtList;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getName() {
            return name;
        }

        public String getStore_name() {
            return store_name;
        }

        public int getItemtype() {
            return itemtype;
        }

        public int getGoods_transfee_charge() {
            return goods_transfee_charge;
        }

        public double getPrice() {
            return price;
        }

        public int getCatid() {
            return catid;
        }

        public int getIscheck() {
            return ischeck;
        }

        /**
         * Empty class; the others field of Cart.GoodslistBean resolves to it.
         */
        public static class OthersBean {
        }

    }

    /**
     * A top-level store group whose fields use its own nested StorepriceBean and GoodslistBean.
     * Unlike DataBean.StorelistBean it has no isPlatfort, and it is a different type from the
     * elements DataBean.storelist holds.
     */
    public static class StorelistBean {

        /**
         * Resolves to Cart.StorelistBean.StorepriceBean below; null until set.
         */
        private StorepriceBean storeprice;
        private String store_name;
        private int store_id;
        /**
         * Element type is Cart.StorelistBean.GoodslistBean; the list is kept and returned by
         * reference.
         */
        private List<GoodslistBean> goodslist;
        private GoodSingle.Activity activity;
        private int activity_id;
        private String activity_name;
        /**
         * Holds StoreBonus.DataBean elements; stored as given, possibly null.
         */
        private List<StoreBonus.DataBean> bouns;

        public GoodSingle.Activity getActivity() {
            return activity;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public List<StoreBonus.DataBean> getBouns() {
            return bouns;
        }

        public void setActivity(GoodSingle.Activity activity) {
            this.activity = activity;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public void setBouns(List<StoreBonus.DataBean> bouns) {
            this.bouns = bouns;
        }

        /**
         * Returns the stored summary itself, so edits through it change this group.
         */
        public StorepriceBean getStoreprice() {
            return storeprice;
        }

        public String getStore_name() {
            return store_name;
        }

        public int getStore_id() {
            return store_id;
        }

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public void setStoreprice(StorepriceBean storeprice) {
            this.storeprice = storeprice;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        /**
         * Keeps the caller's list object rather than a copy.
         */
        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        /**
         * Empty class. StorepriceBean below declares its own DiscountItemBean, which its field
         * uses.
         */
        public static class DiscountItemBean {
        }

        /**
         * Price summary for Cart.StorelistBean, separate from the other three StorepriceBean
         * classes despite having the same fields.
         */
        public static class StorepriceBean {

            private double actDiscount;
            private double act_free_ship;
            private Object activity_point;
            private int bonus_id;
            private DiscountItemBean discountItem;
            private double discountPrice;
            private Object exchange_point;
            private int gift_id;
            private double goodsPrice;
            private int is_free_ship;
            /**
             * Stored as set; changing goodsPrice or shippingPrice does not alter it.
             */
            private double needPayMoney;
            private double orderPrice;
            private int point;
            private double shippingPrice;
            private double weight;

            public double getActDiscount() {
                return actDiscount;
            }

            public double getAct_free_ship() {
                return act_free_ship;
            }

            public Object getActivity_point() {
                return activity_point;
            }

            public int getBonus_id() {
                return bonus_id;
            }

            public DiscountItemBean getDiscountItem() {
                return discountItem;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public Object getExchange_point() {
                return exchange_point;
            }

            public int getGift_id() {
                return gift_id;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public int getIs_free_ship() {
                return is_free_ship;
            }

            public double getNeedPayMoney() {
                return needPayMoney;
            }

            public double getOrderPrice() {
                return orderPrice;
            }

            public int getPoint() {
                return point;
            }

            public double getShippingPrice() {
                return shippingPrice;
            }

            public double getWeight() {
                return weight;
            }

            public void setActDiscount(double actDiscount) {
                this.actDiscount = actDiscount;
            }

            public void setAct_free_ship(double act_free_ship) {
                this.act_free_ship = act_free_ship;
            }

            public void setActivity_point(Object activity_point) {
                this.activity_point = activity_point;
            }

            public void setBonus_id(int bonus_id) {
                this.bonus_id = bonus_id;
            }

            public void setDiscountItem(DiscountItemBean discountItem) {
                this.discountItem = discountItem;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public void setExchange_point(Object exchange_point) {
                this.exchange_point = exchange_point;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setIs_free_ship(int is_free_ship) {
                this.is_free_ship = is_free_ship;
            }

            public void setNeedPayMoney(double needPayMoney) {
                this.needPayMoney = needPayMoney;
            }

            public void setOrderPrice(double orderPrice) {
                this.orderPrice = orderPrice;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setShippingPrice(double shippingPrice) {
                this.shippingPrice = shippingPrice;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            /**
             * Empty class; this StorepriceBean's discountItem field resolves to it.
             */
            public static class DiscountItemBean {
            }
        }

        /**
         * Empty class. GoodslistBean below has its own OthersBean, which its others field uses.
         */
        public static class OthersBean {
        }

        /**
         * Line-item type held in Cart.StorelistBean.goodslist, with the same fields as
         * Cart.GoodslistBean but a distinct type.
         */
        public static class GoodslistBean {

            private Object limitnum;
            private String image_default;
            private int point;
            private Object exchange;
            private String unit;
            /**
             * Separate from ischeck: setIs_check and setIscheck each change only their own field.
             */
            private int is_check;
            private Object addon;
            private double coupPrice;
            private String sn;
            private String specs;
            private OthersBean others;
            /**
             * Not calculated from price and num; it reads back only what setSubtotal stored.
             */
            private double subtotal;
            private double mktprice;
            private int goods_type;
            private int id;
            private int num;
            private double weight;
            private int product_id;
            private Object pmtList;
            private int goods_id;
            private int store_id;
            private String name;
            private String store_name;
            private int itemtype;
            private int goods_transfee_charge;
            private double price;
            private int catid;
            /**
             * Starts at 0; it changes only through setIscheck.
             */
            private int ischeck = 0;
            private GoodSingle.Activity activity;
            private int activity_id = 0;

            public GoodSingle.Activity getActivity() {
                return activity;
            }

            public int getActivity_id() {
                return activity_id;
            }

            public void setActivity(GoodSingle.Activity activity) {
                this.activity = activity;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setLimitnum(Object limitnum) {
                this.limitnum = limitnum;
            }

            public void setImage_default(String image_default) {
                this.image_default = image_default;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public void setExchange(Object exchange) {
                this.exchange = exchange;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setIs_check(int is_check) {
                this.is_check = is_check;
            }

            public void setAddon(Object addon) {
                this.addon = addon;
            }

            public void setCoupPrice(double coupPrice) {
                this.coupPrice = coupPrice;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public void setOthers(OthersBean others) {
                this.others = others;
            }

            public void setSubtotal(double subtotal) {
                this.subtotal = subtotal;
            }

            public void setMktprice(double mktprice) {
                this.mktprice = mktprice;
            }

            public void setGoods_type(int goods_type) {
                this.goods_type = goods_type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setPmtList(Object pmtList) {
                this.pmtList = pmtList;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setItemtype(int itemtype) {
                this.itemtype = itemtype;
            }

            public void setGoods_transfee_charge(int goods_transfee_charge) {
                this.goods_transfee_charge = goods_transfee_charge;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setCatid(int catid) {
                this.catid = catid;
            }

            public void setIscheck(int ischeck) {
                this.ischeck = ischeck;
            }

            public Object getLimitnum() {
                return limitnum;
            }

            public String getImage_default() {
                return image_default;
            }

            public int getPoint() {
                return point;
            }

            public Object getExchange() {
                return exchange;
            }

            public String getUnit() {
                return unit;
            }

            public int getIs_check() {
                return is_check;
            }

            public Object getAddon() {
                return addon;
            }

            public double getCoupPrice() {
                return coupPrice;
            }

            public String getSn() {
                return sn;
            }

            public String getSpecs() {
                return specs;
            }

            public OthersBean getOthers() {
                return others;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public double getMktprice() {
                return mktprice;
            }

            public int getGoods_type() {
                return goods_type;
            }

            public int getId() {
                return id;
            }

            public int getNum() {
                return num;
            }

            public double getWeight() {
                return weight;
            }

            public int getProduct_id() {
                return product_id;
            }

            public Object getPmtList() {
                return pmtList;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getName() {
                return name;
            }

            public String getStore_name() {
                return store_name;
            }

            public int getItemtype() {
                return itemtype;
            }

            public int getGoods_transfee_charge() {
                return goods_transfee_charge;
            }

            public double getPrice() {
                return price;
            }

            public int getCatid() {
                return catid;
            }

            public int getIscheck() {
                return ischeck;
            }

            /**
             * Empty class; the others field of this GoodslistBean resolves to it.
             */
            public static class OthersBean {
            }
        }
    }
}

/*
 * Holds a response with an int result code, a message and a list of records. Each record carries a
 * long set of goods fields together with favorite_id. Every getter returns its field unchanged and
 * every setter stores its argument without checking it, so the class does no conversion, filtering
 * or derivation. Instances start from Java's implicit no-arg constructor, with data and message
 * null and result 0 until the setters run. Many record fields are typed Object and accept any
 * value, while the numeric ones are primitives that read 0 when never set.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

/**
 * Declares no constructor of its own. Code reading getData() must allow for null, since an
 * instance whose setData was never called has no list at all.
 */
public class Favorite {

    private String message;
    /**
     * Primitive int, so a missing code and a code of 0 look the same to a reader.
     */
    private int result;

    /**
     * Declared List<DataBean>, which inside this class resolves to Favorite.DataBean. It is a
     * different type from Delivery.DataBean despite the shared simple name.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    /**
     * Hands back the stored list itself rather than a copy, so changes made through the returned
     * list alter this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Stores the given reference as is. Duplicates and null elements are kept, because the list is
     * never inspected.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of goods attributes plus favorite_id. Every field is private with a plain getter
     * and setter, and none is computed from another. For example, price, mktprice and cost are
     * stored separately, so nothing keeps them in any relation.
     */
    public static class DataBean {
        /**
         * Object-typed fields like this one hold whatever was set, or null. Reading one as a
         * concrete type needs an instanceof check first, since a failed cast throws
         * ClassCastException.
         */
        private Object adjuncts;
        private Object auth_message;
        private String big;
        private int brand_id;
        private Object brief;
        private int buy_count;
        private int buy_num;
        private int cat_id;
        private int comment_num;
        /**
         * commission, cost, mktprice, price and weight are doubles, so decimal amounts such as 0.1
         * are held only approximately.
         */
        private double commission;
        private double cost;
        /**
         * An int, so it holds values only up to 2147483647. last_modify is also an int, while
         * Delivery's create_time is a long.
         */
        private int create_time;
        /**
         * disabled, enable_store, market_enable and similar fields are plain ints rather than
         * booleans, so any int value is accepted.
         */
        private int disabled;
        private int enable_store;
        /**
         * favorite_id sits alongside goods_id, so one record carries both ids. Both are ints that
         * read 0 if unset.
         */
        private int favorite_id;
        private Object goods_comment;
        private int goods_id;
        private int goods_transfee_charge;
        private int goods_type;
        private int grade;
        private int have_field;
        private int have_spec;
        private String intro;
        private int is_auth;
        private int is_pack;
        private int last_modify;
        private int market_enable;
        private Object meta_description;
        private Object meta_keywords;
        private double mktprice;
        /**
         * name, intro, big, small, original and thumbnail are plain Strings stored as given, so an
         * empty string and null stay distinct.
         */
        private String name;
        private String original;
        /**
         * p1 is typed String while p2 through p20 are Object, so p1's setter is the only one whose
         * argument is checked at compile time to be a String.
         */
        private String p1;
        /**
         * The p fields are declared out of numeric order, with p10 to p19 before p2. Declaration
         * order has no effect on how they are read or set.
         */
        private Object p10;
        private Object p11;
        private Object p12;
        private Object p13;
        private Object p14;
        private Object p15;
        private Object p16;
        private Object p17;
        private Object p18;
        private Object p19;
        private Object p2;
        private Object p20;
        private Object p3;
        private Object p4;
        private Object p5;
        private Object p6;
        private Object p7;
        private Object p8;
        private Object p9;
        private Object page_title;
        /**
         * params and specs are each kept as a single String. This class does not split or parse
         * them, so any structure inside is left to the caller.
         */
        private String params;
        private int point;
        private double price;
        private String small;
        private String sn;
        private int sord;
        private String specs;
        /**
         * store, store_id and store_cat_id are three separate ints, and nothing here ties them
         * together.
         */
        private int store;
        private int store_cat_id;
        private int store_id;
        private String store_name;
        /**
         * Typed Object even though its name ends in _id, unlike the int ids around it, so it can
         * be null and has no numeric default.
         */
        private Object template_id;
        private String thumbnail;
        private int type_id;
        private Object unit;
        private int view_count;
        /**
         * Last field. Like the other doubles, it reads 0.0 when never set.
         */
        private double weight;

        /**
         * Getters use get plus the field name with its first letter capitalised and the
         * underscores kept, so bean-style access exposes names like store_id and p10 directly.
         */
        public Object getAdjuncts() {
            return adjuncts;
        }

        public Object getAuth_message() {
            return auth_message;
        }

        public String getBig() {
            return big;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public Object getBrief() {
            return brief;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public int getCat_id() {
            return cat_id;
        }

        public int getComment_num() {
            return comment_num;
        }

        public double getCommission() {
            return commission;
        }

        public double getCost() {
            return cost;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getDisabled() {
            return disabled;
        }

        public int getEnable_store() {
            return enable_store;
        }

        public int getFavorite_id() {
            return favorite_id;
        }

        public Object getGoods_comment() {
            return goods_comment;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getGoods_transfee_charge() {
            return goods_transfee_charge;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getGrade() {
            return grade;
        }

        public int getHave_field() {
            return have_field;
        }

        public int getHave_spec() {
            return have_spec;
        }

        public String getIntro() {
            return intro;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public int getIs_pack() {
            return is_pack;
        }

        public int getLast_modify() {
            return last_modify;
        }

        public int getMarket_enable() {
            return market_enable;
        }

        public Object getMeta_description() {
            return meta_description;
        }

        public Object getMeta_keywords() {
            return meta_keywords;
        }

        public double getMktprice() {
            return mktprice;
        }

        public String getName() {
            return name;
        }

        public String getOriginal() {
            return original;
        }

        public String getP1() {
            return p1;
        }

        public Object getP10() {
            return p10;
        }

        public Object getP11() {
            return p11;
        }

        public Object getP12() {
            return p12;
        }

        public Object getP13() {
            return p13;
        }

        public Object getP14() {
            return p14;
        }

        public Object getP15() {
            return p15;
        }

        public Object getP16() {
            return p16;
        }

        public Object getP17() {
            return p17;
        }

        public Object getP18() {
            return p18;
        }

        public Object getP19() {
            return p19;
        }

        public Object getP2() {
            return p2;
        }

        public Object getP20() {
            return p20;
        }

        public Object getP3() {
            return p3;
        }

        public Object getP4() {
            return p4;
        }

        public Object getP5() {
            return p5;
        }

        public Object getP6() {
            return p6;
        }

        public Object getP7() {
            return p7;
        }

        public Object getP8() {
            return p8;
        }

        public Object getP9() {
            return p9;
        }

        public Object getPage_title() {
            return page_title;
        }

        public String getParams() {
            return params;
        }

        public int getPoint() {
            return point;
        }

        public double getPrice() {
            return price;
        }

        public String getSmall() {
            return small;
        }

        public String getSn() {
            return sn;
        }

        public int getSord() {
            return sord;
        }

        public String getSpecs() {
            return specs;
        }

        public int getStore() {
            return store;
        }

        public int getStore_cat_id() {
            return store_cat_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public Object getTemplate_id() {
            return template_id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getType_id() {
            return type_id;
        }

        public Object getUnit() {
            return unit;
        }

        public int getView_count() {
            return view_count;
        }

        public double getWeight() {
            return weight;
        }

        public void setAdjuncts(Object adjuncts) {
            this.adjuncts = adjuncts;
        }

        public void setAuth_message(Object auth_message) {
            this.auth_message = auth_message;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrief(Object brief) {
            this.brief = brief;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        /**
         * Takes an int to match the field, so a long value needs an explicit cast that silently
         * drops the high bits; for example, (int) 2147483648L arrives as -2147483648.
         */
        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public void setEnable_store(int enable_store) {
            this.enable_store = enable_store;
        }

        /**
         * Overwrites favorite_id with no check, so two records may hold the same id.
         */
        public void setFavorite_id(int favorite_id) {
            this.favorite_id = favorite_id;
        }

        public void setGoods_comment(Object goods_comment) {
            this.goods_comment = goods_comment;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_transfee_charge(int goods_transfee_charge) {
            this.goods_transfee_charge = goods_transfee_charge;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setHave_field(int have_field) {
            this.have_field = have_field;
        }

        public void setHave_spec(int have_spec) {
            this.have_spec = have_spec;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public void setIs_pack(int is_pack) {
            this.is_pack = is_pack;
        }

        public void setLast_modify(int last_modify) {
            this.last_modify = last_modify;
        }

        public void setMarket_enable(int market_enable) {
            this.market_enable = market_enable;
        }

        public void setMeta_description(Object meta_description) {
            this.meta_description = meta_description;
        }

        public void setMeta_keywords(Object meta_keywords) {
            this.meta_keywords = meta_keywords;
        }

        public void setMktprice(double mktprice) {
            this.mktprice = mktprice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        /**
         * The only p setter that takes a String. Passing an Object-typed argument here does not
         * compile without a cast.
         */
        public void setP1(String p1) {
            this.p1 = p1;
        }

        public void setP10(Object p10) {
            this.p10 = p10;
        }

        public void setP11(Object p11) {
            this.p11 = p11;
        }

        public void setP12(Object p12) {
            this.p12 = p12;
        }

        public void setP13(Object p13) {
            this.p13 = p13;
        }

        public void setP14(Object p14) {
            this.p14 = p14;
        }

        public void setP15(Object p15) {
            this.p15 = p15;
        }

        public void setP16(Object p16) {
            this.p16 = p16;
        }

        public void setP17(Object p17) {
            this.p17 = p17;
        }

        public void setP18(Object p18) {
            this.p18 = p18;
        }

        public void setP19(Object p19) {
            this.p19 = p19;
        }

        public void setP2(Object p2) {
            this.p2 = p2;
        }

        public void setP20(Object p20) {
            this.p20 = p20;
        }

        public void setP3(Object p3) {
            this.p3 = p3;
        }

        public void setP4(Object p4) {
            this.p4 = p4;
        }

        public void setP5(Object p5) {
            this.p5 = p5;
        }

        public void setP6(Object p6) {
            this.p6 = p6;
        }

        public void setP7(Object p7) {
            this.p7 = p7;
        }

        public void setP8(Object p8) {
            this.p8 = p8;
        }

        public void setP9(Object p9) {
            this.p9 = p9;
        }

        public void setPage_title(Object page_title) {
            this.page_title = page_title;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSord(int sord) {
            this.sord = sord;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setStore(int store) {
            this.store = store;
        }

        public void setStore_cat_id(int store_cat_id) {
            this.store_cat_id = store_cat_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setTemplate_id(Object template_id) {
            this.template_id = template_id;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        /**
         * No bound is applied, so a negative view count is stored as given.
         */
        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        /**
         * Accepts any double, negatives and NaN included, since no range check is made. The value
         * is kept exactly as passed.
         */
        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}

/*
 * Holds a product-detail response read from JSON with Gson: GoodSingle carries a message, an int
 * result and a DataBean describing the product. DataBean points to a GoodSingle.Activity and to a
 * list of DataBean.SpecListBean, and Activity points to its own nested BonusBean and GiftBean.
 * Java resolves a simple class name in the innermost enclosing class first, so these fields use
 * the nested classes and not the same-named top-level members of GoodSingle. Every class
 * implements Serializable, so a parsed object graph can go through Java serialization if each
 * object it reaches is serializable. The classes contain only fields, getters, setters and two
 * toString methods.
 */
package com.melrolio.app.javashop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详细实体类
 */

public class GoodSingle implements Serializable {

    /**
     * Gson leaves this null when the JSON has no "data" key or sends null for it, so callers must
     * check getData() before reading product fields from it.
     */
    private DataBean data;
    /**
     * Kept as the raw text from the response; it is not checked or parsed here.
     */
    private String message;
    /**
     * A primitive int, so a missing "result" key reads as 0 and cannot be told apart from a sent
     * 0.
     */
    private int result;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }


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
     * The field names double as JSON keys under Gson's default naming, so renaming a field such as
     * buy_count stops it from being filled unless a SerializedName annotation keeps the old key.
     * No class here declares a serialVersionUID, so the JVM computes one from the class shape, and
     * adding or removing a field makes bytes written before the change unreadable afterwards.
     */
    public static class DataBean implements Serializable {

        /**
         * Resolves to GoodSingle.Activity, because DataBean declares no Activity of its own; it
         * stays null when the JSON has no "activity" object.
         */
        private Activity activity;
        private int buy_count;
        /**
         * "class" is a Java keyword and cannot be a field name, so the annotation maps the JSON
         * key "class" onto classX for both reading and writing.
         */
        @SerializedName("class")
        private String classX;
        private int comment_count;
        private String comment_percent;
        /**
         * Held as a String rather than a number, so the text arrives exactly as sent: "19.90"
         * stays "19.90", whereas the double fields below would keep 19.9 and drop the trailing
         * zero.
         */
        private String cost;
        /**
         * An int and not a boolean, so the JSON must send a number here; Gson's int reader rejects
         * a JSON true or false and the whole parse fails.
         */
        private int enable_store;
        /**
         * Starts as false, and a parsed object keeps that value unless the JSON carries a
         * "favorited" key; setFavorited lets the app change it afterwards.
         */
        private boolean favorited = false;
        /**
         * Starts as 0 and keeps it when the JSON has no "flag" key; it is read and written only
         * through getFlag and setFlag.
         */
        private int flag = 0;
        /**
         * Declared as Object, so Gson fills it with its generic form of whatever JSON arrives: a
         * map for an object, a list for an array, a Double for a number, or a String or Boolean.
         * Callers must check the runtime type before casting.
         */
        private Object goodsLvPrices;
        private String goods_id;
        /**
         * A double, so a price such as 0.1 is stored as the nearest binary value and can print
         * with extra digits after arithmetic; compare with cost, which keeps the text.
         */
        private double mktprice;
        private String name;
        private double price;
        private String product_id;
        private String sn;
        /**
         * Resolves to DataBean.SpecListBean, the nested class inside DataBean. Gson leaves it
         * null, not empty, when the JSON has no "specList", so loops over getSpecList() need a
         * null check.
         */
        private List<SpecListBean> specList;
        private String specs;
        /**
         * A plain String: if the server sends JSON text inside a string, Gson keeps the text
         * unparsed. If it sends a JSON object or array here instead, Gson's String reader fails
         * and the parse aborts.
         */
        private String specsvIdJson;
        /**
         * A primitive int, so an absent "store" key reads as 0 in the same way as a real value of
         * zero.
         */
        private int store;
        private int store_id;
        private String thumbnail;
        private double weight;


        public double getMktprice() {
            return mktprice;
        }

        public void setMktprice(double mktprice) {
            this.mktprice = mktprice;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public Activity getActivity() {
            return activity;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public String getClassX() {
            return classX;
        }

        public int getComment_count() {
            return comment_count;
        }

        public String getComment_percent() {
            return comment_percent;
        }

        public String getCost() {
            return cost;
        }

        public int getEnable_store() {
            return enable_store;
        }

        public Object getGoodsLvPrices() {
            return goodsLvPrices;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getSn() {
            return sn;
        }

        /**
         * Returns the list object held by this bean and not a copy, so changes made through it
         * show up in later calls.
         */
        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public String getSpecs() {
            return specs;
        }

        public String getSpecsvIdJson() {
            return specsvIdJson;
        }

        public int getStore() {
            return store;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public double getWeight() {
            return weight;
        }

        public boolean isFavorited() {
            return favorited;
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public void setComment_percent(String comment_percent) {
            this.comment_percent = comment_percent;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setEnable_store(int enable_store) {
            this.enable_store = enable_store;
        }

        /**
         * This is the only way, besides parsing, that favorited changes; nothing else in these
         * classes updates it.
         */
        public void setFavorited(boolean favorited) {
            this.favorited = favorited;
        }

        public void setGoodsLvPrices(Object goodsLvPrices) {
            this.goodsLvPrices = goodsLvPrices;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public void setSpecsvIdJson(String specsvIdJson) {
            this.specsvIdJson = specsvIdJson;
        }

        public void setStore(int store) {
            this.store = store;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Prints the scalar fields and specList, but not activity, mktprice or flag. The list
         * prints through its own toString, and since DataBean.SpecListBean defines no toString,
         * each element shows as a class name and hash code.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "store_id=" + store_id +
                    ", comment_count=" + comment_count +
                    ", thumbnail='" + thumbnail + '\'' +
                    ", cost='" + cost + '\'' +
                    ", goodsLvPrices=" + goodsLvPrices +
                    ", goods_id='" + goods_id + '\'' +
                    ", specsvIdJson='" + specsvIdJson + '\'' +
                    ", weight=" + weight +
                    ", store=" + store +
                    ", comment_percent='" + comment_percent + '\'' +
                    ", specs='" + specs + '\'' +
                    ", price=" + price +
                    ", product_id='" + product_id + '\'' +
                    ", enable_store=" + enable_store +
                    ", name='" + name + '\'' +
                    ", sn='" + sn + '\'' +
                    ", buy_count=" + buy_count +
                    ", classX='" + classX + '\'' +
                    ", favorited=" + favorited +
                    ", specList=" + specList +
                    '}';
        }

        /**
         * This nested class is the element type that specList in DataBean receives during parsing.
         * It holds a pair of ints read from the "spec_id" and "spec_value_id" keys of each list
         * element.
         */
        public static class SpecListBean implements Serializable {

            /**
             * Defaults to 0 when an element lacks "spec_id", so a real id of 0 and a missing one
             * look the same.
             */
            private int spec_id;
            private int spec_value_id;

            public int getSpec_id() {
                return spec_id;
            }

            public int getSpec_value_id() {
                return spec_value_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public void setSpec_value_id(int spec_value_id) {
                this.spec_value_id = spec_value_id;
            }
        }
    }

    /**
     * Has the same two int fields as DataBean.SpecListBean but is a separate type. A
     * List<DataBean.SpecListBean> therefore cannot be assigned where a
     * List<GoodSingle.SpecListBean> is expected, and moving data between them needs a copy field
     * by field.
     */
    public static class SpecListBean implements Serializable {

        private int spec_id;
        private int spec_value_id;

        public int getSpec_id() {
            return spec_id;
        }

        public int getSpec_value_id() {
            return spec_value_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        public void setSpec_value_id(int spec_value_id) {
            this.spec_value_id = spec_value_id;
        }
    }

    /**
     * Its bonus and gift fields resolve to Activity.BonusBean and Activity.GiftBean, the classes
     * nested inside Activity, not the top-level GoodSingle.BonusBean and GoodSingle.GiftBean.
     * Changes to the top-level classes do not affect how an activity is parsed.
     */
    public static class Activity implements Serializable {

        private int activity_id;
        private String activity_name;
        private int activity_type;
        /**
         * Null when the JSON activity has no "bonus" object; bonus_id is separate and still
         * defaults to 0 in that case.
         */
        private BonusBean bonus;
        private int bonus_id;
        private String description;
        private int detail_id;
        private int disabled;
        /**
         * Stored as an int, whose range ends at 2147483647; a JSON number beyond that, such as
         * 1500000000000, makes Gson's int reader throw and the whole response fails to parse. The
         * BonusBean dates are long and do not have this limit.
         */
        private int end_time;
        /**
         * A float keeps about seven significant digits: a JSON value of 12345678.9 is stored as
         * 12345679.0, because floats of that size are spaced a whole unit apart.
         */
        private float full_money;
        private GiftBean gift;
        private int gift_id;
        private int is_free_ship;
        private int is_full_minus;
        /**
         * The is_ fields are ints, not booleans, so the JSON must send numbers here; any check
         * against them compares numbers rather than testing true or false.
         */
        private int is_send_bonus;
        private int is_send_gift;
        private int is_send_point;
        /**
         * Same float precision as full_money: near 100 a float carries about five decimal places,
         * so a value such as 99.99 prints as 99.99 but may differ slightly after arithmetic.
         */
        private float minus_value;
        private int point_value;
        private int range_type;
        private int start_time;
        private int store_id;

        public int getActivity_id() {
            return activity_id;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public BonusBean getBonus() {
            return bonus;
        }

        public int getBonus_id() {
            return bonus_id;
        }

        public String getDescription() {
            return description;
        }

        public int getDetail_id() {
            return detail_id;
        }

        public int getDisabled() {
            return disabled;
        }

        public int getEnd_time() {
            return end_time;
        }

        public float getFull_money() {
            return full_money;
        }

        public GiftBean getGift() {
            return gift;
        }

        public int getGift_id() {
            return gift_id;
        }

        public int getIs_free_ship() {
            return is_free_ship;
        }

        public int getIs_full_minus() {
            return is_full_minus;
        }

        public int getIs_send_bonus() {
            return is_send_bonus;
        }

        public int getIs_send_gift() {
            return is_send_gift;
        }

        public int getIs_send_point() {
            return is_send_point;
        }

        public float getMinus_value() {
            return minus_value;
        }

        public int getPoint_value() {
            return point_value;
        }

        public int getRange_type() {
            return range_type;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }

        public void setBonus(BonusBean bonus) {
            this.bonus = bonus;
        }

        public void setBonus_id(int bonus_id) {
            this.bonus_id = bonus_id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetail_id(int detail_id) {
            this.detail_id = detail_id;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setFull_money(float full_money) {
            this.full_money = full_money;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setIs_free_ship(int is_free_ship) {
            this.is_free_ship = is_free_ship;
        }

        public void setIs_full_minus(int is_full_minus) {
            this.is_full_minus = is_full_minus;
        }

        public void setIs_send_bonus(int is_send_bonus) {
            this.is_send_bonus = is_send_bonus;
        }

        public void setIs_send_gift(int is_send_gift) {
            this.is_send_gift = is_send_gift;
        }

        public void setIs_send_point(int is_send_point) {
            this.is_send_point = is_send_point;
        }

        public void setMinus_value(float minus_value) {
            this.minus_value = minus_value;
        }

        public void setPoint_value(int point_value) {
            this.point_value = point_value;
        }

        public void setRange_type(int range_type) {
            this.range_type = range_type;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        /**
         * Prints gift_id and bonus_id but not the gift and bonus objects, so nested gift or bonus
         * details never show up in this output.
         */
        @Override
        public String toString() {
            return "Activity{" +
                    "activity_id=" + activity_id +
                    ", activity_name='" + activity_name + '\'' +
                    ", start_time=" + start_time +
                    ", end_time=" + end_time +
                    ", description='" + description + '\'' +
                    ", range_type=" + range_type +
                    ", activity_type=" + activity_type +
                    ", disabled=" + disabled +
                    ", store_id=" + store_id +
                    ", detail_id=" + detail_id +
                    ", full_money=" + full_money +
                    ", minus_value=" + minus_value +
                    ", point_value=" + point_value +
                    ", is_full_minus=" + is_full_minus +
                    ", is_free_ship=" + is_free_ship +
                    ", is_send_point=" + is_send_point +
                    ", is_send_gift=" + is_send_gift +
                    ", is_send_bonus=" + is_send_bonus +
                    ", gift_id=" + gift_id +
                    ", bonus_id=" + bonus_id +
                    '}';
        }

        /**
         * The bonus type that Activity.bonus parses into. Its date fields are long, so
         * millisecond-sized values fit, unlike the int times in Activity and GiftBean.
         */
        public static class BonusBean implements Serializable {

            private int belong;
            private int can_be_edit;
            private int create_num;
            /**
             * A double read straight from "min_goods_amount"; no comparison against an order total
             * happens in this class.
             */
            private double min_goods_amount;
            private int received_num;
            private String recognition;
            /**
             * A long, holding values up to 9223372036854775807, so large JSON numbers fit; an
             * absent key reads as 0.
             */
            private long send_end_date;
            private long send_start_date;
            private int send_type;
            private int type_id;
            /**
             * A double here, while the top-level GoodSingle.BonusBean declares type_money as an
             * int; a value such as 10.5 parses into this class but not into that one.
             */
            private double type_money;
            private String type_name;
            private long use_end_date;
            private int use_num;
            private long use_start_date;

            public int getBelong() {
                return belong;
            }

            public int getCan_be_edit() {
                return can_be_edit;
            }

            public int getCreate_num() {
                return create_num;
            }

            public double getMin_goods_amount() {
                return min_goods_amount;
            }

            public int getReceived_num() {
                return received_num;
            }

            public String getRecognition() {
                return recognition;
            }

            public long getSend_end_date() {
                return send_end_date;
            }

            public long getSend_start_date() {
                return send_start_date;
            }

            public int getSend_type() {
                return send_type;
            }

            public int getType_id() {
                return type_id;
            }

            public double getType_money() {
                return type_money;
            }

            public String getType_name() {
                return type_name;
            }

            public long getUse_end_date() {
                return use_end_date;
            }

            public int getUse_num() {
                return use_num;
            }

            public long getUse_start_date() {
                return use_start_date;
            }

            public void setBelong(int belong) {
                this.belong = belong;
            }

            public void setCan_be_edit(int can_be_edit) {
                this.can_be_edit = can_be_edit;
            }

            public void setCreate_num(int create_num) {
                this.create_num = create_num;
            }

            public void setMin_goods_amount(double min_goods_amount) {
                this.min_goods_amount = min_goods_amount;
            }

            public void setReceived_num(int received_num) {
                this.received_num = received_num;
            }

            public void setRecognition(String recognition) {
                this.recognition = recognition;
            }

            public void setSend_end_date(long send_end_date) {
                this.send_end_date = send_end_date;
            }

            public void setSend_start_date(long send_start_date) {
                this.send_start_date = send_start_date;
            }

            public void setSend_type(int send_type) {
                this.send_type = send_type;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public void setType_money(double type_money) {
                this.type_money = type_money;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setUse_end_date(long use_end_date) {
                this.use_end_date = use_end_date;
            }

            public void setUse_num(int use_num) {
                this.use_num = use_num;
            }

            public void setUse_start_date(long use_start_date) {
                this.use_start_date = use_start_date;
            }
        }

        /**
         * The gift type that Activity.gift parses into. Its fields match GoodSingle.GiftBean, but
         * it is a separate class, so an instance of one cannot be assigned to a field of the
         * other.
         */
        public static class GiftBean implements Serializable {

            private int actual_store;
            /**
             * An int, like Activity's start_time and end_time, so a JSON value above 2147483647
             * makes the parse fail.
             */
            private int create_time;
            private int disabled;
            private int enable_store;
            private int gift_id;
            private String gift_img;
            private String gift_name;
            private double gift_price;
            private int gift_type;
            /**
             * Declared as Object, unlike the String goods_id in DataBean, so Gson may store a
             * Double, a String, a list or a map here depending on the JSON, and callers must check
             * the type before casting.
             */
            private Object goods_id;

            public int getActual_store() {
                return actual_store;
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

            public int getGift_id() {
                return gift_id;
            }

            public String getGift_img() {
                return gift_img;
            }

            public String getGift_name() {
                return gift_name;
            }

            public double getGift_price() {
                return gift_price;
            }

            public int getGift_type() {
                return gift_type;
            }

            public Object getGoods_id() {
                return goods_id;
            }

            public void setActual_store(int actual_store) {
                this.actual_store = actual_store;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setEnable_store(int enable_store) {
                this.enable_store = enable_store;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_img(String gift_img) {
                this.gift_img = gift_img;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setGift_price(double gift_price) {
                this.gift_price = gift_price;
            }

            public void setGift_type(int gift_type) {
                this.gift_type = gift_type;
            }

            public void setGoods_id(Object goods_id) {
                this.goods_id = goods_id;
            }
        }
    }

    /**
     * Same fields and types as Activity.GiftBean, but a different class. Activity.gift resolves to
     * the nested class, so values from a parsed activity never arrive in this type.
     */
    public static class GiftBean implements Serializable {

        private int actual_store;
        private int create_time;
        private int disabled;
        private int enable_store;
        private int gift_id;
        private String gift_img;
        private String gift_name;
        private double gift_price;
        private int gift_type;
        /**
         * Object, so the runtime type depends on the JSON; a numeric id arrives as a Double, for
         * example 12 is read as 12.0.
         */
        private Object goods_id;

        public int getActual_store() {
            return actual_store;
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

        public int getGift_id() {
            return gift_id;
        }

        public String getGift_img() {
            return gift_img;
        }

        public String getGift_name() {
            return gift_name;
        }

        public double getGift_price() {
            return gift_price;
        }

        public int getGift_type() {
            return gift_type;
        }

        public Object getGoods_id() {
            return goods_id;
        }

        public void setActual_store(int actual_store) {
            this.actual_store = actual_store;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public void setEnable_store(int enable_store) {
            this.enable_store = enable_store;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setGift_img(String gift_img) {
            this.gift_img = gift_img;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setGift_price(double gift_price) {
            this.gift_price = gift_price;
        }

        public void setGift_type(int gift_type) {
            this.gift_type = gift_type;
        }

        public void setGoods_id(Object goods_id) {
            this.goods_id = goods_id;
        }
    }

    /**
     * Matches Activity.BonusBean except that type_money is an int here. Activity.bonus resolves to
     * the nested class, so this type is not filled when an activity is parsed.
     */
    public static class BonusBean implements Serializable {

        private int belong;
        private int can_be_edit;
        private int create_num;
        private double min_goods_amount;
        private int received_num;
        private String recognition;
        private long send_end_date;
        private long send_start_date;
        private int send_type;
        private int type_id;
        /**
         * An int: Gson accepts a JSON 10.0 and stores 10, but a JSON 10.5 cannot be read as an
         * int, so the reader throws and the whole parse fails.
         */
        private int type_money;
        private String type_name;
        private long use_end_date;
        private int use_num;
        private long use_start_date;

        public int getBelong() {
            return belong;
        }

        public int getCan_be_edit() {
            return can_be_edit;
        }

        public int getCreate_num() {
            return create_num;
        }

        public double getMin_goods_amount() {
            return min_goods_amount;
        }

        public int getReceived_num() {
            return received_num;
        }

        public String getRecognition() {
            return recognition;
        }

        public long getSend_end_date() {
            return send_end_date;
        }

        public long getSend_start_date() {
            return send_start_date;
        }

        public int getSend_type() {
            return send_type;
        }

        public int getType_id() {
            return type_id;
        }

        public int getType_money() {
            return type_money;
        }

        public String getType_name() {
            return type_name;
        }

        public long getUse_end_date() {
            return use_end_date;
        }

        public int getUse_num() {
            return use_num;
        }

        public long getUse_start_date() {
            return use_start_date;
        }

        public void setBelong(int belong) {
            this.belong = belong;
        }

        public void setCan_be_edit(int can_be_edit) {
            this.can_be_edit = can_be_edit;
        }

        public void setCreate_num(int create_num) {
            this.create_num = create_num;
        }

        public void setMin_goods_amount(double min_goods_amount) {
            this.min_goods_amount = min_goods_amount;
        }

        public void setReceived_num(int received_num) {
            this.received_num = received_num;
        }

        public void setRecognition(String recognition) {
            this.recognition = recognition;
        }

        public void setSend_end_date(long send_end_date) {
            this.send_end_date = send_end_date;
        }

        public void setSend_start_date(long send_start_date) {
            this.send_start_date = send_start_date;
        }

        public void setSend_type(int send_type) {
            this.send_type = send_type;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        /**
         * Accepts only whole amounts, so code that copies from Activity.BonusBean.getType_money()
         * must convert the double first, for example 10.5 cast to int gives 10.
         */
        public void setType_money(int type_money) {
            this.type_money = type_money;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setUse_end_date(long use_end_date) {
            this.use_end_date = use_end_date;
        }

        public void setUse_num(int use_num) {
            this.use_num = use_num;
        }

        public void setUse_start_date(long use_start_date) {
            this.use_start_date = use_start_date;
        }
    }
}

/*
 * Holds the parsed reply of a store's index-goods request: an integer result, a message string and
 * a DataBean whose three lists, keyed new, recommend and hot in the JSON, each hold items of
 * StoreTagGoods.DataBean, so one item shape is shared with the tag-goods reply. Field names serve
 * as the JSON keys under Gson's default mapping, and only the new list needs @SerializedName
 * because new is a Java keyword. No method checks, copies or derives anything; each getter returns
 * what was stored, so callers must handle a null data object or null lists when keys are absent.
 * The nested RecommendBean, NewBean and HotBean classes, at both levels, repeat the ten item
 * fields of StoreTagGoods.DataBean.
 */
package com.melrolio.app.javashop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope with an implicit no-argument constructor, so a fresh instance has data and
 * message null and result 0 until a setter or the parser fills them.
 */
public class StoreIndexGoods {

    /**
     * Payload object; it stays null when the reply has no data key, so code that goes on to call
     * getHot() and the like must check it first.
     */
    private DataBean data;
    /**
     * Text sent with result; nothing in this class ties its content to the result value.
     */
    private String message;
    /**
     * Status code as sent; a missing key leaves it at 0, which cannot be told apart from an
     * explicit 0 in the reply.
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

    /**
     * Stores the reference passed in rather than a copy, so later changes to that DataBean show
     * through getData().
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
     * Item bean with the same ten fields as StoreTagGoods.DataBean; the DataBean lists below are
     * typed with StoreTagGoods.DataBean rather than this class, so items parsed into those lists
     * are not instances of it.
     */
    public static class RecommendBean {
        private String big;
        /**
         * Counts and ids are ints; Gson rejects a JSON value with a fraction for them, such as
         * 3.5, with a parse error rather than truncating it.
         */
        private int buy_num;
        private int goods_id;
        /**
         * Amounts are doubles, so a JSON 19.9 is held as the nearest binary value; format with a
         * fixed number of decimals before showing it.
         */
        private double mktprice;
        private String name;
        private int ordernum;
        private double price;
        private String small;
        private int tag_id;
        private String thumbnail;

        public String getBig() {
            return big;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public double getMktprice() {
            return mktprice;
        }

        public String getName() {
            return name;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public double getPrice() {
            return price;
        }

        public String getSmall() {
            return small;
        }

        public int getTag_id() {
            return tag_id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setMktprice(double mktprice) {
            this.mktprice = mktprice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * Same ten fields and accessors as RecommendBean, but the two classes share no supertype, so
     * one cannot be passed where the other is expected.
     */
    public static class NewBean {
        private String big;
        private int buy_num;
        private int goods_id;
        private double mktprice;
        private String name;
        private int ordernum;
        private double price;
        private String small;
        private int tag_id;
        private String thumbnail;

        public String getBig() {
            return big;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public double getMktprice() {
            return mktprice;
        }

        public String getName() {
            return name;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public double getPrice() {
            return price;
        }

        public String getSmall() {
            return small;
        }

        public int getTag_id() {
            return tag_id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setMktprice(double mktprice) {
            this.mktprice = mktprice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * Third copy of the item shape; like the others it only holds values, so a negative price or
     * an empty name passes through unchanged.
     */
    public static class HotBean {
        private String big;
        private int buy_num;
        private int goods_id;
        private double mktprice;
        private String name;
        private int ordernum;
        private double price;
        private String small;
        private int tag_id;
        private String thumbnail;

        public String getBig() {
            return big;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public double getMktprice() {
            return mktprice;
        }

        public String getName() {
            return name;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public double getPrice() {
            return price;
        }

        public String getSmall() {
            return small;
        }

        public int getTag_id() {
            return tag_id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setMktprice(double mktprice) {
            this.mktprice = mktprice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * Payload grouping three item lists; each list stays null when its key is missing, while an
     * empty JSON array gives an empty list, so callers must handle both cases.
     */
    public static class DataBean {

        /**
         * The JSON key new is a reserved word in Java, so the field is named newX and this
         * annotation maps the key back to it; without it this list would stay null.
         */
        @SerializedName("new")
        private List<StoreTagGoods.DataBean> newX;
        /**
         * Read from the JSON key recommend by field name alone, so renaming this field breaks the
         * mapping unless an annotation like the one above is added.
         */
        private List<StoreTagGoods.DataBean> recommend;
        /**
         * Mapped from the JSON key hot in the same way, by field name.
         */
        private List<StoreTagGoods.DataBean> hot;

        /**
         * Returns the stored list itself, so a caller that sorts or removes items changes the list
         * held here.
         */
        public List<StoreTagGoods.DataBean> getHot() {
            return hot;
        }

        /**
         * The accessor is named after the field, not the JSON key, so code that reads the new
         * section must call getNewX().
         */
        public List<StoreTagGoods.DataBean> getNewX() {
            return newX;
        }

        public List<StoreTagGoods.DataBean> getRecommend() {
            return recommend;
        }

        /**
         * Replaces the whole list reference; passing null makes getHot() return null afterwards.
         */
        public void setHot(List<StoreTagGoods.DataBean> hot) {
            this.hot = hot;
        }

        public void setNewX(List<StoreTagGoods.DataBean> newX) {
            this.newX = newX;
        }

        public void setRecommend(List<StoreTagGoods.DataBean> recommend) {
            this.recommend = recommend;
        }

        /**
         * Static nested item class with the same ten fields as the top-level HotBean; it is
         * referred to as StoreIndexGoods.DataBean.HotBean and is a different type from
         * StoreIndexGoods.HotBean.
         */
        public static class HotBean {
            private String big;
            private int buy_num;
            private int goods_id;
            private double mktprice;
            private String name;
            private int ordernum;
            private double price;
            private String small;
            private int tag_id;
            private String thumbnail;

            public String getBig() {
                return big;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public double getMktprice() {
                return mktprice;
            }

            public String getName() {
                return name;
            }

            public int getOrdernum() {
                return ordernum;
            }

            public double getPrice() {
                return price;
            }

            public String getSmall() {
                return small;
            }

            public int getTag_id() {
                return tag_id;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setBig(String big) {
                this.big = big;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setMktprice(double mktprice) {
                this.mktprice = mktprice;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrdernum(int ordernum) {
                this.ordernum = ordernum;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSmall(String small) {
                this.small = small;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }

        /**
         * Another copy of the item fields scoped inside DataBean; its simple name matches the
         * outer NewBean, so code that needs both must qualify at least one.
         */
        public static class NewBean {
            private String big;
            private int buy_num;
            private int goods_id;
            private double mktprice;
            private String name;
            private int ordernum;
            private double price;
            private String small;
            private int tag_id;
            private String thumbnail;

            public String getBig() {
                return big;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public double getMktprice() {
                return mktprice;
            }

            public String getName() {
                return name;
            }

            public int getOrdernum() {
                return ordernum;
            }

            public double getPrice() {
                return price;
            }

            public String getSmall() {
                return small;
            }

            public int getTag_id() {
                return tag_id;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setBig(String big) {
                this.big = big;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setMktprice(double mktprice) {
                this.mktprice = mktprice;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrdernum(int ordernum) {
                this.ordernum = ordernum;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSmall(String small) {
                this.small = small;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }

        /**
         * Last copy of the ten item fields; ordernum and tag_id are plain ints here too and read 0
         * when absent.
         */
        public static class RecommendBean {
            private String big;
            private int buy_num;
            private int goods_id;
            private double mktprice;
            private String name;
            private int ordernum;
            private double price;
            private String small;
            private int tag_id;
            private String thumbnail;

            public String getBig() {
                return big;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public double getMktprice() {
                return mktprice;
            }

            public String getName() {
                return name;
            }

            public int getOrdernum() {
                return ordernum;
            }

            public double getPrice() {
                return price;
            }

            public String getSmall() {
                return small;
            }

            public int getTag_id() {
                return tag_id;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setBig(String big) {
                this.big = big;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setMktprice(double mktprice) {
                this.mktprice = mktprice;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrdernum(int ordernum) {
                this.ordernum = ordernum;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSmall(String small) {
                this.small = small;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }
    }
}

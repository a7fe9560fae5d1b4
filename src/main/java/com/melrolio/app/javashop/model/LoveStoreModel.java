/*
 * Holds a response made of an int result code, a message string and a list of store records, where
 * each store record carries its own list of goods entries. Data is reached top-down: getData gives
 * the store records, and each record's getGoodslist gives the goods under that store. The types
 * are plain holders whose getters return exactly what the setters stored, with no checks or
 * conversion. Two goods classes with the same fields exist: a top-level one and one nested inside
 * DataBean, and only the nested one is used by DataBean's goods list.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class LoveStoreModel {

    /**
     * Store records; null until setData is called, so a caller looping over getData must check for
     * null first.
     */
    private List<DataBean> data;
    private String message;
    /**
     * Status code stored as given; nothing here interprets it, and it reads 0 until set.
     */
    private int result;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Top-level goods entry. The goodslist field of DataBean does not hold this type: inside
     * DataBean the simple name GoodslistBean resolves to DataBean's own nested class, so instances
     * of the two classes cannot be placed in the same list even though their fields match.
     */
    public static class GoodslistBean {

        /**
         * The four string fields big, original, small and thumbnail are stored independently; no
         * getter falls back to another one when its own field is null.
         */
        private String big;
        private int buy_count;
        /**
         * Typed as Object, so it holds whatever value was assigned, such as a number, a string or
         * null; callers must test the runtime type before casting.
         */
        private Object commentCount;
        private Object commentPercent;
        private int goods_id;
        /**
         * Kept apart from price and never derived from it; any difference is left to the caller,
         * e.g. mktprice 99.0 and price 79.0 give 20.0.
         */
        private double mktprice;
        private String name;
        private String original;
        private double price;
        private String small;
        private String sn;
        private int store;
        /**
         * Like the other three image-like strings, this stays null until set.
         */
        private String thumbnail;
        private int view_count;

        public String getBig() {
            return big;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public Object getCommentCount() {
            return commentCount;
        }

        public Object getCommentPercent() {
            return commentPercent;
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

        public String getOriginal() {
            return original;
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

        public int getStore() {
            return store;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getView_count() {
            return view_count;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public void setCommentCount(Object commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommentPercent(Object commentPercent) {
            this.commentPercent = commentPercent;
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

        public void setOriginal(String original) {
            this.original = original;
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

        public void setStore(int store) {
            this.store = store;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }
    }

    /**
     * One store record: store identity, counts, credit scores and that store's own goods list.
     */
    public static class DataBean {

        /**
         * Held as int, so a value above 2147483647 cannot be stored; MyBankBean keeps its
         * create_time as a long instead.
         */
        private int create_time;
        /**
         * Stored separately from goodslist; nothing here keeps it equal to goodslist.size(), so
         * the two can disagree.
         */
        private int goods_num;
        private int id;
        private int member_id;
        /**
         * An int while the other three credit fields are doubles, so only those three can carry
         * fractions such as 4.8.
         */
        private int store_credit;
        private double store_deliverycredit;
        private double store_desccredit;
        private int store_id;
        private String store_logo;
        private String store_name;
        private double store_servicecredit;
        /**
         * Resolves to List<DataBean.GoodslistBean>, the class declared below, not the top-level
         * LoveStoreModel.GoodslistBean.
         */
        private List<GoodslistBean> goodslist;

        public int getCreate_time() {
            return create_time;
        }

        public int getGoods_num() {
            return goods_num;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * record's list.
         */
        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public int getId() {
            return id;
        }

        public int getMember_id() {
            return member_id;
        }

        public int getStore_credit() {
            return store_credit;
        }

        public double getStore_deliverycredit() {
            return store_deliverycredit;
        }

        public double getStore_desccredit() {
            return store_desccredit;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public double getStore_servicecredit() {
            return store_servicecredit;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setStore_credit(int store_credit) {
            this.store_credit = store_credit;
        }

        public void setStore_deliverycredit(double store_deliverycredit) {
            this.store_deliverycredit = store_deliverycredit;
        }

        public void setStore_desccredit(double store_desccredit) {
            this.store_desccredit = store_desccredit;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setStore_servicecredit(double store_servicecredit) {
            this.store_servicecredit = store_servicecredit;
        }

        /**
         * Same fields and accessors as the top-level GoodslistBean, but a separate class; editing
         * the fields of one does not change the other.
         */
        public static class GoodslistBean {

            private String big;
            private int buy_count;
            /**
             * Object-typed like the outer class's field, so the caller must check the value's type
             * before using it as a number or string.
             */
            private Object commentCount;
            private Object commentPercent;
            private int goods_id;
            /**
             * As in the outer class, market price and price are independent doubles and neither is
             * computed from the other.
             */
            private double mktprice;
            private String name;
            private String original;
            private double price;
            private String small;
            private String sn;
            private int store;
            private String thumbnail;
            private int view_count;

            public String getBig() {
                return big;
            }

            public int getBuy_count() {
                return buy_count;
            }

            public Object getCommentCount() {
                return commentCount;
            }

            public Object getCommentPercent() {
                return commentPercent;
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

            public String getOriginal() {
                return original;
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

            public int getStore() {
                return store;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public int getView_count() {
                return view_count;
            }

            public void setBig(String big) {
                this.big = big;
            }

            public void setBuy_count(int buy_count) {
                this.buy_count = buy_count;
            }

            public void setCommentCount(Object commentCount) {
                this.commentCount = commentCount;
            }

            public void setCommentPercent(Object commentPercent) {
                this.commentPercent = commentPercent;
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

            public void setOriginal(String original) {
                this.original = original;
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

            public void setStore(int store) {
                this.store = store;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setView_count(int view_count) {
                this.view_count = view_count;
            }
        }
    }
}

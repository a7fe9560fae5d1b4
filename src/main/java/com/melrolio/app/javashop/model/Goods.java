/*
 * Wraps a list of goods summaries with an int result and a String message. Each DataBean stores
 * display fields (image strings, prices, counts, stock) with no validation. Only getCommentCount
 * substitutes a default, and toString renders the raw fields as text.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class Goods {

    /**
     * Null until setData runs; getData returns this same list reference.
     */
    private List<DataBean> data;
    private String message;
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
     * price and mktprice are independent doubles. Nothing checks one against the other or rounds
     * them, so display code must format them itself.
     */
    public static class DataBean{

        private String big;
        private int buy_count;
        /**
         * commentCount and commentPercent are Object, so their runtime type depends on what was
         * stored.
         */
        private Object commentCount;
        private Object commentPercent;
        private int goods_id;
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

        /**
         * Returns an autoboxed Integer 0 when nothing was stored, otherwise the stored object
         * unchanged. An unset count yields 0, while a stored String "12" comes back as that
         * String, so callers still need to handle both numbers and strings.
         */
        public Object getCommentCount() {
            if (this.commentCount == null) {
                return 0;
            }
            return commentCount;
        }

        /**
         * Unlike getCommentCount there is no default, so this returns null when unset.
         */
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

        @Override
        public String toString() {
            // Prints the raw commentCount field rather than getCommentCount, so an unset count
            // shows as commentCount=null here even though the getter reports 0. Fields appear in a
            // different order than they are declared.
            return "DataBean{" +
                    "goods_id=" + goods_id +
                    ", name='" + name + '\'' +
                    ", thumbnail='" + thumbnail + '\'' +
                    ", price=" + price +
                    ", mktprice=" + mktprice +
                    ", view_count=" + view_count +
                    ", buy_count=" + buy_count +
                    ", store=" + store +
                    ", sn='" + sn + '\'' +
                    ", big='" + big + '\'' +
                    ", small='" + small + '\'' +
                    ", original='" + original + '\'' +
                    ", commentCount=" + commentCount +
                    ", commentPercent=" + commentPercent +
                    '}';
        }
    }
}

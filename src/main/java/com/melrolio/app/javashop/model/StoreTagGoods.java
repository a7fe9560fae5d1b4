/*
 * Holds the parsed reply for goods under a tag: a result code, a message and a list of items, each
 * a DataBean of ten fields. StoreIndexGoods reuses this DataBean for its new, recommend and hot
 * lists, so changing its fields changes what both replies can carry.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class StoreTagGoods {

    private String message;
    private int result;
    /**
     * Unlike StoreIndexGoods, data here is a JSON array directly; with Gson, a reply whose data is
     * an object fails to parse into this list.
     */
    private List<DataBean> data;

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
     * Item shape shared across the store replies; a new instance has 0 and null in every field,
     * and each JSON key maps to the field of the same name, underscores included.
     */
    public static class DataBean {

        private String big;
        private int buy_num;
        private int goods_id;
        /**
         * Both this and price are doubles that stay 0.0 when absent, so a 0.0 may mean a missing
         * key rather than a sent zero.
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
}

/*
 * Holds a response whose data is a list of stores. Each store gives its id, name, logo, a
 * store_collect int and its goods as a list of Goods.DataBean, the same goods type ShareWeiX uses.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class SearchShop {
    private int result;
    private String message;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int store_id;
        private String store_name;
        private String store_logo;
        private int store_collect;
        /**
         * Returned as held, with no copy, and null when unset, so check it before iterating.
         */
        private List<Goods.DataBean> goodsList;

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public int getStore_collect() {
            return store_collect;
        }

        public List<Goods.DataBean> getGoodsList() {
            return goodsList;
        }
    }
}

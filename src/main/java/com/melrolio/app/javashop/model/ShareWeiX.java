/*
 * Holds a response whose data describes one store: its url, image, name, a store_zxing_url string
 * and a store_list of Goods.DataBean entries, all read-only.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class ShareWeiX {
    private int result;
    private String message;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String store_url;
        private String store_img;
        private String store_name;
        private String store_zxing_url;
        /**
         * Uses the same goods type as SearchShop's goodsList, so code handling that list can take
         * this one too; it is null when unset.
         */
        private List<Goods.DataBean> store_list;

        public String getStore_url() {
            return store_url;
        }

        public String getStore_img() {
            return store_img;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_zxing_url() {
            return store_zxing_url;
        }

        public List<Goods.DataBean> getStore_list() {
            return store_list;
        }
    }
}

/*
 * Holds a reply whose data is a list of goods, each with an id, a name, a thumbnail image and its
 * store's name, beside result and message.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class WaitComment {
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
        private int goods_id;
        private String name;
        private String thumbnail;
        private String store_name;

        public int getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getStore_name() {
            return store_name;
        }
    }
}

/*
 * Holds a reply whose data is a list of entries with the flags is_not and master, a goods name,
 * the images face and thumbnail, share_url, and the ints surplus, ofpeople and orderIdz. Each
 * field name must match its JSON key exactly.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class SpeallShareBean {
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
        private int is_not;
        private int master;
        private String goods_name;
        private String face;
        private String thumbnail;
        private String share_url;
        /**
         * A plain int here, so an absent value reads as 0; SpeallPersonlistBean keeps its surplus
         * as a nullable Long.
         */
        private int surplus;
        private int ofpeople;
        private int orderIdz;

        public int getIs_not() {
            return is_not;
        }

        public int getMaster() {
            return master;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getFace() {
            return face;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getShare_url() {
            return share_url;
        }

        public int getSurplus() {
            return surplus;
        }

        public int getOfpeople() {
            return ofpeople;
        }

        public int getOrderIdz() {
            return orderIdz;
        }
    }
}

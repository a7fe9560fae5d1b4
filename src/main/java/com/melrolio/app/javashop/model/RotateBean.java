/*
 * Holds a response whose data is a list of award entries, each with a goods id, award id, name and
 * image, all read-only.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class RotateBean {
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
        /**
         * goods_id is a String while award_id is an int, so each must be compared with a value of
         * the matching type.
         */
        private String goods_id;
        private int award_id;
        private String award_name;
        private String award_image;

        public String getGoods_id() {
            return goods_id;
        }

        public int getAward_id() {
            return award_id;
        }

        public String getAward_name() {
            return award_name;
        }

        public String getAward_image() {
            return award_image;
        }
    }
}

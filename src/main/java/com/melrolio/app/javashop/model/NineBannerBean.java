/*
 * Holds a response whose data is a list of entries, each carrying one atturl string; the list and
 * each string may be null.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class NineBannerBean {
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
        private String atturl;

        public String getAtturl() {
            return atturl;
        }
    }
}

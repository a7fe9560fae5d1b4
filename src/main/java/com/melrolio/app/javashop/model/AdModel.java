/*
 * Read-only response holder: result and message, plus a DataBean with atturl and url. No
 * constructor or setter writes any field, so values come only from reflective filling and
 * otherwise stay 0 or null.
 */
package com.melrolio.app.javashop.model;

public class AdModel {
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
        private String atturl;
        /**
         * The page the advert links to, which AdShowActivity opens.
         */
        private String url;

        public String getAtturl() {
            return atturl;
        }

        public String getUrl() {
            return url;
        }
    }
}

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

        public String getAtturl() {
            return atturl;
        }
    }
}

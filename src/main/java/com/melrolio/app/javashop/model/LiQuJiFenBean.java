/*
 * Holds a response whose data gives two ints, isAddPoint and point, read through getData(); both
 * default to 0 when never set.
 */
package com.melrolio.app.javashop.model;

public class LiQuJiFenBean {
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
        private int isAddPoint;
        private int point;

        public int getIsAddPoint() {
            return isAddPoint;
        }

        public int getPoint() {
            return point;
        }
    }
}

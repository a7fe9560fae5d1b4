/*
 * Holds a response whose data gives one turntableLotteryNumber int, reached through getData(); it
 * is 0 when never set.
 */
package com.melrolio.app.javashop.model;

public class RotateCisu {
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
        private int turntableLotteryNumber;

        public int getTurntableLotteryNumber() {
            return turntableLotteryNumber;
        }
    }
}

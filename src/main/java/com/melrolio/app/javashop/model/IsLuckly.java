/*
 * Holds a response whose data is a single int, which defaults to 0 when never set.
 */
package com.melrolio.app.javashop.model;

public class IsLuckly {
    private int result;
    private String message;
    private int data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}

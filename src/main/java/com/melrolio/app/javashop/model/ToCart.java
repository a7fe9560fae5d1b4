/*
 * Holds a reply with result, message and an int count.
 */
package com.melrolio.app.javashop.model;

public class ToCart {
    private int result;
    private String message;
    private int count;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public int getCount() {
        return count;
    }
}

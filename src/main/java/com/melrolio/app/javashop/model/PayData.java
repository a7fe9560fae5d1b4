/*
 * Holds a response whose data is a single string, returned exactly as held and null when unset.
 */
package com.melrolio.app.javashop.model;

public class PayData {
    private int result;
    private String message;
    private String data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}

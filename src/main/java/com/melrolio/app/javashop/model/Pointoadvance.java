/*
 * Holds only a result code and message; there is no data part.
 */
package com.melrolio.app.javashop.model;

public class Pointoadvance {
    private int result;
    private String message;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}

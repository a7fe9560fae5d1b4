/*
 * Holds a response of result code, message and a plain list of keyword strings, with getters only.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class HotKeywordModel {
    private int result;
    private String message;
    private List<String> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}

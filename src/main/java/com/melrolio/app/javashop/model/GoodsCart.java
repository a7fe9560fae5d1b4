/*
 * Holds a response of result code, message and a list of GoodsFilter entries, read through getters
 * only.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class GoodsCart {
    private int result;
    private String message;
    private List<GoodsFilter> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<GoodsFilter> getData() {
        return data;
    }
}

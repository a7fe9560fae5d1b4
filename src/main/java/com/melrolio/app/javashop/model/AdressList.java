/*
 * Envelope whose data is a list of AdressDefault.DataBean, so every list item has exactly the
 * shape of the single-address response; the list stays null unless filled.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class AdressList {
    private int result;
    private String message;
    private List<AdressDefault.DataBean> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<AdressDefault.DataBean> getData() {
        return data;
    }
}

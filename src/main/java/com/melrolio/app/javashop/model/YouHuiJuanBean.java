/*
 * Holds a reply whose data is a list of entries, each with the two strings type_name and
 * type_money.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class YouHuiJuanBean {
    private int result;
    private String message;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type_name;
        private String type_money;

        public String getType_name() {
            return type_name;
        }

        public String getType_money() {
            return type_money;
        }
    }
}

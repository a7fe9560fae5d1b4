/*
 * Read-only response holder for a list of bonuses by store: each DataBean carries a store name, a
 * face value, a minimum goods amount and a start and end held as long values. It has no ids and no
 * setters, unlike Bonus, and unset fields stay 0 or null.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class Bouns {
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
        private String store_name;
        private double type_money;
        private double min_goods_amount;
        private long use_start_date;
        private long use_end_date;

        public String getStore_name() {
            return store_name;
        }

        public double getType_money() {
            return type_money;
        }

        public double getMin_goods_amount() {
            return min_goods_amount;
        }

        public long getUse_start_date() {
            return use_start_date;
        }

        public long getUse_end_date() {
            return use_end_date;
        }
    }
}

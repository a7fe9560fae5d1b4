/*
 * Holds a reply whose data is a list of entries, each with a type_id and the two doubles
 * type_money and min_goods_amount.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class StoreBonus {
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
        private int type_id;
        /**
         * Nothing in this class ties the two amounts together; any rule between them is kept by
         * the code that reads them.
         */
        private double type_money;
        private double min_goods_amount;

        public int getType_id() {
            return type_id;
        }

        public double getType_money() {
            return type_money;
        }

        public double getMin_goods_amount() {
            return min_goods_amount;
        }
    }
}

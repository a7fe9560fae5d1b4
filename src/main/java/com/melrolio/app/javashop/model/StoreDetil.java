/*
 * Holds a reply whose data object gives one store's name and logo, the ints store_collect,
 * goods_num, favorited and store_credit, and the three double credits for service, delivery and
 * description.
 */
package com.melrolio.app.javashop.model;

public class StoreDetil {
    private int result;
    private String message;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String store_name;
        private String store_logo;
        private int store_collect;
        private int goods_num;
        /**
         * An int, not a boolean; the code reading it decides which values mean what.
         */
        private int favorited;
        private int store_credit;
        /**
         * The three credits are doubles; CurrencyUtils.round with a scale gives a fixed number of
         * decimals, e.g. round(4.85, 1) is 4.9.
         */
        private double store_servicecredit;
        private double store_deliverycredit;
        private double store_desccredit;

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public int getStore_collect() {
            return store_collect;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public int getFavorited() {
            return favorited;
        }

        public int getStore_credit() {
            return store_credit;
        }

        public double getStore_servicecredit() {
            return store_servicecredit;
        }

        public double getStore_deliverycredit() {
            return store_deliverycredit;
        }

        public double getStore_desccredit() {
            return store_desccredit;
        }
    }
}

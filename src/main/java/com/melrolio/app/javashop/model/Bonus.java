/*
 * Response holder for a list of bonuses. Each DataBean has a bonus and store id, a face value, a
 * minimum goods amount and a validity window held as two long values. Unlike Bouns, the envelope
 * has setters, so it can also be built or changed in code.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class Bonus {
    private int result;
    private String message;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * store_id and store_name can be set after reading, so an entry can be tagged with a store by
     * the caller.
     */
    public static class DataBean {
        private int bonus_id;
        private int store_id;
        private String store_name;
        private double type_money;
        private double min_goods_amount;
        /**
         * Start and end are plain long values; nothing here states their unit or checks that the
         * start comes before the end.
         */
        private long use_start_date;
        private long use_end_date;

        public int getBonus_id() {
            return bonus_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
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

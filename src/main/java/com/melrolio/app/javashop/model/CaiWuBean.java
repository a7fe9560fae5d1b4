/*
 * Read-only response holder for a list of balance records: each DataBean has an operation type
 * code, an amount as a double, a remark and a creation time.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class CaiWuBean {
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
        private int opera_type;
        private double opera_balance;
        private String opera_remark;
        /**
         * An int, not a long like the bonus dates, so it can hold at most 2147483647.
         */
        private int create_time;

        public int getOpera_type() {
            return opera_type;
        }

        public double getOpera_balance() {
            return opera_balance;
        }

        public String getOpera_remark() {
            return opera_remark;
        }

        public int getCreate_time() {
            return create_time;
        }
    }
}

/*
 * Holds a response nested as data, then data.result, a list of ResultBean win records. Each record
 * gives the award's type, name and image, the win time and lottery type, two int status values,
 * and the consignee's name, phone and address, all read-only. Any level of the nesting may be null
 * when unset, so callers should check getData() and getResult() before looping.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class PrizeBean {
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
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private int win_id;
            private int award_type;
            private String award_name;
            private String award_image;
            /**
             * A long, so values beyond the int range fit.
             */
            private long win_time;
            private int lottery_type;
            /**
             * is_get and is_put are ints rather than booleans, so any int value arrives unchanged,
             * and callers compare against the numbers they expect.
             */
            private int is_get;
            private int is_put;
            /**
             * The three consignee strings are independent and may each be null.
             */
            private String consignee_name;
            private String consignee_phone;
            private String consignee_address;

            public int getWin_id() {
                return win_id;
            }

            public int getAward_type() {
                return award_type;
            }

            public String getAward_name() {
                return award_name;
            }

            public String getAward_image() {
                return award_image;
            }

            public long getWin_time() {
                return win_time;
            }

            public int getLottery_type() {
                return lottery_type;
            }

            public int getIs_get() {
                return is_get;
            }

            public int getIs_put() {
                return is_put;
            }

            public String getConsignee_name() {
                return consignee_name;
            }

            public String getConsignee_phone() {
                return consignee_phone;
            }

            public String getConsignee_address() {
                return consignee_address;
            }
        }
    }
}

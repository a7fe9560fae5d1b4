/*
 * Holds a reply whose data object wraps a list of entries, each with a double num, the text
 * forward_remark and a long forward_time.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class TiXianBean {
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
        /**
         * The list is named result like the outer int result; reach it through
         * getData().getResult(). An absent list stays null.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private double num;
            private String forward_remark;
            /**
             * A long, so values beyond int range are kept whole.
             */
            private long forward_time;

            public double getNum() {
                return num;
            }

            public String getForward_remark() {
                return forward_remark;
            }

            public long getForward_time() {
                return forward_time;
            }
        }
    }
}

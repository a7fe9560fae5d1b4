/*
 * Holds a response nested as data, then data.result, a list of ResultBean records. Each record
 * gives an operation type, a point amount, a remark and a time. Callers walk getData().getResult()
 * to reach the records, and either level may be null when unset.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class JiFenBean {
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
            private int opera_type;
            private int point;
            private String opera_remark;
            /**
             * A long, so values past the int range fit.
             */
            private long opera_time;

            public int getOpera_type() {
                return opera_type;
            }

            public int getPoint() {
                return point;
            }

            public String getOpera_remark() {
                return opera_remark;
            }

            public long getOpera_time() {
                return opera_time;
            }
        }
    }
}

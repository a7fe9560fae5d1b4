/*
 * Holds a response nested as data, then data.result, a list of ResultBean records. Each record
 * gives a user name, a face string, an award name and a win time. The class is not final, and
 * RotateJlBean reuses its whole shape by extending it, so a change here changes that response too.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class LuckyListBean {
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
            private String uname;
            private String face;
            private String award_name;
            /**
             * A long, so values beyond the int range fit.
             */
            private long win_time;

            public String getUname() {
                return uname;
            }

            public String getFace() {
                return face;
            }

            public String getAward_name() {
                return award_name;
            }

            public long getWin_time() {
                return win_time;
            }
        }
    }
}

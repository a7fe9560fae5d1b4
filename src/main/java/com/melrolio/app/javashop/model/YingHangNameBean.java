/*
 * Holds a reply whose data is a list of entries, each with an int bank_id, a bank_name and the
 * image text icons.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class YingHangNameBean {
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
        private int bank_id;
        private String bank_name;
        /**
         * A single String; AndroidUtils.TestImagePlun makes a relative image path a full address
         * before loading.
         */
        private String icons;

        public int getBank_id() {
            return bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getIcons() {
            return icons;
        }
    }
}

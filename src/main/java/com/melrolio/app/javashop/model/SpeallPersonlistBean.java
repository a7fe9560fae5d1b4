/*
 * Holds a reply whose data is a list of entries with cd_id, username, face, ofpeople and surplus,
 * beside result and message.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class SpeallPersonlistBean {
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
        private int cd_id;
        private String username;
        private String face;
        private int ofpeople;
        /**
         * A boxed Long, unlike the int surplus of SpeallShareBean, so it is null when the key is
         * absent; unboxing that null to long throws NullPointerException. setSurplus is the only
         * setter in this class.
         */
        private Long surplus;

        public int getCd_id() {
            return cd_id;
        }

        public String getUsername() {
            return username;
        }

        public String getFace() {
            return face;
        }

        public int getOfpeople() {
            return ofpeople;
        }

        public Long getSurplus() {
            return surplus;
        }

        public void setSurplus(Long surplus) {
            this.surplus = surplus;
        }
    }
}

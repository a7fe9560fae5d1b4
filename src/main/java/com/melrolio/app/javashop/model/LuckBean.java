/*
 * Holds a response whose data is a list of DataBean award entries. The response fields are
 * read-only, but each entry has setters, so its id, name and image can be changed after the list
 * is built.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class LuckBean {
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

    /**
     * Each setter replaces its field outright with no check, so a null name or image is kept as
     * given.
     */
    public static class DataBean {
        private int award_id;
        private String award_name;
        private String award_image;

        public int getAward_id() {
            return award_id;
        }

        public void setAward_id(int award_id) {
            this.award_id = award_id;
        }

        public String getAward_name() {
            return award_name;
        }

        public void setAward_name(String award_name) {
            this.award_name = award_name;
        }

        public String getAward_image() {
            return award_image;
        }

        public void setAward_image(String award_image) {
            this.award_image = award_image;
        }
    }
}

/*
 * Holds a response whose data is a list of DataBean entries, each giving a big image string and a
 * video string; nothing here can change them.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class GoodsGallery {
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
     * One entry of the list; either string stays null when never set.
     */
    public static class DataBean {
        private String big;
        private String video;

        public String getBig() {
            return big;
        }

        public String getVideo() {
            return video;
        }
    }
}

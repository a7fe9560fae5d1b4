/*
 * Response holder for one goods item's comment counts: DataBean has all, good, general, poor and
 * image, which GoodsActConment writes under its five tabs.
 */
package com.melrolio.app.javashop.model;

public class CommentCount {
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

    /**
     * The fields are in alphabetical order, not tab order; GoodsActConment matches each count to
     * its tab by getter name.
     */
    public static class DataBean {
        private int all;
        private int general;
        private int good;
        private int image;
        private int poor;

        public int getAll() {
            return all;
        }

        public int getGeneral() {
            return general;
        }

        public int getGood() {
            return good;
        }

        public int getImage() {
            return image;
        }

        public int getPoor() {
            return poor;
        }
    }
}

/*
 * Holds a reply whose data is a list of store categories, each with an id, the int store_cat_pid,
 * a name and its own children.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class StoreCategory {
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
        private int store_cat_id;
        private int store_cat_pid;
        private String store_cat_name;
        /**
         * Children reuse DataBean, so the tree can nest to any depth; code walking it must
         * recurse, and it has to handle children that are null as well as empty.
         */
        private List<DataBean> children;

        public int getStore_cat_id() {
            return store_cat_id;
        }

        public int getStore_cat_pid() {
            return store_cat_pid;
        }

        public String getStore_cat_name() {
            return store_cat_name;
        }

        public List<DataBean> getChildren() {
            return children;
        }
    }
}

/*
 * Holds a reply whose data is a list of Sorts' middle-level groups, each with a name and its leaf
 * categories, beside result and message.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class SortSun {
    private int result;
    private String message;
    private List<Sorts.DataBean.ChildrenBean2> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<Sorts.DataBean.ChildrenBean2> getData() {
        return data;
    }
}

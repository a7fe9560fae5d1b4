/*
 * Pairs a category id with its name. Both are fixed at construction and returned unchanged by the
 * getters.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: opens the goods list of a category (its id and its name).
 */
public class GoodListEvent {
    private int cid;
    private String name;

    public GoodListEvent(int cid, String name) {
        this.cid = cid;
        this.name = name;
    }

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}

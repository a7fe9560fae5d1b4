/*
 * Immutable event with one flag fixed at construction and no setter, so each request needs a new
 * instance.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: the cart count must be fetched again.
 */
public class UpDataCartSumEvenet {
    private boolean flag;

    public UpDataCartSumEvenet(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}

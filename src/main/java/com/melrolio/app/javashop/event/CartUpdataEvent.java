/*
 * Holds one boolean fixed at construction. Subscribers reload on the event and may read isFlag.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: the cart's content changed and the cart list must reload.
 */
public class CartUpdataEvent {
    private boolean flag;

    public CartUpdataEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}

/*
 * An immutable carrier of one int, set when posted and read by the badge subscribers through
 * getCount.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: the number of goods in the cart, for the cart badges.
 */
public class CartSumEvent {
    private int count;

    public CartSumEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}

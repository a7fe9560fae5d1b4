/*
 * The int flag is fixed at construction. Subscribers compare it with 1 to decide whether to close.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: asks the goods screens to close; flag 1 closes them.
 */
public class FinshEvent {
    private int flag;

    public FinshEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}

/*
 * Wraps a single boolean fixed at construction, so posting a new instance is the only way to
 * signal again.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: an order changed state (paid, cancelled, received), so order counts must refresh.
 */
public class ConfirmOrderEvent {
    private boolean flag;

    public ConfirmOrderEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}

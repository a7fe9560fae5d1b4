/*
 * Immutable event with a single flag fixed at construction and no setter; receivers read it
 * through isFlag.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: the address changed, so the order being confirmed must reload it.
 */
public class UpdataOrder {
    private boolean flag;

    public UpdataOrder(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}

/*
 * Holds one boolean fixed at construction. Receivers read isFlag to decide whether the store is
 * now followed.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: the store was followed (true) or unfollowed (false).
 */
public class StoreLoveEvent {
    private boolean flag;

    public StoreLoveEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}

/*
 * Carries one int flag fixed at construction and read back through getFlag.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: the favourites changed.
 */
public class LikeEvent {
    private int flag;

    public LikeEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}

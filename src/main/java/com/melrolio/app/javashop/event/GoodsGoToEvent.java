/*
 * Unlike the other events, its index can change, so a subscriber can mark a posted instance as
 * handled through setIndex and ignore it if it arrives again.
 */
package com.melrolio.app.javashop.event;

/**
 * Asks a goods screen to go to one of its parts: 0 the spec drawer, 1 the comments. The screen
 * sets the index to one that no part has once it has handled it.
 */
public class GoodsGoToEvent {
    private int index;

    public GoodsGoToEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

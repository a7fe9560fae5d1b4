/*
 * Immutable: the tab index is fixed at construction and read with getIndex. No bounds are checked
 * here.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: asks HomeActivity to switch to the bottom tab at index.
 */
public class IndexEvent {
    private int index;

    public IndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

/*
 * The flag is fixed at construction and has no setter, so every open or close needs its own event
 * instance.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: opens (true) or closes (false) the spec drawer of a goods screen.
 */
public class WheelEvent {
    private boolean flag;

    public WheelEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}

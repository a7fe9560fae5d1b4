/*
 * Immutable scroll report: both values are set once in the constructor and only read back through
 * the two getters, with no setters.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: a page scrolled; carries whether it is the home page and its vertical offset,
 * from which HomeActivity sets its title bar.
 */
public class TabEvent {
    private boolean flag;
    private int sy;

    public TabEvent(boolean flag, int sy) {
        this.flag = flag;
        this.sy = sy;
    }

    public boolean isFlag() {
        return flag;
    }

    public int getSy() {
        return sy;
    }
}

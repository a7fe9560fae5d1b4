/*
 * Carries one int flag fixed at construction and read back through getFlag.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: the member logged out.
 */
public class LogoutEvent {
    private int flag;

    public LogoutEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}

/*
 * Carries one boolean, fixed when the event is posted and read back through isFlag.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: the address list changed (an address was added or edited).
 */
public class AddressUpdata {
    private boolean flag;

    public AddressUpdata(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}

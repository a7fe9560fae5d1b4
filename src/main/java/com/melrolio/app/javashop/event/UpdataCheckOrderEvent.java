/*
 * Immutable event with three values fixed at construction: a flag, the store's position and the
 * chosen shipping type id, each read back through its getter.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: the shipping type of one store of the order being confirmed changed.
 */
public class UpdataCheckOrderEvent {
    private boolean flag;
    /**
     * Indexes the store within the order being confirmed; receivers pair it with shipTypeId to
     * update that one store.
     */
    private int position;
    private int shipTypeId;

    public UpdataCheckOrderEvent(boolean flag, int position, int shipTypeId) {
        this.flag = flag;
        this.position = position;
        this.shipTypeId = shipTypeId;
    }

    public boolean isFlag() {
        return flag;
    }

    public int getPosition() {
        return position;
    }

    public int getShipTypeId() {
        return shipTypeId;
    }
}

/*
 * Pairs an item id with a return count, both settable. Implementing Serializable lets instances go
 * through Java serialization.
 */
package com.melrolio.app.javashop.model;

import java.io.Serializable;

public class ReturnedOrderItem implements Serializable {
    private int itemId;
    private int returnNumber;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getReturnNumber() {
        return returnNumber;
    }

    /**
     * There is no check against the ordered quantity; any int, zero or negative, is stored.
     */
    public void setReturnNumber(int returnNumber) {
        this.returnNumber = returnNumber;
    }
}

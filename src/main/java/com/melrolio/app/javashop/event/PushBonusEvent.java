/*
 * Pairs a coupon with the id of the store it belongs to, so a receiver can update that store's
 * part of the order.
 */
package com.melrolio.app.javashop.event;

import com.melrolio.app.javashop.model.Bonus;

/**
 * EventBus event: a store's coupon on the order being confirmed was applied or cancelled.
 */
public class PushBonusEvent {
    private Bonus.DataBean bonus;
    /**
     * Declared as Integer rather than int, so it can hold null.
     */
    private Integer storeId;

    public PushBonusEvent(Bonus.DataBean bonus, Integer storeId) {
        this.bonus = bonus;
        this.storeId = storeId;
    }

    public Bonus.DataBean getBonus() {
        return bonus;
    }

    public Integer getStoreId() {
        return storeId;
    }
}

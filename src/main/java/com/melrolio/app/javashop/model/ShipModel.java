package com.melrolio.app.javashop.model;

/**
 * The totals after a shipping or bonus change (api/mobile/order/change-ship-bonus.do): the same
 * response as Total.
 */
public class ShipModel extends Total {
}

package com.melrolio.app.javashop.model;

/**
 * The order detail (api/mobile/order/detail.do) as the refund screens name it: the same response as
 * Order.
 */
public class CancerMoneyOrder extends Order {
}

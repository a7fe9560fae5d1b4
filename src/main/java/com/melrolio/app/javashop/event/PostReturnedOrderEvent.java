package com.melrolio.app.javashop.event;

/**
 * EventBus event: a refund or return request was sent.
 */
public class PostReturnedOrderEvent {
}

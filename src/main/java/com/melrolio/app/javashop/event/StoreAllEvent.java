package com.melrolio.app.javashop.event;

/**
 * EventBus event: asks ShopActivity to show the page of all its goods.
 */
public class StoreAllEvent {
}

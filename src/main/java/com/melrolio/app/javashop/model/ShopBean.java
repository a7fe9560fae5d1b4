package com.melrolio.app.javashop.model;

/**
 * The integral goods lists (api/mobile/integral/...): a goods list, the same shape as Goods.
 */
public class ShopBean extends Goods {
}

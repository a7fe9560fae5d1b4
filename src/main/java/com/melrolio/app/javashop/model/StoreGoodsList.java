package com.melrolio.app.javashop.model;

/**
 * A store's goods list (api/mobile/store/goods-list.do and platformgoods-list.do): the same shape
 * as Goods.
 */
public class StoreGoodsList extends Goods {
}

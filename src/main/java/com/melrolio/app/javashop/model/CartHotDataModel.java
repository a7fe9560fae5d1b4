package com.melrolio.app.javashop.model;

/**
 * The hot goods of a tag (api/mobile/goods/listbytag.do): a goods list, the same shape as Goods.
 */
public class CartHotDataModel extends Goods {
}

/*
 * Wraps one ProductListBean from the goods spec data. It is fixed at construction and returned
 * unchanged by getGoods.
 */
package com.melrolio.app.javashop.event;

import com.melrolio.app.javashop.model.GoodSpec;

/**
 * EventBus event: the goods spec (product) chosen in a spec drawer.
 */
public class SpecEvent {
    private GoodSpec.DataBean.ProductListBean goods;

    public SpecEvent(GoodSpec.DataBean.ProductListBean goods) {
        this.goods = goods;
    }

    public GoodSpec.DataBean.ProductListBean getGoods() {
        return goods;
    }
}

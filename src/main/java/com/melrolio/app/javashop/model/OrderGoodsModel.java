/*
 * Holds a response whose data is a list of stores. Each store inherits its fields from
 * Cart.DataBean.StorelistBean and adds the chosen shipping type id and the list of shipping
 * options. Callers can change shiptypeid and each option's shipPrice through setters, while the
 * rest stays read-only.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class OrderGoodsModel {
    private int result;
    private String message;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A store of the selected cart goods (api/mobile/cart/list-selected.do), as in Cart, with its
     * shipping choices.
     */
    public static class DataBean extends Cart.DataBean.StorelistBean {
        /**
         * Held independently of shiplist: nothing here checks that the id matches a type_id in the
         * list.
         */
        private int shiptypeid;
        private List<ShiplistBean> shiplist;

        public int getShiptypeid() {
            return shiptypeid;
        }

        public void setShiptypeid(int shiptypeid) {
            this.shiptypeid = shiptypeid;
        }

        public List<ShiplistBean> getShiplist() {
            return shiplist;
        }

        public static class ShiplistBean {
            private int type_id;
            private String name;
            private double shipPrice;

            public int getType_id() {
                return type_id;
            }

            public String getName() {
                return name;
            }

            public double getShipPrice() {
                return shipPrice;
            }

            /**
             * Replaces the price with no check, so a negative value is kept as given.
             */
            public void setShipPrice(double shipPrice) {
                this.shipPrice = shipPrice;
            }
        }
    }
}

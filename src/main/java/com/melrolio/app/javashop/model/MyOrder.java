/*
 * Holds a response whose data is a list of orders. Each DataBean inherits every order field and
 * getter of Order.DataBean.OrderBean and adds a status string and its own item list type. Code
 * written against OrderBean therefore also accepts these entries.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class MyOrder {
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
     * An order of the list: the order of Order's detail with its status text and items.
     */
    public static class DataBean extends Order.DataBean.OrderBean {
        private String orderStatus;
        /**
         * This is a field of its own, separate from the inherited orderItemList: getItemList and
         * getOrderItemList read different lists, and either can be set without the other.
         */
        private List<ItemListBean> itemList;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * An item of a listed order, the same as an item of the detail.
         */
        public static class ItemListBean extends Order.DataBean.OrderBean.OrderItemListBean {
        }
    }
}

/*
 * Holds an order-related response whose data lists bonuses grouped by store. getBounsList walks
 * data's store groups in order and gathers every bonus into one flat list, first passing each
 * store's id and name to that store's bonuses. It needs data, its totalStoreBonus list and each
 * store's bonusList to be non-null.
 */
package com.melrolio.app.javashop.model;

import java.util.ArrayList;
import java.util.List;

public class NewOrderAPI {

    private int result;
    private String message;
    private DataBean data;

    /**
     * Flattens the bonuses of all stores into one list, tagging each with its store's id and name.
     */
    public ArrayList<Bonus.DataBean> getBounsList() {
        // A new list on each call, but it holds the same bonus objects as the store groups, not
        // copies.
        ArrayList<Bonus.DataBean>list = new ArrayList<>();
        // Throws NullPointerException if data, its store list or any store's bonusList is null; an
        // empty store list returns an empty list.
        for(int i =0;i<data.getTotalStoreBonus().size();i++){
            for(int j =0;j<data.getTotalStoreBonus().get(i).bonusList.size();j++){
                // Writes the store's id and name onto the bonus object itself, so the store
                // group's bonus is changed too, and repeated calls write the same values again.
                data.getTotalStoreBonus().get(i).bonusList.get(j).setStore_id(data.getTotalStoreBonus().get(i).getStore_id());
                data.getTotalStoreBonus().get(i).bonusList.get(j).setStore_name(data.getTotalStoreBonus().get(i).getStore_name());
                // Keeps store order, then bonus order within each store; stores with 2 and 1
                // bonuses give a list of 3, the first two from the first store.
                list.add(data.getTotalStoreBonus().get(i).bonusList.get(j));
            }
        }
        return list;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing NewOrderAPI instance.
     */
    public class DataBean {

        /**
         * Stored independently; nothing here keeps it equal to the number of bonuses that
         * getBounsList returns.
         */
        private long totalNum;
        private List<StoreBonus> totalStoreBonus;

        public long getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(long totalNum) {
            this.totalNum = totalNum;
        }

        public List<StoreBonus> getTotalStoreBonus() {
            return totalStoreBonus;
        }

        public void setTotalStoreBonus(List<StoreBonus> totalStoreBonus) {
            this.totalStoreBonus = totalStoreBonus;
        }

    }

    public static class StoreBonus {

        public Integer getStore_id() {
            return store_id;
        }

        public void setStore_id(Integer store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public List<Bonus.DataBean> getBonusList() {
            return bonusList;
        }

        public void setBonusList(List<Bonus.DataBean> bonusList) {
            this.bonusList = bonusList;
        }

        private Integer store_id;
        private String store_name;
        /**
         * Read directly by getBounsList, which accesses the field rather than calling
         * getBonusList.
         */
        private List<Bonus.DataBean> bonusList;
    }
}

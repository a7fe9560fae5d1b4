/*
 * Carries a store search's parameters: store id, keyword, start and end price as strings, key,
 * order, stc_id and page. The no-argument constructor fills the unset ints with -1, the strings
 * with empty text and page with 1, while the full constructor stores every argument as given
 * without checks.
 */
package com.melrolio.app.javashop.model;

public class StoreSearchModel {
    private int key;
    private int stc_id;
    private String start_price;
    private String end_price;
    private String keyword;
    private String order;
    private int page;
    private int storeid;

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    /**
     * Defaults mark fields as unset: -1 for storeid, stc_id and key, empty strings for the text
     * fields, and page starts at 1 rather than 0.
     */
    public StoreSearchModel(){
        this.key=-1;
        this.stc_id=-1;
        this.start_price="";
        this.end_price="";
        this.keyword="";
        this.order="";
        this.page=1;
        this.storeid=-1;
    }

    /**
     * Parameter order differs from field order (storeid, keyword, start_price, end_price, key,
     * order, stc_id, page); swapping the two price strings or the ints key and stc_id still
     * compiles, and nulls are stored as passed.
     */
    public StoreSearchModel(int storeid,String keyword, String start_price, String end_price,int key, String order,int stc_id,int page) {
        this.storeid = storeid;
        this.keyword = keyword;
        this.start_price = start_price;
        this.end_price = end_price;
        this.key = key;
        this.order = order;
        this.stc_id=stc_id;
        this.page=page;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getStc_id() {
        return stc_id;
    }

    public void setStc_id(int stc_id) {
        this.stc_id = stc_id;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getEnd_price() {
        return end_price;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}

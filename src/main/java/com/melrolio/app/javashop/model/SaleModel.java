/*
 * Holds display values for one sale item: a name-price string and an image that start null, four
 * strings that start as "nodata", and two flags that start false. Every member only stores or
 * returns a value.
 */
package com.melrolio.app.javashop.model;

public class SaleModel {

    /**
     * No initializer, so both stay null until their setters run.
     */
    private String name_price;
    private String image;
    /**
     * These four start as the marker "nodata" rather than null, so readers can tell an unset value
     * by comparing with it. Passing null to a setter replaces the marker with null.
     */
    private String mines = "nodata";
    private String bouns = "nodata";
    private String point = "nodata";
    private String store = "nodata";
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean goods = false;
    private boolean ship = false;

    public void setName_price(String name_price) {
        this.name_price = name_price;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMines(String mines) {
        this.mines = mines;
    }

    public void setBouns(String bouns) {
        this.bouns = bouns;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getMines() {
        return mines;
    }

    public String getImage() {
        return image;
    }

    public String getPoint() {
        return point;
    }

    public String getBouns() {

        return bouns;
    }

    public boolean isGoods() {
        return goods;
    }

    public void setGoods(boolean goods) {
        this.goods = goods;
    }

    public boolean isShip() {
        return ship;
    }

    public void setShip(boolean ship) {
        this.ship = ship;
    }

    public String getName_price() {
        return name_price;
    }

    public String getStore() {
        return store;
    }
}

/*
 * Bundles four int ids, shiptypeid, storeid, raginid and bounsid, set together by the constructor.
 */
package com.melrolio.app.javashop.model;

public class ShipBounsBean {
    private int shiptypeid;
    /**
     * storeid has no setter, so it stays as constructed, while the other three can be changed
     * later.
     */
    private int storeid;
    private int raginid;
    private int bounsid;

    /**
     * The argument order is shiptypeid, storeid, raginid, bounsid; all four are ints, so swapped
     * arguments compile without error.
     */
    public ShipBounsBean(int shiptypeid, int storeid, int raginid, int bounsid) {
        this.shiptypeid = shiptypeid;
        this.storeid = storeid;
        this.raginid = raginid;
        this.bounsid = bounsid;
    }

    public int getShiptypeid() {
        return shiptypeid;
    }

    public void setShiptypeid(int shiptypeid) {
        this.shiptypeid = shiptypeid;
    }

    public int getStoreid() {
        return storeid;
    }

    public int getRaginid() {
        return raginid;
    }

    public void setRaginid(int raginid) {
        this.raginid = raginid;
    }

    public int getBounsid() {
        return bounsid;
    }

    public void setBounsid(int bounsid) {
        this.bounsid = bounsid;
    }
}

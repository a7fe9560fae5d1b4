/*
 * Holds seven banner strings, all settable, but only aid and gotype have getters. The other five
 * fields can be written, yet they cannot be read back through this class.
 */
package com.melrolio.app.javashop.model;

public class SchroolBannerBean {
    private String link;
    private String type;
    private String name;
    private String tourl;
    private String add;
    private String aid;
    private String gotype;

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTourl(String tourl) {
        this.tourl = tourl;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getGotype() {
        return gotype;
    }

    public void setGotype(String gotype) {
        this.gotype = gotype;
    }
}

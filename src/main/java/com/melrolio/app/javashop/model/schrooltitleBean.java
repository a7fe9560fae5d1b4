/*
 * Holds one entry of catid, catname, image and listorder, all kept as strings and set through
 * setters.
 */
package com.melrolio.app.javashop.model;

public class schrooltitleBean {
    /**
     * All four fields are strings, so sorting by listorder as text puts "10" before "9";
     * AndroidUtils.toInt converts it first.
     */
    private String catid;
    private String catname;
    private String image;
    private String listorder;

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }
}

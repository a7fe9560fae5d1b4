/*
 * Holds a receipt's type, title and content, all set once by the constructor. There are no
 * setters, so a changed receipt means a new instance.
 */
package com.melrolio.app.javashop.model;

public class Receipt {
    private int type;
    private String title;
    private String content;

    public Receipt(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

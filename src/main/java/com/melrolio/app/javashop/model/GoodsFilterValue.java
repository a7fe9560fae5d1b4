/*
 * Holds one name and value pair, exposed read-only through two getters.
 */
package com.melrolio.app.javashop.model;

public class GoodsFilterValue {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

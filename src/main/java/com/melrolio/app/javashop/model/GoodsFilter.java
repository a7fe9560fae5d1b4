/*
 * Describes one search filter: a name, a type string, its list of choices and the currently
 * selected choice.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

/**
 * 商品搜索筛选项
 */
public class GoodsFilter {
    private String name;
    private String type;
    private List<GoodsFilterValue> valueList;
    /**
     * Set independently of valueList. Nothing checks that it is one of the listed values, and it
     * stays null until a value is chosen.
     */
    private GoodsFilterValue selectedValue;

    public String getName() {
        return name;
    }

    public GoodsFilterValue getSelectedValue() {
        return selectedValue;
    }

    public String getType() {
        return type;
    }

    /**
     * The accessors are named getValues and setValues while the field is valueList.
     */
    public List<GoodsFilterValue> getValues() {
        return valueList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedValue(GoodsFilterValue selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValues(List<GoodsFilterValue> values) {
        this.valueList = values;
    }
}

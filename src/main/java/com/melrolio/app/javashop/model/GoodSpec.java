/*
 * Holds a nested spec payload for one good as plain mutable beans: the outer object carries an int
 * result, an untyped message and a DataBean. DataBean pairs a list of products with a list of spec
 * groups, and each product carries its own list of spec values. No method validates or derives
 * anything. Every getter returns the stored reference or primitive, so lists read null and ints
 * read 0 until a setter runs. Several nested classes share simple names, and Java's
 * innermost-scope rule decides which one each field uses.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class GoodSpec {

    private DataBean data;
    /**
     * Declared Object rather than String, so the stored value comes back unconverted; check its
     * type before casting.
     */
    private Object message;
    /**
     * Primitive, so it reads 0 until setResult is called.
     */
    private int result;

    public DataBean getData() {
        return data;
    }

    public Object getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Payload container. Nothing keeps productList, specList and have_spec consistent with each
     * other, so code reading one must not assume the others are filled.
     */
    public static class DataBean {

        /**
         * Primitive, so an instance that never had setHave_spec called reports 0, the same as an
         * explicit 0.
         */
        private int have_spec;
        private List<ProductListBean> productList;
        /**
         * Here SpecListBean resolves to DataBean.SpecListBean, the group type with spec_name and
         * valueList, not the per-product type nested in ProductListBean.
         */
        private List<SpecListBean> specList;

        public int getHave_spec() {
            return have_spec;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setHave_spec(int have_spec) {
            this.have_spec = have_spec;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }

        /**
         * Has the same fields as the ValueListBean nested in SpecListBean. SpecListBean.valueList
         * uses that nested one, so changing this class does not change what valueList holds.
         */
        public static class ValueListBean {
            /**
             * spec_id, spec_order and spec_type are Object here, while
             * ProductListBean.SpecListBean stores spec_id and spec_type as int, so values read
             * through this class need a type check before numeric use.
             */
            private Object spec_id;
            private String spec_image;
            private Object spec_order;
            private Object spec_type;
            private String spec_value;
            private int spec_value_id;

            public Object getSpec_id() {
                return spec_id;
            }

            public String getSpec_image() {
                return spec_image;
            }

            public Object getSpec_order() {
                return spec_order;
            }

            public Object getSpec_type() {
                return spec_type;
            }

            public String getSpec_value() {
                return spec_value;
            }

            public int getSpec_value_id() {
                return spec_value_id;
            }

            public void setSpec_id(Object spec_id) {
                this.spec_id = spec_id;
            }

            public void setSpec_image(String spec_image) {
                this.spec_image = spec_image;
            }

            public void setSpec_order(Object spec_order) {
                this.spec_order = spec_order;
            }

            public void setSpec_type(Object spec_type) {
                this.spec_type = spec_type;
            }

            public void setSpec_value(String spec_value) {
                this.spec_value = spec_value;
            }

            public void setSpec_value_id(int spec_value_id) {
                this.spec_value_id = spec_value_id;
            }
        }

        /**
         * One purchasable product combination with its own price, cost, weight and stock counts.
         * The doubles and ints are stored as given, with no rounding or range checks, so negative
         * or fractional values pass through unchanged.
         */
        public static class ProductListBean {

            private int buyCount;
            private double cost;
            private int enable_store;
            /**
             * Left untyped; its shape is whatever was stored, so inspect it before casting.
             */
            private Object goodsLvPrices;
            private int goods_id;
            private String name;
            private double price;
            private int product_id;
            private String sn;
            /**
             * Inside ProductListBean the simple name SpecListBean means
             * ProductListBean.SpecListBean, which shadows DataBean.SpecListBean. The two are
             * unrelated types, so a list of one cannot be passed to the other's setter.
             */
            private List<SpecListBean> specList;
            private String specs;
            private String specsvIdJson;
            private int store;
            private double weight;

            public int getBuyCount() {
                return buyCount;
            }

            public double getCost() {
                return cost;
            }

            public int getEnable_store() {
                return enable_store;
            }

            public Object getGoodsLvPrices() {
                return goodsLvPrices;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            public int getProduct_id() {
                return product_id;
            }

            public String getSn() {
                return sn;
            }

            /**
             * Returns the live list reference, so adding or removing entries through it changes
             * this product's state for every holder.
             */
            public List<SpecListBean> getSpecList() {
                return specList;
            }

            public String getSpecs() {
                return specs;
            }

            public String getSpecsvIdJson() {
                return specsvIdJson;
            }

            public int getStore() {
                return store;
            }

            public double getWeight() {
                return weight;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public void setEnable_store(int enable_store) {
                this.enable_store = enable_store;
            }

            public void setGoodsLvPrices(Object goodsLvPrices) {
                this.goodsLvPrices = goodsLvPrices;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSpecList(List<SpecListBean> specList) {
                this.specList = specList;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public void setSpecsvIdJson(String specsvIdJson) {
                this.specsvIdJson = specsvIdJson;
            }

            public void setStore(int store) {
                this.store = store;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            /**
             * Per-product spec value. Unlike the group-level types, it stores spec_id and
             * spec_type as int, so unset values read 0 rather than null.
             */
            public static class SpecListBean {
                private int spec_id;
                private String spec_image;
                private Object spec_order;
                private int spec_type;
                private String spec_value;
                private int spec_value_id;

                public int getSpec_id() {
                    return spec_id;
                }

                public String getSpec_image() {
                    return spec_image;
                }

                public Object getSpec_order() {
                    return spec_order;
                }

                public int getSpec_type() {
                    return spec_type;
                }

                public String getSpec_value() {
                    return spec_value;
                }

                public int getSpec_value_id() {
                    return spec_value_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public void setSpec_image(String spec_image) {
                    this.spec_image = spec_image;
                }

                public void setSpec_order(Object spec_order) {
                    this.spec_order = spec_order;
                }

                public void setSpec_type(int spec_type) {
                    this.spec_type = spec_type;
                }

                public void setSpec_value(String spec_value) {
                    this.spec_value = spec_value;
                }

                public void setSpec_value_id(int spec_value_id) {
                    this.spec_value_id = spec_value_id;
                }
            }
        }

        /**
         * Spec group type: one spec_id and spec_name with the list of values the group offers.
         * spec_memo and spec_show_type are untyped Object and come back exactly as stored.
         */
        public static class SpecListBean {

            private int spec_id;
            private Object spec_memo;
            private String spec_name;
            private Object spec_show_type;
            private int spec_type;
            /**
             * Holds SpecListBean.ValueListBean entries, because the innermost scope wins, not
             * DataBean.ValueListBean, even though the two have the same fields.
             */
            private List<ValueListBean> valueList;

            public int getSpec_id() {
                return spec_id;
            }

            public Object getSpec_memo() {
                return spec_memo;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public Object getSpec_show_type() {
                return spec_show_type;
            }

            public int getSpec_type() {
                return spec_type;
            }

            /**
             * Returns the live list, so changes made through it affect this group directly.
             */
            public List<ValueListBean> getValueList() {
                return valueList;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public void setSpec_memo(Object spec_memo) {
                this.spec_memo = spec_memo;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public void setSpec_show_type(Object spec_show_type) {
                this.spec_show_type = spec_show_type;
            }

            public void setSpec_type(int spec_type) {
                this.spec_type = spec_type;
            }

            public void setValueList(List<ValueListBean> valueList) {
                this.valueList = valueList;
            }

            /**
             * Innermost ValueListBean and the element type of valueList. Its spec_id and spec_type
             * are Object, unlike the int fields of ProductListBean.SpecListBean, so convert them
             * before comparing against those ids.
             */
            public static class ValueListBean {

                private Object spec_id;
                private String spec_image;
                private Object spec_order;
                private Object spec_type;
                private String spec_value;
                private int spec_value_id;

                public Object getSpec_id() {
                    return spec_id;
                }

                public String getSpec_image() {
                    return spec_image;
                }

                public Object getSpec_order() {
                    return spec_order;
                }

                public Object getSpec_type() {
                    return spec_type;
                }

                public String getSpec_value() {
                    return spec_value;
                }

                public int getSpec_value_id() {
                    return spec_value_id;
                }

                public void setSpec_id(Object spec_id) {
                    this.spec_id = spec_id;
                }

                public void setSpec_image(String spec_image) {
                    this.spec_image = spec_image;
                }

                public void setSpec_order(Object spec_order) {
                    this.spec_order = spec_order;
                }

                public void setSpec_type(Object spec_type) {
                    this.spec_type = spec_type;
                }

                public void setSpec_value(String spec_value) {
                    this.spec_value = spec_value;
                }

                public void setSpec_value_id(int spec_value_id) {
                    this.spec_value_id = spec_value_id;
                }
            }
        }
    }
}

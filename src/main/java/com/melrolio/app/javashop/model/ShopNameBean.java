/*
 * Holds a response whose data is a list of categories. Each category has a cat id, a cat name and
 * a goods_list of GoodsListBean items giving goods id, name, price and thumbnail. Callers walk two
 * lists, categories then goods, and either may be null when unset.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class ShopNameBean {
    private int result;
    private String message;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int cat_id;
        private String cat_name;
        private List<GoodsListBean> goods_list;

        public int getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private int goods_id;
            private String name;
            /**
             * A double, so sums of prices carry binary rounding error; round them before display.
             */
            private double price;
            private String thumbnail;

            public int getGoods_id() {
                return goods_id;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }
    }
}

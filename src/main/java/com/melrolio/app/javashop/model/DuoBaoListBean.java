/*
 * Read-only response holder for a list of DuoBao goods: each DataBean has a goods id, name, price,
 * thumbnail and the same goods_num, total and value trio as DuoBaoDetailsBean's GoodsMessageBean.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class DuoBaoListBean {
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
        private int goods_id;
        private String name;
        private double price;
        private String thumbnail;
        /**
         * Doubles here as in the detail response, so list and detail values compare directly with
         * no conversion.
         */
        private double goods_num;
        private double total;
        private double value;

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

        public double getGoods_num() {
            return goods_num;
        }

        public double getTotal() {
            return total;
        }

        public double getValue() {
            return value;
        }
    }
}

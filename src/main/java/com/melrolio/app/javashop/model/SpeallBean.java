/*
 * Holds a reply whose data object wraps a list of items, each with goods_id and collage_id, a
 * name, the string big_s, the double c_price and the two counts collageNumber and collagepeople.
 * With only getters, the fields are set by reflection, as Gson does, so each name must match its
 * JSON key.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class SpeallBean {
    private int result;
    private String message;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The list is also named result, unlike the outer int result; reach the items through
         * getData().getResult(). An absent list stays null, not empty.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private int goods_id;
            private int collage_id;
            private String goods_name;
            private String big_s;
            /**
             * A double, so sums of several prices may carry binary rounding error and need
             * formatting before display.
             */
            private double c_price;
            private int collageNumber;
            private int collagepeople;

            public int getGoods_id() {
                return goods_id;
            }

            public int getCollage_id() {
                return collage_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getBig_s() {
                return big_s;
            }

            public double getC_price() {
                return c_price;
            }

            public int getCollageNumber() {
                return collageNumber;
            }

            public int getCollagepeople() {
                return collagepeople;
            }
        }
    }
}

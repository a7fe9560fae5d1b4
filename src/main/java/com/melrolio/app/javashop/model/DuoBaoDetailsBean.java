/*
 * Read-only response holder for one DuoBao detail: DataBean splits into a GoodsMessageBean with
 * goods_num, total and value, and a CouponMessageBean with lucky_phone and lucky_number. Either
 * nested part stays null if unset, so callers must check it after getData.
 */
package com.melrolio.app.javashop.model;

public class DuoBaoDetailsBean {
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
        private GoodsMessageBean goodsMessage;
        private CouponMessageBean couponMessage;

        public GoodsMessageBean getGoodsMessage() {
            return goodsMessage;
        }

        public CouponMessageBean getCouponMessage() {
            return couponMessage;
        }

        public static class GoodsMessageBean {
            /**
             * All three are doubles, even goods_num, so a whole count comes back as, for example,
             * 3.0 and has to be cast or formatted for display.
             */
            private double goods_num;
            private double total;
            private double value;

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

        public static class CouponMessageBean {
            private String lucky_phone;
            private int lucky_number;

            public String getLucky_phone() {
                return lucky_phone;
            }

            public int getLucky_number() {
                return lucky_number;
            }
        }
    }
}

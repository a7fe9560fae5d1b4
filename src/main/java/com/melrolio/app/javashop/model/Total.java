/*
 * Holds a reply with a result code, a message and a DataBean of amounts, weight, point counts,
 * ids, flags and a free-form discountItem map. No method computes or checks any figure; each
 * value, needPayMoney included, is stored as received, so how the amounts relate is set by the
 * sender alone. toString lists every DataBean field except discountItem.
 */
package com.melrolio.app.javashop.model;

import java.util.Map;

public class Total {

    private DataBean data;
    private String message;
    private int result;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class DataBean {

        /**
         * Untyped map: with Gson, JSON numbers inside it arrive as Double and nested objects as
         * maps, so callers must cast each value and should expect a sent 5 to read back as 5.0.
         */
        private Map<String,Object> discountItem;

        private double goodsPrice;
        private double orderPrice;
        private double shippingPrice;
        private double needPayMoney;
        private double discountPrice;
        private double weight;
        /**
         * The point counts are ints, unlike the amounts, so Gson rejects a fractional JSON value
         * for them at parse time.
         */
        private int point;
        private double actDiscount;
        private int gift_id;
        private int bonus_id;
        /**
         * An int as sent rather than a boolean; nothing here fixes which values mean what, and it
         * is a separate field from the double act_free_ship.
         */
        private int is_free_ship;
        private double act_free_ship;
        private int exchange_point;
        private int activity_point;

        public double getActDiscount() {
            return actDiscount;
        }

        public double getAct_free_ship() {
            return act_free_ship;
        }

        public int getActivity_point() {
            return activity_point;
        }

        public int getBonus_id() {
            return bonus_id;
        }

        /**
         * Returns the stored map, not a copy, and null when the key was absent.
         */
        public Map<String, Object> getDiscountItem() {
            return discountItem;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public int getExchange_point() {
            return exchange_point;
        }

        public int getGift_id() {
            return gift_id;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public int getIs_free_ship() {
            return is_free_ship;
        }

        public double getNeedPayMoney() {
            return needPayMoney;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public int getPoint() {
            return point;
        }

        public double getShippingPrice() {
            return shippingPrice;
        }

        public double getWeight() {
            return weight;
        }

        public void setActDiscount(double actDiscount) {
            this.actDiscount = actDiscount;
        }

        public void setAct_free_ship(double act_free_ship) {
            this.act_free_ship = act_free_ship;
        }

        public void setActivity_point(int activity_point) {
            this.activity_point = activity_point;
        }

        public void setBonus_id(int bonus_id) {
            this.bonus_id = bonus_id;
        }

        public void setDiscountItem(Map<String, Object> discountItem) {
            this.discountItem = discountItem;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setExchange_point(int exchange_point) {
            this.exchange_point = exchange_point;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setIs_free_ship(int is_free_ship) {
            this.is_free_ship = is_free_ship;
        }

        public void setNeedPayMoney(double needPayMoney) {
            this.needPayMoney = needPayMoney;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setShippingPrice(double shippingPrice) {
            this.shippingPrice = shippingPrice;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        /**
         * Builds a one-line dump of fourteen fields in declaration order; discountItem is left
         * out, so logging this string does not show the discount breakdown.
         */
        @Override
        public String toString() {
            // Doubles print in Java's default form, so 12.5 shows as 12.5 and 100 as 100.0.
            return "DataBean{" +
                    "goodsPrice=" + goodsPrice +
                    ", orderPrice=" + orderPrice +
                    ", shippingPrice=" + shippingPrice +
                    ", needPayMoney=" + needPayMoney +
                    ", discountPrice=" + discountPrice +
                    ", weight=" + weight +
                    ", point=" + point +
                    ", actDiscount=" + actDiscount +
                    ", gift_id=" + gift_id +
                    ", bonus_id=" + bonus_id +
                    ", is_free_ship=" + is_free_ship +
                    ", act_free_ship=" + act_free_ship +
                    ", exchange_point=" + exchange_point +
                    ", activity_point=" + activity_point +
                    '}';
        }
    }
}

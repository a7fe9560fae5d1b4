/*
 * Holds one order answer as plain fields: a result code and message around a DataBean, whose
 * OrderBean carries the order's amounts, shipping details, a FieldsBean with an optional gift and
 * bonus, and its OrderItemListBean lines. DataBean also holds a Receipt and a flag string. Nothing
 * here computes or checks a value except isCod, which reads payment_type. Only some fields have
 * setters: data, the order, its id, sn, status, integral flag and amount, and each line's num and
 * flag. Every other field keeps Java's default of 0, null or false unless something fills it
 * without these methods. MyAlipayHelper takes an Order for its payment.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class Order {
    /**
     * Read-only here: with no setter or constructor argument, result stays 0 and message stays
     * null until something outside these methods fills them.
     */
    private int result;
    private String message;
    /**
     * The only top-level field with a setter, so code can swap the whole payload; getData returns
     * null until data is set or filled.
     */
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the answer; order may be replaced through setOrder, while receipt and flag are
     * only read.
     */
    public static class DataBean {
        private OrderBean order;
        private Receipt receipt;
        private String flag;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public Receipt getReceipt() {
            return receipt;
        }

        public String getFlag() {
            return flag;
        }

        /**
         * One order, its fields named as they stand; status and statusString are separate fields,
         * so setStatus leaves statusString unchanged.
         */
        public static class OrderBean {
            private int order_id;
            private String sn;
            private int status;
            private String statusString;
            private int is_cancel;
            private int is_integral_order;
            private String payment_name;
            private String payment_type;
            /**
             * Amounts are doubles, so sums of them can carry binary rounding (0.1 + 0.2 gives
             * 0.30000000000000004); no getter here rounds or formats.
             */
            private double order_amount;
            /**
             * need_pay_money and needPayMoney are two separate fields; each getter returns only
             * its own, and neither is derived from the other or from order_amount.
             */
            private double need_pay_money;
            private double needPayMoney;
            private double goods_amount;
            private double discount;
            private double shipping_amount;
            private double act_discount;
            private int activity_point;
            private int gift_id;
            private int bonus_id;
            /**
             * A long, so the value is not cut off the way an int would cut off a count of
             * milliseconds.
             */
            private long create_time;
            private String ship_name;
            private String ship_mobile;
            private String ship_addr;
            private String shipping_area;
            private String ship_day;
            /**
             * May be null; callers reach gift and bonus through it and must check it first.
             */
            private FieldsBean fields;
            /**
             * The getter hands out this list itself, not a copy, so a caller that changes it
             * changes the order's lines; null when no lines were filled in.
             */
            private List<OrderItemListBean> orderItemList;

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusString() {
                return statusString;
            }

            public int getIs_cancel() {
                return is_cancel;
            }

            public int getIs_integral_order() {
                return is_integral_order;
            }

            public void setIs_integral_order(int is_integral_order) {
                this.is_integral_order = is_integral_order;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public String getPayment_type() {
                return payment_type;
            }

            public double getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(double order_amount) {
                this.order_amount = order_amount;
            }

            public double getNeed_pay_money() {
                return need_pay_money;
            }

            public double getNeedPayMoney() {
                return needPayMoney;
            }

            public double getGoods_amount() {
                return goods_amount;
            }

            public double getDiscount() {
                return discount;
            }

            public double getShipping_amount() {
                return shipping_amount;
            }

            public double getAct_discount() {
                return act_discount;
            }

            public int getActivity_point() {
                return activity_point;
            }

            public int getGift_id() {
                return gift_id;
            }

            public int getBonus_id() {
                return bonus_id;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getShip_name() {
                return ship_name;
            }

            public String getShip_mobile() {
                return ship_mobile;
            }

            public String getShip_addr() {
                return ship_addr;
            }

            public String getShipping_area() {
                return shipping_area;
            }

            public String getShip_day() {
                return ship_day;
            }

            public FieldsBean getFields() {
                return fields;
            }

            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            /**
             * Cash on delivery, told by the payment type "cod".
             */
            public boolean isCod() {
                // Constant first, so a null payment_type gives false instead of throwing; the
                // match is exact, so "COD" or " cod" also give false.
                return "cod".equals(payment_type);
            }

            /**
             * Either gift or bonus may be null when the order has none.
             */
            public static class FieldsBean {
                private GiftBean gift;
                private BonusBean bonus;

                public GiftBean getGift() {
                    return gift;
                }

                public BonusBean getBonus() {
                    return bonus;
                }

                public static class GiftBean {
                    private String gift_name;
                    private double gift_price;
                    private String gift_img;

                    public String getGift_name() {
                        return gift_name;
                    }

                    public double getGift_price() {
                        return gift_price;
                    }

                    public String getGift_img() {
                        return gift_img;
                    }
                }

                public static class BonusBean {
                    /**
                     * Two plain values; nothing here compares min_goods_amount with the order's
                     * goods_amount.
                     */
                    private double min_goods_amount;
                    private double bonus_money;

                    public double getMin_goods_amount() {
                        return min_goods_amount;
                    }

                    public double getBonus_money() {
                        return bonus_money;
                    }
                }
            }

            /**
             * One line of the order; num and flag are its only values that can change after
             * filling.
             */
            public static class OrderItemListBean {
                private int item_id;
                private int order_id;
                private String name;
                private String image;
                private double price;
                private int num;
                private int state;
                private String addon;
                /**
                 * Defaults to false until setFlag sets it.
                 */
                private boolean flag;

                public int getItem_id() {
                    return item_id;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }

                public double getPrice() {
                    return price;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public int getState() {
                    return state;
                }

                public String getAddon() {
                    return addon;
                }

                /**
                 * Named getFlag rather than isFlag, so anything that looks a boolean up by its
                 * is-prefix getter will not find this one.
                 */
                public boolean getFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }
            }
        }
    }
}

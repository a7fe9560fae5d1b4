/*
 * Models a parsed response that lists payment methods and shipping options. Payment wraps a result
 * code, a message of any type and one DataBean. DataBean carries a list of payment entries and a
 * list of shipping entries, and each shipping entry owns one type-config record. Apart from
 * DataBean.PaymentBean.getType, which turns a stored string into a number, every member only
 * stores or returns a value, so no call order is required. Payment also declares its own
 * TypeConfigBean, ShippingBean and PaymentBean. Starting from the data field, the types reached
 * are the PaymentBean and ShippingBean nested in DataBean and the TypeConfigBean nested in that
 * ShippingBean.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class Payment {
    /**
     * Stays null unless setData is called, so callers must check it before reading the payment or
     * shipping lists.
     */
    private DataBean data;
    /**
     * Typed Object, so any value can be stored here and getMessage returns it unchanged; readers
     * must test its runtime type before casting.
     */
    private Object message;
    /**
     * A primitive int, so it reads as 0 when never set and cannot be told apart from an explicit
     * 0.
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
     * Flat record of nine values; no method here combines them. Its fields match the three other
     * TypeConfigBean classes in this file, but it is a distinct type, so an instance cannot be
     * assigned where one of those is expected.
     */
    public static class TypeConfigBean {
        /**
         * The two price fields are double while the unit fields and defAreaFee are int, so
         * fractional units are truncated by the setter's parameter type.
         */
        private double continueprice;
        private int continueunit;
        private int defAreaFee;
        private String expression;
        private double firstprice;
        private int firstunit;
        /**
         * have_cod, is_same and useexp are ints rather than booleans; values are stored as given,
         * with no range check, and default to 0.
         */
        private int have_cod;
        private int is_same;
        private int useexp;

        public double getContinueprice() {
            return continueprice;
        }

        public int getContinueunit() {
            return continueunit;
        }

        public int getDefAreaFee() {
            return defAreaFee;
        }

        public String getExpression() {
            return expression;
        }

        public double getFirstprice() {
            return firstprice;
        }

        public int getFirstunit() {
            return firstunit;
        }

        public int getHave_cod() {
            return have_cod;
        }

        public int getIs_same() {
            return is_same;
        }

        public int getUseexp() {
            return useexp;
        }

        public void setContinueprice(double continueprice) {
            this.continueprice = continueprice;
        }

        public void setContinueunit(int continueunit) {
            this.continueunit = continueunit;
        }

        public void setDefAreaFee(int defAreaFee) {
            this.defAreaFee = defAreaFee;
        }

        public void setExpression(String expression) {
            this.expression = expression;
        }

        public void setFirstprice(double firstprice) {
            this.firstprice = firstprice;
        }

        public void setFirstunit(int firstunit) {
            this.firstunit = firstunit;
        }

        public void setHave_cod(int have_cod) {
            this.have_cod = have_cod;
        }

        public void setIs_same(int is_same) {
            this.is_same = is_same;
        }

        public void setUseexp(int useexp) {
            this.useexp = useexp;
        }
    }

    /**
     * Shipping option record. Inside this body the simple name TypeConfigBean resolves to the
     * class nested below, not to Payment.TypeConfigBean, so that is the type the typeConfig field
     * holds.
     */
    public static class ShippingBean {
        private String config;
        /**
         * corp_id, defaulte, detail, has_cod, min_price, ordernum, protect_rate and typeAreaList
         * are typed Object. They accept any value, and their getters return it unchanged, so
         * readers must check the type before use.
         */
        private Object corp_id;
        private Object defaulte;
        private Object detail;
        private int disabled;
        private String expressions;
        /**
         * Held separately from typeConfig.have_cod (an int); no code here keeps the two
         * consistent.
         */
        private Object has_cod;
        private int is_same;
        /**
         * config, expressions and json are kept as raw strings; nothing in this class parses them.
         */
        private String json;
        private Object min_price;
        private String name;
        private Object ordernum;
        /**
         * Primitive double that defaults to 0.0, so an unset price reads the same as a zero price.
         */
        private double price;
        private int protect;
        private Object protect_rate;
        private int store_id;
        private Object typeAreaList;
        /**
         * Null unless setTypeConfig is called, so readers must check it before reaching the nested
         * fields.
         */
        private TypeConfigBean typeConfig;
        private int type_id;

        public String getConfig() {
            return config;
        }

        public Object getCorp_id() {
            return corp_id;
        }

        public Object getDefaulte() {
            return defaulte;
        }

        public Object getDetail() {
            return detail;
        }

        public int getDisabled() {
            return disabled;
        }

        public String getExpressions() {
            return expressions;
        }

        public Object getHas_cod() {
            return has_cod;
        }

        public int getIs_same() {
            return is_same;
        }

        public String getJson() {
            return json;
        }

        public Object getMin_price() {
            return min_price;
        }

        public String getName() {
            return name;
        }

        public Object getOrdernum() {
            return ordernum;
        }

        public double getPrice() {
            return price;
        }

        public int getProtect() {
            return protect;
        }

        public Object getProtect_rate() {
            return protect_rate;
        }

        public int getStore_id() {
            return store_id;
        }

        public Object getTypeAreaList() {
            return typeAreaList;
        }

        public TypeConfigBean getTypeConfig() {
            return typeConfig;
        }

        public int getType_id() {
            return type_id;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public void setCorp_id(Object corp_id) {
            this.corp_id = corp_id;
        }

        public void setDefaulte(Object defaulte) {
            this.defaulte = defaulte;
        }

        public void setDetail(Object detail) {
            this.detail = detail;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public void setExpressions(String expressions) {
            this.expressions = expressions;
        }

        public void setHas_cod(Object has_cod) {
            this.has_cod = has_cod;
        }

        public void setIs_same(int is_same) {
            this.is_same = is_same;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public void setMin_price(Object min_price) {
            this.min_price = min_price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrdernum(Object ordernum) {
            this.ordernum = ordernum;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProtect(int protect) {
            this.protect = protect;
        }

        public void setProtect_rate(Object protect_rate) {
            this.protect_rate = protect_rate;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setTypeAreaList(Object typeAreaList) {
            this.typeAreaList = typeAreaList;
        }

        public void setTypeConfig(TypeConfigBean typeConfig) {
            this.typeConfig = typeConfig;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        /**
         * Same nine fields as Payment.TypeConfigBean but a separate type. Moving data between the
         * two means copying it field by field.
         */
        public static class TypeConfigBean {
            private double continueprice;
            private int continueunit;
            private int defAreaFee;
            private String expression;
            private double firstprice;
            private int firstunit;
            private int have_cod;
            private int is_same;
            private int useexp;

            public double getContinueprice() {
                return continueprice;
            }

            public int getContinueunit() {
                return continueunit;
            }

            public int getDefAreaFee() {
                return defAreaFee;
            }

            public String getExpression() {
                return expression;
            }

            public double getFirstprice() {
                return firstprice;
            }

            public int getFirstunit() {
                return firstunit;
            }

            public int getHave_cod() {
                return have_cod;
            }

            public int getIs_same() {
                return is_same;
            }

            public int getUseexp() {
                return useexp;
            }

            public void setContinueprice(double continueprice) {
                this.continueprice = continueprice;
            }

            public void setContinueunit(int continueunit) {
                this.continueunit = continueunit;
            }

            public void setDefAreaFee(int defAreaFee) {
                this.defAreaFee = defAreaFee;
            }

            public void setExpression(String expression) {
                this.expression = expression;
            }

            public void setFirstprice(double firstprice) {
                this.firstprice = firstprice;
            }

            public void setFirstunit(int firstunit) {
                this.firstunit = firstunit;
            }

            public void setHave_cod(int have_cod) {
                this.have_cod = have_cod;
            }

            public void setIs_same(int is_same) {
                this.is_same = is_same;
            }

            public void setUseexp(int useexp) {
                this.useexp = useexp;
            }
        }
    }

    /**
     * Its getType returns the stored string unchanged. By contrast, DataBean.PaymentBean.getType
     * returns an int, so switching a caller from one class to the other changes the type getType
     * returns.
     */
    public static class PaymentBean {
        private String biref;
        private String config;
        private int id;
        private String name;
        /**
         * Typed Object, so any value may be stored and the getter hands it back uncast.
         */
        private Object pay_fee;
        private String type;

        public String getBiref() {
            return biref;
        }

        public String getConfig() {
            return config;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getPay_fee() {
            return pay_fee;
        }

        public String getType() {
            return type;
        }

        public void setBiref(String biref) {
            this.biref = biref;
        }

        public void setConfig(String config) {
            this.config = config;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPay_fee(Object pay_fee) {
            this.pay_fee = pay_fee;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Inside this class the simple names PaymentBean and ShippingBean resolve to the member
     * classes declared here. The two lists therefore hold DataBean.PaymentBean and
     * DataBean.ShippingBean objects, not Payment.PaymentBean or Payment.ShippingBean.
     */
    public static class DataBean {
        /**
         * Both lists are stored by reference. A setter keeps the caller's list and the getter
         * returns that same list, so changes made through either side are shared. Each list is
         * null until set.
         */
        private List<PaymentBean> payment;
        private List<ShippingBean> shipping;

        public List<PaymentBean> getPayment() {
            return payment;
        }

        public List<ShippingBean> getShipping() {
            return shipping;
        }

        public void setPayment(List<PaymentBean> payment) {
            this.payment = payment;
        }

        public void setShipping(List<ShippingBean> shipping) {
            this.shipping = shipping;
        }

        /**
         * Not the type of DataBean.ShippingBean.typeConfig, because ShippingBean declares its own
         * TypeConfigBean, which shadows this one inside its body.
         */
        public static class TypeConfigBean {
            private double continueprice;
            private int continueunit;
            private int defAreaFee;
            private String expression;
            private double firstprice;
            private int firstunit;
            private int have_cod;
            private int is_same;
            private int useexp;

            public double getContinueprice() {
                return continueprice;
            }

            public int getContinueunit() {
                return continueunit;
            }

            public int getDefAreaFee() {
                return defAreaFee;
            }

            public String getExpression() {
                return expression;
            }

            public double getFirstprice() {
                return firstprice;
            }

            public int getFirstunit() {
                return firstunit;
            }

            public int getHave_cod() {
                return have_cod;
            }

            public int getIs_same() {
                return is_same;
            }

            public int getUseexp() {
                return useexp;
            }

            public void setContinueprice(double continueprice) {
                this.continueprice = continueprice;
            }

            public void setContinueunit(int continueunit) {
                this.continueunit = continueunit;
            }

            public void setDefAreaFee(int defAreaFee) {
                this.defAreaFee = defAreaFee;
            }

            public void setExpression(String expression) {
                this.expression = expression;
            }

            public void setFirstprice(double firstprice) {
                this.firstprice = firstprice;
            }

            public void setFirstunit(int firstunit) {
                this.firstunit = firstunit;
            }

            public void setHave_cod(int have_cod) {
                this.have_cod = have_cod;
            }

            public void setIs_same(int is_same) {
                this.is_same = is_same;
            }

            public void setUseexp(int useexp) {
                this.useexp = useexp;
            }
        }

        /**
         * Element type of DataBean.payment. setType stores a String, but getType returns an int
         * computed from it, so getType never hands back the value that setType stored.
         */
        public static class PaymentBean {
            private String biref;
            private String config;
            private int id;
            private String name;
            private Object pay_fee;
            /**
             * Read only through the switch in getType; no getter returns the raw string.
             */
            private String type;

            public String getBiref() {
                return biref;
            }

            public String getConfig() {
                return config;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public Object getPay_fee() {
                return pay_fee;
            }

            /**
             * Maps the payment plugin id to its numeric payment type; unknown ids give 0.
             */
            public int getType() {
                int result = 0;
                // Switching on a null String throws NullPointerException before any case is
                // tested. So if type was never set, or was set to null, getType throws instead of
                // returning 0.
                switch (type) {
                    // The cases can only yield 3, 5, 6 or 7, or the initial 0; values 1, 2 and 4
                    // never come from this method.
                    case "cod":
                        result = 3;
                        break;
                    // Matching is exact and case-sensitive. After setType("alipayMobilePlugin"),
                    // getType() returns 5, while "AlipayMobilePlugin" matches no case and returns
                    // 0.
                    case "alipayMobilePlugin":
                        result = 5;
                        break;
                    case "wechatMobilePlugin":
                        result = 6;
                        break;
                    case "unionpayMobilePlugin":
                        result = 7;
                        break;
                }
                return result;
            }

            public void setBiref(String biref) {
                this.biref = biref;
            }

            public void setConfig(String config) {
                this.config = config;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPay_fee(Object pay_fee) {
                this.pay_fee = pay_fee;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Element type of DataBean.shipping. Its typeConfig field holds the TypeConfigBean nested
         * at the end of this class, which shadows DataBean.TypeConfigBean here.
         */
        public static class ShippingBean {
            private String config;
            private Object corp_id;
            private Object defaulte;
            private Object detail;
            /**
             * disabled, is_same, protect, store_id and type_id are primitive ints, so each reads 0
             * when never set.
             */
            private int disabled;
            private String expressions;
            private Object has_cod;
            private int is_same;
            private String json;
            private Object min_price;
            private String name;
            private Object ordernum;
            /**
             * Defaults to 0.0, so an unset price reads the same as a zero price.
             */
            private double price;
            private int protect;
            private Object protect_rate;
            private int store_id;
            private Object typeAreaList;
            /**
             * Null unless setTypeConfig is called.
             */
            private TypeConfigBean typeConfig;
            private int type_id;

            public String getConfig() {
                return config;
            }

            public Object getCorp_id() {
                return corp_id;
            }

            public Object getDefaulte() {
                return defaulte;
            }

            public Object getDetail() {
                return detail;
            }

            public int getDisabled() {
                return disabled;
            }

            public String getExpressions() {
                return expressions;
            }

            public Object getHas_cod() {
                return has_cod;
            }

            public int getIs_same() {
                return is_same;
            }

            public String getJson() {
                return json;
            }

            public Object getMin_price() {
                return min_price;
            }

            public String getName() {
                return name;
            }

            public Object getOrdernum() {
                return ordernum;
            }

            public double getPrice() {
                return price;
            }

            public int getProtect() {
                return protect;
            }

            public Object getProtect_rate() {
                return protect_rate;
            }

            public int getStore_id() {
                return store_id;
            }

            public Object getTypeAreaList() {
                return typeAreaList;
            }

            public TypeConfigBean getTypeConfig() {
                return typeConfig;
            }

            public int getType_id() {
                return type_id;
            }

            public void setConfig(String config) {
                this.config = config;
            }

            public void setCorp_id(Object corp_id) {
                this.corp_id = corp_id;
            }

            public void setDefaulte(Object defaulte) {
                this.defaulte = defaulte;
            }

            public void setDetail(Object detail) {
                this.detail = detail;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setExpressions(String expressions) {
                this.expressions = expressions;
            }

            public void setHas_cod(Object has_cod) {
                this.has_cod = has_cod;
            }

            public void setIs_same(int is_same) {
                this.is_same = is_same;
            }

            public void setJson(String json) {
                this.json = json;
            }

            public void setMin_price(Object min_price) {
                this.min_price = min_price;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrdernum(Object ordernum) {
                this.ordernum = ordernum;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setProtect(int protect) {
                this.protect = protect;
            }

            public void setProtect_rate(Object protect_rate) {
                this.protect_rate = protect_rate;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public void setTypeAreaList(Object typeAreaList) {
                this.typeAreaList = typeAreaList;
            }

            public void setTypeConfig(TypeConfigBean typeConfig) {
                this.typeConfig = typeConfig;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            /**
             * The type actually stored in DataBean.ShippingBean.typeConfig. Its nine fields mirror
             * the three other TypeConfigBean classes, but values are not shared with or converted
             * from them.
             */
            public static class TypeConfigBean {
                private double continueprice;
                private int continueunit;
                private int defAreaFee;
                private String expression;
                private double firstprice;
                private int firstunit;
                private int have_cod;
                private int is_same;
                private int useexp;

                public double getContinueprice() {
                    return continueprice;
                }

                public int getContinueunit() {
                    return continueunit;
                }

                public int getDefAreaFee() {
                    return defAreaFee;
                }

                public String getExpression() {
                    return expression;
                }

                public double getFirstprice() {
                    return firstprice;
                }

                public int getFirstunit() {
                    return firstunit;
                }

                public int getHave_cod() {
                    return have_cod;
                }

                public int getIs_same() {
                    return is_same;
                }

                public int getUseexp() {
                    return useexp;
                }

                public void setContinueprice(double continueprice) {
                    this.continueprice = continueprice;
                }

                public void setContinueunit(int continueunit) {
                    this.continueunit = continueunit;
                }

                public void setDefAreaFee(int defAreaFee) {
                    this.defAreaFee = defAreaFee;
                }

                public void setExpression(String expression) {
                    this.expression = expression;
                }

                public void setFirstprice(double firstprice) {
                    this.firstprice = firstprice;
                }

                public void setFirstunit(int firstunit) {
                    this.firstunit = firstunit;
                }

                public void setHave_cod(int have_cod) {
                    this.have_cod = have_cod;
                }

                public void setIs_same(int is_same) {
                    this.is_same = is_same;
                }

                public void setUseexp(int useexp) {
                    this.useexp = useexp;
                }
            }
        }
    }
}

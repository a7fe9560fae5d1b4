/*
 * Holds a response in three layers: the outer object keeps an int result code, a message string
 * and one DataBean, and DataBean holds one shipment record and a list of text-and-time entries.
 * Every getter returns its field as stored and every setter overwrites it with no check, so
 * nothing here is validated or derived. Values get in only through the no-arg constructor Java
 * supplies and the setters, so an object whose setters were never called holds null in reference
 * fields and zero in numeric ones. The types declared directly in Delivery and those declared
 * inside DataBean share simple names but are separate classes.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

/**
 * No constructor is declared, so Java's implicit public no-arg one builds it with data and message
 * null and result 0. Code that walks getData().getDelivery() has to allow for a null at each step.
 */
public class Delivery {

    /**
     * The only link from the outer object to the shipment data. Its type resolves to the DataBean
     * declared below, so a reader reaches the record with getData().getDelivery() and the entries
     * with getData().getExpress().
     */
    private DataBean data;
    private String message;
    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from a 0 that was set on
     * purpose.
     */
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

    /**
     * Stores the reference it is given, not a copy, so later changes made through that DataBean
     * show up here. Passing null clears the link.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }


    /**
     * A two-string entry of text and time. DataBean's express list is typed with
     * DataBean.ExpressBean, not this class, because inside DataBean the simple name resolves to
     * DataBean's own nested type. The two classes are not assignable to each other even though
     * their members match.
     */
    public static class ExpressBean {

        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }


    /**
     * Flat shipment record of ids, courier fields, amounts and recipient details.
     * DataBean.delivery is typed with DataBean.DeliveryBean instead, which has these same fields
     * and types plus invoice_num, so an instance of this class cannot be stored in a DataBean.
     */
    public static class DeliveryBean {

        private String city;
        private int city_id;
        /**
         * A long, so timestamps past Integer.MAX_VALUE (2147483647) still fit; Favorite.DataBean
         * keeps its create_time in an int instead.
         */
        private long create_time;
        private int delivery_id;
        /**
         * An int rather than a boolean, and no value is given a special meaning in this class. An
         * unset record reads 0.
         */
        private int is_protect;
        private String logi_code;
        private int logi_id;
        private String logi_name;
        private String logi_no;
        private int member_id;
        /**
         * Object-typed fields like this one accept any value or null. A caller must check the
         * runtime type before casting, since a wrong cast throws ClassCastException.
         */
        private Object member_name;
        /**
         * money and protect_price are binary doubles, so a decimal such as 0.1 is stored only
         * approximately and exact equality tests on them can fail.
         */
        private double money;
        private Object op_name;
        private Object order;
        private int order_id;
        private double protect_price;
        private String province;
        private int province_id;
        private Object reason;
        private String region;
        private int region_id;
        private Object remark;
        private String ship_addr;
        private Object ship_email;
        private String ship_mobile;
        private String ship_name;
        private Object ship_tel;
        private String ship_type;
        private String ship_zip;
        private Object sn;
        private int type;

        /**
         * Getters and setters use get/set plus the field name with its first letter capitalised
         * and the underscores kept, so bean-style property access sees names such as city_id and
         * logi_no.
         */
        public String getCity() {
            return city;
        }

        public int getCity_id() {
            return city_id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getDelivery_id() {
            return delivery_id;
        }

        public int getIs_protect() {
            return is_protect;
        }

        public String getLogi_code() {
            return logi_code;
        }

        public int getLogi_id() {
            return logi_id;
        }

        public String getLogi_name() {
            return logi_name;
        }

        public String getLogi_no() {
            return logi_no;
        }

        public int getMember_id() {
            return member_id;
        }

        public Object getMember_name() {
            return member_name;
        }

        public double getMoney() {
            return money;
        }

        public Object getOp_name() {
            return op_name;
        }

        public Object getOrder() {
            return order;
        }

        public int getOrder_id() {
            return order_id;
        }

        public double getProtect_price() {
            return protect_price;
        }

        public String getProvince() {
            return province;
        }

        public int getProvince_id() {
            return province_id;
        }

        public Object getReason() {
            return reason;
        }

        public String getRegion() {
            return region;
        }

        public int getRegion_id() {
            return region_id;
        }

        public Object getRemark() {
            return remark;
        }

        public String getShip_addr() {
            return ship_addr;
        }

        public Object getShip_email() {
            return ship_email;
        }

        public String getShip_mobile() {
            return ship_mobile;
        }

        public String getShip_name() {
            return ship_name;
        }

        public Object getShip_tel() {
            return ship_tel;
        }

        public String getShip_type() {
            return ship_type;
        }

        public String getShip_zip() {
            return ship_zip;
        }

        public Object getSn() {
            return sn;
        }

        public int getType() {
            return type;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setDelivery_id(int delivery_id) {
            this.delivery_id = delivery_id;
        }

        public void setIs_protect(int is_protect) {
            this.is_protect = is_protect;
        }

        public void setLogi_code(String logi_code) {
            this.logi_code = logi_code;
        }

        public void setLogi_id(int logi_id) {
            this.logi_id = logi_id;
        }

        public void setLogi_name(String logi_name) {
            this.logi_name = logi_name;
        }

        public void setLogi_no(String logi_no) {
            this.logi_no = logi_no;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setMember_name(Object member_name) {
            this.member_name = member_name;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setOp_name(Object op_name) {
            this.op_name = op_name;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setProtect_price(double protect_price) {
            this.protect_price = protect_price;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setShip_addr(String ship_addr) {
            this.ship_addr = ship_addr;
        }

        public void setShip_email(Object ship_email) {
            this.ship_email = ship_email;
        }

        public void setShip_mobile(String ship_mobile) {
            this.ship_mobile = ship_mobile;
        }

        public void setShip_name(String ship_name) {
            this.ship_name = ship_name;
        }

        public void setShip_tel(Object ship_tel) {
            this.ship_tel = ship_tel;
        }

        public void setShip_type(String ship_type) {
            this.ship_type = ship_type;
        }

        public void setShip_zip(String ship_zip) {
            this.ship_zip = ship_zip;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    /**
     * Payload under the outer object: one shipment record and an ordered list of entries. Both
     * fields start null and are set independently, so a DataBean can carry a record with no entry
     * list, or the other way round.
     */
    public static class DataBean {

        private DeliveryBean delivery;
        /**
         * The element type is the nested DataBean.ExpressBean below, so passing a
         * List<Delivery.ExpressBean> to setExpress does not compile.
         */
        private List<ExpressBean> express;

        public DeliveryBean getDelivery() {
            return delivery;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * bean's contents. If setExpress was never called it returns null, not an empty list.
         */
        public List<ExpressBean> getExpress() {
            return express;
        }

        public void setDelivery(DeliveryBean delivery) {
            this.delivery = delivery;
        }

        /**
         * Keeps the caller's list reference as is. The list is not copied, and its order stays as
         * given.
         */
        public void setExpress(List<ExpressBean> express) {
            this.express = express;
        }

        /**
         * Same two strings as Delivery.ExpressBean, but this is the type the express list actually
         * holds.
         */
        public static class ExpressBean {

            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }


        /**
         * The record type held by DataBean.delivery. Its fields are declared in a different order
         * from Delivery.DeliveryBean's, which has no effect on behaviour. Its one extra member is
         * invoice_num.
         */
        public static class DeliveryBean {

            private int delivery_id;
            /**
             * The only field missing from Delivery.DeliveryBean. Its getter and setter are placed
             * ahead of the others.
             */
            private String invoice_num;
            private int logi_id;
            private String logi_name;
            private String logi_code;
            private String city;
            private int city_id;
            private String ship_addr;
            private long create_time;
            private int member_id;
            private Object member_name;
            private String logi_no;
            private double money;
            private int is_protect;
            private double protect_price;
            private Object sn;
            private String province;
            private int province_id;
            private String region;
            private String ship_type;
            private String ship_name;
            private Object ship_tel;
            private String ship_mobile;
            private Object ship_email;
            private String ship_zip;
            private int order_id;
            /**
             * Object, like member_name, sn and the other untyped fields. Nothing limits what is
             * stored, and the getter hands back exactly that reference.
             */
            private Object order;
            private int type;
            private Object remark;
            private Object reason;
            private Object op_name;
            /**
             * region_id and region are stored separately and both setters run without checks, so
             * nothing keeps the id and the name consistent.
             */
            private int region_id;


            public String getInvoice_num() {
                return invoice_num;
            }

            public void setInvoice_num(String invoice_num) {
                this.invoice_num = invoice_num;
            }

            public String getCity() {
                return city;
            }

            public int getCity_id() {
                return city_id;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getDelivery_id() {
                return delivery_id;
            }

            public int getIs_protect() {
                return is_protect;
            }

            public String getLogi_code() {
                return logi_code;
            }

            public int getLogi_id() {
                return logi_id;
            }

            public String getLogi_name() {
                return logi_name;
            }

            public String getLogi_no() {
                return logi_no;
            }

            public int getMember_id() {
                return member_id;
            }

            public Object getMember_name() {
                return member_name;
            }

            public double getMoney() {
                return money;
            }

            public Object getOp_name() {
                return op_name;
            }

            public Object getOrder() {
                return order;
            }

            public int getOrder_id() {
                return order_id;
            }

            public double getProtect_price() {
                return protect_price;
            }

            public String getProvince() {
                return province;
            }

            public int getProvince_id() {
                return province_id;
            }

            public Object getReason() {
                return reason;
            }

            public String getRegion() {
                return region;
            }

            public int getRegion_id() {
                return region_id;
            }

            public Object getRemark() {
                return remark;
            }

            public String getShip_addr() {
                return ship_addr;
            }

            public Object getShip_email() {
                return ship_email;
            }

            public String getShip_mobile() {
                return ship_mobile;
            }

            public String getShip_name() {
                return ship_name;
            }

            public Object getShip_tel() {
                return ship_tel;
            }

            public String getShip_type() {
                return ship_type;
            }

            public String getShip_zip() {
                return ship_zip;
            }

            public Object getSn() {
                return sn;
            }

            public int getType() {
                return type;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setDelivery_id(int delivery_id) {
                this.delivery_id = delivery_id;
            }

            public void setIs_protect(int is_protect) {
                this.is_protect = is_protect;
            }

            public void setLogi_code(String logi_code) {
                this.logi_code = logi_code;
            }

            public void setLogi_id(int logi_id) {
                this.logi_id = logi_id;
            }

            public void setLogi_name(String logi_name) {
                this.logi_name = logi_name;
            }

            public void setLogi_no(String logi_no) {
                this.logi_no = logi_no;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setMember_name(Object member_name) {
                this.member_name = member_name;
            }

            /**
             * Accepts any double, including negatives, NaN and infinities, because no range check
             * is made.
             */
            public void setMoney(double money) {
                this.money = money;
            }

            public void setOp_name(Object op_name) {
                this.op_name = op_name;
            }

            public void setOrder(Object order) {
                this.order = order;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setProtect_price(double protect_price) {
                this.protect_price = protect_price;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setProvince_id(int province_id) {
                this.province_id = province_id;
            }

            public void setReason(Object reason) {
                this.reason = reason;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setRegion_id(int region_id) {
                this.region_id = region_id;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setShip_addr(String ship_addr) {
                this.ship_addr = ship_addr;
            }

            public void setShip_email(Object ship_email) {
                this.ship_email = ship_email;
            }

            public void setShip_mobile(String ship_mobile) {
                this.ship_mobile = ship_mobile;
            }

            public void setShip_name(String ship_name) {
                this.ship_name = ship_name;
            }

            public void setShip_tel(Object ship_tel) {
                this.ship_tel = ship_tel;
            }

            public void setShip_type(String ship_type) {
                this.ship_type = ship_type;
            }

            public void setShip_zip(String ship_zip) {
                this.ship_zip = ship_zip;
            }

            public void setSn(Object sn) {
                this.sn = sn;
            }

            /**
             * Last setter. Like every other setter in this class it returns void, so calls cannot
             * be chained.
             */
            public void setType(int type) {
                this.type = type;
            }
        }
    }
}

/*
 * Maps a response that holds a single record: a result code and a message beside one DataBean,
 * which carries the record's header fields and its goods lines. Every class is a plain bean with
 * getters and setters and no checks. Unset reference fields therefore stay null and numeric ones
 * stay zero. DataBean can also render itself on one line through toString and turn its numeric
 * tradestatus into a display label through getStatusString.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

/**
 * Outer wrapper; data stays null until setData is called, so readers must check it before reaching
 * into the record.
 */
public class BackOrderDatail {

    private DataBean data;
    private String message;
    /**
     * An int, so it reads 0 when never set; this class gives no meaning to particular values.
     */
    private int result;

    /**
     * Returns the stored reference itself, not a copy, so changes made through it alter this
     * wrapper's record.
     */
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

    /**
     * Declares the same sixteen fields as DataBean.GoodsListBean in the same order, but it is a
     * separate type. DataBean.goodsList is typed with the nested class, so objects of this class
     * cannot be put into that list, and neither type converts to the other.
     */
    public static class GoodsListBean {

        private int id;
        private int goods_id;
        private int product_id;
        private int storage_num;
        private int return_num;
        private int ship_num;
        private int return_type;
        /**
         * A binary double, so amounts such as 0.1 are held inexactly and sums can drift; round
         * before display or comparison.
         */
        private double price;
        /**
         * Typed as Object, so the runtime type is whatever was assigned; test with instanceof
         * before casting, and expect null when unset.
         */
        private Object item_type;
        private Object spec_json;
        private String goods_name;
        private String goods_image;
        private String goods_sn;
        private String goods_remark;
        private int item_id;
        private int recid;

        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getStorage_num() {
            return storage_num;
        }

        public int getReturn_num() {
            return return_num;
        }

        public int getShip_num() {
            return ship_num;
        }

        public int getReturn_type() {
            return return_type;
        }

        /**
         * Returns 0.0 when never set, which cannot be told apart from a real zero price.
         */
        public double getPrice() {
            return price;
        }

        /**
         * Returns the raw Object as stored; callers must cast it themselves.
         */
        public Object getItem_type() {
            return item_type;
        }

        public Object getSpec_json() {
            return spec_json;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getGoods_remark() {
            return goods_remark;
        }

        public int getItem_id() {
            return item_id;
        }

        public int getRecid() {
            return recid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setStorage_num(int storage_num) {
            this.storage_num = storage_num;
        }

        public void setReturn_num(int return_num) {
            this.return_num = return_num;
        }

        public void setShip_num(int ship_num) {
            this.ship_num = ship_num;
        }

        public void setReturn_type(int return_type) {
            this.return_type = return_type;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setItem_type(Object item_type) {
            this.item_type = item_type;
        }

        public void setSpec_json(Object spec_json) {
            this.spec_json = spec_json;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public void setGoods_remark(String goods_remark) {
            this.goods_remark = goods_remark;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public void setRecid(int recid) {
            this.recid = recid;
        }
    }

    /**
     * Header of the record plus its goods lines. Numeric fields default to zero and reference
     * fields to null until a setter runs, and no setter checks its argument.
     */
    public static class DataBean {

        private int id;
        private String tradeno;
        /**
         * Read by getStatusString; only the codes 0 through 6 have a label.
         */
        private int tradestatus;
        private int orderid;
        private String ordersn;
        private String regoperator;
        /**
         * Held as a long so values beyond the int range fit; this class fixes no unit for it.
         */
        private long regtime;
        /**
         * Stored as a double like the other amounts in this class, with the same rounding caveat
         * as the line prices.
         */
        private double alltotal_pay;
        private double apply_alltotal;
        /**
         * A separate field from goodsList below, differing only in letter case. This one is an
         * untyped Object, the other a typed list, and each has its own getter and setter, so
         * setting one leaves the other untouched.
         */
        private Object goodslist;
        private Object seller_remark;
        private Object warehouse_remark;
        private Object finance_remark;
        private int member_id;
        private String sndto;
        /**
         * Contact fields typed as Object, so they may hold a String, a number or null; convert
         * explicitly before display.
         */
        private Object tel;
        private Object adr;
        private Object zip;
        /**
         * A double here, unlike the Object-typed total in BackOrderModel.DataBean, so code moving
         * values between the two classes must convert it.
         */
        private double total;
        private int depotid;
        private String refund_way;
        private String return_account;
        private String remark;
        private String reason;
        private int type;
        /**
         * A String in this class but an int in BackOrderModel.DataBean, so the same status cannot
         * be read the same way from both.
         */
        private String ship_status;
        private long confirm_time;
        private int gift_id;
        /**
         * Inside DataBean the simple name GoodsListBean resolves to the nested
         * DataBean.GoodsListBean, because the inner class shadows BackOrderDatail.GoodsListBean
         * here.
         */
        private List<GoodsListBean> goodsList;

        public int getId() {
            return id;
        }

        public String getTradeno() {
            return tradeno;
        }

        public int getTradestatus() {
            return tradestatus;
        }

        public int getOrderid() {
            return orderid;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public String getRegoperator() {
            return regoperator;
        }

        public long getRegtime() {
            return regtime;
        }

        public double getAlltotal_pay() {
            return alltotal_pay;
        }

        public double getApply_alltotal() {
            return apply_alltotal;
        }

        /**
         * Returns the untyped goodslist, not goodsList; calling the wrong one yields an Object
         * rather than the list of lines.
         */
        public Object getGoodslist() {
            return goodslist;
        }

        public Object getSeller_remark() {
            return seller_remark;
        }

        public Object getWarehouse_remark() {
            return warehouse_remark;
        }

        public Object getFinance_remark() {
            return finance_remark;
        }

        public int getMember_id() {
            return member_id;
        }

        public String getSndto() {
            return sndto;
        }

        public Object getTel() {
            return tel;
        }

        public Object getAdr() {
            return adr;
        }

        public Object getZip() {
            return zip;
        }

        public double getTotal() {
            return total;
        }

        public int getDepotid() {
            return depotid;
        }

        public String getRefund_way() {
            return refund_way;
        }

        public String getReturn_account() {
            return return_account;
        }

        public String getRemark() {
            return remark;
        }

        public String getReason() {
            return reason;
        }

        public int getType() {
            return type;
        }

        public String getShip_status() {
            return ship_status;
        }

        public long getConfirm_time() {
            return confirm_time;
        }

        public int getGift_id() {
            return gift_id;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through it change this bean; it is
         * null when never set, so check before iterating.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTradeno(String tradeno) {
            this.tradeno = tradeno;
        }

        public void setTradestatus(int tradestatus) {
            this.tradestatus = tradestatus;
        }

        public void setOrderid(int orderid) {
            this.orderid = orderid;
        }

        public void setOrdersn(String ordersn) {
            this.ordersn = ordersn;
        }

        public void setRegoperator(String regoperator) {
            this.regoperator = regoperator;
        }

        public void setRegtime(long regtime) {
            this.regtime = regtime;
        }

        public void setAlltotal_pay(double alltotal_pay) {
            this.alltotal_pay = alltotal_pay;
        }

        public void setApply_alltotal(double apply_alltotal) {
            this.apply_alltotal = apply_alltotal;
        }

        /**
         * Only touches the Object field; getGoodsList keeps returning whatever list was stored
         * separately.
         */
        public void setGoodslist(Object goodslist) {
            this.goodslist = goodslist;
        }

        public void setSeller_remark(Object seller_remark) {
            this.seller_remark = seller_remark;
        }

        public void setWarehouse_remark(Object warehouse_remark) {
            this.warehouse_remark = warehouse_remark;
        }

        public void setFinance_remark(Object finance_remark) {
            this.finance_remark = finance_remark;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setSndto(String sndto) {
            this.sndto = sndto;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }

        public void setAdr(Object adr) {
            this.adr = adr;
        }

        public void setZip(Object zip) {
            this.zip = zip;
        }

        public void setTotal(double total) {
            this.total = total;
        }

        public void setDepotid(int depotid) {
            this.depotid = depotid;
        }

        public void setRefund_way(String refund_way) {
            this.refund_way = refund_way;
        }

        public void setReturn_account(String return_account) {
            this.return_account = return_account;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setShip_status(String ship_status) {
            this.ship_status = ship_status;
        }

        public void setConfirm_time(long confirm_time) {
            this.confirm_time = confirm_time;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        /**
         * Keeps the caller's list by reference; later changes to that list show through
         * getGoodsList.
         */
        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Element type of goodsList; it mirrors the top-level GoodsListBean field for field but is
         * the only one of the two that the list accepts.
         */
        public static class GoodsListBean {

            private int id;
            private int goods_id;
            private int product_id;
            private int storage_num;
            private int return_num;
            private int ship_num;
            private int return_type;
            /**
             * Same double caveat as the outer class: round before showing or comparing prices.
             */
            private double price;
            /**
             * Typed as Object like its twin in the outer class; cast only after an instanceof
             * test.
             */
            private Object item_type;
            private Object spec_json;
            private String goods_name;
            private String goods_image;
            private String goods_sn;
            private String goods_remark;
            private int item_id;
            private int recid;

            /**
             * Returns 0 when never set.
             */
            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public int getStorage_num() {
                return storage_num;
            }

            public int getReturn_num() {
                return return_num;
            }

            public int getShip_num() {
                return ship_num;
            }

            public int getReturn_type() {
                return return_type;
            }

            public double getPrice() {
                return price;
            }

            public Object getItem_type() {
                return item_type;
            }

            public Object getSpec_json() {
                return spec_json;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getGoods_remark() {
                return goods_remark;
            }

            public int getItem_id() {
                return item_id;
            }

            public int getRecid() {
                return recid;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setStorage_num(int storage_num) {
                this.storage_num = storage_num;
            }

            public void setReturn_num(int return_num) {
                this.return_num = return_num;
            }

            public void setShip_num(int ship_num) {
                this.ship_num = ship_num;
            }

            public void setReturn_type(int return_type) {
                this.return_type = return_type;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setItem_type(Object item_type) {
                this.item_type = item_type;
            }

            public void setSpec_json(Object spec_json) {
                this.spec_json = spec_json;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public void setGoods_remark(String goods_remark) {
                this.goods_remark = goods_remark;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public void setRecid(int recid) {
                this.recid = recid;
            }
        }

        /**
         * Builds one line with every DataBean field in declaration order. String fields are
         * wrapped in single quotes and null values print as null. goodsList prints through
         * List.toString, and since GoodsListBean overrides nothing there, each line shows as its
         * class name and hash code.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", tradeno='" + tradeno + '\'' +
                    ", tradestatus=" + tradestatus +
                    ", orderid=" + orderid +
                    ", ordersn='" + ordersn + '\'' +
                    ", regoperator='" + regoperator + '\'' +
                    ", regtime=" + regtime +
                    ", alltotal_pay=" + alltotal_pay +
                    ", apply_alltotal=" + apply_alltotal +
                    ", goodslist=" + goodslist +
                    ", seller_remark=" + seller_remark +
                    ", warehouse_remark=" + warehouse_remark +
                    ", finance_remark=" + finance_remark +
                    ", member_id=" + member_id +
                    ", sndto='" + sndto + '\'' +
                    ", tel=" + tel +
                    ", adr=" + adr +
                    ", zip=" + zip +
                    ", total=" + total +
                    ", depotid=" + depotid +
                    ", refund_way='" + refund_way + '\'' +
                    ", return_account='" + return_account + '\'' +
                    ", remark='" + remark + '\'' +
                    ", reason='" + reason + '\'' +
                    ", type=" + type +
                    ", ship_status='" + ship_status + '\'' +
                    ", confirm_time=" + confirm_time +
                    ", gift_id=" + gift_id +
                    ", goodsList=" + goodsList +
                    '}';
        }

        /**
         * Maps tradestatus to a fixed Chinese label, one per case; each case returns at once, so
         * none falls through. For example, tradestatus 4 gives "已拒绝". A DataBean whose tradestatus
         * was never set holds 0 and shows the first label, the same as a real status 0.
         */
        public String getStatusString() {
            switch (tradestatus) {
                case 0:
                    return "等待处理";
                case 1:
                    return "审核通过";
                case 2:
                    return "已入库";
                case 3:
                    return "等待退款";
                case 4:
                    return "已拒绝";
                case 5:
                    return "部分入库";
                case 6:
                    return "已完成";


            }
            // Reached for any code outside 0 to 6, such as -1 or 7, which yields an empty label
            // instead of an exception.
            return "";
        }
    }
}

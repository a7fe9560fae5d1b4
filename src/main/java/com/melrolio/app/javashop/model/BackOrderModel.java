/*
 * Maps a response that holds a list of records: a result code, a message and a list of DataBean
 * entries, each with header fields and its own goods lines. Compared with
 * BackOrderDatail.DataBean, total, depotid and gift_id are Object here and ship_status is an int.
 * This class also adds store_id, bill_status, store_name and bill_sn. All classes are plain beans
 * without checks, and DataBean turns tradestatus into a display label.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

/**
 * 退货单实体类
 */


public class BackOrderModel {

    private String message;
    private int result;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    /**
     * Reads 0 when never set, since int fields default to zero.
     */
    public int getResult() {
        return result;
    }

    /**
     * Returns the stored list reference; adding or removing entries through it changes this
     * wrapper.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Stores the caller's list as is, without copying it or rejecting null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declares the same sixteen fields as DataBean.GoodsListBean in the same order, yet
     * DataBean.goodsList is typed with the nested class. Objects of this type therefore cannot go
     * into that list.
     */
    public static class GoodsListBean {

        private int recid;
        private int storage_num;
        private int return_num;
        /**
         * A binary double; amounts such as 0.1 are inexact, so round before display.
         */
        private double price;
        private String goods_name;
        private String goods_image;
        /**
         * Typed as Object; test the runtime type before casting, and expect null when unset.
         */
        private Object item_type;
        private String goods_sn;
        private Object spec_json;
        private int id;
        private int goods_id;
        private String goods_remark;
        private int product_id;
        private int item_id;
        private int ship_num;
        private int return_type;

        public int getRecid() {
            return recid;
        }

        public int getStorage_num() {
            return storage_num;
        }

        public int getReturn_num() {
            return return_num;
        }

        public double getPrice() {
            return price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public Object getItem_type() {
            return item_type;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public Object getSpec_json() {
            return spec_json;
        }

        public int getId() {
            return id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_remark() {
            return goods_remark;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getItem_id() {
            return item_id;
        }

        public int getShip_num() {
            return ship_num;
        }

        public int getReturn_type() {
            return return_type;
        }

        public void setRecid(int recid) {
            this.recid = recid;
        }

        public void setStorage_num(int storage_num) {
            this.storage_num = storage_num;
        }

        public void setReturn_num(int return_num) {
            this.return_num = return_num;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public void setItem_type(Object item_type) {
            this.item_type = item_type;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public void setSpec_json(Object spec_json) {
            this.spec_json = spec_json;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_remark(String goods_remark) {
            this.goods_remark = goods_remark;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public void setShip_num(int ship_num) {
            this.ship_num = ship_num;
        }

        public void setReturn_type(int return_type) {
            this.return_type = return_type;
        }
    }

    /**
     * One entry of the list. It has no toString override, so logging it prints only the class name
     * and hash code, unlike BackOrderDatail.DataBean.
     */
    public static class DataBean {

        private int id;
        private String tradeno;
        /**
         * Read by getStatusString; codes 0 through 6 have labels and others map to an empty
         * string.
         */
        private int tradestatus;
        private int orderid;
        private String ordersn;
        private String regoperator;
        /**
         * A long, so values past the int range fit; no unit is fixed here.
         */
        private long regtime;
        private double alltotal_pay;
        private double apply_alltotal;
        private Object seller_remark;
        private Object warehouse_remark;
        private Object finance_remark;
        private int member_id;
        private String sndto;
        private Object tel;
        private Object adr;
        private Object zip;
        /**
         * Object here, unlike the double in BackOrderDatail.DataBean. Arithmetic needs an
         * instanceof check and a cast to a Number type first, and the value is null when unset.
         */
        private Object total;
        /**
         * Object-typed, while the same name is an int in BackOrderDatail.DataBean; convert before
         * comparing the two.
         */
        private Object depotid;
        private int store_id;
        private String refund_way;
        private String return_account;
        private String remark;
        private String reason;
        private int type;
        /**
         * An int that reads 0 when never set; this class attaches no meaning to its values.
         */
        private int bill_status;
        /**
         * An int here but a String in BackOrderDatail.DataBean, so shared code cannot read
         * ship_status the same way from both classes.
         */
        private int ship_status;
        private String store_name;
        /**
         * Object-typed and null until set; cast only after checking its runtime type.
         */
        private Object bill_sn;
        private long confirm_time;
        /**
         * Object here but an int in BackOrderDatail.DataBean.
         */
        private Object gift_id;
        /**
         * Inside DataBean the name GoodsListBean resolves to the nested DataBean.GoodsListBean,
         * which shadows the top-level BackOrderModel.GoodsListBean.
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

        /**
         * Returns the raw Object, possibly null; the caller decides how to convert it to a number.
         */
        public Object getTotal() {
            return total;
        }

        public Object getDepotid() {
            return depotid;
        }

        public int getStore_id() {
            return store_id;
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

        public int getBill_status() {
            return bill_status;
        }

        public int getShip_status() {
            return ship_status;
        }

        public String getStore_name() {
            return store_name;
        }

        public Object getBill_sn() {
            return bill_sn;
        }

        public long getConfirm_time() {
            return confirm_time;
        }

        public Object getGift_id() {
            return gift_id;
        }

        /**
         * Returns the stored list itself, not a copy; it is null when never set, so check before
         * iterating.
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

        /**
         * Accepts any Object, so nothing stops a non-numeric value from being stored.
         */
        public void setTotal(Object total) {
            this.total = total;
        }

        public void setDepotid(Object depotid) {
            this.depotid = depotid;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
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

        public void setBill_status(int bill_status) {
            this.bill_status = bill_status;
        }

        public void setShip_status(int ship_status) {
            this.ship_status = ship_status;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setBill_sn(Object bill_sn) {
            this.bill_sn = bill_sn;
        }

        public void setConfirm_time(long confirm_time) {
            this.confirm_time = confirm_time;
        }

        public void setGift_id(Object gift_id) {
            this.gift_id = gift_id;
        }

        /**
         * Keeps the caller's list by reference; later edits to it show through getGoodsList.
         */
        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Holds the same code-to-label table as BackOrderDatail.DataBean.getStatusString, for
         * example 5 maps to "部分入库". The two copies must change together or one tradestatus will
         * show different labels in the two models.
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
            // Any code outside 0 to 6 lands here and gets an empty label rather than an error.
            return "";
        }

        /**
         * Element type of goodsList; the top-level GoodsListBean has identical fields but is not
         * accepted by that list.
         */
        public static class GoodsListBean {

            private int recid;
            private int storage_num;
            private int return_num;
            /**
             * Same double caveat: round prices before showing or comparing them.
             */
            private double price;
            private String goods_name;
            private String goods_image;
            /**
             * Typed as Object; check the runtime type before casting.
             */
            private Object item_type;
            private String goods_sn;
            private Object spec_json;
            private int id;
            private int goods_id;
            private String goods_remark;
            private int product_id;
            private int item_id;
            private int ship_num;
            private int return_type;

            public int getRecid() {
                return recid;
            }

            public int getStorage_num() {
                return storage_num;
            }

            public int getReturn_num() {
                return return_num;
            }

            public double getPrice() {
                return price;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public Object getItem_type() {
                return item_type;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public Object getSpec_json() {
                return spec_json;
            }

            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_remark() {
                return goods_remark;
            }

            public int getProduct_id() {
                return product_id;
            }

            public int getItem_id() {
                return item_id;
            }

            public int getShip_num() {
                return ship_num;
            }

            /**
             * Returns 0 when never set; this class gives no meaning to particular codes.
             */
            public int getReturn_type() {
                return return_type;
            }

            public void setRecid(int recid) {
                this.recid = recid;
            }

            public void setStorage_num(int storage_num) {
                this.storage_num = storage_num;
            }

            public void setReturn_num(int return_num) {
                this.return_num = return_num;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public void setItem_type(Object item_type) {
                this.item_type = item_type;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public void setSpec_json(Object spec_json) {
                this.spec_json = spec_json;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_remark(String goods_remark) {
                this.goods_remark = goods_remark;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public void setShip_num(int ship_num) {
                this.ship_num = ship_num;
            }

            public void setReturn_type(int return_type) {
                this.return_type = return_type;
            }
        }
    }
}

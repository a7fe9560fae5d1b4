/*
 * Serializable record of one return request: amounts, ids, remark texts, two status codes and a
 * list of ReturnedOrderItem entries. Setters and getters pass values through unchanged. The
 * exception is getStatusString, which builds a label from status on every call.
 */
package com.melrolio.app.javashop.model;

import java.io.Serializable;
import java.util.List;

public class ReturnedOrder implements Serializable {
    /**
     * Kept as a double, so totals carry binary floating-point rounding.
     */
    private double applyAllTotal;
    /**
     * A long with no conversion here; it is returned exactly as set.
     */
    private long createTime;
    private int id;
    private int orderId;
    private String reason;
    private String remark;
    private String returnAccount;
    private String sellerRemark;
    /**
     * Independent of status; getStatusString reads only status, so changing shipStatus never
     * changes the label.
     */
    private int shipStatus;
    private String sn;
    private int status;
    private String statusString;
    private String refundWay;
    /**
     * Stored by reference and null until set. When a ReturnedOrder is serialized, this list and
     * its elements are written too, so each element type must itself be Serializable or writing
     * fails.
     */
    private List<ReturnedOrderItem> returnedOrderItems;

    public double getApplyAllTotal() {
        return applyAllTotal;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnAccount() {
        return returnAccount;
    }

    public String getSellerRemark() {
        return sellerRemark;
    }

    public int getShipStatus() {
        return shipStatus;
    }

    public String getSn() {
        return sn;
    }

    public int getStatus() {
        return status;
    }

    public List<ReturnedOrderItem> getReturnedOrderItems() {
        return returnedOrderItems;
    }

    /**
     * Computes the label from status each time instead of returning a stored string. After
     * setStatus(2) it returns the case-2 label, and any status outside 0 to 5, such as -1 or 6,
     * gives an empty string, never null.
     */
    public String getStatusString() {
        switch (status) {
            case 0: {
                return "等待处理";
            }
            case 1: {
                return "审核通过";
            }
            case 2: {
                return "已入库";
            }
            case 3: {
                return "已完成";
            }
            case 4: {
                return "已拒绝";
            }
            case 5: {
                return "部分入库";
            }
            default: {
                return "";
            }
        }
    }

    public void setApplyAllTotal(double applyAllTotal) {
        this.applyAllTotal = applyAllTotal;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnAccount(String returnAccount) {
        this.returnAccount = returnAccount;
    }

    public void setSellerRemark(String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setShipStatus(int shipStatus) {
        this.shipStatus = shipStatus;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setReturnedOrderItems(List<ReturnedOrderItem> returnedOrderItems) {
        this.returnedOrderItems = returnedOrderItems;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }
}

/*
 * Immutable event pairing a number with a status code; the meaning of position depends on flag,
 * and getStatusString turns the code into its list label.
 */
package com.melrolio.app.javashop.event;

/**
 * EventBus event: an order reached a new status. position is the order's place in the order list,
 * or its order id for status 2 (paid) and 7 (after-sale requested).
 */
public class UpOrderEvent {
    private int position;
    private int flag;

    public UpOrderEvent(int position, int flag) {
        this.position = position;
        this.flag = flag;
    }

    public int getPosition() {
        return position;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * The label of the new status, for the order list.
     */
    public String getStatusString() {
        // Only codes 2, 4, 5, 6 and 7 have labels; any other code, for example 3, returns an empty
        // string, never null.
        switch (flag) {
            case 2:
                return "已付款";
            case 4:
                return "已收货";
            case 5:
                return "已完成";
            case 6:
                return "已取消";
            case 7:
                return "申请售后";
            default:
                return "";
        }
    }
}

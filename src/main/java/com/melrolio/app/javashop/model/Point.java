/*
 * Models a parsed points-history response: a result code, a message and a list of DataBean
 * entries. Each entry is one record of integer ids and amounts, a long time and two strings. Every
 * member only stores or returns a value, so no call order is required.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class Point {
    private String message;
    private int result;

    /**
     * Stored by reference and null until setData is called; getData returns the same list object,
     * so edits through it change this instance.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private int member_id;
        private int mp;
        private String operator;
        /**
         * point, point_type, type and mp are plain ints stored as given, so zero and negative
         * values pass through without checks.
         */
        private int point;
        private int point_type;
        private String reason;
        private int related_id;
        /**
         * A long rather than an int, so values beyond the int range fit; no unit conversion or
         * formatting happens here.
         */
        private long time;
        private int type;

        public int getId() {
            return id;
        }

        public int getMember_id() {
            return member_id;
        }

        public int getMp() {
            return mp;
        }

        public String getOperator() {
            return operator;
        }

        public int getPoint() {
            return point;
        }

        public int getPoint_type() {
            return point_type;
        }

        public String getReason() {
            return reason;
        }

        public int getRelated_id() {
            return related_id;
        }

        public long getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setMp(int mp) {
            this.mp = mp;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setPoint_type(int point_type) {
            this.point_type = point_type;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRelated_id(int related_id) {
            this.related_id = related_id;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

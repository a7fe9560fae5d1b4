/*
 * Read-only response holder whose DataBean carries three counts: unused, used and expired. Each is
 * an int that stays 0 unless filled, and nothing here checks that they add up to any total.
 */
package com.melrolio.app.javashop.model;

public class BounsCount {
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
        private int unused_count;
        private int used_count;
        private int expired_count;

        public int getUnused_count() {
            return unused_count;
        }

        public int getUsed_count() {
            return used_count;
        }

        public int getExpired_count() {
            return expired_count;
        }
    }
}

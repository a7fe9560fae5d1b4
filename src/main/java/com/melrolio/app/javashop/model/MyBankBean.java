/*
 * Holds a response with an int result code, a message of any type and one DataBean describing a
 * bank card record: record, member and bank ids, bank names and icon, the card number, holder,
 * identity number, two card image strings and a creation time. The classes only store and return
 * values through getters and setters.
 */
package com.melrolio.app.javashop.model;

public class MyBankBean {

    private int result;
    /**
     * Typed as Object, so a caller must check its type before using it as text.
     */
    private Object message;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A long, unlike the int create_time in LoveStoreModel, so values beyond 2147483647 fit
         * here.
         */
        private long create_time;
        /**
         * mbank_id and bank_id are separate ints; nothing here derives one from the other.
         */
        private int mbank_id;
        private int member_id;
        private int bank_id;
        private String zh_name;
        /**
         * Kept as a String, so leading zeros and long digit runs are preserved exactly, which an
         * int or long would lose or overflow.
         */
        private String num;
        private String bank_icon;
        private String bank_name;
        private String cardholder;
        private String id_card;
        /**
         * card_positive and card_negative are independent strings and stay null until set.
         */
        private String card_positive;
        private String card_negative;

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getCard_positive() {
            return card_positive;
        }

        public void setCard_positive(String card_positive) {
            this.card_positive = card_positive;
        }

        public String getCard_negative() {
            return card_negative;
        }

        public void setCard_negative(String card_negative) {
            this.card_negative = card_negative;
        }

        public int getMbank_id() {
            return mbank_id;
        }

        public void setMbank_id(int mbank_id) {
            this.mbank_id = mbank_id;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public int getBank_id() {
            return bank_id;
        }

        public void setBank_id(int bank_id) {
            this.bank_id = bank_id;
        }

        public String getZh_name() {
            return zh_name;
        }

        public void setZh_name(String zh_name) {
            this.zh_name = zh_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCardholder() {
            return cardholder;
        }

        public void setCardholder(String cardholder) {
            this.cardholder = cardholder;
        }


        public String getBank_icon() {
            return bank_icon;
        }

        public void setBank_icon(String bank_icon) {
            this.bank_icon = bank_icon;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }
    }
}

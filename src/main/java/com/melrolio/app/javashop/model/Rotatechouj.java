/*
 * Models a parsed response: a result code, a message of any type and one DataBean describing an
 * award. The award has a name, an image, integer ids and types, a win time kept as a string and a
 * lottery type string. Every member only stores or returns a value, so calls can come in any
 * order.
 */
package com.melrolio.app.javashop.model;

public class Rotatechouj {
    private int result;
    /**
     * Typed Object, so any value can be stored; readers must check its runtime type before
     * casting.
     */
    private Object message;
    /**
     * Null until setData is called, so readers must check it before reading award fields.
     */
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
         * Kept as a string; nothing here parses or validates it as a time.
         */
        private String win_time;
        private String lottery_type;
        private String award_name;
        private String award_image;
        /**
         * award_id, award_type and lastId are primitive ints that default to 0, so an unset id
         * reads the same as an explicit 0.
         */
        private int award_id;
        private int award_type;
        private int lastId;

        public String getWin_time() {
            return win_time;
        }

        public void setWin_time(String win_time) {
            this.win_time = win_time;
        }

        public String getLottery_type() {
            return lottery_type;
        }

        public void setLottery_type(String lottery_type) {
            this.lottery_type = lottery_type;
        }

        public String getAward_name() {
            return award_name;
        }

        public void setAward_name(String award_name) {
            this.award_name = award_name;
        }

        public String getAward_image() {
            return award_image;
        }

        public void setAward_image(String award_image) {
            this.award_image = award_image;
        }

        public int getAward_id() {
            return award_id;
        }

        public void setAward_id(int award_id) {
            this.award_id = award_id;
        }

        public int getAward_type() {
            return award_type;
        }

        public void setAward_type(int award_type) {
            this.award_type = award_type;
        }

        public int getLastId() {
            return lastId;
        }

        public void setLastId(int lastId) {
            this.lastId = lastId;
        }
    }
}

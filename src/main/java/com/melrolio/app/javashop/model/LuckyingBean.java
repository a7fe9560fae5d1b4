/*
 * Holds a response with an int result code, a message of any type, and one DataBean describing a
 * single draw outcome: award identity and image, counts, the win id, a draw type string and a win
 * time string. The classes only store and return values through getters and setters, without
 * checks or conversion.
 */
package com.melrolio.app.javashop.model;

public class LuckyingBean {

    private int result;
    /**
     * Typed as Object, unlike LoveStoreModel's String message, so callers must check the runtime
     * type before treating it as text.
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
         * Stored as given; nothing here increments it or relates it to win_id.
         */
        private int lastId;
        private String award_name;
        private String award_image;
        private int award_id;
        /**
         * lotteryNumber and lotterycount are two separate int fields; neither getter reads the
         * other, so they may hold different values.
         */
        private int lotteryNumber;
        /**
         * An int code, while lottery_type below is a String; the two are stored independently.
         */
        private int award_type;
        private int lotterycount;
        private int win_id;
        private String lottery_type;
        /**
         * Kept as a String, so any date arithmetic or sorting by time needs the caller to parse it
         * first.
         */
        private String win_time;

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

        public int getLotterycount() {
            return lotterycount;
        }

        public void setLotterycount(int lotterycount) {
            this.lotterycount = lotterycount;
        }

        public int getWin_id() {
            return win_id;
        }

        public void setWin_id(int win_id) {
            this.win_id = win_id;
        }

        public int getLotteryNumber() {
            return lotteryNumber;
        }

        public void setLotteryNumber(int lotteryNumber) {
            this.lotteryNumber = lotteryNumber;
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
    }
}

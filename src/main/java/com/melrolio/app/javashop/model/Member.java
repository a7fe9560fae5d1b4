/*
 * Holds a member response: an int result code, a message string and one DataBean with the member's
 * profile, address, counts, points, balance, links and store fields. Getters mostly return fields
 * as stored, but getCity, getProvince and getRegion turn a null field into an empty string. A few
 * fields start with non-null defaults, and several numeric fields use boxed types that read null
 * until set.
 */
package com.melrolio.app.javashop.model;

public class Member {

    private int result;
    private String message;
    private DataBean data;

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

    public static class DataBean {

        /**
         * new_point, account_balance, member_level and unique_time are boxed and start as null;
         * unboxing one into a primitive, e.g. double b = getAccount_balance(), throws
         * NullPointerException while it is unset.
         */
        private Double new_point;
        private Double account_balance;
        private String unique_code;
        private String recommend_unique_code;
        private Integer member_level;
        private Long unique_time;
        private String order_id;
        private String username;
        /**
         * Starts as "" rather than null, so getFace returns "" until changed; setFace(null) still
         * makes it return null.
         */
        private String face = "";
        /**
         * An int kept apart from the boxed new_point; nothing here links or converts one to the
         * other.
         */
        private int point;
        private int collectNum;
        private String name;
        private String nick_name;
        /**
         * Defaults to 1, so a record whose sex was never set reads 1, not 0.
         */
        private int sex = 1;
        /**
         * A primitive long, so an unset birthday reads 0 rather than null.
         */
        private long birthday;
        /**
         * Starts as "" like face; only an explicit setMobile(null) makes getMobile return null.
         */
        private String mobile = "";
        private int region_id;
        private int province_id;
        private int city_id;
        private String city;
        private String province;
        private String region;
        private String address;
        private String zip;
        private String tel;
        private int mp;
        /**
         * A String rather than a boolean, so callers compare its text themselves.
         */
        private String disabled;
        private String level;
        private int level_id;
        private int commentOrderCount;
        private int favoriteCount;
        private int paymentOrderCount;
        private int returnedOrderCount;
        private int shippingOrderCount;
        private String centerUrl;
        private String fenxiaoUrl;
        private String inviteUrl;
        private String type;
        private String storeId;
        private String storeUrl;



    public Double getNew_point() {
        return new_point;
    }

    public void setNew_point(Double new_point) {
        this.new_point = new_point;
    }

    public Double getAccount_balance() {
        return account_balance;
    }

    public void setAccount_balance(Double account_balance) {
        this.account_balance = account_balance;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    public String getRecommend_unique_code() {
        return recommend_unique_code;
    }

    public void setRecommend_unique_code(String recommend_unique_code) {
        this.recommend_unique_code = recommend_unique_code;
    }

    public Integer getMember_level() {
        return member_level;
    }

    public void setMember_level(Integer member_level) {
        this.member_level = member_level;
    }

        public Long getUnique_time() {
            return unique_time;
        }

        public void setUnique_time(Long unique_time) {
            this.unique_time = unique_time;
        }

        public String getDisabled() {
            return disabled;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getCenterUrl() {
            return centerUrl;
        }

        public void setCenterUrl(String centerUrl) {
            this.centerUrl = centerUrl;
        }

        public String getFenxiaoUrl() {
            return fenxiaoUrl;
        }

        public void setFenxiaoUrl(String fenxiaoUrl) {
            this.fenxiaoUrl = fenxiaoUrl;
        }

        public String getInviteUrl() {
            return inviteUrl;
        }

        public void setInviteUrl(String inviteUrl) {
            this.inviteUrl = inviteUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreUrl() {
            return storeUrl;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        public String getAddress() {
            return address;
        }

        public long getBirthday() {
            return birthday;
        }

        /**
         * Maps a null city to "", so callers can concatenate city, province and region without
         * null checks; setCity(null) is accepted and still reads back as "".
         */
        public String getCity() {

            if (city == null) {
                return "";
            }

            return city;
        }

        public int getCity_id() {
            return city_id;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public int getCommentOrderCount() {
            return commentOrderCount;
        }

        public String getFace() {
            return face;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public String getLevel() {
            return level;
        }

        public int getLevel_id() {
            return level_id;
        }

        public String getMobile() {
            return mobile;
        }

        public int getMp() {
            return mp;
        }

        public String getName() {
            return name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getPaymentOrderCount() {
            return paymentOrderCount;
        }

        public int getPoint() {
            return point;
        }

        /**
         * Same null-to-empty rule as getCity.
         */
        public String getProvince() {

            if (province == null) {
                return "";
            }
            return province;
        }


        public int getProvince_id() {
            return province_id;
        }

        /**
         * Same null-to-empty rule; unlike these three, getAddress and getZip return null when
         * unset.
         */
        public String getRegion() {

            if (region == null) {
                return "";
            }
            return region;
        }

        public int getRegion_id() {
            return region_id;
        }

        public int getReturnedOrderCount() {
            return returnedOrderCount;
        }

        /**
         * Returns 1 by default because of the field initializer.
         */
        public int getSex() {
            return sex;
        }

        public int getShippingOrderCount() {
            return shippingOrderCount;
        }

        public String getTel() {
            return tel;
        }

        public String getUsername() {
            return username;
        }

        public String getZip() {
            return zip;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public void setCommentOrderCount(int commentOrderCount) {
            this.commentOrderCount = commentOrderCount;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMp(int mp) {
            this.mp = mp;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPaymentOrderCount(int paymentOrderCount) {
            this.paymentOrderCount = paymentOrderCount;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public void setReturnedOrderCount(int returnedOrderCount) {
            this.returnedOrderCount = returnedOrderCount;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setShippingOrderCount(int shippingOrderCount) {
            this.shippingOrderCount = shippingOrderCount;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }
    }
}

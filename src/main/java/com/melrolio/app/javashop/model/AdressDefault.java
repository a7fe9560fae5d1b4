/*
 * Response holder for one address: the result and message envelope wraps a DataBean with contact
 * details, the street address and each region level as both an id and a name. Most DataBean fields
 * have setters, so an address can be edited in place, while addr_id, tel and id_number can only be
 * read. Unset fields stay 0 or null.
 */
package com.melrolio.app.javashop.model;

public class AdressDefault {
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

    /**
     * AdressList reuses this class for every entry of its list, so a field added or renamed here
     * changes both responses.
     */
    public static class DataBean {
        private int addr_id;
        private String name;
        private String mobile;
        private String tel;
        /**
         * Each level is stored twice, as an id here and as a name below, and the setters change
         * one without the other, so callers must update both to keep them matching.
         */
        private int province_id;
        private int city_id;
        private int region_id;
        private int town_id;
        private String province;
        private String city;
        private String region;
        private String town;
        private String addr;
        /**
         * Kept as an int with a setter; nothing here limits which values it can take.
         */
        private int def_addr;
        private String id_number;

        /**
         * addr_id has no setter, so an entry keeps whatever id it was filled with.
         */
        public int getAddr_id() {
            return addr_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTel() {
            return tel;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getRegion_id() {
            return region_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public int getTown_id() {
            return town_id;
        }

        public void setTown_id(int town_id) {
            this.town_id = town_id;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getDef_addr() {
            return def_addr;
        }

        public void setDef_addr(int def_addr) {
            this.def_addr = def_addr;
        }

        public String getId_number() {
            return id_number;
        }
    }
}

/*
 * Response holder for a list of regions, each DataBean pairing a region_id with a local_name. Both
 * have setters, so entries can also be built in code, for example to add an option to a picker
 * list.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class CityBean {
    private int result;
    private String message;
    private List<DataBean> data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int region_id;
        private String local_name;

        public int getRegion_id() {
            return region_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public String getLocal_name() {
            return local_name;
        }

        public void setLocal_name(String local_name) {
            this.local_name = local_name;
        }

        /**
         * The address pickers show each option through toString, so it gives the region's name.
         */
        @Override
        public String toString() {
            // Ignores region_id, so two regions with the same name look identical in a picker, and
            // a null local_name returns null.
            return local_name;
        }
    }
}

/*
 * Read-only response holder for a member's FenXiao relations: DataBean gives the parent's name, a
 * child count and a list of ChildListBean entries, each with a name, level, face image and join
 * date.
 */
package com.melrolio.app.javashop.model;

import java.util.List;

public class FenXiaoGuanXiBean {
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
        /**
         * A separate field, not computed from child_list, so the two values need not agree.
         */
        private int child_member_num;
        private String parent_name;
        /**
         * Stays null when unset, so callers must check it before they iterate.
         */
        private List<ChildListBean> child_list;

        public int getChild_member_num() {
            return child_member_num;
        }

        public String getParent_name() {
            return parent_name;
        }

        public List<ChildListBean> getChild_list() {
            return child_list;
        }

        public static class ChildListBean {
            private String children_name;
            /**
             * A String, not a number, while join_date below is an int.
             */
            private String child_level;
            private String child_face_img;
            private int join_date;

            public String getChildren_name() {
                return children_name;
            }

            public String getChild_level() {
                return child_level;
            }

            public String getChild_face_img() {
                return child_face_img;
            }

            public int getJoin_date() {
                return join_date;
            }
        }
    }
}

/*
 * Holds a three-level category tree under result and message: top-level DataBean entries with an
 * id, a name and ChildrenBean2 groups; each group has a name and ChildrenBean leaves with an id,
 * name and image. Every class in the tree is Serializable because ObjectOutputStream, which
 * ACache.put uses, fails on any object in the graph that isn't, so the whole reply can be cached
 * as one object.
 */
package com.melrolio.app.javashop.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields of any of these classes changes the
 * computed one; a copy cached before the change then can't be read, and ACache.getAsObject returns
 * null.
 */
public class Sorts implements Serializable {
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

    public static class DataBean implements Serializable {
        private int cat_id;
        private String name;
        private List<ChildrenBean2> children;

        public int getCat_id() {
            return cat_id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean2> getChildren() {
            return children;
        }

        /**
         * Unlike the levels above and below it, this level has no cat_id, only a name and its
         * leaves.
         */
        public static class ChildrenBean2 implements Serializable {
            private String name;
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean implements Serializable {
                private int cat_id;
                private String name;
                private String image;

                public int getCat_id() {
                    return cat_id;
                }

                public String getName() {
                    return name;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }
}

/*
 * Wraps a list of comments with an int result and a String message. Each DataBean holds one
 * comment's text, grade, author, reply and store-credit fields, plus a gallery of image beans.
 * getImages is the only derived accessor and turns that gallery into a fresh list of each image's
 * original string. The top-level GalleryBean and DataBean's nested GalleryBean have the same
 * fields, but DataBean's gallery field uses the nested one.
 */
package com.melrolio.app.javashop.model;

import java.util.ArrayList;
import java.util.List;

public class HotComment {

    private List<DataBean> data;
    private String message;
    private int result;

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getResult() {
        return result;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Has the same fields as DataBean.GalleryBean. DataBean.gallery does not use this type, so
     * edits here do not affect what getImages reads.
     */
    public static class GalleryBean {
        private int comment_id;
        private int img_id;
        private String original;
        private int sort;

        public int getComment_id() {
            return comment_id;
        }

        public int getImg_id() {
            return img_id;
        }

        public String getOriginal() {
            return original;
        }

        public int getSort() {
            return sort;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public void setImg_id(int img_id) {
            this.img_id = img_id;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * One comment record. is_top, status, replystatus, sex and type are plain ints with no range
     * checks, so unset ones read 0.
     */
    public static class DataBean {

        private int comment_id;
        private String content;
        /**
         * dateline is a long while replytime is an int, so comparing the two time values needs
         * widening.
         */
        private long dateline;
        private String face;
        private int goods_id;
        private int grade;
        /**
         * Untyped and separate from gallery; getImages does not read it.
         */
        private Object img;
        private String ip;
        private int is_top;
        private int lv_id;
        private int member_id;
        private String reply;
        private int replystatus;
        private int replytime;
        private int sex;
        private int status;
        /**
         * The three store credit values are Strings, not numbers, so parse them before comparing
         * or averaging.
         */
        private String store_deliverycredit;
        private String store_desccredit;
        private int store_id;
        private String store_servicecredit;
        private int type;
        private String uname;
        /**
         * Resolves to DataBean.GalleryBean, because the nested class shadows the top-level
         * HotComment.GalleryBean.
         */
        private List<GalleryBean> gallery;

        public int getComment_id() {
            return comment_id;
        }

        public String getContent() {
            return content;
        }

        public long getDateline() {
            return dateline;
        }

        public String getFace() {
            return face;
        }

        /**
         * Returns the live list, so callers that modify it also change what getImages returns.
         */
        public List<GalleryBean> getGallery() {
            return gallery;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getGrade() {
            return grade;
        }

        // 获取图片地址
        public ArrayList<String> getImages() {
            // Builds a new list on every call, copying each gallery entry's original string in
            // gallery order, so edits to the result never reach gallery. Example: entries with
            // originals a.jpg and b.jpg give [a.jpg, b.jpg], and a null original is added as null.
            // gallery must be set first: if it is null, gallery.size() throws
            // NullPointerException. An empty gallery gives an empty list.
            ArrayList<String> images = new ArrayList<>();
            if (gallery.size() > 0) {
                for (GalleryBean b : gallery) {
                    images.add(b.getOriginal());
                }
            }
            return images;
        }

        public Object getImg() {
            return img;
        }

        public String getIp() {
            return ip;
        }

        public int getIs_top() {
            return is_top;
        }

        public int getLv_id() {
            return lv_id;
        }

        public int getMember_id() {
            return member_id;
        }

        public String getReply() {
            return reply;
        }

        public int getReplystatus() {
            return replystatus;
        }

        public int getReplytime() {
            return replytime;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public String getStore_deliverycredit() {
            return store_deliverycredit;
        }

        public String getStore_desccredit() {
            return store_desccredit;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getStore_servicecredit() {
            return store_servicecredit;
        }

        public int getType() {
            return type;
        }

        public String getUname() {
            return uname;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDateline(long dateline) {
            this.dateline = dateline;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setGallery(List<GalleryBean> gallery) {
            this.gallery = gallery;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setImg(Object img) {
            this.img = img;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public void setLv_id(int lv_id) {
            this.lv_id = lv_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setReplystatus(int replystatus) {
            this.replystatus = replystatus;
        }

        public void setReplytime(int replytime) {
            this.replytime = replytime;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStore_deliverycredit(String store_deliverycredit) {
            this.store_deliverycredit = store_deliverycredit;
        }

        public void setStore_desccredit(String store_desccredit) {
            this.store_desccredit = store_desccredit;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setStore_servicecredit(String store_servicecredit) {
            this.store_servicecredit = store_servicecredit;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        /**
         * Element type of gallery. sort and img_id are kept as given; getImages reads only
         * original and keeps list order rather than ordering by sort.
         */
        public static class GalleryBean {

            private int comment_id;
            private int img_id;
            private String original;
            private int sort;

            public int getComment_id() {
                return comment_id;
            }

            public int getImg_id() {
                return img_id;
            }

            public String getOriginal() {
                return original;
            }

            public int getSort() {
                return sort;
            }

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
            }

            public void setImg_id(int img_id) {
                this.img_id = img_id;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}

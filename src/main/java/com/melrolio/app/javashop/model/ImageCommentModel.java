/*
 * Holds one image for a comment view, optionally with the review's grade, text, author name,
 * avatar and time.
 */
package com.melrolio.app.javashop.model;

public class ImageCommentModel {
    private String image; //大图片地址
    private int fen; //评分
    private String comment; //评语
    private String name; //用户名称
    private String face; //用户头像地址
    private long time; //时间

    /**
     * Sets only image. fen and time read 0 and the other Strings read null, so callers must handle
     * absent comment data.
     */
    public ImageCommentModel(String image) {
        this.image = image;
    }

    /**
     * Parameter order is image, fen, comment, time, face, name, which differs from the field
     * order. face and name are both Strings, so swapping them compiles and silently shows the
     * wrong values.
     */
    public ImageCommentModel(String image, int fen, String comment, long time,String face,String name) {
        this.image = image;
        this.fen = fen;
        this.comment = comment;
        this.name = name;
        this.face = face;
        this.time = time;
    }

    public String getComment() {
        return comment;
    }

    public String getFace() {
        return face;
    }

    public int getFen() {
        return fen;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFen(int fen) {
        this.fen = fen;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

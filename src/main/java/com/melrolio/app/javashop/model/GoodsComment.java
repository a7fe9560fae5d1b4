/*
 * Holds one product review as plain mutable fields: ids, grade, author details, a long date, and
 * two image lists, one of Strings and one of android Bitmaps. The class never fills one list from
 * the other, so nothing keeps their sizes or order aligned; whoever populates imageFiles decides
 * how it maps to images.
 */
package com.melrolio.app.javashop.model;

import android.graphics.Bitmap;

import java.util.List;

public class GoodsComment {
    private String content;
    /**
     * Stored as a long with no unit conversion; the getter returns exactly what was set.
     */
    private long date;
    private int goodsId;
    private int grade;
    private int id;
    private String memberFace;
    private String memberName;
    private int memberId;
    private List<String> images;
    /**
     * The list holds references to the Bitmaps, so they stay reachable for as long as this object
     * holds them.
     */
    private List<Bitmap> imageFiles;

    public String getContent() {
        return content;
    }

    public long getDate() {
        return date;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public List<Bitmap> getImageFiles() {
        return imageFiles;
    }

    public List<String> getImages() {
        return images;
    }

    public String getMemberFace() {
        return memberFace;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageFiles(List<Bitmap> imageFiles) {
        this.imageFiles = imageFiles;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMemberFace(String memberFace) {
        this.memberFace = memberFace;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}

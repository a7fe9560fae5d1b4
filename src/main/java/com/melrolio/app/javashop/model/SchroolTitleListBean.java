/*
 * Holds one article's fields, every one a String, with setters for all of them. Only id, catid,
 * type, title, thumb, description and inputtime have getters; the rest can be written but not read
 * back through this class. Numbers and times are held as text, so a caller comparing or ordering
 * by them must parse them first; as strings, "10" sorts before "9".
 */
package com.melrolio.app.javashop.model;

public class SchroolTitleListBean {
    private String id;
    private String catid;
    private String type;
    private String title;
    private String thumb;
    private String keywords;
    private String description;
    private String posids;
    private String content;
    private String listorder;
    private String status;
    private String userid;
    private String username;
    /**
     * A String, so any time format is held as given, and no parsing happens here.
     */
    private String inputtime;
    private String updatetime;
    private String url;
    private String read;
    private String elite;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Setter only: keywords has no getter in this class, like posids, content, listorder, status,
     * userid, username, updatetime, url, read and elite.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPosids(String posids) {
        this.posids = posids;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public void setElite(String elite) {
        this.elite = elite;
    }
}

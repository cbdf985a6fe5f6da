/*
 * Realm-stored post. userId holds the author's UserModel id, and img1 and img2 hold the post's
 * images as strings.
 */
package com.obnolia.ja28plp.model;

import io.realm.RealmObject;

/**
 * 树洞动态: one post of user userId, with its text and up to two images.
 */
public class TreeModel extends RealmObject {
    /**
     * No annotation makes id unique, so the code that stores posts must choose distinct values
     * itself.
     */
    private int id;
    private int userId;
    /**
     * IssueTest shows that a post with an image and no text is accepted, so content can be blank
     * when an image is set.
     */
    private String content;
    private String img1;
    private String img2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }
}

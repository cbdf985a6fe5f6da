/*
 * Realm-stored chat message. chatId holds a ChatModel id and userId the sender's UserModel id, so
 * a chat's messages are found by querying on chatId.
 */
package com.obnolia.ja28plp.model;

import io.realm.RealmObject;

/**
 * 消息: one message sent by user userId in chat chatId; createTime is in epoch milliseconds.
 */
public class MessageModel extends RealmObject {
    /**
     * Chosen by the creating code. The tests see 2000 for the first stored message and one more
     * for each message after it.
     */
    private int id;
    private int userId;
    /**
     * The system chat uses 10000 here, and its welcome message uses 10000 as userId too.
     */
    private int chatId;
    /**
     * ChatTest shows this is stored trimmed when sent from a chat screen.
     */
    private String content;
    private long createTime;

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

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}

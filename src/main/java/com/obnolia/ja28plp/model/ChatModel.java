/*
 * Realm-stored record of one conversation. Its links are plain ints, not Realm relations: userId
 * and toUserId hold UserModel ids and lastChatId holds a MessageModel id, so readers must look
 * each one up by id.
 */
package com.obnolia.ja28plp.model;

import io.realm.RealmObject;

/**
 * 会话: the chat of user userId with user toUserId; lastChatId is the id of its newest message.
 */
public class ChatModel extends RealmObject {
    /**
     * Chosen by the code that creates chats. With an empty store, the tests see 500 for the first
     * chat and 501 for the next.
     */
    private int id;
    private int userId;
    /**
     * Queried by the string "toUserId", so renaming this field breaks those queries.
     */
    private int toUserId;
    private long createTime;
    private int lastChatId;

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

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLastChatId() {
        return lastChatId;
    }

    public void setLastChatId(int lastChatId) {
        this.lastChatId = lastChatId;
    }
}

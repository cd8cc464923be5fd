/*
 * Holds one row of the user table for its DAO; KJ_SeedData does not fill this table.
 */
package com.kj.voice.db;

/**
 * 本地用户：头像与昵称
 */
public class KJ_UserData {
    /**
     * Nullable table key, separate from userId.
     */
    private Long id;
    /**
     * A separate long value beside the table key id; it stays 0 when never set.
     */
    private long userId;
    private String name;
    private String headPhoto;

    public KJ_UserData(Long id, long userId, String name, String headPhoto) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.headPhoto = headPhoto;
    }

    public KJ_UserData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPhoto() {
        return this.headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }
}

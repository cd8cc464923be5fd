/*
 * Holds one row of the study table, with KJ_StudyDataDao reading and writing its four fields.
 */
package com.kj.voice.db;

/**
 * 学习：图片、标题与加群 key
 */
public class KJ_StudyData {
    /**
     * Null until insert; the DAO then stores the row id here.
     */
    private Long id;
    private String photo;
    private String title;
    /**
     * Stored in the NOT NULL KEY column and bound with bindString, so it, photo and title must be
     * non-null before an insert.
     */
    private String key;

    public KJ_StudyData(Long id, String photo, String title, String key) {
        this.id = id;
        this.photo = photo;
        this.title = title;
        this.key = key;
    }

    public KJ_StudyData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

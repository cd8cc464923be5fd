/*
 * Holds one row of the found table as plain fields. KJ_FoundDataDao reads and writes those fields
 * through the getters, the setters and the all-fields constructor.
 */
package com.kj.voice.db;

/**
 * 发现：歌曲文章
 */
public class KJ_FoundData {
    /**
     * Null until the row is inserted; the DAO then writes the SQLite row id here, and hasKey uses
     * null to tell new rows from stored ones.
     */
    private Long id;
    private long songId;
    /**
     * Kept in a NOT NULL column and bound with bindString, so title, content, photo and name must
     * be non-null before an insert or update.
     */
    private String title;
    private String content;
    private String photo;
    private String name;
    private int see;

    /**
     * Parameter order matches the column order readEntity reads, from _id to SEE.
     */
    public KJ_FoundData(Long id, long songId, String title, String content, String photo, String name, int see) {
        this.id = id;
        this.songId = songId;
        this.title = title;
        this.content = content;
        this.photo = photo;
        this.name = name;
        this.see = see;
    }

    /**
     * Lets Gson, used by KJ_SeedData, create instances before filling the fields from JSON.
     */
    public KJ_FoundData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSongId() {
        return this.songId;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSee() {
        return this.see;
    }

    public void setSee(int see) {
        this.see = see;
    }
}

/*
 * Holds one row of the test table: a nullable key plus photo and title, which KJ_TestDataDao maps
 * to columns.
 */
package com.kj.voice.db;

/**
 * 测试卡片：图片与标题
 */
public class KJ_TestData {
    /**
     * Null until insert, after which the DAO stores the row id here.
     */
    private Long id;
    private String photo;
    private String title;

    public KJ_TestData(Long id, String photo, String title) {
        this.id = id;
        this.photo = photo;
        this.title = title;
    }

    public KJ_TestData() {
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
}

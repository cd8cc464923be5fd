/*
 * Immutable value holder for one test result: every field is set once in the constructor and only
 * read afterwards.
 */
package com.kj.voice.entity;

/**
 * 测试结果：标准度、声龄、音色、心动值、魅力值、星级
 */
public class KJ_TestResultEntity {
    private final String standard;
    private final String songAge;
    private final String result;
    private final String heart;
    private final String charm;
    /**
     * index is the only numeric field; the other results are kept as ready-to-show strings.
     */
    private final int index;

    public KJ_TestResultEntity(String standard, String songAge, String result, String heart, String charm, int index) {
        this.standard = standard;
        this.songAge = songAge;
        this.result = result;
        this.heart = heart;
        this.charm = charm;
        this.index = index;
    }

    public String getStandard() {
        return standard;
    }

    public String getSongAge() {
        return songAge;
    }

    public String getResult() {
        return result;
    }

    public String getHeart() {
        return heart;
    }

    public String getCharm() {
        return charm;
    }

    public int getIndex() {
        return index;
    }
}

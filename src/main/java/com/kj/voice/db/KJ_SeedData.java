/*
 * Fills only the tables that are empty. It counts rows in the test, found and study tables, and
 * reads the bundled JSON only when at least one count is zero. It then inserts the matching list
 * into each empty table. Gson maps the JSON's test, found and study arrays onto the three list
 * fields.
 */
package com.kj.voice.db;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 首次启动时把 assets/seed_data.json 里的测试卡片、发现和学习内容写入空表
 */
public class KJ_SeedData {
    /**
     * Filled by Gson from JSON keys of the same names; a key absent from the file leaves its list
     * null.
     */
    private List<KJ_TestData> test;
    private List<KJ_FoundData> found;
    private List<KJ_StudyData> study;

    public static void insertIfEmpty(Context context, DaoSession session) {
        boolean testEmpty = session.getKJ_TestDataDao().count() == 0;
        boolean foundEmpty = session.getKJ_FoundDataDao().count() == 0;
        boolean studyEmpty = session.getKJ_StudyDataDao().count() == 0;
        //表都有数据时不再读取文件
        if (!testEmpty && !foundEmpty && !studyEmpty) return;
        KJ_SeedData seed;
        // try-with-resources closes the asset stream even if parsing throws; a missing or
        // unreadable file lands in the catch.
        try (Reader reader = new InputStreamReader(context.getAssets().open("seed_data.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, KJ_SeedData.class);
        } catch (IOException e) {
            e.printStackTrace();
            // Returning leaves every table untouched, so the next call tries again.
            return;
        }
        if (testEmpty) {
            // The JSON must carry a test array whenever the test table is empty, since a null list
            // makes this loop throw.
            for (KJ_TestData data : seed.test) {
                KJ_TestDataManager.getINSTANCE().insert(data);
            }
        }
        if (foundEmpty) {
            // insertInTx writes the whole list in one transaction, so a failed row leaves the
            // table empty and the next call retries.
            session.getKJ_FoundDataDao().insertInTx(seed.found);
        }
        if (studyEmpty) {
            session.getKJ_StudyDataDao().insertInTx(seed.study);
        }
    }
}

/*
 * Checks the app database through its DAO session. The first access creates the file 82-db with
 * four tables and preloaded rows. Reopening after resetAppStatics adds no duplicate rows. A user
 * row survives an update and a reopen before deleteAll empties the table.
 */
package com.kj.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.kj.voice.base.KJ_BaseDataManager;
import com.kj.voice.db.DaoSession;
import com.kj.voice.db.KJ_FoundData;
import com.kj.voice.db.KJ_UserData;
import com.kj.voice.db.KJ_UserDataDao;
import com.kj.voice.db.KJ_UserDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest extends AppTestSupport {

    private static DaoSession session() {
        return KJ_BaseDataManager.getINSTANCE().getDaoSession();
    }

    @Test
    public void firstStartCreatesTheTablesWithShippedRowsAndRestartAddsNone() throws Exception {
        // Called only for its side effect of creating and seeding the database file before the
        // file is inspected.
        session();
        File file = context().getDatabasePath("82-db");
        assertTrue(file.exists());
        Set<String> tables = new HashSet<>();
        // A separate read-only connection lists table names from sqlite_master without going
        // through the app's session.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[]{"table"})) {
            while (cursor.moveToNext()) tables.add(cursor.getString(0));
        }
        assertTrue(tables.containsAll(List.of("KJ__USER_DATA", "KJ__TEST_DATA", "KJ__FOUND_DATA", "KJ__STUDY_DATA")));
        assertEquals(5, session().getKJ_TestDataDao().count());
        assertEquals(4, session().getKJ_StudyDataDao().count());
        List<KJ_FoundData> found = session().getKJ_FoundDataDao().loadAll();
        assertEquals(4, found.size());
        // Four rows with four distinct song ids, so the seed holds no repeated song.
        assertEquals(4, found.stream().map(KJ_FoundData::getSongId).distinct().count());

        // Closes the database and drops the singleton, so the next session() reopens the file.
        // Unchanged counts show that seeding does not run again.
        resetAppStatics();
        assertEquals(5, session().getKJ_TestDataDao().count());
        assertEquals(4, session().getKJ_FoundDataDao().count());
        assertEquals(4, session().getKJ_StudyDataDao().count());
    }

    @Test
    public void userRowIsInsertedUpdatedAndDeleted() throws Exception {
        KJ_UserDataManager.getINSTANCE().insert(new KJ_UserData(null, 42L, "阿杰", "content://photo/1"));
        KJ_UserData user = session().getKJ_UserDataDao().queryBuilder()
                .where(KJ_UserDataDao.Properties.UserId.eq(42L)).list().get(0);
        assertEquals("阿杰", user.getName());

        user.setName("小北");
        session().getKJ_UserDataDao().update(user);
        // The reread comes from a reopened database, so the name and photo asserted are what was
        // written to disk.
        resetAppStatics();
        KJ_UserData reread = session().getKJ_UserDataDao().queryBuilder()
                .where(KJ_UserDataDao.Properties.UserId.eq(42L)).unique();
        assertEquals("小北", reread.getName());
        assertEquals("content://photo/1", reread.getHeadPhoto());

        session().getKJ_UserDataDao().deleteAll();
        assertEquals(0, session().getKJ_UserDataDao().count());
    }
}

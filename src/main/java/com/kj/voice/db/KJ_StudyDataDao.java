/*
 * Maps KJ_StudyData to a four-column SQLite table for greenDAO. createTable and dropTable run the
 * DDL, and the two bindValues overloads copy an entity into a statement. The readEntity pair
 * builds or refills an entity from a cursor. All of them rely on one column order, _id, PHOTO,
 * TITLE, KEY, matching the Properties ordinals, so a column change must touch each of them.
 */
package com.kj.voice.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping of KJ_StudyData to table KJ__STUDY_DATA, keyed by the nullable Long id stored in column _id.
 */
public class KJ_StudyDataDao extends AbstractDao<KJ_StudyData, Long> {

    public static final String TABLENAME = "KJ__STUDY_DATA";

    public static class Properties {
        /**
         * The true flag marks the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Photo = new Property(1, String.class, "photo", false, "PHOTO");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Key = new Property(3, String.class, "key", false, "KEY");
    }


    public KJ_StudyDataDao(DaoConfig config) {
        super(config);
    }

    public KJ_StudyDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column name is quoted, which keeps KEY usable as a name even though it is also an
        // SQL keyword; AUTOINCREMENT stops ids of deleted rows being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"KJ__STUDY_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHOTO\" TEXT NOT NULL ," + // 1: photo
                "\"TITLE\" TEXT NOT NULL ," + // 2: title
                "\"KEY\" TEXT NOT NULL );"); // 3: key
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KJ__STUDY_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KJ_StudyData entity) {
        // Clearing first stops a reused statement keeping the previous entity's id when this one's
        // is null.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // bindString rejects null, so null photo, title or key throws here.
        stmt.bindString(2, entity.getPhoto());
        stmt.bindString(3, entity.getTitle());
        stmt.bindString(4, entity.getKey());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KJ_StudyData entity) {
        // Raw SQLiteStatement version; it must bind exactly as the overload above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getPhoto());
        stmt.bindString(3, entity.getTitle());
        stmt.bindString(4, entity.getKey());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public KJ_StudyData readEntity(Cursor cursor, int offset) {
        // Column offset+k holds ordinal k; with offset 0, KEY comes from column 3.
        KJ_StudyData entity = new KJ_StudyData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // photo
                cursor.getString(offset + 2), // title
                cursor.getString(offset + 3) // key
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, KJ_StudyData entity, int offset) {
        // Refills an existing entity in place, in the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhoto(cursor.getString(offset + 1));
        entity.setTitle(cursor.getString(offset + 2));
        entity.setKey(cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(KJ_StudyData entity, long rowId) {
        // An inserted entity with a null id gets SQLite's new row id here, so later updates find
        // its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(KJ_StudyData entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(KJ_StudyData entity) {
        // Throws on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

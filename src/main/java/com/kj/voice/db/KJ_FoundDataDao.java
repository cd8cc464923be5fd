/*
 * Maps KJ_FoundData to one SQLite table for greenDAO. createTable and dropTable run the DDL, and
 * the bindValues pair copies an entity's fields into an insert or update statement. The readEntity
 * pair builds or refills an entity from a cursor row. All of them share one column order, _id then
 * SONG_ID through SEE, which the Properties ordinals also record, so a column change must touch
 * every one together. After an insert, updateKeyAfterInsert writes the new row id into the entity.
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
 * greenDAO mapping of KJ_FoundData to table KJ__FOUND_DATA, keyed by the nullable Long id stored in column _id.
 */
public class KJ_FoundDataDao extends AbstractDao<KJ_FoundData, Long> {

    /**
     * Must match the name that createTable and dropTable spell out again in their SQL.
     */
    public static final String TABLENAME = "KJ__FOUND_DATA";

    /**
     * Each ordinal is the column's position; greenDAO query builders use these to name columns in
     * conditions.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key; SQL uses the column name _id, not the field name
         * id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SongId = new Property(1, long.class, "songId", false, "SONG_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Photo = new Property(4, String.class, "photo", false, "PHOTO");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property See = new Property(6, int.class, "see", false, "SEE");
    }


    public KJ_FoundDataDao(DaoConfig config) {
        super(config);
    }

    public KJ_FoundDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the CREATE leaves an existing table alone instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows; every other column is NOT
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"KJ__FOUND_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SONG_ID\" INTEGER NOT NULL ," + // 1: songId
                "\"TITLE\" TEXT NOT NULL ," + // 2: title
                "\"CONTENT\" TEXT NOT NULL ," + // 3: content
                "\"PHOTO\" TEXT NOT NULL ," + // 4: photo
                "\"NAME\" TEXT NOT NULL ," + // 5: name
                "\"SEE\" INTEGER NOT NULL );"); // 6: see
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KJ__FOUND_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KJ_FoundData entity) {
        // Statements are reused across entities, so old bindings must go; otherwise a null id
        // would keep the previous entity's id in slot 1.
        stmt.clearBindings();

        Long id = entity.getId();
        // Left unbound, slot 1 stays NULL and SQLite picks the next row id; SQL parameters count
        // from 1, while Properties count from 0.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSongId());
        // bindString rejects null, so a null title, content, photo or name throws here.
        stmt.bindString(3, entity.getTitle());
        stmt.bindString(4, entity.getContent());
        stmt.bindString(5, entity.getPhoto());
        stmt.bindString(6, entity.getName());
        stmt.bindLong(7, entity.getSee());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KJ_FoundData entity) {
        // Same bindings for a raw SQLiteStatement; the two overloads must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSongId());
        stmt.bindString(3, entity.getTitle());
        stmt.bindString(4, entity.getContent());
        stmt.bindString(5, entity.getPhoto());
        stmt.bindString(6, entity.getName());
        stmt.bindLong(7, entity.getSee());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; it is nonzero when other
        // columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public KJ_FoundData readEntity(Cursor cursor, int offset) {
        // Cursor column offset+k holds Property ordinal k; with offset 0, for example, SEE comes
        // from column 6.
        KJ_FoundData entity = new KJ_FoundData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // songId
                cursor.getString(offset + 2), // title
                cursor.getString(offset + 3), // content
                cursor.getString(offset + 4), // photo
                cursor.getString(offset + 5), // name
                cursor.getInt(offset + 6) // see
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, KJ_FoundData entity, int offset) {
        // Refills an existing object in place instead of creating one, using the same column
        // order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSongId(cursor.getLong(offset + 1));
        entity.setTitle(cursor.getString(offset + 2));
        entity.setContent(cursor.getString(offset + 3));
        entity.setPhoto(cursor.getString(offset + 4));
        entity.setName(cursor.getString(offset + 5));
        entity.setSee(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(KJ_FoundData entity, long rowId) {
        // Example: an entity with a null id that SQLite stores as row 12 returns 12 from getId()
        // afterwards, so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(KJ_FoundData entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(KJ_FoundData entity) {
        // Unlike getKey, a null entity throws here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update() rewrite stored rows.
        return true;
    }
}

/*
 * Maps KJ_UserData objects to rows of the KJ__USER_DATA SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. createTable and dropTable manage the schema, the two
 * bindValues methods write an entity into an insert or update statement, and readKey and
 * readEntity rebuild entities from cursor columns. Column order 0 to 3 is shared by the Properties
 * ordinals, the 1-based bind indexes and the cursor offsets, so all of them must change together.
 */
package com.kj.voice.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class KJ_UserDataDao extends AbstractDao<KJ_UserData, Long> {

    public static final String TABLENAME = "KJ__USER_DATA";

    public static class Properties {
        /**
         * The ordinal is the column position that readEntity adds to its cursor offset; only Id is
         * the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property HeadPhoto = new Property(3, String.class, "headPhoto", false, "HEAD_PHOTO");
    }


    public KJ_UserDataDao(DaoConfig config) {
        super(config);
    }

    public KJ_UserDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With true the SQL becomes "CREATE TABLE IF NOT EXISTS ...", and with false it fails if
        // the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"KJ__USER_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"NAME\" TEXT NOT NULL ," + // 2: name
                "\"HEAD_PHOTO\" TEXT NOT NULL );"); // 3: headPhoto
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KJ__USER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KJ_UserData entity) {
        // Clearing old bindings matters for reused statements: when id is null, slot 1 stays SQL
        // NULL and AUTOINCREMENT assigns a new key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getHeadPhoto());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KJ_UserData entity) {
        stmt.clearBindings();

        // Same binding as the DatabaseStatement version, for the platform SQLiteStatement type;
        // the two must stay in step.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        // Name and headPhoto go into NOT NULL columns, and Android's bindString rejects a null
        // value with IllegalArgumentException.
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getHeadPhoto());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, for example 0 for a plain
        // query, so offset + 0 is always _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public KJ_UserData readEntity(Cursor cursor, int offset) {
        KJ_UserData entity = new KJ_UserData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // userId
                cursor.getString(offset + 2), // name
                cursor.getString(offset + 3) // headPhoto
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, KJ_UserData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        entity.setHeadPhoto(cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(KJ_UserData entity, long rowId) {
        // After an insert, the generated row id (say 7) is copied into the entity so later updates
        // and deletes can find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(KJ_UserData entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(KJ_UserData entity) {
        // An entity whose id is still null is treated as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates and refreshes for this entity type.
        return true;
    }
}

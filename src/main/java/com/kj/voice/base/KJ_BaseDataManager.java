/*
 * Lazily opens one greenDAO DaoSession on the "82-db" database and, on the call that creates it,
 * fills it through KJ_SeedData.insertIfEmpty. Every later getINSTANCE call returns the same
 * manager and session.
 */
package com.kj.voice.base;

import com.kj.voice.KJ_MyApplication;
import com.kj.voice.db.DaoMaster;
import com.kj.voice.db.DaoSession;
import com.kj.voice.db.KJ_SeedData;

public class KJ_BaseDataManager {

    private static KJ_BaseDataManager INSTANCE;
    private DaoSession daoSession;

    private KJ_BaseDataManager() {
        // greenDAO's DevOpenHelper drops and recreates its tables when the schema version rises;
        // getWritableDatabase opens or creates the file on the calling thread.
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(
                KJ_MyApplication.getmContext(), "82-db", null);
        DaoMaster daoMaster = new DaoMaster(devOpenHelper.getWritableDatabase());
        daoSession = daoMaster.newSession();
    }

    public static KJ_BaseDataManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new KJ_BaseDataManager();
            // Seeding runs only on the creating call, after INSTANCE is assigned, so it happens
            // once per process.
            KJ_SeedData.insertIfEmpty(KJ_MyApplication.getmContext(), INSTANCE.daoSession);
        }

        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}

/*
 * Lazily creates one shared instance that inserts KJ_TestData rows through the DAO session held by
 * KJ_BaseDataManager.
 */
package com.kj.voice.db;

import com.kj.voice.base.KJ_BaseDataManager;

public class KJ_TestDataManager {
    private static volatile KJ_TestDataManager INSTANCE = null;

    public static KJ_TestDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (KJ_TestDataManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (INSTANCE == null) {
                    INSTANCE = new KJ_TestDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(KJ_TestData data) {
        KJ_BaseDataManager.getINSTANCE().getDaoSession().getKJ_TestDataDao().insert(data);
    }
}

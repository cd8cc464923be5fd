/*
 * Lazily creates one shared instance that inserts KJ_UserData rows through the DAO session held by
 * KJ_BaseDataManager.
 */
package com.kj.voice.db;

import com.kj.voice.base.KJ_BaseDataManager;

public class KJ_UserDataManager {
    private static volatile KJ_UserDataManager INSTANCE = null;

    public static KJ_UserDataManager getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (KJ_UserDataManager.class) {
                // The second null check inside the lock keeps concurrent first callers from
                // creating two instances; volatile publishes the finished object.
                if (INSTANCE == null) {
                    INSTANCE = new KJ_UserDataManager();
                }
            }
        }
        return INSTANCE;
    }

    public void insert(KJ_UserData bean) {
        KJ_BaseDataManager.getINSTANCE().getDaoSession().getKJ_UserDataDao().insert(bean);
    }
}

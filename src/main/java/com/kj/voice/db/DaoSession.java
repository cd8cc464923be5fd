/*
 * Builds one DAO per entity over a shared database and identity scope. Each DAO gets its own clone
 * of the master's config, with the requested scope set on it, and is constructed with this
 * session. Each DAO is then registered under its entity class, so the session's generic entity
 * methods can find it. The getters return those same instances for the session's lifetime.
 */
package com.kj.voice.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity over the same database and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Clones, not the master's configs, so identity caches stay separate per session.
     */
    private final DaoConfig kJ_FoundDataDaoConfig;
    private final DaoConfig kJ_StudyDataDaoConfig;
    private final DaoConfig kJ_TestDataDaoConfig;
    private final DaoConfig kJ_UserDataDaoConfig;

    private final KJ_FoundDataDao kJ_FoundDataDao;
    private final KJ_StudyDataDao kJ_StudyDataDao;
    private final KJ_TestDataDao kJ_TestDataDao;
    private final KJ_UserDataDao kJ_UserDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's scope apart from other sessions built from the same map; a
        // class missing from the map makes get return null and clone throw.
        kJ_FoundDataDaoConfig = daoConfigMap.get(KJ_FoundDataDao.class).clone();
        kJ_FoundDataDaoConfig.initIdentityScope(type);

        kJ_StudyDataDaoConfig = daoConfigMap.get(KJ_StudyDataDao.class).clone();
        kJ_StudyDataDaoConfig.initIdentityScope(type);

        kJ_TestDataDaoConfig = daoConfigMap.get(KJ_TestDataDao.class).clone();
        kJ_TestDataDaoConfig.initIdentityScope(type);

        kJ_UserDataDaoConfig = daoConfigMap.get(KJ_UserDataDao.class).clone();
        kJ_UserDataDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope set, and each DAO takes the session
        // for callbacks.
        kJ_FoundDataDao = new KJ_FoundDataDao(kJ_FoundDataDaoConfig, this);
        kJ_StudyDataDao = new KJ_StudyDataDao(kJ_StudyDataDaoConfig, this);
        kJ_TestDataDao = new KJ_TestDataDao(kJ_TestDataDaoConfig, this);
        kJ_UserDataDao = new KJ_UserDataDao(kJ_UserDataDaoConfig, this);

        // Keyed by entity class, so AbstractDaoSession methods that take an entity, such as
        // insert, route to the right DAO.
        registerDao(KJ_FoundData.class, kJ_FoundDataDao);
        registerDao(KJ_StudyData.class, kJ_StudyDataDao);
        registerDao(KJ_TestData.class, kJ_TestDataDao);
        registerDao(KJ_UserData.class, kJ_UserDataDao);
    }

    /**
     * Returns the same instance on every call.
     */
    public KJ_FoundDataDao getKJ_FoundDataDao() {
        return kJ_FoundDataDao;
    }

    public KJ_StudyDataDao getKJ_StudyDataDao() {
        return kJ_StudyDataDao;
    }

    public KJ_TestDataDao getKJ_TestDataDao() {
        return kJ_TestDataDao;
    }

    public KJ_UserDataDao getKJ_UserDataDao() {
        return kJ_UserDataDao;
    }
}

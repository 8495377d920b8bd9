/*
 * Holds one DAO per entity table for a single session. The constructor copies each DaoConfig from
 * the master's shared map and gives each copy its own identity scope. It then builds each DAO on
 * its copy and registers the DAO under its entity class, so the session's generic insert, load and
 * delete calls can route an entity to the right DAO. clear empties the three per-session caches.
 */
package com.prisanex.fivevtb.greendao.gen;

import com.prisanex.fivevtb.entitys.CollectionEntity;
import com.prisanex.fivevtb.entitys.SearchRecordsEntity;
import com.prisanex.fivevtb.entitys.WallpaperEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The session's DAOs, written in the form greenDAO generates.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig wallpaperEntityDaoConfig;
    private final DaoConfig collectionEntityDaoConfig;
    private final DaoConfig searchRecordsEntityDaoConfig;

    private final WallpaperEntityDao wallpaperEntityDao;
    private final CollectionEntityDao collectionEntityDao;
    private final SearchRecordsEntityDao searchRecordsEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same map. If the DAO class was never registered with the master, get returns null and
        // clone throws.
        wallpaperEntityDaoConfig = daoConfigMap.get(WallpaperEntityDao.class).clone();
        wallpaperEntityDaoConfig.initIdentityScope(type);
        collectionEntityDaoConfig = daoConfigMap.get(CollectionEntityDao.class).clone();
        collectionEntityDaoConfig.initIdentityScope(type);
        searchRecordsEntityDaoConfig = daoConfigMap.get(SearchRecordsEntityDao.class).clone();
        searchRecordsEntityDaoConfig.initIdentityScope(type);

        // Each DAO is built on the config prepared above, so the configs must be set up first.
        wallpaperEntityDao = new WallpaperEntityDao(wallpaperEntityDaoConfig, this);
        collectionEntityDao = new CollectionEntityDao(collectionEntityDaoConfig, this);
        searchRecordsEntityDao = new SearchRecordsEntityDao(searchRecordsEntityDaoConfig, this);

        registerDao(WallpaperEntity.class, wallpaperEntityDao);
        registerDao(CollectionEntity.class, collectionEntityDao);
        registerDao(SearchRecordsEntity.class, searchRecordsEntityDao);
    }

    public void clear() {
        // Once cleared, entities already handed out are no longer tracked, and the next load of a
        // key builds a new object from the database.
        wallpaperEntityDaoConfig.clearIdentityScope();
        collectionEntityDaoConfig.clearIdentityScope();
        searchRecordsEntityDaoConfig.clearIdentityScope();
    }

    public WallpaperEntityDao getWallpaperEntityDao() {
        return wallpaperEntityDao;
    }

    public CollectionEntityDao getCollectionEntityDao() {
        return collectionEntityDao;
    }

    public SearchRecordsEntityDao getSearchRecordsEntityDao() {
        return searchRecordsEntityDao;
    }
}

/*
 * Wraps greenDAO's CollectionEntityDao, taken from the one session that App holds for the whole
 * process.
 */
package com.prisanex.fivevtb.greendao.daoUtils;

import android.content.Context;

import com.prisanex.fivevtb.common.App;
import com.prisanex.fivevtb.entitys.CollectionEntity;
import com.prisanex.fivevtb.greendao.gen.CollectionEntityDao;

import java.util.List;

/**
 * The named collections.
 */
public class CollectionDao {

    private final CollectionEntityDao dao;

    public CollectionDao(Context context) {
        // Casts the application context to App, so an app whose Application isn't App throws
        // ClassCastException here.
        dao = ((App) context.getApplicationContext()).getDaoSession().getCollectionEntityDao();
    }

    public void insert(CollectionEntity entity) {
        // A plain insert: a second collection with an existing vtbTime key fails instead of
        // replacing the first.
        dao.insert(entity);
    }

    public List<CollectionEntity> getCollectionAll() {
        return dao.loadAll();
    }

    public long getCollectionAllCount() {
        return dao.count();
    }

    /** The collection of that name, or null when none. */
    public CollectionEntity getCollection(String name) {
        // limit(1) makes unique() return the first match when several collections share a name,
        // where it would otherwise throw.
        return dao.queryBuilder().where(CollectionEntityDao.Properties.Name.eq(name)).limit(1).unique();
    }
}

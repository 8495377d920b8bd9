package com.prisanex.fivevtb.greendao.daoUtils;

import android.content.Context;

import com.prisanex.fivevtb.common.App;
import com.prisanex.fivevtb.entitys.CollectionEntity;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.gen.CollectionEntityDao;
import com.prisanex.fivevtb.greendao.gen.DaoSession;
import com.prisanex.fivevtb.greendao.gen.WallpaperEntityDao;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The stored wallpapers: by category (vtbType), by class, by collection, and the visit and
 * download records.
 */
public class WallpaperDao {

    private final Context context;
    private final DaoSession session;
    private final WallpaperEntityDao dao;

    public WallpaperDao(Context context) {
        this.context = context;
        session = ((App) context.getApplicationContext()).getDaoSession();
        dao = session.getWallpaperEntityDao();
    }

    public long getWallpaperOnCount() {
        return dao.count();
    }

    /**
     * Stores every list under its key as vtbType (a null list is skipped) and records each distinct
     * class name as a "hot" search word, in one transaction off the main thread.
     */
    public AsyncSession insertWallpaperAll(Map<String, List<WallpaperEntity>> map) {
        SearchRecordsDao records = new SearchRecordsDao(context);
        AsyncSession asyncSession = session.startAsyncSession();
        // A mergeable transaction waits briefly before it runs, which leaves the caller time to set
        // its listener on the returned session.
        asyncSession.setSessionFlags(AsyncOperation.FLAG_MERGE_TX);
        asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                Set<String> classes = new LinkedHashSet<>();
                for (Map.Entry<String, List<WallpaperEntity>> entry : map.entrySet()) {
                    if (entry.getValue() == null) {
                        continue;
                    }
                    for (WallpaperEntity entity : entry.getValue()) {
                        entity.setVtbType(entry.getKey());
                        dao.insert(entity);
                        classes.add(entity.getClasses());
                    }
                }
                for (String name : classes) {
                    records.insertOrUp("hot", name);
                }
            }
        });
        return asyncSession;
    }

    public List<WallpaperEntity> getWallpaperInType(String type, boolean collectedOnly) {
        return dao.queryBuilder().where(WallpaperEntityDao.Properties.VtbType.eq(type)).list();
    }

    public List<WallpaperEntity> getWallpaperInClass(String type, String classes, boolean collectedOnly) {
        return dao.queryBuilder().where(WallpaperEntityDao.Properties.VtbType.eq(type),
                WallpaperEntityDao.Properties.Classes.eq(classes)).list();
    }

    /**
     * Wallpapers whose class contains key; the type "" takes every type.
     */
    public List<WallpaperEntity> getWallpaperInLike(String type, String key) {
        QueryBuilder<WallpaperEntity> qb = dao.queryBuilder().where(WallpaperEntityDao.Properties.Classes.like("%" + key + "%"));
        if (!type.isEmpty()) {
            qb.where(WallpaperEntityDao.Properties.VtbType.eq(type));
        }
        return qb.list();
    }

    /**
     * Files the wallpaper's stored row into the collection keyed by collectionVtbTime.
     */
    public void setWallpaperInCollection(WallpaperEntity entity, boolean isCollection, String collectionVtbTime, String name) {
        WallpaperEntity row = dao.load(entity.getId());
        row.setIsCollection(isCollection);
        row.setCollectionVtbTime(collectionVtbTime);
        row.setCollectionName(name);
        dao.update(row);
    }

    public List<WallpaperEntity> getWallpaperInCollectionOnAll(String collectionVtbTime) {
        return dao.queryBuilder().where(WallpaperEntityDao.Properties.CollectionVtbTime.eq(collectionVtbTime),
                WallpaperEntityDao.Properties.IsCollection.eq(true)).list();
    }

    /**
     * Deletes the collection and takes its wallpapers out of it.
     */
    public void deleteAllCollection(String collectionVtbTime, String name) {
        CollectionEntityDao collectionDao = session.getCollectionEntityDao();
        List<CollectionEntity> collections = collectionDao.queryBuilder().where(CollectionEntityDao.Properties.VtbTime.eq(Long.valueOf(collectionVtbTime)),
                CollectionEntityDao.Properties.Name.eq(name)).list();
        collectionDao.deleteInTx(collections);
        List<WallpaperEntity> filed = getWallpaperInCollectionOnAll(collectionVtbTime);
        for (WallpaperEntity entity : filed) {
            entity.setIsCollection(false);
            entity.setCollectionVtbTime(null);
            entity.setCollectionName(null);
        }
        dao.updateInTx(filed);
    }

    /** Records a visit of the wallpaper now. */
    public void setWallpaperInBrowseRecords(WallpaperEntity entity) {
        WallpaperEntity row = dao.load(entity.getId());
        row.setBrowseTime(System.currentTimeMillis());
        dao.update(row);
    }

    /** Records a download of the wallpaper now. */
    public void setWallpaperInDownLoad(WallpaperEntity entity) {
        WallpaperEntity row = dao.load(entity.getId());
        row.setDownloadTime(System.currentTimeMillis());
        dao.update(row);
    }

    /** The visited wallpapers, newest visit first. */
    public List<WallpaperEntity> getWallpaperInBrowseRecords() {
        return dao.queryBuilder().where(WallpaperEntityDao.Properties.BrowseTime.gt(0))
                .orderDesc(WallpaperEntityDao.Properties.BrowseTime).list();
    }

    /** The downloaded wallpapers, newest download first. */
    public List<WallpaperEntity> getWallpaperInDownLoad() {
        return dao.queryBuilder().where(WallpaperEntityDao.Properties.DownloadTime.gt(0))
                .orderDesc(WallpaperEntityDao.Properties.DownloadTime).list();
    }
}

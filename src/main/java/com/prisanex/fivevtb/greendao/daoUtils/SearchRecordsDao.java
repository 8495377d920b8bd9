package com.prisanex.fivevtb.greendao.daoUtils;

import android.content.Context;

import com.prisanex.fivevtb.common.App;
import com.prisanex.fivevtb.entitys.SearchRecordsEntity;
import com.prisanex.fivevtb.greendao.gen.SearchRecordsEntityDao;

import java.util.List;

/**
 * Search words by type ("ordinary" history, "hot" words), one record per type and name.
 */
public class SearchRecordsDao {

    private final SearchRecordsEntityDao dao;

    public SearchRecordsDao(Context context) {
        dao = ((App) context.getApplicationContext()).getDaoSession().getSearchRecordsEntityDao();
    }

    /**
     * Adds the word, or moves an existing one to now.
     */
    public void insertOrUp(String type, String name) {
        SearchRecordsEntity record = dao.queryBuilder().where(SearchRecordsEntityDao.Properties.VtbType.eq(type),
                SearchRecordsEntityDao.Properties.VtbName.eq(name)).limit(1).unique();
        if (record == null) {
            record = new SearchRecordsEntity(null, name, type, 0);
        }
        record.setVtbTime(System.currentTimeMillis());
        dao.insertOrReplace(record);
    }

    /** The words of the type, newest first. */
    public List<SearchRecordsEntity> getSearchRecordsAllInType(String type) {
        return dao.queryBuilder().where(SearchRecordsEntityDao.Properties.VtbType.eq(type))
                .orderDesc(SearchRecordsEntityDao.Properties.VtbTime, SearchRecordsEntityDao.Properties.Id).list();
    }

    public void deleteAll(String type) {
        dao.deleteInTx(getSearchRecordsAllInType(type));
    }
}

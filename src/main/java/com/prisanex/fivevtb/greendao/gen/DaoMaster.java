/*
 * Assembles the greenDAO schema for the wallpaper, collection and search-record tables. The static
 * helpers create or drop all three tables in one pass. The constructor registers each DAO class,
 * which places its config in daoConfigMap, and newSession passes that map to a new DaoSession.
 * OpenHelper binds SCHEMA_VERSION to the Android open helper and creates every table when a new
 * database file is made.
 */
package com.prisanex.fivevtb.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1), written in the form greenDAO generates.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper stores this number in the database file, and when an existing file holds a
     * lower number, onUpgrade runs on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        WallpaperEntityDao.createTable(db, ifNotExists);
        CollectionEntityDao.createTable(db, ifNotExists);
        SearchRecordsEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        WallpaperEntityDao.dropTable(db, ifExists);
        CollectionEntityDao.dropTable(db, ifExists);
        SearchRecordsEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(WallpaperEntityDao.class);
        registerDaoClass(CollectionEntityDao.class);
        registerDaoClass(SearchRecordsEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses a session-wide identity scope by default, so loading the same key twice in one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passing false issues a plain CREATE TABLE, which fails if the table exists. That
            // does not happen here, because onCreate runs only for a newly created database.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}

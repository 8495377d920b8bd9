/*
 * Maps WallpaperEntity objects to the nine-column WALLPAPER_ENTITY table for greenDAO. Each field
 * has one position shared by Properties, createTable, both bindValues overloads (slot = position +
 * 1) and both readEntity methods (cursor offset + position). Nullable text fields are written only
 * when non-null and read back as null. isCollection, browseTime and downloadTime are primitives in
 * NOT NULL columns and are always written. The key id is null until the first insert fills it from
 * SQLite's row id.
 */
package com.prisanex.fivevtb.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prisanex.fivevtb.entitys.WallpaperEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WALLPAPER_ENTITY", written in the form greenDAO generates.
 */
public class WallpaperEntityDao extends AbstractDao<WallpaperEntity, Long> {

    public static final String TABLENAME = "WALLPAPER_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Classes = new Property(2, String.class, "classes", false, "CLASSES");
        public final static Property VtbType = new Property(3, String.class, "vtbType", false, "VTB_TYPE");
        /**
         * SQLite has no boolean column type, so isCollection is stored as INTEGER 1 or 0 and
         * turned back into a boolean when read.
         */
        public final static Property IsCollection = new Property(4, boolean.class, "isCollection", false, "IS_COLLECTION");
        /**
         * collectionVtbTime is stored as TEXT, unlike the integer time columns, so SQL comparisons
         * on it are textual; for example, "10" sorts before "9".
         */
        public final static Property CollectionVtbTime = new Property(5, String.class, "collectionVtbTime", false, "COLLECTION_VTB_TIME");
        public final static Property CollectionName = new Property(6, String.class, "collectionName", false, "COLLECTION_NAME");
        public final static Property BrowseTime = new Property(7, long.class, "browseTime", false, "BROWSE_TIME");
        public final static Property DownloadTime = new Property(8, long.class, "downloadTime", false, "DOWNLOAD_TIME");
    }

    public WallpaperEntityDao(DaoConfig config) {
        super(config);
    }

    public WallpaperEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match Properties, from "_id" at position 0 to DOWNLOAD_TIME
        // at position 8.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLPAPER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"URL\" TEXT ," +
                "\"CLASSES\" TEXT ," +
                "\"VTB_TYPE\" TEXT ," +
                "\"IS_COLLECTION\" INTEGER NOT NULL ," +
                "\"COLLECTION_VTB_TIME\" TEXT ," +
                "\"COLLECTION_NAME\" TEXT ," +
                "\"BROWSE_TIME\" INTEGER NOT NULL ," +
                "\"DOWNLOAD_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLPAPER_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WallpaperEntity entity) {
        // Clearing first turns every skipped nullable slot (1, 2, 3, 4, 6 and 7) into NULL instead
        // of a value left from an earlier binding.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(3, classes);
        }
        String vtbType = entity.getVtbType();
        if (vtbType != null) {
            stmt.bindString(4, vtbType);
        }
        // true is bound as 1 and false as 0, because the NOT NULL column takes an integer.
        stmt.bindLong(5, entity.getIsCollection() ? 1L : 0L);
        String collectionVtbTime = entity.getCollectionVtbTime();
        if (collectionVtbTime != null) {
            stmt.bindString(6, collectionVtbTime);
        }
        String collectionName = entity.getCollectionName();
        if (collectionName != null) {
            stmt.bindString(7, collectionName);
        }
        // Both times are primitive longs and are always bound, so slots 8 and 9 never stay NULL.
        stmt.bindLong(8, entity.getBrowseTime());
        stmt.bindLong(9, entity.getDownloadTime());
    }

    /**
     * Kept identical to the DatabaseStatement version, so both statement types store the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WallpaperEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(3, classes);
        }
        String vtbType = entity.getVtbType();
        if (vtbType != null) {
            stmt.bindString(4, vtbType);
        }
        stmt.bindLong(5, entity.getIsCollection() ? 1L : 0L);
        String collectionVtbTime = entity.getCollectionVtbTime();
        if (collectionVtbTime != null) {
            stmt.bindString(6, collectionVtbTime);
        }
        String collectionName = entity.getCollectionName();
        if (collectionName != null) {
            stmt.bindString(7, collectionName);
        }
        stmt.bindLong(8, entity.getBrowseTime());
        stmt.bindLong(9, entity.getDownloadTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key, since getLong would turn NULL into 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public WallpaperEntity readEntity(Cursor cursor, int offset) {
        // Reads nine columns starting at offset; with offset 0, id comes from column 0 and
        // downloadTime from column 8. Any non-zero IS_COLLECTION counts as true, so 1 becomes true
        // and 0 becomes false.
        return new WallpaperEntity(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getShort(offset + 4) != 0,
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getLong(offset + 7),
                cursor.getLong(offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, WallpaperEntity entity, int offset) {
        // Overwrites every field of an existing entity, and a nullable field is set to null when
        // its column is NULL.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClasses(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVtbType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsCollection(cursor.getShort(offset + 4) != 0);
        entity.setCollectionVtbTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCollectionName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBrowseTime(cursor.getLong(offset + 7));
        entity.setDownloadTime(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(WallpaperEntity entity, long rowId) {
        // Example: an entity inserted with id null is given row 3 by SQLite, and id becomes 3, so
        // its next update targets that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WallpaperEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(WallpaperEntity entity) {
        // Requires a non-null entity. Returns true once id is set, for example by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

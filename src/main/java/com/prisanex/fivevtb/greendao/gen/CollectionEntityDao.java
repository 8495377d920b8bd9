/*
 * Maps CollectionEntity objects to rows of the COLLECTION_ENTITY table for greenDAO's AbstractDao,
 * which calls the methods here. Each field keeps one position throughout: Properties numbers it,
 * createTable lays out the columns in that order, bindValues writes it to statement slot position
 * + 1, and readEntity reads it at cursor offset + position. The key is vtbTime, stored in "_id",
 * and after an insert the row id SQLite chose is written back into the entity.
 */
package com.prisanex.fivevtb.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prisanex.fivevtb.entitys.CollectionEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLLECTION_ENTITY", written in the form greenDAO generates.
 */
public class CollectionEntityDao extends AbstractDao<CollectionEntity, Long> {

    public static final String TABLENAME = "COLLECTION_ENTITY";

    /**
     * The first Property argument is the column position, which must agree with createTable, the
     * bind slots and the cursor offsets; VtbTime is the only property flagged as primary key.
     */
    public static class Properties {
        public final static Property VtbTime = new Property(0, Long.class, "vtbTime", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
    }

    public CollectionEntityDao(DaoConfig config) {
        super(config);
    }

    public CollectionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, so inserting NULL into "_id" makes
        // SQLite assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECTION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NAME\" TEXT ," +
                "\"URL\" TEXT );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECTION_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectionEntity entity) {
        // A statement can be reused, so clearing first makes any field skipped below reach the row
        // as NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long vtbTime = entity.getVtbTime();
        if (vtbTime != null) {
            stmt.bindLong(1, vtbTime);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectionEntity entity) {
        stmt.clearBindings();
        Long vtbTime = entity.getVtbTime();
        if (vtbTime != null) {
            stmt.bindLong(1, vtbTime);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check matters because getLong turns a NULL column into 0, which would look
        // like a real key.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public CollectionEntity readEntity(Cursor cursor, int offset) {
        // The offset lets the three columns start anywhere in the row; for example, offset 3 reads
        // vtbTime, name and url from columns 3, 4 and 5.
        return new CollectionEntity(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, CollectionEntity entity, int offset) {
        entity.setVtbTime(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(CollectionEntity entity, long rowId) {
        // Example: an entity inserted with vtbTime null gets row id 7 from SQLite, and from then
        // on it carries vtbTime 7, so later updates find its row.
        entity.setVtbTime(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CollectionEntity entity) {
        return entity != null ? entity.getVtbTime() : null;
    }

    @Override
    public boolean hasKey(CollectionEntity entity) {
        // The entity must not be null here, unlike getKey, which returns null for a null entity.
        return entity.getVtbTime() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

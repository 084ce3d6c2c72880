/*
 * Stores MultiListMenuItem objects in MULTI_LIST_MENU_ITEM, a table with a single "_id" integer
 * key column and no other data. Binding, reading and key handling all deal with that one value, at
 * bind index 1 and cursor column offset+0. After an insert, updateKeyAfterInsert stores the
 * assigned row id on the entity.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.MultiListMenuItem;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MULTI_LIST_MENU_ITEM".
 */
public class MultiListMenuItemDao extends AbstractDao<MultiListMenuItem, Long> {

    /**
     * Must match the table name in createTable and dropTable.
     */
    public static final String TABLENAME = "MULTI_LIST_MENU_ITEM";

    /**
     * Properties of entity MultiListMenuItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property, at ordinal 0, mapped to the "_id" primary key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public MultiListMenuItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The table consists only of the INTEGER PRIMARY KEY column, so each row holds nothing but
        // its row id.
        db.execSQL("CREATE TABLE " + constraint + "\"MULTI_LIST_MENU_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MULTI_LIST_MENU_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MultiListMenuItem entity) {
        // Clearing keeps a reused statement from writing the previous entity's id when this
        // entity's id is null. In that case "_id" is NULL and SQLite assigns one.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MultiListMenuItem entity) {
        // Has the same logic as the DatabaseStatement overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MultiListMenuItem readEntity(Cursor cursor, int offset) {
        // A NULL key column gives an entity with a null id.
        MultiListMenuItem entity = new MultiListMenuItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MultiListMenuItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    protected final Long updateKeyAfterInsert(MultiListMenuItem entity, long rowId) {
        // Records the SQLite row id on the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MultiListMenuItem entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MultiListMenuItem entity) {
        // This method needs a non-null entity, and it returns false until an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

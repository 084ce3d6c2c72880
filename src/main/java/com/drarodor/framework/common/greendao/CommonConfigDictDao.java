/*
 * Maps CommonConfigDict objects to rows of the COMMON_CONFIG_DICT SQLite table through the hooks
 * greenDAO's AbstractDao calls. The bindValues overloads copy an entity into an insert or update
 * statement, and readKey and the readEntity overloads copy a cursor row back. Properties, the
 * CREATE TABLE text, the bind indices and the cursor offsets share one column order: ordinal n is
 * cursor column offset+n and bind index n+1. After an insert, updateKeyAfterInsert stores the new
 * row id on the entity.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMON_CONFIG_DICT".
 */
public class CommonConfigDictDao extends AbstractDao<CommonConfigDict, Long> {

    /**
     * Must match the table name written out literally in createTable and dropTable, because none
     * of the three is derived from another.
     */
    public static final String TABLENAME = "COMMON_CONFIG_DICT";

    /**
     * Properties of entity CommonConfigDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, and true marks Id as the primary key stored in
         * "_id". ItemCode and ItemValue are plain nullable text columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ItemCode = new Property(1, String.class, "itemCode", false, "ITEM_CODE");
        public final static Property ItemValue = new Property(2, String.class, "itemValue", false, "ITEM_VALUE");
    }

    public CommonConfigDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement does nothing if the table already exists instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMON_CONFIG_DICT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ITEM_CODE\" TEXT ," + // 1: itemCode
                "\"ITEM_VALUE\" TEXT);"); // 2: itemValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMON_CONFIG_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommonConfigDict entity) {
        // Null fields are skipped below, so clearing first keeps a reused statement from keeping
        // the previous entity's values. An unbound parameter is NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves "_id" NULL, so SQLite picks the row id for this INTEGER PRIMARY KEY
        // column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(2, itemCode);
        }

        String itemValue = entity.getItemValue();
        if (itemValue != null) {
            stmt.bindString(3, itemValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommonConfigDict entity) {
        // Uses the same binding as the DatabaseStatement overload, and the two must change
        // together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(2, itemCode);
        }

        String itemValue = entity.getItemValue();
        if (itemValue != null) {
            stmt.bindString(3, itemValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CommonConfigDict readEntity(Cursor cursor, int offset) {
        // With offset 3, for example, itemValue is read from column 5. The offset lets the entity
        // start partway into a wider row, and SQL NULL becomes a Java null.
        CommonConfigDict entity = new CommonConfigDict( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // itemCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // itemValue
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommonConfigDict entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(CommonConfigDict entity, long rowId) {
        // Stores the SQLite-assigned row id on the entity and also returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommonConfigDict entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommonConfigDict entity) {
        // Unlike getKey, this method needs a non-null entity. It reports false while the id is
        // still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

/*
 * Maps ExecuteResultDict entities to a three-column SQLite table (id, code, name) using greenDAO's
 * AbstractDao. Schema changes go through the static createTable and dropTable methods. Writing
 * binds each non-null field into a statement at its one-based index, and reading pulls each column
 * from the cursor at offset plus its ordinal. Both depend on the ordinals in Properties. Once a
 * row is inserted, its rowid becomes the entity's id.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.framework.common.commonbusiness.dict.ExecuteResultDict;

import app.dao.DaoSession;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

public class ExecuteResultDictDao extends AbstractDao<ExecuteResultDict, Long> {

    /**
     * Must match the table name quoted in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "EXECUTE_RESULT_DICT";

    /**
     * Properties of entity ExecuteResultDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the column is "_id", not "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ExecuteResultCode = new Property(1, String.class, "executeResultCode", false, "EXECUTE_RESULT_CODE");
        public final static Property ExecuteResultName = new Property(2, String.class, "executeResultName", false, "EXECUTE_RESULT_NAME");
    }


    public ExecuteResultDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes the statement fail if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY becomes SQLite's rowid alias; the two TEXT columns accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EXECUTE_RESULT_DICT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EXECUTE_RESULT_CODE\" TEXT," + // 1: executeResultCode
                "\"EXECUTE_RESULT_NAME\" TEXT);"); // 2: executeResultName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing ifExists false makes dropping a missing table an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXECUTE_RESULT_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExecuteResultDict entity) {
        // Needed because null fields are skipped below; stale bindings from the last entity would
        // otherwise leak into this row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving the id unbound on insert lets SQLite pick the next rowid.
            stmt.bindLong(1, id);
        }

        String executeResultCode = entity.getExecuteResultCode();
        if (executeResultCode != null) {
            stmt.bindString(2, executeResultCode);
        }

        String executeResultName = entity.getExecuteResultName();
        if (executeResultName != null) {
            stmt.bindString(3, executeResultName);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExecuteResultDict entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement; keep the two in
        // step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String executeResultCode = entity.getExecuteResultCode();
        if (executeResultCode != null) {
            stmt.bindString(2, executeResultCode);
        }

        String executeResultName = entity.getExecuteResultName();
        if (executeResultName != null) {
            stmt.bindString(3, executeResultName);
        }
    }

    @Override
    public Long getKey(ExecuteResultDict entity) {
        // Null-tolerant: returns null both for a null entity and for one without an id.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ExecuteResultDict entity) {
        // Dereferences the entity directly, so null input throws.
        return entity.getId() != null;
    }

    @Override
    public ExecuteResultDict readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns are read from 0, 1 and 2; a larger offset shifts all three by
        // the same amount.
        ExecuteResultDict entity = new ExecuteResultDict(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // executeResultCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // executeResultName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExecuteResultDict entity, int offset) {
        // Refills an existing instance in place, overwriting all three fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExecuteResultCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExecuteResultName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(ExecuteResultDict entity, long rowId) {
        // The id is set from the insert's rowid, which equals "_id" for this table.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

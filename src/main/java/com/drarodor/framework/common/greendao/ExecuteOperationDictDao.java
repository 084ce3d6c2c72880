/*
 * Maps ExecuteOperationDict entities to rows of a five-column SQLite table through greenDAO's
 * AbstractDao. The static createTable and dropTable methods manage the schema. The bindValues
 * overloads write an entity's fields into a prepared statement, and the readEntity methods rebuild
 * or refill an entity from a cursor row. The Properties ordinals, the CREATE TABLE column order,
 * the bind indexes (ordinal + 1) and the cursor offsets must therefore stay aligned. Null fields
 * are left unbound and come back as null. After an insert, the row id SQLite assigned is written
 * back into the entity.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.framework.common.commonbusiness.dict.ExecuteOperationDict;

import app.dao.DaoSession;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

public class ExecuteOperationDictDao extends AbstractDao<ExecuteOperationDict, Long> {

    /**
     * Same name as the quoted table in createTable and dropTable; the two must change together.
     */
    public static final String TABLENAME = "EXECUTE_OPERATION_DICT";

    /**
     * Properties of entity ExecuteOperationDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, used as the cursor offset and, plus one, as
         * the bind index; true marks this as the primary key stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ExecuteOperationCode = new Property(1, String.class, "executeOperationCode", false, "EXECUTE_OPERATION_CODE");
        public final static Property ExecuteOperationName = new Property(2, String.class, "executeOperationName", false, "EXECUTE_OPERATION_NAME");
        public final static Property ExecuteOperationAlias = new Property(3, String.class, "executeOperationAlias", false, "EXECUTE_OPERATION_ALIAS");
        /**
         * Kept as a String column, not a boolean, so the stored text is passed through unchanged.
         */
        public final static Property IsOperationDateTimeEditable = new Property(4, String.class, "isOperationDateTimeEditable", false, "IS_OPERATION_DATE_TIME_EDITABLE");
    }


    public ExecuteOperationDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY, so it aliases SQLite's rowid and is filled in when left
        // unbound on insert; no column is NOT NULL, so every field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EXECUTE_OPERATION_DICT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EXECUTE_OPERATION_CODE\" TEXT," + // 1: executeOperationCode
                "\"EXECUTE_OPERATION_NAME\" TEXT," + // 2: executeOperationName
                "\"EXECUTE_OPERATION_ALIAS\" TEXT," + // 3: executeOperationAlias
                "\"IS_OPERATION_DATE_TIME_EDITABLE\" TEXT);"); // 4: isOperationDateTimeEditable
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXECUTE_OPERATION_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExecuteOperationDict entity) {
        // Clearing first matters because null fields skip their bind call; otherwise a null field
        // would keep the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based, so ordinal 0 binds at 1 and isOperationDateTimeEditable
            // (ordinal 4) at 5.
            stmt.bindLong(1, id);
        }

        String executeOperationCode = entity.getExecuteOperationCode();
        if (executeOperationCode != null) {
            stmt.bindString(2, executeOperationCode);
        }

        String executeOperationName = entity.getExecuteOperationName();
        if (executeOperationName != null) {
            stmt.bindString(3, executeOperationName);
        }

        String executeOperationAlias = entity.getExecuteOperationAlias();
        if (executeOperationAlias != null) {
            stmt.bindString(4, executeOperationAlias);
        }

        String isOperationDateTimeEditable = entity.getIsOperationDateTimeEditable();
        if (isOperationDateTimeEditable != null) {
            stmt.bindString(5, isOperationDateTimeEditable);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExecuteOperationDict entity) {
        // Same binding as the SQLiteStatement overload but for greenDAO's DatabaseStatement
        // wrapper; both overloads must keep identical index order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String executeOperationCode = entity.getExecuteOperationCode();
        if (executeOperationCode != null) {
            stmt.bindString(2, executeOperationCode);
        }

        String executeOperationName = entity.getExecuteOperationName();
        if (executeOperationName != null) {
            stmt.bindString(3, executeOperationName);
        }

        String executeOperationAlias = entity.getExecuteOperationAlias();
        if (executeOperationAlias != null) {
            stmt.bindString(4, executeOperationAlias);
        }

        String isOperationDateTimeEditable = entity.getIsOperationDateTimeEditable();
        if (isOperationDateTimeEditable != null) {
            stmt.bindString(5, isOperationDateTimeEditable);
        }
    }

    @Override
    public Long getKey(ExecuteOperationDict entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ExecuteOperationDict entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    public ExecuteOperationDict readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 3 the id comes from
        // column 3 and the alias from column 6; SQL NULL becomes a Java null.
        ExecuteOperationDict entity = new ExecuteOperationDict(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // executeOperationCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // executeOperationName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // executeOperationAlias
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // isOperationDateTimeEditable
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExecuteOperationDict entity, int offset) {
        // Overwrites every field of the given entity, including setting fields to null where the
        // row holds NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setExecuteOperationCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExecuteOperationName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExecuteOperationAlias(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsOperationDateTimeEditable(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key column, returning null for a NULL id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(ExecuteOperationDict entity, long rowId) {
        // rowId is what the insert returned; because "_id" aliases rowid, it is the stored key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write generated keys back into entities through
        // updateKeyAfterInsert.
        return true;
    }

}

/*
 * Converts between EmergencyIndicatorDict objects and rows of the EMERGENCY_INDICATOR_DICT table,
 * which has an integer key and two text columns. The base greenDAO DAO calls createTable and
 * dropTable for the schema, bindValues to fill insert and update statements, and readKey and
 * readEntity to build or refresh entities from query cursors. Each column keeps one position
 * throughout: Properties ordinal n, cursor column offset+n, and bind index n+1. After an insert,
 * the new row id is written back into the entity so later updates and deletes can find the row by
 * key.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.EmergencyIndicatorDict;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EMERGENCY_INDICATOR_DICT".
 */
public class EmergencyIndicatorDictDao extends AbstractDao<EmergencyIndicatorDict, Long> {

    /**
     * Must stay equal to the name used in the SQL strings of createTable and dropTable.
     */
    public static final String TABLENAME = "EMERGENCY_INDICATOR_DICT";

    /**
     * Properties of entity EmergencyIndicatorDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal passed first in each Property must equal the column's place in the CREATE
         * TABLE statement. Here name is column 1 and code is column 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EmergencyIndicatorName = new Property(1, String.class, "emergencyIndicatorName", false, "EMERGENCY_INDICATOR_NAME");
        public final static Property EmergencyIndicatorCode = new Property(2, String.class, "emergencyIndicatorCode", false, "EMERGENCY_INDICATOR_CODE");
    }

    public EmergencyIndicatorDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // A true flag adds IF NOT EXISTS, so calling this on an existing schema is harmless.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EMERGENCY_INDICATOR_DICT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"EMERGENCY_INDICATOR_NAME\" TEXT ," + // 1: emergencyIndicatorName
                "\"EMERGENCY_INDICATOR_CODE\" TEXT);"); // 2: emergencyIndicatorCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMERGENCY_INDICATOR_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmergencyIndicatorDict entity) {
        // Clearing is needed because each field is bound only when non-null. Without it, a reused
        // statement would write the previous entity's name or code in place of a null.
        stmt.clearBindings();

        Long id = entity.getId();
        // If the id is null, "_id" stays NULL and SQLite assigns a fresh row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String emergencyIndicatorName = entity.getEmergencyIndicatorName();
        if (emergencyIndicatorName != null) {
            // SQLite bind indices start at 1, so ordinal 1 (name) binds at index 2 and ordinal 2
            // (code) at index 3.
            stmt.bindString(2, emergencyIndicatorName);
        }

        String emergencyIndicatorCode = entity.getEmergencyIndicatorCode();
        if (emergencyIndicatorCode != null) {
            stmt.bindString(3, emergencyIndicatorCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmergencyIndicatorDict entity) {
        // Has the same body as the DatabaseStatement overload, for a raw Android SQLiteStatement.
        // A column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String emergencyIndicatorName = entity.getEmergencyIndicatorName();
        if (emergencyIndicatorName != null) {
            stmt.bindString(2, emergencyIndicatorName);
        }

        String emergencyIndicatorCode = entity.getEmergencyIndicatorCode();
        if (emergencyIndicatorCode != null) {
            stmt.bindString(3, emergencyIndicatorCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, returning null for SQL NULL, so the base class can get the
        // key without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EmergencyIndicatorDict readEntity(Cursor cursor, int offset) {
        // A column that is SQL NULL becomes a Java null and never an empty string. With offset 0,
        // id, name and code come from columns 0, 1 and 2.
        EmergencyIndicatorDict entity = new EmergencyIndicatorDict( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // emergencyIndicatorName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // emergencyIndicatorCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EmergencyIndicatorDict entity, int offset) {
        // Refreshes an existing instance in place from the same columns the constructor path
        // reads.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEmergencyIndicatorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmergencyIndicatorCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(EmergencyIndicatorDict entity, long rowId) {
        // Writes the row id SQLite assigned back onto the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EmergencyIndicatorDict entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EmergencyIndicatorDict entity) {
        // This method needs a non-null entity, and it is false when the id has not been set yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

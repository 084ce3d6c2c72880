/*
 * Maps AckIndicatorDict objects to rows of the ACK_INDICATOR_DICT table for greenDAO. Properties
 * fixes each column's position, and the same positions drive the DDL in createTable, the one-based
 * bind indices in bindValues, and the cursor offsets in readEntity. Writes go entity to
 * bindValues; reads go cursor to readEntity. After an insert, updateKeyAfterInsert copies the new
 * row id into the entity. Adding or reordering a column means changing all of these places
 * together.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.AckIndicatorDict;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACK_INDICATOR_DICT".
 */
public class AckIndicatorDictDao extends AbstractDao<AckIndicatorDict, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ACK_INDICATOR_DICT";

    /**
     * Properties of entity AckIndicatorDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and column "_id": the key is cursor offset+0 and bind index 1; each later
         * property shifts by one in both.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AckIndicatorName = new Property(1, String.class, "ackIndicatorName", false, "ACK_INDICATOR_NAME");
        public final static Property AckIndicatorCode = new Property(2, String.class, "ackIndicatorCode", false, "ACK_INDICATOR_CODE");
    }

    public AckIndicatorDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so a row inserted with
        // a NULL id gets a fresh id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"ACK_INDICATOR_DICT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACK_INDICATOR_NAME\" TEXT ," + // 1: ackIndicatorName
                "\"ACK_INDICATOR_CODE\" TEXT);"); // 2: ackIndicatorCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACK_INDICATOR_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AckIndicatorDict entity) {
        // Bound parameters stay on a statement between executions; clearing first resets them to
        // NULL, so a null field skipped below cannot inherit the previous entity's value.
        stmt.clearBindings();

        // A null id is left unbound, that is NULL, which lets SQLite assign the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ackIndicatorName = entity.getAckIndicatorName();
        if (ackIndicatorName != null) {
            stmt.bindString(2, ackIndicatorName);
        }

        String ackIndicatorCode = entity.getAckIndicatorCode();
        if (ackIndicatorCode != null) {
            stmt.bindString(3, ackIndicatorCode);
        }
    }

    /**
     * Same bindings for the platform statement type; both overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AckIndicatorDict entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String ackIndicatorName = entity.getAckIndicatorName();
        if (ackIndicatorName != null) {
            stmt.bindString(2, ackIndicatorName);
        }

        String ackIndicatorCode = entity.getAckIndicatorCode();
        if (ackIndicatorCode != null) {
            stmt.bindString(3, ackIndicatorCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; a NULL key reads as
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AckIndicatorDict readEntity(Cursor cursor, int offset) {
        // Argument order must match the entity constructor: id, name, code.
        AckIndicatorDict entity = new AckIndicatorDict( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ackIndicatorName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // ackIndicatorCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AckIndicatorDict entity, int offset) {
        // Refills an existing entity in place from the same column positions instead of creating a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAckIndicatorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAckIndicatorCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(AckIndicatorDict entity, long rowId) {
        // Example: an entity inserted with id null gets rowid 5 from SQLite; afterwards getId()
        // returns 5 and the entity can be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AckIndicatorDict entity) {
        // Tolerates a null entity by answering null, whereas hasKey below calls getId directly and
        // needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AckIndicatorDict entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write into existing entities, as readEntity(cursor, entity,
        // offset) and updateKeyAfterInsert do.
        return true;
    }

}

/*
 * Maps OrderPerformLabel entities, each an id with a perform label code and name, to the
 * ORDER_PERFORM_LABEL SQLite table for greenDAO's AbstractDao. bindValues writes the three fields
 * into statement parameters 1 to 3, and readKey and readEntity read them back from a cursor
 * starting at a given offset. updateKeyAfterInsert puts the new row id into the entity. The key is
 * stored in a column named _id.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.OrderPerformLabel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORDER_PERFORM_LABEL".
 */
public class OrderPerformLabelDao extends AbstractDao<OrderPerformLabel, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ORDER_PERFORM_LABEL";

    /**
     * Properties of entity OrderPerformLabel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id property maps to the _id column. Ordinals 0 to 2 give both the createTable column
         * order and the cursor offsets, and adding one gives the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PerformLabelCode = new Property(1, String.class, "performLabelCode", false, "PERFORM_LABEL_CODE");
        public final static Property PerformLabelName = new Property(2, String.class, "performLabelName", false, "PERFORM_LABEL_NAME");
    }

    public OrderPerformLabelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid, and both TEXT columns accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_PERFORM_LABEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PERFORM_LABEL_CODE\" TEXT ," + // 1: performLabelCode
                "\"PERFORM_LABEL_NAME\" TEXT);"); // 2: performLabelName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_PERFORM_LABEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderPerformLabel entity) {
        // Clears the previous bindings because the statement is reused. Without this, a null code
        // or name would keep the value bound for the last entity instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so on insert SQLite assigns a new rowid.
            stmt.bindLong(1, id);
        }

        String performLabelCode = entity.getPerformLabelCode();
        if (performLabelCode != null) {
            stmt.bindString(2, performLabelCode);
        }

        String performLabelName = entity.getPerformLabelName();
        if (performLabelName != null) {
            stmt.bindString(3, performLabelName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderPerformLabel entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, and the two must
        // stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String performLabelCode = entity.getPerformLabelCode();
        if (performLabelCode != null) {
            stmt.bindString(2, performLabelCode);
        }

        String performLabelName = entity.getPerformLabelName();
        if (performLabelName != null) {
            stmt.bindString(3, performLabelName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row. A NULL _id gives null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OrderPerformLabel readEntity(Cursor cursor, int offset) {
        // With offset 4, the id is read from column 4, the code from column 5 and the name from
        // column 6, and each NULL becomes a Java null.
        OrderPerformLabel entity = new OrderPerformLabel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // performLabelCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // performLabelName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OrderPerformLabel entity, int offset) {
        // Fills an existing entity from the row with the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPerformLabelCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPerformLabelName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(OrderPerformLabel entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the insert's rowid is the _id itself, so the entity
        // gets the key SQLite chose.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OrderPerformLabel entity) {
        // Returns null for a null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderPerformLabel entity) {
        // Needs a non-null entity. A null id marks an entity without a row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true so AbstractDao treats this entity type as updatable.
        return true;
    }

}

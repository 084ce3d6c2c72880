/*
 * Maps OrderClassDict entities, each an id with a code and a name, to the ORDER_CLASS_DICT SQLite
 * table for greenDAO's AbstractDao. bindValues copies the three fields into statement parameters 1
 * to 3, and readKey and readEntity read them back from a cursor starting at a given offset.
 * updateKeyAfterInsert copies the new row id into the entity. The key property is stored in a
 * column named _id.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.OrderClassDict;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORDER_CLASS_DICT".
 */
public class OrderClassDictDao extends AbstractDao<OrderClassDict, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ORDER_CLASS_DICT";

    /**
     * Properties of entity OrderClassDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id property maps to the _id column. Ordinals 0 to 2 match the column order in
         * createTable and the cursor offsets in readEntity, and each is one less than its bind
         * index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderClassCode = new Property(1, String.class, "orderClassCode", false, "ORDER_CLASS_CODE");
        public final static Property OrderClassName = new Property(2, String.class, "orderClassName", false, "ORDER_CLASS_NAME");
    }

    public OrderClassDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, which SQLite uses as the rowid, while the code and name
        // columns both accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_CLASS_DICT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORDER_CLASS_CODE\" TEXT ," + // 1: orderClassCode
                "\"ORDER_CLASS_NAME\" TEXT);"); // 2: orderClassName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_CLASS_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderClassDict entity) {
        // Clears earlier bindings because the statement is reused, so a null code or name is
        // stored as NULL and not as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so on insert SQLite picks the rowid.
            stmt.bindLong(1, id);
        }

        String orderClassCode = entity.getOrderClassCode();
        if (orderClassCode != null) {
            stmt.bindString(2, orderClassCode);
        }

        String orderClassName = entity.getOrderClassName();
        if (orderClassName != null) {
            stmt.bindString(3, orderClassName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderClassDict entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, and both must keep
        // the same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String orderClassCode = entity.getOrderClassCode();
        if (orderClassCode != null) {
            stmt.bindString(2, orderClassCode);
        }

        String orderClassName = entity.getOrderClassName();
        if (orderClassName != null) {
            stmt.bindString(3, orderClassName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. A NULL _id yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OrderClassDict readEntity(Cursor cursor, int offset) {
        // With offset 0, the id comes from column 0, the code from column 1 and the name from
        // column 2, and each NULL becomes a Java null.
        OrderClassDict entity = new OrderClassDict( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderClassCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // orderClassName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OrderClassDict entity, int offset) {
        // Refreshes an existing entity using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderClassCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderClassName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(OrderClassDict entity, long rowId) {
        // The rowid returned by the insert is the _id value, so the entity takes the key SQLite
        // assigned when its id was left null.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OrderClassDict entity) {
        // Returns null for a null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderClassDict entity) {
        // Needs a non-null entity. A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true so AbstractDao treats this entity type as updatable.
        return true;
    }

}

/*
 * Maps ICMDict entities to a SQLite table that mixes nullable and non-null columns, through
 * greenDAO's AbstractDao. The id, value and label are optional and follow the usual skip-if-null
 * binding. sortNo and checked are primitives: they are always bound, stored in NOT NULL INTEGER
 * columns, and read without a null check. The boolean is encoded as 1 or 0 on write and decoded as
 * any non-zero value on read. All indexes follow the ordinals declared in Properties.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.framework.common.commonbusiness.dict.ICMDict;

import app.dao.DaoSession;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

public class ICMDictDao extends AbstractDao<ICMDict, Long> {

    /**
     * Must match the quoted "ICMDICT" in the CREATE and DROP statements.
     */
    public static final String TABLENAME = "ICMDICT";

    /**
     * Properties of entity ICMDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        public final static Property Label = new Property(2, String.class, "label", false, "LABEL");
        /**
         * Declared as a primitive int, which is why the column below is NOT NULL.
         */
        public final static Property SortNo = new Property(3, int.class, "sortNo", false, "SORT_NO");
        /**
         * A primitive boolean persisted as an INTEGER column.
         */
        public final static Property Checked = new Property(4, boolean.class, "checked", false, "CHECKED");
    }


    public ICMDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" aliases rowid; SORT_NO and CHECKED are NOT NULL because their Java fields cannot
        // hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"ICMDICT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VALUE\" TEXT," + // 1: value
                "\"LABEL\" TEXT," + // 2: label
                "\"SORT_NO\" INTEGER NOT NULL ," + // 3: sortNo
                "\"CHECKED\" INTEGER NOT NULL );"); // 4: checked
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // A false ifExists makes dropping a missing table an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ICMDICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ICMDict entity) {
        // Clearing prevents stale value or label bindings, since those two are skipped when null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(3, label);
        }
        // Primitives are bound unconditionally, so these two columns never receive NULL from this
        // DAO.
        stmt.bindLong(4, entity.getSortNo());
        // true is stored as 1 and false as 0.
        stmt.bindLong(5, entity.getChecked() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ICMDict entity) {
        // Same encoding as the SQLiteStatement overload, including the 1/0 boolean.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(3, label);
        }
        stmt.bindLong(4, entity.getSortNo());
        stmt.bindLong(5, entity.getChecked() ? 1L : 0L);
    }

    @Override
    public Long getKey(ICMDict entity) {
        // Null entity gives a null key.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ICMDict entity) {
        // Throws on a null entity.
        return entity.getId() != null;
    }

    @Override
    public ICMDict readEntity(Cursor cursor, int offset) {
        // sortNo and checked are read without isNull checks because their columns are NOT NULL;
        // checked is true for any non-zero value, so a stored 2 reads as true.
        ICMDict entity = new ICMDict(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // value
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // label
                cursor.getInt(offset + 3), // sortNo
                cursor.getShort(offset + 4) != 0 // checked
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ICMDict entity, int offset) {
        // Overwrites all five fields of the existing instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSortNo(cursor.getInt(offset + 3));
        entity.setChecked(cursor.getShort(offset + 4) != 0);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(ICMDict entity, long rowId) {
        // The insert's rowid becomes the entity's id, equal to its "_id".
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

/*
 * Converts WardPatrolSortOrderDict objects to and from rows of a five-column SQLite table for
 * greenDAO's AbstractDao, which calls these methods during inserts, updates and queries.
 * createTable and dropTable define the schema. Both bindValues overloads copy an entity into a
 * prepared statement, and readKey and the two readEntity methods rebuild it from a cursor row.
 * updateKeyAfterInsert, getKey and hasKey manage the Long "_id" key. Column positions are shared
 * by the Properties ordinals, the CREATE TABLE order, the bind indexes (ordinal plus one) and the
 * cursor offsets, so adding or moving a column means changing all of them.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolSortOrderDict;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WARD_PATROL_SORT_ORDER_DICT".
 */
public class WardPatrolSortOrderDictDao extends AbstractDao<WardPatrolSortOrderDict, Long> {

    /**
     * Has to match the quoted name in createTable and dropTable, which spell the name out instead
     * of using this constant.
     */
    public static final String TABLENAME = "WARD_PATROL_SORT_ORDER_DICT";

    /**
     * Properties of entity WardPatrolSortOrderDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match column positions; only Id is flagged as the primary key, and it is stored
         * in the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        public final static Property Label = new Property(2, String.class, "label", false, "LABEL");
        /**
         * SortNo and Checked are primitives, which is why their columns are NOT NULL and why they
         * are bound and read without null checks.
         */
        public final static Property SortNo = new Property(3, int.class, "sortNo", false, "SORT_NO");
        public final static Property Checked = new Property(4, boolean.class, "checked", false, "CHECKED");
    }

    public WardPatrolSortOrderDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeated call on an existing table does nothing instead of
        // failing with an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" as INTEGER PRIMARY KEY is SQLite's rowid, so an insert that leaves the id unbound
        // gets one assigned; VALUE and LABEL allow NULL, while SORT_NO and CHECKED do not.
        db.execSQL("CREATE TABLE " + constraint + "\"WARD_PATROL_SORT_ORDER_DICT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VALUE\" TEXT ," + // 1: value
                "\"LABEL\" TEXT ," + // 2: label
                "\"SORT_NO\" INTEGER NOT NULL ," + // 3: sortNo
                "\"CHECKED\" INTEGER NOT NULL);"); // 4: checked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WARD_PATROL_SORT_ORDER_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WardPatrolSortOrderDict entity) {
        // Clears the previous entity's values so that any nullable field skipped below binds as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one more than the Property ordinal: the id binds at 1 and
            // checked binds at 5.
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
        // Always bound, so the NOT NULL columns are never left empty.
        stmt.bindLong(4, entity.getSortNo());
        // Booleans are stored as integers: true binds 1 and false binds 0.
        stmt.bindLong(5, entity.getChecked() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WardPatrolSortOrderDict entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; keep the two
        // identical.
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
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; with offset 2, the id is read
        // from column 2 and checked from column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WardPatrolSortOrderDict readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Nullable columns go through isNull so a NULL stays null,
        // while sortNo and checked are read directly; checked is true for any non-zero stored
        // value.
        WardPatrolSortOrderDict entity = new WardPatrolSortOrderDict( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // value
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // label
            cursor.getInt(offset + 3), // sortNo
            cursor.getShort(offset + 4) != 0 // checked
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WardPatrolSortOrderDict entity, int offset) {
        // Same mapping as the constructor path above, but it fills an existing instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSortNo(cursor.getInt(offset + 3));
        // Non-zero reads as true, matching the 1 or 0 written by bindValues.
        entity.setChecked(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(WardPatrolSortOrderDict entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so later updates and deletes of this
        // instance target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WardPatrolSortOrderDict entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WardPatrolSortOrderDict entity) {
        // True once an id exists, whether set by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that entities of this type can be updated.
        return true;
    }

}

package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.TodoTaskRemindDict;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TODO_TASK_REMIND_DICT".
 */
public class TodoTaskRemindDictDao extends AbstractDao<TodoTaskRemindDict, Long> {

    /**
     * createTable and dropTable repeat this name as literal SQL, so all three must agree.
     */
    public static final String TABLENAME = "TODO_TASK_REMIND_DICT";

    /**
     * Properties of entity TodoTaskRemindDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Zjid = new Property(1, String.class, "zjid", false, "ZJID");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property Label = new Property(3, String.class, "label", false, "LABEL");
        /**
         * Primitive int, so never null; this matches the NOT NULL column and the bind without a
         * null check.
         */
        public final static Property SortNo = new Property(4, int.class, "sortNo", false, "SORT_NO");
        public final static Property Checked = new Property(5, boolean.class, "checked", false, "CHECKED");
    }

    public TodoTaskRemindDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY aliases the SQLite rowid, which is why updateKeyAfterInsert can
        // take the rowid as the id.
        db.execSQL("CREATE TABLE " + constraint + "\"TODO_TASK_REMIND_DICT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ZJID\" TEXT ," + // 1: zjid
                "\"VALUE\" TEXT ," + // 2: value
                "\"LABEL\" TEXT ," + // 3: label
                "\"SORT_NO\" INTEGER NOT NULL ," + // 4: sortNo
                "\"CHECKED\" INTEGER NOT NULL);"); // 5: checked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TODO_TASK_REMIND_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TodoTaskRemindDict entity) {
        // Clearing first turns each skipped null field into NULL instead of a value left over from
        // an earlier entity on a reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving parameter 1 unbound stores NULL in _id, and SQLite assigns a new rowid.
            stmt.bindLong(1, id);
        }

        String zjid = entity.getZjid();
        if (zjid != null) {
            stmt.bindString(2, zjid);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(4, label);
        }
        stmt.bindLong(5, entity.getSortNo());
        // checked is written as 1 or 0 into parameter 6.
        stmt.bindLong(6, entity.getChecked() ? 1L : 0L);
    }

    /**
     * Same six parameters as the DatabaseStatement overload, for a raw Android SQLiteStatement;
     * edit both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TodoTaskRemindDict entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String zjid = entity.getZjid();
        if (zjid != null) {
            stmt.bindString(2, zjid);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(4, label);
        }
        stmt.bindLong(5, entity.getSortNo());
        stmt.bindLong(6, entity.getChecked() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TodoTaskRemindDict readEntity(Cursor cursor, int offset) {
        // Indexes are offset plus ordinal. With offset 0, zjid is at index 1 and sortNo at index
        // 4; with offset 3, checked is at index 8. Any non-zero stored value makes checked true.
        TodoTaskRemindDict entity = new TodoTaskRemindDict( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // zjid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // label
            cursor.getInt(offset + 4), // sortNo
            cursor.getShort(offset + 5) != 0 // checked
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TodoTaskRemindDict entity, int offset) {
        // Refills every field of an existing entity, using the same indexes as the constructor
        // variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setZjid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSortNo(cursor.getInt(offset + 4));
        entity.setChecked(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(TodoTaskRemindDict entity, long rowId) {
        // Stores the insert's rowid as the id and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TodoTaskRemindDict entity) {
        // Returns null instead of throwing when the entity is null.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TodoTaskRemindDict entity) {
        // The entity must be non-null; a null id marks one without a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

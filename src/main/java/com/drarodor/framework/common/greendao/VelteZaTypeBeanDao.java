/*
 * Maps VelteZaTypeBean objects to rows of a four-column SQLite table and back for greenDAO's
 * AbstractDao, which calls these hooks during inserts, updates and queries. createTable and
 * dropTable manage the schema. The two bindValues overloads write an entity's fields into a
 * prepared statement, and readKey and both readEntity methods read a cursor row back.
 * updateKeyAfterInsert, getKey and hasKey track the Long primary key. Column positions are shared
 * by the Properties ordinals, the CREATE TABLE order, the bind indexes (ordinal plus one) and the
 * cursor offsets, so a column change has to be made in all of them.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VELTE_ZA_TYPE_BEAN".
 */
public class VelteZaTypeBeanDao extends AbstractDao<VelteZaTypeBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, because those SQL strings
     * spell the name out instead of using this constant.
     */
    public static final String TABLENAME = "VELTE_ZA_TYPE_BEAN";

    /**
     * Properties of entity VelteZaTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag both refer to the "_id" column; each ordinal equals
         * that column's position in the table and in a cursor row read from offset 0.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property GroupCode = new Property(1, String.class, "groupCode", false, "GROUP_CODE");
        public final static Property DocTitle = new Property(2, String.class, "docTitle", false, "DOC_TITLE");
        public final static Property DocType = new Property(3, String.class, "docType", false, "DOC_TYPE");
    }

    public VelteZaTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" declared as INTEGER PRIMARY KEY is SQLite's rowid, so a row inserted with no id
        // bound gets one assigned; the three text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VELTE_ZA_TYPE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"GROUP_CODE\" TEXT ," + // 1: groupCode
                "\"DOC_TITLE\" TEXT ," + // 2: docTitle
                "\"DOC_TYPE\" TEXT);"); // 3: docType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VELTE_ZA_TYPE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VelteZaTypeBean entity) {
        // The statement may be reused between entities; clearing first makes every field skipped
        // below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // Bind indexes are 1-based: Property ordinal 0 binds at index 1, and ordinal 3 binds
            // at index 4.
            stmt.bindLong(1, _id);
        }

        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(2, groupCode);
        }

        String docTitle = entity.getDocTitle();
        if (docTitle != null) {
            stmt.bindString(3, docTitle);
        }

        String docType = entity.getDocType();
        if (docType != null) {
            stmt.bindString(4, docType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VelteZaTypeBean entity) {
        // Same binding as the DatabaseStatement overload, but for Android's own SQLiteStatement;
        // the two must be changed together.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(2, groupCode);
        }

        String docTitle = entity.getDocTitle();
        if (docTitle != null) {
            stmt.bindString(3, docTitle);
        }

        String docType = entity.getDocType();
        if (docType != null) {
            stmt.bindString(4, docType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, for example 0 for a plain
        // query; a NULL id comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VelteZaTypeBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order; each column is null-checked so a NULL
        // stays null rather than becoming 0 or an empty value.
        VelteZaTypeBean entity = new VelteZaTypeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // docTitle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // docType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VelteZaTypeBean entity, int offset) {
        // Fills an existing instance instead of creating one, with the same column-by-column
        // mapping as the constructor path above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDocTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDocType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(VelteZaTypeBean entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity, so a later update or delete of
        // this instance finds its row; for example, inserting with a null id into an empty table
        // sets the id to 1.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VelteZaTypeBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VelteZaTypeBean entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert after an insert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that entities of this type may be updated.
        return true;
    }

}

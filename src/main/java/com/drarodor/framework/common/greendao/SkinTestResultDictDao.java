/*
 * Maps SkinTestResultDict objects to the SQLite table SKIN_TEST_RESULT_DICT for greenDAO. Each row
 * holds a Long key and four text columns: skinTestResultCode, skinTestResultName,
 * skinTestResultFlag and skinTestResultColor. Every column accepts NULL. The binders therefore
 * skip null fields after clearing old bindings, and the readers wrap every cursor read in an
 * isNull test. The Properties ordinal ties each field to bind index ordinal plus one and cursor
 * index offset plus ordinal, so all of these must change together.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.SkinTestResultDict;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SKIN_TEST_RESULT_DICT".
 */
public class SkinTestResultDictDao extends AbstractDao<SkinTestResultDict, Long> {

    /**
     * The same literal appears in createTable and dropTable and has to be kept equal.
     */
    public static final String TABLENAME = "SKIN_TEST_RESULT_DICT";

    /**
     * Properties of entity SkinTestResultDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes id the key used by readKey, getKey and hasKey.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SkinTestResultCode = new Property(1, String.class, "skinTestResultCode", false, "SKIN_TEST_RESULT_CODE");
        public final static Property SkinTestResultName = new Property(2, String.class, "skinTestResultName", false, "SKIN_TEST_RESULT_NAME");
        public final static Property SkinTestResultFlag = new Property(3, String.class, "skinTestResultFlag", false, "SKIN_TEST_RESULT_FLAG");
        public final static Property SkinTestResultColor = new Property(4, String.class, "skinTestResultColor", false, "SKIN_TEST_RESULT_COLOR");
    }

    public SkinTestResultDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is NOT NULL here, so an entity with all four text fields null can still be
        // inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"SKIN_TEST_RESULT_DICT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SKIN_TEST_RESULT_CODE\" TEXT ," + // 1: skinTestResultCode
                "\"SKIN_TEST_RESULT_NAME\" TEXT ," + // 2: skinTestResultName
                "\"SKIN_TEST_RESULT_FLAG\" TEXT ," + // 3: skinTestResultFlag
                "\"SKIN_TEST_RESULT_COLOR\" TEXT);"); // 4: skinTestResultColor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true avoids an SQL error when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SKIN_TEST_RESULT_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SkinTestResultDict entity) {
        // Skipped null fields rely on this clear to become NULL. Otherwise a reused statement
        // would store the previous entity's text in those slots.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id NULL on insert, and SQLite then picks a new rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String skinTestResultCode = entity.getSkinTestResultCode();
        if (skinTestResultCode != null) {
            stmt.bindString(2, skinTestResultCode);
        }

        String skinTestResultName = entity.getSkinTestResultName();
        if (skinTestResultName != null) {
            stmt.bindString(3, skinTestResultName);
        }

        String skinTestResultFlag = entity.getSkinTestResultFlag();
        if (skinTestResultFlag != null) {
            stmt.bindString(4, skinTestResultFlag);
        }

        String skinTestResultColor = entity.getSkinTestResultColor();
        if (skinTestResultColor != null) {
            stmt.bindString(5, skinTestResultColor);
        }
    }

    /**
     * The SQLiteStatement version of the binder above, with identical parameter numbers 1 to 5.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SkinTestResultDict entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String skinTestResultCode = entity.getSkinTestResultCode();
        if (skinTestResultCode != null) {
            stmt.bindString(2, skinTestResultCode);
        }

        String skinTestResultName = entity.getSkinTestResultName();
        if (skinTestResultName != null) {
            stmt.bindString(3, skinTestResultName);
        }

        String skinTestResultFlag = entity.getSkinTestResultFlag();
        if (skinTestResultFlag != null) {
            stmt.bindString(4, skinTestResultFlag);
        }

        String skinTestResultColor = entity.getSkinTestResultColor();
        if (skinTestResultColor != null) {
            stmt.bindString(5, skinTestResultColor);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset plus 0 is read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SkinTestResultDict readEntity(Cursor cursor, int offset) {
        // The columns come from offset to offset plus 4. With offset 2, skinTestResultCode is read
        // at index 3 and skinTestResultColor at index 6. A NULL in any column becomes a null
        // field.
        SkinTestResultDict entity = new SkinTestResultDict( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // skinTestResultCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // skinTestResultName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // skinTestResultFlag
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // skinTestResultColor
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SkinTestResultDict entity, int offset) {
        // Overwrites all five fields of an existing instance, using the same index layout as the
        // constructor variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSkinTestResultCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSkinTestResultName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSkinTestResultFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSkinTestResultColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(SkinTestResultDict entity, long rowId) {
        // Because _id aliases the rowid, the returned rowid is the entity's new id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SkinTestResultDict entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SkinTestResultDict entity) {
        // Requires a non-null entity; a null id means it has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true declares the entity changeable through setters, which updateKeyAfterInsert and the
        // in-place readEntity need.
        return true;
    }

}
